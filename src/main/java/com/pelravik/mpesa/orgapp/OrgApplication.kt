/*
 * Application subclass whose only work is to call OrgAppStart.start once the base class's onCreate
 * has finished its own setup.
 */
package com.pelravik.mpesa.orgapp

import com.obsarix.BaseApplication

/**
 * The app's Application. BaseApplication checks the app's integrity when the base context is attached and sets
 * the theme in onCreate; everything the app needs started then is in [OrgAppStart], so that the start command
 * and the tests, which run behind the integrity check, start the app with the same code.
 */
class OrgApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        OrgAppStart.start(this)
    }
}
