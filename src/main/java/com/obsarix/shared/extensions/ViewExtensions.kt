/*
 * Extension helpers for Android views, text, dialogs and a paging widget. Deferred callbacks wait
 * on pre-draw listeners until the view has a nonzero width. Click handling layers
 * SafeClickListener over a file-level timestamp, so every view using setSingleClickListener shares
 * one 600 ms window, and each accepted click can also send an analytics event. HTML links are
 * re-spanned with a themed clickable span. Dialogs and toasts are shown only when the activity
 * check passes. MotionLayout progress is saved and restored under one Bundle key, so restore must
 * read what save wrote.
 */
package com.obsarix.shared.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewpager2.widget.ViewPager2

import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.SafeCheckedChangeListener
import com.obsarix.shared.SafeClickListener
import com.obsarix.shared.spannable.CustomClickableSpannable
import com.obsarix.utils.getAttributeId
import com.obsarix.view.infinitescroll.InfiniteViewPager
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

const val DEFAULT_ANIMATION_DURATION_IN_MILLIS = 250L
const val DEFAULT_DISABLED_OPACITY = .5f
/**
 * Shared by every setSingleClickListener call and set from elapsedRealtime, so a click on one view
 * blocks clicks on all others for 600 ms.
 */
private var lastClickTime: Long = 0

/**
 * Runs the callback at once when width is nonzero; otherwise it waits for the first pre-draw with
 * width above zero, then removes the listener so it fires once. Returning true never cancels the
 * draw.
 */
fun View.assureMeasured(onMeasured: () -> Unit) {
    if (this.width == 0) {
        this.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (this@assureMeasured.width > 0) {
                    this@assureMeasured.viewTreeObserver.removeOnPreDrawListener(this)
                    onMeasured.invoke()
                }

                return true
            }
        })
    } else {
        onMeasured.invoke()
    }
}

fun View.handleKeyboardChanges() {
    // Compares old and new heights. For example, bottom moving from 2400 to 1800 with top 0
    // differs, so a relayout is posted to a later main-thread message instead of being requested
    // during the current pass.
    this.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
        if (bottom - top != oldBottom - oldTop)
            post { requestLayout() }
    }
}
fun ViewGroup.forEachChild(method: (View) -> Unit) {
    (0 until childCount).forEach { i ->
        method(getChildAt(i))
    }
}

fun View.addHeightPercentage(activity: Activity, percentage: Double) {
    val screenHeight = with(DisplayMetrics()) {
        activity.windowManager.defaultDisplay.getMetrics(this)
        heightPixels
    }
    // For example, percentage 0.4 on a 2000 px screen gives 800, truncated by toInt. The field is
    // written directly rather than through setLayoutParams.
    this.layoutParams.height = (screenHeight * percentage).toInt()
}

fun Int.toPx(context: Context): Float {
    // For example, 16 at density 2.0 gives 32f.
    return this * context.resources.displayMetrics.density
}

fun Int.toDp(context: Context): Float {
    // Divides by scaledDensity, which includes the font scale, while toPx multiplies by density.
    // For example, 48 at scaledDensity 3.0 gives 16f.
    return this / context.resources.displayMetrics.scaledDensity
}

private const val EXTRA_PROGRESS = "EXTRA_PROGRESS"
fun MotionLayout.onRestoreInstanceState(savedInstance: Bundle?) {
    // A null bundle does nothing. The read falls back to 0f when the key is absent, and the
    // assignment is posted to run after the current message.
    savedInstance?.apply {
        post {
            progress = getFloat(EXTRA_PROGRESS, 0f)
        }
    }
}

fun MotionLayout.onSaveInstanceState(outState: Bundle) {
    outState.putFloat(EXTRA_PROGRESS, progress)
}

fun View.setSingleClickListener(
    analyticsScreen: AnalyticsScreen? = null, buttonName: String = "", defaultInterval: Long = 600L,
    action: (View) -> Unit,
) {
    setOnClickListener(SafeClickListener(defaultInterval) {
        // This fixed 600 ms check applies on top of SafeClickListener's defaultInterval. For
        // example, after a click at 10,000 ms, one at 10,500 is dismissed, while one at 10,700
        // passes and becomes the new timestamp.
        if (SystemClock.elapsedRealtime() - lastClickTime <= 600)
            L.d("Dismissing click")
        else {
            lastClickTime = SystemClock.elapsedRealtime()
            // The event name is "Back" for backButton, "Close" for close or closeButton, and
            // otherwise buttonName, which defaults to empty. The action runs only after this.
            analyticsScreen?.let { screen ->
                context.sendAnalyticEvent(
                    if (it.id == R.id.backButton)
                        AnalyticsEvent.ButtonClickEvent(
                            screen.featureName,
                            screen.screenName,
                            "Back"
                        )
                    else if (it.id == R.id.close || it.id == R.id.closeButton)
                        AnalyticsEvent.ButtonClickEvent(
                            screen.featureName,
                            screen.screenName,
                            "Close"
                        )
                    else
                        AnalyticsEvent.ButtonClickEvent(
                            screen.featureName,
                            screen.screenName,
                            buttonName
                        )
                )
            }
            action(it)
        }
    })
}

fun CompoundButton.setSingleCheckedChangeListener(
    defaultInterval: Long = 600L, action: (CompoundButton, Boolean) -> Unit
) {
    // Forwards this button rather than the listener's own view argument.
    setOnCheckedChangeListener(SafeCheckedChangeListener(defaultInterval) { _, isChecked ->
        action(this, isChecked)
    })
}

