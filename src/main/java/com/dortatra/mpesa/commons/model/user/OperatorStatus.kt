/*
 * Lists the status values an operator can have, including UNDEFINED; the entries carry no fields.
 */
package com.dortatra.mpesa.commons.model.user

enum class OperatorStatus {
    UNDEFINED,
    NEW,
    PENDING_ACTIVE,
    ACTIVE,
    SUSPENDED,
    FROZEN,
    DORMANT;
}
