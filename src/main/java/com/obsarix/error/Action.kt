/*
 * Lists the behaviours AccountErrorActivity maps its primary and secondary bottom-button taps to.
 */
package com.obsarix.error

public enum class Action {
    SWITCH_ACCOUNT_ACTION,
    NOT_WHITELISTED_ACTION,
    PRE_CREATED_OWNER_OPERATOR_MISSING_ACTION,
    HEADER_ENRICHMENT_ACTION,
    UNEXPECTED_ERROR_ACTION,
    RETRY_ERROR_ACTION,
    CALL_SUPPORT_ACTION,
    CALL_SUPPORT_ACTION_FINISH,
    PROCEED,
    TODO
}
