package com.obsarix.pinhandling

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher

/**
 * Asks a user logged in by fast login for the PIN before an action that needs it.
 */
interface IFastLoginHelper {

    /**
     * Runs [onAuthenticated] at once when the user already gave the PIN, else launches the PIN
     * screen through [launcher]; its result goes to the callback made by [fastLoginCallback].
     */
    fun authenticateUser(activity: Activity, launcher: ActivityResultLauncher<Intent>, onAuthenticated: () -> Unit)

    /**
     * The callback of the PIN screen's result: [onAuthenticated] when the PIN was given, [onCanceled]
     * otherwise.
     */
    fun fastLoginCallback(onAuthenticated: () -> Unit, onCanceled: () -> Unit): (ActivityResult) -> Unit

    /**
     * Reports that the fast login setting could not be turned off.
     */
    fun logRemoteExceptionOnFastLoginSetting()
}
