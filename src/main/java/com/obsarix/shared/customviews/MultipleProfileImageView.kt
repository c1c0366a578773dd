/*
 * Draws a horizontal row of overlapping circular avatars, each backed by a slightly larger ring
 * view. Item width, height and text appearance are read from XML attributes once in init, and the
 * overlap step and ring size are derived lazily from them. setImages clears the container and, for
 * each list entry, adds an image view and then its ring view. It gives each pair a z-order by
 * position and constrains them against the previous pair's ring. The sealed Parcelable data types
 * describe what each circle shows: initials or photo, a tinted icon, or custom-coloured text.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.obsarix.shared.ColorUtils
import com.obsarix.shared.PlaceholderUtils
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.CustomStackedImageBinding

class MultipleProfileImageView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Every child that setImages creates goes into binding.root, so the child-index arithmetic in
     * setImages assumes this root holds nothing else after removeAllViews.
     */
    private val binding = CustomStackedImageBinding.inflate(LayoutInflater.from(context), this, true)

    private var textAppearanceRes: Int = R.style.ProfilePictureTextAppearance
    private var itemWidth: Int = resources.getDimensionPixelSize(R.dimen.dimen_36)
    private var itemHeight: Int = resources.getDimensionPixelSize(R.dimen.dimen_36)

    /**
     * Horizontal overlap between neighbours. For example, itemWidth 70 px gives 70 * 2 / 7 = 20
     * px. It is lazy so it is first read in setImages, after init has applied any XML itemWidth.
     */
    private val overlapOffset by lazy { itemWidth * 2 / 7 }

    /**
     * The ring is dimen_4 larger than the item and the item is centred in it, so half of dimen_4
     * shows on each side. For example, a 70 px item with an 8 px dimen_4 sits in a 78 px ring with
     * a 4 px band.
     */
    private val widthPx by lazy { itemWidth + resources.getDimensionPixelSize(R.dimen.dimen_4) }
    private val heightPx by lazy { itemHeight + resources.getDimensionPixelSize(R.dimen.dimen_4) }

    /**
     * Each attribute only replaces its default when it is actually set in XML. No default style
     * attribute or style resource is applied.
     */
    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MultipleProfileImageView,
            0,
            0
        )

        if (typedArray.hasValue(R.styleable.MultipleProfileImageView_itemTextAppearance))
            textAppearanceRes = typedArray.getResourceId(
                R.styleable.MultipleProfileImageView_itemTextAppearance,
                0
            )
        if (typedArray.hasValue(R.styleable.MultipleProfileImageView_itemWidth))
            itemWidth =
                typedArray.getDimensionPixelSize(
                    R.styleable.MultipleProfileImageView_itemWidth,
                    typedArray.resources.getDimensionPixelSize(R.dimen.dimen_36)
                )
        if (typedArray.hasValue(R.styleable.MultipleProfileImageView_itemHeight))
            itemHeight =
                typedArray.getDimensionPixelSize(
                    R.styleable.MultipleProfileImageView_itemHeight,
                    typedArray.resources.getDimensionPixelSize(R.dimen.dimen_36)
                )

        // The TypedArray must be recycled once the values have been copied into fields.
        typedArray.recycle()
    }

    /**
     * Rebuilds the whole row on every call. strokeColor is a colour resource id; when it is null,
     * the ring takes the theme's appBackgroundColor. An empty list leaves the container empty.
     */
    fun setImages(
        multipleProfileImageDataTypeList: List<MultipleProfileImageDataType>,
        strokeColor: Int? = null,
        reverseOrder: Boolean = false
    ) {
        // Children are added in pairs, with the image at 2 * index and its ring at 2 * index + 1,
        // so old children must be removed first.
        binding.root.removeAllViews()

        multipleProfileImageDataTypeList.forEachIndexed { index, data ->
            val customImageView = CustomCircleImageView(context, null)

            customImageView.setTextAppearance(textAppearanceRes)

            when (data) {
                is MultipleProfileImageDataType.InitialsOrPhoto -> {
                    // Placeholder colours are only applied when there is text; a photo-only entry
                    // keeps the view's default colours.
                    if (data.placeholderText != null) {
                        val textColors = PlaceholderUtils.getPlaceholderColor(
                            data.placeholderText
                        )

                        customImageView.setTextColor(textColor = textColors.textColor)
                        customImageView.setBackgroundTint(
                            colorRes = textColors.backgroundColor
                        )
                    }
                    customImageView.setImageUrl(
                        imageUrl = data.imageURL,
                        placeholderText = data.placeholderText
                    )
                }
                is MultipleProfileImageDataType.Icon -> {
                    customImageView.setBackgroundTintColor(data.backgroundColor)
                    customImageView.setImageResource(
                        iconRes = data.drawableIcon,
                        drawableTintColor = data.drawableIconTintColor,
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        padding = data.padding
                    )
                }
                is MultipleProfileImageDataType.CustomText -> {
                    customImageView.setImageUrl(
                        placeholderText = data.placeholderText
                    )

                    // The text colour is set directly on the inner initials view, after
                    // setImageUrl has filled in the text.
                    customImageView.binding.initials.setTextColor(data.textColor)
                    customImageView.setBackgroundTintColor(data.backgroundTint)
                }
            }

            // In the default order, earlier items sit higher: index 0 is at z 0 and index 2 at z
            // -2, so the first avatar is on top. reverseOrder flips this so later avatars cover
            // earlier ones.
            if (reverseOrder) {
                ViewCompat.setTranslationZ(customImageView, index.toFloat())
            } else {
                ViewCompat.setTranslationZ(customImageView, -index.toFloat())
            }
            customImageView.id = generateViewId()
            binding.root.addView(customImageView)

            val outlineView = View(context).apply {
                background = ContextCompat.getDrawable(context, R.drawable.ic_custom_circle_background)
            }

            val ringColor = if (strokeColor != null) {
                ContextCompat.getColor(outlineView.context, strokeColor)
            } else {
                ColorUtils.getColorFromAttr(outlineView.context, R.attr.appBackgroundColor)
            }

            val strokeThickness = outlineView.resources.getDimensionPixelSize(R.dimen.dimen_1)

            // This requires ic_custom_circle_background to be a LayerDrawable whose background and
            // outline layers are GradientDrawables; otherwise the casts throw. Both layers get the
            // same ring colour.
            val layer = outlineView.background as LayerDrawable
            (layer.findDrawableByLayerId(R.id.background) as GradientDrawable).setColor(ringColor)
            (layer.findDrawableByLayerId(R.id.outline) as GradientDrawable).setStroke(strokeThickness, ringColor)

            // Each ring sits half a step below its own image but above the neighbour it covers. In
            // the default order, index 1 has its image at -1, its ring at -1.5 and the next image
            // at -2. So each ring cuts a border into the avatar it overlaps.
            if (reverseOrder) {
                ViewCompat.setTranslationZ(outlineView, index.toFloat() - 0.5f)
            } else {
                ViewCompat.setTranslationZ(outlineView, -index.toFloat() - 0.5f)
            }
            // Without an outline provider, the translationZ given to the ring casts no elevation
            // shadow.
            outlineView.outlineProvider = null
            outlineView.id = View.generateViewId()
            binding.root.addView(outlineView)

            // For index 0 this asks for child -1, which getChildAt returns as null, so the first
            // pair gets no offset. For index 2 it returns child 3, the ring of item 1.
            val previousOuterCircle = binding.root.getChildAt(index * 2 - 1)

            // The current layout is cloned each pass, so constraints set for earlier pairs are
            // kept when applyTo runs.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.root)

            constraintSet.constrainWidth(outlineView.id, widthPx)
            constraintSet.constrainHeight(outlineView.id, heightPx)

            constraintSet.constrainWidth(customImageView.id, itemWidth)
            constraintSet.constrainHeight(customImageView.id, itemHeight)

            // Tying all four sides of the fixed-size image to its ring centres the image inside
            // the ring.
            constraintSet.connect(customImageView.id, LEFT, outlineView.id, LEFT)
            constraintSet.connect(customImageView.id, RIGHT, outlineView.id, RIGHT)
            constraintSet.connect(customImageView.id, TOP, outlineView.id, TOP)
            constraintSet.connect(customImageView.id, BOTTOM, outlineView.id, BOTTOM)

            // Shift the item so that it overlaps the previous outline circle
            if (previousOuterCircle != null) {
                // This replaces the image's left link to its own ring. The image's right link
                // still points at its ring's right edge, so the image stays centred. Each ring
                // starts itemWidth - overlapOffset after the previous one, for example 70 - 20 =
                // 50 px.
                constraintSet.connect(customImageView.id, LEFT, previousOuterCircle.id, LEFT, itemWidth - overlapOffset)
                constraintSet.connect(outlineView.id, LEFT, previousOuterCircle.id, LEFT, itemWidth - overlapOffset)
            }

            constraintSet.applyTo(binding.root)
        }
    }

    sealed class MultipleProfileImageDataType : Parcelable {

        /**
         * padding is a dimension resource id, not pixels.
         */
        data class Icon(
            val backgroundColor: Int,
            val drawableIcon: Int,
            val drawableIconTintColor: Int? = null,
            val padding: Int = R.dimen.dimen_6
        ) : MultipleProfileImageDataType() {

            companion object CREATOR : Parcelable.Creator<Icon> {
                override fun createFromParcel(source: Parcel): Icon {
                    // Fields must be read in exactly the order writeToParcel writes them. A 0 flag
                    // means there is no tint; any other flag is followed by the tint value.
                    return Icon(
                        backgroundColor = source.readInt(),
                        drawableIcon = source.readInt(),
                        drawableIconTintColor = if (source.readInt() == 0)
                            null
                        else
                            source.readInt(),
                        padding = source.readInt()
                    )

                }

                override fun newArray(size: Int): Array<Icon?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(backgroundColor)
                parcel.writeInt(drawableIcon)
                // When the tint is present, the nested writeInt(1) runs while the argument is
                // being evaluated. So the flag 1 lands before the tint value, which is the order
                // createFromParcel expects.
                parcel.writeInt(
                    if (drawableIconTintColor == null) 0 else {
                        parcel.writeInt(1)
                        drawableIconTintColor
                    }
                )
                parcel.writeInt(padding)
            }
        }

        data class CustomText(
            val placeholderText: String,
            val textColor: Int,
            @ColorInt
            val backgroundTint: Int,
        ) : MultipleProfileImageDataType() {

            companion object CREATOR : Parcelable.Creator<CustomText> {
                override fun createFromParcel(source: Parcel): CustomText {
                    return CustomText(
                        placeholderText = source.readString()!!,
                        textColor = source.readInt(),
                        backgroundTint = source.readInt()
                    )
                }

                override fun newArray(size: Int): Array<CustomText?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(placeholderText)
                parcel.writeInt(textColor)
                parcel.writeInt(backgroundTint)
            }
        }

        data class InitialsOrPhoto(
            val placeholderText: String?,
            val imageURL: String?
        ) : MultipleProfileImageDataType() {

            companion object CREATOR : Parcelable.Creator<InitialsOrPhoto> {
                override fun createFromParcel(source: Parcel): InitialsOrPhoto {
                    // Both strings may be null; Parcel writes and reads null strings without a
                    // separate flag.
                    return InitialsOrPhoto(
                        placeholderText = source.readString(),
                        imageURL = source.readString()
                    )
                }

                override fun newArray(size: Int): Array<InitialsOrPhoto?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(placeholderText)
                parcel.writeString(imageURL)
            }
        }
    }

    companion object
}
