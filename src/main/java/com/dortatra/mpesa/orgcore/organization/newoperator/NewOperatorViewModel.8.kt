package com.dortatra.mpesa.orgcore.organization.newoperator

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import com.obsarix.shared.InputState
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.dortatra.mpesa.commons.model.user.DocumentIdType
import com.dortatra.mpesa.commons.model.user.OperatorGender
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.flow.MutableStateFlow
import support.PairCursor
import support.ReflectionCache

class NewOperatorViewModel : ViewModel(), ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    private val formState: MutableStateFlow<NewOperatorFormState>

}
