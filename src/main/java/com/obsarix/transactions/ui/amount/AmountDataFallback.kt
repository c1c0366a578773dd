/*
 * Supplies the AmountData stored under "amount_data" in the amount fragment's arguments. If it is
 * absent, it builds a HeaderInfo default, logs the gap remotely and locally, and can swap the
 * activity for a generic error screen. A non-null value is always returned.
 */
package com.obsarix.transactions.ui.amount

import android.os.Build
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.ui.amount.AmountFragment.AmountData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

class AmountDataFallback(private val fragment: Fragment, private val showErrorScreen: Boolean,private val amountFragment: AmountFragment) :
    () -> AmountData {
    override fun invoke(): AmountData {
        // API 33 and up use the typed getParcelable overload. Either branch yields null when the
        // arguments or the key are missing.
        val data: AmountData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            amountFragment.arguments?.getParcelable("amount_data", AmountData::class.java)
        } else {
            amountFragment.arguments?.getParcelable("amount_data")
        } ?: run {
            val fallbackValue = AmountData(
                AmountFragment.AmountInfoHeaderType.HeaderInfo,
                analyticsScreen = AnalyticsScreen.Undefined,
            )
            // RemoteLogger is resolved from Koin through the host fragment, and only on this
            // failure path.
            val remoteLogger = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AmountDataFallbackInitializer(fragment, null, null))
            val message = "Parcelable with null value of type [${AmountData::class.java}]"
            remoteLogger.value.remoteLogMessage(message)
            L.e(message)
            // With no attached activity nothing is shown, yet the default is still returned.
            if (showErrorScreen) fragment.activity?.run {
                finish()
                fragment.startActivity(
                    GeneralErrorActivity.newInstance(
                        this,
                        TextResource(R.string.common_error_generic),
                        showCloseButton = true,
                    ),
                )
                overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }


            fallbackValue
        }
        return data
    }
}
