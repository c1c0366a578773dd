/*
 * Exposes the fragment's homeModel() as a no-argument function that asks the fragment again on
 * every call.
 */
package com.dortatra.mpesa.orgcore.home

/**
 * Lambda wrapper for OrgCoreHomeFragment#homeModel()
 */
class OrgCoreHomeModelProvider(private val fragment: OrgCoreHomeFragment) : () -> Any? {
    override fun invoke(): Any {
        return fragment.homeModel()
    }
}
