/*
 * Runnable that calls the fragment's onPostDelayed() when executed; it does no scheduling of its
 * own.
 */
package com.dortatra.mpesa.orgcore.home

/**
 * Lambda wrapper for OrgCoreHomeFragment#onPostDelayed()
 */
class OrgCoreHomePostDelayedTask(private val fragment: OrgCoreHomeFragment) : Runnable {
    override fun run() {
        fragment.onPostDelayed()
    }
}
