/*
 * Reads the MiniAppListingFlow parcelable from listingFragment's arguments and returns
 * MiniAppListingFlow.EMPTY if it is absent. An absent value is logged remotely and locally. When
 * showErrorOnNull is set, the host activity is also finished and replaced by the generic error
 * screen.
 */
package com.obsarix.miniapps.ui

import android.os.Build
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.miniapps.model.objects.MiniAppListingFlow
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope

private class FlowArgumentLazy(
    private val fragment: Fragment,
    private val showErrorOnNull: Boolean,
    private val listingFragment: MiniAppsListingFragment
) : kotlin.jvm.functions.Function0<MiniAppListingFlow> {

    override fun invoke(): MiniAppListingFlow {
        // Android 13 and later use the typed getParcelable overload; requireArguments throws if no
        // arguments bundle was set.
        val flow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listingFragment.requireArguments().getParcelable(MiniAppsListingFragment.PARAM_FLOW, MiniAppListingFlow::class.java)
        } else {
            @Suppress("DEPRECATION")
            listingFragment.requireArguments().getParcelable<MiniAppListingFlow>(MiniAppsListingFragment.PARAM_FLOW)
        }

        if (flow == null) {
            val message = "Parcelable with null value of type [${MiniAppListingFlow::class.java}]"
            // The RemoteLogger is resolved from the fragment's Koin scope only on this null path.
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { fragment.getKoinScope().get<RemoteLogger>() }
                .value.remoteLogMessage(message)
            L.e(message)
            if (showErrorOnNull) {
                // Nothing more happens when the fragment is not attached to an activity.
                fragment.activity?.let { activity ->
                    activity.finish()
                    fragment.startActivity(
                        GeneralErrorActivity.newInstance(
                            activity,
                            TextResource(R.string.common_error_generic),
                            null, null, null, false, false, null, null, null, false, false, true
                        )
                    )
                    // The error screen slides up as it enters, while the finishing activity leaves
                    // with no_anim.
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
            }
        }
        return flow ?: MiniAppListingFlow.EMPTY
    }
}
