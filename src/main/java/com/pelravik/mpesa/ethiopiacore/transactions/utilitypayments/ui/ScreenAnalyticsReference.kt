/*
 * Binds the top-level applyScreenAnalytics extension to one activity as an (AnalyticsScreen) ->
 * Unit function. Because the target is an extension, the owner is AnalyticsExtensionsKt and the
 * signature lists AppCompatActivity as its first parameter.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui

import androidx.appcompat.app.AppCompatActivity
import com.pelravik.mpesa.analytics.AnalyticsExtensionsKt
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import kotlin.jvm.internal.FunctionReferenceImpl

/** Adapted function reference of: [AppCompatActivity::applyScreenAnalytics] */
@Suppress("ClassName")
internal class ScreenAnalyticsReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        AnalyticsExtensionsKt::class.java,
        "applyScreenAnalytics",
        "applyScreenAnalytics(Landroidx/appcompat/app/AppCompatActivity;Lcom/pelravik/mpesa/analytics/AnalyticsScreen;)V",
        1
    ),
    Function1<AnalyticsScreen, Unit> {
    /**
     * The stored receiver becomes the extension's receiver, so it must be an AppCompatActivity, or
     * the cast throws.
     */
    override fun invoke(p1: AnalyticsScreen) {
        (receiver as AppCompatActivity).applyScreenAnalytics(p1)
    }
}
