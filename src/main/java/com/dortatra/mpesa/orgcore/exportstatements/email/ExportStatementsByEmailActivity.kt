/*
 * Shows a form for requesting account statements by email, with an email field and start and end
 * date pickers, and sends the request through ValidateTransactionActivity. The view model holds
 * the email, dates, validation result and the "already requested" flag, and the activity only
 * observes its LiveData and forwards user input back to it. On create, the view model is
 * initialised and then either restored from the saved bundle or given a default email, before any
 * observers are attached. A successful result from the validation screen records the request time
 * and closes the screen.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.obsarix.commons.getStringRes
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.SafeClickListener
import com.obsarix.shared.bottomsheet.DateTimeBottomSheetDialog
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.shared.spannable.CustomClickableSpannable
import com.obsarix.shared.spannable.TypefaceSpan
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.LifecycleRunnable
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityExportStatementsBinding
import com.dortatra.mpesa.commons.model.organization.ChildStore
import org.koin.androidx.viewmodel.ext.android.viewModel

public class ExportStatementsByEmailActivity : BaseActivity() {

    /**
     * Read lazily from the launching intent and is null when createIntent was called without a
     * store; it is only passed to getHeaderData to build the header.
     */
    private val mCustomStore: ChildStore? by lazy {
        intent.getParcelableExtra<ChildStore>(EXTRA_PARAM_CUSTOM_STORE)
    }

    /**
     * NONE is enough because the binding is only touched on the main thread, and its first access
     * is the setContentView call in onCreate.
     */
    private val binding: com.ixvoza.mpesa.sharedui.databinding.ActivityExportStatementsBinding by lazy(LazyThreadSafetyMode.NONE) { com.ixvoza.mpesa.sharedui.databinding.ActivityExportStatementsBinding.inflate(layoutInflater) }
    private val viewModel: ExportStatementsByEmailViewModel by viewModel()
    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, which registerForActivityResult requires; every result is routed to
     * onRequestStatementsResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onRequestStatementsResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        sendAnalyticEvent(AnalyticsEvent.CustomEvent("ExportStatement", mapOf("item_name" to "Export Statements Clicked")))
        viewModel.init()
        // A saved bundle takes priority, so the default email is applied only on a fresh start and
        // never overwrites what the user typed before a configuration change.
        savedInstanceState?.let { viewModel.restoreInstanceState(it) } ?: run { viewModel.setupDefaultEmail() }
        setupUI()
        SessionStateDelegate(this)
        val toastView = binding.actionToast
        NetworkConnectionDelegate(toastView, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveInstanceState(outState)
    }

    /**
     * Every exit path (close icon and both success branches) goes through finish, so the
     * slide_down exit animation is applied in one place.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim,R.anim.slide_down)
    }

    private fun setupUI() {
        with(binding) {
            viewModel.getHeaderData(mCustomStore)?.let { headerBar.setHeaderBarInfo(it) }
            closeIcon.setSingleClickListener { finish() }

            // The check is triggered before the observer is attached, and the warning area is then
            // driven solely by showRequestAlreadyMade.
            viewModel.checkIfRequestAlreadyMade()
            nonNullObserve(viewModel.showRequestAlreadyMade) { show ->
                showRequestAlreadyMadeUi(show)
            }

            with(exportEmailInput) {
                visibility = View.VISIBLE
                inputEditText.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                hint = getString(R.string.exportStatements_email_label)
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // Each edit sends the whole current text to the view model, which decides the
                    // error message and whether inputs are valid.
                    override fun afterTextChanged(input: Editable?) {
                        this@ExportStatementsByEmailActivity.viewModel.validateEmail(input.toString())
                    }
                }
                // The watcher is added inside this observer, so typed text reaches validateEmail
                // once the view model has pushed an email at least once.
                viewModel.emailInserted.observe(this@ExportStatementsByEmailActivity) { email ->
                    // detach the watcher so setting the text does not feed back into the view model
                    inputEditText.removeTextChangedListener(textWatcher)
                    inputEditText.setText(email)
                    inputEditText.addTextChangedListener(textWatcher)
                }
                // A null resource id clears the help text, and the error styling is on exactly
                // when a non-empty message is shown.
                viewModel.emailErrorMessage.observe(this@ExportStatementsByEmailActivity) { resId ->
                    help = resId?.getValue(this@ExportStatementsByEmailActivity)
                    errorState = !help.isNullOrEmpty()
                }
            }

            with(startDateSpinner) {
                hint = getString(R.string.exportStatements_startDate_label)
                setSpinnerBottomRightMargin(resources.getDimensionPixelSize(R.dimen.dimen_4))
                // The text is posted to the view's queue wrapped in a LifecycleRunnable bound to
                // this lifecycle, instead of being set immediately inside the observer.
                viewModel.startDate.observe(this@ExportStatementsByEmailActivity) { date ->
                    startDateSpinner.post(LifecycleRunnable(lifecycle) { inputEditText.setText(date) })
                }
                // The sheet opens on the view model's currently selected start date; on confirm
                // only the date part is handed to setStartDate, and the field text is written by
                // the startDate observer above, not here.
                spinnerOnClickListener = {
                    DateTimeBottomSheetDialog.Builder()
                        .setTitle(getString(R.string.exportStatements_startDateBottomSheet_title))
                        .setPositiveButtonText(getString(R.string.exportStatements_startDateBottomSheet_action))
                        .setDefaultDate(viewModel.selectedStartDate)
                        .setPositiveButtonAction { date ->
                            viewModel.setStartDate(date.date)
                        }.showHandle()
                        .build()
                        .show(supportFragmentManager, START_DATE_TAG)
                }
            }

            with(endDateSpinner) {
                hint = getString(R.string.exportStatements_endDate_label)
                setSpinnerBottomRightMargin(resources.getDimensionPixelSize(R.dimen.dimen_4))
                viewModel.endDate.observe(this@ExportStatementsByEmailActivity) { date ->
                    endDateSpinner.post(LifecycleRunnable(lifecycle) { inputEditText.setText(date) })
                }
                // Mirrors the start date picker, using selectedEndDate as the default and its own
                // fragment tag so the two sheets are distinct.
                spinnerOnClickListener = {
                    DateTimeBottomSheetDialog.Builder()
                        .setTitle(getString(R.string.exportStatements_endDateBottomSheet_title))
                        .setPositiveButtonText(getString(R.string.exportStatements_endDateBottomSheet_action))
                        .setDefaultDate(viewModel.selectedEndDate)
                        .setPositiveButtonAction { date ->
                            viewModel.setEndDate(date.date)
                        }.showHandle()
                        .build()
                        .show(supportFragmentManager, END_DATE_TAG)
                }
            }

            // Default description; showRequestAlreadyMadeUi may replace it with the clickable
            // customer care text and restores this one when the flag is false.
            exportStatementsWarningDescription.text = this@ExportStatementsByEmailActivity.getStringRes(R.string.exportStatements_dateRangeLimitLabel)
            with(generateStatementsButton) {
                text = getString(R.string.exportStatements_requestStatement)
                // The button state follows the view model's combined validity of email and dates
                // rather than being computed here.
                viewModel.validInputs.observe(this@ExportStatementsByEmailActivity) { enabled ->
                    isEnabled = enabled
                }
                setSingleClickListener { requestStatement() }
            }
        }
    }

    /**
     * The request payload is built by the view model at click time, so it reflects the latest
     * email and dates; the result comes back through resultLauncher.
     */
    private fun requestStatement() {
        resultLauncher
                .launch(
                        ValidateTransactionActivity.createIntent(this, viewModel.getInfoForRequestExportStatements()),
                        ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up,R.anim.no_anim)
                )
    }

    /**
     * Result codes other than -3 and RESULT_OK, including a null result, leave the screen open
     * with nothing saved.
     */
    private fun onRequestStatementsResult(result: ActivityResult?) {
        when (result?.resultCode) {
            // custom result code; the FAILURE_DATA extra decides whether the request counts as made
            -3 -> {
                // A missing data intent or missing extra yields null or false, so the request time
                // is not saved, but the screen still closes.
                val isResultSuccess = result?.data?.getBooleanExtra(RESULT_DATA, false)
                if (isResultSuccess == true) viewModel.saveRequestTime()
                finish()
            }
            RESULT_OK -> {
                viewModel.saveRequestTime()
                finish()
            }
        }
    }

    /**
     * The title text is set on every call and only its visibility changes; the link movement
     * method is set so the clickable span added later receives taps.
     */
    private fun showRequestAlreadyMadeUi(show: Boolean) {
        with(binding) {
            exportStatementsWarningTitle.isVisible = show
            exportStatementsWarningTitle.text = this@ExportStatementsByEmailActivity.getStringRes(R.string.exportStatements_requestAlreadyMade_title)
            exportStatementsWarningDescription.movementMethod = LinkMovementMethod.getInstance()
            if (show) {
                showAlreadyMadeDescription()
            } else {
                exportStatementsWarningDescription.text = this@ExportStatementsByEmailActivity.getStringRes(R.string.exportStatements_dateRangeLimitLabel)
            }
        }
    }

    /**
     * Builds the description with the customer care action inserted into the template, then makes
     * that action bold and tappable to open the dialer with the view model's support contact.
     */
    private fun showAlreadyMadeDescription() {
        val firstStringTemplate = getString(R.string.exportStatements_requestAlreadyMade_description)
        val customerCareAction = getString(R.string.exportStatements_requestAlreadyMade_customerCare_action)
        val formattedString = SpannableString(String.format(firstStringTemplate, customerCareAction))
        // The span covers the first occurrence of the action text; for example, if it starts at
        // index 40 and the action has 13 characters, the span runs from 40 to 53.
        val start = formattedString.indexOf(customerCareAction)
        val end = start + customerCareAction.length
        formattedString.setSpan(CustomClickableSpannable(ContextCompat.getColor(this, R.attr.urlTextColor.getAttributeId()), SafeClickListener {
            startActivity(IntentUtils.getDialSupportIntent(viewModel.getSupportContact()))
        }), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        formattedString.setSpan(TypefaceSpan(Typeface.create(Typeface.DEFAULT, Typeface.BOLD)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        with(binding) {
            // A transparent highlight stops the link area from flashing a color when tapped.
            exportStatementsWarningDescription.highlightColor = Color.TRANSPARENT
            // Posted so the spanned text is applied after any pending update to the same view,
            // rather than inline in this call.
            exportStatementsWarningDescription.post {
                exportStatementsWarningDescription.text = formattedString
            }
        }
    }


    public companion object {

        private const val EXTRA_PARAM_CUSTOM_STORE = "extra_param_custom_store"
        /**
         * The key is named FAILURE_DATA, but the -3 branch reads it as a success flag, and true
         * means the request counts as made.
         */
        private const val RESULT_DATA = "FAILURE_DATA"
        private const val START_DATE_TAG = "start_date_tag"
        private const val END_DATE_TAG = "end_date_tag"

        /**
         * customStore defaults to null, in which case mCustomStore reads back as null and the
         * header is built without a store.
         */
        public fun createIntent(context: Context, customStore: ChildStore? = null): Intent =
                Intent(context, ExportStatementsByEmailActivity::class.java)
                    .putExtra(EXTRA_PARAM_CUSTOM_STORE, customStore)
    }

}
