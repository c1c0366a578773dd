/*
 * Turns the result codes of screens started during a withdraw-to-owner transaction into calls on
 * WithdrawToOwnerViewModel or into closing this activity. The flow read from the launching intent
 * decides whether an amount result retries here or is passed back to the caller with code -3.
 * viewModel is lateinit, so the result handlers must only run after it has been assigned. An SMS
 * result also shows a timed toast whose action opens the offline mode about screen.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.obsarix.commons.TextResource
import com.obsarix.home.model.IOnUnavailableActionClicked
import com.obsarix.offlinemode.OfflineModeDashboardActivity
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.transactions.ICloseButtonDefinition
import com.dortatra.mpesa.orgcore.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

// Handles the results of the screens launched during the withdraw-to-owner transaction
// (retry, finish, modal and SMS outcomes), toast display and opening the offline mode about screen.
class WithdrawToOwnerActivity : BaseActivity(), ICloseButtonDefinition, IOnUnavailableActionClicked {
    /**
     * Inflated on first use; showToast and onSmsResult reach the toast view through it.
     */
    private val binding: ActivityFragmentContainerBinding by lazy {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }
    private lateinit var viewModel: WithdrawToOwnerViewModel
    /**
     * Read once from the launching intent; requireNotNull throws IllegalArgumentException on first
     * access if EXTRA_FLOW is absent.
     */
    private val flow: WithdrawToOwnerFlow by lazy {
        requireNotNull(intent.getParcelableExtra(EXTRA_FLOW))
    }
    private var loadingDialog: FullscreenLoadingDialog? = null

    // -2 asks for the transaction to be retried, anything else closes this screen.
    private val retryResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == -2) viewModel.onRetry() else finish()
        }

    /**
     * Only RESULT_CANCELED keeps the flow going by finishing the modal; RESULT_OK, -2 and any
     * other code close this screen.
     */
    private val modalResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_CANCELED) viewModel.finishModal() else finish()
        }

    /**
     * Unlike modalResultLauncher, -2 retries here, RESULT_OK closes the screen and every other
     * code, RESULT_CANCELED included, finishes the modal.
     */
    private fun onModalResult(result: ActivityResult) {
        when (result.resultCode) {
            -2 -> viewModel.onRetry()
            RESULT_OK -> finish()
            else -> viewModel.finishModal()
        }
    }

    private fun onAmountResult(result: ActivityResult) {
        when (result.resultCode) {
            // With an editable amount both codes retry in place; otherwise -3 is set as this
            // activity's result so the caller receives it after finish. Any other code, such as
            // RESULT_CANCELED, closes this activity and those below it in the task through
            // finishAffinity.
            RESULT_OK, -3 -> {
                if (flow.amountEditable) viewModel.onRetry()
                else {
                    setResult(-3)
                    finish()
                }
            }
            else -> finishAffinity()
        }
    }

    /**
     * Runs two checks in turn, so RESULT_OK both shows the toast and then falls into the amount
     * handling. For example, RESULT_OK with amountEditable true shows the toast, calls
     * useSmsChannel, then onRetry; -3 skips the toast and only does the amount handling.
     */
    private fun onSmsResult(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_OK -> {
                //The user have selected to achieve this transaction using sms.
                binding.actionToast.show(ToastView.Type.Information(
                    text = TextResource(R.string.offlineMode_toast_message),
                    actionText = TextResource(R.string.offlineMode_toast_actionText),
                    action = {
                        ContextCompat.startActivity(
                            this,
                            OfflineModeDashboardActivity.newIntent(context = this, type = OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION),
                            null
                        )
                        overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                    }), 2000L)
                // Outside the toast action, so it runs whether or not the user taps that action.
                viewModel.useSmsChannel()
            }
        }
        when (result.resultCode) {
            RESULT_OK, -3 -> {
                if (flow.amountEditable) viewModel.onRetry()
                else {
                    setResult(-3)
                    finish()
                }
            }
            else -> finishAffinity()
        }
    }

    /**
     * Uses the same 2000 ms duration as the SMS toast.
     */
    private fun showToast(type: ToastView.Type) = binding.actionToast.show(type, 2000L)

}
