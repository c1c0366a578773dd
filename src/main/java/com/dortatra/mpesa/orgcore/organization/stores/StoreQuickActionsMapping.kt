/*
 * Pairs each child store feature with its quick action and numbers the actions through private
 * constants. Roll up takes both its icon and its colour from theme attributes, while operators and
 * statements use fixed drawables, take their colour from a theme attribute and pass isIconTinted =
 * false.
 */
package com.dortatra.mpesa.orgcore.organization.stores

import com.obsarix.shared.actions.QuickAction
import com.obsarix.utils.getAttributeId
import com.dortatra.mpesa.orgcore.R

/**
 * The quick actions of a child store's details: roll up its funds (id 1), see its operators (id 2)
 * and see its statements (id 3). The store details screens act on these ids.
 */
object StoreQuickActionsMapping {

    /**
     * These are the keys of actionsMap, and each maps to exactly one action.
     */
    enum class StoreFeatures {
        ROLL_UP,
        OPERATORS,
        STATEMENTS
    }

    /**
     * A new map of new actions on every read, so the state and colour set on one screen's actions
     * reach no other screen.
     */
    val actionsMap: Map<StoreFeatures, QuickAction>
        get() = mapOf(
            StoreFeatures.ROLL_UP to QuickAction(
                ROLL_UP_ID,
                R.string.category_rollUp,
                R.attr.quickActionRollUpOneStoreIcon.getAttributeId(),
                R.attr.quickActionRollUpOneStoreColor.getAttributeId()
            ),
            StoreFeatures.OPERATORS to QuickAction(
                OPERATORS_ID,
                R.string.organization_operators,
                R.drawable.ic_operators,
                R.attr.quickActionRollUpColor.getAttributeId(),
                isIconTinted = false
            ),
            StoreFeatures.STATEMENTS to QuickAction(
                STATEMENTS_ID,
                R.string.statements_title,
                R.drawable.ic_my_statements,
                R.attr.childStoreQuickActionStatementsBackgroundColor.getAttributeId(),
                isIconTinted = false
            )
        )

    /**
     * These ids are passed positionally as the first QuickAction argument. Keeping them distinct
     * lets a tapped action be matched back to its feature by id alone.
     */
    private const val ROLL_UP_ID = 1
    private const val OPERATORS_ID = 2
    private const val STATEMENTS_ID = 3
}
