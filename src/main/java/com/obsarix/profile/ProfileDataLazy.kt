/*
 * Reads the profile-picture parameters from the owner's intent under the param_data key. It uses
 * the typed getParcelableExtra on API 33 and later, and the older overload below that. If the
 * extra is missing, it logs locally and remotely and may close the screen in favour of the generic
 * error screen. It still returns default data, so the caller always gets a value.
 */
package com.obsarix.profile

import android.app.Activity
import android.os.Build
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import kotlin.LazyThreadSafetyMode

class ProfileDataLazy(private val activity : Activity, private val finishOnError : Boolean, private val owner : ProfilePictureActivity) : Function0<ProfilePictureActivity.ProfilePictureData>
{

    override fun invoke(): ProfilePictureActivity.ProfilePictureData {
        val data = if(Build.VERSION.SDK_INT >= 33) owner.intent.getParcelableExtra("param_data", ProfilePictureActivity.ProfilePictureData::class.java) else owner.intent.getParcelableExtra<ProfilePictureActivity.ProfilePictureData>("param_data")
        if(data == null) {
            // Missing extra: report it, fall back to default data and optionally show the generic error screen
            val defaultData = ProfilePictureActivity.ProfilePictureData(true, R.string.changeProfilePicture_title)
            val remoteLogger = lazy(LazyThreadSafetyMode.SYNCHRONIZED, RemoteLoggerLazy(activity, null, null))
            remoteLogger.value.remoteLogMessage("Found null value of type [${ProfilePictureActivity.ProfilePictureData::class.java}]")
            L.e("Found null value of type [${ProfilePictureActivity.ProfilePictureData::class.java}]")
            if (finishOnError) {
                // The activity is finished first, then the error screen is started and slides up
                // with no exit animation.
                activity.finish()
                activity.startActivity(GeneralErrorActivity.newInstance(activity, TextResource(R.string.common_error_generic)))
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
            return defaultData
        }
        return data!!
    }

}
