/*
 * Reads the SliderInfo passed to InfoActivity in its intent extras. When it is absent, the loader
 * logs the gap both remotely and locally. If finishOnMissing is set, it also closes the activity
 * in favour of a generic error screen. In every case it returns a SliderInfo, so callers never get
 * null.
 */
package com.dortatra.mpesa.orgcore.disclaimer.ui

import android.app.Activity
import android.os.Build
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.orgcore.disclaimer.data.SliderInfo

internal class InfoActivitySliderInfoLoader(
    private val activity: Activity,
    private val finishOnMissing: Boolean,
    private val infoActivity: InfoActivity,
) : Function0<SliderInfo> {
    override fun invoke(): SliderInfo {
        val intent = infoActivity.intent
        // API 33 and above use the typed getParcelableExtra overload. Older versions use the
        // untyped one, whose result is inferred as SliderInfo from the declared variable type.
        val valueSafe: SliderInfo? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("info_flow_key", SliderInfo::class.java)
        } else {
            intent.getParcelableExtra("info_flow_key")
        }
        if (valueSafe == null) {
            // A default-constructed SliderInfo is returned on a miss whether or not the activity
            // finishes.
            val infoLoader = SliderInfo()
            // A new lazy wrapper is made on each miss and read at once, so the logger is resolved
            // from Koin right here, with no qualifier or parameters.
            lazy(LazyThreadSafetyMode.SYNCHRONIZED, InfoActivityRemoteLogger(activity, null, null)).value
                .remoteLogMessage(
                    "Found null value of " + "type [" + SliderInfo::class.java + ']'
                )
            L.e(
                "Found null value of " + "type [" + SliderInfo::class.java + ']'
            )
            // The activity finishes first, then launches the generic error screen with a slide-up
            // enter animation and no exit animation.
            if (finishOnMissing) {
                activity.finish()
                activity.startActivity(
                    GeneralErrorActivity.newInstance(
                        activity,
                        TextResource.invoke(R.string.common_error_generic),
                        null,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        false,
                        true,
                        false,
                        false,
                        false,
                        0,
                        0,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        false
                    )
                )
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
            return infoLoader
        }
        return valueSafe
    }
}