inline fun <reified V : View> ViewGroup.inflate(
    @LayoutRes layoutRes: Int, attachToRoot: Boolean = false
): V = LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot) as V

fun View.getString(stringRes: Int): String {
    return context.getString(stringRes)
}

fun TextView.setTextOrGone(text: String?) {
    this.text = text
    // Only null hides the view; an empty string stays VISIBLE.
    this.visibility = if (text == null) View.GONE else View.VISIBLE
}

fun TextView.setTextOrGone(text: CharSequence?) {
    this.text = text
    this.visibility = if (text == null) View.GONE else View.VISIBLE
}

fun TextView.setTextOrGone(textResource: TextResource?) {
    // For null, the old text is left in place and only hidden.
    if (textResource != null) this.setText(textResource)
    this.visibility = if (textResource == null) View.GONE else View.VISIBLE
}

fun TextView.setNonEmptyTextOrGone(text: CharSequence?) {
    // Null or empty input hides the view without clearing its previous text.
    if (!text.isNullOrEmpty()) {
        this.text = text
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
    }
}


fun View.fadeOut(onEnd: (() -> Unit)? = null) {
    // Views that are not VISIBLE are skipped, and onEnd is then never called. Alpha stays 0 after
    // hiding, which fadeIn resets.
    if (visibility == View.VISIBLE) {
        animate()
            .setDuration(DEFAULT_ANIMATION_DURATION_IN_MILLIS)
            .alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                    onEnd?.invoke()
                }
            })
    }
}

fun View.fadeIn() {
    // Only GONE views are faded in, so INVISIBLE ones are left unchanged. Clearing the listener
    // keeps a pending fadeOut end from setting GONE afterwards.
    if (visibility == View.GONE) {
        visibility = View.VISIBLE
        alpha = 0f
        animate()
            .setDuration(DEFAULT_ANIMATION_DURATION_IN_MILLIS)
            .alpha(1f)
            .setListener(null)
    }
}

fun View.afterNextMeasurement(action: () -> Unit) {
    // Unlike assureMeasured, this always waits for a pre-draw, even when the view is already
    // measured.
    this.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            if (width > 0) {
                viewTreeObserver.removeOnPreDrawListener(this)
                action.invoke()
            }
            return true
        }
    })
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(this.context, colorRes))
}

fun View.setDisabled(isDisabled: Boolean) {
    // Changes only opacity; the view stays enabled and still receives clicks.
    alpha = if (isDisabled) DEFAULT_DISABLED_OPACITY else 1f
}

fun Drawable.setTint(context: Context, @ColorRes colorRes: Int) {
    val color = ContextCompat.getColor(context, colorRes)
    // mutate keeps the tint from spreading to drawables that share the same constant state.
    DrawableCompat.setTint(this.mutate(), color)
}

fun Context.isValidContextForGlide(): Boolean {
    // Returns false only for a destroyed or finishing Activity; any other context returns true.
    return !(this is Activity && isDestroyed || this is Activity && isFinishing)
}

fun TextView.styleLinksFromHtml(
    htmlText: String,
    @AttrRes textColor: Int = R.attr.urlTextColor
) {
    val spannable = SpannableString(htmlText.fromHtml())
    // Each URLSpan gets a themed clickable span over the same range and flags that delegates to
    // the URLSpan's onClick. The URLSpan itself is not removed. textColor is a theme attribute
    // resolved through getAttributeId.
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
        spannable.setSpan(
            CustomClickableSpannable(
                ContextCompat.getColor(context, textColor.getAttributeId()),
                SafeClickListener {
                    span.onClick(it)
                },
                true
            ),
            spannable.getSpanStart(span),
            spannable.getSpanEnd(span),
            spannable.getSpanFlags(span)
        )
    }
    text = spannable
}

fun TextView.styleLinksFromHtml(
    @StringRes stringResource: Int,
    @AttrRes textColor: Int = R.attr.urlTextColor
) {
    styleLinksFromHtml(context.getString(stringResource), textColor)
}

fun ProgressBar.updateProgressbar(updatedProgress: Int) {
    // The animated setProgress overload needs API 24; older versions set the value directly.
    if (Build.VERSION.SDK_INT >= 24) {
        setProgress(updatedProgress, true)
    } else {
        progress = updatedProgress
    }
}

fun AppCompatDialog.safeShow() {
    // The dialog is not shown when the activity lookup fails the availability check.
    if (context.getActivityOrNull().isAvailable()) {
        show()
    }
}

fun AlertDialog.Builder.safeShow() {
    if (context.getActivityOrNull().isAvailable()) {
        show()
    }
}

fun Toast.safeShow(context: Context) {
    // The check uses the caller's context, not the toast's own.
    if (context.getActivityOrNull().isAvailable()) {
        show()
    }
}

fun InfiniteViewPager.setOffscreenPageLimit(limit: Int) {
    // Forwards to the wrapped ViewPager2, as do the two functions below.
    viewPager.offscreenPageLimit = limit
}

fun InfiniteViewPager.setPageTransformer(pageTransform: ViewPager2.PageTransformer) {
    viewPager.setPageTransformer(pageTransform)
}

fun InfiniteViewPager.registerOnPageChangeCallback(
    onPageChangeCallback: ViewPager2.OnPageChangeCallback
) {
    viewPager.registerOnPageChangeCallback(onPageChangeCallback)
}
