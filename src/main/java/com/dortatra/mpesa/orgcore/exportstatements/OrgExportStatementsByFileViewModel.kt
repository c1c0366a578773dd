/*
 * Supplies the organization-specific behaviour of the export-statements-by-file screen on top of
 * the shared ExportStatementsByFileViewModel: which accounts can be picked, what header to show,
 * and which date range is allowed. init() first builds the account list from the store's balances
 * or from the configured account list. When transaction limitation is enabled, it then reads the
 * history window from the app properties into maxLimitDays before the parent's init runs. The date
 * overrides all read that same maxLimitDays and defer to the parent whenever limitation is off.
 * Private top-level helpers at the end turn packed integer data into the label argument used by
 * the warning, resolving their routines by reflection and caching them.
 */
package com.dortatra.mpesa.orgcore.exportstatements

import android.app.Application
import com.obsarix.commons.TextResource
import com.obsarix.exportstatements.ExportStatementsRepository
import com.obsarix.exportstatements.file.ExportStatementsByFileViewModel
import com.obsarix.exportstatements.file.ExportStatementsFilter
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.profile.ProfileViewModel
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.applyMaxLimit
import com.dortatra.mpesa.commons.endOfDay
import com.dortatra.mpesa.commons.truncate
import com.dortatra.mpesa.commons.model.account.AccountType
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.account.mapToAccountType
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.appproperties.OrgAppPropertiesRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.runBlocking
import guard.CipherState
import guard.ReflectionRegistry

/**
 * Class responsible for setting up Export statements by file screen states
 *
 */
