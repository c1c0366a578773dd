/*
 * Reads the ScheduleTimePickerData parcelable from the owner fragment's arguments under the key
 * schedule_time_picker_data. On API 33 and later it uses the typed getParcelable overload, and on
 * earlier versions the older generic one. If the arguments or the parcelable are missing, it logs
 * the problem both remotely and locally and returns a default-constructed instance. When
 * finishOnError is set, it also finishes the host activity and opens a modal generic error screen.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

import android.content.ComponentCallbacks
import android.os.Build
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

private class ScheduleDataLoader(
    private val fragment: Fragment,
    private val finishOnError: Boolean,
    private val owner: ScheduleTimePickerFragment
) : Function0<ScheduleTimePickerData> {
    override fun invoke(): ScheduleTimePickerData {
        // The arguments are read from owner, but logging and navigation go through fragment, and
        // these need not be the same object.
        return owner.arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("schedule_time_picker_data", ScheduleTimePickerData::class.java)
            } else {
                arguments.getParcelable<ScheduleTimePickerData>("schedule_time_picker_data")
            }
        }
            ?: run {
                // Missing arguments: fall back to default data and optionally show the generic error screen
                val parcelableClassType = ScheduleTimePickerData()
                val remoteLogger = (fragment as ComponentCallbacks).lazyRemoteLogger.value
                remoteLogger.remoteLogMessage("Parcelable with null value of type [${ScheduleTimePickerData::class.java}]")
                L.e("Parcelable with null value of type [${ScheduleTimePickerData::class.java}]")
                // If finishOnError is false, the caller still gets the default data and no
                // navigation happens; if the activity is null, nothing is finished either.
                if (finishOnError) {
                    fragment.activity?.apply {
                        finish()
                        fragment.startActivity(
                            GeneralErrorActivity.newInstance(
                                this,
                                TextResource(R.string.common_error_generic),
                                isModal = true
                            )
                        )
                        // This is called after startActivity so that the slide-up animation
                        // applies to the error screen as it opens.
                        overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                    }
                }
                parcelableClassType
            }
    }
}
