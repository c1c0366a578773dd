/*
 * Binds the top-level sendAnalyticEvent extension to one Context as an (AnalyticsEvent) -> Unit
 * function. The owner is AnalyticsExtensionsKt, and the signature carries Context as the leading
 * parameter.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui

import android.content.Context
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsExtensionsKt
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/** Adapted function reference of: [Context::sendAnalyticEvent] */
@Suppress("ClassName")
internal class SendAnalyticEventReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        AnalyticsExtensionsKt::class.java,
        "sendAnalyticEvent",
        "sendAnalyticEvent(Landroid/content/Context;Lcom/pelravik/mpesa/analytics/AnalyticsEvent;)V",
        1
    ),
    Function1<AnalyticsEvent, Unit> {
    /**
     * Any Context subclass works as receiver, since the cast only requires Context.
     */
    override fun invoke(p1: AnalyticsEvent) {
        (receiver as Context).sendAnalyticEvent(p1)
    }
}
