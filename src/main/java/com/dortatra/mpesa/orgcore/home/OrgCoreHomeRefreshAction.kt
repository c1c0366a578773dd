/*
 * Lets a refresh request be triggered as a no-argument function whose return value is the
 * fragment's result.
 */
package com.dortatra.mpesa.orgcore.home

/**
 * Lambda wrapper for OrgCoreHomeFragment#onRefreshRequested().
 */
class OrgCoreHomeRefreshAction(private val fragment: OrgCoreHomeFragment) : () -> Any? {
    override fun invoke(): Any {
        return fragment.onRefreshRequested()
    }
}
