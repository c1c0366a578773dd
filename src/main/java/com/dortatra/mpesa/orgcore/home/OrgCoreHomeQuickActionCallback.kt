/*
 * Adapts the fragment's quick-action handler to an untyped one-argument function.
 */
package com.dortatra.mpesa.orgcore.home

import com.obsarix.shared.actions.QuickAction

/**
 * Lambda wrapper for OrgCoreHomeFragment#onQuickAction(QuickAction)
 */
class OrgCoreHomeQuickActionCallback(private val fragment: OrgCoreHomeFragment) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        // p1 must be a non-null QuickAction, otherwise the cast throws.
        return fragment.onQuickAction(p1 as QuickAction)
    }
}
