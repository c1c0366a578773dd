/*
 * Extends the shared date-range view model with the selections a file export needs, each held in
 * LiveData for the activity. init picks the first transaction filter before running the base init.
 * The base init reads the opening offsets through the two overridden properties. Accounts arrive
 * in two steps: setAccountBottomSheetList stores the list, then setAccounts publishes it and picks
 * its first entry, so the list must be set first. The getters at the bottom turn the current state
 * into the request fields: filter name, account names, request dates and month span.
 */
package com.obsarix.exportstatements.file

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.commons.TextResource
import com.obsarix.exportstatements.ExportStatementsRepository
import com.obsarix.exportstatements.ExportStatementsViewModel
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.profile.ProfileViewModel
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.organization.ChildStore
import java.util.Calendar

/**
 * Export statements by file: the date range (see [ExportStatementsViewModel]), the kind of
 * transactions, the accounts (where the app has several) and the file type (PDF, or Excel where
 * enabled), and what the statements request takes from them.
 *
 * @param startMonthDateOffsetInMillis the start day the screen opens with (-1 or null: the default)
 * @param endMonthDateOffsetInMillis the end day the screen opens with (-1 or null: today)
 * @param childStore the store whose statements are exported, null for the signed-in business
 */
open class ExportStatementsByFileViewModel(
    protected val profileViewModel: ProfileViewModel,
    val isExportExcelEnabled: Boolean,
    protected val biReporting: BIReporting,
    protected val application: Application,
    private val startMonthDateOffsetInMillis: Long? = -1L,
    private val endMonthDateOffsetInMillis: Long? = -1L,
    private val exportStatementsRepository: ExportStatementsRepository,
    val childStore: ChildStore? = null
) : ExportStatementsViewModel() {

    /**
     * The constructor offsets feed the base init, where -1 and null both mean the default range.
     */
    override val startDateOffsetInMillis: Long?
        get() = startMonthDateOffsetInMillis

    override val endDateOffsetInMillis: Long?
        get() = endMonthDateOffsetInMillis

    /**
     * The kinds of transactions a statement may hold, as the repository lists them.
     */
    val transactionFilters: List<QuickAction> by lazy { exportStatementsRepository.getExportStatementsFilters() }

    /**
     * Null until init runs, and null for good when the repository lists no filters.
     */
    private val _selectedTransactionFilter = MutableLiveData<QuickAction?>()
    val selectedTransactionFilter: LiveData<QuickAction?> = _selectedTransactionFilter

    /**
     * Held back until setAccounts publishes it.
     */
    private var accountBottomSheetList: List<BottomSheetDialog.BottomSheetSelectableOption> = emptyList()

    private val _accountOptions = MutableLiveData<List<BottomSheetDialog.BottomSheetSelectableOption>>()

    /**
     * The account options; empty when the statement covers the one account there is.
     */
    val accountOptions: LiveData<List<BottomSheetDialog.BottomSheetSelectableOption>> = _accountOptions

    private val _selectedAccount = MutableLiveData<BottomSheetDialog.BottomSheetSelectableOption?>()
    val selectedAccount: LiveData<BottomSheetDialog.BottomSheetSelectableOption?> = _selectedAccount

    /**
     * Stays PDF unless selectFileType asks for Excel while Excel export is enabled.
     */
    var selectedFileType: DownloadFileType = DownloadFileType.PDF
        private set

    override fun init() {
        // Only an empty selection is filled, so a filter the user chose survives a later init on
        // the same view model.
        if (_selectedTransactionFilter.value == null) {
            _selectedTransactionFilter.value = transactionFilters.firstOrNull()
        }
        super.init()
    }

    /**
     * Shows the account options set with [setAccountBottomSheetList], the first one chosen.
     */
    open fun setAccounts() {
        // Publishes the list even when it is empty, which hides the accounts spinner.
        _accountOptions.value = accountBottomSheetList
        // An existing choice is kept even if the new list no longer holds it. With an empty list
        // the choice stays null, and getAccounts returns null.
        if (_selectedAccount.value == null) {
            _selectedAccount.value = accountBottomSheetList.firstOrNull()
        }
    }

    fun setAccountBottomSheetList(list: List<BottomSheetDialog.BottomSheetSelectableOption>) {
        accountBottomSheetList = list
    }

    fun getCurrentSelectedAccountFilter(): BottomSheetDialog.BottomSheetSelectableOption? = _selectedAccount.value

    /**
     * The names of the accounts the statement covers, null when the app has one account.
     */
    open fun getAccounts(): List<String>? =
        _selectedAccount.value?.let { option ->
            listOf(ExportStatementsFilter.getExportStatementsAccountFilterFromOptionId(option.id).filterName)
        }

    fun selectAccount(option: BottomSheetDialog.BottomSheetSelectableOption) {
        _selectedAccount.value = option
    }

    fun selectTransactionFilter(action: QuickAction) {
        _selectedTransactionFilter.value = action
    }

    fun selectFileType(fileType: DownloadFileType) {
        // With Excel export disabled, any request falls back to PDF, matching the hidden file-type
        // group.
        selectedFileType = if (isExportExcelEnabled) fileType else DownloadFileType.PDF
    }

    /**
     * The signed-in user, by name and number.
     */
    override fun getHeaderData(customStore: ChildStore?): HeaderData? {
        // The custom store's name and short code take precedence over the profile's values. A
        // missing value is dropped from the titles.
        val name = customStore?.name ?: profileViewModel.userName
        val number = customStore?.shortCode ?: profileViewModel.userMsisdn
        // The picture depends on whether a store was passed, not on whether it has a photo. A
        // store with no photo never shows the user's picture.
        return HeaderData(
            pictureLocation = if (customStore == null) profileViewModel.userPicture else customStore.photo,
            titlesList = listOfNotNull(
                name?.let { HeaderBarTitle.PrimaryTitle(title = TextResource(it)) },
                number?.let { HeaderBarTitle.SecondaryTitleBlack(title = TextResource(it)) }
            )
        )
    }

    /**
     * The filter name of the chosen kind of transactions (all transactions when none is chosen).
     */
    fun getSelectedTransactionFilterName(): String =
        _selectedTransactionFilter.value
            ?.let { ExportStatementsFilter.getExportStatementsFilterFromQuickAction(it.id).filterName }
            ?: ExportStatementsFilter.AllTransactionsFilter.filterName

    /**
     * The chosen start and end dates, as the statements request takes them.
     */
    fun getRequestDates(): Pair<String, String> {
        // Both dates go through the same request formatter, unlike the short formatter used for
        // display.
        val formatter = DateUtils.TRANSACTIONS_DATE_FORMATTER.get()!!
        return formatter.format(selectedStartDate) to formatter.format(selectedEndDate)
    }

    /**
     * The number of calendar months the chosen range spans (0 within one month).
     */
    fun monthsBetweenSelectedDates(): Int {
        val start = Calendar.getInstance(DateUtils.timeZone).apply { time = selectedStartDate }
        val end = Calendar.getInstance(DateUtils.timeZone).apply { time = selectedEndDate }
        // Counts month boundaries only and ignores days. A start in November and an end in the
        // following February give 1 * 12 + 1 - 10 = 3, since Calendar months are zero-based. The
        // last day of one month to the first day of the next already gives 1.
        return (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 +
            end.get(Calendar.MONTH) - start.get(Calendar.MONTH)
    }
}
