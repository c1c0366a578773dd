/*
 * Shows one loan's figures as a read-only ConfirmInfoAdapter list, with a button that starts the
 * repayment through a registered launcher. Binding, loanDetails and lenderInfo are created lazily
 * on first use through their providers. A successful repayment result is forwarded unchanged to
 * this screen's caller and closes it. Any other result leaves the screen open.
 */
package com.obsarix.termloans.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.termloans.model.SimpleLenderInfo
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAdapter
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.utils.CurrencyHelper
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityLoanDetailsBinding
import com.dortatra.mpesa.commons.model.termloans.LoanDetails

/**
 * The details of one active loan of a lender: amount, paid, outstanding and due date, with the
 * button that opens the repayment. A repayment made there closes this screen with its result.
 */
class LoanDetailsActivity : BaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips synchronisation, so this must only be read on one thread.
     * Its first read is in setContentView.
     */
    internal val binding: ActivityLoanDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        LoanDetailsBindingFactory(this).invoke() as ActivityLoanDetailsBinding
    }

    internal val loanDetails: LoanDetails by lazy(LoanDetailsProvider(this, true, this))

    internal val lenderInfo: SimpleLenderInfo by lazy(LenderInfoProvider(this, true, this))

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    internal val payTermLoanActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onPayTermLoanResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access of the lazy binding, so the layout is inflated here.
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        applyScreenAnalytics(AnalyticsScreen.TermLoans.PayLoanDetails)

        with(binding) {
            payLoanHeaderBarTitle.text = lenderInfo.name
            backButton.setSingleClickListener { CloseClickHandler(this@LoanDetailsActivity).invoke(it) }
            payTermLoanButton.setText(TextResource(R.string.termLoans_payTermLoan_payLoan))
            payTermLoanButton.setSingleClickListener { ContinueClickHandler(this@LoanDetailsActivity).invoke(it) }
            payLoanInfoList.layoutManager = LinearLayoutManager(this@LoanDetailsActivity)
            // None of OnItemClicked's members are overridden, and the items are set once.
            payLoanInfoList.adapter = ConfirmInfoAdapter(object : ConfirmInfoAdapter.OnItemClicked {}).apply {
                setItemsList(loanInfoItems())
            }
        }

        // Created after setContentView so binding.actionToast exists. None of the instances are
        // kept in a field.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    /**
     * The currency code is converted to a symbol once and reused by the local helper. For example,
     * a paidAmount of 500.0 goes through toAmount into common_custom_currencyFormat next to that
     * symbol. The due date is shown as its raw text.
     */
    private fun loanInfoItems(): List<ConfirmInfoItem> {
        val currency = CurrencyHelper.convertCodeToSymbol(loanDetails.currency)
        fun amount(value: Double) = TextResource(R.string.common_custom_currencyFormat, currency, value.toAmount())
        return listOf(
            ConfirmInfoItem.Header(title = TextResource(lenderInfo.name), name = lenderInfo.name, pictureUrl = lenderInfo.icon),
            ConfirmInfoItem.Content(TextResource(R.string.termLoans_lender_loanAmount), amount(loanDetails.loanAmount)),
            ConfirmInfoItem.Content(TextResource(R.string.termLoans_myLoans_lenderPaid), amount(loanDetails.paidAmount)),
            ConfirmInfoItem.Content(TextResource(R.string.termLoans_lender_outstanding_title), amount(loanDetails.outstandingAmount)),
            ConfirmInfoItem.Content(TextResource(R.string.common_dueDate), TextResource(loanDetails.dueDate))
        )
    }

    /** A repayment that went through closes the details with the same result. */
    private fun onPayTermLoanResult(result: ActivityResult) {
        // Cancelled results are ignored. RESULT_OK passes the repayment's data intent through
        // unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, result.data)
            finish()
        }
    }

    /**
     * Every close, whether from the back button or after a repayment, applies this transition
     * after super.finish.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
    }

    companion object {
        /**
         * Builds an explicit intent with both objects as extras under "LenderInfo" and
         * "LoanDetails". putExtra needs each type to be Parcelable or Serializable.
         */
        fun createIntent(context: Context, lenderInfo: SimpleLenderInfo, loanDetails: LoanDetails): Intent =
            Intent(context, LoanDetailsActivity::class.java)
                .putExtra("LenderInfo", lenderInfo)
                .putExtra("LoanDetails", loanDetails)
    }
}
