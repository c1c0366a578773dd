/*
 * Extends the shared home account screen with organisation-specific handling for payment groups,
 * vehicle management and the biometrics switch. It sends any other click or switch change to the
 * parent class. Turning biometrics on first shows a disclaimer sheet. Accepting it starts the
 * biometric authentication activity through a result launcher, and that result then updates the
 * view model and reports a BI event. The view model is built with biometricsDelegator as its Koin
 * parameter.
 */
package com.dortatra.mpesa.orgcore.home

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import com.obsarix.biometrics.biometricauthentication.BiometricAuthenticationActivity
import com.obsarix.home.model.ActionType
import com.obsarix.home.model.HomeAccountItem
import com.obsarix.home.ui.views.HomeAccountFragment
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.extensions.setArguments
import com.obsarix.transactions.payfuel.ui.ManageVehiclesActivity
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgHomeAccountViewModel
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.parameter.parametersOf

open class OrgHomeAccountFragment : HomeAccountFragment() {

    /**
     * Registered in a property initializer, so registration happens during fragment construction
     * as the Activity Result API requires. The disclaimer's positive action launches it later.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onEnableBiometricsResult(it)
        }

    /**
     * Koin's stateViewModel hands biometricsDelegator to the view model through parametersOf.
     */
    override val viewModel: OrgHomeAccountViewModel by stateViewModel(parameters = { parametersOf(biometricsDelegator) })

    /**
     * Only Action items whose action is PAYMENT_GROUPS or MANAGE_VEHICLES are handled here; every
     * other item goes to the parent.
     */
    override fun handleItemClicked(item: HomeAccountItem) = when {
        item is HomeAccountItem.Action && item.action == ActionType.PAYMENT_GROUPS ->
            openPaymentGroups(TransactionType.PAY_TO_MANY)
        item is HomeAccountItem.Action && item.action == ActionType.MANAGE_VEHICLES -> {
            val manageVehiclesIntent = ManageVehiclesActivity.createIntent(requireContext())
            startActivity(manageVehiclesIntent)
            // Called straight after startActivity so the custom transition applies to the activity
            // just started.
            requireActivity().overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
            Unit
        }
        else -> super.handleItemClicked(item)
    }

    override fun onSwitchAction(item: HomeAccountItem, state: Boolean) {
        // Non-null only for an Action item with the BIOMETRICS action; anything else, including
        // non-Action items, reaches super.onSwitchAction.
        val action = (item as? HomeAccountItem.Action)?.action
            ?.takeIf { action -> action == ActionType.BIOMETRICS }
        if (action != null) {
            requireContext().sendAnalyticEvent(
                AnalyticsEvent.ButtonClickEvent(
                    "Home",
                    "Account Tab",
                    "Biometric Authentication turned " + (if (state) "on" else "off")
                )
            )
            // Disable is reported as soon as the switch goes off. Enable is reported only after
            // authentication returns RESULT_OK in onEnableBiometricsResult.
            if (!state) viewModel.reportBIEvent(
                ReportEvent.NonTransactionEvent.Biometrics(
                    operation = OperationType.Biometrics.Disable
                )
            )
            if (state) {
                // Both ways of leaving the sheet without accepting, touching outside or the
                // negative button, call setHomeAccountItemsState, as the result handler does.
                BottomSheetDialog.Builder()
                    .setTitle(getString(R.string.biometrics_disclaimer_title))
                    .setMessage(getString(R.string.biometrics_disclaimer_message))
                    .setNegativeButton(getString(R.string.biometrics_disclaimer_negativeButtonText))
                    .onTouchOutside { viewModel.setHomeAccountItemsState() }
                    .setNegativeAction { viewModel.setHomeAccountItemsState() }
                    .setPositiveButton(getString(R.string.biometrics_disclaimer_positiveButtonText))
                    .setPositiveBackground(getAttributeId(R.attr.buttonMainBackground))
                    .setPositiveAction {
                        with(requireContext()) {
                            sendAnalyticEvent(
                                AnalyticsEvent.ButtonClickEvent(
                                    "Home",
                                    "Account Tab",
                                    "Biometrics Authentication Enabled"
                                )
                            )
                            // The outcome of this launch arrives in onEnableBiometricsResult
                            // through the launcher registered at construction.
                            resultLauncher.launch(
                                BiometricAuthenticationActivity.createIntent(this),
                                ActivityOptionsCompat.makeCustomAnimation(requireContext(), R.anim.slide_up, R.anim.no_anim)
                            )
                        }
                    }.disableDialogRecreation()
                    .build()
                    .show(childFragmentManager, "biometrics_tag")
            } else {
                // Switching off needs no confirmation, unlike switching on.
                viewModel.setBiometricsDisabled()
            }
        } else {
            super.onSwitchAction(item, state)
        }
    }

    private fun onEnableBiometricsResult(result: ActivityResult?) {
        // A null result, or any code other than RESULT_OK such as a cancel, skips the enable call
        // and the BI event.
        if (result?.resultCode == Activity.RESULT_OK) {
            viewModel.setBiometricsEnabled()
            viewModel.reportBIEvent(
                ReportEvent.NonTransactionEvent.Biometrics(
                    operation = OperationType.Biometrics.Enable
                )
            )
        }

        // Runs on every outcome, success or not, so the item list is refreshed either way.
        viewModel.setHomeAccountItemsState()
    }

    companion object {
        /**
         * With the defaults the screen has no back icon, is not shown as a modal, and stores an
         * empty string under view_model_key.
         */
        fun newInstance(
            backIconVisible: Boolean = false,
            showAsModal: Boolean = false,
            viewModelKey: String = "",
        ): OrgHomeAccountFragment = OrgHomeAccountFragment().setArguments {
            putBoolean("back_visible_key", backIconVisible)
            putBoolean("show_as_modal", showAsModal)
            putString("view_model_key", viewModelKey)
        }
    }
}
