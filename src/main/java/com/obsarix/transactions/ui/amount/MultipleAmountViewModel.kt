/*
 * Turns a list of picked recipients into editable amount rows and keeps the selection, total,
 * status and continue flag in step with them. setEntriesSource must be called first; each emission
 * of the picker items rebuilds the rows as one shared "same amount" row followed by one row per
 * contact, carrying over the current selection. Keypad input goes through processDigitChanged,
 * which only computes a new amount and the items it applies to, so the caller writes the amounts
 * back and a later emission refreshes the rows. The last known balance is kept in the
 * SavedStateHandle and feeds the over-balance checks.
 */
package com.obsarix.transactions.ui.amount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.obsarix.helpers.propertydelegate.OptionalSavedProperty
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.account.model.AbstractBalanceRepository
import com.obsarix.shared.actions.QuickAction
import com.obsarix.transactions.ui.amount.MultipleAmountErrorType.ERROR
import com.obsarix.transactions.ui.amount.MultipleAmountErrorType.INITIAL
import com.obsarix.transactions.ui.amount.MultipleAmountErrorType.NO_ERROR
import com.obsarix.transactions.ui.amount.MultipleAmountErrorType.WARNING
import com.obsarix.transactions.ui.picker.model.AmountData
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import kotlin.math.pow

/**
 * Open so subclasses can replace the status rules and the balance-outdated checks; startFocusIndex
 * is an index into the built row list, where 0 is the shared row.
 */
