/*
 * Switches between a "no notifications" icon and a new-notification counter, using each view's
 * alpha as the only record of which one is showing. The constructor reads the styled attributes,
 * optionally tints the icon white, then calls resetState. Callers then drive the view through
 * setNewNotificationCount, which either updates the counter and fades it in or resets to the icon.
 */
package com.obsarix.shared.customviews

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.CustomNotificationLayoutBinding

class NotificationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding = CustomNotificationLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val hasIconTint: Boolean
    private val noNotificationIconTint: Int

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.NotificationView, 0, 0)

        hasIconTint = array.getBoolean(R.styleable.NotificationView_hasIconTint, false)
        noNotificationIconTint = array.getColor(R.styleable.NotificationView_noNotificationIconTint, -1)

        if (hasIconTint) {
            binding.noNotifications.setColorFilter(ContextCompat.getColor(context, R.color.white))
        }

        // Both attribute values are read before this, since the array cannot be used once
        // recycled.
        array.recycle()

        resetState()
    }

    fun setNewNotificationCount(count: Int) {
        if (count == 0) {
            resetState()
            return
        } else {
            // A count of 12 shows "9+" and 7 shows "7".
            binding.notificationCounterText.text = if (count > 9) "9+" else count.toString()
            // Fades only when the counter is fully hidden, so later nonzero counts just change the
            // text.
            if (binding.newNotificationsContainer.alpha == 0f) {
                crossfade(binding.newNotificationsContainer, binding.noNotifications)
            }
        }
    }

    //by default, the [noNotifications] image is displayed
    private fun resetState() {
        // A counter at alpha 0 means the icon state is already set, so the alphas are set at once
        // without animating.
        if (binding.newNotificationsContainer.alpha == 0f) {
            binding.noNotifications.alpha = 1f
            binding.newNotificationsContainer.alpha = 0f
        } else {
            crossfade(binding.noNotifications, binding.newNotificationsContainer)
        }
    }

    companion object {
        /**
         * Both animators play together for 500 ms and start from fixed values, 1 to 0 and 0 to 1,
         * whatever the views' current alpha.
         */
        private fun crossfade(fadeIn: View, fadeOut: View) {
            val animatorSet = AnimatorSet()
            ObjectAnimator
                .ofFloat(fadeOut, View.ALPHA, 1f, 0f)
                .run { animatorSet.play(this) }
                .with(ObjectAnimator.ofFloat(fadeIn, View.ALPHA, 0f, 1f))
            animatorSet.duration = 500
            animatorSet.start()
        }
    }
}