class OrgExportStatementsByFileViewModel(
    profileViewModel: ProfileViewModel,
    private val configuration: OrgConfigurationRepository<*>,
    private val sessionRepository: OrgSessionRepository,
    private val appPropertiesRepository: OrgAppPropertiesRepository,
    biReporting: BIReporting,
    startMonthDateOffsetInMillis: Long? = -1L,
    endMonthDateOffsetInMillis: Long? = -1L,
    application: Application,
    exportStatementsRepository: ExportStatementsRepository,
    childStore: ChildStore? = null
) : ExportStatementsByFileViewModel(
    profileViewModel,
    isExportExcelEnabled = configuration.isExportExcelEnabled(),
    biReporting,
    application,
    startMonthDateOffsetInMillis,
    endMonthDateOffsetInMillis,
    exportStatementsRepository,
    childStore
) {

    /**
     * Check for applicable account types.
     * Pass null for organization.
     */
    protected val availableAccounts: List<AccountType> by lazy {
        // Computed on first read, which init() triggers through setAccounts(). A null result from
        // resolveAccounts becomes an empty list, and getAccounts() treats that as the single
        // merchant account.
        resolveAccounts(childStore, this) ?: emptyList()
    }

    /**
     * Order matters: the account list and maxLimitDays are set before super.init() runs, so
     * anything the parent does during its init sees the org accounts and the loaded limit.
     */
    override fun init() {
        // Add account filters for bottom sheet
        setAccounts()
        // Initialize transaction limitation rule if enabled
        if (configuration.isTransactionLimitationEnabled()) {
            loadTransactionLimits(this)
        }
        // Initialize defaults
        super.init()
    }

    /**
     * The picker is only filled when there are at least two accounts. With zero or one account,
     * neither the bottom sheet list is set nor super.setAccounts() called. With three accounts the
     * list holds four options: 'All accounts' first, then each account in availableAccounts order.
     */
    override fun setAccounts() {
        if (availableAccounts.isNotEmpty() && availableAccounts.size > 1) {
            val accountList = arrayListOf<BottomSheetDialog.BottomSheetSelectableOption>()
            // First add 'All Account' e.g. for organization account
            accountList.add(ExportStatementsFilter.AllAccountsFilter.mapToBottomSheetOption())
            availableAccounts.forEach { account ->
                accountList.add(ExportStatementsFilter.AccountFilter(account).mapToBottomSheetOption())
            }
            setAccountBottomSheetList(accountList)
            super.setAccounts()
        }
    }

    /**
     * Returns the account names the export is for. No accounts gives the single fixed name below.
     * No selection, or the 'All accounts' option, gives every available name; any other option
     * gives just that filter's name.
     */
    override fun getAccounts(): List<String> {
        if (availableAccounts.isEmpty()) {
            return listOf("Merchant Account")
        }
        val bottomSheetOption = getCurrentSelectedAccountFilter()
        return if (bottomSheetOption == null) {
            availableAccounts.map { it.accountName }
        } else {
            // The option id is mapped back to a filter so the 'All accounts' choice can be told
            // apart from a single account.
            val filter = ExportStatementsFilter.getExportStatementsAccountFilterFromOptionId(
                bottomSheetOption.id
            )
            if (filter is ExportStatementsFilter.AllAccountsFilter) {
                availableAccounts.map { it.accountName }
            } else {
                listOf(filter.filterName)
            }
        }
    }

    /**
     * A given store supplies its own name and short code. Otherwise both come from the current
     * organisation, fetched twice with runBlocking on the calling thread. Missing values become
     * empty strings.
     */
    override fun getHeaderData(customStore: ChildStore?): HeaderData {
        val mainTitle = if (customStore != null) {
            customStore.name.orEmpty()
        } else {
            runBlocking { sessionRepository.getCurrentOrganisation() }?.businessName.orEmpty()
        }
        val shortCode = if (customStore != null) {
            customStore.shortCode.orEmpty()
        } else {
            runBlocking { sessionRepository.getCurrentOrganisation() }?.shortCode.orEmpty()
        }
        val placeHolderPhotoRes = if (customStore != null) {
            getAttributeId(R.attr.emptyAvatarBusinessIcon)
        } else {
            R.drawable.ic_avatar_empty
        }
        // Despite its name this is only the title when non-empty, and it decides whether
        // placeholder colours are computed. With an empty title the placeholder shows the icon and
        // no colours; with a title it shows the text, colours derived from it, and no icon.
        val photoUrl = if (mainTitle.isNotEmpty()) mainTitle else null
        return HeaderData(
            pictureLocation = customStore?.photo.takeIf { it.isNotNullOrEmpty() },
            placeholder = PlaceHolderInfo(
                placeholderText = mainTitle,
                placeholderIcon = if (mainTitle.isNotEmpty()) null else placeHolderPhotoRes,
                placeholderColors = photoUrl?.let { PlaceholderUtils.getPlaceholderColor(mainTitle) }
            ),
            titlesList = arrayListOf(
                HeaderBarTitle.PrimaryTitle(
                    title = TextResource(mainTitle)
                ),
                HeaderBarTitle.SecondaryTitleBlack(
                    title = TextResource(R.string.common_shortCode),
                    description = TextResource(shortCode)
                )
            )
        )
    }

    /**
     * With limitation on, the result is the endCalendar passed in, changed in place and truncated,
     * so the caller's calendar changes too. A given offset is clamped to the policy date: with a
     * 90-day limit and an offset 120 days back, the start becomes 90 days back; with an offset 10
     * days back it stays 10 days back. Without an offset (null or -1), the start moves back 30
     * days, or maxLimitDays if that is smaller.
     */
    override fun getStartDate(startMonthDateOffsetInMillis: Long?, endCalendar: Calendar): Calendar {
        val calendar: Calendar
        if (configuration.isTransactionLimitationEnabled()) {
            // Validate the selected start date against the policy
            endCalendar.truncate()
            if (startMonthDateOffsetInMillis != null && startMonthDateOffsetInMillis != -1L) {
                // Get default selected date with maximum date limit constraint
                val minPolicyDate =
                    Calendar.getInstance(DateUtils.timeZone).applyMaxLimit(maxLimitDays, false).truncate()
                // Default updated start date inside max-min constraint
                val defaultStartDate =
                    Calendar.getInstance(DateUtils.timeZone).apply {
                        timeInMillis = startMonthDateOffsetInMillis
                    }.truncate()
                // If minimum policy date is more than default updated start date,
                // then reset start date. else use default updated date
                if (minPolicyDate.after(defaultStartDate)) {
                    // The requested start lies before the oldest allowed day, so the policy date
                    // wins.
                    endCalendar.timeInMillis = minPolicyDate.timeInMillis
                } else {
                    endCalendar.timeInMillis = defaultStartDate.timeInMillis
                }
            } else {
                // Default to 30 days ago, or to the max limit if it is shorter
                endCalendar.applyMaxLimit(if (maxLimitDays < 30) maxLimitDays else 30, false)
            }
            calendar = endCalendar.truncate()
        } else {
            calendar = super.getStartDate(startMonthDateOffsetInMillis, endCalendar)
        }
        return calendar
    }

    /**
     * Starts from today and replaces it only when a given offset (not null and not -1) lies
     * strictly before today; an offset of today or later keeps today. The chosen day is returned
     * at end of day, so the whole last day is included.
     */
    override fun getEndDate(endMonthDateOffsetInMillis: Long?): Calendar {
        val calendar: Calendar
        if (configuration.isTransactionLimitationEnabled()) {
            val todayCalendar = Calendar.getInstance(DateUtils.timeZone).truncate()
            if (endMonthDateOffsetInMillis != null && endMonthDateOffsetInMillis != -1L) {
                // Get default selected date with maximum date limit constraint
                val minPolicyDate =
                    Calendar.getInstance(DateUtils.timeZone).applyMaxLimit(maxLimitDays, false).truncate()
                // Default updated end date inside max-min constraint
                val defaultDate =
                    Calendar.getInstance(DateUtils.timeZone).apply {
                        timeInMillis = endMonthDateOffsetInMillis
                    }.truncate()
                // If updated date is before today then
                // verify if updated date is inside allowed policy limit.
                // If updated date is before policy limit, use the last day of the
                // policy date's month, but not later than today,
                // else the updated date is the end-date.
                // Otherwise 'Today' is end-date
                if (todayCalendar.after(defaultDate)) {
                    // Worked example: if the policy date is the 12th of a 30-day month, it becomes
                    // the 30th. If today is earlier than that 30th, today is used instead, so the
                    // end never lies in the future.
                    if (defaultDate.before(minPolicyDate)) {
                        // Move the policy date to the last day of its month
                        // example: dateOfMonth = 28 is less than actualMaximum = 30
                        val actualMaximum = minPolicyDate.getActualMaximum(Calendar.DAY_OF_MONTH)
                        val dateOfMonth = minPolicyDate.get(Calendar.DAY_OF_MONTH)
                        if (dateOfMonth < actualMaximum) {
                            minPolicyDate[Calendar.DATE] = actualMaximum
                        }
                        // Today again, truncated, used as the upper cap for the moved policy date.
                        val minPolDate = Calendar.getInstance(DateUtils.timeZone).truncate()
                        if (minPolDate.before(minPolicyDate)) {
                            todayCalendar.timeInMillis = minPolDate.timeInMillis
                        } else {
                            todayCalendar.timeInMillis = minPolicyDate.timeInMillis
                        }
                    } else {
                        todayCalendar.timeInMillis = defaultDate.timeInMillis
                    }
                }
            }
            calendar = todayCalendar.endOfDay()
        } else {
            calendar = super.getEndDate(endMonthDateOffsetInMillis)
        }
        return calendar
    }

    /**
     * Valid only when the start is on or after the first allowed day, strictly before the end, and
     * the end is no later than the end of today. A start equal to the end is rejected. With
     * limitation off, the parent's rule applies.
     */
    override fun validateDates(chosenStartDate: Date, chosenEndDate: Date): Boolean {
        if (configuration.isTransactionLimitationEnabled()) {
            // Check that the start date is not earlier than maxLimitDays ago
            val todayCalendar = Calendar.getInstance(DateUtils.timeZone)
            val maxDateAllowed = todayCalendar.applyMaxLimit(maxLimitDays, false).truncate().time
            val currentDate = Calendar.getInstance(DateUtils.timeZone).endOfDay().time

            L.d(
                "validateDates " +
                        "-> StartDate=$chosenStartDate | StartLimitDate=$maxDateAllowed | EndDate=$chosenEndDate | EndLimitDate=$currentDate"
            )

            val isDateValid = chosenStartDate >= maxDateAllowed
                    && chosenStartDate < chosenEndDate
                    && chosenEndDate <= currentDate

            L.d("validateDates -> Dates are valid=$isDateValid")

            // Return true if date range is valid
            return isDateValid
        } else {
            return super.validateDates(chosenStartDate, chosenEndDate)
        }
    }

    /**
     * Picks the wording from maxLimitDays. Exactly 1 uses the singular day label with a decoded
     * argument, and any value under 30 (zero and negatives included) uses the plural day label
     * with the count. Anything else counts whole months by integer division, so 45 days gives 1
     * month and the singular month label, while 95 days gives 3 months and drops the remainder.
     */
    override fun setDateLimitWarning() {
        if (configuration.isTransactionLimitationEnabled()) {
            val rule = when {
                maxLimitDays == 1 -> {
                    val decoded = arrayOfNulls<Any>(1)
                    // The argument string comes from decodeString on packed data; the same input
                    // is used again for the singular month label below.
                    decodeString(1, intArrayOf(325287117, -505432252), decoded)
                    TextResource(
                        R.string.exportStatements_dateRangeLimitLabel_day,
                        TextResource((decoded[0] as String).intern())
                    )
                }

                maxLimitDays < 30 ->
                    TextResource(
                        R.string.exportStatements_dateRangeLimitLabel_days,
                        TextResource(maxLimitDays.toString())
                    )

                else -> {
                    val months = maxLimitDays / 30
                    if (months == 1) {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(1, intArrayOf(325287117, -505432252), decoded)
                        TextResource(
                            R.string.exportStatements_dateRangeLimitLabel_month,
                            TextResource((decoded[0] as String).intern())
                        )
                    } else {
                        TextResource(
                            R.string.exportStatements_dateRangeLimitLabel_months,
                            TextResource(months.toString())
                        )
                    }
                }
            }
            // The chosen rule is nested as the argument of the default label and published through
            // the parent's date-range warning state.
            _dateRangeWarning.value = TextResource(R.string.exportStatements_dateRangeLimitLabel_default, rule)
        } else {
            super.setDateLimitWarning()
        }
    }

    companion object {

        /**
         * When the store has balances, keeps only those whose account type name is in the
         * configured multiple-accounts list, in balance order; if none match, the result is an
         * empty list rather than the fallback. Only when the store or its balances are null does
         * it use the configured list itself, and then only if it has more than one entry;
         * otherwise it returns null.
         */
        private fun resolveAccounts(
            customStore: ChildStore?,
            viewModel: OrgExportStatementsByFileViewModel
        ): List<AccountType>? = customStore?.availableBalances?.mapNotNull { balance: Balance.OrgBalance ->
            val accountType = balance.accountTypeName
            if (viewModel.configuration.getMultipleAccountsList().contains(accountType)) {
                accountType.mapToAccountType()
            } else {
                null
            }
        } ?: viewModel.configuration.getMultipleAccountsList().takeIf { list -> list.size > 1 }?.map { configValue: String -> configValue.mapToAccountType() }

        /**
         * Blocks the calling thread until the app properties are read. Only a positive history
         * window replaces maxLimitDays; zero or negative leaves the current value in place.
         */
        private fun loadTransactionLimits(viewModel: OrgExportStatementsByFileViewModel) {
            runBlocking {
                // The limit is the transactions history window (in days) of the app properties.
                val policy = viewModel.appPropertiesRepository.getProperties()
                val maxAllowedDays = policy.transactionsAllowedHistoryDays
                if (maxAllowedDays > 0) {
                    viewModel.maxLimitDays = maxAllowedDays
                }
            }
        }

    }
}