open class MultipleAmountViewModel(
    savedStateHandle: SavedStateHandle,
    private val startFocusIndex: Int?,
    private val configurationRepository: ConfigurationRepository,
    private val balanceRepository: AbstractBalanceRepository
) : ViewModel() {

    /**
     * Fed only by the source given to setEntriesSource, and replaced in place by applyMap when the
     * selection moves.
     */
    private val entriesLiveData = MediatorLiveData<List<AmountEntry>>()
    /**
     * Holds the selected row instance itself, so it must be swapped whenever the rows are rebuilt
     * or the selection is copied.
     */
    private val selectedEntryLiveData = MutableLiveData<AmountEntry?>(null)
    /**
     * Starts at INITIAL and is recalculated on each picker emission.
     */
    private val errorTypeLiveData = MutableLiveData(INITIAL)
    private val continueEnabledLiveData = MutableLiveData<Boolean>()
    private val totalAmountLiveData = MutableLiveData(0.0)
    /**
     * Makes startFocusIndex apply on the first emission only, so later emissions don't pull the
     * focus back.
     */
    private var initialFocusApplied = false
    /**
     * Backed by the SavedStateHandle, so the balance survives process recreation; null means no
     * balance has been received yet.
     */
    private var currentBalance: Double? by OptionalSavedProperty<Double?>(savedStateHandle, SAVED_CURRENT_BALANCE, null)

    val currencyLabelPosition = configurationRepository.currencyLabelPosition

    protected fun getConfigurationRepository(): ConfigurationRepository {
        return configurationRepository
    }

    protected fun getBalanceRepository(): AbstractBalanceRepository {
        return balanceRepository
    }

    val entries: LiveData<List<AmountEntry>> get() {
        return entriesLiveData
    }

    val selectedEntry: LiveData<AmountEntry?> get() {
        return selectedEntryLiveData
    }

    val onScreenStatusChanged: LiveData<MultipleAmountErrorType> get() {
        return errorTypeLiveData
    }

    val continueEnabled: LiveData<Boolean> get() {
        return continueEnabledLiveData
    }

    val totalAmount: LiveData<Double> get() {
        return totalAmountLiveData
    }

    /**
     * Delete is offered only when a row is selected and its amount is above zero.
     */
    val numpadDeleteEnabled: LiveData<Boolean> = selectedEntryLiveData.map { selected ->
        selected != null && selected.amountData.amount > 0.0
    }

    /**
     * Inverts the repository flag: true while the balance is not updated.
     */
    open val isBalanceOutdated: LiveData<Boolean> = balanceRepository.isBalanceUpdated.map { !it }

    /** Whether the balance shown is outdated right now; false while it is not known yet. */
    fun isBalanceOutdatedNow(): Boolean = balanceRepository.isBalanceUpdated.value?.not() ?: false

    /**
     * A picker emission runs through these steps in order: build rows, restore the selection, then
     * publish the derived values. Each call adds another source.
     */
    fun setEntriesSource(dataSource: LiveData<List<MultiplePickerItem>>) {
        entriesLiveData.addSource(dataSource) { multiplePickerItems ->
            val selected = selectedEntryLiveData.value

            // The shared row shows the common amount only when every item has the same amount; for
            // amounts 500, 500 it shows 500, while for 500, 300 it falls back to a default
            // AmountData().
            val amountData = multiplePickerItems.firstOrNull()?.amountData?.takeIf { first ->
                multiplePickerItems.all { it.amountData?.amount == first.amount }
            } ?: AmountData()

            // Keeps the item with the highest error priority; on a tie the earlier item wins, and
            // an empty list gives null.
            val firstContactWithError = multiplePickerItems.reduceOrNull { currentFirst, item ->
                val currentType = currentFirst.amountData?.errorType ?: INITIAL
                val itemType = item.amountData?.errorType ?: INITIAL
                if (currentType.priority < itemType.priority) {
                    item
                } else {
                    currentFirst
                }
            }

            // Index 0 is always the shared action row and contacts follow in picker order, which
            // is the layout startFocusIndex relies on.
            val newEntries = mutableListOf<AmountEntry>().apply {
                //add same amount entry
                add(
                    AmountEntry.ActionEntry(
                        SAME_AMOUNT_ACTION,
                        R.color.same_amount_color,
                        amountData.copy(
                            message = firstContactWithError?.amountData?.message.takeIf { amountData.amount != 0.0 },
                            errorType = if (amountData.amount == 0.0) NO_ERROR else firstContactWithError?.amountData?.errorType ?: NO_ERROR
                        ),
                        selected is AmountEntry.ActionEntry,
                        configurationRepository.displayCurrency
                    )
                )

                //add per item entries
                multiplePickerItems.forEach { entry ->
                    add(
                        AmountEntry.ContactEntry(
                            entry,
                            (selected as? AmountEntry.ContactEntry)?.entry?.contact == entry.contact,
                            configurationRepository.displayCurrency
                        )
                    )
                }
            }

            // Points the selection at the new instance that was marked selected above, or clears
            // it if nothing matched.
            selectedEntryLiveData.value = newEntries.firstOrNull { it.isSelected }
            entriesLiveData.value = newEntries

            //check errors
            val totalAmount =
                newEntries.filterIsInstance<AmountEntry.ContactEntry>().sumOf { it.amountData.amount }
            // These values are posted, so they reach observers later than the rows and selection,
            // which are set directly.
            totalAmountLiveData.postValue(totalAmount)
            errorTypeLiveData.postValue(getMultipleAmountErrorType(totalAmount, firstContactWithError))
            // Continue is enabled only if every item has WARNING or NO_ERROR; an item whose
            // amountData is null disables it, and an empty list enables it.
            continueEnabledLiveData.postValue(multiplePickerItems.none {
                it.amountData?.errorType != WARNING && it.amountData?.errorType != NO_ERROR
            })

            //check a specific item should we get focus on
            if (startFocusIndex != null && !initialFocusApplied) {
                // Reads the rows that were just set; an out-of-range index gives null, which
                // clears the selection but still marks the focus as applied.
                setSelectedEntry(entriesLiveData.value?.getOrNull(startFocusIndex))
                initialFocusApplied = true
            }
        }
    }

    /**
     * The checks run in order and the first match wins. The rules themselves can be overridden.
     */
    protected open fun getMultipleAmountErrorType(
        sumByDouble: Double,
        firstContactWithError: MultiplePickerItem?
    ): MultipleAmountErrorType {
        // A zero total always reports INITIAL, whatever the items say.
        if (sumByDouble == 0.0) return INITIAL
        if (firstContactWithError?.amountData?.errorType?.isError == true) return firstContactWithError.amountData.errorType
        // With remote login, a total above the balance only warns; with no balance yet it is
        // compared to 0, so any positive total warns, for example 1500 against 1000.
        if (configurationRepository.isRemoteLoginEnabled && sumByDouble > (currentBalance
                ?: 0.0)
        ) return MultipleAmountErrorType.WARNING
        // Without remote login, an unknown balance counts as Double.MAX_VALUE, so a total becomes
        // an error only when it exceeds a balance that is actually known.
        if (!configurationRepository.isRemoteLoginEnabled && (currentBalance
                ?: Double.MAX_VALUE) < sumByDouble
        ) return MultipleAmountErrorType.ERROR
        // Otherwise the status of the highest-priority item is used.
        return firstContactWithError?.amountData?.errorType ?: INITIAL
    }

    /**
     * Swaps the old and new selected rows for copies with the flag changed, then writes them back
     * into the row list.
     */
    fun setSelectedEntry(entry: AmountEntry?) {
        // AmountEntry does not override equals, so this is a reference check against the current
        // instance.
        if (entry == selectedEntryLiveData.value) {
            L.v("onEntrySelected didn't change")
            return
        }

        val itemsToReplace = mutableMapOf<AmountEntry, AmountEntry>()
        selectedEntryLiveData.value?.let { prevSelected ->
            itemsToReplace[prevSelected] = prevSelected.copy(isSelected = false)
        }
        if (entry != null) {
            val newSelectedItem = entry.copy(isSelected = true)
            itemsToReplace[entry] = newSelectedItem
            selectedEntryLiveData.value = newSelectedItem
        } else {
            selectedEntryLiveData.value = null
        }

        // Entries are matched by contact, not by instance, so the copies replace their originals.
        applyMap(itemsToReplace)
    }

    fun hasSelectedEntry(): Boolean {
        return selectedEntryLiveData.value != null
    }

    fun clearSelectedEntry() {
        setSelectedEntry(null)
    }

    /**
     * False while the balance is outdated or before any rows exist; true when there are no contact
     * rows at all.
     */
    fun areAllEntriesFilled(): Boolean {
        if (isBalanceOutdated()) return false

        val contactEntries = entries.value?.filterIsInstance<AmountEntry.ContactEntry>() ?: return false
        if (contactEntries.isEmpty()) return true

        for (entry in contactEntries) {
            if (entry.amountData.amount == 0.0) {
                // if any entry has no amount, return false
                return false
            }

            // Only ERROR blocks here; other non-zero statuses still count as filled.
            if (entry.entry.amountData?.errorType == ERROR) {
                // if any entry has any "error" error, return false
                return false
            }
        }

        return true
    }

    /**
     * Calculates new amount (to apply for entries) based on a particular [newDigit] integer that was pressed via keypad.
     * if [newDigit] == null, then the previous amount should be affected by backspace
     * @return pair containing the entries to change and a new amount to changes
     * */
    fun processDigitChanged(newDigit: Int?): Pair<List<MultiplePickerItem>, Double>? {
        // Returns null when no row is selected, or when the new amount exceeds the limit.
        val selected = selectedEntry.value ?: return null

        // Typing shifts the amount left, so 12 followed by 3 gives 123. Backspace truncates to an
        // integer first, so 123 gives 12 and 12.7 gives 1.
        val newAmount = (if (newDigit == null) {
            // the old one with removed last digit
            selected.amountData.amount.toInt() / 10
        } else {
            // the old amount with a new digit added to it
            selected.amountData.amount * 10 + newDigit
        }).toDouble()

        // Exactly 1,000,000,000 is still accepted; only larger values are rejected.
        if (newAmount > 10.0.pow(9.0)) return null //limit to 1 000 000 000

        // A contact row targets only its own item, while the shared row targets every contact.
        return if (selected is AmountEntry.ContactEntry) {
            // if selected contact item, then process only it
            Pair(listOf(selected.entry), newAmount)
        } else {
            // if main quick action entry - then re-process all items
            Pair(entries.value?.filterIsInstance<AmountEntry.ContactEntry>()?.map { it.entry }
                ?: emptyList(), newAmount)
        }
    }

    /**
     * reprocesses all entries
     * */
    fun reProcessAmountValidations(): Pair<List<MultiplePickerItem>, Double> {
        // Ends up as the shared row's amount, or 0.0 if that row is absent.
        var newAmount = 0.0
        // Results are flattened in row order: the shared row contributes every contact, and each
        // contact row contributes itself.
        val items = entriesLiveData.value?.map { entry ->
            if (entry is AmountEntry.ContactEntry) {
                // contact item: process only it
                listOf(entry.entry)
            } else {
                newAmount = entry.amountData.amount
                // main quick action entry: re-process all items
                entriesLiveData.value?.filterIsInstance<AmountEntry.ContactEntry>()?.map { it.entry }
                    ?: emptyList()
            }
        }?.flatten() ?: emptyList()
        return Pair(items, newAmount)
    }

    /**
     * replaces each entry whose contact matches a key of [map] with the mapped entry
     * */
    private fun applyMap(map: Map<AmountEntry, AmountEntry>) {

        // The first map key with the same contact wins; since any two action rows match each
        // other, a key for the shared row replaces it.
        entriesLiveData.value = entries.value?.map { entry ->
            map.entries.firstOrNull { entry.equalsContact(it.key) }?.value ?: entry
        }
    }

    /**
     * Returns false until the mapped LiveData holds true.
     */
    open fun isBalanceOutdated(): Boolean = isBalanceOutdated.value == true

    /**
     * Stores the balance only; the status is recalculated on the next picker emission.
     */
    fun onBalanceReceived(balance: Double?) {
        currentBalance = balance
    }

    val displayCurrency: String
        get() = configurationRepository.displayCurrency

    /**
     * Rows as shown in the list: the shared action row carries its own amount, while a contact row
     * reads its amount from its picker item.
     */
    sealed class AmountEntry(val isSelected: Boolean, val currency: String) {

        /**
         * action type entry contains [amount] that must be the same in each entry and only one
         * */
        class ActionEntry(
            val action: QuickAction,
            val iconColor: Int,
            val amount: AmountData,
            isSelected: Boolean,
            currency: String
        ) : AmountEntry(isSelected, currency)

        class ContactEntry(val entry: MultiplePickerItem, isSelected: Boolean, currency: String) :
            AmountEntry(isSelected, currency)


        /**
         * Matches rows by identity of place in the list: all action rows match, and contact rows
         * match when their contacts are equal.
         */
        fun equalsContact(other: AmountEntry): Boolean {
            if (this::class != other::class) return false

            return when (this) {
                is ActionEntry -> {
                    true
                }

                is ContactEntry -> {
                    other is ContactEntry && this.entry.contact == other.entry.contact
                }
            }
        }

        /**
         * Compares what a row displays (class, selection, amount and, for contacts, account info),
         * for example to tell whether a row needs redrawing.
         */
        fun equalsData(other: AmountEntry): Boolean {
            if (this::class != other::class) return false
            if (isSelected != other.isSelected) return false

            return when (this) {
                is ActionEntry -> {
                    this.amountData == other.amountData
                }

                is ContactEntry -> {
                    // The cast holds because the class check above has already passed.
                    this.amountData == other.amountData && this.entry.accountInfoData == (other as ContactEntry).entry.accountInfoData
                }
            }
        }

        /**
         * A contact whose item has no amountData reads as a default AmountData().
         */
        val amountData: AmountData
            get() {
                return when (this) {
                    is ContactEntry -> entry.amountData
                    is ActionEntry -> amount
                } ?: AmountData()
            }

        /**
         * A contact copy keeps its picker item, so value is applied only to the action row.
         */
        final fun copy(
            value: AmountData = this.amountData,
            isSelected: Boolean = this.isSelected,
            currency: String = this.currency
        ): AmountEntry {
            return when (this) {
                is ContactEntry -> ContactEntry(this.entry, isSelected, currency)
                is ActionEntry -> ActionEntry(
                    this.action,
                    this.iconColor,
                    value,
                    isSelected,
                    currency
                )
            }
        }
    }

    companion object {
        private const val SAVED_CURRENT_BALANCE = "SAVED_CURRENT_BALANCE"

        /**
         * The shared row's action; its text, icon and circle colour come from the shared UI
         * resources.
         */
        private val SAME_AMOUNT_ACTION = QuickAction(
            0,
            R.string.multipleAmount_sameAmount,
            R.drawable.ic_actions_multiple_operation,
            R.color.same_amount_circle_color,
        )
    }
}
