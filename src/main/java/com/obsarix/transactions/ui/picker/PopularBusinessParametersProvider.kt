/*
 * Reads the popular-business parameters from the owner fragment's arguments under
 * "popular_business_parameters" on each invoke; requireArguments throws if the owner has no
 * arguments bundle. When that key yields null, it builds parameters with empty search data and an
 * undefined analytics screen, logs the problem remotely and locally, and, if flag is set, finishes
 * the host activity and opens the generic error screen. Two fragments are held: owner supplies the
 * arguments, while fragment supplies the Koin scope, the activity and startActivity.
 */
package com.obsarix.transactions.ui.picker

import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.models.ContactData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

class PopularBusinessParametersProvider(
    private val fragment: Fragment,
    private val flag: Boolean,
    private val owner: ContactPickerPopularBusinessFragment,
) : Function0<ContactPickerPopularBusinessFragment.PopularBusinessParameters> {

    override fun invoke(): ContactPickerPopularBusinessFragment.PopularBusinessParameters {
        // Missing arguments: fall back to defaults, report it and optionally show the generic error screen
        val parcelable = owner.requireArguments()
            .getParcelable<ContactPickerPopularBusinessFragment.PopularBusinessParameters>("popular_business_parameters")
            ?: ContactPickerPopularBusinessFragment.PopularBusinessParameters(
                searchEmptyData =
                ContactData.SearchEmptyData(),
                analyticsScreen =
                AnalyticsScreen.Undefined,
            ).apply {
                // The logger is resolved from the fragment's Koin scope only on first use, two
                // lines below, so the lookup happens only in this fallback path.
                val remoteLogger: RemoteLogger by lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    RemoteLoggerProvider(
                        componentCallbacks = fragment,
                        qualifierValue = null,
                        lazyFunction = null,
                    ),
                )
                remoteLogger.remoteLogMessage("Parcelable with null value of type [${ContactPickerPopularBusinessFragment.PopularBusinessParameters::class.java}]")
                L.e("Parcelable with null value of type [${ContactPickerPopularBusinessFragment.PopularBusinessParameters::class.java}]")

                if (flag) {
                    // With no attached activity nothing is finished or started, but the default
                    // parameters are still returned.
                    fragment.activity?.also {
                        it.finish()
                        fragment.startActivity(
                            GeneralErrorActivity.newInstance(
                                context = it,
                                description = TextResource(R.string.common_error_generic),
                                finishOnClose = true,
                            ),
                        )
                        // Comes after startActivity because it sets the animation for the
                        // transition just started: the error screen slides up and the finished
                        // screen gets no exit animation.
                        it.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                    }
                }
            }

        return parcelable
    }
}
