/*
 * Drives the cash-up report flow as a small state machine: an operator id step, then a date range
 * step, then a PIN modal built from the chosen days. dispatch pushes each step onto screens and
 * publishes it through transactionScreen, which the host observes. previousScreen pops that list
 * and closes the flow once one step is left. The start and end dates are held in LiveData and set
 * by picked or typed days, and validRange is checked again on each change. The PIN modal is only
 * built once both dates exist, and its result either closes the flow or returns to the date step.
 */
package com.dortatra.mpesa.orgcore.transactions.cashupreport

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.flows.CashUpReportFlow
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import kotlinx.parcelize.Parcelize
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The cash-up report: the operator whose sales are reported, the days of the report and
 * the PIN; the report is then sent to the business.
 */
class CashUpReportViewModel(
    private val configurations: OrgConfigurationRepository<*>,
    private val sessionRepository: AbstractSessionRepository,
    private val flow: CashUpReportFlow,
) : ViewModel(), NavigableViewModel, ITransactionReport,
    EnterNumberFragment.EnterNumberContainer by EnterNumberContainerImpl(
        enterNumberTitle = TextResource(R.string.operator_idNumber),
        enterNumberSubmit = TextResource(R.string.common_continue),
    ) {

    /** The screen that picks the days of the report. */
    sealed class CashUpReportScreen(override val tag: String) : TransactionScreen(tag) {
        /**
         * Parcelize lets this screen and its date range data be written into a Bundle, like the
         * other TransactionScreen types.
         */
        @Parcelize
        data class SelectDateRange(
            override val tag: String,
            val dateRangeData: CashUpReportEnterDateRangeFragment.EnterDateRangeData
        ) : CashUpReportScreen(tag)
    }

    /** A screen of the flow as analytics names it. */
    @Parcelize
    data class FlowAnalyticsScreen(
        override val featureName: String,
        override val screenName: String
    ) : AnalyticsScreen(featureName, screenName)

    /**
     * Also the feature of every FlowAnalyticsScreen built here, so all steps of the flow report
     * under one feature name.
     */
    override val analyticsFeature: String
        get() = ANALYTICS_FEATURE

    /**
     * Only this class writes the current step; observers read it, with the direction of the move,
     * through transactionScreen.
     */
    private val _transactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen

    /**
     * Null until a day is picked; onTextEntered sets it and clears endDate whenever a new range
     * starts.
     */
    private val _startDate = MutableLiveData<Date?>()
    val startDate: LiveData<Date?> = _startDate

    /**
     * Null while only the start is chosen; showModal and isValidRange both need it set.
     */
    private val _endDate = MutableLiveData<Date?>()
    val endDate: LiveData<Date?> = _endDate

    /** Whether the days chosen can be reported. */
    private val _validRange = MutableLiveData(false)
    val validRange: LiveData<Boolean> = _validRange

    /**
     * Built once when the view model is created, so the flow passed in fixes the initiation type.
     * initiationType can be called here because flow is a constructor property and is already set.
     */
    override val reportData: TransactionReportData = TransactionReportData(
        initiationType(),
        currency = configurations.getCurrency()
    )

    /**
     * The rule negates what CashUpReportViewModelLambda0 returns for the typed text. The only
     * state it can produce is DISABLE_SUBMISSION_NO_ERROR, so it holds submission back without
     * showing an error.
     */
    override val inputValidator: GenericValidator<String, InputState> =
        GenericValidator<String, InputState>()
            .addSimpleRule({ !CashUpReportViewModelLambda0().invoke(it) }, InputState.DISABLE_SUBMISSION_NO_ERROR)

    /**
     * Back stack of the steps shown, with at most one entry per tag; the PIN modal and the close
     * screen are never added.
     */
    private val screens = ArrayList<TransactionScreen>()

    init {
        // The operator step starts as the only entry, so going back from it closes the flow.
        dispatch(TransactionScreen.EnterNumber(SCREEN_OPERATOR, CashUpReportViewModelLambda2().invoke()), ScreenDirection.NONE)
    }

    /**
     * Entries with the same tag are removed before appending, so each step appears once. With
     * [operator, date range], dispatching the date range again gives the same order, with the new
     * date range object at the end.
     */
    private fun dispatch(screen: TransactionScreen, direction: ScreenDirection) {
        if (screen !is TransactionScreen.ValidateTransaction && screen !is TransactionScreen.CloseTransaction) {
            screens.removeAll { it.tag == screen.tag }
            screens.add(screen)
        }
        // Also published for the modal and close screens, which the list skips, so the host still
        // reacts to them.
        _transactionScreen.value = ScreenInformation(screen, direction)
    }

    /**
     * The next step depends on the screen shown now. Operator id leads to the date range, and the
     * date range opens the PIN modal. Any other screen, such as the modal itself, is ignored.
     */
    override fun nextScreen() {
        when (_transactionScreen.value?.screen) {
            is TransactionScreen.EnterNumber -> dispatch(
                CashUpReportScreen.SelectDateRange(SCREEN_DATE_RANGE, CashUpReportViewModelLambda3().invoke()),
                ScreenDirection.FORWARD
            )
            is CashUpReportScreen.SelectDateRange -> showModal()
            else -> Unit
        }
    }

    /**
     * With [operator, date range], back drops the date range and shows the operator step. A second
     * back finds one entry and emits CloseTransaction without emptying the list.
     */
    override fun previousScreen() {
        if (screens.size > 1) {
            screens.removeAt(screens.lastIndex)
            _transactionScreen.value = ScreenInformation(screens.last(), ScreenDirection.BACK)
        } else {
            _transactionScreen.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.BACK)
        }
    }

    override fun showModal() {
        // Both dates must be set; otherwise nothing is published and the date step stays on
        // screen. The order of the range is not checked here; onDateRangeContinueClick does that
        // before calling nextScreen.
        val start = _startDate.value ?: return
        val end = _endDate.value ?: return
        _transactionScreen.value = ScreenInformation(
            TransactionScreen.ValidateTransaction(SCREEN_VALIDATE, validateTransactionData(start, end)),
            ScreenDirection.MODAL
        )
    }

    /**
     * Shows the last pushed step again. Because the modal is never pushed, this is the step under
     * it. With an empty list nothing happens.
     */
    override fun finishModal() {
        screens.lastOrNull()?.let { _transactionScreen.value = ScreenInformation(it, ScreenDirection.NONE) }
    }

    fun onBackPressed() = previousScreen()

    /**
     * RESULT_OK means the PIN step finished, so the flow closes. Any other code, such as a cancel,
     * returns to the step under the modal.
     */
    fun onValidateTransactionActivityResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            _transactionScreen.value = ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
        } else {
            finishModal()
        }
    }

    /**
     * The operator step only moves forward or back here; the typed id is read later through
     * getNumber in validateTransactionData.
     */
    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) = nextScreen()

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) = previousScreen()

    /** The typed text of a date changed: the range is checked again. */
    private fun onTextChanged(text: String) {
        // The text is ignored. The check runs on the dates already stored, so it reflects the last
        // parsed day, not partly typed input.
        _validRange.value = isValidRange()
    }

    /** A date was picked: [text] is the day of the start, or of the end once the start is set. */
    private fun onTextEntered(text: String) {
        // Text that does not parse as yyyy-MM-dd leaves both dates untouched and ends the method.
        val date = runCatching { dateFormat().parse(text) }.getOrNull() ?: return
        // A new range starts when there is no start yet or a full range is already set. The first
        // date becomes the start and the second the end; a third starts over as the start and
        // clears the end.
        if (_startDate.value == null || (_endDate.value != null)) {
            _startDate.value = date
            _endDate.value = null
        } else {
            _endDate.value = date
        }
        // The raw text goes to CashUpReportViewModelLambda4 only after the dates are updated.
        CashUpReportViewModelLambda4(this).invoke(text)
    }

    fun onStartDateSelected(date: Date) {
        // Both dates are cleared before the formatted day goes to CashUpReportViewModelLambda5, so
        // nothing of an earlier range remains. With no start set, onTextEntered takes the next
        // date as the start.
        _startDate.value = null
        _endDate.value = null
        CashUpReportViewModelLambda5(this).invoke(dateFormat().format(date))
    }

    fun onEndDateSelected(date: Date) {
        // An end picked without a start is ignored. Only the end is cleared, so with a start set,
        // onTextEntered takes the next date as the end.
        if (_startDate.value == null) return
        _endDate.value = null
        CashUpReportViewModelLambda5(this).invoke(dateFormat().format(date))
    }

    fun onDateRangeContinueClick() {
        // An invalid range leaves the user on the date step with no message.
        if (isValidRange()) nextScreen()
    }

    /** A range runs forward and ends no later than today. */
    private fun isValidRange(): Boolean {
        // A missing date fails the check. A one-day range passes because equal dates are not after
        // each other. An end later than the current moment fails, while a parsed end of today
        // passes because its midnight is before now.
        val start = _startDate.value ?: return false
        val end = _endDate.value ?: return false
        return !start.after(end) && !end.after(Date())
    }

    /**
     * Only the app-link flow is reported as APP_LINK; every other CashUpReportFlow counts as
     * manual.
     */
    override fun initiationType(): InitiationType = when (flow) {
        is CashUpReportFlow.AppLinkFlow -> InitiationType.APP_LINK
        else -> InitiationType.MANUAL
    }

    private fun validateTransactionData(start: Date, end: Date): ValidateTransactionData<TransactionData.CashUpReport> {
        // One format object renders both days for the header and for the transaction data, so the
        // two always match.
        val format = CashUpReportViewModelLambda1().invoke()
        // An empty operator id becomes null in the transaction data, while the header shows it as
        // empty text.
        val operatorId = getNumber(EnterNumberFragment.NumberType.GENERIC).ifEmpty { null }
        return ValidateTransactionData(
            transactionHeaderData = HeaderData(
                headerState = HeaderState.STATE_READY,
                titlesList = arrayListOf(
                    HeaderBarTitle.PrimaryTitle(TextResource(R.string.operator_idNumber)),
                    HeaderBarTitle.SecondaryTitleBlack(TextResource(operatorId.orEmpty()), TextResource("${format.format(start)} - ${format.format(end)}"))
                )
            ),
            transactionType = TransactionType.CASH_UP_REPORT,
            screen = FlowAnalyticsScreen(analyticsFeature, "Enter Pin"),
            transactionData = TransactionData.CashUpReport(
                operatorId = operatorId,
                reportData = reportData,
                startDate = format.format(start),
                endDate = format.format(end)
            ),
            initiationType = initiationType()
        )
    }

    /**
     * Empty when the session repository returns null.
     */
    val supportNumber: String
        get() = sessionRepository.getSupportNumber().orEmpty()

    /**
     * isValidInput rejects blank text and any character that is not a letter or digit: "AB12"
     * passes and "AB 12" fails. Char.isLetterOrDigit also accepts letters outside the Latin
     * alphabet.
     */
    companion object {
        private const val ANALYTICS_FEATURE = "Cash Up Report"
        private const val SCREEN_OPERATOR = "CashUpReport_Operator"
        private const val SCREEN_DATE_RANGE = "CashUpReport_DateRange"
        private const val SCREEN_VALIDATE = "CashUpReport_ValidateTransaction"
        // dateFormat builds a new SimpleDateFormat on every call, so no instance of that
        // non-thread-safe class is shared. Locale.US keeps the digits ASCII whatever the device
        // locale.
        private const val DATE_PATTERN = "yyyy-MM-dd"

        /** An operator id is made of letters and digits. */
        @JvmStatic
        fun isValidInput(text: String): Boolean = text.isNotBlank() && text.all { it.isLetterOrDigit() }

        /** The format of the days of the report, as the request sends them. */
        @JvmStatic
        fun dateFormat(): DateFormat = SimpleDateFormat(DATE_PATTERN, Locale.US)

        // Progress runs from 20 to 50 here and from 50 to 80 on the date step, so the bar
        // continues where the operator step ends. The numpad stays hidden, and isValidInput
        // accepts letters as well as digits.
        @JvmStatic
        fun numberData(): EnterNumberFragment.NumberData = EnterNumberFragment.NumberData(
            progress = 20,
            endProgress = 50,
            showNumpad = false,
            analyticsScreen = FlowAnalyticsScreen(ANALYTICS_FEATURE, "Enter Operator")
        )

        @JvmStatic
        fun dateRangeData(): CashUpReportEnterDateRangeFragment.EnterDateRangeData =
            CashUpReportEnterDateRangeFragment.EnterDateRangeData(
                analyticsScreen = FlowAnalyticsScreen(ANALYTICS_FEATURE, "Select Date Range"),
                progress = 50,
                endProgress = 80
            )

        // These JvmStatic wrappers take the model as an argument and reach its private text
        // handlers from outside the class.
        @JvmStatic
        fun onTextChanged(model: CashUpReportViewModel, text: String) = model.onTextChanged(text)

        @JvmStatic
        fun onTextEntered(model: CashUpReportViewModel, text: String) = model.onTextEntered(text)
    }
}
