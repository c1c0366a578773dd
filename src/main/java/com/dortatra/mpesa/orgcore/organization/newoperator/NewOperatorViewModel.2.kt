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
     * This starts at zero. Subclasses adjust it through mandatoryFieldsCounter; nothing here
     * bounds it.
     */
    private var mandatoryFieldsCount = 0

    /**
     * Every lateinit field from here on has no initial value. Reading it through its getter before
     * it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var operatorRoles: List<OperatorRole>
    private lateinit var shortCodeSource: LiveData<String>
    private var selectedDateOfBirthValue: Date? = null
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
    open val roles: List<OperatorRole>
        get() {
            return operatorRoles
        }
    /**
     * This is exposed read-only, so only this class or its subclasses can change the value.
     */
    val shortCode: LiveData<String>
        get() {
            return shortCodeSource
        }
    /**
     * This is the only selection allowed to be null before the user picks one. The nationality,
     * gender, ID type and role selections throw if they are read before they are set.
     */
    var selectedDateOfBirth: Date?
        get() {
            return selectedDateOfBirthValue
        }
        set(value) {
            selectedDateOfBirthValue = value
        }
    var selectedNationality: Nationality
        get() {
            return selectedNationalityValue
        }
        set(value) {
            selectedNationalityValue = value
        }
    var selectedGender: OperatorGender
        get() {
            return selectedGenderValue
        }
        set(value) {
            selectedGenderValue = value
        }
    var selectedIdType: DocumentIdType
        get() {
            return selectedIdTypeValue
        }
        set(value) {
            selectedIdTypeValue = value
        }
    var selectedRole: OperatorRole
        get() {
            return selectedRoleValue
        }
        set(value) {
            selectedRoleValue = value
        }
    protected var mandatoryFieldsCounter: Int
        get() {
            return mandatoryFieldsCount
        }
        set(value) {
            mandatoryFieldsCount = value
        }
    /**
     * This is null until a subclass assigns the operator being built.
     */
    protected var newOperator: OrganizationOperator?
        get() {
            return newOperatorRecord
        }
        set(value) {
            newOperatorRecord = value
        }
    /**
     * Subclasses write through this field, while the public progressBar getter returns a separate
     * field, progressBarLive.
     */
    protected val _progressBar: MutableLiveData<Int>
        get() = progressBarData
    val progressBar: MutableLiveData<Int>
        get() {
            return progressBarLive
        }
    val documentIdType: MutableLiveData<DocumentInputInfo>
        get() {
            return documentInputInfo
        }
    val newOperatorInfo: MutableLiveData<OrganizationOperator>
        get() {
            return newOperatorInfoData
        }
    val dateOfBirthInfo: MutableLiveData<Date>
        get() {
            return dateOfBirthInfoData
        }
    val openDatePicker: MutableLiveData<Date>
        get() {
            return openDatePickerData
        }
    val nationalityInfo: MutableLiveData<Nationality>
        get() {
            return nationalityInfoData
        }
    val genderInfo: MutableLiveData<TextResource>
        get() {
            return genderInfoData
        }
    val roleInfo: MutableLiveData<TextResource>
        get() {
            return roleInfoData
        }
    val operatorIdErrorState: LiveData<NewOperatorFormState>
        get() {
            return operatorIdErrorData
        }
    val operatorMiddleNameErrorState: LiveData<NewOperatorFormState>
        get() {
            return middleNameErrorData
        }
    val operatorFirstNameErrorState: LiveData<NewOperatorFormState>
        get() {
            return firstNameErrorData
        }
    val operatorLastNameErrorState: LiveData<NewOperatorFormState>
        get() {
            return lastNameErrorData
        }
    val dateOfBirthErrorState: LiveData<NewOperatorFormState>
        get() {
            return dateOfBirthErrorData
        }
    val contactNumberErrorState: LiveData<NewOperatorFormState>
        get() {
            return contactNumberErrorData
        }
    val documentIdErrorState: LiveData<NewOperatorFormState>
        get() {
            return documentIdErrorData
        }
    /**
     * Replacing this backing instance does not move existing observers, so anything that observed
     * the old instance stops receiving values posted to the new one.
     */
    protected var _enableContinueButton: MutableLiveData<Boolean>
        get() {
            return enableContinueButtonData
        }
        set(value) {
            enableContinueButtonData = value
        }
    /**
     * This is exposed as MutableLiveData, so observers can also post values to it. It is a
     * different field from the one behind _enableContinueButton.
     */
    val enableContinueButton: MutableLiveData<Boolean>
        get() {
            return enableContinueButtonState
        }
    /**
     * The screen and the confirm action travel together in one Pair, so an observer always
     * receives both in a single emission.
     */
    val screenTransition: MutableLiveData<Pair<ScreenInformation<NewOperatorScreen>, ConfirmInfoAction>> get() {
        return screenTransitionData
    }

    /**
     * Subclasses write here, while observers read onLanguageSelector, which returns a separate
     * field, languageSelectorOutput.
     */
    protected val _languageSelectorData: MutableLiveData<LanguageSelectorData> get() {
        return languageSelectorDataSource
    }
    val onLanguageSelector: LiveData<LanguageSelectorData> get() {
        return languageSelectorOutput
    }
    protected val _languageSelected: MutableLiveData<String> get() {
        return languageSelectedData
    }
}
