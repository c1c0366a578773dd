/*
 * A circular avatar view that shows an image or text initials over a layered circle background,
 * which has a fill layer and an outline layer. Tinting works in one of two ways: a SRC_IN colour
 * filter over the whole background, or colours set on each layer directly after any filter and
 * tint list are cleared. Each image setter first clears the pending Glide request on the inner
 * image, so a late result cannot overwrite the new content. The setter then switches which of
 * image and initials is visible. setImageUrl shows the initials first and hides them only once a
 * bundled icon or a downloaded image replaces them, falling back to DefaultImageDetails when there
 * is no url or the load fails.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.obsarix.shared.ViewHelperUtils
import com.obsarix.shared.extensions.extractInitials
import com.obsarix.shared.extensions.isNotNullOrBlank
import com.obsarix.utils.getAttributeId
import com.obsarix.utils.getBundledIconFromUri
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.CustomCircleImageBinding

class CustomCircleImageView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Inflated and attached as this frame's child during property initialisation, which runs
     * before the init block, so the styled attributes below can already reach the initials and the
     * container.
     */
    val binding = CustomCircleImageBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Skipped in the layout editor preview, so the preview shows the layout's own defaults.
        if (!isInEditMode) {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CustomCircleImageView,
                0,
                0
            ).apply {
                if (hasValue(R.styleable.CustomCircleImageView_textAppearance)) {
                    setTextAppearance(getResourceId(R.styleable.CustomCircleImageView_textAppearance, 0))
                }

                if (hasValue(R.styleable.CustomCircleImageView_backgroundTint)) {
                    // The red fallback is never reached here, because hasValue has already
                    // confirmed the attribute is set.
                    val backgroundTintColor = getColor(R.styleable.CustomCircleImageView_backgroundTint, Color.RED)

                    setBackgroundTintColor(backgroundTintColor)
                }

                // The TypedArray must be recycled after reading, and must not be read after this
                // call.
                recycle()
            }
        }
    }

    /**
     * Tints the circle with a colour value, as the XML backgroundTint does. The drawable is mutated
     * so the filter does not reach other views sharing this background. SRC_IN recolours every
     * layer, outline included, and keeps their shapes.
     */
    fun setBackgroundTintColor(@ColorInt color: Int) {
        binding.imageContainer.background.mutate().colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    fun setBackgroundTint(@ColorRes colorRes: Int, @ColorRes outlineRes: Int = colorRes) {
        val backgroundColor = ContextCompat.getColor(context, colorRes)
        // When no separate outline resource is given, the resolved fill colour is reused, so the
        // outline matches the fill and only one colour lookup happens.
        val outlineColor = if (colorRes == outlineRes) backgroundColor else ContextCompat.getColor(context, outlineRes)
        (binding.imageContainer.background as LayerDrawable).run {
            // Clears a SRC_IN filter left by the XML tint or other callers. Without this, the
            // filter would hide the colours set on the layers below. A tint left on the layers is
            // cleared too, as it would also override those colours.
            colorFilter = null
            // Both casts below need the background to be a LayerDrawable with layers whose ids are
            // background and outline; any other layout background throws ClassCastException.
            DrawableCompat.setTintList(this, null)
            (findDrawableByLayerId(R.id.background) as GradientDrawable).setColor(backgroundColor)
            (findDrawableByLayerId(R.id.outline) as GradientDrawable).setStroke(
                context.resources.getDimensionPixelSize(R.dimen.dimen_1),
                outlineColor
            )
        }
    }

    fun clearBackgroundTint() {
        (binding.imageContainer.background as LayerDrawable).run {
            // The filter is dropped so the transparent layer colours take effect; the stroke keeps
            // its width, so the circle's size stays the same while it turns invisible.
            colorFilter = null
            (findDrawableByLayerId(R.id.background) as GradientDrawable).setColor(Color.TRANSPARENT)
            (findDrawableByLayerId(R.id.outline) as GradientDrawable).setStroke(
                context.resources.getDimensionPixelSize(R.dimen.dimen_1),
                Color.TRANSPARENT
            )
        }
    }

    fun setImageResource(
        @DrawableRes iconRes: Int,
        @ColorInt drawableTintColor: Int? = null,
        scaleType: ImageView.ScaleType? = null,
        @DimenRes padding: Int? = null
    ) {
        // Cancels any pending setImageUrl or setAsyncImageResource load, so it cannot later
        // replace this resource.
        Glide.with(this).clear(binding.image)
        binding.image.setImageResource(iconRes)
        scaleType?.let {
            binding.image.scaleType = it
        }
        // A null padding resolves to 0, so each call resets any padding left by an earlier call;
        // e.g. a bundled icon's 8 or 12 dp padding is removed.
        val imagePadding = padding?.run {
            resources.getDimension(this).toInt()
        } ?: 0
        binding.image.setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
        drawableTintColor?.let {
            // Mutated first so the SRC_IN filter recolours only this view's copy of the drawable,
            // not others loaded from the same resource.
            binding.image.drawable.mutate().run {
                colorFilter = PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN)
            }
        }

        binding.image.visibility = View.VISIBLE
        binding.initials.visibility = View.GONE
    }

    /**
     * Blurs the initials text.
     */
    fun blurContent() {
        // Only the initials text is blurred; a shown image is left as it is.
        ViewHelperUtils.applyBlurTextView(binding.initials, BlurMaskFilter.Blur.NORMAL)
    }

    fun removeBlurFromContent() {
        ViewHelperUtils.removeBlurTextView(binding.initials)
    }

    /**
     * Unlike setImageResource, this leaves padding and tint untouched and lets Glide decode the
     * resource off the main thread; the image appears when the load completes.
     */
    fun setAsyncImageResource(@DrawableRes iconRes: Int, scaleType: ImageView.ScaleType? = null) {
        with(Glide.with(this)) {
            clear(binding.image)

            load(iconRes).into(binding.image)
        }

        scaleType?.let {
            binding.image.scaleType = it
        }

        binding.image.visibility = View.VISIBLE
        binding.initials.visibility = View.GONE
    }

    /**
     * Loads the image from [imageUrl], or a bundled icon when the url refers to one.
     * @param fromAdapter means it being called from a recyclerview adapter
     * @param defaultImageDetails the default image shown when no url is given or loading fails
     */
    @Suppress("LongParameterList", "ComplexMethod", "LongMethod")
    fun setImageUrl(
        imageUrl: String? = null,
        placeholderText: String? = null,
        extractInitialsFromPlaceholder: Boolean = true,
        @DimenRes padding: Int? = null,
        circleCrop: Boolean = true,
        @DrawableRes failedLoadResource: Int? = null,
        scaleType: ImageView.ScaleType? = null,
        fromAdapter: Boolean = false,
        @ColorInt imageBackgroundColor: Int? = null,
        @ColorInt imageColor: Int? = null,
        defaultImageDetails: DefaultImageDetails? = null,
        onFailedLoadResource: ((View) -> Unit)? = null,
        onSuccessLoadResource: ((View) -> Unit)? = null
    ) {
        L.v(
            "setImageUrl imageUrl = $imageUrl, placeholderText = $placeholderText, padding = $padding, " +
                    "circleCrop = $circleCrop, failedLoadResource = $failedLoadResource, " +
                    "defaultImageDetails = $defaultImageDetails, scaleType = $scaleType"
        )
        // With extraction off, the placeholder text is shown as given; a null placeholder leaves
        // the initials empty.
        binding.initials.text = if (extractInitialsFromPlaceholder) {
            placeholderText?.extractInitials()
        } else {
            placeholderText
        }
        // Initials stay visible until a later step hides them, so they act as the fallback while
        // loading and after a failure.
        binding.initials.visibility = View.VISIBLE

        // Cancels any pending load and clears the previous image so a reused view does not show
        // stale content while the new one loads.
        Glide.with(this).clear(binding.image)
        binding.image.setImageDrawable(null)

        // Null, empty and whitespace-only urls all go to the default-image branch below.
        if (imageUrl.isNotNullOrBlank()) {
            padding?.let {
                val imagePadding = resources.getDimension(padding).toInt()
                binding.image.setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
            }

            scaleType?.let {
                binding.image.scaleType = it
            }

            binding.image.visibility = View.VISIBLE

            // Load bundled icon, if contains one
            imageUrl?.getBundledIconFromUri()?.run {
                // Bundled icons get fixed padding, smaller in adapter rows (dimen_8) than
                // elsewhere (dimen_12). This overrides any padding argument applied above.
                val paddingInPx =
                    resources.getDimension(
                        if (fromAdapter) {
                            R.dimen.dimen_8
                        } else {
                            R.dimen.dimen_12
                        }
                    ).toInt()

                binding.image.setPadding(
                    paddingInPx,
                    paddingInPx,
                    paddingInPx,
                    paddingInPx
                )

                binding.image.setImageResource(iconRes)
                binding.image.scaleType = ImageView.ScaleType.CENTER_CROP

                // The returned backgroundColor is passed as a colour resource, which sets both the
                // fill and the outline layers.
                setBackgroundTint(backgroundColor)

                binding.initials.visibility = View.INVISIBLE

                // Returns early so the Glide request below is never started for a bundled icon.
                return
            }

            imageUrl.let {
                Glide.with(this).load(imageUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Runs when the download or decode fails; the initials set above stay
                            // visible.
                            L.e(
                                "setImageUrl onLoadFail failed to load image from url " +
                                        "$imageUrl | defaultImageDetails: $defaultImageDetails", e?.message ?: ""
                            )

                            defaultImageDetails?.run {
                                // An image id of 0 means no default, so the view keeps showing
                                // only the initials.
                                if (image != 0) {
                                    setDefaultImage(this)
                                }
                            }

                            onFailedLoadResource?.invoke(this@CustomCircleImageView)

                            // Returning true marks the failure as handled, so Glide does not pass
                            // it on to the target; the target's own failure handling, including
                            // any error drawable, is skipped.
                            return true
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            L.v("setImageUrl onResourceReady load image successful from url $imageUrl")
                            // Custom colours are applied only when both are given; if only one is
                            // set, the themed default background is used instead.
                            if (imageBackgroundColor != null && imageColor != null) {
                                resource.let {
                                    it.mutate()
                                    DrawableCompat.setTint(
                                        it,
                                        imageColor
                                    )

                                    // The background drawable for the Outer layer of the ImageView
                                    binding.imageContainer.background.let { containerBackground ->
                                        containerBackground.mutate()
                                        DrawableCompat.setTint(
                                            containerBackground,
                                            imageBackgroundColor
                                        )
                                    }
                                }
                            } else {
                                // If a background tint is not provided for an image url,
                                // the themed default background is applied
                                setBackgroundTint(getAttributeId(R.attr.circleImageUrlBackgroundColor))
                            }

                            binding.initials.visibility = View.INVISIBLE

                            onSuccessLoadResource?.invoke(this@CustomCircleImageView)

                            // Returning false lets Glide set the resource on the image view with
                            // the cross-fade transition.
                            return false
                        }
                    })
                    .transition(
                        DrawableTransitionOptions.withCrossFade(
                            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                        )
                    )
                    .apply {
                        if (circleCrop) {
                            // Clips the loaded bitmap to a circle so it fits inside the round
                            // background.
                            apply(RequestOptions.circleCropTransform())
                        }

                        failedLoadResource?.let {
                            // The placeholder drawable is used only when there is no placeholder
                            // text; otherwise the initials already fill the circle while loading.
                            if (placeholderText.isNullOrBlank()) placeholder(it)
                        }
                    }
                    .into(binding.image)
            }
        } else {
            // No usable url: the default image is shown if one is given, and the image view is
            // hidden otherwise, leaving only the initials.
            defaultImageDetails?.run {
                if (image != 0) {
                    padding?.let {
                        val imagePadding = resources.getDimension(padding).toInt()
                        binding.image.setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
                    }

                    scaleType?.let {
                        binding.image.scaleType = it
                    }

                    setDefaultImage(this)
                } else {
                    binding.image.visibility = View.GONE
                }
            } ?: run {
                binding.image.visibility = View.GONE
            }
        }
    }

    fun setTextColor(@ColorRes textColor: Int) {
        binding.initials.setTextColor(ContextCompat.getColor(context, textColor))
    }

    fun setTextAppearance(@StyleRes textAppearance: Int) {
        TextViewCompat.setTextAppearance(binding.initials, textAppearance)
    }

    /**
     * Any exception while setting the default, such as a missing resource, is logged and
     * swallowed, so a failed fallback never crashes the view.
     */
    private fun setDefaultImage(defaultImage: DefaultImageDetails) {
        try {
            binding.image.setImageResource(defaultImage.image)
            // The image and the container background are each mutated before tinting, so other
            // users of those drawables keep their colours.
            defaultImage.imageColor?.let { nonNullImageColor ->
                binding.image.drawable.also { nonNullDrawable ->
                    nonNullDrawable.mutate()
                    DrawableCompat.setTint(
                        nonNullDrawable,
                        nonNullImageColor
                    )
                }
            }
            defaultImage.imageBackgroundColor?.let { nonNullBackgroundColor ->
                binding.imageContainer.background.also { nonNullBackground ->
                    nonNullBackground.mutate()
                    DrawableCompat.setTint(
                        nonNullBackground,
                        nonNullBackgroundColor
                    )
                }
            }
        } catch (e: Exception) {
            L.e("Could not add failed to load resource, ex: $e")
        }
    }

    /**
     * Describes the fallback image for setImageUrl; an image of 0 means none, and the colours are
     * optional tints for the icon and the circle.
     */
    data class DefaultImageDetails(
        @DrawableRes val image: Int,
        @ColorInt val imageColor: Int? = null,
        @ColorInt val imageBackgroundColor: Int? = null
    )
}
