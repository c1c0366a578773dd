/*
 * Base for a two-button confirmation dialog whose texts, callbacks, analytics event and
 * confirm-button colour come from subclasses. In onCreate it inflates a simple layout, lets the
 * window extend behind the system bars, sends the subclass's analytics event, centres the content
 * once measured, and wires the cancel and ok buttons to the abstract actions. The subclass hooks
 * are only called from onCreate, so their values must be ready when the dialog is first shown.
 */
package com.obsarix.account

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import com.obsarix.shared.BaseDialog
import com.obsarix.shared.extensions.assureMeasured
import com.obsarix.utils.getAttributeId
import com.obsarix.utils.getColor
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.DialogSimpleBinding

abstract class AbstractChooseAccountUserDialog(context: Context, lifecycle: Lifecycle) :
    BaseDialog(context, getAttributeId(R.attr.customDialogStyle)) {

    /**
     * Inflated on first use in onCreate without locking, so it should only be touched from the
     * thread that creates the dialog.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { DialogSimpleBinding.inflate(layoutInflater) }

    abstract fun titleText(): String
    abstract fun descriptionText(): String
    abstract fun onOkAction()
    abstract fun onCancelAction()
    abstract fun cancelActionText(): String
    abstract fun okActionText(): String
    abstract fun analyticFeature(): AnalyticsEvent
    /**
     * Defaults to the theme's colorStatusError; yields null when context is null, and onCreate
     * then falls back to that same attribute.
     */
    open fun okButtonColor(): Int? = context?.let { R.attr.colorStatusError.getColor(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Let the dialog draw behind the system bars
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }

        context.sendAnalyticEvent(analyticFeature())

        // The centring rule is added only after the container has a measured size.
        binding.container.assureMeasured {
            binding.container.apply {
                updateLayoutParams<RelativeLayout.LayoutParams> {
                    addRule(RelativeLayout.CENTER_IN_PARENT)
                }
            }
        }

        setCanceledOnTouchOutside(false)

        window?.setBackgroundDrawableResource(getAttributeId(R.attr.changeAccountBackground))

        binding.apply {
            title.text = titleText()
            description.text = descriptionText()
            cancel.text = cancelActionText()
            okAction.text = okActionText()

            cancel.setOnClickListener { onCancelAction() }
            okAction.setOnClickListener { onOkAction() }
            okAction.setTextColor(okButtonColor() ?: R.attr.colorStatusError.getColor(context))
        }
    }
}
