/*
 * Shows quick actions in a bottom-sheet dialog on two levels: a main page built from the initial
 * list, and a secondary page for a main action whose id maps to a non-empty id list in
 * quickActionsMap. Each page change rebuilds the item container through showQuickActions and plays
 * a slide animation. slideAnimator picks the slide direction from isMainPage, so the animation is
 * created before the flag is changed. The back arrow returns to the main page; choosing any other
 * action dismisses the sheet and then passes the action to the caller's callback.
 */
package com.obsarix.shared.bottomsheet

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.customviews.CustomCircleImageView
import com.obsarix.shared.extensions.setDisabled
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.DynamicBottomSheetBinding
import com.ixvoza.mpesa.sharedui.databinding.QuickActionsBottomSheetItemBinding

class DynamicBottomSheet(
    private val initialQuickActionsList: List<QuickAction>,
    private val secondaryQuickActionsList: List<QuickAction>,
    private val bottomSheetMainTitle: TextResource,
    private val quickActionsMap: Map<Int, List<Int>>,
    private val onQuickActionClick: (QuickAction) -> Unit,
) : BaseBottomSheetDialogFragment() {

    private val binding by viewBinding(DynamicBottomSheetBinding::bind)
    /**
     * True while the initial list is shown; the click handler reads it to decide whether a tap
     * opens a sub-page, and slideAnimator reads it to pick the slide direction.
     */
    private var isMainPage = true
    /**
     * Holds the AnimatorSet of the latest page change.
     */
    private var animatorSet = AnimatorSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        if (savedInstanceState != null) {
            // getBoolean returns false when the key is absent, so a normal restore goes on and
            // only a saved true flag closes the sheet at once.
            if (savedInstanceState.getBoolean("disable_recreation_state")) dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dynamic_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The half-expanded ratio is set straight away only if the view is already laid out;
        // otherwise a one-shot layout listener sets it on the first layout pass.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            (dialog as? BottomSheetDialog)?.behavior?.halfExpandedRatio = 0.66f
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes the ratio assignment run once, not on
                    // every later layout change.
                    v.removeOnLayoutChangeListener(this)
                    (dialog as? BottomSheetDialog)?.behavior?.halfExpandedRatio = 0.66f
                }
            })
        }

        // The sheet starts on the main page, so the back arrow stays hidden until a sub-page
        // opens.
        binding.dynamicBottomSheetBackArrow.isGone = true
        binding.dynamicBottomSheetTitle.setText(bottomSheetMainTitle)
        showQuickActions(initialQuickActionsList)
        binding.dynamicBottomSheetBackArrow.setOnClickListener {
            // The animator is built while isMainPage is still false, so the slide goes rightwards
            // before the flag flips back below.
            animatorSet = AnimatorSet().apply {
                play(slideAnimator())
                start()
            }
            isMainPage = true
            binding.dynamicBottomSheetTitle.setText(bottomSheetMainTitle)
            binding.dynamicBottomSheetBackArrow.isGone = true
            showQuickActions(initialQuickActionsList)
        }
    }

    companion object {
        fun newInstance(
            initialQuickActions: List<QuickAction>,
            secondaryQuickActionList: List<QuickAction>,
            bottomSheetMainTitle: TextResource,
            quickActionsMap: Map<Int, List<Int>>,
            onQuickActionClick: (QuickAction) -> Unit
        ) = DynamicBottomSheet(
            initialQuickActionsList = initialQuickActions,
            secondaryQuickActionsList = secondaryQuickActionList,
            bottomSheetMainTitle = bottomSheetMainTitle,
            quickActionsMap = quickActionsMap,
            onQuickActionClick = onQuickActionClick
        )
    }

    private fun showQuickActions(quickActions: List<QuickAction>) {
        // Clearing first makes each call replace the page rather than append to it.
        binding.dynamicBottomSheetQuickActionItems.removeAllViews()

        for (action in quickActions) {
            val itemBinding = QuickActionsBottomSheetItemBinding.inflate(
                LayoutInflater.from(binding.dynamicBottomSheetQuickActionItems.context),
                binding.dynamicBottomSheetQuickActionItems,
                false
            ).apply {
                quickActionImage.bindImage(action, requireContext())
                quickActionTitle.bindTitle(action)
                root.setOnClickListener {
                    // The direction reflects the page that was tapped: a tap on the main page
                    // slides the items left, from x 0 to -500.
                    animatorSet = AnimatorSet().apply {
                        play(slideAnimator())
                        start()
                    }
                    // For example, with the map {1 -> [5, 7]}, tapping an enabled main action with
                    // id 1 shows the secondary actions with ids 5 and 7, in the order of
                    // secondaryQuickActionsList. A missing or empty entry, a GREYED_OUT action, or
                    // any tap on the secondary page leads to selection instead.
                    val valuesToDisplay = quickActionsMap[action.id]
                    val noValuesToDisplay = valuesToDisplay.isNullOrEmpty()
                    // An enabled main-page action with linked secondary actions opens them; anything else is selected
                    if (isMainPage && !noValuesToDisplay && action.state != QuickActionState.GREYED_OUT) {
                        isMainPage = false
                        binding.dynamicBottomSheetBackArrow.isVisible = true
                        binding.dynamicBottomSheetTitle.setText(action.title)
                        val secondaryQuickActionsToDisplay = secondaryQuickActionsList.filter {
                            val combination = quickActionsMap[action.id]
                            combination?.contains(it.id) == true
                        }
                        showQuickActions(secondaryQuickActionsToDisplay)
                    } else {
                        // The sheet is dismissed before the callback runs; greyed-out actions
                        // still reach the callback, because the listener is set whatever the
                        // state.
                        dismiss()
                        onQuickActionClick.invoke(action)
                    }
                }
            }
            binding.dynamicBottomSheetQuickActionItems.addView(itemBinding.root)
        }
    }

    // Slides the current items out and brings the new ones in, direction depending on the page shown
    private fun slideAnimator(): ObjectAnimator {
        // Two animators run on the same x property: the returned one, played by the caller's
        // AnimatorSet, moves 0 to ±500 in 150 ms, while the one started here moves from ∓500 back
        // to 0 with the default duration.
        return if (isMainPage) {
            ObjectAnimator.ofFloat(binding.dynamicBottomSheetQuickActionItems, "x", 0f, -500f)
                .apply { duration = 150 }.also {
                    ObjectAnimator.ofFloat(binding.dynamicBottomSheetQuickActionItems, "x", 500f, 0f)
                        .start()
                }
        } else {
            ObjectAnimator.ofFloat(binding.dynamicBottomSheetQuickActionItems, "x", 0f, 500f)
                .apply { duration = 150 }.also {
                    ObjectAnimator.ofFloat(binding.dynamicBottomSheetQuickActionItems, "x", -500f, 0f)
                        .start()
                }
        }
    }

    private fun CustomCircleImageView.bindImage(action: QuickAction, context: Context) {
        // iconColor is a color resource id resolved against the given context; when it is null,
        // null is passed on.
        setImageResource(action.icon, action.iconColor?.let { ContextCompat.getColor(context, it) })
        setBackgroundTint(action.color)
        setDisabled(action.state == QuickActionState.GREYED_OUT)
        isVisible = true
    }

    private fun TextView.bindTitle(action: QuickAction) {
        // The title is a string resource id looked up through the view's own context, and it is
        // shown in capitals.
        text = context.getString(action.title)
        setDisabled(action.state == QuickActionState.GREYED_OUT)
        isVisible = true
        isAllCaps = true
    }

}
