/*
 * Adjusts an activity's window: status bar colour and icon tint, edge-to-edge layout with system
 * bar insets, soft-input mode, keyboard visibility, and finishing with no animation. The status
 * bar helpers take an optional activity and default the window to that activity's window, so a
 * caller can pass either; if both are null nothing changes. setFullScreenActivity and
 * removeFullScreenActivity form a pair: the first may install a decor-view insets listener and the
 * second clears it. Night mode is read from the context's configuration.
 */
package com.obsarix.shared

import android.annotation.TargetApi
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.ixvoza.mpesa.sharedui.R

/**
 * Several calls below, such as systemUiVisibility and overridePendingTransition, are deprecated
 * APIs, so their warnings are silenced here.
 */
@Suppress("deprecation")
object AndroidUtils {
    @TargetApi(Build.VERSION_CODES.M)
    fun setWhiteStatusBar(activity: Activity? = null, window: Window? = activity?.window) {
        // A null activity always takes the white branch, even when only a window is passed,
        // because night mode can only be read from a context.
        if (activity != null && activity.isNightModeSelected()) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = Color.BLACK
        } else {
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = Color.WHITE
            // This assignment replaces every visibility flag on the decor view rather than adding
            // one, so it clears flags set elsewhere, such as those from
            // hideNavigationWithLayoutStable.
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun setColoredStatusBar(
        color: Int,
        activity: Activity? = null,
        window: Window? = activity?.window
    ) {
        // A window with the translucent status flag ignores statusBarColor, so that flag is
        // cleared before the colour is applied.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = color
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun setCustomBackgroundStatusBar(
        background: Int,
        transparentColor: Int,
        activity: Activity? = null,
        window: Window? = activity?.window
    ) {
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = transparentColor
        // The window background is drawn behind the status bar, so a transparent colour lets it
        // show through.
        window?.setBackgroundDrawableResource(background)
    }

    fun hideNavigationWithLayoutStable(window: Window) {
        // This replaces all other visibility flags, so any light status bar set by
        // setWhiteStatusBar is lost.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
    }

    fun setFullScreenActivity(
        window: Window,
        viewToApplyInset: View? = null,
        applyInsetCallback: ((topInset: Int, bottomInset: Int) -> Unit)? = null,
        setLightNavBar: Boolean = true,
    ) {
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Content now draws behind the system bars, so views must pad themselves using the insets
        // below.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        if (setLightNavBar) {
            ViewCompat.getWindowInsetsController(window.decorView)?.apply {
                isAppearanceLightNavigationBars = true
            }
        }

        // With no view and no callback, no listener is set and insets still reach the views as
        // usual.
        if (viewToApplyInset != null || applyInsetCallback != null) {
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
                val systemBarInsets = insets.getInsetsIgnoringVisibility(
                    WindowInsetsCompat.Type.systemBars()
                )

                // Visibility is ignored, so the padding stays the same when the bars are hidden.
                // For example, a 24 px status bar and a 48 px navigation bar give padding (0, 24,
                // 0, 48). Any left or right padding is reset to 0.
                viewToApplyInset?.setPadding(
                    0,
                    systemBarInsets.top,
                    0,
                    systemBarInsets.bottom
                )

                applyInsetCallback?.invoke(systemBarInsets.top, systemBarInsets.bottom)

                // Consuming the insets stops them from reaching child views, so only this padding
                // and the callback react to them.
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    /**
     * Undoes [setFullScreenActivity]: the window is laid out inside the system bars again and the
     * insets reach the views as usual.
     */
    fun removeFullScreenActivity(window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, null)
    }

    fun changeStatusBarIcons(
        window: Window,
        showDarkIcons: Boolean,
    ) {
        ViewCompat.getWindowInsetsController(window.decorView)?.apply {
            // Passing true draws dark icons, which suit a light status bar.
            isAppearanceLightStatusBars = showDarkIcons
        }
    }

    /** Ends [activity] with no exit animation. */
    fun finishWithoutAnimation(activity: Activity) {
        activity.finish()
        // Zero for both resources means no animation is played for the transition that finish just
        // started.
        activity.overridePendingTransition(0, 0)
    }

    fun hideKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun isDontKeepActivitiesEnabled(contentResolver: ContentResolver): Boolean {
        // The setting defaults to 0 when it is absent, which reads as disabled.
        return (Settings.Global.getInt(
            contentResolver,
            Settings.Global.ALWAYS_FINISH_ACTIVITIES,
            0
        ) != 0)
    }

    // Pan takes precedence over resize; otherwise the window is left unadjusted
    fun windowSoftInputMode(isAdjustable: Boolean, activity: Activity?, isPanAdjustable: Boolean = false) {
        activity?.window?.setSoftInputMode(
            if (isPanAdjustable) {
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            } else if (isAdjustable) {
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            } else {
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            }
        )
    }

    /**
     * As a member extension, this can only be called inside AndroidUtils scope, for example
     * through with(AndroidUtils).
     */
    fun AppCompatActivity.finishWithoutAnimation() {
        finish()
        overridePendingTransition(R.anim.no_anim, R.anim.no_anim)
    }

    fun Context.isNightModeSelected(): Boolean {
        // Masking leaves only the night bits, so both UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED
        // return false.
        val currentNightMode = this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }
}
