/*
 * Shows a configurable modal bottom sheet with an optional title, message, disclaimer, image, a
 * list of plain or quick-action options and up to two buttons. A caller fills the nested Builder,
 * whose build() packs the display settings into a Parcelable Params stored in the fragment
 * arguments and attaches the click callbacks as plain fields. On view creation the fragment reads
 * Params back and shows, hides, styles and re-anchors views from it. Each button and option
 * handler first dismisses the sheet and then runs its callback. The Params, Margin and option
 * classes write to a Parcel in an order that their CREATORs must read back field for field.
 */
package com.obsarix.shared.bottomsheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.keyboard.KeyboardEventListener
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ResourceDrawableUtils
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.shared.extensions.setNonEmptyTextOrGone
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.shared.extensions.toPx
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.BottomSheetDialogBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemBottomSheetBinding

/**
 * Callbacks live only in the fields set by Builder.build, not in Params, so an instance the system
 * re-creates from its arguments has all of them null.
 */
class BottomSheetDialog : BaseBottomSheetDialogFragment() {

    private val binding: BottomSheetDialogBinding by viewBinding(BottomSheetDialogBinding::bind)

    /**
     * Read lazily from the arguments that newInstance fills; a fragment whose arguments lack this
     * entry throws on first access rather than showing an empty sheet.
     */
    private val params: Params by lazy { requireArguments().getParcelable(PARAM_INFO) ?: throw RuntimeException("parameters cannot be null") }
    /**
     * Runs from onCancel only, which is reached by cancelling the dialog, not by the dismiss()
     * calls in the button and option handlers.
     */
    private var onDismissAction: (() -> Unit)? = null
    private var onNegativeAction: (() -> Unit)? = null
    private var onPositiveAction: (() -> Unit)? = null
    private var onOptionSelected: ((Int, BottomSheetOption) -> Unit)? = null
    private var onQuickOptionSelected: ((QuickAction) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
        // A restored instance whose saved state carries the flag dismisses itself at once instead
        // of showing again.
        if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_DISABLE_RECREATION_STATE)) dismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key is written only when the flag is true, so a missing key and false both let the
        // sheet be restored normally.
        if (params.disableDialogRecreation) outState.putBoolean(KEY_DISABLE_RECREATION_STATE, params.disableDialogRecreation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.bottom_sheet_dialog, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Screen analytics are applied only when Params carries a screen.
        params.analyticsScreen?.let { applyScreenAnalytics(it) }
        // Once the dialog shows, its behavior is moved to params.initialState (expanded by
        // default); the cast throws if the dialog is not the material BottomSheetDialog.
        dialog?.setOnShowListener {
            (it as com.google.android.material.bottomsheet.BottomSheetDialog).behavior.state = params.initialState
        }
        binding.apply {
            bottomSheetHandle.isVisible = params.showHandle
            title.setTextOrGone(params.title)
            if (params.isTitleCentered) {
                title.gravity = Gravity.CENTER
            }
            // The message block stays visible if either text is non-null, even when both turn out
            // empty and their own views are hidden.
            messageContainer.isVisible = params.message != null || params.disclaimerMessage != null
            message.setNonEmptyTextOrGone(params.message)
            if (params.isMessageCentered) {
                message.gravity = Gravity.CENTER
            }
            disclaimerMessage.setNonEmptyTextOrGone(params.disclaimerMessage)
            // The main container holds the image and the options list, so it is shown if any of
            // the three is set.
            mainContainer.isVisible = params.image != null || params.options != null || params.quickOptions != null

            params.image?.let { resId ->
                image.isVisible = true
                image.setImageResource(resId)
            }
            // Choosing an option dismisses first and then passes the adapter position and option
            // to the caller.
            params.options?.let {
                options.adapter = OptionsAdapter(it) { position, option ->
                    dismiss()
                    onOptionSelected?.invoke(position, option)
                }
                options.isVisible = true
                options.isVerticalFadingEdgeEnabled = params.fadingEdges
                options.setFadingEdgeLength(resources.getDimensionPixelSize(R.dimen.dimen_52))
                // With no buttons the container is bottom-most, so it gets a dimen_20 bottom
                // margin here; with buttons it is re-anchored below instead.
                if (params.positiveText == null && params.negativeText == null) {
                    val lp = mainContainer.layoutParams as ViewGroup.MarginLayoutParams
                    lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, requireContext().resources.getDimension(R.dimen.dimen_20).toInt())
                    mainContainer.layoutParams = lp
                }
            }
            // Both lists share the same RecyclerView, so if both are set this adapter replaces the
            // plain options adapter assigned above.
            params.quickOptions?.let {
                options.adapter = QuickOptionsAdapter(it) { option -> dismiss(); onQuickOptionSelected?.invoke(option) }
                options.isVisible = true
                options.isVerticalFadingEdgeEnabled = params.fadingEdges
                options.setFadingEdgeLength(resources.getDimensionPixelSize(R.dimen.dimen_52))
            }
            positiveButton.setTextOrGone(params.positiveText)
            // The background is applied even when the button is hidden for lack of text.
            positiveButton.setBackgroundResource(params.positiveBackground)
            positiveButton.setSingleClickListener {
                dismiss()
                onPositiveAction?.invoke()
            }
            negativeButton.setTextOrGone(params.negativeText)
            negativeButton.setSingleClickListener {
                dismiss()
                onNegativeAction?.invoke()
            }
            // Visibility follows the texts alone; actions without text leave the buttons hidden.
            buttonContainer.isVisible = params.positiveText != null || params.negativeText != null
            // ConstraintSet copies the root's current constraints, drops the main container's
            // bottom link and ties it to the top of the button row, then writes the result back so
            // the list stops above the buttons.
            if (buttonContainer.isVisible) {
                ConstraintSet().apply {
                    clone(binding.bottomSheetRootView)
                    clear(binding.mainContainer.id, ConstraintSet.BOTTOM)
                    connect(binding.mainContainer.id, ConstraintSet.BOTTOM, binding.buttonContainer.id, ConstraintSet.TOP)
                }.also { it.applyTo(binding.bottomSheetRootView) }
            }

            // Requires the host activity to be an AppCompatActivity, or the cast throws. When the
            // keyboard hides, the sheet returns to params.initialState, the same state set on
            // show.
            KeyboardEventListener(requireActivity() as AppCompatActivity, lifecycle) { isVisible ->
                if (!isVisible) (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior?.state = params.initialState
            }

            // Zeroing minHeight lets the root wrap short content instead of keeping its layout
            // minimum.
            if (params.removeMinHeight) binding.bottomSheetRootView.minHeight = 0

            // Custom margins are applied last, over any margin set earlier in this method, and
            // skipped while the fragment has no context.
            params.titleMargin?.let { margin -> context?.let { binding.title.applyMargins(margin, it) } }
            params.messageMargin?.let { margin -> context?.let { binding.message.applyMargins(margin, it) } }
            params.mainContainerMargin?.let { margin -> context?.let { binding.mainContainer.applyMargins(margin, it) } }
        }
    }

    // Sides without a custom value keep the view's current margin.
    private fun View.applyMargins(margin: Margin, context: Context) {
        val currentMargins = layoutParams as? ViewGroup.MarginLayoutParams
        val left = margin.left?.toPx(context)?.toInt() ?: currentMargins?.leftMargin ?: 0
        val top = margin.top?.toPx(context)?.toInt() ?: currentMargins?.topMargin ?: 0
        val right = margin.right?.toPx(context)?.toInt() ?: currentMargins?.rightMargin ?: 0
        val bottom = margin.bottom?.toPx(context)?.toInt() ?: currentMargins?.bottomMargin ?: 0
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
    }

    /**
     * Maps a cancel, such as a touch outside or back press, to the caller's onTouchOutside
     * callback.
     */
    override fun onCancel(dialog: DialogInterface) {
        onDismissAction?.invoke()
    }

    /**
     * Holds every display setting of one sheet. It travels in the fragment arguments, so it must
     * survive Parcel round trips through writeToParcel and CREATOR.
     */
    data class Params(
        val showHandle: Boolean = false,
        val title: String? = null,
        val isTitleCentered: Boolean = false,
        val message: CharSequence? = null,
        val isMessageCentered: Boolean = false,
        val disclaimerMessage: CharSequence? = null,
        val image: Int? = null,
        val positiveText: String? = null,
        val positiveBackground: Int = getAttributeId(R.attr.bottomSheetPositiveBackground),
        val negativeText: String? = null,
        var options: List<BottomSheetOption>? = null,
        val quickOptions: List<QuickAction>? = null,
        val optionsMargin: Margin? = null,
        val initialState: Int = STATE_EXPANDED,
        val fadingEdges: Boolean = false,
        val removeMinHeight: Boolean = false,
        val titleMargin: Margin? = null,
        val messageMargin: Margin? = null,
        val mainContainerMargin: Margin? = null,
        val analyticsScreen: AnalyticsScreen? = null,
        val disableDialogRecreation: Boolean = false
    ) : Parcelable {
        /**
         * Writes fields in constructor order; createFromParcel reads the same sequence, so adding,
         * removing or moving a field here needs the same change there.
         */
        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeInt(if (showHandle) 1 else 0)
            dest.writeString(title)
            dest.writeInt(if (isTitleCentered) 1 else 0)
            TextUtils.writeToParcel(message, dest, flags)
            dest.writeInt(if (isMessageCentered) 1 else 0)
            TextUtils.writeToParcel(disclaimerMessage, dest, flags)
            // Nullable ints are a presence flag then the value: null writes 0, and image 5 writes
            // 1 then 5.
            if (image == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(image)
            }
            dest.writeString(positiveText)
            dest.writeInt(positiveBackground)
            dest.writeString(negativeText)
            // Lists write a presence flag, the count and then each item. Two options write 1, 2
            // and two Parcelables.
            if (options == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(options?.count() ?: 0)
                // writeParcelable records each item's class, so a BottomSheetSelectableOption or
                // CustomizableBottomSheetOption in the list is read back through its own CREATOR.
                options?.forEach { dest.writeParcelable(it, flags) }
            }

            if (quickOptions == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(quickOptions.count())
                // Quick actions are written without a class name, so reading must use
                // QuickAction.CREATOR for each one.
                quickOptions.forEach { it.writeToParcel(dest, flags) }
            }
            // Builder never sets optionsMargin, so it is only non-null when a ready Params is
            // passed to build().
            optionsMargin.let { if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } }
            dest.writeInt(this.initialState)
            dest.writeInt(if (this.fadingEdges) 1 else 0)
            dest.writeInt(if (this.removeMinHeight) 1 else 0)
            this.titleMargin.let { if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } }
            this.messageMargin.let { if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } }
            this.mainContainerMargin.let { if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } }
            // writeParcelable also handles null, and readParcelable gives null back for it.
            this.analyticsScreen.let { dest.writeParcelable(it, flags) }
            dest.writeInt(if (disableDialogRecreation) 1 else 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Params> {
            /**
             * Kotlin evaluates arguments left to right, so each nullable field reads its flag
             * first and its value only when the flag is non-zero, in the same order the writer
             * used.
             */
            override fun createFromParcel(parcel: Parcel) = Params(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {parcel.readParcelable<BottomSheetOption>(Params::class.java.classLoader) as BottomSheetOption},
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {QuickAction.CREATOR.createFromParcel(parcel)},
                if (parcel.readInt() == 0) null else Margin.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Margin.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Margin.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Margin.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(Params::class.java.classLoader),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
        }
    }

    /**
     * Base option for the plain options list; isSelected is mutable and isOptionEnabled is open so
     * subclasses can supply their own enabled value.
     */
    open class BottomSheetOption(
        val text: String, val image: String? = null, var isSelected: Boolean = false, private val isOptionEnabled: Boolean = true
    ) : Parcelable {
        /**
         * The adapter uses this to gray out a row and to block clicks on it.
         */
        open fun isOptionEnabled(): Boolean = isOptionEnabled

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeString(image)
            dest.writeInt(if (isSelected) 1 else 0)
            dest.writeInt(if (isOptionEnabled) 1 else 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<BottomSheetOption> {
            /**
             * text is written as a non-null String, so the non-null assertion holds for data
             * written by writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) = BottomSheetOption(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<BottomSheetOption?> = arrayOfNulls(size)
        }
    }

    /**
     * Passes an empty text to the base; the adapter shows titleTextResource when set, else the
     * title string resource, in place of text.
     */
    class BottomSheetSelectableOption(
        val id: Int = 0,
        val title: Int = 0,
        val titleTextResource: TextResource? = null,
        isSelected: Boolean = false,
        val isAllCaps: Boolean = true,
        private val isEnabled: Boolean = true
    ) : BottomSheetOption("", isSelected = isSelected) {

        override fun isOptionEnabled() = isEnabled

        /**
         * Writes its own layout without the base text and image, and its CREATOR reads exactly
         * these six values back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeInt(title)
            dest.writeParcelable(titleTextResource, flags)
            dest.writeInt(if (isSelected) 1 else 0)
            dest.writeInt(if (isAllCaps) 1 else 0)
            dest.writeInt(if (isEnabled) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<BottomSheetSelectableOption> {
            override fun createFromParcel(parcel: Parcel) = BottomSheetSelectableOption(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readParcelable(BottomSheetSelectableOption::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<BottomSheetSelectableOption?> = arrayOfNulls(size)
        }
    }

    /**
     * Collects settings through chained setters that each return the builder; each setter call
     * overwrites the earlier value, and nothing is checked until the sheet is shown.
     */
    class Builder {

        private var isShowHandle = false
        private var isTitleCentered = false
        private var isMessageCentered = false
        private var isRemoveMinHeight = false
        /**
         * Becomes the dialog's onDismissAction, which only onCancel invokes.
         */
        private var onTouchOutside: (() -> Unit)? = null
        private var title: String? = null
        private var message: CharSequence? = null
        private var disclaimer: CharSequence? = null
        private var image: Int? = null
        private var positiveText: String? = null
        private var positiveAction: (() -> Unit)? = null
        /**
         * Default matches Params so a builder that never calls setPositiveBackground yields the
         * same button look.
         */
        private var positiveBackground: Int = getAttributeId(R.attr.bottomSheetPositiveBackground)
        private var negativeText: String? = null
        private var negativeAction: (() -> Unit)? = null
        private var options: List<BottomSheetOption>? = null
        private var optionsAction: ((Int, BottomSheetOption) -> Unit)? = null
        private var quickOptions: List<QuickAction>? = null
        private var quickOptionSelectedAction: ((QuickAction) -> Unit)? = null
        private var initialState = STATE_EXPANDED
        private var fadingEdges: Boolean = false
        private var titleMargin: Margin? = null
        private var messageMargin: Margin? = null
        private var mainContainerMargin: Margin? = null
        private var analyticsScreen: AnalyticsScreen? = null
        private var disableDialogRecreation: Boolean = false

        /**
         * Each setter uses apply so it returns this builder for chaining.
         */
        fun onTouchOutside(action: () -> Unit) = apply{
            onTouchOutside = action
        }
        fun showHandle() = apply{
            isShowHandle = true
        }
        /**
         * Passing a new title without centered resets centering to false.
         */
        fun setTitle(title: String, centered: Boolean = false) = apply {
            this.title = title
            isTitleCentered = centered
        }
        fun setMessage(message: CharSequence, centered: Boolean = false) = apply {
            this.message = message
            isMessageCentered = centered
        }
        fun setDisclaimerMessage(disclaimerMessage: CharSequence) = apply {
            this.disclaimer = disclaimerMessage
        }
        fun setImage(image: Int) = apply {
            this.image = image
        }
        fun setOptions(options: List<BottomSheetOption>) = apply {
            this.options = options
        }
        fun setQuickOptions(options: List<QuickAction>) = apply {
            quickOptions = options
        }
        fun setPositiveButton(text: String) = apply {
            positiveText = text
        }
        fun setPositiveAction(action: () -> Unit) = apply {
            positiveAction = action
        }
        fun setPositiveBackground(@DrawableRes background: Int) = apply {
            positiveBackground = background
        }
        fun setNegativeButton(text: String) = apply {
            negativeText = text
        }
        fun setNegativeAction(action: () -> Unit) = apply {
            negativeAction = action
        }
        fun setOptionsAction(action: (position: Int, option: BottomSheetOption) -> Unit) = apply {
            optionsAction = action
        }
        fun setQuickOptionsAction(action: (option: QuickAction) -> Unit) = apply {
            quickOptionSelectedAction = action
        }
        fun setInitialState(state: Int) = apply {
            initialState = state
        }
        fun setFadingEdges(isFadingEdgesOn: Boolean) = apply {
            fadingEdges = isFadingEdgesOn
        }
        fun removeMinHeight() = apply {
            isRemoveMinHeight = true
        }
        fun setTitleCustomMargins(margin: Margin) = apply {
            titleMargin = margin
        }
        fun setMessageCustomMargins(margin: Margin) = apply {
            messageMargin = margin
        }
        fun setMainContainerCustomMargins(margin: Margin) = apply {
            mainContainerMargin = margin
        }
        fun setAnalyticsScreen(screen: AnalyticsScreen) = apply {
            analyticsScreen = screen
        }
        fun disableDialogRecreation() = apply {
            disableDialogRecreation = true
        }

        /**
         * A non-null params replaces every display setting gathered by this builder, but the
         * callbacks below are still attached from it.
         */
        fun build(params: Params? = null) = newInstance(
            params ?: Params(
                showHandle = isShowHandle,
                title = title,
                isTitleCentered = isTitleCentered,
                message = message,
                isMessageCentered = isMessageCentered,
                disclaimerMessage = disclaimer,
                image = image,
                positiveText = positiveText,
                positiveBackground = positiveBackground,
                negativeText = negativeText,
                options = options,
                quickOptions = quickOptions,
                initialState = initialState,
                fadingEdges = fadingEdges,
                removeMinHeight = isRemoveMinHeight,
                titleMargin = titleMargin,
                messageMargin = messageMargin,
                mainContainerMargin = mainContainerMargin,
                analyticsScreen = analyticsScreen,
                disableDialogRecreation = disableDialogRecreation
            )
        ).apply {
            // Callbacks are set on the new instance directly, not stored in the arguments.
            onDismissAction = this@Builder.onTouchOutside
            onPositiveAction = this@Builder.positiveAction
            onNegativeAction = this@Builder.negativeAction
            onOptionSelected = this@Builder.optionsAction
            onQuickOptionSelected = this@Builder.quickOptionSelectedAction
        }
    }

    /**
     * Binds BottomSheetOption rows and reports clicks with the adapter position and the option.
     */
    private class OptionsAdapter(
        private val options: List<BottomSheetOption>,
        private val function: (Int, BottomSheetOption) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val binding = ItemBottomSheetBinding.bind(itemView)

            fun bind(
                option: BottomSheetOption,
                position: Int,
                optionClickListener: ((Int, BottomSheetOption) -> Unit),
            ) {
                binding.apply {
                    if (option is BottomSheetSelectableOption) {
                        // A selectable option prefers its TextResource and falls back to the title
                        // resource id; its all-caps setting is applied only on this branch.
                        if (option.titleTextResource.isNotNull()) itemText.setText(option.titleTextResource) else itemText.setText(option.title)
                        itemText.isAllCaps = option.isAllCaps
                    } else {
                        itemText.text = option.text
                    }
                    selectedIcon.isVisible = option.isSelected
                    // A disabled row is gray even when selected; a selected row uses the themed
                    // selected color; others use the default item color.
                    val colorType = when {
                        !option.isOptionEnabled() -> R.color.animated_gray
                        option.isSelected -> getAttributeId(R.attr.bottomSheetItemSelectedColor)
                        else -> R.color.bottom_sheet_item_color
                    }
                    itemText.setTextColor(ContextCompat.getColor(itemView.context, colorType))

                    option.image?.let {
                        // The image is a path resolved to a drawable id; 0 means no match, so a
                        // placeholder built from the option text is shown instead.
                        val resId = ResourceDrawableUtils.getResource(itemView.context, path = it)
                        if (resId == 0) {
                            PlaceholderUtils.getPlaceholderColor(option.text)
                                .run {
                                    actionImage.setBackgroundTint(backgroundColor)
                                    actionImage.setTextColor(textColor)
                                    actionImage.setImageUrl(null, option.text)
                                }
                        } else {
                            // Only a customizable option supplies a background tint and icon
                            // padding; other options pass a null padding.
                            val padding = if (option is CustomizableBottomSheetOption) {
                                option.backgroundTint?.let { color ->
                                    actionImage.setBackgroundTint(color)
                                }
                                option.iconPadding
                            } else null
                            actionImage.setImageResource(iconRes = resId, scaleType = ImageView.ScaleType.CENTER_CROP, padding = padding)
                        }
                        actionImage.isVisible = true
                    }

                    if (option is CustomizableBottomSheetOption) {
                        // This block runs only for a non-blank description, so customSelectedColor
                        // and the dimen_8 top and bottom margins are ignored when the description
                        // is blank.
                        option.description?.takeIf { it.isNotBlank() }
                            ?.let {
                                operatorDescription.text = it
                                operatorDescription.isVisible = option.hideDescription.not()
                                option.customSelectedColor?.let { selectedColor ->
                                    selectedIcon.drawable.setTint(ContextCompat.getColor(itemView.context, selectedColor))
                                    // Same precedence as above with the custom color in place of
                                    // the themed one, and it replaces the text color set earlier.
                                    val selectedItemColor = when {
                                        !option.isOptionEnabled() -> R.color.animated_gray
                                        option.isSelected -> selectedColor
                                        else -> R.color.bottom_sheet_item_color
                                    }
                                    itemText.setTextColor(ContextCompat.getColor(itemView.context, selectedItemColor))
                                }
                                val margin = itemView.context.resources.getDimension(R.dimen.dimen_8).toInt()
                                bottomSheetContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                    setMargins(leftMargin, margin, rightMargin, margin)
                                }
                            }
                    }
                    // A disabled row is neither enabled nor clickable.
                    itemView.isEnabled = option.isOptionEnabled()
                    itemView.isClickable = option.isOptionEnabled()
                    itemView.setSingleClickListener { optionClickListener(position, option) }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_sheet, parent, false))
        }

        /**
         * Looks up the option by the bound position and hands over the shared click callback.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ItemViewHolder).bind(options[position], position, function)
        }

        override fun getItemCount(): Int {
            return options.size
        }

    }

    /**
     * Binds QuickAction rows into the same item layout as the plain options.
     */
    private class QuickOptionsAdapter(
        private val items: List<QuickAction>, private val onClick: (QuickAction) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val binding = ItemBottomSheetBinding.bind(itemView)

            fun bind(data: QuickAction) {
                binding.apply {
                    // An icon of -1 means no icon, leaving the image view as it was.
                    if (data.icon != -1) {
                        actionImage.isVisible = true
                        actionImage.setBackgroundTint(data.color)
                        actionImage.setImageResource(data.icon)
                    }
                    itemText.setText(TextResource(data.title))
                    itemText.isAllCaps = true
                    val isItemSelected = data.state == QuickActionState.SELECTED
                    selectedIcon.isVisible = isItemSelected

                    // When set, the selected-state color tints the check icon.
                    if (data.itemSelectedColor != null) {
                        selectedIcon.setColorFilter(ContextCompat.getColor(itemView.context, data.itemSelectedColor!!))
                    }

                    if (isItemSelected) {
                        itemText.setTextColor(ContextCompat.getColor(itemView.context, R.color.selected_language_color))
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_sheet, parent, false))
        }

        /**
         * The click listener reads items[position] with the position passed to this bind call.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ItemViewHolder).bind(items[position])
            holder.itemView.setSingleClickListener {
                onClick(items[position])
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

    }

    /**
     * Per-side custom margins; a null side keeps the view's existing margin when applied.
     */
    data class Margin(
        val left: Int? = null,
        val top: Int? = null,
        val right: Int? = null,
        val bottom: Int? = null
    ) : Parcelable {
        override fun writeToParcel(
            dest: Parcel, flags: Int
        ) {
            // Each side is a flag then a value: Margin(left = 16) writes 1, 16, 0, 0, 0.
            dest.writeNullableInt(left)
            dest.writeNullableInt(top)
            dest.writeNullableInt(right)
            dest.writeNullableInt(bottom)
        }

        private fun Parcel.writeNullableInt(value: Int?) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(value)
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Margin> {
            /**
             * Reads sides in the same left, top, right, bottom order as writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) = Margin(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<Margin?> = arrayOfNulls(size)
        }
    }

    /**
     * Adds a description, icon tint, icon padding and custom selected color. It is always enabled,
     * as its constructor passes no enabled flag to the base.
     */
    class CustomizableBottomSheetOption(
        text: String,
        image: String? = null,
        val description: String? = null,
        val backgroundTint: Int? = null,
        val iconPadding: Int? = null,
        var hideDescription: Boolean = false,
        isSelected: Boolean = false,
        val customSelectedColor: Int? = null
    ) :
        BottomSheetOption(text, image, isSelected) {
        /**
         * Writes text, image, description, tint, padding, hide flag, selection and custom color;
         * the CREATOR below reads that same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeString(image)
            dest.writeString(description)
            if (backgroundTint == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(backgroundTint)
            }
            if (iconPadding == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(iconPadding)
            }
            dest.writeInt(if (hideDescription) 1 else 0)
            dest.writeInt(if (isSelected) 1 else 0)
            if (customSelectedColor == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(customSelectedColor)
            }
        }

        companion object CREATOR : Parcelable.Creator<CustomizableBottomSheetOption> {
            override fun createFromParcel(parcel: Parcel) = CustomizableBottomSheetOption(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<CustomizableBottomSheetOption?> = arrayOfNulls(size)
        }
    }

    /**
     * Builder.build is the only caller of newInstance shown here, so the arguments always hold a
     * Params.
     */
    companion object {
        private const val PARAM_INFO = "param_info"
        private const val KEY_DISABLE_RECREATION_STATE = "disable_recreation_state"

        /**
         * Stores Params under PARAM_INFO, the key the params property reads.
         */
        private fun newInstance(params: Params) = BottomSheetDialog().apply {
            arguments = Bundle().apply {
                putParcelable(PARAM_INFO, params)
            }
        }
    }
}
