/*
 * Drives the withdraw-to-owner transaction flow: the view model decides which screen comes next,
 * and this activity renders that decision. changeScreen maps each ScreenInformation to one of
 * three actions: a fragment swap in the container, a launch of a separate activity for PIN
 * validation or overdraw opt-in through result launchers, or finishing. Back presses go to the
 * view model rather than popping fragments, so navigation state lives in the view model and is
 * written into the saved instance state. replaceFragment skips a swap when the container already
 * shows a fragment of the same class, and it picks slide animations from the direction.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.home.model.IOnUnavailableActionClicked
import com.obsarix.overdraw.optin.ui.OverdrawOptInActivity
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.hakikisha.HakikishaNotificationHelper
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.unavailable.UnavailableFragment
import com.obsarix.unavailable.UnavailableScreen
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.transactions.withdrawtoowner.WithdrawToOwnerViewModel.WithdrawScreen

class WithdrawToOwnerActivity : BaseActivity(), ICloseButtonDefinition, IOnUnavailableActionClicked {
    /**
     * Lateinit, and read by onSaveInstanceState and onBackPressed, so either one running before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: WithdrawToOwnerViewModel
    /**
     * Nullable so that onDestroy dismisses a dialog only when one exists.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null
    /**
     * Starts PIN validation for the ENTER_PIN step; its result comes back through this launcher's
     * callback, not through changeScreen.
     */
    private lateinit var validateTransactionLauncher: ActivityResultLauncher<Intent>
    /**
     * Starts overdraw opt-in for the OVERDRAW_OPT_IN step, but only when offline mode is off.
     */
    private lateinit var optInLauncher: ActivityResultLauncher<Intent>
    private lateinit var flowLauncher: ActivityResultLauncher<Intent>

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super, so the view model adds its navigation state to the same bundle that
        // the framework fills.
        viewModel.saveInstanceState(outState)
    }

    override fun onBackPressed() {
        // super is not called, so the default back handling never finishes the activity; the view
        // model picks the previous screen and emits it back through changeScreen.
        viewModel.previousScreen()
    }

    override fun finish() {
        // Runs before super.finish on every finish, including the one triggered by the FINISH
        // screen.
        HakikishaNotificationHelper.sendNotification(this)
        super.finish()
        // Enter animation 0 means none for the screen underneath, while this activity slides down.
        overridePendingTransition(0, R.anim.slide_down)
    }

    override fun onDestroy() {
        // Dismissed before super so the dialog window does not outlive the activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    private fun changeScreen(screenInformation: ScreenInformation<WithdrawScreen>?) {
        L.d("changeScreen moving to ${screenInformation?.screen} going forward ${screenInformation?.direction}")
        // A null screenInformation matches no branch and only reaches the logging else.
        when (screenInformation?.screen) {
            WithdrawScreen.SHOW_AMOUNT -> {
                // Clears the keyboard that may still be open from a previous screen, such as when
                // going back from confirmation.
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                val fragment = AmountFragment.newInstance(
                    AmountFragment.AmountData(
                        title = AmountFragment.AmountInfoHeaderType.Title(TextResource(R.string.withdrawToOwner_title)),
                        screenAnalytics = AnalyticsScreen.WithdrawOwner.EnterAmount,
                        backButtonSrc = getAttributeId(R.attr.closeIcon)
                    )
                )
                replaceFragment(fragment, screenInformation.direction)
            }
            WithdrawScreen.CONFIRMATION -> {
                // The back icon depends on whether the amount can still be edited, which
                // getExitIcon resolves.
                val fragment = ConfirmTransactionFragment.newInstance(
                    ConfirmTransactionFragment.ConfirmationData(
                        screenAnalytics = AnalyticsScreen.WithdrawOwner.Confirmation,
                        backButtonSrc = getExitIcon(getWithdrawFlow().getAmountEditable())
                    )
                )
                replaceFragment(fragment, screenInformation.direction)
            }
            WithdrawScreen.ENTER_PIN -> {
                validateTransactionLauncher.launch(
                    ValidateTransactionActivity.createIntent(
                        this@WithdrawToOwnerActivity,
                        ValidateTransactionData(
                            showTransactionIdForOverdraw = viewModel.showTransactionIdForOverdraw(),
                            headerData = viewModel.setupValidateTransactionHeader(),
                            screenAnalytics = AnalyticsScreen.WithdrawOwner.EnterPin,
                            showCategoryEnabled = viewModel.isShowCategoryEnabled(),
                            transactionType = TransactionType.WITHDRAW_TO_OWNER,
                            transactionData = viewModel.getTransactionData(),
                            amountEditable = getWithdrawFlow().isEditableFlow(),
                            initiationType = viewModel.initiationType(),
                            successMessageFullDescription = viewModel.getOverdrawAsyncSuccessfulMessageDescription(),
                            successMessageTitle = viewModel.getOverdrawAsyncSuccessfulMessageTitle(),
                            failMessageTitle = viewModel.getOverdrawAsyncFailedMessageTitle()
                        )
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this@WithdrawToOwnerActivity, R.anim.slide_up, R.anim.no_anim)
                )
            }
            WithdrawScreen.OVERDRAW_OPT_IN -> {
                // In offline mode the opt-in activity is never launched; the view model is asked
                // to route to the unavailable screen instead.
                if (!viewModel.hasOfflineModeEnabled()) {
                    optInLauncher.launch(
                        OverdrawOptInActivity.createIntent(this),
                        ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                    )
                } else {
                    viewModel.goToUnavailableFeature()
                }
            }
            WithdrawScreen.OVERDRAW_UNAVAILABLE -> {
                val fragment = UnavailableFragment.newInstance(UnavailableScreen.OVERDRAW, true)
                replaceFragment(fragment, screenInformation.direction)
            }
            WithdrawScreen.FINISH -> finish()
            // NONE is a deliberate no-op, so nothing changes on screen.
            WithdrawScreen.NONE -> Unit
            else -> L.d("should never happen")
        }
    }

    private fun replaceFragment(fragment: Fragment, direction: ScreenDirection) {
        val fragmentInContainer = supportFragmentManager.findFragmentById(R.id.container)
        // Only the class is compared. If AmountFragment is showing and SHOW_AMOUNT is emitted
        // again, the new instance and its arguments are dropped.
        if (fragmentInContainer != null && fragment::class.java == fragmentInContainer::class.java) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        when (direction) {
            // Without animations the transaction simply swaps the fragment.
            ScreenDirection.NONE -> L.d("do no animation")
            ScreenDirection.BACK -> transaction.setCustomAnimations(R.anim.anim_in_left, R.anim.anim_out_right)
            ScreenDirection.FORWARD -> transaction.setCustomAnimations(R.anim.anim_in_right, R.anim.anim_out_left)
        }
        transaction.replace(R.id.container, fragment)
        if (direction == ScreenDirection.NONE) {
            // commitNow applies the swap synchronously, so the container holds the new fragment at
            // once; animated directions use the asynchronous commit instead.
            transaction.commitNow()
            return
        } else {
            transaction.commit()
        }
    }
}
