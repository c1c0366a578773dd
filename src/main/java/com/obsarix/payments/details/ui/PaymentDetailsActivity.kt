/*
 * An Android screen that reads a PaymentInfo, an InitiationType and a modal flag from its launch
 * Intent. It creates a PaymentDetailsViewModel with the payment and initiation type, then renders
 * the view model's LiveData into the header, info list, quick actions, toast and loading dialog.
 * One-shot events open a confirmation sheet, a share chooser or a clipboard copy. Every exit goes
 * through finish, which sets RESULT_OK only when the view model reports paymentChanged and picks
 * the exit animation from the modal flag. newIntent builds a launching Intent with the matching
 * extras.
 */
package com.obsarix.payments.details.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityPaymentDetailsBinding
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.payments.details.viewmodel.PaymentDetailsViewModel
import com.obsarix.payments.model.PaymentInfo
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.extensions.nonNullEventObserve
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAdapter
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.notifications.Notification
import androidx.core.content.ContextCompat
import org.koin.core.parameter.parametersOf

/**
 * Shows a payment link or payment request ([PaymentInfo], e.g. from a notification) with what can
 * be done with it. Ends with an OK result when the payment was changed here.
 */
class PaymentDetailsActivity : BaseActivity() {

    /**
     * NONE skips locking, which holds as long as these lazies are read only on the main thread;
     * setContentView in onCreate is the first read.
     */
    private val binding: ActivityPaymentDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        PaymentDetailsActivitySpecialViewBinding1(this).inflateBinding() as ActivityPaymentDetailsBinding
    }

    /**
     * A missing extra throws on first read, so the screen cannot run without a payment; newIntent
     * always puts one.
     */
    private val paymentInfo: PaymentInfo by lazy(LazyThreadSafetyMode.NONE) {
        intent.getParcelableExtra<PaymentInfo>(EXTRA_PAYMENT_INFO)
            ?: throw IllegalStateException("A payment is required")
    }

    /**
     * Falls back to MANUAL when the extra is absent.
     */
    private val initiationType: InitiationType by lazy(LazyThreadSafetyMode.NONE) {
        intent.getParcelableExtra(EXTRA_INITIATION_TYPE) ?: InitiationType.MANUAL
    }

    private val showAsModal: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        intent.getBooleanExtra(EXTRA_SHOW_AS_MODAL, false)
    }

    /**
     * The payment and initiation type are passed as the parameters for creating the view model.
     */
    internal val viewModel: PaymentDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        PaymentDetailsActivitySpecialViewModelDefault1(this, null, null) {
            parametersOf(paymentInfo, initiationType)
        }.createViewModel() as PaymentDetailsViewModel
    }

    private val errorObserver: CommonErrorHandlingObserver by lazy(LazyThreadSafetyMode.NONE) {
        PaymentDetailsActivitySpecialInjectDefault1(this, null) {
            // The error observer receives this activity and a callback that ignores its argument
            // and closes the screen.
            parametersOf(this, { _: Any? -> finish() }, null)
        }.invoke() as CommonErrorHandlingObserver
    }

    /**
     * Item clicks keep the interface's default behaviour, since the object overrides nothing.
     */
    private val infoAdapter = ConfirmInfoAdapter(object : ConfirmInfoAdapter.OnItemClicked {})

    /**
     * Created on the first show and then reused; onDestroy dismisses it.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        binding.paymentDetailsInfoList.layoutManager = LinearLayoutManager(this)
        binding.paymentDetailsInfoList.adapter = infoAdapter
        binding.backButton.setSingleClickListener { onBackPressed() }
        binding.quickActions.setOnActionClickListener(PaymentDetailsActivityOnQuickActionsUpdated1(this))

        with(viewModel) {
            // The pair's second value is resolved as a colour resource with
            // ContextCompat.getColor.
            nonNullObserve(title) { (text, color) ->
                binding.headerBarTitle.setText(text)
                binding.headerBarTitle.setTextColor(ContextCompat.getColor(this@PaymentDetailsActivity, color))
            }
            nonNullObserve(paymentInfoItems, infoAdapter::setItemsList)
            nonNullObserve(quickActions) { actions -> binding.quickActions.setQuickActions(actions) }
            // The click listener is replaced with each new state, so it always runs the latest
            // action.
            nonNullObserve(topActionState) { state ->
                binding.topActionIcon.setImageResource(state.icon)
                binding.topActionIcon.visibility = if (state.isVisible) android.view.View.VISIBLE else android.view.View.GONE
                binding.topActionIcon.setSingleClickListener { state.action() }
            }
            nonNullEventObserve(showBottomSheet, ::showConfirmation)
            nonNullEventObserve(shareLink, ::shareLink)
            nonNullEventObserve(copyLink, ::copyLink)
            nonNullEventObserve(showErrorToast) { message ->
                binding.actionToast.show(ToastView.Type.Error(message = message), TOAST_DURATION)
            }
            // Uses observe rather than nonNullObserve so that a null value reaches showLoading,
            // which treats it as hide.
            observe(showLoading, ::showLoading)
            nonNullObserve(closeScreen) { finish() }
            observe(errorState, errorObserver)
        }
    }

    /**
     * Back goes straight to finish so the result and exit animation are applied there too.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun finish() {
        // The result must be set before super.finish for the caller to receive it. OK means the
        // payment was changed on this screen, for example by a successful cancel.
        setResult(if (viewModel.paymentChanged) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        super.finish()
        // Called after finish, this sets the exit animation: a slide down for a modal, a
        // horizontal transition otherwise.
        if (showAsModal) {
            overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
        } else {
            overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
        }
    }

    override fun onDestroy() {
        // Dismissed here so the dialog's window does not outlive the activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * The negative action is empty: the sheet just closes, and only the positive button runs
     * details.onConfirm.
     */
    private fun showConfirmation(details: PaymentDetailsViewModel.PaymentBottomSheetDetails) {
        BottomSheetDialog.Builder()
            .setTitle(getStringRes(details.title))
            .setMessage(getStringRes(details.description))
            .setPositiveButton(getStringRes(details.positiveButton))
            .setPositiveAction { details.onConfirm() }
            .setNegativeButton(getStringRes(details.negativeButton))
            .setNegativeAction { }
            .build()
            .show(supportFragmentManager, CONFIRMATION_TAG)
    }

    private fun shareLink(link: String) {
        // ACTION_SEND with text/plain lets any app that accepts plain text receive the link, and
        // createChooser shows the picker every time.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        }
        startActivity(Intent.createChooser(intent, getStringRes(TextResource(R.string.common_shareLink))))
    }

    private fun copyLink(link: String) {
        // If the service is not a ClipboardManager, the copy is skipped without any message.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        // The clip label comes from R.string.common_copyLink; the clip's text is just the link.
        clipboard.setPrimaryClip(ClipData.newPlainText(getStringRes(TextResource(R.string.common_copyLink)), link))
    }

    private fun showLoading(show: Boolean?) {
        if (show == true) {
            // Creates the dialog once and reuses it. The show call is skipped while it is already
            // showing, so repeated true values change nothing.
            val dialog = loadingDialog ?: FullscreenLoadingDialog(this, lifecycle).also { loadingDialog = it }
            if (!dialog.isShowing) dialog.show()
        } else {
            // A false or null value hides the dialog if it is showing; if it was never created,
            // nothing happens.
            loadingDialog?.takeIf { it.isShowing }?.dismiss()
        }
    }

    companion object {
        private const val EXTRA_PAYMENT_INFO = "EXTRA_PAYMENT_INFO"
        private const val EXTRA_INITIATION_TYPE = "EXTRA_INITIATION_TYPE"
        private const val EXTRA_SHOW_AS_MODAL = "EXTRA_SHOW_AS_MODAL"
        private const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"
        private const val CONFIRMATION_TAG = "payment_details_confirmation"
        private const val TOAST_DURATION = 2000L

        fun newIntent(
            context: Context,
            showAsModal: Boolean,
            paymentInfo: PaymentInfo,
            initiationType: InitiationType,
            notification: Notification?
        ): Intent = Intent(context, PaymentDetailsActivity::class.java).apply {
            putExtra(EXTRA_SHOW_AS_MODAL, showAsModal)
            putExtra(EXTRA_PAYMENT_INFO, paymentInfo)
            // The cast selects the Parcelable overload of putExtra, which the initiationType lazy
            // reads back with getParcelableExtra.
            putExtra(EXTRA_INITIATION_TYPE, initiationType as android.os.Parcelable)
            putExtra(EXTRA_NOTIFICATION, notification)
        }
    }
}
