package com.dortatra.mpesa.orgcore.organization.newoperator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.nationality.Nationality
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.dortatra.mpesa.commons.model.user.DocumentIdType
import com.dortatra.mpesa.commons.model.user.OperatorGender
import com.dortatra.mpesa.commons.model.user.OperatorRole
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import java.util.Date

open class NewOperatorViewModel : ViewModel(),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {
    /**
     * This starts false, and the open getter below lets a subclass report the operator-role flow
     * without changing this field.
     */
    private var operatorRoleFlow = false
    private var newOperatorRecord: OrganizationOperator? = null

    /**
     * Every lateinit field from here on has no initial value. Reading it through its getter before
     * it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var shortCodeSource: LiveData<String>
    private lateinit var selectedNationalityValue: Nationality
    private lateinit var selectedGenderValue: OperatorGender
    private lateinit var selectedIdTypeValue: DocumentIdType
    private lateinit var selectedRoleValue: OperatorRole
    private lateinit var progressBarData: MutableLiveData<Int>
    private lateinit var progressBarLive: MutableLiveData<Int>
    private lateinit var documentInputInfo: MutableLiveData<DocumentInputInfo>
    private lateinit var newOperatorInfoData: MutableLiveData<OrganizationOperator>
    private lateinit var dateOfBirthInfoData: MutableLiveData<Date>
    private lateinit var openDatePickerData: MutableLiveData<Date>
    private lateinit var nationalityInfoData: MutableLiveData<Nationality>
    private lateinit var genderInfoData: MutableLiveData<TextResource>
    private lateinit var roleInfoData: MutableLiveData<TextResource>
    private lateinit var operatorIdErrorData: LiveData<NewOperatorFormState>
    private lateinit var middleNameErrorData: LiveData<NewOperatorFormState>
    private lateinit var firstNameErrorData: LiveData<NewOperatorFormState>
    private lateinit var lastNameErrorData: LiveData<NewOperatorFormState>
    private lateinit var dateOfBirthErrorData: LiveData<NewOperatorFormState>
    private lateinit var contactNumberErrorData: LiveData<NewOperatorFormState>
    private lateinit var documentIdErrorData: LiveData<NewOperatorFormState>
    private lateinit var enableContinueButtonData: MutableLiveData<Boolean>
    private lateinit var enableContinueButtonState: MutableLiveData<Boolean>
    private lateinit var screenTransitionData: MutableLiveData<Pair<ScreenInformation<NewOperatorScreen>, ConfirmInfoAction>>
    private lateinit var languageSelectorDataSource: MutableLiveData<LanguageSelectorData>
    private lateinit var languageSelectorOutput: LiveData<LanguageSelectorData>
    private lateinit var languageSelectedData: MutableLiveData<String>
    open val flowWithOperatorRole: Boolean
        get() {
            return operatorRoleFlow
        }
}
