/*
 * Maps thirteen string action keys to QuickAction entries that a caller finds by key in
 * actionsMap. Each entry pairs a view id and a title string resource with an icon and a color. For
 * every entry except SEND_AGAIN, the icon and color come from getAttributeId applied to a theme
 * attribute id. The map is built once, on first access to the object, so every getAttributeId call
 * here runs at that moment. Map.get with a string that is not one of these constants returns null.
 */
package com.obsarix.shared.actions

import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R

object PostTransactActionsMapping {

    /**
     * Each value is a key in actionsMap, and all of them must differ: mapOf keeps only the last
     * pair for a repeated key, so the earlier action would disappear from the map.
     */
    const val ADD_REMINDER = "action_add_reminder"
    const val ADD_TO_FAVORITES = "action_add_to_favorites"
    const val ADD_PAYMENT_GROUP = "action_add_payment_group"
    const val REVERSE_TRANSACTION = "action_reverse_transaction"
    const val SPLIT_TRANSACTION = "action_split_transaction"
    const val ADD_DUE_BILL = "action_add_due_bill"
    const val ADD_TIP = "action_add_tip"
    const val DOWNLOAD_RECEIPT = "action_download_receipt"
    const val SHARE_DETAILS = "action_share_details"
    const val SAY_THANKS = "action_say_thanks"
    const val SAVE_VEHICLE_DETAILS = "action_save_vehicle_details"
    /**
     * CHAT_WITH_US is declared before SEND_AGAIN here but comes after it in actionsMap. Iteration
     * over the map follows the order the pairs are listed in, not the order of these constants.
     */
    const val CHAT_WITH_US = "action_chat_with_us"
    const val SEND_AGAIN = "action_send_again"

    /**
     * mapOf keeps insertion order, so code that iterates this map sees the actions in the listed
     * order, ending with SEND_AGAIN and then CHAT_WITH_US. SEND_AGAIN is the one entry whose icon
     * is a drawable resource id and whose color is a color resource id, given directly rather than
     * as attribute ids passed through getAttributeId.
     */
    val actionsMap: Map<String, QuickAction> = mapOf(
        ADD_REMINDER to QuickAction(
            id = R.id.transaction_action_add_reminder_id,
            title = R.string.common_addReminder,
            icon = getAttributeId(R.attr.scheduleTransactionIcon),
            color = getAttributeId(R.attr.scheduleTransactionColor)
        ),
        ADD_TO_FAVORITES to QuickAction(
            id = R.id.transaction_action_add_to_favorites_id,
            title = R.string.common_addToFavorites,
            icon = getAttributeId(R.attr.favoritesTransactionIcon),
            color = getAttributeId(R.attr.favoritesTransactionColor)
        ),
        ADD_PAYMENT_GROUP to QuickAction(
            id = R.id.transaction_action_add_payment_group_id,
            title = R.string.common_addPaymentGroup,
            icon = getAttributeId(R.attr.paymentGroupTransactionIcon),
            color = getAttributeId(R.attr.paymentGroupTransactionColor)
        ),
        REVERSE_TRANSACTION to QuickAction(
            id = R.id.transaction_action_reverse_transaction_id,
            title = R.string.common_reverseTransaction,
            icon = getAttributeId(R.attr.reverseTransactionIcon),
            color = getAttributeId(R.attr.reverseTransactionColor)
        ),
        SPLIT_TRANSACTION to QuickAction(
            id = R.id.transaction_action_split_transaction_id,
            title = R.string.common_splitTransaction,
            icon = getAttributeId(R.attr.splitTransactionIcon),
            color = getAttributeId(R.attr.splitTransactionColor)
        ),
        ADD_DUE_BILL to QuickAction(
            id = R.id.transaction_action_add_due_bill_id,
            title = R.string.common_addDueBill,
            icon = getAttributeId(R.attr.addDueBillTransactionIcon),
            color = getAttributeId(R.attr.addDueBillColor)
        ),
        ADD_TIP to QuickAction(
            id = R.id.transaction_action_add_tip_id,
            title = R.string.common_addTip,
            icon = getAttributeId(R.attr.tipTransactionIcon),
            color = getAttributeId(R.attr.tipTransactionColor)
        ),
        DOWNLOAD_RECEIPT to QuickAction(
            id = R.id.transaction_action_download_receipt_id,
            title = R.string.common_download_receiptTitle,
            icon = getAttributeId(R.attr.downloadReceiptTransactionIcon),
            color = getAttributeId(R.attr.downloadReceiptTransactionColor)
        ),
        SHARE_DETAILS to QuickAction(
            id = R.id.transaction_action_share_details_id,
            title = R.string.common_shareDetails,
            icon = getAttributeId(R.attr.shareDetailsTransactionIcon),
            color = getAttributeId(R.attr.shareDetailsTransactionColor)
        ),
        SAY_THANKS to QuickAction(
            id = R.id.transaction_action_say_thanks_id,
            title = R.string.sayThanks,
            icon = getAttributeId(R.attr.sayThanksTransactionIcon),
            color = getAttributeId(R.attr.sayThanksTransactionColor)
        ),
        SAVE_VEHICLE_DETAILS to QuickAction(
            id = R.id.transaction_action_save_vehicle_details_id,
            title = R.string.payFuel_quickAction_saveVehicleDetails,
            icon = getAttributeId(R.attr.saveVehicleDetailsTransactionIcon),
            color = getAttributeId(R.attr.saveVehicleDetailsTransactionColor)
        ),
        SEND_AGAIN to QuickAction(
            id = R.id.transaction_action_send_again_id,
            title = R.string.common_send_again,
            icon = R.drawable.ic_again_thin,
            color = R.color.transaction_action_send_again_color
        ),
        CHAT_WITH_US to QuickAction(
            id = R.id.transaction_action_chat_with_us_id,
            title = R.string.common_chatWithUs,
            icon = getAttributeId(R.attr.chatWithUsTransactionIcon),
            color = getAttributeId(R.attr.chatWithUsTransactionColor)
        ),
    )
}
