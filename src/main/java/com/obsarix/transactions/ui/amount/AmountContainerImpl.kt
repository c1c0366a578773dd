/*
 * Holds the settings and mutable state for an amount-entry screen and implements the container
 * interface that screen uses. Constructor parameters fix limits, labels and feature flags, and
 * most have defaults. Body fields start empty, null or zero and are filled later through LiveData
 * or direct assignment. Amount calculation comes from the interface's default body, and validity
 * depends only on the header state.
 */
package com.obsarix.transactions.ui.amount

import androidx.lifecycle.MutableLiveData
import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.ui.amount.withdrawfees.WithdrawFeesMethod
import com.obsarix.transactions.ui.amount.withdrawfees.table.FeeTable
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R

/**
 * Only maxAmount, minAmount, enableOverdrawFeature and currency must be passed, because every
 * other parameter has a default.
 */
class AmountContainerImpl(
    override var maxAmount: Double,
    override var maxAmountLabel: Int = R.string.amountTransaction_maximum,
    override var minAmount: Double,
    override var minAmountLabel: Int = R.string.amountTransaction_minimum,
    override val confirmContinueButtonText: Int = R.string.amountTransaction_continue,
    override var balanceLabel: Int = R.string.amountTransaction_balance,
    override var isBalanceCheckEnabled: Boolean = true,
    override val showWithdrawalFees: Boolean = false,
    override val showFastWithdrawCheckBox: Boolean = true,
    val enableOverdrawFeature: Boolean,
    override var validatorCustomRules: List<Rule<String, AmountValidator>>? = null,
    override val currency: TextResource,
    override var totalAmount: Double? = null,
    override var totalAmountLabel: Int = R.string.amountTransaction_totalAmount,
    override var showTotalAmountCheck: Boolean = false,
    override var isTotalAmountChecked: Boolean = false,
    override var limitAmount: Double? = null,
    override val withdrawFeesMethod: WithdrawFeesMethod<*> = FeeTable.emptyFeeTable(),
    override var fastWithdrawDetails: FastWithdrawDetails? = null,
    override val continueButtonBackground: Int = getAttributeId(R.attr.buttonMainBackground),
    override var supportDecimalAmount: Boolean = false,
    override val maxDecimalCases: Int = 2,
    override var supportsOutdatedBalance: Boolean = true,
    override var isAmountEditable: Boolean = true,
    override var supportsFastLogin: Boolean = true,
    override val showTotalAmountCheckBoxSubText: Boolean = true
) : AmountFragment.AmountFragmentContainer {
    // These LiveData holders and the wallet fields stay null until a caller assigns them, so
    // readers must handle null.
    override var customBalance: MutableLiveData<Double>? = null
    override var isCustomBalanceOutdated: MutableLiveData<Boolean>? = null
    override var selectedWallet: Wallet? = null
    override var customWallets: MutableLiveData<List<Wallet>>? = null
    override var showMultipleWalletTooltip: MutableLiveData<Boolean>? = null
    override var headTitle: TextResource? = null
    override var bongaPointsData: BongaPointsData? = null
    // Amount and withdrawal fee both start at zero before any input.
    override var amount: Double = 0.toDouble()

    override var withdrawalFee: Double = 0.toDouble()

    override var addWithdrawalValueToAmount: Boolean = false

    // These are created without an initial value, so observers receive nothing until a value is
    // set or posted.
    override var updateMaxAmount: MutableLiveData<Double> = MutableLiveData()
    override var updateMinAmount: MutableLiveData<Double> = MutableLiveData()
    override var updateDecimalSupport: MutableLiveData<Boolean> = MutableLiveData()

    // Always returns an empty string.
    override val analyticsFeature: String
        get() = ""

    // The qualified super call runs the default body declared in AmountFragmentContainer.
    override fun calculateAmount(): Double {
        return super<AmountFragment.AmountFragmentContainer>.calculateAmount()
    }

    // A header with no value yet gives null, which is not STATE_ERROR, so this returns true. It
    // returns false only once a header in STATE_ERROR is stored.
    override fun hasValidConditions(): Boolean {
        return headerInfo.value?.headerState != HeaderState.STATE_ERROR
    }

    override val headerInfo: MutableLiveData<HeaderData> = MutableLiveData()

    override fun isOverdrawEnabledInAmount(): Boolean {
        return enableOverdrawFeature
    }

    override fun onSelectedWallet(wallet: Wallet) = Unit

    // Fast withdraw counts as enabled exactly when details are set, and the default null leaves it
    // off.
    override fun isFastWithdrawEnabled(): Boolean {
        return fastWithdrawDetails != null
    }

    // The remaining callbacks do nothing in this container.
    override fun onAmountOverdrawClick() = Unit

    override fun onAmountCreate() = Unit

    override fun onAmountContinueClick() = Unit

    override fun onAmountBackClick() = Unit
}
