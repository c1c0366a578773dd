/*
 * Scans QR codes from the live camera or from a gallery image and passes the decoded text to the
 * injected view model, which reports back through streams that this fragment observes. A reported
 * transaction type opens the matching transaction screen, a mini app, or a toast, depending on the
 * QR code flow argument and on offline mode. The scanner view and the shared result handler carry
 * the camera state: startScanner attaches the handler in onViewCreated before onResume starts the
 * camera, and a mutex orders camera start and stop. A screen opened through the transaction
 * launcher either closes the host activity or re-arms the scanner, depending on its result code.
 */
package com.obsarix.qrCode.ui

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.zxing.BarcodeFormat
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.miniapps.AbstractMiniAppsSDKWrapper
import com.obsarix.miniapps.model.MiniAppFrom
import com.obsarix.miniapps.ui.CheckMiniAppActivity
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.offlinemode.OfflineModeDashboardActivity
import com.obsarix.qrCode.QrHelper
import com.obsarix.qrCode.components.InsetFragment
import com.obsarix.qrCode.model.QRCodeFlow
import com.obsarix.qrCode.ui.AbstractScanQrCodeViewModel.QrActionParams
import com.obsarix.qrCode.ui.AbstractScanQrCodeViewModel.QrCodeTransaction
import com.obsarix.qrCode.ui.AbstractScanQrCodeViewModel.QrCodeType.BUSINESS_WITHDRAWAL
import com.obsarix.qrCode.ui.AbstractScanQrCodeViewModel.QrCodeType.BUY_GOODS
import com.obsarix.qrCode.ui.AbstractScanQrCodeViewModel.QrCodeType.PAY_BILL
import com.obsarix.qrCode.ui.AbstractScanQrCodeViewModel.QrCodeType.PAY_TO_CUSTOMER
import com.obsarix.qrCode.ui.AbstractScanQrCodeViewModel.QrCodeType.PAY_WITH_MPESA
import com.obsarix.qrCode.ui.AbstractScanQrCodeViewModel.QrCodeType.SELL_FUEL
import com.obsarix.qrCode.ui.AbstractScanQrCodeViewModel.QrCodeType.SEND_MONEY
import com.obsarix.qrCode.ui.AbstractScanQrCodeViewModel.QrCodeType.SEND_TO_BUSINESS
import com.obsarix.qrCode.ui.AbstractScanQrCodeViewModel.QrCodeType.WITHDRAW_AT_AGENT
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.PermissionUtils
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.checkSelfPermissions
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.transactions.buygoods.BuyGoodsActivity
import com.obsarix.transactions.flows.BusinessWithdrawalFlow
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.flows.MoveMoneyFlow
import com.obsarix.transactions.flows.PayBillFlow
import com.obsarix.transactions.flows.PayCustomerFlow
import com.obsarix.transactions.flows.SendToBusinessFlow
import com.obsarix.transactions.flows.WithdrawAtAgentFlow
import com.obsarix.transactions.paybill.PayBillActivity
import com.obsarix.utils.attributeId
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentScanQrCodeBinding
import com.dortatra.mpesa.commons.model.TransactionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Hosts the scanner inside an inset-aware fragment and gets its repositories, helpers and view
 * model from Koin injection, so none of them are created here.
 */
class ScanQrCodeFragment : InsetFragment() {

    companion object {

        // Result code a transaction screen returns to resume scanning instead of closing
        const val RETRY_RESULT_CODE = -3
        /**
         * Bundle key that newInstance writes and qrCodeFlow reads back, so both sides must use
         * this same constant.
         */
        private const val KEY_QRCODE_FLOW = "QRCODE_FLOW"
        /**
         * Asked for with request code 1, which onRequestPermissionsResult does not handle;
         * onResume checks the camera grant again instead.
         */
        private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
        /**
         * Asked for with request code 2, whose result onRequestPermissionsResult turns into
         * opening the gallery or showing a settings toast.
         */
        private val GALLERY_PERMISSIONS = arrayOf(PermissionUtils.readMediaImagesPermissions)

        /**
         * Build the fragment through this factory, because qrCodeFlow calls requireArguments,
         * which throws when the fragment was created without an arguments bundle.
         */
        fun newInstance(qrCodeFlow: QRCodeFlow): ScanQrCodeFragment {
            return ScanQrCodeFragment().setArguments {
                putParcelable(KEY_QRCODE_FLOW, qrCodeFlow)
            }
        }
    }

