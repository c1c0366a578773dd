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

    protected open fun getDocumentTypes(): Array<DocumentInputInfo> = arrayOf(
        DocumentInputInfo(
            type = DocumentIdType.MILITARY_ID,
            inputLabel = TextResource(R.string.operator_short_militaryIdNumber),
            hasSpinner = true,
            hint = TextResource(R.string.operator_idNumber)
        ),
        DocumentInputInfo(
            DocumentIdType.NATIONAL_ID,
            TextResource(R.string.operator_short_nationalIdNumber),
            false,
            TextResource(R.string.operator_idNumber)
        ),
        DocumentInputInfo(
            type = DocumentIdType.PASSPORT,
            inputLabel = TextResource(R.string.operator_short_passportNumber),
            hasSpinner = true,
            hint = TextResource(R.string.operator_passportNumber)
        )
    )

    /**
     * Returns the first match, or null when the type is not offered. The base list never contains
     * UNDEFINED.
     */
    private fun findDocumentInfo(type: DocumentIdType): DocumentInputInfo? = getDocumentTypes().let { types ->
        var i = 0
        while (i < types.size) {
            val info = types[i]
            if (info.type == type) {
                return info
            }
            i++
        }
        return null
    }

    override fun getAnalyticsFeature(): String = "CreateOperator"

    override fun onConfirmButtonClick() {
        nextScreen()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        previousScreen(actionType)
    }

    open fun getOperatorIdText(): TextResource = TextResource(
                R.string.operator_operatorId
            )

    fun setIdType(position: Int, currentInput: String) {
        // Sorting is by enum declaration order, so position indexes the sorted list, not the order
        // written in getDocumentTypes. A position out of range throws. The base implementation
        // builds a new array on each call, so sorting in place leaves other callers unaffected.
        val types = getDocumentTypes().also { it.sortBy { documentInfo -> documentInfo.type } }
        var info = types[position]
        selectedDocumentType = info.type
        // selectedDocumentType keeps UNDEFINED, but the UI gets an entry that carries only a hint.
        if (info.type == DocumentIdType.UNDEFINED) {
            info = DocumentInputInfo(
                hint = TextResource(R.string.operator_idNumber)
            )
        }
        val documentType = selectedDocumentType
        // Reads the document type through an Enum method whose name is decoded at runtime.
        val documentTypeName: String = try {
            val key = (AndroidCharacter.getMirror('0').code + 11068).toChar()
            val encoded = charArrayOf('\ud34c', '\ua94a', '\u864b', '\ue6a3')
            val threadTime = SystemClock.currentThreadTimeMillis()
            // currentThreadTimeMillis is never negative, so offset evaluates to 0.
            val offset = 1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val firstTable = charArrayOf('\u1413', '\ub9cb', '\u6c9b', '\u282b')
            val secondTable = charArrayOf('\u6c12', '\u7404', '\u4c84', '\ub7fd')
            val decoded = arrayOfNulls<Any>(1)
            decryptChars(key, encoded, offset, firstTable, secondTable, decoded)
            Enum::class.java.getMethod(decoded[0] as String).invoke(documentType) as String
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // rethrowing the cause surfaces the original one. A failure without a cause is
            // rethrown as is.
            throw e.cause ?: e
        }
        onInputChange(32, documentTypeName)
        onInputChange(64, currentInput)

        // The LiveData is updated only after selection and inputs are recorded. setValue must run
        // on the main thread.
        documentInfoLiveData.value = info
    }

    open fun continueCreateOperator(
        firstName: String,
        middleName: String,
        lastName: String,
        contactNumber: String,
        idNumber: String,
        operatorId: String, yearOfBirth: String
    ) {
        val operatorIdResult = operatorIdLiveData.value
        // With no operator id value, currentOperator becomes null and getTransactionData returns
        // null, yet confirmation loading and navigation still run.
        currentOperator = operatorIdResult?.let { organizationId ->
            val existingNames = if (!flowWithCompleteData) null else firstName
            val existingMiddleName =
                if (showMiddleNameField && flowWithCompleteData) middleName else null
            val existingSurname = if (!flowWithCompleteData) null else lastName

            val formatter: DateFormat = DateUtils.BIRTH_DATE_FORMATTER.instance
            // Without a chosen date this formats today's date, which is then kept when
            // flowWithCompleteData is true.
            var formattedBirthDate: String? = formatter.format(dateOfBirth ?: Date())
            if (!flowWithCompleteData) {
                formattedBirthDate = null
            }

            // UNDEFINED counts as no selection and yields a null nationality name.
            val nationality = selectedNationality.takeIf {
                it != Nationality.UNDEFINED && flowWithCompleteData
            }
            // Reads the nationality through an Enum method whose name is decoded at runtime.
            val nationalityName: String? = if (nationality != null) {
                try {
                    val key = (ImageFormat.getBitsPerPixel(0) + 11117).toChar()
                    val encoded = charArrayOf('\ud34c', '\ua94a', '\u864b', '\ue6a3')
                    val offset = TextUtils.getCapsMode("", 0, 0)
                    val firstTable = charArrayOf('\u1413', '\ub9cb', '\u6c9b', '\u282b')
                    val secondTable = charArrayOf('\u6c12', '\u7404', '\u4c84', '\ub7fd')
                    val decoded = arrayOfNulls<Any>(1)
                    decryptChars(key, encoded, offset, firstTable, secondTable, decoded)
                    Enum::class.java.getMethod(decoded[0] as String).invoke(nationality) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                null
            }

            // The operatorId argument becomes the operator's id, and the LiveData value is passed
            // as the organization id. New operators always start PENDING_ACTIVE with exactly one
            // identity, whose type may be null.
            OrganizationOperator(
                operatorId,
                organizationId,
                existingNames,
                existingMiddleName,
                existingSurname,
                OperatorStatus.PENDING_ACTIVE,
                formattedBirthDate,
                "",
                contactNumber,
                nationalityName,
                if (!flowWithCompleteData) null else selectedGender,
                arrayListOf(
                    OrgOperatorIdentity(
                        selectedDocumentType,
                        idNumber
                    )
                )
            )
        }

        loadConfirmationInfo()
        nextScreen()
    }

    fun getRoleDetails(role: OperatorRole): OperatorRoleDetails = OperatorRoleDetails.getDetailsForRole(role)

    fun openDatePicker() {
        // Posts null when no date has been chosen yet.
        datePickerLiveData.value = dateOfBirth
    }

    fun setDateOfBirth(dateOfBirth: Date) {
        this.dateOfBirth = dateOfBirth
        dateOfBirthLiveData.value = dateOfBirth
    }

    fun getNationalities(context: Context): List<String> = nationalities.map {
        context.getStringRes(
            it.textResource
        )
    }

    /**
     * Genders without a text resource are dropped, so indexes here can differ from positions in
     * genders.
     */
    fun getGenderList(context: Context): List<String> = genders.mapNotNull { gender ->
        genderTextResource(gender)?.let { context.getStringRes(it) }
    }

    fun setNationality(position: Int) {
        // position must index nationalities in the order returned by getNationalities. Out of
        // range throws.
        val nationality = nationalities[position]
        selectedNationality = nationality
        nationalityLiveData.value = nationality
        updateProgress()
    }
}
