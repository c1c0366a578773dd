/*
 * Fills the header layout inflated into this ConstraintLayout from a HeaderData. setHeaderBarInfo
 * stores the data, then sets the loading spinner, the left icon, the main and secondary circular
 * pictures and the status row, and at the end hands the titles to setTitles. setTitles takes the
 * first primary title for the title line and passes every other title to setHeaderSubtitles. Most
 * parts that the data leaves out are hidden rather than left as they were. The left icon is the
 * exception: it keeps its last state when leftIcon is null, and colours or backgrounds whose
 * resource is null also keep what the view had. The public setters change one part at a time, and
 * the next setHeaderBarInfo call overwrites their changes.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.CustomHeaderbarWithPictureBinding
import com.ixvoza.mpesa.sharedui.databinding.LayoutHeaderBarSecondaryTitleBinding

/**
 * The header of the transaction, PIN and account screens: a back (or close) icon, the picture of
 * who the screen is about (a photo, an icon or their initials), a title and the lines under it,
 * and a status change (e.g. active to blocked). It is filled from a [HeaderData].
 */
class HeaderBarWithPicture @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view
     * itself, and every other member reaches them through this binding.
     */
    private val binding = CustomHeaderbarWithPictureBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The data shown, as last set with [setHeaderBarInfo].
     */
    var headerData: HeaderData? = null
        /**
         * Only setHeaderBarInfo writes it, so it does not reflect changes made afterwards through
         * setPrimaryTitle, setLeftIcon or the other single-part setters.
         */
        private set

    fun setHeaderBarInfo(headerData: HeaderData) {
        this.headerData = headerData
        with(binding) {
            // The spinner shows only for STATE_LOADING, and every other state hides it.
            loadingSpinner.visibility = if (headerData.headerState == HeaderState.STATE_LOADING) View.VISIBLE else View.GONE

            headerData.leftIcon?.let { setLeftIcon(it) }

            val placeholder = headerData.placeholder
            when {
                // A URL or a placeholder wins over a resource picture. With pictureLocation null
                // and a placeholder set, setImageUrl gets a null URL and the placeholder text, and
                // resourcePicture is ignored even when it is set.
                headerData.pictureLocation != null || placeholder != null -> {
                    headerbarCircularImage.visibility = View.VISIBLE
                    headerbarCircularImage.setImageUrl(
                        imageUrl = headerData.pictureLocation,
                        placeholderText = placeholder?.placeholderText,
                        failedLoadResource = headerData.failToLoadResource
                    )
                }
                // Reached only when the data has neither a URL nor a placeholder.
                headerData.resourcePicture != null -> {
                    headerbarCircularImage.visibility = View.VISIBLE
                    headerbarCircularImage.setImageResource(headerData.resourcePicture!!)
                }
                else -> headerbarCircularImage.visibility = View.GONE
            }

            // The secondary circle follows the same priority as the main picture: a path or a
            // placeholder goes to setImageUrl, and otherwise the resource is set with the
            // picture's own padding.
            val secondary = headerData.secondaryPicture
            if (secondary == null) {
                headerbarSecondaryCircularImage.visibility = View.GONE
            } else {
                headerbarSecondaryCircularImage.visibility = View.VISIBLE
                when {
                    secondary.picturePath != null || secondary.picturePlaceholder != null ->
                        headerbarSecondaryCircularImage.setImageUrl(
                            imageUrl = secondary.picturePath,
                            placeholderText = secondary.picturePlaceholder
                        )
                    secondary.resourcePicture != null ->
                        headerbarSecondaryCircularImage.setImageResource(secondary.resourcePicture!!, padding = secondary.padding)
                }
            }

            // Both texts are always set. A colour or a background is applied only when its
            // resource is set, so a null one keeps what the view showed before.
            val status = headerData.statusChange
            if (status == null) {
                statusContainer.visibility = View.GONE
            } else {
                statusContainer.visibility = View.VISIBLE
                currentStatus.text = status.currentText
                newStatus.text = status.newText
                status.currentColorRes?.let { currentStatus.setTextColor(ContextCompat.getColor(context, it)) }
                status.newColorRes?.let { newStatus.setTextColor(ContextCompat.getColor(context, it)) }
                status.currentBackgroundRes?.let { currentStatus.setBackgroundResource(it) }
                status.newBackgroundRes?.let { newStatus.setBackgroundResource(it) }
            }
        }
        // Runs after the with block. A null titlesList counts as empty, which hides the title
        // line, its action button and the subtitle container.
        setTitles(headerData.titlesList.orEmpty())
    }

    /**
     * The first primary title goes on the title line; every other title is a line under it.
     */
    private fun setTitles(titles: List<HeaderBarTitle>) {
        // firstOrNull with a type check, followed by a nullable cast. For example, with the titles
        // [Sub, Primary A, Primary B], primary is A.
        val primary = titles.firstOrNull { it is HeaderBarTitle.PrimaryTitle } as HeaderBarTitle.PrimaryTitle?
        if (primary == null) {
            binding.headerbarPrimaryTitle.visibility = View.GONE
            binding.headerbarPrimaryActionButton.visibility = View.GONE
        } else {
            setPrimaryTitle(primary.title, primary.colorRes)
            val icon = primary.actionIcon
            binding.headerbarPrimaryActionButton.visibility = if (icon == null) View.GONE else View.VISIBLE
            icon?.let { binding.headerbarPrimaryActionButton.setImageResource(it) }
        }
        // The identity comparison removes only that one object. In the example above, [Sub,
        // Primary B] is passed on, so a second primary title is shown as a subtitle line. When
        // primary is null, nothing is removed.
        setHeaderSubtitles(titles.filter { it !== primary }.toMutableList())
    }

    /**
     * A null title hides the line but leaves its old text in place, and a null colorRes keeps the
     * current colour.
     */
    fun setPrimaryTitle(title: TextResource?, colorRes: Int? = null) {
        with(binding.headerbarPrimaryTitle) {
            visibility = if (title == null) View.GONE else View.VISIBLE
            title?.let { setText(it) }
            colorRes?.let { setTextColor(ContextCompat.getColor(context, it)) }
        }
    }

    /**
     * Shows the lines under the title, one per entry, in order.
     */
    fun setHeaderSubtitles(currentHeaderValue: MutableList<HeaderBarTitle>?) {
        val container: ViewGroup = binding.headerbarSubtitles
        // Old lines are removed first, so a repeated call replaces the lines instead of appending
        // to them.
        container.removeAllViews()
        currentHeaderValue.orEmpty().forEach { entry ->
            val line = LayoutHeaderBarSecondaryTitleBinding.inflate(LayoutInflater.from(context), container, true)
            line.headerbarEntryTitle.visibility = if (entry.title == null) View.GONE else View.VISIBLE
            entry.title?.let { line.headerbarEntryTitle.setText(it) }
            line.headerbarEntryTitle.isAllCaps = entry.isAllCaps
            entry.colorRes?.let { line.headerbarEntryTitle.setTextColor(ContextCompat.getColor(context, it)) }
            line.headerbarEntryDescription.visibility = if (entry.description == null) View.GONE else View.VISIBLE
            entry.description?.let { line.headerbarEntryDescription.setText(it) }
            entry.descriptionTextAppearance?.let { line.headerbarEntryDescription.setTextAppearance(it) }
        }
        // A null or empty list adds no child and hides the container. A list of three entries
        // shows three lines.
        container.visibility = if (container.childCount == 0) View.GONE else View.VISIBLE
    }

    /**
     * Shows an icon in the picture's circle, tinted, with a padding.
     */
    fun setCircularImage(@DrawableRes drawableRes: Int, @ColorInt tintColor: Int? = null, @DimenRes tintDimenRes: Int? = null) {
        binding.headerbarCircularImage.visibility = View.VISIBLE
        binding.headerbarCircularImage.setImageResource(drawableRes, tintColor, padding = tintDimenRes)
    }

    /**
     * Shows an icon in the picture's circle, painted in [backgroundColorRes], with a padding.
     */
    fun setCircularImage(@DrawableRes icon: Int, @ColorRes backgroundColorRes: Int, @DimenRes paddingRes: Int) {
        binding.headerbarCircularImage.visibility = View.VISIBLE
        binding.headerbarCircularImage.setBackgroundTint(backgroundColorRes)
        binding.headerbarCircularImage.setImageResource(icon, padding = paddingRes)
    }

    fun setCircularImageVisibility(visible: Boolean) {
        binding.headerbarCircularImage.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The icon at the left (back or close); -1 hides it.
     */
    fun setLeftIcon(@DrawableRes iconRes: Int) {
        // -1 is a sentinel, not a resource id. setLeftIcon(-1) hides the icon, and a later call
        // with a real id shows it again.
        if (iconRes == -1) {
            binding.headerbarLeftIcon.visibility = View.GONE
        } else {
            binding.headerbarLeftIcon.visibility = View.VISIBLE
            binding.headerbarLeftIcon.setImageResource(iconRes)
        }
    }

    fun enableLeftIcon(enable: Boolean) {
        binding.headerbarLeftIcon.isEnabled = enable
        // Disabling does two things: isEnabled stops clicks, and the icon fades to DISABLED_ALPHA
        // (0.4). Enabling restores full opacity.
        binding.headerbarLeftIcon.alpha = if (enable) 1f else DISABLED_ALPHA
    }

    fun setLeftIconClickListener(listener: (View) -> Unit) {
        // Replaces any earlier click listener on the icon and passes the clicked view to the
        // lambda.
        binding.headerbarLeftIcon.setOnClickListener { view -> listener(view) }
    }

    /** The icon at the right of the header (e.g. the screen's options). */
    fun setRightIconClickListener(listener: (View) -> Unit) {
        binding.headerbarRightIcon.setOnClickListener { view -> listener(view) }
    }

    /**
     * Moves the picture down, below the left icon, for screens whose header has more room.
     */
    fun lowerAvatar() {
        (binding.headerbarCircularImage.layoutParams as? LayoutParams)?.let { params ->
            params.topMargin = resources.getDimensionPixelSize(R.dimen.dimen_24)
            // Assigning the params back makes the view lay itself out again with the new top
            // margin. If the params are not ConstraintLayout params, nothing changes.
            binding.headerbarCircularImage.layoutParams = params
        }
    }

    private companion object {
        const val DISABLED_ALPHA = 0.4f
    }
}
