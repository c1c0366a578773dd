/*
 * Reads the ContactData parcelable from the picker's arguments and falls back to an empty
 * ContactData when it is absent. On that fallback it logs remotely and locally, and when
 * finishOnError is set it also closes the host activity and opens a modal generic error screen.
 */
package com.obsarix.transactions.ui.picker

import android.os.Build
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.models.ContactData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import org.koin.android.ext.android.inject

class ContactDataLoader(
    private val fragment: Fragment,
    private val finishOnError: Boolean,
    private val picker: ContactPickerFragment,
) : () -> ContactData {

    override fun invoke(): ContactData {
        val args = picker.requireArguments()
        val data = when {
            // API 33 and above use the typed getParcelable overload, and older versions use the
            // deprecated untyped one.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                args.getParcelable("contact_data", ContactData::class.java)

            else -> @Suppress("DEPRECATION") args.getParcelable<ContactData>("contact_data")
        }

        // Callers still get the empty value even after the activity is finished, so the result is
        // never null.
        return data ?: ContactData.getEmptyContactData().also {
            // Resolved lazily through Koin, so the logger is only fetched on this failure path.
            val remoteLogger: RemoteLogger by fragment.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
            val className = ContactData::class.java.toString()
            val message = "Parcelable with null value of type [$className]"
            remoteLogger.remoteLogMessage(message)
            L.e(message)
            if (finishOnError) {
                // If the fragment has no activity, nothing is finished or started.
                fragment.activity?.apply {
                    finish()
                    fragment.startActivity(
                        GeneralErrorActivity.newInstance(
                            this,
                            TextResource(R.string.common_error_generic),
                            isModal = true
                        )
                    )
                    // Called after startActivity so the slide-up animation applies to the error
                    // screen.
                    overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
            }
        }
    }
}
