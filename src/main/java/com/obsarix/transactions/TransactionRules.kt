/*
 * Holds length limits for bill and account number input, each defaulting to no limit.
 */
package com.obsarix.transactions

open class TransactionRules(
        val billMinLength: Int = UNLIMITED_LENGTH,
        val billMaxLength: Int = UNLIMITED_LENGTH,
        val accountNumberMaxLength: Int = UNLIMITED_LENGTH,
        val accountNumberOptionalLabelText: Int? = null
) {
    companion object {
        /**
         * Sentinel meaning the field has no length limit.
         */
        const val UNLIMITED_LENGTH = -1
    }
}
