/*
 * Extension functions that let fragments, activities, contexts and the application send screen
 * views, events and user properties to the AnalyticsManager. They look the manager up in the
 * caller's Koin scope on every call and do not keep it. Calls that start from a Context reach the
 * manager only when that context is also a ComponentCallbacks; otherwise they do nothing. Button
 * clicks are built into a ButtonClickEvent from the screen's feature and screen names, then sent
 * as ordinary events.
 */
package com.pelravik.mpesa.analytics

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.pelravik.mpesa.analytics.common.AnalyticsManager
import com.pelravik.mpesa.analytics.common.AnalyticsManager.Companion.CERTIFICATE_MAX_CHARACTERS
import com.pelravik.mpesa.analytics.common.AnalyticsManager.Companion.NOT_KNOWN

import org.koin.android.ext.android.getKoinScope
import kotlinx.parcelize.Parcelize

/**
 * The activity argument is ignored, and the fragment's own Koin scope supplies the manager exactly
 * as in the overload below.
 */
@Deprecated("FragmentActivity parameter not needed", ReplaceWith("Fragment.applyScreenAnalytics(analyticsScreen: AnalyticsScreen)"))
fun Fragment.applyScreenAnalytics(activity: FragmentActivity, analyticsScreen: AnalyticsScreen) {
    getKoinScope().get<AnalyticsManager>().logScreenView(this, analyticsScreen)
}

fun Fragment.applyScreenAnalytics(analyticsScreen: AnalyticsScreen) {
    getKoinScope().get<AnalyticsManager>().logScreenView(this, analyticsScreen)
}

fun AppCompatActivity.applyScreenAnalytics(analyticsScreen: AnalyticsScreen) {
    getKoinScope().get<AnalyticsManager>().logScreenView(this, analyticsScreen)
}

/**
 * The safe cast turns this into a silent no-op for any context that is not a ComponentCallbacks;
 * Activity and Application are, so they always reach the manager.
 */
fun Context.sendAnalyticEvent(analyticsEvent: AnalyticsEvent) {
    (this as? ComponentCallbacks)?.getKoinScope()?.get<AnalyticsManager>()?.logAnalyticEvent(this, analyticsEvent)
}

/** The same as [Context.sendAnalyticEvent], for callers that pass the context; its JVM name differs from the extension's. */
@JvmName("sendAnalyticEventFrom")
fun sendAnalyticEvent(context: Context, analyticsEvent: AnalyticsEvent) = context.sendAnalyticEvent(analyticsEvent)

/**
 * Sends the event through the activity's own context, so it goes through the ComponentCallbacks
 * path above.
 */
fun Activity.sendButtonClickEvent(analyticsScreen: AnalyticsScreen, buttonName: String) {
    AnalyticsEvent.ButtonClickEvent(analyticsScreen.featureName, analyticsScreen.screenName, buttonName)
        .also {
            this.sendAnalyticEvent(it)
        }
}

fun Fragment.sendButtonClickEvent(analyticsScreen: AnalyticsScreen, buttonName: String) {

    AnalyticsEvent.ButtonClickEvent(analyticsScreen.featureName, analyticsScreen.screenName, buttonName)
        .also {
            // requireContext throws if the fragment is not attached, so this must run while it has
            // a host.
            requireContext().sendAnalyticEvent(it)
        }
}

fun Fragment.setAnalyticUser(roleTitle: String?) {

    // A null role title is reported as NOT_KNOWN, so the property is always given a value.
    getKoinScope().get<AnalyticsManager>().setUserProperty(requireContext(), UserProperty.UserRole(roleTitle ?: NOT_KNOWN))
}

/**
 * A null receiver, or one that is not a ComponentCallbacks, makes this do nothing; otherwise the
 * role is overwritten with NOT_KNOWN.
 */
fun Context?.resetUser() {
    (this as? ComponentCallbacks)?.getKoinScope()?.get<AnalyticsManager>()
        ?.setUserProperty(this as Context, UserProperty.UserRole(NOT_KNOWN))
}

fun Application.setUserCertificateProperty(appSignature: String) {

    // Only the first CERTIFICATE_MAX_CHARACTERS (15) characters are stored. For example, a
    // 40-character signature becomes its first 15 characters, and a 10-character one is kept
    // whole.
    getKoinScope().get<AnalyticsManager>().setUserProperty(this,
        UserProperty.UserAppSignature(appSignature.take(CERTIFICATE_MAX_CHARACTERS)))

}

fun Application.setUserPropertyAppType(appType: String) {

    getKoinScope().get<AnalyticsManager>().setUserProperty(this,
        UserProperty.AppType(appType))

}

/**
 * Logs a screen view of [analyticsScreen] under the feature the host names ([featureName]) rather
 * than the screen's own feature, for screens shared by several features.
 */
fun Fragment.sendScreenEvent(analyticsScreen: AnalyticsScreen, featureName: String) {
    getKoinScope().get<AnalyticsManager>()
        .logScreenView(this, FeatureAnalyticsScreen(featureName, analyticsScreen.screenName))
}

/** A screen reported under a feature given at run time. */
@Parcelize
private data class FeatureAnalyticsScreen(
    override val featureName: String,
    override val screenName: String,
) : AnalyticsScreen(featureName, screenName)
