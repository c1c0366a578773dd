/*
 * Describes an assignee and derives its combined key.
 */
package com.dortatra.mpesa.commons.model.cashiermode

data class AssigneeIdentifier(val operatorId: String, val shortCode: String, val name: String) {

    val operatorIdentifier: String?
        get() = if (operatorId.isEmpty() || shortCode.isEmpty())
            null
        else "${operatorId}_$shortCode"
}