    /**
     * Refreshed on every onPrepareOptionsMenu call, so it points at the item of the menu that was
     * inflated most recently.
     */
    private var flashMenuItem: MenuItem? = null
    /**
     * Binds the already inflated layout, so it may only be read between onViewCreated and the
     * destruction of the view.
     */
    internal val binding by viewBinding {
        FragmentScanQrCodeBinding.bind(it)
    }
    private val activityProvider: ActivityProvider by inject()
    private val configurationRepository: ConfigurationRepository by inject()
    internal val qrHelper: QrHelper by inject()
    private val offlineModeRepository: AbstractOfflineModeRepository by inject()
    private val offlineModeConfiguration: AbstractOfflineModeConfiguration by inject()
    private val miniAppsWrapper: AbstractMiniAppsSDKWrapper by inject()
    /**
     * Gives the view model one QrActionParams per QR code type: an enabled flag read from a
     * boolean resource and the configured minimum and maximum amounts. SEND_TO_BUSINESS reads its
     * limits from POCHI_LA_BIASHARA, PAY_TO_CUSTOMER from PAY_TO_MOBILE, and SELL_FUEL is enabled
     * by a literal true rather than a resource. The block runs on first access to viewModel, so
     * the fragment must already be attached for resources to resolve.
     */
    internal val viewModel: AbstractScanQrCodeViewModel by viewModel {
        parametersOf(
            listOf<QrActionParams>(
                QrActionParams(
                    SEND_MONEY,
                    resources.getBoolean(R.bool.qr_send_money_enabled),
                    configurationRepository.getMinAmountForTransaction(TransactionType.SEND_MONEY),
                    configurationRepository.getMaxAmountForTransaction(TransactionType.SEND_MONEY)
                ),
                QrActionParams(
                    WITHDRAW_AT_AGENT,
                    resources.getBoolean(R.bool.qr_withdraw_at_agent_enabled),
                    configurationRepository.getMinAmountForTransaction(TransactionType.WITHDRAW_AT_AGENT),
                    configurationRepository.getMaxAmountForTransaction(TransactionType.WITHDRAW_AT_AGENT)
                ),
                QrActionParams(
                    BUY_GOODS,
                    resources.getBoolean(R.bool.qr_buy_goods_enabled),
                    configurationRepository.getMinAmountForTransaction(TransactionType.BUY_GOODS),
                    configurationRepository.getMaxAmountForTransaction(TransactionType.BUY_GOODS)
                ),
                QrActionParams(
                    SEND_TO_BUSINESS,
                    resources.getBoolean(R.bool.qr_send_to_business_enabled),
                    configurationRepository.getMinAmountForTransaction(TransactionType.POCHI_LA_BIASHARA),
                    configurationRepository.getMaxAmountForTransaction(TransactionType.POCHI_LA_BIASHARA)
                ),
                QrActionParams(
                    PAY_BILL,
                    resources.getBoolean(R.bool.qr_pay_bill_enabled),
                    configurationRepository.getMinAmountForTransaction(TransactionType.PAY_BILL),
                    configurationRepository.getMaxAmountForTransaction(TransactionType.PAY_BILL)
                ),
                QrActionParams(
                    PAY_TO_CUSTOMER,
                    resources.getBoolean(R.bool.qr_pay_customer_enabled),
                    configurationRepository.getMinAmountForTransaction(TransactionType.PAY_TO_MOBILE),
                    configurationRepository.getMaxAmountForTransaction(TransactionType.PAY_TO_MOBILE)
                ),
                QrActionParams(
                    BUSINESS_WITHDRAWAL,
                    resources.getBoolean(R.bool.qr_withdraw_at_agent_enabled),
                    configurationRepository.getMinAmountForTransaction(TransactionType.BUSINESS_WITHDRAWAL),
                    configurationRepository.getMaxAmountForTransaction(TransactionType.BUSINESS_WITHDRAWAL)
                ),
                QrActionParams(
                    PAY_WITH_MPESA,
                    resources.getBoolean(R.bool.qr_pay_with_mpesa),
                    configurationRepository.getMinAmountForTransaction(TransactionType.PAY_WITH_MPESA),
                    configurationRepository.getMaxAmountForTransaction(TransactionType.PAY_WITH_MPESA)
                ),
                QrActionParams(
                    SELL_FUEL,
                    true,
                    configurationRepository.getMinAmountForTransaction(TransactionType.SELL_FUEL),
                    configurationRepository.getMaxAmountForTransaction(TransactionType.SELL_FUEL)
                )
            )
        )
    }
    /**
     * Evaluated once, on first use, and null when the bundle has no entry under the key; API 33
     * and later use the type-checked getParcelable overload, older releases use the deprecated
     * one.
     */
    private val qrCodeFlow: QRCodeFlow? by lazy {
        val bundle = requireArguments()
        if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(KEY_QRCODE_FLOW, QRCodeFlow::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<QRCodeFlow>(KEY_QRCODE_FLOW)
        }
    }

