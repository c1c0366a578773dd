/*
 * Runs the pay-to-many transaction as one activity whose screens are chosen by PayToManyViewModel.
 * The view model publishes screen, loading, notification and toast values, and the activity
 * observes them to swap fragments in one container, show or hide a fullscreen loading dialog, and
 * post notifications and toasts. Adding a payment group opens another activity through one of two
 * result launchers, and each result goes back to the view model. Back presses go to the visible
 * fragment first. Download dialog callbacks are forwarded to a PdfViewDelegate that is created in
 * onCreate.
 */
package com.dortatra.mpesa.orgcore.transactions.paytomany

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.exportstatements.file.DownloadFileType
import com.obsarix.paymentgroups.ui.addgroup.AddPaymentGroupActivity
import com.obsarix.paymentgroups.ui.addgroup.AddPaymentGroupFlow
import com.obsarix.pdfviewer.PdfViewDelegate
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.finishSuccessfully
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.hakikisha.HakikishaNotificationHelper
import com.obsarix.transactions.ui.amount.MultipleAmountFragment
import com.obsarix.transactions.ui.confirm.MultipleConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.MultipleContactPickerFragment
import com.obsarix.transactions.ui.transactiondetails.MultipleTransactionDetailsFragment
import com.obsarix.transactions.ui.validatetransaction.MultipleValidateTransactionFragment
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.transactions.flows.PayToManyFlow
import com.dortatra.mpesa.orgcore.transactions.paytomany.model.PayToManyScreen
import com.dortatra.mpesa.orgcore.transactions.paytomany.viewmodels.PayToManyViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

