/*
 * Reads the activity's launch intent through Firebase Dynamic Links and publishes the outcome
 * through a LiveData. A successful lookup that contains a link posts its Uri. A lookup with no
 * link, or a failed task, posts null, so observers must treat null as "no usable deep link".
 */
package com.obsarix.deeplink

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.pelravik.mpesa.logging.L

open class DeepLinkHandler {

    private val mutableParsedResult = MutableLiveData<Uri>()
    val parsedResult: LiveData<Uri> = mutableParsedResult

    open fun handleDeepLink(activity: Activity) {
        val intent = activity.intent
        L.v("Waiting for Firebase dynamic link task...")
        // The listeners run when the task completes, so parsedResult may update after
        // handleDeepLink returns.
        val pendingDynamicLinkData: Task<PendingDynamicLinkData> = Firebase.dynamicLinks.getDynamicLink(intent)
        pendingDynamicLinkData
            .addOnSuccessListener { pendingDynamicLink ->
                val deepLink: Uri? = pendingDynamicLink?.link
                if (deepLink != null) {
                    handleSuccessfullyParsedDeeplink(deepLink)
                } else {
                    handleFailureParsedDeeplink()
                }
            }
            .addOnFailureListener { exception: Exception ->
                L.e("Could not successfully retrieve dynamic link, failed with exception $exception")
                handleFailureParsedDeeplink()
            }
    }

    protected fun handleFailureParsedDeeplink() {
        // postValue hands the value to the main thread, and when several values are posted before
        // delivery only the last one reaches observers.
        mutableParsedResult.postValue(null)
    }

    protected fun handleSuccessfullyParsedDeeplink(deepLink: Uri) {
        mutableParsedResult.postValue(deepLink)
    }
}
