/*
 * Resolves app rating through the Play In-App Review API. It first requests review info, then
 * launches the review flow on success or opens the app's store page on failure. The finish action
 * runs once the request completes, whichever branch was taken.
 */
package com.obsarix.apprating

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.obsarix.shared.IntentUtils
import com.pelravik.mpesa.logging.L

class GmsAppRatingResolver : AppRatingResolver {

    override fun resolveAppRating(
        context: FragmentActivity,
        resultCode: Int,
        onFinishAction: () -> Unit
    ) {
        val reviewManager: ReviewManager = ReviewManagerFactory.create(context)
        val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { requestReviewTask ->
            if (requestReviewTask.isSuccessful) {
                // We go with this request
                val task = reviewManager.launchReviewFlow(
                    context,
                    requestReviewTask.result
                )
                // The review flow's outcome is only logged and is not passed back to the caller.
                task.addOnCompleteListener {
                    L.d("In App Rating completed")
                }
            } else {
                // Some error on reviewTask
                fallbackToPlayStore(context, requestReviewTask.exception?.message)
            }
            // This runs right after the request completes, without waiting for the launched review
            // flow to finish.
            onFinishAction()
        }
    }

    /**
     * The failure message is used only for logging.
     */
    private fun fallbackToPlayStore(activity: Activity, message: String?) {
        L.d("Unable to launch In App Rating. Opening PlayStore on app details. Exception was=${message}")
        IntentUtils.launchPlayStoreOnAppDetails(activity)
    }

}
