/*
 * Validates a typed amount against its AmountFragmentContainer and publishes two results: the
 * first error found, or null, and whether the user may continue. findError applies the flow's
 * custom rules to the raw input first, then the container's limits in a fixed order, so only one
 * error shows at a time.
 */
package com.obsarix.transactions.ui.amount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.ui.amount.withdrawfees.WithdrawFeesMethod
import com.ixvoza.mpesa.sharedui.R

/**
 * Checks the amount typed in AmountFragment against the limits of its container (minimum,
 * maximum, limit, balance, fast withdrawal maximum and the flow's own rules) and works out the
 * withdrawal fee.
 */
class AmountViewModel : ViewModel() {

    /** Why the amount is refused: a label and a value (e.g. "Minimum" / "KES 10.00"). */
    data class AmountError(val penalty: AmountValidator, val label: TextResource, val value: TextResource?)

    /**
     * Null when the amount passes or has not been entered yet.
     */
    private val _error = MutableLiveData<AmountError?>()
    val error: LiveData<AmountError?> get() = _error

    private val _canContinue = MutableLiveData(false)
    val canContinue: LiveData<Boolean> get() = _canContinue

    /**
     * Validates [amount] for [container]; [balance] is the balance to check against, or null
     * when it is unknown. Posts the first error found and whether the user may go on.
     */
    fun validate(
        amount: Double,
        input: String,
        container: AmountFragment.AmountFragmentContainer,
        balance: Double?
    ) {
        // The error is set before canContinue, so a canContinue observer that reads error already
        // sees the new value.
        val error = findError(amount, input, container, balance)
        _error.value = error
        // E.g. an amount of 0.0 has no error yet still blocks, and hasValidConditions can block an
        // amount that passed every check.
        _canContinue.value = amount > 0.0 && error == null && container.hasValidConditions()
    }

    private fun findError(
        amount: Double,
        input: String,
        container: AmountFragment.AmountFragmentContainer,
        balance: Double?
    ): AmountError? {
        // Zero or negative means there is nothing to check; validate still blocks it through its
        // amount > 0.0 test.
        if (amount <= 0.0) return null
        val currency = container.currency
        // Two decimals with grouping in the default locale, e.g. 1234.5 gives 1,234.50 where
        // commas group.
        fun money(value: Double) = TextResource(
            R.string.common_custom_currencyFormat, currency, TextResource(String.format("%,.2f", value))
        )
        // Custom rules see the raw input and win over every built-in check.
        customRuleError(input, container.validatorCustomRules)?.let { return it }
        // The first match wins: with minimum 10, maximum 1000 and limit 1500, an amount of 5 gives
        // BELOW_MINIMUM and 2000 gives ABOVE_MAXIMUM, not ABOVE_LIMIT.
        return when {
            amount < container.minAmount ->
                AmountError(AmountValidator.BELOW_MINIMUM, TextResource(container.minAmountLabel), money(container.minAmount))
            amount > container.maxAmount ->
                AmountError(AmountValidator.ABOVE_MAXIMUM, TextResource(container.maxAmountLabel), money(container.maxAmount))
            container.limitAmount?.let { amount > it } == true ->
                AmountError(AmountValidator.ABOVE_LIMIT, TextResource(container.maxAmountLabel), money(container.limitAmount!!))
            // An unselected or absent fast withdrawal never limits the amount.
            container.fastWithdrawDetails?.takeIf { it.selected }?.let { amount > it.maxAmount } == true ->
                AmountError(
                    AmountValidator.ABOVE_FAST_WITHDRAW_MAXIMUM,
                    TextResource(container.maxAmountLabel),
                    money(container.fastWithdrawDetails!!.maxAmount)
                )
            // Skipped when balance is null, the check is off or overdraft is allowed; it compares
            // container.calculateAmount(), not amount, with the balance.
            container.isBalanceCheckEnabled && !container.isOverdrawEnabledInAmount() && balance != null &&
                container.calculateAmount() > balance ->
                AmountError(AmountValidator.ABOVE_BALANCE, TextResource(container.balanceLabel), money(balance))
            else -> null
        }
    }

    /** The first of the flow's rules that [input] breaks. */
    private fun customRuleError(input: String, rules: List<Rule<String, AmountValidator>>?): AmountError? {
        // Null rules mean none; list order decides which broken rule reports.
        rules.orEmpty().forEach { rule ->
            when (rule) {
                is Rule.SimpleRule -> if (rule.validator(input)) {
                    // A SimpleRule is broken when its validator returns true; a missing
                    // errorResource falls back to TextResource.empty.
                    return AmountError(rule.penalty, rule.penaltyData.errorResource ?: TextResource.empty, null)
                }
                is Rule.ComplexRule -> {
                    // A penalty missing from penaltyMap is ignored, and the next rule is tried.
                    val penalty = rule.validator(input)
                    penalty?.let { rule.penaltyMap[it] }?.let { data ->
                        return AmountError(penalty, data.errorResource ?: TextResource.empty, null)
                    }
                }
            }
        }
        return null
    }

    /** The fee of withdrawing [amount] with [method]. */
    @Suppress("UNCHECKED_CAST")
    fun withdrawalFee(amount: Double, method: WithdrawFeesMethod<*>): Double =
        (method as WithdrawFeesMethod<WithdrawFeesMethod.Companion.SUBTYPE>)
            .retrieveFeeCharge(amount, WithdrawFeesMethod.Companion.SUBTYPE.DEFAULT)
}
