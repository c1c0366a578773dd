/*
 * Maps three string action keys to QuickAction entries. Each entry pairs a view id and a title
 * string resource with an icon and a color, both taken from getAttributeId applied to a theme
 * attribute id. Callers find an entry in actionsMap by one of the constants below.
 */
package com.obsarix.shared.actions

import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R

object CustomTransactActionsMapping {

    /**
     * These keys must all differ, because mapOf keeps only the last pair for a repeated key and
     * the earlier action would silently vanish.
     */
    const val ASSIGN_SELF = "action_assign_self"
    const val ASSIGN_TO_OTHER = "action_assign_to_other"
    const val REMOVE_SELF = "action_remove_self"

    val actionsMap: Map<String, QuickAction> = mapOf(
        ASSIGN_TO_OTHER to QuickAction(
            id = R.id.transaction_action_assign_to_other,
            title = R.string.cashierMode_transactionDetails_assignToOther,
            icon = getAttributeId(R.attr.assignToOtherIcon),
            color = getAttributeId(R.attr.assignToOtherColor)
        ),
        ASSIGN_SELF to QuickAction(
            id = R.id.transaction_action_assign_self,
            title = R.string.cashierMode_transactionDetails_recordSale,
            icon = getAttributeId(R.attr.recordSaleIcon),
            color = getAttributeId(R.attr.recordSaleColor)
        ),
        REMOVE_SELF to QuickAction(
            id = R.id.transaction_action_remove_self,
            title = R.string.cashierMode_transactionDetails_removeSale,
            icon = getAttributeId(R.attr.removeSaleIcon),
            color = getAttributeId(R.attr.removeSaleColor)
        )
    )
}
