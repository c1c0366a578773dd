/*
 * Runnable whose only state is the fragment; running it calls onStartTasks().
 */
package com.dortatra.mpesa.orgcore.home

/**
 * Lambda wrapper for OrgCoreHomeFragment#onStartTasks()
 */
class OrgCoreHomeStartTask(private val fragment: OrgCoreHomeFragment) : Runnable {
    override fun run() {
        fragment.onStartTasks()
    }
}
