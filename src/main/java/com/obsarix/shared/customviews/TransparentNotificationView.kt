/*
 * Notification bell with two stacked layers from the inflated binding: noNotifications for the
 * empty state, and newNotificationsContainer with a counter badge. The init block reads XML
 * attributes for the icon, the icon tint, the badge tint, the counter text colour and the badge
 * top margin, then shows the empty state. setNewNotificationCount switches layers by cross-fading
 * their alpha. The alpha of newNotificationsContainer doubles as the state flag, and only one
 * AnimatorSet runs at a time, because each new fade cancels the one before it.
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
import com.obsarix.shared.extensions.setTint
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.CustomTransparentNotificationLayoutBinding

class TransparentNotificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val binding: CustomTransparentNotificationLayoutBinding =
        CustomTransparentNotificationLayoutBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    /**
     * Falls back to ic_notifications_on when the attribute is missing.
     */
    private val iconRes: Int
    /**
     * The -1 values mark attributes that were not given; they are read only in the init block.
     */
    private var iconColorRes: Int = -1
    private var counterColorRes: Int = -1
    private var counterTextColor: Int = -1
    private var animatorSet: AnimatorSet = AnimatorSet()

    init {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.TransparentNotificationView, 0, 0)
        iconRes = attributes.getResourceId(
            R.styleable.TransparentNotificationView_notificationIcon,
            R.drawable.ic_notifications_on
        )
        binding.notificationView.setImageResource(iconRes)

        // When the colour is given, the tint goes to the icons of both layers so the two states
        // match.
        if (attributes.hasValue(R.styleable.TransparentNotificationView_notificationIconColor)) {
            iconColorRes = attributes.getResourceId(
                R.styleable.TransparentNotificationView_notificationIconColor,
                R.color.white_two
            )
            binding.noNotifications.drawable?.setTint(context, iconColorRes)
            binding.notificationView.drawable?.setTint(context, iconColorRes)
        }

        if (attributes.hasValue(R.styleable.TransparentNotificationView_notificationCounterColor)) {
            counterColorRes = attributes.getResourceId(
                R.styleable.TransparentNotificationView_notificationCounterColor,
                R.color.white_two
            )
            binding.notificationCounterTextContainer.background?.setTint(context, counterColorRes)
        }

        if (attributes.hasValue(R.styleable.TransparentNotificationView_notificationCounterTextColor)) {
            // Unlike the resource ids above, this reads a resolved colour value that can go
            // straight to setTextColor.
            counterTextColor = attributes.getColor(
                R.styleable.TransparentNotificationView_notificationCounterTextColor,
                ContextCompat.getColor(context, R.color.reddish_pink)
            )
            binding.notificationCounterText.setTextColor(counterTextColor)
        }

        // dimen_3 is used unless the top-margin attribute overrides it.
        var notificationCounterContainerMarginTop =
            context.resources.getDimensionPixelSize(R.dimen.dimen_3)
        if (attributes.hasValue(R.styleable.TransparentNotificationView_notificationCounterMarginTop)) {
            notificationCounterContainerMarginTop = attributes.getDimensionPixelSize(
                R.styleable.TransparentNotificationView_notificationCounterMarginTop,
                notificationCounterContainerMarginTop
            )
        }

        binding.notificationCounterTextContainer.apply {
            // Only the top margin changes; start, end and bottom keep their current values.
            layoutParams = (layoutParams as MarginLayoutParams).apply {
                this.setMargins(
                    marginStart,
                    notificationCounterContainerMarginTop,
                    marginEnd,
                    (layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
                )
            }
        }

        attributes.recycle()
        // Sets the starting layer with no animation while the new layer is still at alpha 0.
        showCurrentState()
    }

    fun setNewNotificationCount(count: Int) {
        // For example, 0 goes back to the empty state, 4 shows "4" and 12 shows "9+".
        if (count == 0) {
            showCurrentState()
        } else {
            binding.notificationCounterText.text = when {
                count > 9 -> "9+"
                else -> count.toString()
            }
            // The fade runs only when the new layer is fully hidden, so repeated counts just
            // update the text.
            if (binding.newNotificationsContainer.alpha == 0.0f) {
                crossFade(binding.newNotificationsContainer, binding.noNotifications)
            }
        }
    }

    private fun showCurrentState() {
        // Alpha 0 means the empty state is already showing, so the alphas are set directly;
        // otherwise the new layer fades out.
        if (binding.newNotificationsContainer.alpha == 0.0f) {
            binding.noNotifications.alpha = 1.0f
            binding.newNotificationsContainer.alpha = 0.0f
        } else {
            crossFade(binding.noNotifications, binding.newNotificationsContainer)
        }
    }

    private fun crossFade(showView: View, hideView: View) {
        // Cancelling first keeps two fades from animating the same alpha values at once.
        animatorSet.cancel()
        animatorSet = AnimatorSet()
        showView.clearAnimation()
        hideView.clearAnimation()
        animatorSet.apply {
            // Both animators start from fixed values (1 to 0 and 0 to 1) and play together, so an
            // interrupted fade jumps to those start values.
            play(ObjectAnimator.ofFloat(hideView, FrameLayout.ALPHA, 1.0f, 0.0f)).with(
                ObjectAnimator.ofFloat(
                    showView, FrameLayout.ALPHA, 0.0f, 1.0f
                )
            )
            // 500 ms.
            duration = 500L
            start()
        }
    }

    companion object
}