class PayToManyActivity : 
    BaseActivity(),
    DownloadFileBottomSheetDialog.IDownloadFileResults {
    
    /**
     * NONE mode skips synchronisation, so the binding must only be touched from the main thread;
     * the same binding supplies the root view and both toast views.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFragmentContainerBinding.inflate(layoutInflater) }
    
    /**
     * Read from the extra written by createIntent; the !! throws if that extra is missing, and the
     * first read happens in onCreate while the view model is being created.
     */
    private val flow: PayToManyFlow by lazy { intent.getParcelableExtra<PayToManyFlow>("flow_key")!! }
    
    private lateinit var pdfViewDelegate: PdfViewDelegate
    private lateinit var viewModel: PayToManyViewModel
    /**
     * Registered as fields during construction, before the activity starts. Each launcher sends
     * its result to a different view model callback, so the same AddPaymentGroupActivity serves
     * both the plain and the prefilled flow.
     */
    private val addGroupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onAddPaymentGroupResult(it) }
    private val prefilledLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onAddPaymentGroupPrefilledResult(it) }
    
    /**
     * Stays null until loading is first requested, then that one dialog is reused.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null
    
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        // The factory is fetched from the Koin scope by the view model's type and receives flow
        // and this activity as parameters. The fixed key "NAVIGABLE_VIEW_MODEL" makes
        // ViewModelProvider return the stored instance when the activity is recreated.
        viewModel = ViewModelProvider(this, getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(PayToManyViewModel::class)) {
            parametersOf(flow, this) }).get("NAVIGABLE_VIEW_MODEL", PayToManyViewModel::class.java)
        SessionStateDelegate(this)
        NetworkConnectionDelegate(
        		binding.actionToast, 
				this, 
				this)
        ShakeToReportDelegate(this, lifecycle)
        // Must be assigned here, before any download dialog callback, because onCancel and
        // onSuccess use this lateinit field.
        pdfViewDelegate = PdfViewDelegate(this, binding.secondaryToast, savedInstanceState)
        
        with(viewModel) {
            ongoingPreValidationRequests.observe(this@PayToManyActivity) { }
            ongoingTransactionRequests.observe(this@PayToManyActivity) { }
            this@PayToManyActivity.nonNullObserve(transactionScreen) { changeScreen(it) }
            this@PayToManyActivity.nonNullObserve(showFullLoading) { this@PayToManyActivity.showLoadingScreen(it) }
            this@PayToManyActivity.nonNullObserve(notification) { this@PayToManyActivity.onNotification(it) }
            // Plain observe, unlike nonNullObserve above, lets null through, and onToast treats
            // null as "hide".
            this@PayToManyActivity.observe(showToast) { this@PayToManyActivity.onToast(it) }
        }
    }
    
    override fun onBackPressed() {
        // The current fragment handles back first, otherwise go to the previous screen
        if ((supportFragmentManager.findFragmentById(R.id.container) as? IFragmentBackPressHandler)?.onFragmentBackPressed() != true) {
            // A null result, meaning no fragment in the container or one that doesn't implement
            // the handler, counts as not handled.
            viewModel.previousScreen()
        }
    }
    
    public override fun onDestroy() {
        // Dismissed before super so the dialog is not left showing over a destroyed activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }
    
    /**
     * Every exit path, including CloseTransaction and FinishSuccess if it finishes, clears pending
     * notifications. The exit animation is set after super.finish so it replaces the default
     * transition.
     */
    override fun finish() {
        HakikishaNotificationHelper.clearAllPendingNotifications()
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }
    
    private fun changeScreen(p0: ScreenInformation<PayToManyScreen>) {
        L.v("changeScreen $p0")
        // Defaults to the screen's own tag; only the validate screen overrides it with an empty
        // tag.
        var tag = p0.screen.tag
        // The six fragment screens fall through to showFragment below. The four other cases return
        // early and leave the container unchanged.
        val fragment = when (val screen = p0.screen) {
            is PayToManyScreen.ChooseContact -> {
                // The keyboard is hidden only when moving to the picker, number or amount screens,
                // not to confirm, validate or details.
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                MultipleContactPickerFragment.newInstance(screen.contactData)
            }
            is PayToManyScreen.EnterNumber -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                EnterNumberFragment.newInstance(screen.numberData)
            }
            is PayToManyScreen.EnterAmount -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                MultipleAmountFragment.newInstance(screen.amountData)
            }
            is PayToManyScreen.ConfirmTransaction -> MultipleConfirmTransactionFragment.newInstance(screen.confirmationData)
            is PayToManyScreen.ValidateTransaction -> {
                tag = ""
                MultipleValidateTransactionFragment.newInstance(screen.validateTransactionData)
            }
            is PayToManyScreen.TransactionDetails -> MultipleTransactionDetailsFragment.newInstance(screen.transactionDetailsData)
            is PayToManyScreen.AddPaymentGroup -> {
                addGroupLauncher.launch(
                    AddPaymentGroupActivity.createIntent(
                        this,
                        AddPaymentGroupFlow.AddPaymentGroup(TransactionType.PAY_TO_MANY, InitiationType.CONTACTS_LIST)
                    ), ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
                // No fragment is shown; the flow resumes when addGroupLauncher delivers its result
                // to onAddPaymentGroupResult.
                return
            }
            is PayToManyScreen.AddPaymentGroupPreFilled -> {
                // Passes the screen's contactsList so the new group starts with the contacts from
                // this transaction, tagged as started at the end of the transaction.
                prefilledLauncher.launch(
                    AddPaymentGroupActivity.createIntent(
                        this,
                        AddPaymentGroupFlow.AddPaymentGroupPreFilled(
                            TransactionType.PAY_TO_MANY, screen.contactsList,
                            InitiationType.TRANSACTION_END
                        )
                    ), ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
                return
            }
            is PayToManyScreen.FinishSuccess -> {
                finishSuccessfully()
                return
            }
            is PayToManyScreen.CloseTransaction -> {
                HakikishaNotificationHelper.sendNotification(this)
                finish()
                return
            }
        }
        // Shows the built fragment with the direction carried by ScreenInformation and the tag
        // chosen above.
        supportFragmentManager.showFragment(
            null,
            p0.direction,
            fragment,
            tag,
            false)
    }
    
    /**
     * true shows the dialog, creating it on first use; false or null dismisses it. Repeated true
     * values reuse the same dialog.
     */
    private fun showLoadingScreen(p0: Boolean?) {
        if (p0 == true) {
            if (loadingDialog == null) {
                loadingDialog = FullscreenLoadingDialog(this)
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }
    
    private fun onNotification(p0: Int) {
        // The integer from the view model is passed unchanged to the notification helper.
        HakikishaNotificationHelper.sendNotification(this, p0)
    }
    
    private fun onToast(type: ToastView.Type?) {
        // A non-null type shows the secondary toast styled by that type; null hides it.
        when (type) {
            null -> {
                binding.secondaryToast.hide()
            }
            else -> {
                binding.secondaryToast.show(type, 2000)
            }
        }
    }
    
    private fun onAddPaymentGroupResult(p0: ActivityResult) {
        // Only the result code is forwarded here, whereas the prefilled callback below passes the
        // whole ActivityResult, including any returned data Intent.
        viewModel.onAddPaymentGroupResult(p0.resultCode)
    }
    
    private fun onAddPaymentGroupPrefilledResult(p0: ActivityResult) {
        viewModel.onAddPaymentGroupPrefilledResult(p0)
    }
    
    override fun onCancel(dialog: DownloadFileBottomSheetDialog) {
        pdfViewDelegate.onCancel(dialog)
    }
    
    override fun onSuccess(
        dialog: DownloadFileBottomSheetDialog,
        data: String,
        filename: TextResource,
        downloadFileType: DownloadFileType?,
    ) {
        // downloadFileType is not passed on; only the dialog, data and filename reach the
        // delegate.
        pdfViewDelegate.onSuccess(dialog, data, filename)
    }

    companion object {
        /**
         * Stores the flow under "flow_key", the same key the flow property reads, so this is the
         * way to start the activity with the extra it requires.
         */
        fun createIntent(context: Context, flow: PayToManyFlow): Intent =
            Intent(context, PayToManyActivity::class.java).putExtra("flow_key", flow)
    }
}
