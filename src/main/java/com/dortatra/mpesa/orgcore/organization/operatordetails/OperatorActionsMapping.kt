/*
 * Pairs each operator feature with the quick action that shows it, resolving the action colours
 * from theme attributes each time the map is built.
 */
package com.dortatra.mpesa.orgcore.organization.operatordetails

import com.obsarix.shared.actions.QuickAction
import com.obsarix.utils.getAttributeId
import com.dortatra.mpesa.orgcore.R

/**
 * The quick actions of the operator details screen. Their ids are the ones the screen acts on
 * (1 reset PIN, 2 change status, 3 remove); each call builds new actions, so a caller may change
 * the title and colour of one (the change status action says activate or suspend).
 */
object OperatorActionsMapping {

    /**
     * These are only the map keys; the numeric ids the screen acts on are held in the actions
     * themselves.
     */
    enum class OperatorFeatures {
        RESET_PIN,
        CHANGE_STATUS,
        REMOVE
    }

    /**
     * Each colour is resolved through getAttributeId when this is called. CHANGE_STATUS is always
     * built with the suspend title and the suspend colour, so showing activate is left to the
     * caller.
     */
    fun getActionsMap(): Map<OperatorFeatures, QuickAction> = mapOf(
        OperatorFeatures.RESET_PIN to QuickAction(
            id = 1,
            title = R.string.operator_resetPin,
            icon = R.drawable.ic_icon_reset_pin,
            color = R.attr.operatorResetPinActionColor.getAttributeId()
        ),
        OperatorFeatures.CHANGE_STATUS to QuickAction(
            id = 2,
            title = R.string.operator_suspendOperator,
            icon = R.drawable.ic_icon_change_status_18,
            color = R.attr.operatorSuspendActionColor.getAttributeId()
        ),
        OperatorFeatures.REMOVE to QuickAction(
            id = 3,
            title = R.string.common_remove,
            icon = R.drawable.ic_icons_trash,
            color = R.attr.operatorRemoveActionColor.getAttributeId()
        )
    )
}
