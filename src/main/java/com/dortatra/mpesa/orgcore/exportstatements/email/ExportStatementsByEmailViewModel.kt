/*
 * Runs a statement export by email. It checks the typed email, then merges that result with the
 * inherited date validity and a request-already-made flag into one submit-enabled LiveData. It
 * also builds the transaction data for the PIN step. init must run first, because it wires the
 * mediator sources behind validInputs. The email is kept in the saved-state bundle, and subclasses
 * can override checkIfRequestAlreadyMade and saveRequestTime to add request tracking.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.commons.TextResource
import com.obsarix.exportstatements.ExportStatementsViewModel
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.shared.validators.PenaltyData
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.organization.ChildStore

open class ExportStatementsByEmailViewModel(
    private val configurationRepository: ConfigurationRepository,
) : ExportStatementsViewModel() {


    /**
     * Holds the last email passed to validateEmail or restored from the bundle. The request and
     * header use this value whether or not it passed validation.
     */
    protected var currentEmailInserted = ""

    private val emailInsertedData = MutableLiveData<String>()
    val emailInserted: LiveData<String> = emailInsertedData

    private val emailValid = MutableLiveData<Boolean>()

    private val emailErrorData = MutableLiveData<TextResource>()
    val emailErrorMessage: LiveData<TextResource> = emailErrorData

    protected val _showRequestAlreadyMade = MutableLiveData<Boolean>()
    val showRequestAlreadyMade: LiveData<Boolean> = _showRequestAlreadyMade

    /**
     * Empty input disables submission without an error message. A non-empty string that fails
     * Patterns.EMAIL_ADDRESS disables it and carries the invalid-email message that validateEmail
     * posts.
     */
    private val validator: GenericValidator<String, InputState> =
        GenericValidator<String, InputState>().apply {
            addSimpleRule(::isEmpty, InputState.DISABLE_SUBMISSION_NO_ERROR)
            addSimpleRule(
                predicate = ::isInvalidEmail,
                value = InputState.DISABLE_SUBMISSION_ERROR,
                penaltyData = PenaltyData(errorResource = TextResource(R.string.exportStatements_invalidEmailMessage))
            )
        }

    private val validInputsData = MediatorLiveData<Boolean>()
    val validInputs: LiveData<Boolean> = validInputsData

    private fun isEmpty(email: String) = email.isEmpty()

    private fun isInvalidEmail(email: String) =
        !Patterns.EMAIL_ADDRESS.matcher(email).matches()

    override fun init() {
        super.init()

        // Each source recomputes the full conjunction from the current values of the other two.
        // validInputs is true only when the date is valid, the email is valid and no request has
        // been made. For example, with validDate and emailValid both true, a later true on
        // showRequestAlreadyMade turns it false. A source that has not emitted yet counts as null,
        // which keeps the result false, except for the flag, where null counts as no request made.
        validInputsData.addSource(validDate) {
            validInputsData.value = it && (emailValid?.value == true) &&
                    (showRequestAlreadyMade.value != true)
        }

        validInputsData.addSource(emailValid) {
            validInputsData.value = it && (validDate?.value == true) &&
                    (showRequestAlreadyMade.value != true)
        }

        validInputsData.addSource(showRequestAlreadyMade) {
            validInputsData.value = !it && (validDate?.value == true) &&
                    (emailValid.value == true)
        }
    }

    /**
     * Returning null here means getInfoForRequestExportStatements gets no header from this method,
     * unless a subclass overrides it.
     */
    public override fun getHeaderData(customStore: ChildStore?): HeaderData? {
        return null
    }

    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        bundle.putString("export_statements_email", currentEmailInserted)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        // A missing key leaves the current email unchanged. Restoring only refills
        // emailInsertedData and does not revalidate, so emailValid stays unset until validateEmail
        // or setupDefaultEmail runs.
        bundle.getString("export_statements_email").let {
            if (it != null) {
                currentEmailInserted = it
                emailInsertedData.value = it
            }
        }
    }

    fun validateEmail(email: String) {
        L.d("email inserted = $selectedStartDate")
        currentEmailInserted = email
        // currentEmailInserted changes at once, but postValue delivers the error and validity
        // later on the main thread. So validInputs updates only after this call returns.
        val error = validator.findErrorOrNull(email)
        if (error != null) {
            emailErrorData.postValue(error.penaltyData.errorResource)
            emailValid.postValue(false)
        } else {
            emailErrorData.postValue(TextResource(""))
            emailValid.postValue(true)
        }
    }

    /**
     * Pushes the stored email back to the view and revalidates it, so validInputs reflects a
     * restored or preset value.
     */
    open fun setupDefaultEmail() {
        emailInsertedData.value = currentEmailInserted
        validateEmail(currentEmailInserted)
    }

    /**
     * Uses the inherited no-argument getHeaderData. When it returns a header, the email,
     * start-date and end-date titles are appended to its existing titles; otherwise an empty
     * HeaderData is sent. Both dates go through the inherited dateFormatter.
     */
    fun getInfoForRequestExportStatements(): ValidateTransactionData<TransactionData.RequestExportStatements> =
        ValidateTransactionData(
            transactionHeaderData = getHeaderData()?.apply {
                titlesList = titlesList.orEmpty() + listOf(
                    HeaderBarTitle.SecondaryTitleBlack(
                        title = TextResource(R.string.exportStatements_receiverEmail),
                        description = TextResource(currentEmailInserted)
                    ),
                    HeaderBarTitle.SecondaryTitleBlack(
                        title = TextResource(R.string.exportStatements_startDate_label),
                        description = TextResource(dateFormatter.format(selectedStartDate))
                    ),
                    HeaderBarTitle.SecondaryTitleBlack(
                        title = TextResource(R.string.exportStatements_endDate_label),
                        description = TextResource(dateFormatter.format(selectedEndDate))
                    )
                )
            } ?: HeaderData(),
            transactionType = TransactionType.REQUEST_EXPORT_STATEMENTS,
            screen = AnalyticsScreen.SellAirtime.EnterPin,
            transactionData = TransactionData.RequestExportStatements(
                currentEmailInserted,
                selectedStartDate,
                selectedEndDate
            ),
            showPinValidation = true,
            skipConfirmationScreen = false,
            addToFrequents = false,
            initiationType = InitiationType.MANUAL
        )

    /**
     * The base version always reports no earlier request. Setting the flag also makes validInputs
     * recompute.
     */
    open fun checkIfRequestAlreadyMade() {
        _showRequestAlreadyMade.value = false
    }

    fun getSupportContact(): String = configurationRepository.getSupportNumber()


    open fun saveRequestTime() {
        // Nothing is stored here; subclasses may override.
    }

    companion object

}
