/*
 * Builds a row of quick action items, one child view per QuickActionSection, styled by XML
 * attributes read once in init. setQuickActions rebuilds all children only when the submitted list
 * differs from currentActions. updateQuickAction, setActionActive and setQuickActionState swap a
 * single child in place, found through the action id stored as its view tag. Both item builders
 * share createActionIcon, applyItemLayout, setItemBackground and bindActionState. A tooltip needs
 * setQuickActionTooltip before showActionTooltip, which anchors a TooltipBalloon to the tagged
 * item; hideActionTooltip and DismissTooltipCallback both clear the stored balloon.
 */
package com.obsarix.home.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children

import com.airbnb.lottie.LottieAnimationView
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.actions.QuickActionType
import com.obsarix.shared.extensions.getString
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemQuickActionBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemQuickActionWithShadowBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent

/**
 * This view holds layout for action items
 */
public open class QuickActionsLayout @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null
) : LinearLayout(context, attributes), KoinComponent {

    /**
     * Toggles showing of the inner components bottom margin. This margin is used to
     * separate the inner text from the icon above it.
     */
    private val showInnerMarginBottom: Boolean

    /**
     * Indicates if there is spaces between each one of the quick action items in the layout.
     */
    private val hasItemSpacing: Boolean

    /**
     * Defines what greedy width to stretch the action objects in the layout to.
     */
    @Dimension
    private val quickActionWidth: Int

    /**
     * Indicates if the layout should show the ripple background for each individual menu item.
     */
    private val showRippleBackground: Boolean

    /**
     * The text color for the quick action title
     */
    @ColorInt
    private val itemTitleTextColor: Int

    /**
     * When true, the item backgrounds would be rectangle instead of circles.
     */
    private val enableRoundedRectBackground: Boolean

    /**
     * [enableRoundedRectBackground] uses this value as the corner radius for rectangular
     * background shapes.
     */
    @Dimension
    private val roundedCornerRadius: Int

    /**
     * Read only when item views are built, so a change made after init affects only items built
     * afterwards, not children already in the layout.
     */
    protected var showDesignWithShadow = false
        set(value) {
            field = value
        }

    /**
     * Its action id picks the anchor item in showActionTooltip; while null, showActionTooltip
     * returns without showing anything.
     */
    private var quickActionTooltipSection: QuickActionSection? = null

    /**
     * Interface definition for a callback to be invoked when a [QuickAction] is clicked.
     */
    private var actionClickListener: OnActionClickListener? = null

    /**
     * Stores the last submitted list of quick actions. Any new submission will be checked against
     * this list to prevent unnecessary reconstruction of the layout.
     */
    var currentActions: List<QuickActionSection>? = null

    /**
     * Set by showActionTooltip after the balloon is shown, and cleared by hideActionTooltip or by
     * DismissTooltipCallback when it runs as the balloon's onDismiss; internal so that callback
     * can reach it.
     */
    internal var tooltipBalloon: TooltipBalloon ?= null


    init {
        // No default style attribute or style resource is applied, so any attribute missing from
        // the XML falls back to the defaults given in the reads below.
        val typedArray = context.obtainStyledAttributes(
            attributes,
            R.styleable.QuickActionsLayout,
            0,
            0
        )
        showInnerMarginBottom = typedArray.getBoolean(
            R.styleable.QuickActionsLayout_hasItemInnerMarginBottom,
            true
        )
        hasItemSpacing = typedArray.getBoolean(
            R.styleable.QuickActionsLayout_hasItemSpacing,
            false
        )
        // -1 means no fixed width is applied to the items
        quickActionWidth = typedArray.getDimensionPixelSize(
            R.styleable.QuickActionsLayout_quickActionWidth,
            -1
        )
        showRippleBackground = typedArray.getBoolean(
            R.styleable.QuickActionsLayout_showRippleBackground,
            true
        )
        // Falls back to the brownish_grey color resource when no itemTitleTextColor is set.
        itemTitleTextColor = typedArray.getColor(
            R.styleable.QuickActionsLayout_itemTitleTextColor,
            ResourcesCompat.getColor(typedArray.resources, R.color.brownish_grey, null)
        )
        enableRoundedRectBackground = typedArray.getBoolean(
            R.styleable.QuickActionsLayout_enableRoundedRectBackground,
            false
        )
        // The default of 10 is returned as a raw pixel count, not converted from dp.
        roundedCornerRadius = typedArray.getDimensionPixelSize(
            R.styleable.QuickActionsLayout_roundedCornerRadius,
            10
        )
        showDesignWithShadow = typedArray.getBoolean(
            R.styleable.QuickActionsLayout_showDesignWithShadow,
            false
        )
        // Must come after every read above, because a recycled TypedArray cannot be read again.
        typedArray.recycle()

        // With spacing on, the drawable resolved from the emptyDivider theme attribute is drawn
        // between children only, not before the first or after the last.
        if (hasItemSpacing) {
            showDividers = SHOW_DIVIDER_MIDDLE
            dividerDrawable = ContextCompat.getDrawable(
                context,
                getAttributeId(R.attr.emptyDivider)
            )
        }
    }

    /**
     * Sets the list of quick actions to be shown on the layout.
     */
    public fun setQuickActions(
        quickActions: List<QuickActionSection>
    ) {

        // The rebuild decision rests on list equality, so element-wise equals of
        // QuickActionSection decides it; an equal list leaves the views, the tooltip and
        // currentActions untouched.
        L.d("QuickActions $quickActions changed=${quickActions != currentActions}")

        //Only reset the layout if the list of quick actions has changed.
        if (quickActions != currentActions) {

            // Hide the current tooltip before removing it
            hideActionTooltip()

            removeAllViews()

            // Stores sections rebuilt through copy(), with the action and every sub-action also
            // passed through copy(), rather than the caller's list; updateQuickAction later
            // replaces entries here by action id.
            currentActions = quickActions.map { section ->
                section.copy(
                    action = section.action.copy(),
                    subActions = section.subActions.map { it.copy() }
                )
            }

            // Each section becomes one child in list order, and showDesignWithShadow is read per
            // item at this moment. An empty list leaves no children and makes hasItems return
            // false.
            currentActions!!
                .forEach { quickActionModel ->
                    if (showDesignWithShadow) {
                        addView(createShadowActionView(quickActionModel))
                    } else {
                        addView(createActionView(quickActionModel))
                    }

                }
        }
    }

    /**
     * Exits without effect when wasAlreadyDismissed is true, no tooltip section was set, the
     * section has no quickActionTooltip, or no matching item holds a quickActionContainer. Unless
     * wasAlreadyIncremented is true, onIncrementListener fires just before the balloon is shown.
     * onDismissListener runs through DismissTooltipCallback, after the stored balloon has been
     * cleared.
     */
    public fun showActionTooltip(
        wasAlreadyIncremented: Boolean = false,
        wasAlreadyDismissed: Boolean = false,
        onIncrementListener: (() -> Unit)? = null,
        onDismissListener: () -> Unit,
        scope: CoroutineScope
    ) {
        scope.launch(Dispatchers.Main) {
            if (wasAlreadyDismissed) {
                return@launch
            }
            // A local val is needed because a mutable property cannot be smart-cast after its null
            // check, and it keeps one value for the rest of the coroutine.
            val quickActionTooltipSection = quickActionTooltipSection ?: return@launch
            val quickActionTooltip = quickActionTooltipSection.quickActionTooltip ?: return@launch
            // Only a non-empty LinearLayout child whose tag equals the action id qualifies; if ids
            // repeat, the first match wins.
            val targetView = children.firstOrNull { child ->
                quickActionTooltipSection.action.id == child.tag &&
                    child is LinearLayout &&
                    child.childCount > 0
            }

            // Posting to the anchor defers the balloon until the anchor is attached and UI work
            // queued earlier has run.
            targetView?.findViewById<FrameLayout>(R.id.quickActionContainer)?.let { anchor ->
                anchor.post {

                   if (!wasAlreadyIncremented) {
                        onIncrementListener?.invoke()
                    }
                    // Wrapping onDismissListener makes the balloon's dismissal also null
                    // tooltipBalloon before the caller is notified.
                    val dismissBounceListener =
                        DismissTooltipCallback(this@QuickActionsLayout , onDismissListener)
                    val tooltipBalloon = TooltipBalloon(
                        anchor = anchor,
                        onDismiss = dismissBounceListener,
                    )
                    // The text is looked up from the tooltip's toolTipMessageId resource through
                    // the getString extension.
                    tooltipBalloon.show(getString(quickActionTooltip.toolTipMessageId), 5000)
                   // Kept so that hideActionTooltip, including the call made at the start of a
                   // setQuickActions rebuild, can dismiss it.
                   this@QuickActionsLayout.tooltipBalloon = tooltipBalloon
                }
            }
        }

    }

    /**
     * Programmatically hides the quick action tooltip if it's currently visible
     */
    public fun hideActionTooltip() {
        // When no balloon is stored, only the null assignment below takes effect.
        tooltipBalloon?.dismiss()
        tooltipBalloon = null
    }

    /**
     * Returns an view instance for the represented action on the quick action layout.
     */
    private fun createActionView(
        actionsSection: QuickActionSection,
    ): View {

        // Active actions resolve colors and drawables for state_active; inactive ones use an empty
        // state set, which selects the default entries.
        val states = when (actionsSection.action.isActive) {
            true -> intArrayOf(android.R.attr.state_active)
            else -> intArrayOf()
        }

        // White is used when the color resource yields no state list or no entry matches. Example:
        // an inactive action whose list defines only a state_active color resolves to white.
        val iconBackgroundColor = ContextCompat.getColorStateList(context, actionsSection.action.color)
            ?.getColorForState(states, Color.WHITE) ?: Color.WHITE
        val actionIcon = createActionIcon(context, actionsSection)

        // Inflating with this layout as parent but attachToRoot false gives the root
        // parent-generated layout params. applyItemLayout reads and casts those params, while
        // addView attaches the root later.
        val itemQuickActionBinding = ItemQuickActionBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )

        val rootView = itemQuickActionBinding.root

        applyItemLayout(
            rootView,
            showRippleBackground,
            quickActionWidth,
            showInnerMarginBottom
        )

        // The action id stored as the tag is the key that showActionTooltip and updateQuickAction
        // use to find this item.
        rootView.tag = actionsSection.action.id

        itemQuickActionBinding.quickActionImage.also { targetImageView ->
            setItemBackground(
                targetImageView,
                enableRoundedRectBackground,
                roundedCornerRadius,
                iconBackgroundColor
            )
        }

        // A click reaches the listener only while alpha is above zero, together with the label's
        // current line count; otherwise it is not forwarded.
        rootView.setSingleClickListener {
            if (alpha > 0.0f) {
                actionClickListener?.onActionClicked(
                    actionsSection,
                    it,
                    itemQuickActionBinding.quickActionLabel.lineCount
                )
            }else {
                L.v("Clicked while a view was not visible.")
            }
        }

        // Runs before the SayThanks branch, so that branch's disabling overrides whatever enabled
        // state is set here.
        bindActionState(
            actionsSection.action.state,
            actionIcon,
            actionsSection,
            rootView,
            itemQuickActionBinding.loadingSpinner,
            itemQuickActionBinding.quickActionImage,
            itemQuickActionBinding.quickActionLabel
        )

       //QuickActions dynamic UI Changes
        when (actionsSection.action.quickActionType) {
            is QuickActionType.SayThanks -> {
                // SayThanks items show the emoji text instead of the icon and are disabled, so
                // their clicks do not reach the listener.
                itemQuickActionBinding.quickActionTextView.visibility = View.VISIBLE
                itemQuickActionBinding.quickActionImage.visibility = View.GONE
                itemQuickActionBinding.quickActionImage.setImageDrawable(null)
                itemQuickActionBinding.quickActionTextView.text =
                    (actionsSection.action.quickActionType as QuickActionType.SayThanks).sayThanksEmoji
                val backgroundDrawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_custom_circle_background
                ) as LayerDrawable
                (backgroundDrawable.findDrawableByLayerId(R.id.background) as GradientDrawable)
                    .setColor(ContextCompat.getColor(context, R.color.white))
                (backgroundDrawable.findDrawableByLayerId(R.id.outline) as GradientDrawable)
                    .setStroke(resources.getDimensionPixelSize(R.dimen.dimen_1),
                        ContextCompat.getColor(context, R.color.animated_gray)
                    )
                rootView.isEnabled = false
            }
            else -> {}
        }

        return rootView
    }

    /**
     * Follows the same steps as createActionView with the shadow binding, but never applies the
     * ripple background regardless of showRippleBackground.
     */
    private fun createShadowActionView(actionsSection: QuickActionSection): View {


        val states = when (actionsSection.action.isActive) {
            true -> intArrayOf(android.R.attr.state_active)
            else -> intArrayOf()
        }

        val iconBackgroundColor = ContextCompat.getColorStateList(context, actionsSection.action.color)
            ?.getColorForState(states, Color.WHITE) ?: Color.WHITE
        val actionIcon = createActionIcon(context, actionsSection)

        val itemQuickActionBinding = ItemQuickActionWithShadowBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )

        val rootView = itemQuickActionBinding.root

        applyItemLayout(
            rootView,
            false,
            quickActionWidth,
            showInnerMarginBottom

        )

        // The same id tag as in createActionView, so tooltip and update lookups work for either
        // design.
        rootView.tag = actionsSection.action.id

        itemQuickActionBinding.quickActionImage.also { targetImageView ->
            setItemBackground(
                targetImageView,
                enableRoundedRectBackground,
                roundedCornerRadius,
                iconBackgroundColor
            )
        }

        rootView.setSingleClickListener {
            if (alpha > 0.0f) {
                actionClickListener?.onActionClicked(
                    actionsSection,
                    it,
                    itemQuickActionBinding.quickActionLabel.lineCount
                )
            }else {
                L.v("Clicked while a view was not visible.")
            }
        }

        bindActionState(
            actionsSection.action.state,
            actionIcon,
            actionsSection,
            rootView,
            itemQuickActionBinding.loadingSpinner,
            itemQuickActionBinding.quickActionImage,
            itemQuickActionBinding.quickActionLabel
        )

       //QuickActions dynamic UI Changes
        when (actionsSection.action.quickActionType) {
            is QuickActionType.SayThanks -> {
                itemQuickActionBinding.quickActionTextView.visibility = View.VISIBLE
                itemQuickActionBinding.quickActionImage.visibility = View.GONE
                itemQuickActionBinding.quickActionImage.setImageDrawable(null)
                itemQuickActionBinding.quickActionTextView.text =
                    (actionsSection.action.quickActionType as QuickActionType.SayThanks).sayThanksEmoji
                // Overrides the enabled state that bindActionState set just above.
                rootView.isEnabled = false
            }
            else -> {}
        }

        return rootView
    }

    /**
     * Returns a Drawable object to act as the icon for quick action items.
     */
    private fun createActionIcon(
        context: Context,
        actionsSection: QuickActionSection,
    ): Drawable? {

        val states = when (actionsSection.action.isActive) {
            true -> intArrayOf(android.R.attr.state_active)
            else -> intArrayOf()
        }

        // mutate gives this icon its own drawable state, so the color filter and state set here do
        // not change other users of the same resource. A null iconColor keeps the drawable's own
        // colors.
        val actionIcon = ContextCompat.getDrawable(
            context,
            actionsSection.action.icon
        )?.mutate()?.also { leadingIcon ->
            actionsSection.action.iconColor?.let {
                // SRC_IN keeps the icon's alpha shape and replaces its colors with iconColor.
                leadingIcon.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(context, it),
                    PorterDuff.Mode.SRC_IN
                )
            }
            leadingIcon.state = states
        }

        // For a state list drawable, current returns the child selected by the state set above. A
        // null result leaves the item's image empty once bindActionState applies it.
        return actionIcon?.current
    }

    /**
     * Prepares the list item by applying visual effects depending on the parameters passed.
     */
    private fun applyItemLayout(
        itemView: View,
        showRippleBackground: Boolean,
        @Dimension width: Int,
        showInnerMarginBottom: Boolean,
    ) {
        // The ripple goes on the item root; the icon's colored background is set separately on the
        // image by setItemBackground.
        if (showRippleBackground) {
            itemView.background = AppCompatResources.getDrawable(
                itemView.context,
                R.drawable.ripple_rectangle_background
            )
        }

        // -1 is the value from init meaning no fixed width; any other pixel value overrides the
        // inflated width.
        if (width != -1) {
            itemView.layoutParams?.width = width
        }

        // Only the bottom margin is zeroed. The cast holds because the params were generated by
        // this LinearLayout, and reassigning them makes the item request a new layout.
        if (!showInnerMarginBottom) {
            itemView.layoutParams =
                (itemView.layoutParams as MarginLayoutParams).apply {
                    setMargins(leftMargin, topMargin, rightMargin, 0)
                }
        }
    }

    /**
     * Binds the icon of the actions section to the background of the provided UI component.
     */
    private fun setItemBackground(
        image: ImageView,
        isRounded: Boolean,
        @Dimension radius: Int,
        @ColorInt color: Int,
    ) {
        // RoundRectShape takes eight outer radii, an x and a y value for each corner, so a radius
        // of 10 fills every entry with 10f. Null inner rect and radii give a filled shape. The
        // oval fills the image bounds, which makes it a circle only for square images.
        val iconBackgroundDrawable = ShapeDrawable(
            if (isRounded) {
                RoundRectShape(FloatArray(8) { radius.toFloat() }, null, null)
            } else {
                OvalShape()
            }
        )
        // The color is the state-resolved background color computed by the caller.
        iconBackgroundDrawable.paint.color = color
        image.background = iconBackgroundDrawable
    }

    /**
     * Updates the given quick action view and refreshes all the content with the details
     * of the updated item
     */
    public fun updateQuickAction(action: QuickActionSection) {
        // Throws NullPointerException when no view carries this action id, so the action must
        // already be shown. Reinserting at the old index keeps the item order.
        val view = findViewWithTag<View>(action.action.id)!!
        val index = indexOfChild(view)
        removeView(view)
        if (showDesignWithShadow) {
            addView(createShadowActionView(action), index)
        } else {
            addView(createActionView(action), index)

        }
        // The matching entry becomes the passed section itself, and every entry sharing that id is
        // replaced; a null currentActions stays null.
        currentActions = currentActions?.map {
            if (it.action.id == action.action.id) {
                action
            } else {
                it
            }
        }


    }

    /**
     * Sets the active state of the provided [actionSection] to the desired state, [active]. This
     * triggers an update on the quick action menu layout to portray the item as activated
     * (e.g. on / off)
     */
    public fun setActionActive(
        actionSection: QuickActionSection,
        active: Boolean,
    ) {
        // Mutates the caller's action object before its view is rebuilt, so the change is visible
        // to anything else holding that section.
        actionSection.action.isActive = active
        updateQuickAction(actionSection)
    }

    /**
     * Sets the active state of the provided [actionSection] to the desired [QuickActionState]. This
     * triggers an update on the quick action menu layout to portray the item as activated
     * (e.g. on / off)
     */
    public fun setQuickActionState(
        actionSection: QuickActionSection,
        newState: QuickActionState,
    ) {
        // Changes the state on the caller's object; bindActionState then draws the new state on a
        // freshly built item.
        actionSection.action.state = newState
        updateQuickAction(actionSection)
    }

    /**
     * Indicates if the quick action layout is currently holding menu items to be displayed
     */
    public fun hasItems(): Boolean = currentActions?.isNotEmpty() == true

    /**
     * Updates the quick action UI and animations to reflect the desired action state
     */
    private fun bindActionState(
        newState: QuickActionState,
        newIcon: Drawable?,
        actionsSection: QuickActionSection,
        quickActionRootView: View,
        loadingSpinner: LottieAnimationView,
        quickActionImage: ImageView,
        quickActionLabel: TextView,
    ) {

        // Each call works on a newly inflated item. Properties a branch leaves alone, such as root
        // alpha in DEFAULT or LOADING, keep the inflated layout's values rather than those of an
        // earlier state. States not listed below leave every value as inflated.
        when (newState) {

            // Disabled-by-config items are drawn and enabled exactly like default ones here.
            QuickActionState.DEFAULT, QuickActionState.DISABLED_BY_CONFIG -> {

                quickActionImage.setImageDrawable(newIcon)
                quickActionImage.alpha = 1.0f

                quickActionLabel.setText(actionsSection.action.title)
                quickActionLabel.setTextColor(itemTitleTextColor)

                loadingSpinner.cancelAnimation()
                loadingSpinner.progress = 0.0f
                loadingSpinner.alpha = 0.0f

                quickActionRootView.isEnabled = true
            }

            // Half-transparent and disabled, so clicks on this item are not delivered.
            QuickActionState.DISABLED -> {

                quickActionImage.setImageDrawable(newIcon)

                quickActionLabel.setText(actionsSection.action.title)
                quickActionLabel.setTextColor(
                    ContextCompat.getColor(
                        quickActionLabel.context,
                        getAttributeId(
                            R.attr.quickActionDisabledTextColor
                        )
                    )
                )

                loadingSpinner.cancelAnimation()
                loadingSpinner.progress = 0.0f
                loadingSpinner.alpha = 0.0f

                quickActionRootView.alpha = 0.5f
                quickActionRootView.isEnabled = false
            }

            // Looks the same as DISABLED but stays enabled, so clicks still reach the listener.
            QuickActionState.GREYED_OUT -> {

                quickActionImage.setImageDrawable(newIcon)

                quickActionLabel.setText(actionsSection.action.title)
                quickActionLabel.setTextColor(
                    ContextCompat.getColor(
                        quickActionLabel.context,
                        getAttributeId(
                            R.attr.quickActionDisabledTextColor
                        )
                    )
                )

                loadingSpinner.cancelAnimation()
                loadingSpinner.progress = 0.0f
                loadingSpinner.alpha = 0.0f

                quickActionRootView.alpha = 0.5f
                quickActionRootView.isEnabled = true
            }

            // The icon is cleared and the spinner plays in its place, while the item stays
            // clickable.
            QuickActionState.LOADING -> {

                quickActionImage.setImageDrawable(null)

                quickActionLabel.setText(actionsSection.action.title)
                quickActionLabel.setTextColor(
                    ContextCompat.getColor(
                        quickActionLabel.context,
                        getAttributeId(
                            R.attr.quickActionLoadingTextColor
                        )
                    )
                )

                loadingSpinner.playAnimation()
                loadingSpinner.alpha = 1.0f

                quickActionRootView.isEnabled = true
            }

            else -> {}
        }
    }

    /**
     * Sets the quick action section whose tooltip is shown by [showActionTooltip].
     */
    public fun setQuickActionTooltip(toolTipAction: QuickActionSection?) {
        // Only stored here; nothing is shown until showActionTooltip runs.
        quickActionTooltipSection = toolTipAction
    }

    /**
     * Adds a [OnActionClickListener] that gets triggered when the user clicks any quick action.
     */
    public fun setOnActionClickListener(actionClickListener: OnActionClickListener) {
        // Replaces any previous listener, since only one is held.
        this.actionClickListener = actionClickListener
    }

    /**
     * Removes a previously added [OnActionClickListener].
     */
    public fun removeOnActionClickListener() {
        actionClickListener = null
    }

    public companion object
}
