/*
 * Runnable that calls the fragment's onResumeTasks() each time it is executed; it holds no other
 * state.
 */
package com.dortatra.mpesa.orgcore.home

/**
 * Lambda wrapper for OrgCoreHomeFragment#onResumeTasks()
 */
class OrgCoreHomeResumeTask(private val fragment: OrgCoreHomeFragment) : Runnable {
    override fun run() {
        fragment.onResumeTasks()
    }
}
