/*
 * Keeps the state of the amount step of a transfer between two stores. Both stores stay fixed in
 * StoresAmountViewModelData. The mutable direction only decides which of them the sender and
 * receiver getters return, so every swap republishes both rows and checks the last typed text
 * again. validateInput runs the minimum, maximum and balance checks in order, stops at the first
 * failure, and writes the validity flag and the screen colours in one pass. The companion's static
 * checks read the view model's limits and its current sender.
 */
package com.dortatra.mpesa.orgcore.transactions.storesamount

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.obsarix.commons.TextResource
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.CurrencyLabelPosition
import com.obsarix.shared.PlaceholderColors
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.extensions.toAmount
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.orgcore.R
import kotlinx.parcelize.Parcelize

/**
 * The amount of a transfer between two stores: shows both stores with their balances, lets the
 * user swap which one sends, and checks the amount against the limits and the sender's balance.
 */
class StoresAmountViewModel(
    private val data: StoresAmountViewModelData,
    private val configurationRepository: ConfigurationRepository
) : ViewModel() {

    /** The stores and limits the flow hands to the step. */
    data class StoresAmountViewModelData(
        val senderStore: ChildStore,
        val receiverStore: ChildStore,
        val transactionDirection: StoreTransferDirection,
        val minAmount: Double,
        val maxAmount: Double
    )

    /** Which way the money goes: from the sender store to the receiver store, or back. */
    @Parcelize
    enum class StoreTransferDirection : Parcelable {
        DEFAULT,
        REVERSED
    }

    /** What a store's row shows. */
    data class StoreBalanceInfo(
        val name: TextResource,
        val photo: String,
        val balance: TextResource,
        val balanceOutdated: Boolean,
        val placeholderColors: PlaceholderColors,
        val showPlaceholder: Boolean
    )

    /** The colours of the balances and the amount, and the message under the amount. */
    data class StoresAmountScreenState(
        val firstStoreBalanceColor: Int,
        val secondStoreBalanceColor: Int,
        val inputAmountColor: Int,
        val errorMessage: TextResource? = null
    )

    /**
     * Starts from the direction the flow passed in and changes only in onSwapDirection. sender and
     * receiver read it on every access, so nothing else needs updating when it flips.
     */
    private var direction: StoreTransferDirection = data.transactionDirection

    private val _screenState = MutableLiveData<StoresAmountScreenState>()
    val screenState: LiveData<StoresAmountScreenState> = _screenState

    /**
     * Starts true, so validInput begins false and the step cannot go on until validateInput
     * accepts an amount. validInput is derived from this field and never set directly.
     */
    private val invalidInput = MutableLiveData(true)
    val validInput: LiveData<Boolean> = invalidInput.map(StoresAmountLambda0())

    private val _showLoading = MutableLiveData(false)
    val showLoading: LiveData<Boolean> = _showLoading

    private val _directionState = MutableLiveData(direction)
    val directionState: LiveData<StoreTransferDirection> = _directionState

    private val _firstStoreInfo = MutableLiveData<StoreBalanceInfo>()
    val firstStoreInfo: LiveData<StoreBalanceInfo> = _firstStoreInfo

    private val _secondStoreInfo = MutableLiveData<StoreBalanceInfo>()
    val secondStoreInfo: LiveData<StoreBalanceInfo> = _secondStoreInfo

    private val _isBalanceOutdated = MutableLiveData<Boolean>()
    val isBalanceOutdated: LiveData<Boolean> = _isBalanceOutdated

    /**
     * The last text given to validateInput, kept so that a swap can check the same amount against
     * the new sender. It is empty until the user types.
     */
    private var lastInput: String = ""

    /**
     * Fills both store rows at creation. screenState has no value until the first validateInput
     * call.
     */
    init {
        publishStores()
    }

    fun getDisplayCurrency(): String = configurationRepository.displayCurrency

    fun getCurrencyLabelPosition(): CurrencyLabelPosition = configurationRepository.currencyLabelPosition

    /** The sending store becomes the receiving one, and the amount is checked again. */
    fun onSwapDirection() {
        direction = when (direction) {
            StoreTransferDirection.DEFAULT -> StoreTransferDirection.REVERSED
            StoreTransferDirection.REVERSED -> StoreTransferDirection.DEFAULT
        }
        _directionState.value = direction
        publishStores()
        // Needed because a swap changes whose balance bounds the amount. Example: sender balance
        // 100, receiver balance 500, amount 300. Before the swap the balance message shows; after
        // it the amount passes.
        validateInput(lastInput)
    }

    /** Checks the amount typed: a number, within the limits, and not above the sender's balance. */
    fun validateInput(value: String) {
        lastInput = value
        val error: TextResource? = when {
            // The branches run in order and the first that fails picks the message, so an amount
            // under the minimum never reports the maximum or the balance. A failing first check
            // gives no message at all.
            !StoresAmountLambda1().invoke(value) -> null
            !StoresAmountLambda2(this).invoke(value) ->
                TextResource(R.string.amountTransaction_minimum)
            !StoresAmountLambda3(this).invoke(value) ->
                TextResource(R.string.amountTransaction_maximum)
            !StoresAmountLambda4(this).invoke(value) ->
                TextResource(R.string.amountTransaction_storeBalance)
            else -> null
        }
        // The first check is repeated here because its failure leaves error null. Without it, such
        // text would count as valid.
        val valid = StoresAmountLambda1().invoke(value) && error == null
        invalidInput.value = !valid
        // Only the first row, which publishStores fills with the sender, turns red on an error.
        // The receiver's balance always stays grey.
        val balanceColor = if (error != null) R.color.input_error_color else R.color.body_grey
        _screenState.value = StoresAmountScreenState(
            firstStoreBalanceColor = balanceColor,
            secondStoreBalanceColor = R.color.body_grey,
            inputAmountColor = if (error != null) R.color.input_error_color else R.color.amount_text_color,
            errorMessage = error
        )
    }

    private val sender: ChildStore
        get() = if (direction == StoreTransferDirection.DEFAULT) data.senderStore else data.receiverStore

    private val receiver: ChildStore
        get() = if (direction == StoreTransferDirection.DEFAULT) data.receiverStore else data.senderStore

    private fun publishStores() {
        _firstStoreInfo.value = sender.toBalanceInfo()
        _secondStoreInfo.value = receiver.toBalanceInfo()
        // The outdated flag follows the sender alone, since the amount is checked against the
        // sender's balance.
        _isBalanceOutdated.value = sender.outdatedBalance
    }

    /** The available balance of the store in the currency of the transfer, when it has one. */
    private fun ChildStore.balance(): Double? =
        availableBalances
            .firstOrNull { currency.isEmpty() || it.currency.isEmpty() || it.currency == currency }
            ?.availableBalance
            ?.toDoubleOrNull()

    /**
     * The name falls back to the short code when blank. The balance is empty text when no balance
     * matches or parses. The placeholder shows only when both photo and name are blank, and its
     * colours come from the name even when that is blank.
     */
    private fun ChildStore.toBalanceInfo(): StoreBalanceInfo = StoreBalanceInfo(
        name = TextResource(name.ifBlank { shortCode }),
        photo = photo,
        balance = balance()?.let { TextResource("${getDisplayCurrency()} ${it.toAmount()}") } ?: TextResource.empty,
        balanceOutdated = outdatedBalance,
        placeholderColors = PlaceholderUtils.getPlaceholderColor(name),
        showPlaceholder = photo.isBlank() && name.isBlank()
    )

    /**
     * These checks treat text that is not a number as 0.0. The maximum applies only when above
     * zero: with maxAmount 0 any amount passes, while with 500 an amount of 600 fails. The minimum
     * is inclusive, so 10 meets a minimum of 10.
     */
    companion object {
        /** The amount is valid when it is not invalid. */
        @JvmStatic
        fun mapBoolean(invalid: Boolean): Boolean = !invalid

        /** Whether the text is an amount above zero. */
        @JvmStatic
        fun isValidText(text: String): Boolean = (text.toDoubleOrNull() ?: 0.0) > 0.0

        /** Whether the amount reaches the minimum of the transfer. */
        @JvmStatic
        fun checkText(viewModel: StoresAmountViewModel, text: String): Boolean =
            (text.toDoubleOrNull() ?: 0.0) >= viewModel.data.minAmount

        /** Whether the amount stays within the maximum of the transfer. */
        @JvmStatic
        fun isAcceptedText(viewModel: StoresAmountViewModel, text: String): Boolean =
            viewModel.data.maxAmount <= 0.0 || (text.toDoubleOrNull() ?: 0.0) <= viewModel.data.maxAmount

        /** Whether the sender store holds the amount (a balance not known lets it through). */
        @JvmStatic
        fun verifyText(viewModel: StoresAmountViewModel, text: String): Boolean {
            // The balance is the first available balance whose currency matches the store's, where
            // an empty currency on either side matches anything. With no such entry, or no number
            // in it, the check passes.
            val balance = with(viewModel) { sender.balance() } ?: return true
            // The comparison is inclusive, so an amount equal to the balance passes. Text that is
            // not a number passes whenever the balance is at least zero.
            return (text.toDoubleOrNull() ?: 0.0) <= balance
        }
    }
}
