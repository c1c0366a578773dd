/*
 * Reads the BuyGoodsFlow parcelable from the buy-goods activity's intent and returns it, or a
 * RegularFlow when the extra is absent. On that fallback it logs the problem to a RemoteLogger
 * taken from the activity's Koin scope. When finishOnNull is set, it also finishes the activity
 * and opens the generic error screen with a slide-up transition.
 */
package com.obsarix.transactions.buygoods

import android.app.Activity
import android.os.Build
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope

public class BuyGoodsFlowInitializer(
    private val activity: Activity,
    private val finishOnNull: Boolean,
    private val buyGoodsActivity: BuyGoodsActivity,
) : Function0<BuyGoodsFlow> {
    override fun invoke(): BuyGoodsFlow {
        val intent = buyGoodsActivity.intent
        // Android 13 (TIRAMISU) and later use the typed getParcelableExtra overload, and older
        // versions use the untyped one, which is deprecated on newer API levels.
        val value: BuyGoodsFlow? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "buy_goods_flow_key",
                    BuyGoodsFlow::class.java,
                )
            } else {
                intent.getParcelableExtra("buy_goods_flow_key")
            }

        return value ?: run {
            val message = "Found null value of type [${BuyGoodsFlow::class.java}]"
            val remoteLoggerLazy =
                lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                    activity.getKoinScope().get<RemoteLogger>(null, null)
                }
            remoteLogger(remoteLoggerLazy).remoteLogMessage(message)
            L.e(message)

            if (finishOnNull) {
                activity.finish()
                activity.startActivity(
                    GeneralErrorActivity.newInstance(
                        activity,
                        TextResource(R.string.common_error_generic),
                        finishOnClose = true,
                    ),
                )
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
            // Returned even after finish(), so the result is never null and callers get a regular
            // flow whether or not the activity is closing.
            BuyGoodsFlow.RegularFlow()
        }
    }

    private fun remoteLogger(lazy: Lazy<RemoteLogger>): RemoteLogger = lazy.value
}
