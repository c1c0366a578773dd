package com.obsarix.transactions.paywithmpesa.utilitypayments.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

/**
 * Factory class responsible for creating the ViewBinding for UtilityPaymentsActivity.
 * This implements Function0 to lazily provide the binding object when needed.
 * The factory uses ActivityFragmentContainerBinding as the binding implementation.
 *
 * @param activity The activity instance that will be containing the binding
 */
class UtilityPaymentsActivityBindingFactory(
    private val activity: AppCompatActivity
) : () -> ViewBinding {

    /**
     * Inflates and returns the ViewBinding for the activity.
     *
     * @return ViewBinding instance containing references to all views in the activity's layout
     */
    override fun invoke(): ViewBinding {
        // Inflated without a parent, so the root view is not attached until the activity sets it
        // as content.
        return ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
    }
}
