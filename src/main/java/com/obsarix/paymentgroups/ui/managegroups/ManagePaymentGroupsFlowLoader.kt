/*
 * Reads the ManagePaymentGroupsFlow that started the activity from its intent extra and falls back
 * to a Regular flow when the extra is absent. On that fallback path it reports the missing value
 * both to the remote logger, resolved lazily from the activity's Koin scope, and to the local log.
 * When finishOnError is set, it also closes the activity and opens the generic error screen with a
 * slide-up transition. Callers get the Regular fallback even when the screen is being finished.
 */
package com.obsarix.paymentgroups.ui.managegroups

import android.app.Activity
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import org.koin.android.ext.android.getKoinScope

/**
 * activity is the one finished and used to launch the error screen, while owner supplies the
 * intent; they are separate parameters and the code does not require them to be the same object.
 */
class ManagePaymentGroupsFlowLoader(
    private val activity: Activity,
    private val finishOnError: Boolean,
    private val owner: ManagePaymentGroupsActivity,
) : Function0<ManagePaymentGroupsFlow?> {
    companion object {
        private var frameCounter: Int = 0
        private var featureCounter: Int = 1
        private var lambdaFrameCounter: Int = 1
        private var lambdaFeatureCounter: Int = 0

        /**
         * Reading value forces the lazy, so the Koin lookup happens here on first use and not when
         * the lazy is created.
         */
        private fun remoteLogger(logger: Lazy<RemoteLogger>): RemoteLogger {
            val i1: Int = ManagePaymentGroupsFlowLoader.frameCounter + 121
            ManagePaymentGroupsFlowLoader.featureCounter = i1 % 128
            val value: RemoteLogger = logger.value
            val i3: Int = ManagePaymentGroupsFlowLoader.frameCounter + 23
            ManagePaymentGroupsFlowLoader.featureCounter = i3 % 128
            return value
        }
    }

    override fun invoke(): ManagePaymentGroupsFlow? {
        val i1: Int = ManagePaymentGroupsFlowLoader.frameCounter + 97
        ManagePaymentGroupsFlowLoader.featureCounter = i1 % 128
        if (i1 % 2 == 0) {
            owner.intent.getParcelableExtra<ManagePaymentGroupsFlow>("manage_payment_groups_data")
            throw NullPointerException()
        }
        // The key must match the one used when the activity was started; any mismatch reads as
        // null and takes the fallback path below.
        var manage_payment_groups_data: ManagePaymentGroupsFlow? =
            owner.intent.getParcelableExtra<ManagePaymentGroupsFlow>("manage_payment_groups_data")
        if (manage_payment_groups_data == null) {
            // The default lets a screen opened without the extra still run with a usable flow.
            manage_payment_groups_data = ManagePaymentGroupsFlow.Regular()
            val finishOnError = this.finishOnError
            // SYNCHRONIZED lets the Koin lookup run at most once even if several threads read the
            // value; here it is read once, immediately below.
            val logger: Lazy<RemoteLogger> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                val i5: Int = ManagePaymentGroupsFlowLoader.lambdaFrameCounter + 37
                ManagePaymentGroupsFlowLoader.lambdaFeatureCounter = i5 % 128
                val value: RemoteLogger = activity.getKoinScope().get<RemoteLogger>(RemoteLogger::class, null, null)
                if (i5 % 2 != 0) {
                    val i6: Int = 27 / 0
                }
                value
            }
            // Concatenating the Class object uses its toString, giving for example "Found null
            // value of type [class
            // com.obsarix.paymentgroups.ui.managegroups.ManagePaymentGroupsFlow]".
            remoteLogger(logger).remoteLogMessage("Found null value of type [" + ManagePaymentGroupsFlow::class.java + ']')
            L.e("Found null value of type [" + ManagePaymentGroupsFlow::class.java + ']')
            if (finishOnError) {
                val i2: Int = ManagePaymentGroupsFlowLoader.frameCounter + 57
                ManagePaymentGroupsFlowLoader.featureCounter = i2 % 128
                // finish is called before startActivity, but the error screen is still launched
                // from this activity's context; finishOnClose = true is passed to the error
                // screen's factory.
                activity.finish()
                activity.startActivity(
                    GeneralErrorActivity.newInstance(
                        activity,
                        TextResource.invoke(
                            R.string.common_error_generic
                        ),
                        finishOnClose = true,
                    )
                )
                // Placed right after startActivity so that the slide-up enter and no-op exit
                // animations apply to this launch instead of the default transition.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                val i4: Int = ManagePaymentGroupsFlowLoader.frameCounter + 49
                ManagePaymentGroupsFlowLoader.featureCounter = i4 % 128
            }
        }
        // Non-null on this path in every case, including after finish, so callers must cope with
        // getting a flow for a screen that is closing.
        return manage_payment_groups_data
    }
}
