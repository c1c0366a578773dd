/*
 * Declares only this enum; because the constant's name is the wire value, renaming one changes
 * what the server receives.
 */
package com.dortatra.mpesa.orgapi.automaticsettlements.models

/**
 * What an update of the automatic settlement does: switch it on, switch it off, or change its
 * schedule. The request sends the constant's name as the operation.
 */
enum class AutomaticSettlementOperationType {
    ACTIVATE,
    DEACTIVATE,
    EDIT
}
