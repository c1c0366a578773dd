/*
 * Builds a tooltip bubble each time show is called and places it below the anchor in a
 * non-focusable PopupWindow. Only one popup is held at a time: show first closes any earlier one,
 * and the popup's dismiss listener is the single place that cancels the timer, clears the field
 * and reports onDismiss. That listener runs however the bubble closes: a timed close, a tap, a
 * touch outside, or a direct dismiss call. Sizes are given in dp and converted with the display
 * density.
 */
package com.obsarix.tooltip

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.DialogTooltipBinding

/**
 * A small text bubble pointing at [anchor], shown in a popup below it. It closes when tapped (if
 * [dismissOnClick]), when the user touches outside it, or after the duration given to [show].
 */
class TooltipBalloon(
    private val anchor: View,
    @ColorRes private val textColor: Int = R.color.app_white,
    @ColorRes private val backgroundColor: Int = R.color.monochrome_dark_grey_safaricom,
    private val rtlEnabled: Boolean = false,
    private val dismissOnClick: Boolean = true,
    private val onDismiss: (() -> Unit)? = null,
    private val onHiddenByInteractionOutside: (() -> Unit)? = null
) {

    /**
     * Bound to the main looper, so the timed close always runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Null whenever no bubble is on screen; the dismiss listener clears it as well.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Kept as a single instance so that removeCallbacks can cancel exactly this pending close.
     */
    private val dismissRunnable = Runnable { dismiss() }

    val isShowing: Boolean
        get() = popupWindow?.isShowing == true

    /** Shows [text]; a [durationInMillis] above zero closes the bubble after that time. */
    fun show(text: String, durationInMillis: Long = 0L) {
        // showAsDropDown needs the anchor to be in a window, so a detached anchor makes the call
        // do nothing.
        if (!anchor.isAttachedToWindow) return
        // Closing the previous bubble fires its dismiss listener, so onDismiss is reported for it
        // before the new one appears.
        dismiss()
        val context = anchor.context
        val binding = DialogTooltipBinding.inflate(LayoutInflater.from(context))
        binding.titleView.text = text
        binding.titleView.setTextColor(ContextCompat.getColor(context, textColor))
        binding.titleView.background = GradientDrawable().apply {
            // Converts dp to px; for example, density 2.0 gives a 16 px radius.
            cornerRadius = context.resources.displayMetrics.density * CORNER_RADIUS_DP
            setColor(ContextCompat.getColor(context, backgroundColor))
        }
        // At density 3.0 this is 36 px on every side.
        val padding = (context.resources.displayMetrics.density * PADDING_DP).toInt()
        binding.titleView.setPadding(padding, padding, padding, padding)
        // Tinted with the bubble colour so the arrow reads as part of the bubble.
        binding.arrow.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColor))
        binding.root.layoutDirection = if (rtlEnabled) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

        val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        // Needed for ACTION_OUTSIDE events to reach the interceptor below.
        popup.isOutsideTouchable = true
        // An outside touch calls onHiddenByInteractionOutside before dismissing and consumes the
        // event; every other event passes through.
        popup.setTouchInterceptor { _, event ->
            if (event.action == android.view.MotionEvent.ACTION_OUTSIDE) {
                onHiddenByInteractionOutside?.invoke()
                dismiss()
                true
            } else {
                false
            }
        }
        if (dismissOnClick) {
            binding.root.setOnClickListener { dismiss() }
        }
        // Because every way of closing goes through here, onDismiss fires exactly once per shown
        // bubble.
        popup.setOnDismissListener {
            handler.removeCallbacks(dismissRunnable)
            popupWindow = null
            onDismiss?.invoke()
        }
        popupWindow = popup
        popup.showAsDropDown(anchor)
        // Zero or a negative value leaves the bubble up until it is tapped or the user touches
        // outside it.
        if (durationInMillis > 0) {
            handler.postDelayed(dismissRunnable, durationInMillis)
        }
    }

    /** Closes the bubble at once (this bubble has no closing animation, so the same as [dismiss]). */
    fun immediatelyDismiss() = dismiss()

    /**
     * Safe to call when nothing is showing; the popup's own listener also clears the field.
     */
    fun dismiss() {
        handler.removeCallbacks(dismissRunnable)
        popupWindow?.dismiss()
        popupWindow = null
    }

    /** Whether a screen's tooltip is to be shown, and for how long. */
    sealed class TooltipBalloonState {
        data class Visible(val durationTimeInMillis: Long) : TooltipBalloonState()
        object Gone : TooltipBalloonState()
    }

    private companion object {
        const val CORNER_RADIUS_DP = 8f
        const val PADDING_DP = 12f
    }
}
