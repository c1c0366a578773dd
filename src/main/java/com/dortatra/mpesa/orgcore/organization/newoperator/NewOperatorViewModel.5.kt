package com.dortatra.mpesa.orgcore.organization.newoperator

import android.content.Context
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.nationality.Nationality
import com.obsarix.shared.PlaceholderColors
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.user.DocumentIdType
import com.dortatra.mpesa.commons.model.user.OperatorGender
import com.dortatra.mpesa.commons.model.user.OperatorRole
import com.dortatra.mpesa.commons.model.user.OperatorStatus
import com.dortatra.mpesa.commons.model.user.OrgOperatorIdentity
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.orgcore.R
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow

open class NewOperatorViewModel : ViewModel(), ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    private var currentOperator: OrganizationOperator? = null
    private var dateOfBirth: Date? = null
    private val confirmTransactionContainer: ConfirmTransactionContainerImpl
    private val operatorIdInput: String?
    private val operatorIdLiveData: LiveData<String>
    private var selectedNationality: Nationality? = null
    private var selectedGender: OperatorGender? = null
    private var selectedDocumentType: DocumentIdType? = null
    private val documentInfoLiveData: MutableLiveData<DocumentInputInfo>
    private val dateOfBirthLiveData: MutableLiveData<Date>
    private val datePickerLiveData: MutableLiveData<Date>
    private val nationalityLiveData: MutableLiveData<Nationality>
    private val formState: MutableStateFlow<NewOperatorFormState>
    private val nationalities: List<Nationality>
    private val genders: List<OperatorGender>

    fun setupValidateTransactionHeader(): HeaderData {
        val displayName = currentOperator?.displayName
        // Color is derived only from a non-empty name, so an empty name gets a null color.
        val placeholderColor: PlaceholderColors? = currentOperator?.displayName
            ?.takeIf { it.isNotEmpty() }
            ?.let { PlaceholderUtils.getPlaceholderColor(it) }
        val info = PlaceHolderInfo(displayName, placeholderColor = placeholderColor)
        val titles = mutableListOf<HeaderBarTitle>(
            HeaderBarTitle.SecondaryTitleBlack(
                TextResource(R.string.organization_addNewOperator)
            )
        )
        val operatorName = currentOperator?.displayName
        // An empty name falls back to the operator id label. The second title is added only when
        // the operator id is non-empty.
        val nameText = if (operatorName != null && operatorName != "") {
            TextResource(operatorName)
        } else {
            TextResource(R.string.operator_operatorId)
        }
        val operatorId = currentOperator?.operatorId
        if (operatorId.isNotNullOrEmpty()) {
            titles.add(
                HeaderBarTitle.SecondaryTitleBlack(
                    nameText,
                    operatorId?.let { TextResource(it) })
            )
        }
        return HeaderData(placeHolderInfo = info, titles = titles)
    }

    open fun getTransactionData(): TransactionData.CreateOperator? {
        val operator = currentOperator
        return operator?.let {
            val n = operatorIdInput
            TransactionData.CreateOperator(
                it, if (n == null) "" else n,
                n.isNotNullOrEmpty()
            )
        }
    }
}
