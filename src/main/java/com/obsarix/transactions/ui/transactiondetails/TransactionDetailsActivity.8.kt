/*
 * Shows the details of one transaction and handles the follow-up actions offered on it: reversing
 * it, sending money again, saying thanks, copying its id and removing a cashier assignment. Click
 * handlers record analytics and pass the action to detailsViewModel, reversalViewModel or
 * cashierModeViewModel. Screens an action needs come from activityProvider, and result handlers
 * turn an ActivityResult's code and extras into view-model calls and toasts. The shared counters
 * flagE and flagF are rewritten on most calls, and a few branches test their parity.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.DialogFragment
import com.ixvoza.mpesa.sharedui.databinding.ActivityTransactionDetailsBinding
import com.obsarix.cashiermode.viewmodel.AbstractCashierModeAssignmentViewModel
import com.obsarix.commons.TextResource
import com.obsarix.home.ui.views.QuickActionsLayout
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.transactions.flows.MoveMoneyFlow
import com.obsarix.transactions.flows.PayCustomerFlow
import com.obsarix.transactions.reversal.TransactionReversalHelper
import com.obsarix.transactions.reversal.TransactionReversalViewModel
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAdapter
import com.obsarix.transactions.ui.transactiondetails.viewmodels.AbstractTransactionDetailsViewModel
import com.obsarix.transactions.ui.transactiondetails.viewmodels.model.SendAgainData
import com.obsarix.transactions.ui.validatetransaction.RevertTransactionData
import com.obsarix.utils.ClipboardUtils
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.bireporting.type.ReversalType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType

class TransactionDetailsActivity : BaseActivity(), ConfirmInfoAdapter.OnItemClicked,
    DownloadFileBottomSheetDialog.IDownloadFileResults {

    /**
     * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException;
     * every handler that calls into it relies on assignment having happened first.
     */
    lateinit var detailsViewModel: AbstractTransactionDetailsViewModel

    private var quickActionSection: QuickActionSection? = null

    // Delegates behind the lazily created values of the screen; assigned when the activity is constructed.
    private val transactionInfoLazy: Lazy<TransactionInfo>
    private val analyticsScreenLazy: Lazy<AnalyticsScreen>
    private val hasUpdatedTransactionLazy: Lazy<Boolean>
    private val initiationTypeLazy: Lazy<*>
    private val reversalViewModelLazy: Lazy<TransactionReversalViewModel>
    private val terminalConfigLazy: Lazy<*>
    private val useNoAnimExitLazy: Lazy<Boolean>
    private val bindingLazy: Lazy<ActivityTransactionDetailsBinding>
    private val mpesaRefLazy: Lazy<String>
    private val activityProviderLazy: Lazy<ActivityProvider>
    private val cashierModeViewModelLazy: Lazy<AbstractCashierModeAssignmentViewModel>
    private val transactionAnalyticsLazy: Lazy<*>

    private var appendixHeight: Int = 0

    /**
     * These are non-lazy vals, so they are assigned while the activity is constructed, which keeps
     * them available before the activity starts, as the Activity Result API requires.
     */
    private val reversalBottomSheetLauncher: ActivityResultLauncher<Intent>
    private val revertLauncher: ActivityResultLauncher<Intent>
    private val sayThanksLauncher: ActivityResultLauncher<Intent>

    /**
     * Forwards the tapped section together with the revert data to the reversal view model, which
     * decides what happens next.
     */
    private fun onRevertTransaction(
        quickActionSection: QuickActionSection,
        revertTransactionData: RevertTransactionData,
    ) {
        flagE = (flagF + 31) % 128
        reversalViewModel().onRevertTransactionClicked(quickActionSection, revertTransactionData)
        flagF = (flagE + 25) % 128
    }

    /**
     * True puts the given section into LOADING, and false puts it back to DEFAULT.
     */
    private fun setQuickActionLoading(
        section: QuickActionSection,
        isLoading: Boolean,
    ) {
        flagE = (flagF + 111) % 128
        val quickActions: QuickActionsLayout = binding().quickActions
        val state = if (isLoading) {
            flagE = (flagF + 35) % 128
            QuickActionState.LOADING
        } else {
            QuickActionState.DEFAULT
        }
        quickActions.setQuickActionState(section, state)
    }

    /**
     * Shows the reversal error on the secondary toast for 2000 ms, not on the action toast.
     */
    private fun showReversalError() {
        binding().secondaryToast.show(
            ToastView.Type.Error(header = TextResource(R.string.transactionReversal_error)),
            2000L,
        )
        flagF = (flagE + 35) % 128
    }

    /**
     * Three outcomes: -2 is a failure, RESULT_OK (-1) is a success, and any other code, such as
     * RESULT_CANCELED (0), returns without notifying the view model.
     */
    private fun onReversalResult(result: ActivityResult) {
        val resultCode = result.resultCode
        // A result code of -2 reports a failed reversal.
        if (resultCode != -2) {
            flagE = (flagF + 47) % 128
            if (resultCode != Activity.RESULT_OK) {
                return
            }
            reversalViewModel().onRevertTransactionActivitySuccessResult()
            return
        }
        val model = reversalViewModel()
        val data = result.data
        // The failure code is null when the result carries no intent, and -1 when the intent lacks
        // EXTRA_TRANSACTION_FAILURE; the view model receives whichever of the two applies.
        val failureCode: Int? = if (data != null) {
            data.getIntExtra("EXTRA_TRANSACTION_FAILURE", -1)
        } else {
            flagE = (flagF + 105) % 128
            null
        }
        model.onRevertTransactionActivityFailureResult(failureCode)
    }

    /**
     * getReversalBottomSheet can return null, and then nothing is shown; otherwise the dialog is
     * added under a fixed tag so the fragment manager can find it later.
     */
    private fun showReversalBottomSheet(
        data: TransactionReversalHelper.TransactionReversalHelperData,
    ) {
        val fragment: DialogFragment? =
            TransactionReversalHelper(data).getReversalBottomSheet(this, reversalBottomSheetLauncher)
        if (fragment != null) {
            flagF = (flagE + 103) % 128
            fragment.show(supportFragmentManager, "reversal_bottom_sheet_tag")
            flagE = (flagF + 87) % 128
        }
    }

    /**
     * Uses the action toast, the same target as showToastLater.
     */
    private fun showActionToast(
        toast: ToastView.Type,
        duration: Long,
    ) {
        flagE = (flagF + 117) % 128
        binding().actionToast.show(toast, duration)
        flagF = (flagE + 31) % 128
    }

    /**
     * The revert screen slides up while this screen stays still (no_anim), and its outcome comes
     * back through revertLauncher.
     */
    private fun launchRevertTransaction(data: RevertTransactionData) {
        flagF = (flagE + 13) % 128
        revertLauncher.launch(
            activityProvider().getRevertTransactionIntent(this, data),
            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim),
        )
        flagF = (flagE + 85) % 128
        if (flagF % 2 != 0) {
            return
        }
    }

    /**
     * Both branches launch the same intent, so the parity of flagE only picks which copy runs. The
     * intent carries transactionInfo plus two decodeValue results cast to InitiationType and
     * String?, and the same pair goes to updateReceiverReaction after a successful say-thanks.
     */
    private fun launchSayThanks() {
        flagE = (flagF + 85) % 128
        if (flagE % 2 == 0) {
            sayThanksLauncher.launch(
                activityProvider().getSayThanksActivityIntent(
                    this,
                    transactionInfo(),
                    decodeValue(arrayOf(this), 903627148, -903627141, System.identityHashCode(this)) as InitiationType,
                    decodeValue(arrayOf(this), -1805578889, 1805578899, System.identityHashCode(this)) as String?,
                ),
            )
            return
        }
        sayThanksLauncher.launch(
            activityProvider().getSayThanksActivityIntent(
                this,
                transactionInfo(),
                decodeValue(arrayOf(this), 903627148, -903627141, System.identityHashCode(this)) as InitiationType,
                decodeValue(arrayOf(this), -1805578889, 1805578899, System.identityHashCode(this)) as String?,
            ),
        )
    }

    /**
     * -2 shows a generic error toast, and RESULT_OK records the receiver reaction for this
     * transaction's id and then shows a success toast. Any other code, such as a cancel, does
     * nothing.
     */
    private fun onSayThanksResult(result: ActivityResult) {
        val resultCode = result.resultCode
        if (resultCode != -2) {
            if (resultCode == Activity.RESULT_OK) {
                if (!::detailsViewModel.isInitialized) {
                    flagF = (flagE + 79) % 128
                }
                detailsViewModel.updateReceiverReaction(
                    transactionInfo().id,
                    decodeValue(arrayOf(this), 903627148, -903627141, System.identityHashCode(this)) as InitiationType,
                    decodeValue(arrayOf(this), -1805578889, 1805578899, System.identityHashCode(this)) as String?,
                )
                binding().secondaryToast.show(
                    ToastView.Type.Success(header = TextResource(R.string.sayThanks_success_message)),
                    2000L,
                )
                flagE = (flagF + 31) % 128
                return
            }
        } else {
            binding().secondaryToast.show(
                ToastView.Type.Error(header = TextResource(R.string.common_error_generic)),
                2000L,
            )
        }
    }

    /**
     * Runs whatever the result code is. The reason flag is false when the result has no intent or
     * the extra is absent.
     */
    private fun onReasonResult(result: ActivityResult) {
        flagE = (flagF + 117) % 128
        val model = reversalViewModel()
        val data = result.data
        var hasReason = false
        if (data != null) {
            flagF = (flagE + 39) % 128
            hasReason = data.getBooleanExtra(ACTIVITY_REVERT_REASON_DATA, false)
        }
        model.onTransactionReversalReasonActivityResult(hasReason)
    }

    private fun showToastLater(
        type: ToastView.Type,
        duration: Long,
    ) {
        flagE = (flagF + 27) % 128
        binding().actionToast.show(type, duration)
        flagF = (flagE + 25) % 128
    }

    /**
     * Both branches copy the same id, so the parity test does not change the outcome.
     */
    private fun copyToClipboard(transactionId: String) {
        flagE = (flagF + 61) % 128
        if (flagE % 2 == 0) {
            ClipboardUtils.setPrimaryClip(this, transactionId)
            return
        }
        ClipboardUtils.setPrimaryClip(this, transactionId)
    }

    /**
     * Only an updated transaction gives the caller RESULT_OK with the transaction under
     * extra_updated_transaction. Otherwise no result is set, so the caller sees the default
     * RESULT_CANCELED.
     */
    private fun finishWithResult() {
        flagE = (flagF + 7) % 128
        if (hasUpdatedTransaction()) {
            val intent = Intent().putExtra("extra_updated_transaction", transactionInfo() as Parcelable)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
        // The transition override comes after finish() so it applies to this exit:
        // no_anim/slide_down undoes the slide-up entry, and otherwise the right/left pair is used.
        if (useNoAnimExit()) {
            overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
            return
        }
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
        flagE = (flagF + 73) % 128
    }

    /**
     * Logs the button click under the screen's feature name before the view model handles the
     * request.
     */
    private fun onSendAgainClicked() {
        val featureName = analyticsScreen().featureName
        sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(featureName, "Transaction Details", "Send Again"),
        )
        if (!::detailsViewModel.isInitialized) {
            flagF = (flagE + 75) % 128
        }
        detailsViewModel.onSendAgain()
        flagE = (flagF + 99) % 128
    }

    /**
     * Routing by type: SEND_MONEY and SEND_MONEY_OD open the send-money flow, and PAY_TO_MOBILE
     * opens pay-customer. For example, a PAY_TO_MOBILE transaction fails the first test, because
     * it is neither send type, then matches the second. Any other type is logged as an error and
     * starts nothing.
     */
    private fun startSendAgain(data: SendAgainData) {
        flagF = (flagE + 81) % 128
        val transactionType: ITransactionType = data.transactionType
        if (transactionType != TransactionType.SEND_MONEY_OD && transactionType != TransactionType.SEND_MONEY) {
            flagF = (flagE + 71) % 128
            if (transactionType == TransactionType.PAY_TO_MOBILE) {
                startActivity(
                    activityProvider().getPayCustomerIntent(this, PayCustomerFlow.SendAgain(data)),
                )
                return
            }
            L.e("Transaction ${data.transactionType} is not recognized for Send Again Quick Action")
            return
        }
        startActivity(
            activityProvider().getSendMoneyIntent(this, MoveMoneyFlow.SendMoneyFlow.SendAgain(data)),
        )
        flagE = (flagF + 73) % 128
    }

    companion object {
        /**
         * Key of the boolean extra that onReasonResult reads from the reason screen's result.
         */
        private const val ACTIVITY_REVERT_REASON_DATA: String =
            "ACTIVITY_REVERT_REASON_DATA"

        // Branch counters updated on each call; their parity selects the path taken.
        private var flagC: Int = 0
        private var flagD: Int = 1

        @JvmField
        var flagE: Int = 0

        @JvmField
        var flagF: Int = 0

        /**
         * Expects the activity at args[0], and the cast throws if it is anything else. A null
         * transaction id is sent as the empty string, always tagged with TRANSACTION_DETAILS as
         * the initiation type.
         */
        @JvmStatic
        private fun removeTransactionAssignment(args: Array<Any?>): Any? {
            val activity = args[0] as TransactionDetailsActivity
            var transactionId = ""
            val model = activity.cashierModeViewModel()
            val id = activity.transactionInfo().id
            if (id == null) {
                flagF = (flagE + 21) % 128
            } else {
                transactionId = id
            }
            model.removeTransactionAssignment(transactionId, InitiationType.TRANSACTION_DETAILS)
            flagE = (flagF + 5) % 128
            return Unit
        }

        /**
         * Expects the activity at args[0] and the tapped section at args[1]. It sends a click
         * event whose reversal_type is taken from the reversal type, then hands the section to
         * detailsViewModel. Unlike the other companion helpers it returns null rather than Unit.
         */
        @JvmStatic
        private fun onReverseTransactionClicked(args: Array<Any?>): Any? {
            val activity = args[0] as TransactionDetailsActivity
            val quickActionSection = args[1] as QuickActionSection
            flagF = (flagE + 39) % 128
            val screen: AnalyticsScreen = AnalyticsScreen.TransactionReversal.TransactionDetails
            if (flagF % 2 != 0) {
                // Runs only when flagF is odd, and its result is discarded; the value actually
                // used comes from the next line.
                TransactionReversalHelper.getReversalType(activity.transactionInfo())
            }
            val reversalType: ReversalType = TransactionReversalHelper.getReversalType(activity.transactionInfo())
            // The enum accessor is called reflectively under a decoded method name.
            val reversalTypeValue: Any? = try {
                val decoded = arrayOfNulls<Any>(1)
                decodeText(
                    charArrayOf('\u427e', '\u2849', '\u90fc', '\ud3fb'),
                    charArrayOf('\ub315', '\uf944', '\ub51a', '\u131d'),
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 64400).toChar(),
                    View.resolveSizeAndState(0, 0, 0),
                    charArrayOf('\ue68a', '\ub4d9', '\u499a', '\ud0af'),
                    decoded,
                )
                Enum::class.java.getMethod(decoded[0] as String).invoke(reversalType)
            } catch (e: Throwable) {
                // A reflective invoke wraps the invoked method's own exception as the cause, so
                // the cause is rethrown when present and the original throwable otherwise.
                throw e.cause ?: e
            }
            activity.sendAnalyticEvent(
                AnalyticsEvent.ButtonClickEventFromScreen(
                    screen,
                    "Reverse Transaction",
                    mapOf("reversal_type" to reversalTypeValue),
                ),
            )
            if (!activity::detailsViewModel.isInitialized) {
                flagE = (flagF + 95) % 128
            }
            activity.detailsViewModel.onRevertTransactionClicked(quickActionSection)
            flagE = (flagF + 53) % 128
            return null
        }

        /**
         * Shows on the secondary toast, whereas showActionToast and showToastLater use the action
         * toast.
         */
        @JvmStatic
        private fun showToastOn(
            activity: TransactionDetailsActivity,
            type: ToastView.Type,
            duration: Long,
        ): Unit {
            flagF = (flagE + 99) % 128
            activity.binding().secondaryToast.show(type, duration)
            flagF = (flagE + 119) % 128
            return Unit
        }
    }
}
