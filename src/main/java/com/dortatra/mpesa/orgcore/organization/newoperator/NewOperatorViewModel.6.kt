package com.dortatra.mpesa.orgcore.organization.newoperator

import android.content.Context
import android.os.Process
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.InputState
import com.obsarix.shared.extensions.removeSpaces
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.dortatra.mpesa.commons.model.user.DocumentIdType
import com.dortatra.mpesa.commons.model.user.OperatorGender
import com.dortatra.mpesa.commons.model.user.OperatorRole
import com.dortatra.mpesa.orgcore.R
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow

open class NewOperatorViewModel:
    ViewModel(),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    private val documentInputs = MutableLiveData<DocumentInputInfo>()

    // One bit per input, set while that input is filled and valid
    private var filledFields = 0

    private val operatorIdState: MutableStateFlow<NewOperatorFormState>

    private val operatorNameState: MutableStateFlow<NewOperatorFormState>

    private val phoneState: MutableStateFlow<NewOperatorFormState>

    private val documentIdState: MutableStateFlow<NewOperatorFormState>

    private val summaryText = MutableLiveData<String>()

    private var selectedDate: Date? = null

    private var selectedGender: OperatorGender? = null

    private var selectedRole: OperatorRole? = null

    private var selectedDocumentType: DocumentIdType? = null

    private val confirmContainer: ConfirmTransactionContainerImpl

    private val genders: List<OperatorGender>

    private val phoneValidator: GenericValidator<String, InputState>

    companion object {

    }

    fun getDocumentsList(context: Context): List<String> {
        val documents = documentTypes
        documents.sortBy { it.order }
        val values = ArrayList<String>()
        for (documentType in documents) {
            val documentIdType = documentType.documentIdType
            if (documentIdType != null) {
                values.add(documentIdType.getValue(context))
            }
        }
        return values
    }

}