    // Serialises starting and stopping the camera
    private val mutex = Mutex()

    /**
     * The same handler instance is given to setResultHandler and to resumeCameraPreview. A camera
     * result and a gallery decode therefore both reach processQrCode, and a null result arrives
     * there as null text.
     */
    private val resultHandler = ZXingScannerView.ResultHandler {
        viewModel.processQrCode(it?.text)
    }

    /**
     * Every result code other than RETRY_RESULT_CODE closes the host activity with a slide-down
     * exit. For example, backing out of the screen gives RESULT_CANCELED (0), which is not -3, so
     * the activity finishes; a result of -3 calls startScanner again so that scanning resumes.
     */
    private val transactionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != RETRY_RESULT_CODE) {
            activity?.finish()
            activity?.overridePendingTransition(0, R.anim.slide_down)
        } else {
            startScanner()
        }
    }

    /**
     * Only RESULT_OK is handled, so cancelling the picker leaves the scanner as it was. Glide
     * decodes the chosen URI into a bitmap and calls onResourceReady on the main thread. Whatever
     * qrHelper.readQrCode returns, a null included, goes to processQrCode, the same entry point
     * the camera uses.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val selectedImageUri = it.data?.data
            L.v("onActivityResult " + it.data + " " + selectedImageUri)
            if (selectedImageUri != null) {
                Glide.with(requireContext())
                    .asBitmap()
                    .load(selectedImageUri)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            viewModel.processQrCode(qrHelper.readQrCode(resource))
                        }

                        // The bitmap is used only inside onResourceReady and nothing holds on to
                        // it, so there is nothing to release when Glide clears the target.
                        override fun onLoadCleared(placeholder: Drawable?) = Unit
                    })
            } else {
                // A successful picker result without a URI is treated as an unreadable code and
                // shows an error toast for 2000 ms.
                binding.actionToast.show(
                    ToastView.Type.Error(
                        message = TextResource(R.string.qrCode_scan_invalid)
                    ),
                    2000L
                )
            }
        }
    }

    /**
     * Returns null until the view exists, because the inset target is looked up in the inflated
     * layout.
     */
    override fun getViewToInset(): View? {
        return view?.findViewById(R.id.insetContent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Without this call the fragment gets no onCreateOptionsMenu or onPrepareOptionsMenu, and
        // the flash toggle never appears.
        setHasOptionsMenu(true)

        // Asks only on first creation, so a restored fragment, after rotation for example, does
        // not prompt again; onResume shows the permission layout if access is still missing.
        if (savedInstanceState == null) {
            if (activity?.checkSelfPermissions(*CAMERA_PERMISSIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(CAMERA_PERMISSIONS, 1)
            }
        }

        return inflater.inflate(R.layout.fragment_scan_qr_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the formats, mask and result handler before onResume starts the camera; the camera
        // itself is not started here.
        startScanner()

        binding.apply {
            // When the rationale check is true the system dialog can still be shown, so permission
            // is requested again. When it is false, as after a permanent denial, only the app
            // settings screen can grant access.
            layoutCameraPermissions.enablePermissionAction.setSingleClickListener {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    requestPermissions(CAMERA_PERMISSIONS, 1)
                } else {
                    IntentUtils.startPermissionSettingsScreen(requireContext())
                }
            }
            layoutCameraPermissions.enablePermissionText.setText(R.string.qrCode_enablePermission_text)
            hintText.setText(viewModel.hint)
            // Opens the picker straight away when read access is already granted; otherwise the
            // request with code 2 leads to openGallery through onRequestPermissionsResult.
            galleryAction.setSingleClickListener {
                if (activity?.checkSelfPermissions(*GALLERY_PERMISSIONS) == PackageManager.PERMISSION_GRANTED) {
                    openGallery()
                } else {
                    requestPermissions(GALLERY_PERMISSIONS, 2)
                }
            }
        }

        // Each view model stream is routed to one handler, and nonNullObserve only delivers
        // non-null values, so the handlers never see null.
        nonNullObserve(viewModel.qrCodeError) {
            onQrCodeError(it)
        }

        nonNullObserve(viewModel.qrCodeType) {
            onQrType(it)
        }

        nonNullObserve(viewModel.openMiniAppFromUrl) {
            onOpenMiniAppFromUrl(it)
        }

        nonNullObserve(viewModel.openMiniApp) {
            onOpenMiniApp(it)
        }

        nonNullObserve(viewModel.showToast) {
            showToastMessage(it)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            // The grant is checked on every resume, so permission given in the system dialog or on
            // the settings screen shows the scanner as soon as the fragment comes back to the
            // foreground.
            if (activity?.checkSelfPermissions(*CAMERA_PERMISSIONS) == PackageManager.PERMISSION_GRANTED) {
                layoutCameraPermissions.permissionsContainer.visibility = View.GONE
                scannerView.visibility = View.VISIBLE
                hintText.visibility = View.VISIBLE

                // The camera starts on the IO dispatcher, under the same mutex that onPause takes,
                // so a start and the locked part of a pause cannot overlap.
                CoroutineScope(Dispatchers.IO).launch {
                    mutex.withLock {
                        scannerView.startCamera()
                    }
                }
            } else {
                layoutCameraPermissions.permissionsContainer.visibility = View.VISIBLE
                scannerView.visibility = View.GONE
                hintText.visibility = View.GONE
            }
        }
        // Makes onPrepareOptionsMenu run again, so the visibility of the flash item follows the
        // permission state just checked.
        activity?.invalidateOptionsMenu()
    }

    override fun onPause() {
        super.onPause()
        // The lock is taken on the main thread, and stopCamera is then sent to the IO dispatcher
        // from inside a LifecycleRunnable that is built on this fragment's lifecycle.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            mutex.withLock {
                LifecycleRunnable(lifecycle) {
                    CoroutineScope(Dispatchers.IO).launch {
                        binding.scannerView.stopCamera()
                    }
                }.run()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.scan_qr_code, menu)
    }

    /**
     * The flash item is shown only when the camera permission is granted. Its themed icon and its
     * title follow scannerView.flash, so they must be refreshed through invalidateOptionsMenu
     * after any toggle.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        flashMenuItem = menu.findItem(R.id.action_flash)
        if (activity?.checkSelfPermissions(*CAMERA_PERMISSIONS) == PackageManager.PERMISSION_GRANTED) {
            flashMenuItem?.isVisible = true
            if (binding.scannerView.flash) {
                flashMenuItem?.setIcon(R.attr.cameraFlashOnIcon.attributeId)
                flashMenuItem?.setTitle(R.string.common_flash_on)
            } else {
                flashMenuItem?.setIcon(R.attr.cameraFlashOffIcon.attributeId)
                flashMenuItem?.setTitle(R.string.common_flash_off)
            }
        } else {
            flashMenuItem?.isVisible = false
        }
    }

    /**
     * Returning false for other items lets the host activity or the framework handle them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_flash -> {
                binding.scannerView.toggleFlash()
                activity?.invalidateOptionsMenu()
                return true
            }

            else -> return false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the gallery request (code 2) is handled here. If access was denied and the
        // rationale check is false, the user is offered the settings screen in a toast. If the
        // rationale check is still true, nothing is shown and the user can tap the gallery action
        // again.
        if (requestCode == 2) {
            if (activity?.checkSelfPermissions(*GALLERY_PERMISSIONS) == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            } else if (!shouldShowRequestPermissionRationale(PermissionUtils.readMediaImagesPermissions)) {
                binding.actionToast.show(
                    ToastView.Type.Permission(
                        message = TextResource(R.string.qrCode_scan_needGalleryPermission_text),
                        buttonText = TextResource(R.string.qrCode_scan_needGalleryPermission_action),
                        action = {
                            IntentUtils.startPermissionSettingsScreen(requireContext())
                        }
                    ),
                    2000L
                )
            }
        }

    }

    /**
     * Configures the scanner view to autofocus, decode QR codes only, use the themed mask colour
     * and report to resultHandler. Both onViewCreated and the retry result of transactionLauncher
     * call it, and neither call starts or stops the camera.
     */
    private fun startScanner() {
        binding.apply {
            scannerView.setAutoFocus(true)
            scannerView.setFormats(listOf(BarcodeFormat.QR_CODE))
            scannerView.setMaskColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.attr.qrCodeScanMaskColor.attributeId
                )
            )
            scannerView.setResultHandler(resultHandler)
        }
    }

    private fun openGallery() {
        val intent = IntentUtils.createGalleryIntent(requireContext())
        // createGalleryIntent returns null when no app can handle the picker, which is shown as an
        // error toast instead of a launch.
        if (intent == null) {
            binding.actionToast.show(
                ToastView.Type.Error(
                    message = TextResource(R.string.error_gallery_app_not_found)
                ),
                2000L
            )
        } else {
            galleryLauncher.launch(intent)
        }
    }

    /**
     * Shows an information toast whose action opens the offline-mode dashboard on its about page,
     * with a slide-up entry. It also calls resumeCameraPreview first, so the user can scan another
     * code while the toast is visible.
     */
    private fun showOfflineModeToast() {
        val message = TextResource(R.string.offlineMode_toast_unavailableFeature)
        val actionText = TextResource(R.string.offlineMode_toast_actionText)
        val toast = ToastView.Type.Information(
            message,
            actionText,
            {
                startActivity(
                    OfflineModeDashboardActivity.newIntent(
                        requireContext(),
                        OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION
                    )
                )
                activity?.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        )
        binding.scannerView.resumeCameraPreview(resultHandler)
        binding.actionToast.show(toast, 2000L)
    }

    /**
     * Starts the mini-app check screen with the id taken from the QR code and marked as coming
     * from a QR code. finishAffinity then closes this activity and the activities below it in the
     * task that share its affinity.
     */
    internal fun onOpenMiniApp(it: String) {
        startActivity(
            CheckMiniAppActivity.createIntent(
                requireContext(),
                it,
                MiniAppFrom.QR_CODE
            )
        )
        requireActivity().finishAffinity()
    }

    /**
     * Lets the mini-apps wrapper open the URL, then clears this activity and those below it in the
     * task that share its affinity, as onOpenMiniApp does.
     */
    internal fun onOpenMiniAppFromUrl(it: String) {
        miniAppsWrapper.openMiniAppFromUrl(requireContext(), it)
        requireActivity().finishAffinity()
    }

    /**
     * Goes through showToastMessage, so the camera preview resumes and the user can scan again
     * after an invalid code.
     */
    internal fun onQrCodeError(qrErrorMessage: AbstractScanQrCodeViewModel.QrErrorMessage) {
        showToastMessage(ToastView.Type.Error(message = qrErrorMessage.errorMessage))
    }

    /**
     * Maps each decoded transaction to its screen. BuyGoods, PayBill, SendMoney, WithdrawAtAgent,
     * BusinessWithdrawal, PayWithMpesa and SellFuel start through transactionLauncher, so their
     * result codes decide between closing and rescanning. PayToCustomer and SendToBusiness use
     * startActivity and send no result back here. MiniApp, SendToBusiness, BusinessWithdrawal and
     * SellFuel are blocked outright in offline mode; WithdrawAtAgent is blocked only when its
     * quick action is listed as unavailable.
     */
    internal fun onQrType(qrCodeTransaction: AbstractScanQrCodeViewModel.QrCodeTransaction) {
        when (qrCodeTransaction) {
            is QrCodeTransaction.BuyGoods -> {
                // The rapid variant carries only the till number, amount and QR version; the
                // operator id and short code go only into the regular QrCodeFlow.
                val buyGoodsFlow =
                    if (qrCodeFlow?.isRapidFlow == true) {
                        BuyGoodsFlow.RapidActionQrCodeFlow(
                            qrCodeTransaction.tillNumber,
                            qrCodeTransaction.amount?.toDouble(),
                            qrCodeTransaction.qrVersion
                        )
                    } else {
                        BuyGoodsFlow.QrCodeFlow(
                            qrCodeTransaction.tillNumber,
                            qrCodeTransaction.amount?.toDouble(),
                            qrCodeTransaction.qrVersion,
                            qrCodeTransaction.operatorId,
                            qrCodeTransaction.shortCode
                        )
                    }
                L.v("QR Code for Buy Goods Transaction to flow: $buyGoodsFlow")
                transactionLauncher.launch(
                    BuyGoodsActivity.createIntent(
                        requireContext(),
                        buyGoodsFlow
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        requireContext(),
                        R.anim.slide_up,
                        R.anim.no_anim
                    )
                )
            }

            is QrCodeTransaction.PayBill -> {
                val payBillFlow =
                    if (qrCodeFlow?.isRapidFlow == true) {
                        PayBillFlow.RapidActionQrCodeFlow(
                            qrCodeTransaction.payBillNumber,
                            qrCodeTransaction.accountNumber,
                            qrCodeTransaction.amount?.toDouble(),
                            qrCodeTransaction.qrVersion
                        )
                    } else {
                        PayBillFlow.QrCodeFlow(
                            qrCodeTransaction.payBillNumber,
                            qrCodeTransaction.accountNumber,
                            qrCodeTransaction.amount?.toDouble(),
                            qrCodeTransaction.qrVersion
                        )
                    }
                L.v("QR Code for Pay Bill Transaction to flow: $payBillFlow")
                transactionLauncher.launch(
                    PayBillActivity.createIntent(
                        requireContext(),
                        payBillFlow
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        requireContext(),
                        R.anim.slide_up,
                        R.anim.no_anim
                    )
                )
            }

            is QrCodeTransaction.MiniApp -> {
                // Offline mode stops the mini app here; otherwise the transaction goes back to the
                // view model through onMiniApp instead of being opened directly.
                if (offlineModeRepository.onOfflineMode()){
                    showOfflineModeToast()
                }else{
                    viewModel.onMiniApp(qrCodeTransaction)
                }
            }

            is QrCodeTransaction.PayToCustomer -> {
                // activityProvider may return null for this flow, and that case is shown as an
                // invalid-code toast.
                val cashToCashIntent = activityProvider.getPayCustomerIntent(
                    requireContext(),
                    PayCustomerFlow.QrCodeFlow(
                        qrCodeTransaction.msisdn,
                        qrCodeTransaction.amount?.toDouble(),
                        qrCodeTransaction.qrVersion
                    )
                )
                if (cashToCashIntent != null) {
                    startActivity(
                        cashToCashIntent,
                        ActivityOptionsCompat.makeCustomAnimation(
                            requireContext(),
                            R.anim.slide_up,
                            R.anim.no_anim
                        ).toBundle()
                    )
                } else {
                    showToastMessage(ToastView.Type.Error(message = TextResource(R.string.qrCode_scan_invalid)))
                }
            }

            is QrCodeTransaction.SendMoney -> {
                // As with buy goods and pay bill, the rapid flag on the fragment argument picks
                // the rapid flow variant, and both variants take the same msisdn, amount and
                // version.
                val sendMoneyFlow =
                    if (qrCodeFlow?.isRapidFlow == true) {
                        MoveMoneyFlow.SendMoneyFlow.RapidActionQrCodeFlow(
                            qrCodeTransaction.msisdn,
                            qrCodeTransaction.amount?.toDouble(),
                            qrCodeTransaction.qrVersion
                        )
                    } else {
                        MoveMoneyFlow.SendMoneyFlow.QrCodeFlow(
                            qrCodeTransaction.msisdn,
                            qrCodeTransaction.amount?.toDouble(),
                            qrCodeTransaction.qrVersion
                        )
                    }
                L.v("QR Code for Send Money Transaction to flow: $sendMoneyFlow")
                val intent = activityProvider.getQrCodeSendMoneyIntent(
                    requireContext(),
                    sendMoneyFlow
                )

                if (intent != null) {
                    transactionLauncher.launch(
                        intent,
                        ActivityOptionsCompat.makeCustomAnimation(
                            requireContext(),
                            R.anim.slide_up,
                            R.anim.no_anim
                        )
                    )
                } else {
                    showToastMessage(ToastView.Type.Error(message = TextResource(R.string.qrCode_scan_invalid)))
                }
            }

            is QrCodeTransaction.SendToBusiness -> {
                // Checks offline mode before the intent is built, so no transaction screen is
                // prepared while the feature is unavailable.
                if (offlineModeRepository.onOfflineMode()){
                    showOfflineModeToast()
                }else{
                    val businessToBusinessIntent = activityProvider.getSendToBusinessIntent(
                        requireContext(),
                        SendToBusinessFlow.QrCodeFlow(
                            qrCodeTransaction.msisdn,
                            qrCodeTransaction.amount?.toDouble(),
                            qrCodeTransaction.qrVersion
                        )
                    )
                    if (businessToBusinessIntent != null) {
                        startActivity(
                            businessToBusinessIntent,
                            ActivityOptionsCompat.makeCustomAnimation(
                                requireContext(),
                                R.anim.slide_up,
                                R.anim.no_anim
                            ).toBundle()
                        )
                    } else {
                        showToastMessage(ToastView.Type.Error(message = TextResource(R.string.qrCode_scan_invalid)))
                    }
                }
            }

            is QrCodeTransaction.WithdrawAtAgent -> {
                // Unlike the other offline checks, this one also requires the withdraw-at-agent
                // quick action id to appear in the configured list of unavailable quick actions;
                // otherwise the withdrawal goes ahead while offline.
                if (offlineModeRepository.onOfflineMode() &&
                    offlineModeConfiguration.quickActionsUnavailable.contains(R.id.quick_action_withdraw_at_agent_id)) {
                    showOfflineModeToast()
                } else {
                    // Both variants take the same arguments, with the category label decision made
                    // by viewModel.shouldShowCategoryLabel for this transaction.
                    val withdrawAtAgentFlow = if (qrCodeFlow?.isRapidFlow == true) {
                        WithdrawAtAgentFlow.RapidActionQrCodeFlow(
                            qrCodeTransaction.agentNumber,
                            qrCodeTransaction.storeNumber,
                            qrCodeTransaction.amount?.toDouble(),
                            viewModel.shouldShowCategoryLabel(qrCodeTransaction),
                            true,
                            qrCodeTransaction.qrVersion
                        )
                    } else {
                        WithdrawAtAgentFlow.QrCodeFlow(
                            qrCodeTransaction.agentNumber,
                            qrCodeTransaction.storeNumber,
                            qrCodeTransaction.amount?.toDouble(),
                            viewModel.shouldShowCategoryLabel(qrCodeTransaction),
                            true,
                            qrCodeTransaction.qrVersion
                        )
                    }
                    L.v("QR Code for Withdraw At Agent Transaction to flow: $withdrawAtAgentFlow")
                    val withdrawAtAgentIntent = activityProvider.getWithdrawAtAgentIntent(
                        requireContext(),
                        withdrawAtAgentFlow
                    )

                    if (withdrawAtAgentIntent != null) {
                        transactionLauncher.launch(
                            withdrawAtAgentIntent,
                            ActivityOptionsCompat.makeCustomAnimation(
                                requireContext(),
                                R.anim.slide_up,
                                R.anim.no_anim
                            )
                        )
                    } else {
                        showToastMessage(ToastView.Type.Error(message = TextResource(R.string.qrCode_scan_invalid)))
                    }
                }
            }

            is QrCodeTransaction.BusinessWithdrawal -> {
                // Offline mode stops business withdrawal outright, whatever the quick-action
                // configuration says.
                if (offlineModeRepository.onOfflineMode()){
                    showOfflineModeToast()
                }else{
                    val businessWithdrawalIntent = activityProvider.getBusinessWithdrawalIntent(
                        requireContext(),
                        BusinessWithdrawalFlow.QrCodeFlow(
                            qrCodeTransaction.agentNumber,
                            qrCodeTransaction.storeNumber,
                            qrCodeTransaction.amount?.toDouble(),
                            qrCodeTransaction.qrVersion
                        )
                    )
                    if (businessWithdrawalIntent != null) {
                        transactionLauncher.launch(
                            businessWithdrawalIntent,
                            ActivityOptionsCompat.makeCustomAnimation(
                                requireContext(),
                                R.anim.slide_up,
                                R.anim.no_anim
                            )
                        )
                    } else {
                        showToastMessage(ToastView.Type.Error(message = TextResource(R.string.qrCode_scan_invalid)))
                    }
                }
            }

            is QrCodeTransaction.PayWithMpesa -> {
                // The whole qrCodeFlow argument, which may be null, and the decoded transaction go
                // to activityProvider, which builds the intent.
                val intent = activityProvider.getPayWithMpesaActivity(
                    requireContext(),
                    qrCodeFlow,
                    qrCodeTransaction
                )
                if (intent != null) {
                    transactionLauncher.launch(
                        intent,
                        ActivityOptionsCompat.makeCustomAnimation(
                            requireContext(),
                            R.anim.slide_up,
                            R.anim.no_anim
                        )
                    )
                } else {
                    showToastMessage(ToastView.Type.Error(message = TextResource(R.string.qrCode_scan_invalid)))
                }

            }

            is QrCodeTransaction.SellFuel -> {
                // Sell fuel is blocked in offline mode, and when online it passes only the fuel
                // code with a QR-code initiation type.
                if (offlineModeRepository.onOfflineMode()){
                    showOfflineModeToast()
                }else{
                    val sellFuelIntent = activityProvider.getSellFuelActivity(
                        requireContext(), InitiationType.QR_CODE, qrCodeTransaction.fuelCode
                    )
                    if (sellFuelIntent != null) {
                        // This launch is the only one here that uses no_anim for both the entry
                        // and the exit animation.
                        transactionLauncher.launch(
                            sellFuelIntent,
                            ActivityOptionsCompat.makeCustomAnimation(
                                requireContext(),
                                R.anim.no_anim,
                                R.anim.no_anim
                            )
                        )
                    } else {
                        showToastMessage(ToastView.Type.Error(message = TextResource(R.string.qrCode_scan_invalid)))
                    }
                }
            }
        }
        // Runs after every branch above, including those that only showed a toast, so a
        // TransactionFlow argument always clears this activity and those below it in the task that
        // share its affinity.
        if (qrCodeFlow is QRCodeFlow.TransactionFlow) {
            requireActivity().finishAffinity()
        }
    }

    /**
     * Re-arms the scanner before showing the toast, so the camera keeps scanning during the 2000
     * ms the toast is visible.
     */
    internal fun showToastMessage(toastType: ToastView.Type) {
        binding.scannerView.resumeCameraPreview(resultHandler)
        binding.actionToast.show(toastType, 2000L)
    }

    /**
     * Uses the same choice as the permission button in onViewCreated: request again while a
     * rationale may be shown, otherwise open the app settings screen.
     */
    internal fun requestCameraPermissionClick() {
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            requestPermissions(CAMERA_PERMISSIONS, 1)
        } else {
            IntentUtils.startPermissionSettingsScreen(requireContext())
        }
    }
}
