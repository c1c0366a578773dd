/*
 * Converts an untyped argument into a View and passes it to the fragment's tap handler.
 */
package com.dortatra.mpesa.orgcore.home

import android.view.View

/**
 * Lambda wrapper for OrgCoreHomeFragment#onViewTapped(View)
 */
class OrgCoreHomeViewTapAction(private val fragment: OrgCoreHomeFragment) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        // Throws if p1 is null or is not a View.
        return fragment.onViewTapped(p1 as View)
    }
}
