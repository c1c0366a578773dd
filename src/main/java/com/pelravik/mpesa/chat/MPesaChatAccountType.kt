/*
 * Describes which account the user chats as; only the business case exists, and it carries the
 * operator and organisation identity plus display fields. isAccountTypeInfoInvalid gates
 * registration on the two identifiers. hasSameIdentifier compares only those two, whereas the
 * generated equals also compares name, till, friendly name and avatar.
 */
package com.pelravik.mpesa.chat

/**
 * The M-PESA account a chat account belongs to.
 */
sealed class MPesaChatAccountType {

    /**
     * An operator of a business: [accountId] is the operator id, [shortCode] the organisation's
     * short code, [tillNumber] its till (when it has one).
     */
    data class Business(
        val msisdn: String,
        val accountId: String,
        val shortCode: String,
        val businessName: String,
        val tillNumber: String?,
        val friendlyName: String?,
        val avatarUrl: String?,
    ) : MPesaChatAccountType() {
        /**
         * These are other names for the same fields. Because they are declared in the body, they
         * are left out of equals, hashCode, copy and the component functions.
         */
        val operatorId: String get() = accountId
        val shortcode: String get() = shortCode
        val name: String get() = businessName
        val avatar: String? get() = avatarUrl

        /** Without an operator or a short code the account cannot be registered in the chat. */
        fun isAccountTypeInfoInvalid(): Boolean = accountId.isBlank() || shortCode.isBlank()

        /**
         * Whether [other] is the same chat account: the same operator of the same organisation
         * (its name, till and picture may have changed since).
         */
        fun hasSameIdentifier(other: Business): Boolean =
            accountId == other.accountId && shortCode == other.shortCode
    }
}
