/*
 * Shows an empty state made of a subtitle, a description, an action button, and either an icon or
 * a Lottie animation. It is filled from XML attributes at construction and later through chainable
 * setters that return the view. Text setters pass strings or TextResource values to setTextOrGone.
 * Once setAnimation has run, playback follows the view's own visibility: the animation plays when
 * the view becomes visible and is cancelled otherwise.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RawRes
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import com.airbnb.lottie.LottieDrawable
import com.obsarix.commons.TextResource
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.LayoutEmptyViewBinding

class EmptyView(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    val binding = LayoutEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set only by setAnimation and never cleared. While it is false, setVisibility leaves the
     * animation view alone.
     */
    private var hasAnimation = false

    companion object {
        /**
         * These sentinels are passed as attribute defaults, so setIconColor and setIconSize can
         * tell a missing attribute from a given one.
         */
        private const val ICON_COLOR_NOT_SET = -1
        private const val ICON_SIZE_NOT_SET = -1
    }

    init {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.EmptyView, 0, 0)

        typedArray.apply {
            setSubtitle(getString(R.styleable.EmptyView_subtitle))
            setDescription(getString(R.styleable.EmptyView_description))
            setActionText(getString(R.styleable.EmptyView_actionText))
            setIcon(getDrawable(R.styleable.EmptyView_icon))
            setIconColor(
                getColor(R.styleable.EmptyView_iconColor, ICON_COLOR_NOT_SET)
            )
            setIconSize(
                getDimensionPixelSize(R.styleable.EmptyView_iconSize, ICON_SIZE_NOT_SET)
            )
            // A value of -1 means no animation attribute was given. Otherwise setAnimation hides
            // the icon set just above and shows the animation, looping only when the loop
            // attribute is true.
            with(getResourceId(R.styleable.EmptyView_lottie_animation, -1)) {
                if (this != -1) {
                    setAnimation(this, getBoolean(R.styleable.EmptyView_lottie_animation_loop, false))
                }
            }
        }

        // The TypedArray must not be read after it is recycled, so every attribute is read above
        // first.
        typedArray.recycle()
    }

    fun setSubtitle(subtitle: String?) = apply {
        binding.emptyViewSubtitle.setTextOrGone(subtitle)
    }

    fun setSubtitle(subtitle: TextResource) = apply {
        binding.emptyViewSubtitle.setTextOrGone(subtitle)
    }

    fun setDescription(description: String?) = apply {
        binding.emptyViewDescription.setTextOrGone(description)
    }

    fun setDescription(description: TextResource?) = apply {
        binding.emptyViewDescription.setTextOrGone(description)
    }

    fun setActionText(action: String?) = apply {
        binding.emptyViewAction.setTextOrGone(action)
    }

    fun setActionText(action: TextResource?) = apply {
        binding.emptyViewAction.setTextOrGone(action)
    }

    fun setAction(actionListener: (View) -> Unit) = apply {
        binding.emptyViewAction.setSingleClickListener {
            actionListener(it)
        }
    }

    fun setActionTextAppearance(textAppearance: Int) = apply {
        TextViewCompat.setTextAppearance(binding.emptyViewAction, textAppearance)
    }

    /**
     * Unlike the other setters, this one returns Unit and cannot be chained.
     */
    fun setActionBackgroundResource(backgroundResource: Int) {
        binding.emptyViewAction.setBackgroundResource(backgroundResource)
    }

    fun setIcon(icon: Drawable?): EmptyView = apply {
        binding.emptyViewIcon.setImageDrawable(icon)
        binding.emptyViewIcon.isVisible = icon != null
    }

    fun setIcon(icon: Int?): EmptyView = apply {
        icon?.let { binding.emptyViewIcon.setImageResource(it) }
        binding.emptyViewIcon.isVisible = icon != null
    }

    fun setIconColor(color: Int) = apply {
        // Tints only when a real color was given; the sentinel keeps any existing tint.
        if (ICON_COLOR_NOT_SET != color) {
            ImageViewCompat.setImageTintList(binding.emptyViewIcon, ColorStateList.valueOf(color))
        }
    }

    fun setIconSize(size: Int) = apply {
        if (ICON_SIZE_NOT_SET != size) {
            binding.emptyViewIcon.layoutParams.apply {
                width = size
                height = size
            }
        }
    }


    /**
     * Loads the raw Lottie resource and sets it to repeat forever, or to play once when
     * repeatCount is 0. It then swaps the icon for the animation. Playback starts now only if this
     * view is visible; otherwise setVisibility starts it later.
     */
    fun setAnimation(@RawRes lottieAnimationRes: Int, loop: Boolean) {
        L.v("setAnimation loop=$loop ${isVisible} ${binding.emptyViewAnimation.isVisible}")
        hasAnimation = true
        binding.emptyViewAnimation.setAnimation(lottieAnimationRes)
        binding.emptyViewAnimation.repeatCount = if (loop) LottieDrawable.INFINITE else 0
        binding.emptyViewAnimation.isVisible = true
        binding.emptyViewIcon.isVisible = false
        if (isVisible)
            binding.emptyViewAnimation.playAnimation()
    }

    /**
     * The check runs after the super call, so isVisible already reflects the new value.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (hasAnimation) {
            if (isVisible) {
                binding.emptyViewAnimation.playAnimation()
            } else {
                binding.emptyViewAnimation.cancelAnimation()
            }
        }
    }

}
