/*
 * Lists the reasons an entered amount can be refused, each also serving as the penalty key of
 * validation rules.
 */
package com.obsarix.transactions.ui.amount

/**
 * Why an amount entered in AmountFragment is refused; the penalty of its validation rules
 * (flows add their own with AmountFragmentContainer.validatorCustomRules).
 */
enum class AmountValidator {
    BELOW_MINIMUM,
    ABOVE_MAXIMUM,
    ABOVE_LIMIT,
    ABOVE_BALANCE,
    ABOVE_FAST_WITHDRAW_MAXIMUM,
    NOT_MULTIPLE
}