private val emptyBytes = byteArrayOf()
/**
 * Entries here are resolved through lookupInt into the round keys used by decodeString.
 */
private val keyTable = intArrayOf()

// Decodes an encrypted string into out[0]
private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
    // Each pair of ints in data is one block: each int splits into a high and a low 16-bit char.
    // The two halves run through 16 rounds that XOR a round key into the left half and feed it
    // through mix and cipherRound, then are swapped and XORed with keys 16 and 17. The four
    // resulting chars land from chars[index*2] onward, and only the first length chars become the
    // string in out[0].
    val state = CipherState()
    val block = CharArray(4)
    val chars = CharArray(data.size * 2)
    // The key table is resolved twice, once only to get its size and once for the values copied
    // into keys.
    val keyCount = IntArray(keyTable.size) { index -> lookupInt(keyTable[index]) }.size
    val keys = IntArray(keyCount)
    val resolvedKeys = IntArray(keyTable.size) { index -> lookupInt(keyTable[index]) }
    System.arraycopy(resolvedKeys, 0, keys, 0, keyCount)
    state.index = 0
    while (state.index < data.size) {
        block[0] = (data[state.index] shr 16).toChar()
        block[1] = data[state.index].toChar()
        block[2] = (data[state.index + 1] shr 16).toChar()
        block[3] = data[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // The key array is permuted before and after each block, so the keys a block uses depend
        // on how many blocks came before it.
        CipherState.permute(keys)
        for (round in 0 until 16) {
            state.left = state.left xor keys[round]
            val mixed = CipherState.mix(state.left)
            val next = cipherRound(state, mixed)
            state.left = state.right
            state.right = next
        }
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor keys[16]
        state.left = state.left xor keys[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        CipherState.permute(keys)
        chars[state.index * 2] = block[0]
        chars[state.index * 2 + 1] = block[1]
        chars[state.index * 2 + 2] = block[2]
        chars[state.index * 2 + 3] = block[3]
        // Advances state.index to the next block
        try {
            // The routine that moves state.index on is looked up once, then reused from the shared
            // cache under a fixed key.
            var method = ReflectionRegistry.cache[952260705]
            if (method == null) {
                method = (ReflectionRegistry.loadClass(30923.toChar(), 52, 58770) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionRegistry.cache[952260705] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            // Reflection wraps errors thrown by the invoked method; rethrowing the cause gives
            // callers the underlying exception.
            throw e.cause ?: e
        }
    }

    out[0] = String(chars, 0, length)
}

// Builds a string from the byte table into out[0]
private fun unpackBytes(offset: Int, start: Short, count: Short, out: Array<Any?>) {
    // Each output byte is the running value; after writing it, the value is reduced by the next
    // table entry, until index reaches last. The bytes then become a string in out[0] through the
    // String constructor that takes a high byte of zero.
    var position = 3 - start * 2
    val size = count * 3
    var value = 99 - offset * 2
    val table = emptyBytes
    val result = ByteArray(1 - size)
    val last = 0 - size
    var index = 0
    if (table == null) {
        value = position + -last
    }
    while (true) {
        result[index] = value.toByte()
        val nextIndex = index + 1
        position++
        if (index == last) {
            out[0] = java.lang.String(result, 0).toString()
            return
        }
        value += -table[position]
        index = nextIndex
    }
}

/**
 * Computes one round's function through a reflectively resolved static method, looked up once and
 * cached; decodeString uses the result as the new right half.
 */
private fun cipherRound(state: CipherState, mixed: Int): Int {
    try {
        var method = ReflectionRegistry.cache[-1326162404]
        if (method == null) {
            method = (ReflectionRegistry.loadClass(46264.toChar(), 68, 81858) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            ReflectionRegistry.cache[-1326162404] = method
        }
        return (method as Method).invoke(null, state, mixed, state, state) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * Maps one key table entry to an int through a method whose name comes from unpackBytes; the
 * method is resolved once and cached for later calls.
 */
private fun lookupInt(key: Int): Int {
    try {
        var method = ReflectionRegistry.cache[1475278742]
        if (method == null) {
            val holder = ReflectionRegistry.loadClass(0.toChar(), 28, 820) as Class<*>
            val name = arrayOfNulls<Any>(1)
            unpackBytes(0, 0, 0, name)
            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            ReflectionRegistry.cache[1475278742] = method
        }
        return (method as Method).invoke(null, key) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}
