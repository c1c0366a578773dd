/*
 * Sends remote log messages and exceptions to Firebase Crashlytics, getting the Crashlytics
 * instance on each call instead of keeping a reference to it.
 */
package com.pelravik.mpesa.analytics.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger

class FirebaseRemoteLogger: RemoteLogger {

    override fun remoteLogMessage(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    override fun remoteLogException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

}
