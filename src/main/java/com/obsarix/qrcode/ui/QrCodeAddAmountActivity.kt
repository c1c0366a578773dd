/*
 * Collects the amount a shared QR code will ask for, kept within the limit sent in the launching
 * intent. The activity builds a keyed view model from a Koin-supplied factory that gets the
 * maximum and the minimum. It then hosts the amount fragment, prefilled with any preset amount,
 * and waits for the view model's finish event. That event sets an OK result carrying the amount,
 * or a cancelled one, and closes the screen.
 */
package com.obsarix.qrCode.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.obsarix.commons.TextResource
import com.obsarix.qrCode.model.AmountLimit
import com.obsarix.qrCode.viewmodel.OnAmountFinishInformation
import com.obsarix.qrCode.viewmodel.QrCodeAddAmountViewModel
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.transactions.ui.amount.AmountFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Asks for the amount a shared QR code requests, within the [AmountLimit] of its transaction. The
 * amount goes back to the caller as the "amount_selected" extra of an OK result.
 */
class QrCodeAddAmountActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    private lateinit var viewModel: QrCodeAddAmountViewModel

    /**
     * Read on first use, which is the factory lookup in onCreate, so an intent without the limit
     * throws IllegalStateException as the screen starts; build the intent with newInstance.
     */
    private val amountLimit: AmountLimit by lazy {
        intent.getParcelableExtra<AmountLimit>(EXTRA_AMOUNT_LIMIT) ?: throw IllegalStateException("Amount Limit is required")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        // The amount step finds its container in this activity's store under its default tag.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(QrCodeAddAmountViewModel::class)) {
            // Maximum first, then minimum: both are doubles, so the factory's definition can tell
            // them apart only by position.
            parametersOf(amountLimit.maxAmount, amountLimit.minAmount)
        }
        // The factory runs only when no view model exists under this key yet; after recreation the
        // stored instance is returned and these parameters go unused.
        viewModel = ViewModelProvider(this, factory)[VIEW_MODEL_TAG, QrCodeAddAmountViewModel::class.java]

        // Only on first creation: after that the fragment manager restores the fragment itself,
        // and the view model takes its values from the saved bundle instead.
        if (savedInstanceState == null) {
            if (intent.hasExtra(EXTRA_AMOUNT)) {
                viewModel.amount = intent.getDoubleExtra(EXTRA_AMOUNT, 0.0)
            }
            // The preset reaches the fragment as text, e.g. 150.0 becomes "150.0"; with no amount
            // extra the fragment gets null.
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.container.id,
                    AmountFragment.newInstance(
                        AmountFragment.AmountData(
                            headerType = AmountFragment.AmountInfoHeaderType.Title(TextResource(R.string.qrCode_share_addAmount)),
                            showBalance = false,
                            analyticsScreen = AnalyticsScreen.Home(),
                            amount = intent.takeIf { it.hasExtra(EXTRA_AMOUNT) }
                                ?.getDoubleExtra(EXTRA_AMOUNT, 0.0)
                                ?.toString()
                        )
                    )
                )
                .commit()
        } else {
            viewModel.restoreInstanceState(savedInstanceState)
        }

        // Observed on both creation paths, so a recreated screen still returns its result.
        nonNullObserve(viewModel.onAmountFinish, ::onAmountFinish)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes what restoreInstanceState reads back in onCreate.
        viewModel.saveInstance(outState)
    }

    private fun onAmountFinish(information: OnAmountFinishInformation) {
        if (information.status) {
            // A finished step with no selected amount still returns OK, carrying 0.0.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_AMOUNT_SELECTED, information.amountSelected ?: 0.0))
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    companion object {
        private const val VIEW_MODEL_TAG = "NAVIGABLE_VIEW_MODEL"
        private const val EXTRA_AMOUNT = "amount"
        private const val EXTRA_AMOUNT_LIMIT = "amount_limit"
        private const val EXTRA_AMOUNT_SELECTED = "amount_selected"

        /** [amount] is the amount the code asks for now, if any. */
        fun newInstance(context: Context, amount: Double?, amountLimit: AmountLimit): Intent =
            Intent(context, QrCodeAddAmountActivity::class.java).apply {
                putExtra(EXTRA_AMOUNT_LIMIT, amountLimit)
                // Left out when null, so hasExtra in onCreate can tell "no amount" apart from an
                // amount of 0.0.
                amount?.let { putExtra(EXTRA_AMOUNT, it) }
            }
    }
}
