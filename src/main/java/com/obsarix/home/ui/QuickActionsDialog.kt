/*
 * Shows a floating dialog of quick actions, with an arrow placed under a target view and one
 * tappable row per action. onCreate inflates the layout, lets the window extend past its normal
 * bounds, positions the arrow from the target's on-screen location and fills the container. A
 * caller registers a listener through setListener. Each row calls that listener with its action
 * and then dismisses the dialog. Tapping the dialog root outside the rows dismisses it without a
 * callback.
 */
package com.obsarix.home.ui

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.obsarix.shared.BaseDialog
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.extensions.assureMeasured
import com.obsarix.shared.extensions.setDisabled
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.DialogQuickActionsBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemQuickActionBinding

class QuickActionsDialog(
    context: Context,
    lifecycle: Lifecycle,
    private val quickActions: List<QuickAction>,
    private val targetView: View,
    private val labelLineCount: Int
) : BaseDialog(context, getAttributeId(R.attr.customDialogStyle)) {
    /**
     * Null until setListener is called, so a row tapped before then only dismisses the dialog.
     */
    private var listener: OnActionDialogClickListener? = null

    fun interface OnActionDialogClickListener {
        fun onActionClicked(action: QuickAction)
    }

    /**
     * Inflated on first access in onCreate; NONE means no locking is done around the
     * initialisation.
     */
    private val dialogBinding by lazy(LazyThreadSafetyMode.NONE) { DialogQuickActionsBinding.inflate(layoutInflater) }

    fun setListener(listener: OnActionDialogClickListener){
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(dialogBinding.root)
        window?.apply {
            // The window may lay out beyond its normal bounds, and the arrow margins below are
            // computed from screen coordinates.
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            val decorView = decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window?.setBackgroundDrawableResource(getAttributeId(R.attr.quickActionDialogBackground))
        dialogBinding.root.setOnClickListener { dismiss() }

        // Point the arrow at the horizontal centre of the target view, just below it
        dialogBinding.arrow.assureMeasured {
            val location = IntArray(2)
            targetView.getLocationOnScreen(location)
            // Centres the arrow under the target. For example, a target at x=100 with width 80 and
            // an arrow of width 20 gives 100 + 40 - 10 = 130.
            val x = location[0] + (targetView.width / 2 - dialogBinding.arrow.width / 2)
            val y = location[1] + targetView.height
            // Multi-line labels move the arrow down by the multiline dimension. Otherwise the
            // other dimension is negated, which moves the arrow up by that amount.
            val margin = if (labelLineCount > 1)
                context.resources
                    .getDimension(R.dimen.quick_action_dialog_arrow_margin_top_multiline).toInt()
            else
                -context.resources
                    .getDimension(R.dimen.quick_action_dialog_arrow_margin_top).toInt()
            // The cast requires the arrow's layout params to be RelativeLayout params; only the
            // left and top margins are set.
            val dialogWindowParams = (dialogBinding.arrow.layoutParams as RelativeLayout.LayoutParams).apply {
                setMargins(x, y + margin, 0, 0)
            }
            // Reassigning layoutParams makes the new margins take effect in the next layout.
            dialogBinding.arrow.layoutParams = dialogWindowParams

        }


        // Rows are added in list order. An empty list leaves the container empty and shows only
        // the arrow.
        quickActions.forEach { action ->
            val quickActionItemBinding = ItemQuickActionBinding.inflate(
                LayoutInflater.from(context),
                dialogBinding.container,
                false
            )
            quickActionItemBinding.quickActionImage.apply {
                setImageResource(action.icon)
                // An oval drawable, filled with the action's colour resource, sits behind the
                // icon.
                background = ShapeDrawable(OvalShape()).apply {
                    paint.color = ContextCompat.getColor(this@QuickActionsDialog.context, action.color)
                }
            }
            quickActionItemBinding.quickActionLabel.setText(action.title)
            quickActionItemBinding.root.setOnClickListener {
                // The listener runs before dismiss.
                listener?.onActionClicked(action)
                dismiss()
            }
            // Only GREYED_OUT passes true here; the click listener above stays attached whatever
            // the state.
            quickActionItemBinding.quickActionImage.setDisabled(action.state == QuickActionState.GREYED_OUT)
            quickActionItemBinding.quickActionLabel.setDisabled(action.state == QuickActionState.GREYED_OUT)
            dialogBinding.container.addView(quickActionItemBinding.root)
        }
    }
}
