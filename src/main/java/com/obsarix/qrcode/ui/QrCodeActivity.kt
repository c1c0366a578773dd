/*
 * Hosts the QR scan and share screens in one activity, showing one fragment at a time in a shared
 * container. The current screen is an operation id (a radio button id) kept in the view model.
 * Checking a radio button sends that id to the view model, and the view model's `operationId`
 * observer calls `updateUi`, which syncs the button, the toolbar icon and the fragment. `onCreate`
 * picks the starting operation from the `QRCodeFlow` extra on a fresh start only, then arranges
 * the tab controls to match `viewModel.qrTabs`.
 */
package com.obsarix.qrCode.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.obsarix.commons.setText
import com.obsarix.qrCode.model.AmountLimit
import com.obsarix.qrCode.model.QRCodeFlow
import com.obsarix.qrCode.viewmodel.AbstractQrCodeViewModel
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.FragmentProvider
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityQrCodeBinding
import com.dortatra.mpesa.commons.model.TransactionType
import kotlin.LazyThreadSafetyMode
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.stateViewModel

class QrCodeActivity : BaseActivity() {
    private val viewModel: AbstractQrCodeViewModel by stateViewModel()
    private val configurationRepository: ConfigurationRepository by inject()
    /**
     * Read on first access and forced non-null, so starting this activity without the
     * "QRCODE_FLOW" extra throws; `newIntent` always puts it.
     */
    private val qrCodeFlow by lazy { intent.getParcelableExtra<QRCodeFlow>("QRCODE_FLOW")!! }
    /**
     * Created on first access, which happens at `setContentView` in `onCreate`; every later use
     * gets the same binding.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityQrCodeBinding.inflate(layoutInflater) }
    /**
     * Inset values handed to each new fragment through `applyInsets` before its transaction is
     * committed.
     */
    private var bottomInsets = 0
    private var bottomInsetPadding = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
        }

        // Registered before the starting operation is set below, so the `setOperation` calls later
        // in `onCreate` reach `updateUi` through this observer.
        nonNullObserve(viewModel.operationId, ::updateUi)

        // On recreation, reapplies the restored operation right away so the radio group and
        // fragment match the saved state.
        if (savedInstanceState != null) {
            viewModel.operationId.value?.let { updateUi(it) }
        }

        binding.operationType.setOnCheckedChangeListener { _, checkedId ->
            viewModel.setOperation(checkedId)
        }

        // Announcements and DeepLink flows always name a tab. A Home flow may have no tab, giving
        // null (no preference). Any other flow opens on Scan.
        val changeDetailsOperationId: Int? = when (val qrCodeDeeplink = qrCodeFlow) {
            is QRCodeFlow.AnnouncementsFlow -> when (qrCodeDeeplink.openOnTab) {
                QrCodeTab.SCAN -> R.id.operationScan
                QrCodeTab.MY_QR -> R.id.operationShare
            }

            is QRCodeFlow.DeepLinkFlow -> when (qrCodeDeeplink.openOnTab) {
                QrCodeTab.SCAN -> R.id.operationScan
                QrCodeTab.MY_QR -> R.id.operationShare
            }

            is QRCodeFlow.Home -> when (qrCodeDeeplink.openOnTab) {
                null -> null
                QrCodeTab.SCAN -> R.id.operationScan
                QrCodeTab.MY_QR -> R.id.operationShare
            }

            else -> R.id.operationScan
        }

        // Only on a fresh start; on recreation the view model keeps the operation it restored.
        changeDetailsOperationId?.takeIf { savedInstanceState == null }?.let {
            viewModel.setOperation(it)
        }

        // True whenever the activity is being recreated; used below to skip forcing the MyQR tab.
        val shouldIgnoreRestoredState = savedInstanceState != null
        val qrTabs = viewModel.qrTabs
        when {
            qrTabs.isEmpty() -> {
                // The view model has no tab to show on this screen: log the error and finish
                // the screen.
                L.e("Invalid QR tabs size")
                finish()
            }

            qrTabs.size > 2 -> {
                // There should never be more than two QR tabs. If there are, log an error and
                // finish the screen.
                L.e("Invalid QR tabs size")
                finish()
            }

            // With one tab, the radio group is hidden and a plain title names the single screen
            // instead.
            qrTabs.size == 1 -> {
                binding.singleOperationTitle.isVisible = true
                binding.operationType.isVisible = false

                when (qrTabs[0]) {
                    QrCodeTab.MY_QR -> {
                        binding.singleOperationTitle.setText(viewModel.title)
                        binding.singleOperationTitle.setTextColor(
                            ContextCompat.getColor(this, getAttributeId(R.attr.qrCodeMyQrTitleColor)),
                        )
                        viewModel.setOperation(R.id.operationShare)
                    }

                    else -> {
                        // If there's only one tab available, and it isn't the MyQR tab, it would
                        // have to be the Scan tab.
                        binding.singleOperationTitle.setText(R.string.qrCode_scan_title)
                        binding.singleOperationTitle.setTextColor(
                            ContextCompat.getColor(this, getAttributeId(R.attr.qrCodeScanTitleColor)),
                        )
                        viewModel.setOperation(R.id.operationScan)
                    }
                }
            }

            // Removing child 0 and adding it back appends it at the end. For example, buttons
            // [Scan, Share] become [Share, Scan].
            qrTabs[0] == QrCodeTab.MY_QR -> {
                // If there are two QR tabs available, and the first one is MyQR, it follows that
                // the second item has to be the Scan tab. Swap the order of the radio buttons in
                // the radio group so that the MyQR button appears first.
                binding.operationShare.setText(viewModel.title)
                binding.operationType.getChildAt(0)?.let {
                    binding.operationType.removeViewAt(0)
                    binding.operationType.addView(it)
                }

                // A Home flow without a tab to open on shows the MyQR tab, unless the state is
                // being restored.
                if (qrCodeFlow is QRCodeFlow.Home) {
                    // This case is not covered at the top of `onCreate`: a Home flow with a null
                    // tab set no operation there.
                    if ((qrCodeFlow as QRCodeFlow.Home).openOnTab == null && !shouldIgnoreRestoredState) {
                        viewModel.setOperation(R.id.operationShare)
                    }
                }
            }

            // Otherwise there are two tabs with the Scan tab first, so the tab order needs no
            // adjustment.
            else -> {}
        }

        // Initializes delegates
        SessionStateDelegate(this)
        (ShakeToReportDelegate(this, lifecycle))
    }

    /**
     * Also runs when the restored state is reapplied. `check` fires the radio listener, which
     * calls `setOperation` with the same id again.
     */
    internal fun updateUi(operationId: Int) {
        binding.operationType.check(operationId)
        updateNavigationIcon(operationId)
        when (operationId) {
            R.id.operationScan -> scanFragment()
            R.id.operationShare -> shareFragment()
        }
    }

    /**
     * Hides the navbar background that `shareFragment` shows.
     */
    private fun scanFragment() {
        binding.navbarBackground.isVisible = false

        // Returns early if a scan fragment is already shown, so repeated calls with the same id
        // don't rebuild it.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ScanQrCodeFragment) return
        ScanQrCodeFragment.newInstance(qrCodeFlow).let { fragment ->
            fragment.applyInsets(
                bottomInsets,
                bottomInsetPadding,
            )
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .commit()
        }
    }

    private fun shareFragment() {
        // Resets the status bar and shows the navbar background each time, even when the share
        // fragment is already shown.
        AndroidUtils.setWhiteStatusBar(this)
        binding.navbarBackground.isVisible = true

        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ShareQrCodeFragment) return
        // The share fragment comes from the `FragmentProvider` in the activity's Koin scope. It
        // gets the secondary-title flag and an amount range chosen by `generateQRTransaction`.
        getKoinScope().get<FragmentProvider>().run {
            getShareQrCodeFragment(
                viewModel.isSecondaryTitleAvailable(this@QrCodeActivity),
                when (viewModel.generateQRTransaction) {
                    TransactionType.SEND_MONEY -> configurationRepository.run {
                        AmountLimit(
                            getMinAmountForTransaction(TransactionType.SEND_MONEY),
                            getMaxAmountForTransaction(TransactionType.SEND_MONEY),
                        )
                    }

                    // A business buy-goods QR uses the limits configured for `BUY_GOODS`, not for
                    // `BUSINESS_BUY_GOODS`.
                    TransactionType.BUSINESS_BUY_GOODS -> configurationRepository.run {
                        AmountLimit(
                            getMinAmountForTransaction(TransactionType.BUY_GOODS),
                            getMaxAmountForTransaction(TransactionType.BUY_GOODS),
                        )
                    }

                    // Any transaction type other than these three throws, so the share screen
                    // can't open for it.
                    TransactionType.WITHDRAW_AT_AGENT -> configurationRepository.run {
                        AmountLimit(
                            getMinAmountForTransaction(TransactionType.WITHDRAW_AT_AGENT),
                            getMaxAmountForTransaction(TransactionType.WITHDRAW_AT_AGENT),
                        )
                    }

                    else -> throw Exception("Transaction is not allowed")
                },
            )
        }.apply insetsContainer@{
            applyInsets(
                bottomInsets,
                bottomInsetPadding,
            )
            // Inside this `apply`, `this` is the share fragment just built, not the activity.
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, this).commit()
        }
    }

    /**
     * The scan screen uses the white close icon. Every other operation uses the regular close
     * icon.
     */
    private fun updateNavigationIcon(operationId: Int) {
        binding.toolbar.setNavigationIcon(
            if (R.id.operationScan == operationId) {
                R.drawable.ic_icon_close_white
            } else {
                R.drawable.ic_icon_close
            },
        )
    }

    /**
     * Leaving always reports `RESULT_CANCELED` and replaces the exit animation with a slide down.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
        overridePendingTransition(0, R.anim.slide_down)
    }

    /**
     * The toolbar's home button takes the same cancel path as Back. Other items return false
     * without calling super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return false
    }

    /**
     * Passed inside `QRCodeFlow` extras as `openOnTab`, so it must survive intent and state
     * parceling.
     */
    enum class QrCodeTab : Parcelable {
        SCAN,
        MY_QR;

        override fun describeContents(): Int = 0

        // Written by name, so the tab reads back whatever the order of the entries.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<QrCodeTab> {
            /**
             * `valueOf` throws if the parcel holds a name with no matching entry, and `!!` throws
             * if it holds null.
             */
            override fun createFromParcel(parcel: Parcel): QrCodeTab = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<QrCodeTab?> = arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The extra key must match the one read by `qrCodeFlow`. Callers that pass no flow get a
         * `QRCodeFlow.Home()`.
         */
        fun newIntent(context: Context, qrCodeFlow: QRCodeFlow = QRCodeFlow.Home()): Intent {
            return Intent(context, QrCodeActivity::class.java).apply {
                putExtra("QRCODE_FLOW", qrCodeFlow)
            }
        }
    }
}
