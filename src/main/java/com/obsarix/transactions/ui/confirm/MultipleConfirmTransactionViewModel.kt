/*
 * Builds the item list for confirming several transfers at once and decides whether the continue
 * button is enabled. A picker-supplied LiveData is attached with setEntriesSource, and each of its
 * emissions becomes a header with the summed amount and fee, a divider, the raw items and,
 * optionally, a description input. The disableValidation flag carries over between emissions, so
 * how one emission is handled depends on earlier ones.
 */
package com.obsarix.transactions.ui.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ui.picker.model.AdditionalDescription
import com.obsarix.transactions.ui.picker.model.Divider
import com.obsarix.transactions.ui.picker.model.Header
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import com.obsarix.transactions.ui.picker.model.MultipleTransactionItem
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.livedata.addOrUpdateSource

internal class MultipleConfirmTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    private val configurationValue: ConfigurationRepository,
    var description: String?,
    val confirmationData: MultipleConfirmTransactionFragment.ConfirmationData,
) : ViewModel() {

    /**
     * Fed by the picker source and by the saved-state source registered in init; only the picker
     * source ever writes values.
     */
    private val _entries = MediatorLiveData<List<MultipleTransactionItem>>()
    val entries: LiveData<List<MultipleTransactionItem>>
        get() = _entries

    /**
     * Stays false until the first emission that is not skipped.
     */
    private val _continueButtonEnabled = MutableLiveData(false)

    val continueEnabled: LiveData<Boolean>
        get() = _continueButtonEnabled

    /**
     * Latch that is set once an emission is empty or has pre-validation data on every item, and is
     * never cleared; after that, emissions in which no item carries pre-validation data are
     * dropped and the last built list stays.
     */
    private var disableValidation: Boolean = false

    init {
        // The saved entries are observed without updating the list
        _entries.addSource(savedStateHandle.getLiveData<List<MultipleTransactionItem>>("KEY_ENTRY")) { }
    }

    fun setEntriesSource(dataSource: LiveData<List<MultiplePickerItem>>) {
        _entries.addOrUpdateSource(dataSource) { items ->
            disableValidation = disableValidation || items.isEmpty() || items.all { it.preValidationData != null }
            if (disableValidation && !items.any { it.preValidationData != null }) {
                L.v("No pre-validation data in the entries, skipping update")
            } else {
                // Items without pre-validation data count as valid, and only explicit errors are
                // left out of the totals, yet every item is still listed below.
                val validTransfers = items.filter { it.preValidationData?.isError != true }
                // For example, valid items with amounts 100.0, null and 25.5 give 125.5.
                val totalAmount = validTransfers.sumOf { it.amountData?.amount ?: 0.0 }
                val feeValidation = when {
                    // True when a valid item has pre-validation data whose fee is not NaN;
                    // otherwise the fee is shown as not available.
                    validTransfers.any { it.preValidationData?.fee?.isNaN() != true && it.preValidationData != null } -> {
                        // Only fees that are non-null and not NaN are summed, so fees of 10.0, NaN
                        // and 5.0 give 15.0.
                        val totalFee = validTransfers.filterNot { it.preValidationData?.fee?.isNaN() ?: true }.sumOf {
                            it.preValidationData?.fee ?: 0.0
                        }
                        TextResource(
                            R.string.common_custom_currencyFormat,
                            arrayOf(
                                TextResource(configurationValue.displayCurrency),
                                TextResource(totalFee.toAmount()),
                            )
                        )
                    }
                    else -> TextResource(R.string.common_notAvailable)
                }

                // Enabled when at least one item is not flagged as an error, including items not
                // yet validated.
                _continueButtonEnabled.value = validTransfers.any { it.preValidationData?.isError != true }

                _entries.value = listOf<MultipleTransactionItem>(
                    Header(
                        actionTitle = TextResource(confirmationData.actionTitle),
                        amountLabel = TextResource(R.string.confirmTransaction_amount),
                        amountValue = TextResource(
                            R.string.common_custom_currencyFormat,
                            arrayOf(
                                TextResource(configurationValue.displayCurrency),
                                TextResource(totalAmount.toAmount()),
                            )
                        ),
                        feeLabel = TextResource(confirmationData.feeLabelText),
                        feeAmount = feeValidation,
                    ),
                    Divider,
                ) + items + if (confirmationData.isDescriptionEnabled) {
                    // description is read while this emission is processed, so the input is
                    // prefilled with whatever the property holds at that moment.
                    listOf<MultipleTransactionItem>(
                        Divider,
                        AdditionalDescription(
                            inputHint = TextResource(R.string.confirmTransaction_descriptionHint),
                            currentInput = description,
                            maxChars = R.integer.transaction_default_max_description_input_length
                        )
                    )
                } else {
                    emptyList()
                }
            }
        }
    }

    companion object
}
