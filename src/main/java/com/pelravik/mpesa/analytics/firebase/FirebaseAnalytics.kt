/*
 * Sends screen views, custom events and user properties to Firebase Analytics through the
 * IAnalytics interface. Screen views run in a coroutine on the fragment's or activity's lifecycle
 * scope and wait until the host is resumed. Then they log a SCREEN_VIEW event with a combined
 * feature and screen name plus the host class name, and write a verbose log line. Events and user
 * properties go out at once through the Firebase instance for the given context. No state is kept
 * between calls, and each call fetches the Firebase instance itself.
 */
package com.pelravik.mpesa.analytics.firebase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.google.firebase.analytics.ktx.logEvent
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.UserProperty
import com.pelravik.mpesa.analytics.common.IAnalytics
import com.pelravik.mpesa.logging.L
import kotlinx.coroutines.launch

/**
 * The [FirebaseAnalytics] class is for integrating with firebase analytics
 *
 * @implements [IAnalytics]
 *
 */
class FirebaseAnalytics : IAnalytics {


  /**
   * Log Screen View
   *
   * @param fragment
   * @param analyticsScreen
   */
  override fun logScreenView(
    fragment: Fragment,
    analyticsScreen: AnalyticsScreen
  ) {
    fragment.lifecycleScope.launch {
      // withResumed suspends until the lifecycle reaches RESUMED, so a screen view is recorded
      // only once the fragment is visible; if the lifecycle is destroyed first, the block never
      // runs.
      fragment.lifecycle.withResumed {
        // A resumed fragment is attached, so requireContext has a context to return at this point.
        val firebaseAnalytics =
          com.google.firebase.analytics.FirebaseAnalytics.getInstance(
            fragment.requireContext()
          )
        firebaseAnalytics.logEvent(com.google.firebase.analytics.FirebaseAnalytics.Event.SCREEN_VIEW) {
          // The name joins feature and screen with a spaced dash, so featureName "Payments" and
          // screenName "Send" give "Payments - Send".
          param(
            com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_NAME,
            analyticsScreen.featureName + " - " + analyticsScreen.screenName
          )
          // This is the runtime class name, so a subclass reports its own name rather than a base
          // class.
          param(
            com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_CLASS,
            fragment.javaClass.name
          )
        }
        L.v(
          "Logging screen view: ${analyticsScreen.featureName} - ${analyticsScreen.screenName} in fragment ${fragment.javaClass.name}"
        )
      }
    }
  }

  /**
   * Log Screen View
   *
   * @param activity
   * @param analyticsScreen
   */
  override fun logScreenView(
    activity: AppCompatActivity,
    analyticsScreen: AnalyticsScreen
  ) {
    activity.lifecycleScope.launch {
      activity.lifecycle.withResumed {
        // The activity is itself a Context, so it is passed directly, unlike the fragment variant.
        val firebaseAnalytics =
          com.google.firebase.analytics.FirebaseAnalytics.getInstance(
            activity
          )
        firebaseAnalytics.logEvent(com.google.firebase.analytics.FirebaseAnalytics.Event.SCREEN_VIEW) {
          param(
            com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_NAME,
            analyticsScreen.featureName + " - " + analyticsScreen.screenName
          )
          param(
            com.google.firebase.analytics.FirebaseAnalytics.Param.SCREEN_CLASS,
            activity.javaClass.name
          )
        }
        L.v(
          "Logging screen view: ${analyticsScreen.featureName} - ${analyticsScreen.screenName} in activity ${activity.javaClass.name}"
        )
      }
    }
  }


  /**
   * Log Analytic Event
   *
   * @param context
   * @param analyticsEvent the [AnalyticsEvent] to be logged
   */
  override fun logAnalyticEvent(
    context: Context,
    analyticsEvent: AnalyticsEvent
  ) {
    com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)
      .logEvent(analyticsEvent.eventName) {
        // Each entry of params becomes one event parameter under its own key.
        analyticsEvent.params.entries.forEach {
          param(
            it.key,
            it.value
          )
        }
        // group_id is written after the params, so an entry with that same key is overwritten by
        // featureName.
        param(
          "group_id",
          analyticsEvent.featureName
        )
      }
  }

  /**
   * Set User Property
   *
   * @param context
   * @param userProperty
   */
  override fun setUserProperty(
    context: Context,
    userProperty: UserProperty
  ) {
    // Each branch writes the property's name together with the value field its subtype carries.
    when (userProperty) {
      is UserProperty.UserRole ->
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(
          context
        ).setUserProperty(
          userProperty.propertyName,
          userProperty.userRole
        )
      is UserProperty.UserAppSignature ->
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(
          context
        )
          .setUserProperty(
            userProperty.propertyName,
            userProperty.signature
          )
      is UserProperty.AppType ->
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(
          context
        ).setUserProperty(
          userProperty.propertyName,
          userProperty.appType
        )
    }
  }
}
