package com.obsarix.apprating

import androidx.fragment.app.FragmentActivity

/**
 *
 * In app rating
 *
 */
interface AppRatingResolver {

    //TODO: onFinishAction do we need this parameter?
    fun resolveAppRating(
        context: FragmentActivity,
        resultCode: Int,
        onFinishAction: () -> Unit
    )

    // Does nothing by default
    fun onAppRatingResult(activityResult: Int) {}

}
