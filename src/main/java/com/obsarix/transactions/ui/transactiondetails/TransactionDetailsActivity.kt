/*
 * Shows one transaction on an Android screen and lets the user act on it. The transaction and its
 * options arrive as intent extras written by newInstance, and lazy properties read each extra on
 * first access. onCreate passes those values to a Koin-built details view model. It then attaches
 * observers on that model and on the reversal, categorization and cashier-mode models, and only
 * after that calls init. Clicks on quick actions, the category sheet and dialogs call into those
 * models, whose LiveData emissions drive the rendering methods. Some calls go through the
 * companion's dispatch, which picks a branch from its arithmetic key.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityTransactionDetailsBinding
import com.obsarix.cashiermode.viewmodel.AbstractCashierModeAssignmentViewModel
import com.obsarix.categories.CategorizationViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.exportstatements.file.DownloadFileType
import com.obsarix.favorites.ui.ManageFavoriteBottomSheetDialogFragment
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.ui.views.OnActionClickListener
import com.obsarix.home.ui.views.QuickActionsLayout
import com.obsarix.locale.LocaleProvider
import com.obsarix.offlinemode.OfflineModeDashboardActivity
import com.obsarix.pdfviewer.PdfViewDelegate
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.SafeClickListener
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.todo
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.transactions.flows.MoveMoneyFlow
import com.obsarix.transactions.flows.PayCustomerFlow
import com.obsarix.transactions.models.ShareTransactionDetailsState
import com.obsarix.transactions.reversal.TransactionReversalHelper
import com.obsarix.transactions.reversal.TransactionReversalViewModel
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAdapter
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.transactiondetails.viewmodels.AbstractTransactionDetailsViewModel
import com.obsarix.transactions.ui.transactiondetails.viewmodels.model.DownloadReceiptState
import com.obsarix.transactions.ui.transactiondetails.viewmodels.model.SendAgainData
import com.obsarix.transactions.ui.validatetransaction.RevertTransactionData
import com.obsarix.utils.ClipboardUtils
import com.obsarix.utils.DateHelper
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.LifecycleRunnable
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.bireporting.type.ReversalType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.applyLocaleTime
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import runtime.CipherState
import runtime.DecodeCache
import runtime.DecodeState
import runtime.ReflectionRegistry
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * Screen showing one transaction; it handles item clicks from the confirm-info list and results
 * from the download-file sheet, and takes its options from intent extras read through the helpers
 * below. It lets the user change the transaction's category, record or remove a sale, reverse it,
 * download or share it, add the other party to favourites and send again.
 */
public class TransactionDetailsActivity : BaseActivity(), ConfirmInfoAdapter.OnItemClicked, DownloadFileBottomSheetDialog.IDownloadFileResults {

    /**
     * Set while the category tooltip is shown; cleared when it is hidden by an outside touch, so a
     * later SHOW state cannot stack a second balloon.
     */
    internal var tooltipCategorySelected: TooltipBalloon? = null
    /**
     * Created on the first setLoadingVisible(true) and reused for later loading phases. onDestroy
     * dismisses it and sets it back to null, so a later show starts from a fresh dialog.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null
    /**
     * Assigned by setupInfoList during onCreate. updateInfoItems and onOfflineModeChanged reach it
     * through a safe call, so calls made before that assignment do nothing.
     */
    private var confirmAdapter: ConfirmInfoAdapter? = null
    /**
     * Built in onCreate with the saved-state bundle. It receives the download sheet's cancel and
     * success callbacks and writes its own entries in onSaveInstanceState.
     */
    private var pdfDelegate: PdfViewDelegate? = null

    /**
     * Set once in onCreate through Koin's getViewModel with the parameters from
     * viewModelParameters. Observers, click handlers and onSaveInstanceState read it afterwards.
     * Being lateinit, reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: AbstractTransactionDetailsViewModel
    private var quickActionSection: QuickActionSection? = null

    /**
     * Each of these lazies computes its value on first read and then keeps returning the same
     * object; the typed getters below cast it. Because the transaction object is kept, a
     * recordSaleInfo written by handleRecordSaleResult is still there when finishWithResult puts
     * the transaction into the result intent.
     */
    private val requiredSafeValue: Lazy<*>
    private val optionalSafeValue: Lazy<*>
    private val lazyState: Lazy<*>
    private val lazyDetails: Lazy<*>
    private val optionalSafeExtra: Lazy<*>
    private val requiredSafeExtra: Lazy<*>
    private val lazyActions: Lazy<*>
    private val lazySections: Lazy<*>
    private val lazyFlags: Lazy<*>
    private val lazyText: Lazy<*>
    private val lazyLabel: Lazy<*>
    private var selectedIndex: Int
    private val reversalViewModelLazy: Lazy<*>
    private val categorizationViewModelLazy: Lazy<*>
    private val activityProviderLazy: Lazy<*>
    private val localeProviderLazy: Lazy<*>
    private val dateHelperLazy: Lazy<*>
    private val cashierModeViewModelLazy: Lazy<*>
    private val safeClickListener: SafeClickListener
    private val primaryResultLauncher: ActivityResultLauncher<Intent>
    private val secondaryResultLauncher: ActivityResultLauncher<Intent>
    private val auxiliaryResultLauncher: ActivityResultLauncher<Intent>
    private val bindingLazy: Lazy<*>

    /**
     * Runs at construction, before onCreate. None of the lazy initialisers runs here. The lambdas
     * only capture this and read their intent extra on first access, which happens from onCreate
     * onward.
     */
    init {
        requiredSafeValue = lazy(TransactionInfoExtractor(this, true, this))
        optionalSafeValue = lazy(AnalyticsScreenExtractor(this, false, this))
        lazyState = lazy { isCancelledFrom(this) }
        lazyDetails = lazy { isRycRequestEnabledFrom(this) }
        optionalSafeExtra = lazy(InitiationTypeExtractor(this, false, this))
        requiredSafeExtra = lazy { accountRefNumberFrom(this) }
        lazyActions = lazy { reloadTransactionInformationFrom(this) }
        lazySections = lazy { isShownAsModalFrom(this) }
        // returnsUpdatedTransaction takes a packed argument array and returns Any, so the lambda
        // casts the Boolean back. The value comes from the return_updated_transaction extra, which
        // newInstance fills from fromSearch.
        lazyFlags = lazy { returnsUpdatedTransaction(arrayOf(this)) as Boolean }
        lazyText = lazy { notificationIdFrom(this) }
        lazyLabel = lazy { accountTypeFrom(this) }
        selectedIndex = -1
        // NONE skips locking, so these view model lazies depend on being first read from one
        // thread. The SYNCHRONIZED lazies below lock, so concurrent first reads still produce a
        // single instance.
        reversalViewModelLazy = lazy(LazyThreadSafetyMode.NONE,
                TransactionReversalViewModelProvider(this, null, null, null))
        categorizationViewModelLazy = lazy(LazyThreadSafetyMode.NONE,
                CategorizationViewModelProvider(this, null, null, null))
        // The activity provider, locale provider and date helper are resolved through these
        // SYNCHRONIZED lazies when first read. setupTitle needs the last two, and the
        // intent-building members need the first.
        activityProviderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                TransactionDetailsActivitySpecialInjectDefault1(this, null, null))
        localeProviderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                TransactionDetailsActivitySpecialInjectDefault2(this, null, null))
        dateHelperLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DateHelperLookup(this, null, null))
        cashierModeViewModelLazy = lazy(LazyThreadSafetyMode.NONE,
                CashierModeAssignmentViewModelProvider(this, null, null, null))
        // The download-receipt quick action calls this listener's onClick with the clicked view.
        // The lambda ignores the view and forwards to viewModel.onDownloadReceiptClick.
        safeClickListener = SafeClickListener(onSafeClick = { _: View -> viewModel.onDownloadReceiptClick() })

        // The result callbacks are classes resolved and instantiated at runtime.
        val firstContract = ActivityResultContracts.StartActivityForResult()
        // Looks up the callback constructor in ReflectionRegistry's cache under a fixed key. On a
        // miss it resolves the class from three computed arguments, takes the constructor that
        // accepts this activity, and stores it so later lookups skip resolution. The new instance
        // gets this activity as its only argument.
        val firstCallback = try {
            val args = arrayOf<Any?>(this)
            var constructor: Any? = ReflectionRegistry.cache.get(1054663530)
            if (constructor == null) {
                val keyChar = (KeyEvent.keyCodeFromString("") + 55829).toChar()
                val keyLength = ImageFormat.getBitsPerPixel(0) + 81
                val complexToFloat = TypedValue.complexToFloat(0)
                constructor = (ReflectionRegistry.resolveClass(keyChar, keyLength,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 29751) as Class<*>)
                        .getDeclaredConstructor(TransactionDetailsActivity::class.java)
                ReflectionRegistry.cache.put(1054663530, constructor)
            }
            (constructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            // A constructor called reflectively wraps its exception in InvocationTargetException.
            // Rethrowing the cause surfaces the original exception, which then propagates out of
            // the activity's construction.
            throw e.cause ?: e
        }
        // AndroidX requires registerForActivityResult to run before the activity reaches STARTED,
        // and registering during construction meets that. The cast expects the reflectively built
        // object to implement ActivityResultCallback<ActivityResult>; if it does not, a
        // ClassCastException is thrown here.
        val firstLauncher = registerForActivityResult(firstContract,
                firstCallback as ActivityResultCallback<ActivityResult>)
        primaryResultLauncher = firstLauncher

        val secondContract = ActivityResultContracts.StartActivityForResult()
        // Same lookup as the first callback, under its own cache key and with different arguments
        // for class resolution.
        val secondCallback = try {
            val args = arrayOf<Any?>(this)
            var constructor: Any? = ReflectionRegistry.cache.get(-2081618025)
            if (constructor == null) {
                val keyChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                val minVolume = AudioTrack.getMinVolume()
                constructor = (ReflectionRegistry.resolveClass(keyChar,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 82,
                        29830 - ImageFormat.getBitsPerPixel(0)) as Class<*>)
                        .getDeclaredConstructor(TransactionDetailsActivity::class.java)
                ReflectionRegistry.cache.put(-2081618025, constructor)
            }
            (constructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val secondLauncher = registerForActivityResult(secondContract,
                secondCallback as ActivityResultCallback<ActivityResult>)
        secondaryResultLauncher = secondLauncher

        val thirdContract = ActivityResultContracts.StartActivityForResult()
        // Third callback, resolved and cached the same way under a third key.
        val thirdCallback = try {
            val args = arrayOf<Any?>(this)
            var constructor: Any? = ReflectionRegistry.cache.get(108378088)
            if (constructor == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val keyChar = ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                        + 20756).toChar()
                val keyLength = TextUtils.indexOf("", "", 0) + 78
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                constructor = (ReflectionRegistry.resolveClass(keyChar, keyLength,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 29672) as Class<*>)
                        .getDeclaredConstructor(TransactionDetailsActivity::class.java)
                ReflectionRegistry.cache.put(108378088, constructor)
            }
            (constructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val thirdLauncher = registerForActivityResult(thirdContract,
                thirdCallback as ActivityResultCallback<ActivityResult>)
        // The three launchers are exposed below as reversalBottomSheetLauncher, revertLauncher and
        // sayThanksLauncher.
        auxiliaryResultLauncher = thirdLauncher

        // The binding is inflated on its first read, which is setContentView in onCreate. NONE
        // means no locking around that first read.
        bindingLazy = lazy(LazyThreadSafetyMode.NONE, TransactionDetailsBindingInflater(this))
    }

    // Typed views of the lazies above, under the names the members below read.
    private val binding: ActivityTransactionDetailsBinding
        get() = bindingLazy.value as ActivityTransactionDetailsBinding

    /**
     * Function form of the binding getter. Both forms return the same lazily inflated object.
     */
    private fun binding(): ActivityTransactionDetailsBinding = binding

    private val transactionInfo: TransactionInfo
        get() {
            // flowIndexA and flowIndexB are companion counters shared by every instance. Each
            // update is taken modulo 128, so they stay between 0 and 127, and the returned
            // transaction does not depend on them.
            flowIndexA = (flowIndexB + 41) % 128
            val value = requiredSafeValue.value as TransactionInfo
            flowIndexB = (flowIndexA + 23) % 128
            return value
        }

    private fun transactionInfo(): TransactionInfo = transactionInfo

    private val analyticsScreen: AnalyticsScreen
        get() {
            val step = flowIndexB + 31
            flowIndexA = step % 128
            // The analytics screen extra supplies the feature name for this screen's button-click
            // events; trackCategoryChange also takes its screen name from it.
            val value = optionalSafeValue.value as AnalyticsScreen
            return value
        }

    private fun analyticsScreen(): AnalyticsScreen = analyticsScreen

    private val isCancelled: Boolean
        get() = lazyState.value as Boolean

    private val isRycEnabled: Boolean
        get() = lazyDetails.value as Boolean

    private val initializationType: InitiationType
        get() = optionalSafeExtra.value as InitiationType

    private val referenceNumber: String?
        get() = requiredSafeExtra.value as String?

    private val isReloadRequired: Boolean
        get() = lazyActions.value as Boolean

    /** A screen shown as a modal slides up, closes with the close icon and slides down on exit. */
    private val isShownAsModal: Boolean
        get() = lazySections.value as Boolean

    /**
     * The back button shows a close icon exactly when the screen is shown as a modal.
     */
    private val hasCloseIcon: Boolean
        get() = isShownAsModal

    /**
     * Modal screens exit with no_anim and slide_down in finishWithResult; all others use the side
     * animations.
     */
    private fun useNoAnimExit(): Boolean = isShownAsModal

    /**
     * True only when the opening intent set return_updated_transaction. finishWithResult then sets
     * RESULT_OK with the transaction attached.
     */
    private fun hasUpdatedTransaction(): Boolean = lazyFlags.value as Boolean

    private val notificationId: String?
        get() = lazyText.value as String?

    private val accountType: String?
        get() = lazyLabel.value as String?

    private fun reversalViewModel(): TransactionReversalViewModel =
            reversalViewModelLazy.value as TransactionReversalViewModel

    /**
     * Supplies the category list for the change-category sheet and the loading and result LiveData
     * observed in onCreate.
     */
    private val categorizationViewModel: CategorizationViewModel
        get() = categorizationViewModelLazy.value as CategorizationViewModel

    private fun categorizationViewModel(): CategorizationViewModel = categorizationViewModel

    /**
     * Builds the intents for the revert, say-thanks, send-money and pay-customer screens.
     */
    private fun activityProvider(): ActivityProvider = activityProviderLazy.value as ActivityProvider

    /**
     * The locale used to format the header date in setupTitle.
     */
    private val localeProvider: LocaleProvider
        get() = localeProviderLazy.value as LocaleProvider

    private val dateHelper: DateHelper
        get() = dateHelperLazy.value as DateHelper

    private val cashierModeViewModel: AbstractCashierModeAssignmentViewModel
        get() = cashierModeViewModelLazy.value as AbstractCashierModeAssignmentViewModel

    private fun cashierModeViewModel(): AbstractCashierModeAssignmentViewModel = cashierModeViewModel

    private val safeClickDownloadReceipt: SafeClickListener
        get() = safeClickListener

    private val reversalBottomSheetLauncher: ActivityResultLauncher<Intent>
        get() = primaryResultLauncher

    private val revertLauncher: ActivityResultLauncher<Intent>
        get() = secondaryResultLauncher

    private val sayThanksLauncher: ActivityResultLauncher<Intent>
        get() = auxiliaryResultLauncher

    /**
     * Order matters here. setContentView inflates the binding before the PDF delegate and the
     * views use it. The view model exists before setupInfoList asks it for the number hint.
     * viewModel.init runs last, so every observer is attached before the model starts its work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The delegate shows its messages on the secondary toast and restores its own state from
        // savedInstanceState.
        pdfDelegate = PdfViewDelegate(this, binding.secondaryToast, savedInstanceState)
        // The saved bundle is handed to the view model parameters, so the model can restore what
        // its saveInstanceState wrote.
        viewModel = getViewModel(parameters = { viewModelParameters(this, savedInstanceState) })
        setupBackButton()
        // A non-null hint from the view model is resolved to a string; a null hint passes null
        // info text to the adapter.
        setupInfoList(arrayOf(this, viewModel.getNumberHint()?.let { getStringRes(it) }))

        // Each observer is bound to this activity's lifecycle. Emissions arrive only while the
        // activity is at least started, and the observer is removed on destroy.
        viewModel.loading.observe(this) { renderResource(it) }
        viewModel.infoItems.observe(this) { updateInfoItems(it) }
        viewModel.quickActions.observe(this) { showQuickActions(it) }
        // Pair-valued events are destructured by companion helpers. Secondary toasts go through
        // dispatch key 12, which posts them to the toast view instead of showing them at once.
        viewModel.showSecondaryToast.observe(this) { onToastStateChanged(this, it) }
        viewModel.onRevertTransaction.observe(this) { onRevertRequested(this, it) }
        viewModel.onDownloadReceiptTransactionState.observe(this) { handleDownloadReceiptState(it) }
        viewModel.onShareTransactionState.observe(this) { shareDetails(it) }
        viewModel.onClipBoardCopy.observe(this) { copyToClipboard(it) }
        viewModel.onSendAgain.observe(this) { startSendAgain(it) }

        // The reversal model's loading pair marks one quick action as LOADING or DEFAULT. The
        // reverseData event only tells the details model that the reversal was submitted.
        reversalViewModel().onRevertTransactionLoading.observe(this) { onSectionFlagChanged(this, it) }
        reversalViewModel().reverseData.observe(this) { onReversalSubmitted(this, it) }
        reversalViewModel().showRevertBottomSheet.observe(this) { showReversalBottomSheet(it) }
        reversalViewModel().launchRevertTransactionReasons.observe(this) { launchRevertTransaction(it) }
        reversalViewModel().showActionToast.observe(this) { onToastEvent(this, it) }
        reversalViewModel().showSecondaryToast.observe(this) { onToastEventReceived(this, it) }

        // A null value counts as false in both observers: loading hides the dialog, and a null
        // category result is handled as a failure.
        categorizationViewModel.loading.observe(this) { setLoadingVisible(it == true) }
        categorizationViewModel.categoryData.observe(this) { trackCategoryChange(it == true) }
        // Assignment results are handled only when they refer to this screen's transaction id.
        cashierModeViewModel.assignmentResult.observe(this) { handleRecordSaleResult(it) }

        viewModel.init()
    }

    /**
     * pdfDelegate is set in onCreate, so saving state before it has been assigned skips it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model writes into the same bundle. On recreation the bundle returns to it
        // through viewModelParameters.
        pdfDelegate?.saveInstanceState(outState)
        viewModel.saveInstanceState(outState)
    }

    override fun onBackPressed() {
        // Does not call super. finishWithResult sets the optional result, finishes and chooses the
        // exit animation, and the on-screen back button reaches the same path.
        finishWithResult()
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        loadingDialog=null
    }

    override fun onCategoryTooltip(anchorView: View) {
        // Each call attaches another observer bound to the given anchor view. The click is
        // reported to the view model only afterwards, so the observer is already in place for the
        // state the model emits.
        viewModel.onCategoryTooltipState.observe(this, OnCategoryTooltipObserver(this, anchorView))
        viewModel.onCategoryTooltipClick()
    }

    override fun onTransactionIdClick(transactionId: String) {
        viewModel.onTransactionIdClick(transactionId)
    }

    override fun onCancel(dialog: DownloadFileBottomSheetDialog) {
        // Both download sheet results go to the PDF delegate; onSuccess passes on the data and
        // filename but not downloadFileType.
        pdfDelegate?.onCancel(dialog)
    }

    override fun onSuccess(
        dialog: DownloadFileBottomSheetDialog,
        data: String,
        filename: TextResource,
        downloadFileType: DownloadFileType?,
    ) {
        pdfDelegate?.onSuccess(dialog, data, filename)
    }

    override fun onCategoryClicked() {
        // offlineModeStatus is a non-null Boolean here, so the two branches cover every case.
        // Offline shows the unavailable-feature toast, and online opens the category sheet.
        when (viewModel.offlineModeStatus) {
            true -> showOfflineModeToast()
            false -> {
                // The sheet lists the categorization model's categories, opens half expanded, and
                // passes the chosen option to onCategoryActionClicked.
                BottomSheetDialog.Builder()
                    .setQuickOptions(categorizationViewModel().categories)
                    .setQuickOptionsAction {
                        onCategoryActionClicked(it)
                    }
                    .setInitialState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                    .setFadingEdges(true)
                    .disableDialogRecreation()
                    .build()
                    .show(supportFragmentManager, "change_category_tag")
            }
        }
    }

    private fun setupBackButton() {
        setupTitle()
        // The icon follows isShownAsModal. Either icon leads to onBackPressed and therefore to
        // finishWithResult.
        binding.backButton.setImageResource(if (hasCloseIcon) R.drawable.ic_icon_close else R.drawable.ic_icon_back)
        binding.backButton.setOnClickListener { onBackButtonClick(this@TransactionDetailsActivity) }
    }

    private fun setupTitle() {
        // The title is the transaction date formatted with PATTERN in the provider's locale. The
        // date helper's custom translations are applied to the formatter first.
        val customTranslations = dateHelper.customTranslations
        binding.transactionHeaderBarTitle.text = DateUtils
            .getTranslatableDateFormatter(PATTERN, localeProvider.getLocale(), customTranslations)
            .applyLocaleTime()
            .format(transactionInfo.date)
    }

    private fun showDownloadReceipt(
        downloadReceipt: DownloadFileBottomSheetDialog.DownloadFileBottomSheetData.DownloadReceipt
    ) {
        val downloadFileBottomSheetDialog =
            DownloadFileBottomSheetDialog.newInstance(downloadReceipt)
        // The sheet cannot be cancelled by back or an outside touch, and
        // setFinishOnTouchOutside(false) keeps an outside touch from finishing this activity. The
        // sheet reports back through onCancel or onSuccess.
        downloadFileBottomSheetDialog.isCancelable = false
        this.setFinishOnTouchOutside(false)
        downloadFileBottomSheetDialog.show(supportFragmentManager, downloadFileBottomSheetDialog.tag)
    }

    private fun updateInfoItems(items: List<ConfirmInfoItem>?) {
        // A null list leaves the adapter's current items unchanged.
        items?.let {
            confirmAdapter?.setItemsList(items)
        }
    }

    private fun showQuickActions(actions: List<QuickActionSection>?) {
        // A null or empty list hides the quick actions row. Otherwise the layout is shown, rebound
        // with the list and given a fresh click listener on every emission.
        if (actions != null && actions.isNotEmpty()) {
            // Tooltip Action
            actions.find { it.quickActionTooltip != null }?.also {
                tooltipAction = it
            }

            binding.quickActions.isVisible = true
            binding.quickActions.setQuickActions(actions)
            binding.quickActions.setOnActionClickListener(
                object : OnActionClickListener {
                    override fun onActionClicked(
                        action: QuickActionSection,
                        view: View,
                        labelLineCount: Int,
                    ) {
                        // While offline, a greyed-out action only shows the unavailable-feature
                        // toast. Enabled actions still run while offline.
                        if (viewModel.offlineModeStatus && action.action.state == QuickActionState.GREYED_OUT) {
                            showOfflineModeToast()
                            return
                        }
                        when (action.action.id) {
                            R.id.transaction_action_add_to_favorites_id -> toggleFavorite(action)
                            R.id.transaction_action_reverse_transaction_id -> onReverseTransactionClicked(
                                arrayOf(this@TransactionDetailsActivity, action),
                            )
                            R.id.transaction_action_assign_self -> recordSaleByMe()
                            R.id.transaction_action_remove_self -> showRemoveRecordSheet()
                            R.id.transaction_action_download_receipt_id -> safeClickDownloadReceipt.onClick(
                                view,
                            )
                            R.id.transaction_action_share_details_id -> viewModel.onShareDetailsClicks()
                            R.id.transaction_action_say_thanks_id -> launchSayThanks()
                            R.id.transaction_action_send_again_id -> onSendAgainClicked()
                            else -> this@TransactionDetailsActivity.todo()
                        }
                    }
                },
            )
        } else {
            binding.quickActions.isVisible = false
        }
    }

    /**
     * Holds the last section found with a tooltip. showQuickActionTooltip passes it to the layout,
     * and it stays null until some list has carried one.
     */
    private var tooltipAction: QuickActionSection? = null

    /**
     * The tooltip section is set on the layout before it is shown within lifecycleScope.
     * Dismissing it is reported through viewModel.wasActionTooltipDismiss.
     */
    private fun showQuickActionTooltip() {
        binding.quickActions.setQuickActionTooltip(tooltipAction)

        binding.quickActions.showActionTooltip(
            onDismissListener = { viewModel.wasActionTooltipDismiss() },
            scope = lifecycleScope,
        )
    }

    private fun handleDownloadReceiptState(downloadReceiptState: DownloadReceiptState?) {
        // Only ShowDownloadReceiptBottomSheet opens the sheet. Every other state, null included,
        // shows the offline unavailable-feature toast.
        when (downloadReceiptState) {
            is DownloadReceiptState.ShowDownloadReceiptBottomSheet -> showDownloadReceipt(
                downloadReceiptState.downloadFileBottomSheetData,
            )
            else -> {
                showOfflineModeToast()
            }
        }
    }

    private fun shareDetails(state: ShareTransactionDetailsState) {
        // Only ShareDetailsData launches the share intent with the resolved text; other states are
        // ignored.
        when (state) {
            is ShareTransactionDetailsState.ShareDetailsData -> IntentUtils.launchShareDetails(
                this,
                getStringRes(state.textResource),
            )
            else -> {}
        }
    }

    private fun toggleFavorite(action: QuickActionSection) {
        // An active favourite opens the edit dialog with the stored favourite name. Otherwise the
        // add dialog is prefilled with the sender's name. Each branch logs its own button name.
        val dialog = if (action.action.isActive) {

            sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent(feature = analyticsScreen.featureName, screenName = "Transaction Details", buttonName = "Edit Favourite"))
            ManageFavoriteBottomSheetDialogFragment.createDialog(
                viewModel.favouriteName,
                true,
                true,
            )
        } else {

            sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent(feature = analyticsScreen.featureName,screenName = "Transaction Details", buttonName = "Add To Favourites"))

            ManageFavoriteBottomSheetDialogFragment.createDialog(
                transactionInfo.senderName,
                false,
                true,
            )
        }

        dialog.setListener(
            object : ManageFavoriteBottomSheetDialogFragment.AddFavoriteClickListener {
                // wasAdded picks the BI operation: Add when true, Edit when false. In both cases
                // the action turns active and the name is saved, with a null name sent as an empty
                // string.
                override fun onDoneClicked(wasAdded: Boolean, newName: String?) {
                    viewModel.reportBIEvent(
                        ReportEvent.NonTransactionEvent.Favorite(
                            transactionInfo.type.operationName,
                            this@TransactionDetailsActivity.initializationType,
                            when (wasAdded) {
                                true -> OperationType.Favorite.Add
                                false -> OperationType.Favorite.Edit
                            },
                        ),
                    )
                    // The action object is flipped before updateQuickAction, so the layout redraws
                    // it in its new state.
                    action.action.isActive = true
                    binding.quickActions.updateQuickAction(action)
                    viewModel.addOrUpdateFavorite(newName ?: "")
                }

                // Deleting reports Remove to BI, sends an analytics click, deletes through the
                // view model and redraws the action as inactive.
                override fun onDeleteClicked() {
                    viewModel.reportBIEvent(
                        ReportEvent.NonTransactionEvent.Favorite(
                            transactionInfo.type.operationName,
                            this@TransactionDetailsActivity.initializationType,
                            OperationType.Favorite.Remove,
                        ),
                    )
                    sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                            feature = analyticsScreen.featureName,
                            screenName = "Transaction Details",
                            buttonName = "Delete Favourite",
                        ),
                    )

                    viewModel.deleteFavorite()
                    action.action.isActive = false
                    binding.quickActions.updateQuickAction(action)
                }
            },
        )
        dialog.show(
            supportFragmentManager,
            dialog.tag,
        )
    }

    /**
     * Holds the category chosen in the sheet until trackCategoryChange learns whether the update
     * succeeded. On success this id is applied to the details view model.
     */
    private var selectedActionId: Int = 0

    private fun onCategoryActionClicked(action: QuickAction) {
        val actionId = action.id
        val labelRes = action.title
        val transactionId = transactionInfo.id
        // The update needs a transaction id. Without one, only an error is logged: no category
        // update and no analytics event.
        if (transactionId != null) {
            selectedActionId = actionId
            // The dispatch key sums to 903627148 + (-903627141) = 7, so case 7 returns the
            // initiation type read from the intent. The current category's action id is passed
            // too, and it is null when the transaction has no category.
            categorizationViewModel.updateCategory(
                actionId,
                transactionInfo.category?.actionId,
                transactionId,
                transactionInfo.type.operationName,
                dispatch(arrayOf<Any?>(this), 903627148, -903627141, System.identityHashCode(this)) as InitiationType,
                null
            )
            sendAnalyticEvent(
                AnalyticsEvent.ButtonClickEvent(
                    analyticsScreen.featureName,
                    "Transaction Details",
                    "${getStringRes(labelRes)} selected"
                )
            )
        } else {
            // Only logged; the user sees no message for a transaction without an id.
            L.e("TransactionId is missing")
        }
    }

    private fun trackCategoryChange(success: Boolean) {
        // The analytics event is sent for every result, success or failure. A null operation name
        // gives an empty transaction_type.
        sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(
                analyticsScreen.featureName,
                analyticsScreen.screenName,
                "Change Transaction Category",
                mapOf("transaction_type" to transactionInfo.type.operationName.orEmpty())
            )
        )
        // Success updates the details view model and shows a two-second success toast. The early
        // return skips the failure path.
        if (success) {
            viewModel.updateCategory(selectedActionId)
            binding.secondaryToast.show(
                ToastView.Type.Success(message = TextResource(R.string.manuallyCategorization_success)),
                2000L
            )
            return
        }
        // Failure path: -414808711 + 414808711 = 0 matches no numbered case, so dispatch's else
        // branch logs and shows the category failure toast.
        dispatch(arrayOf<Any?>(this), -414808711, 414808711, System.identityHashCode(this))
    }

    private fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            // The dialog is created once and then reused; hiding only dismisses it.
            if (loadingDialog == null)
                loadingDialog = FullscreenLoadingDialog(this)

            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    // The progress bar is shown only while loading with a true payload; the details card and
    // header are shown only when neither loading nor failed.
    private fun renderResource(resource: Resource<Boolean>) {
        // Example: a loading resource whose data is false or null does not count as loading, so
        // the card and title stay visible and the spinner stays hidden. Only loading with data
        // true shows the spinner.
        val isLoading = resource.isLoading() && resource.data == true
        val isError = resource.isError()
        binding.transactionLoadingProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.cardView.visibility = if (!isLoading && !isError) View.VISIBLE else View.GONE
        binding.transactionHeaderBarTitle.visibility = if (!isLoading && !isError) View.VISIBLE else View.GONE
        binding.retryPlaceholder.visibility = if (isError) View.VISIBLE else View.GONE
        if (isError) {
            // The retry listener is attached again on every error render. It asks the view model
            // to request the transaction again.
            binding.placeholderButton.setSingleClickListener {
                viewModel.requestTransaction()
            }
        }
    }

    private fun setOfflineMode(isOffline: Boolean) {
        viewModel.setOfflineMode(isOffline)
    }

    private fun showOfflineModeToast() {
        // Posting defers the toast to the view's message queue, wrapped in a LifecycleRunnable
        // with this activity's lifecycle. The toast's action opens the offline-mode information
        // screen with a slide-up animation.
        binding.secondaryToast.post(
            LifecycleRunnable(lifecycle) {
                binding.secondaryToast.show(
                    ToastView.Type.Information(
                        TextResource(R.string.offlineMode_toast_unavailableFeature),
                        TextResource(R.string.offlineMode_toast_actionText),
                        {
                            startActivity(
                                OfflineModeDashboardActivity.newIntent(
                                    this,
                                    OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION
                                )
                            )
                            overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                        }
                    ),
                    2000L
                )
            }
        )
    }

    private fun handleRecordSaleResult(response: AbstractCashierModeAssignmentViewModel.AssignmentResponse?) {
        // Null results and results for other transaction ids are ignored.
        if (response != null && response.transactionId == transactionInfo.id) {
            if (response.wasSuccessful) {
                // Only a successful assignment overwrites recordSaleInfo on the kept transaction
                // object. The details model is told about every matching result, successful or
                // not.
                transactionInfo.recordSaleInfo = response.recordedSaleInfo
            }

            viewModel.onRecordSaleResult(response)
        }
    }

    private fun recordSaleByMe() {
        L.v("Recording Sale by me")
        // The assignment is tagged with the TRANSACTION_DETAILS initiation type, and its outcome
        // comes back through handleRecordSaleResult.
        cashierModeViewModel.addTransactionAssignment(
            transactionInfo,
            initiationType = InitiationType.TRANSACTION_DETAILS,
        )
    }

    private fun showRemoveRecordSheet() {
        L.v("Removing recorded Sale")
        // Confirmation sheet. The negative action is empty, and the error-styled positive button
        // removes the assignment through removeTransactionAssignment.
        BottomSheetDialog.Builder()
            .setTitle(getString(R.string.cashierMode_reportRemove_title))
            .setMessage(getString(R.string.cashierMode_reportRemove_description))
            .setNegativeButton(getString(R.string.cashierMode_reportRemove_closeAction))
            .setNegativeAction { }
            .setPositiveButton(getString(R.string.cashierMode_reportRemove_removeAction))
            .setPositiveBackground(getAttributeId(R.attr.buttonMainErrorBackground))
            .setPositiveAction { removeTransactionAssignment(arrayOf(this)) }
            .removeMinHeight()
            .setTitleCustomMargins(BottomSheetDialog.Margin(top = 24))
            .setMessageCustomMargins(BottomSheetDialog.Margin(bottom = 40))
            .disableDialogRecreation()
            .build()
            .show(supportFragmentManager, "remove_record_sale_details_tag_key")
    }

    private fun onRevertTransaction(
        quickActionSection: QuickActionSection,
        revertTransactionData: RevertTransactionData,
    ) {
        // flagE and flagF are companion counters shared by all instances. These updates stay
        // between 0 and 127 and do not feed into the call's arguments.
        flagE = (flagF + 31) % 128
        reversalViewModel().onRevertTransactionClicked(quickActionSection, revertTransactionData)
        flagF = (flagE + 25) % 128
    }

    private fun setQuickActionLoading(
        section: QuickActionSection,
        isLoading: Boolean,
    ) {
        flagE = (flagF + 111) % 128
        val quickActions: QuickActionsLayout = binding().quickActions
        // true marks the section LOADING and false returns it to DEFAULT on the quick actions
        // layout.
        val state = if (isLoading) {
            flagE = (flagF + 35) % 128
            QuickActionState.LOADING
        } else {
            QuickActionState.DEFAULT
        }
        quickActions.setQuickActionState(section, state)
    }

    private fun showReversalError() {
        binding().secondaryToast.show(
            ToastView.Type.Error(message = TextResource(R.string.transactionReversal_error)),
            2000L,
        )
        flagF = (flagE + 35) % 128
    }

    private fun onReversalResult(result: ActivityResult) {
        // Example: RESULT_OK (-1) reports success to the reversal model, -2 takes the failure path
        // below, and any other code, such as RESULT_CANCELED (0), is ignored.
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
        // A result with no intent gives a null failure code. An intent without
        // EXTRA_TRANSACTION_FAILURE gives -1.
        val failureCode: Int? = if (data != null) {
            data.getIntExtra("EXTRA_TRANSACTION_FAILURE", -1)
        } else {
            flagE = (flagF + 105) % 128
            null
        }
        model.onRevertTransactionActivityFailureResult(failureCode)
    }

    private fun showReversalBottomSheet(
        data: TransactionReversalHelper.TransactionReversalHelperData,
    ) {
        // The helper builds the sheet from the reversal data and receives
        // reversalBottomSheetLauncher. When it returns null, nothing is shown.
        val fragment: DialogFragment? =
            TransactionReversalHelper(data).getReversalBottomSheet(this, reversalBottomSheetLauncher)
        if (fragment != null) {
            flagF = (flagE + 103) % 128
            fragment.show(supportFragmentManager, "reversal_bottom_sheet_tag")
            flagE = (flagF + 87) % 128
        }
    }

    private fun showActionToast(
        toast: ToastView.Type,
        duration: Long,
    ) {
        flagE = (flagF + 117) % 128
        // Action toasts show at once on actionToast, unlike secondary toasts, which dispatch
        // posts.
        binding().actionToast.show(toast, duration)
        flagF = (flagE + 31) % 128
    }

    private fun launchRevertTransaction(data: RevertTransactionData) {
        flagF = (flagE + 13) % 128
        // The revert screen slides up with no animation for this activity. Its result goes to the
        // callback registered for revertLauncher.
        revertLauncher.launch(
            activityProvider().getRevertTransactionIntent(this, data),
            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim),
        )
        flagF = (flagE + 85) % 128
    }

    private fun launchSayThanks() {
        flagE = (flagF + 85) % 128
        // Both dispatch calls resolve members by key sum: 7 gives the initiation type, and
        // -1805578889 + 1805578899 = 10 gives the notification id read from the intent.
        sayThanksLauncher.launch(
            activityProvider().getSayThanksActivityIntent(
                this,
                transactionInfo(),
                dispatch(arrayOf(this), 903627148, -903627141, System.identityHashCode(this)) as InitiationType,
                dispatch(arrayOf(this), -1805578889, 1805578899, System.identityHashCode(this)) as String?,
            ),
        )
    }

    private fun onSayThanksResult(result: ActivityResult) {
        val resultCode = result.resultCode
        // Result -2 shows the generic error toast. RESULT_OK records the reaction and shows the
        // success toast. Any other code, such as a cancel, does nothing.
        if (resultCode != -2) {
            if (resultCode == Activity.RESULT_OK) {
                if (!::viewModel.isInitialized) {
                    flagF = (flagE + 79) % 128
                }
                // The reaction update carries the transaction id with the same initiation type and
                // notification id that were passed to the say-thanks screen.
                viewModel.updateReceiverReaction(
                    transactionInfo().id,
                    dispatch(arrayOf(this), 903627148, -903627141, System.identityHashCode(this)) as InitiationType,
                    dispatch(arrayOf(this), -1805578889, 1805578899, System.identityHashCode(this)) as String?,
                )
                binding().secondaryToast.show(
                    ToastView.Type.Success(message = TextResource(R.string.sayThanks_success_message)),
                    2000L,
                )
                flagE = (flagF + 31) % 128
                return
            }
        } else {
            binding().secondaryToast.show(
                ToastView.Type.Error(message = TextResource(R.string.common_error_generic)),
                2000L,
            )
        }
    }

    private fun onReasonResult(result: ActivityResult) {
        flagE = (flagF + 117) % 128
        val model = reversalViewModel()
        val data = result.data
        // Stays false when the result carries no intent or the intent has no
        // ACTIVITY_REVERT_REASON_DATA extra.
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
        // Shows the toast on actionToast at once, just as showActionToast does.
        binding().actionToast.show(type, duration)
        flagF = (flagE + 25) % 128
    }

    private fun copyToClipboard(transactionId: String) {
        flagE = (flagF + 61) % 128
        ClipboardUtils.setPrimaryClip(this, transactionId)
    }

    private fun finishWithResult() {
        flagE = (flagF + 7) % 128
        // setResult runs before finish, so the caller receives it. Without
        // return_updated_transaction nothing is set here, and the caller gets whatever result was
        // set earlier, by default RESULT_CANCELED.
        if (hasUpdatedTransaction()) {
            val intent = Intent().putExtra("extra_updated_transaction", transactionInfo() as Parcelable)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
        // overridePendingTransition right after finish sets the exit animation: modal screens
        // slide down, and all others use the side animations.
        if (useNoAnimExit()) {
            overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
            return
        }
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
        flagE = (flagF + 73) % 128
    }

    private fun onSendAgainClicked() {
        val featureName = analyticsScreen().featureName
        sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(featureName, "Transaction Details", "Send Again"),
        )
        if (!::viewModel.isInitialized) {
            flagF = (flagE + 75) % 128
        }
        // The view model answers through onSendAgain, which startSendAgain handles.
        viewModel.onSendAgainClicked()
        flagE = (flagF + 99) % 128
    }

    private fun startSendAgain(data: SendAgainData) {
        flagF = (flagE + 81) % 128
        val transactionType: ITransactionType = data.transactionType
        // SEND_MONEY and SEND_MONEY_OD open the send-money flow, and PAY_TO_MOBILE opens the
        // pay-customer flow. Any other type is logged and nothing is started.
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
         * Counters advanced inside decodeString; each update is taken modulo 128.
         */
        private var decodeCounter = 0
        private var decodeCounterMirror = 1
        /**
         * Result key for the updated transaction; finishWithResult writes the same literal.
         */
        const val EXTRA_UPDATED_TRANSACTION = "extra_updated_transaction"
        /**
         * Day, abbreviated month, year and 12-hour time with an AM/PM marker, rendered in the
         * locale from localeProvider.
         */
        private const val PATTERN: String = "dd MMM yyyy, hh:mm a"

        /**
         * Boolean extra read from the revert-reason result in onReasonResult.
         */
        private const val ACTIVITY_REVERT_REASON_DATA: String =
            "ACTIVITY_REVERT_REASON_DATA"

        // Extras the screen reads; newInstance writes them.
        private const val EXTRA_TRANSACTION_INFO = "TransactionInfo"
        /**
         * Several readers below use string literals rather than these constants. The flags
         * show_as_modal, enable_ryc_request_flag, account_type and reload_transaction_information
         * are not among the keys newInstance writes, so intents built there get their defaults.
         */
        private const val EXTRA_ANALYTICS_SCREEN = "AnalyticsScreen"
        private const val EXTRA_INITIATION_TYPE = "initialization_type"
        private const val EXTRA_FORCE_DECLINED = "force_declined"
        private const val EXTRA_ACCOUNT_REF_NUMBER = "account_ref_number"
        private const val EXTRA_NOTIFICATION_ID = "notificationID"
        private const val EXTRA_CHAT_TRANSACTION_ID = "chat_transaction_id"
        private const val EXTRA_RETURN_UPDATED_TRANSACTION = "return_updated_transaction"
        private const val EXTRA_ENABLE_FOOTER = "enable_footer"

        /**
         * charCipherKey is the second argument to the per-character reflective transform in
         * decodeString.
         */
        private var charCipherKey = 0
        private var charSeed = '\u0000'
        private var intSeed = 0
        private var longSeed = 0L
        private var tableOffset = 0
        private var tableLength = 0
        private var tableKey = 0
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null
        private val primaryBytes = byteArrayOf()
        private val primaryBytesKey = 154
        private val secondaryBytes = byteArrayOf()
        private val secondaryBytesKey = 93
        /**
         * Companion-wide counters: case 12 in dispatch sets flowCounter, and the static
         * initializer and the dispatch cases derive flowCounterMirror from it modulo 128.
         */
        internal var flowCounter = 0
        internal var flowCounterMirror = 1

        /**
         * keyLong, keyInt and keyChar are mixed into every output character of decodeText.
         */
        private var keyChar = '\u0000'
        private var keyLong = 0L
        private var keyInt = 0

        /**
         * Shared by all instances because they live in the companion. The getters and extra
         * readers update them on each call.
         */
        @JvmField
        internal var flowIndexA = 0

        @JvmField
        internal var flowIndexB = 0

        // Branch counters updated on each call.
        @JvmField
        var flagE: Int = 0

        @JvmField
        var flagF: Int = 0

        /**
         * Runs once, when the class is initialised, before any instance uses dispatch.
         */
        init {
            initPrimaryStatics()
            initSecondaryStatics()
            // -998240953 + 998240959 = 6, so this reaches bodyForCase6. The current time passed as
            // salt does not change which case runs.
            dispatch(arrayOfNulls<Any>(0), -998240953, 998240959, System.currentTimeMillis().toInt())
            val tick = flowCounter + 115
            flowCounterMirror = tick % 128
            if (tick % 2 == 0) {
                val unusedQuotient = 32 / 0
            }
        }

        /**
         * Builds the intent that opens the details of [transactionInfo]. [forceDeclined] shows it as
         * declined, [chatTransactionId] makes the screen load the transaction by that id,
         * [fromSearch] returns the updated transaction to the caller, and [enableFooter] is passed
         * on for the cashier mode screens.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            transactionInfo: TransactionInfo,
            analyticsScreen: AnalyticsScreen,
            forceDeclined: Boolean = false,
            initiationType: InitiationType = InitiationType.MANUAL,
            accountRefNumber: String? = null,
            notificationId: String? = null,
            chatTransactionId: String? = null,
            fromSearch: Boolean = false,
            enableFooter: Boolean = false,
        ): Intent = Intent(context, TransactionDetailsActivity::class.java)
            .putExtra(EXTRA_TRANSACTION_INFO, transactionInfo as Parcelable)
            .putExtra(EXTRA_ANALYTICS_SCREEN, analyticsScreen as Parcelable)
            .putExtra(EXTRA_INITIATION_TYPE, initiationType as Parcelable)
            .putExtra(EXTRA_FORCE_DECLINED, forceDeclined)
            .putExtra(EXTRA_ACCOUNT_REF_NUMBER, accountRefNumber)
            .putExtra(EXTRA_NOTIFICATION_ID, notificationId)
            .putExtra(EXTRA_CHAT_TRANSACTION_ID, chatTransactionId)
            .putExtra(EXTRA_RETURN_UPDATED_TRANSACTION, fromSearch)
            .putExtra(EXTRA_ENABLE_FOOTER, enableFooter)

        // Routes a call with packed arguments to the member picked by the arithmetic key.
        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, adjustment: Int, salt: Int): Any? {
            // The inverted values feed the bitwise terms of the case key below.
            val invertedSelector = selector.inv()
            val invertedSalt = salt.inv()
            var result: Any? = null
            // Checked bit by bit, every combination of selector, adjustment and salt bits gives
            // selector + adjustment, and the sum is linear, so the key equals selector +
            // adjustment with Int wraparound and salt never matters. Examples: 903627148 +
            // (-903627141) = 7 gives the initiation type, -414808711 + 414808711 = 0 falls to
            // else, and 885560253 + (-885560241) = 12 posts a secondary toast.
            when (selector * 302 + adjustment * 603 + ((invertedSelector or invertedSalt).inv() or adjustment) * -602
                    + ((selector or invertedSalt or adjustment).inv() or ((salt or invertedSelector).inv()
                    or (adjustment.inv() or invertedSelector).inv())) * -301
                    + (invertedSalt or adjustment).inv() * 301) {
                // Numbered keys map to bodyForCase helpers, except 10 and 12, which are handled
                // inline.
                1 -> result = bodyForCase1(args)
                2 -> result = bodyForCase2(args)
                3 -> result = bodyForCase3(args)
                4 -> result = bodyForCase4(args)
                5 -> result = bodyForCase5(args)
                6 -> result = bodyForCase6(args)
                7 -> result = bodyForCase7(args)
                8 -> result = bodyForCase8(args)
                9 -> result = bodyForCase9(args)
                // Key 10 returns the notification id through its lazy, so the intent is read once.
                // args[0] must be the activity.
                10 -> {
                    val activity = args[0] as TransactionDetailsActivity
                    val tick = flowCounter + 75
                    flowCounterMirror = tick % 128
                    result = activity.lazyText.value as String?
                    val tock = flowCounter + 11
                    flowCounterMirror = tock % 128
                }
                11 -> result = bodyForCase11(args)
                // Key 12 expects the activity, a ToastView.Type and a Number duration. It posts
                // showToastOn to the secondary toast, so the toast runs from the view's message
                // queue rather than at once.
                12 -> {
                    val activity = args[0] as TransactionDetailsActivity
                    val type = args[1] as ToastView.Type
                    val duration = (args[2] as Number).toLong()
                    val secondaryToast = activity.binding.secondaryToast
                    val lifecycle = activity.lifecycle
                    val showToast = { showToastOn(activity, type, duration) }
                    secondaryToast.post(LifecycleRunnable(lifecycle, showToast))
                    val tick = flowCounterMirror + 43
                    flowCounter = tick % 128
                }
                13 -> result = bodyForCase13(args)
                14 -> result = bodyForCase14(args)
                15 -> result = bodyForCase15(args)
                16 -> result = bodyForCase16(args)
                17 -> result = bodyForCase17(args)
                else -> {
                    // Any key outside 1 to 17, such as 0 from trackCategoryChange, logs and shows
                    // the category failure toast for two seconds. args[0] must be the activity.
                    val activity = args[0] as TransactionDetailsActivity
                    L.v("Failed to update category")
                    activity.binding.secondaryToast.show(ToastView.Type.Error(
                            message = TextResource(R.string.manuallyCategorization_failure)), 2000L)
                    val tick = flowCounter + 85
                    flowCounterMirror = tick % 128
                }
            }
            return result
        }

        // The key statics are set from hidden values in the original; they keep their defaults here
        // (no hidden value is decoded).
        @JvmStatic
        private fun initPrimaryStatics() {
        }

        @JvmStatic
        private fun initSecondaryStatics() {
        }

        // Case 6 runs once from the static initializer with no arguments; like the two above it
        // fills the key statics from hidden values, which stay at their defaults here.
        @JvmStatic
        private fun bodyForCase6(args: Array<Any?>): Any? = null

        // Case 7: the initiation type (initiationType below).
        @JvmStatic
        private fun bodyForCase7(args: Array<Any?>): Any? = initiationType(args)

        // The members behind these keys are not in the tree and nothing in it dispatches to them.
        @JvmStatic
        private fun bodyForCase1(args: Array<Any?>): Any? = missingCase(1)

        @JvmStatic
        private fun bodyForCase2(args: Array<Any?>): Any? = missingCase(2)

        @JvmStatic
        private fun bodyForCase3(args: Array<Any?>): Any? = missingCase(3)

        @JvmStatic
        private fun bodyForCase4(args: Array<Any?>): Any? = missingCase(4)

        @JvmStatic
        private fun bodyForCase5(args: Array<Any?>): Any? = missingCase(5)

        @JvmStatic
        private fun bodyForCase8(args: Array<Any?>): Any? = missingCase(8)

        @JvmStatic
        private fun bodyForCase9(args: Array<Any?>): Any? = missingCase(9)

        @JvmStatic
        private fun bodyForCase11(args: Array<Any?>): Any? = missingCase(11)

        @JvmStatic
        private fun bodyForCase13(args: Array<Any?>): Any? = missingCase(13)

        @JvmStatic
        private fun bodyForCase14(args: Array<Any?>): Any? = missingCase(14)

        @JvmStatic
        private fun bodyForCase15(args: Array<Any?>): Any? = missingCase(15)

        @JvmStatic
        private fun bodyForCase16(args: Array<Any?>): Any? = missingCase(16)

        @JvmStatic
        private fun bodyForCase17(args: Array<Any?>): Any? = missingCase(17)

        /**
         * Keys 1 to 5, 8, 9, 11 and 13 to 17 end here with an IllegalStateException that names the
         * key.
         */
        private fun missingCase(case: Int): Nothing =
            throw IllegalStateException("TransactionDetailsActivity: no member behind dispatch case $case")

        // Shifts and transforms [source] char by char, then rotates and optionally reverses it;
        // the resulting string is written to output[0].
        @JvmStatic
        private fun decodeString(length: Int, offset: Int, reverse: Boolean, rotation: Int, source: CharArray,
                output: Array<Any?>) {
            // Builds a string of length chars from source. Each char is shifted by offset and then
            // replaced by a reflectively invoked transform. The array is then rotated left by
            // rotation and, when reverse is set, reversed. The result goes to output[0] because
            // the method returns nothing.
            val state = CipherState()
            var result = CharArray(length)
            state.index = 0
            // Nothing in this loop body increments state.index. The loop ends only if the second
            // reflective call, which receives the state twice, advances it.
            while (state.index < length) {
                val tick = decodeCounter + 41
                decodeCounterMirror = tick % 128
                state.current = source[state.index]
                // Example: offset 3 and a source char with code 65 store code 68, which the
                // reflective transform then replaces using charCipherKey.
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val c = result[index]
                val key = charCipherKey
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    var method: Any? = ReflectionRegistry.cache.get(-376865785)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass(KeyEvent.keyCodeFromString("").toChar(),
                                81 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                44104 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.cache.put(-376865785, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionRegistry.cache.get(-116375402)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionRegistry.resolveClass(((if (complexToFraction > 0.0f) 1
                                else if (complexToFraction == 0.0f) 0 else -1) + 50705).toChar(),
                                -16777140 - Color.rgb(0, 0, 0),
                                62133 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.cache.put(-116375402, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation: length 5 and rotation 2 turn abcde into cdeab. A rotation larger than
            // length makes System.arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reverses the rotated chars into a new array. As in the first loop, the index
            // advances only through the reflective call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                val tick = decodeCounter + 69
                decodeCounterMirror = tick % 128
                if (tick % 2 == 0) {
                    val unusedQuotient = 2 / 3
                }
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionRegistry.cache.get(-116375402)
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass((50704
                                    - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                    76 - (ViewConfiguration.getTouchSlop() shr 8),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 62133) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.cache.put(-116375402, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            val decoded = String(result)
            val finalTick = decodeCounterMirror + 79
            decodeCounter = finalTick % 128
            output[0] = decoded
        }

        private fun decodeText(
            encoded: CharArray,
            keyA: CharArray,
            keyC: Char,
            keyD: Int,
            keyE: CharArray,
            result: Array<Any?>
        ) {
            // Produces one char per char of keyA and writes the string to result[0]. Each step
            // asks reflectively loaded methods named j and g for two indices from the state, runs
            // m and n over mixKey and table to update them, and xors the mixKey slot with the keyA
            // char and the companion keys.
            val state = DecodeState()
            val encodedSize = encoded.size
            val mixKey = CharArray(encodedSize)
            val tableSize = keyE.size
            val table = CharArray(tableSize)
            // Working copies keep the caller's encoded and keyE arrays unchanged while mixKey and
            // table are modified below.
            System.arraycopy(encoded, 0, mixKey, 0, encodedSize)
            System.arraycopy(keyE, 0, table, 0, tableSize)
            // Requires encoded to be non-empty and keyE to hold at least three chars, or these two
            // writes throw.
            mixKey[0] = (mixKey[0].code xor keyC.code).toChar()
            table[2] = table[2] + keyD
            val outputSize = keyA.size
            val output = CharArray(outputSize)
            state.index = 0
            flowIndexB = (flowIndexA + 13) % 128
            // Runs once per char of keyA, so the output length equals keyA.size. state.index is
            // advanced explicitly at the end of each pass.
            while (state.index < outputSize) {
                flowIndexB = (flowIndexA + 13) % 128
                try {
                    var firstMethod = DecodeCache.methodCache.get(1479094806)
                    if (firstMethod == null) {
                        val firstChar = (-1 - MotionEvent.axisFromString("")).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        firstMethod = (DecodeCache.loadClass(
                            firstChar,
                            65 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            Color.green(0) + 94648
                        ) as Class<*>).getMethod("j", Any::class.java)
                        DecodeCache.methodCache.put(1479094806, firstMethod)
                    }
                    // first and second are indices taken from the state. They index table and
                    // mixKey, so they must lie within those arrays.
                    val first = (firstMethod as Method).invoke(null, state) as Int

                    var secondMethod = DecodeCache.methodCache.get(54284564)
                    if (secondMethod == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val secondChar =
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 10742).toChar()
                        val secondInt = 105 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        secondMethod = (DecodeCache.loadClass(
                            secondChar,
                            secondInt,
                            7040 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        ) as Class<*>).getMethod("g", Any::class.java)
                        DecodeCache.methodCache.put(54284564, secondMethod)
                    }
                    val second = (secondMethod as Method).invoke(null, state) as Int

                    // mixKey is read cyclically through index % 4, so encoded needs at least four
                    // chars once the index reaches 3.
                    val mixed = mixKey[state.index % 4].code * 32718
                    val tableChar = table[first]
                    var mixMethod = DecodeCache.methodCache.get(-690698515)
                    if (mixMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val mixChar =
                            (43237 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                        val mixInt = (ViewConfiguration.getJumpTapTimeout() shr 16) + 74
                        val elapsedRealtimeAgain = SystemClock.elapsedRealtime()
                        mixMethod = (DecodeCache.loadClass(
                            mixChar,
                            mixInt,
                            (if (elapsedRealtimeAgain < 0L) -1 else if (elapsedRealtimeAgain == 0L) 0 else 1) + 100224
                        ) as Class<*>).getMethod(
                            "m",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecodeCache.methodCache.put(-690698515, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, mixed, tableChar.code)

                    val secondMixed = mixKey[second].code * 32718
                    val secondTableChar = table[first]
                    var charMethod = DecodeCache.methodCache.get(1275198598)
                    if (charMethod == null) {
                        charMethod = (DecodeCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            83 - TextUtils.indexOf("", "", 0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 123743
                        ) as Class<*>).getMethod("n", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecodeCache.methodCache.put(1275198598, charMethod)
                    }
                    val charValue = (charMethod as Method).invoke(null, secondMixed, secondTableChar.code) as Char

                    // The table and mixKey slots at second are overwritten, so each char depends
                    // on every step before it.
                    table[second] = charValue
                    mixKey[second] = state.value
                    val index = state.index
                    val encodedChar = keyA[state.index]
                    // -0x3f4a5238acf98642L is 0xc0b5adc7530679be as a signed long
                    output[index] = ((mixKey[second].code xor encodedChar.code).toLong()
                            xor (keyLong xor -0x3f4a5238acf98642L)
                            xor (keyInt.toLong() xor -0x3f4a5238acf98642L).toInt().toLong()
                            xor (keyChar.code.toLong() xor -0x3f4a5238acf98642L).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.index++
                } catch (thrown: Throwable) {
                    // reflective calls wrap their failures; rethrow the original one
                    throw thrown.cause ?: thrown
                }
            }

            result[0] = String(output)
        }

        /**
         * False when the extra is missing, so the screen is not shown as declined.
         */
        private fun isCancelledFrom(activity: TransactionDetailsActivity): Boolean =
            activity.intent.getBooleanExtra(EXTRA_FORCE_DECLINED, false)

        /**
         * Defaults to true, so a missing flag enables the request. The value becomes
         * enableKycRequest in the view model parameters.
         */
        private fun isRycRequestEnabledFrom(activity: TransactionDetailsActivity): Boolean {
            flowIndexB = (flowIndexA + 11) % 128
            val booleanExtra = activity.intent.getBooleanExtra("enable_ryc_request_flag", true)
            flowIndexB = (flowIndexA + 23) % 128
            return booleanExtra
        }

        /**
         * The default of false keeps the back icon and the side exit animations.
         */
        private fun isShownAsModalFrom(activity: TransactionDetailsActivity): Boolean {
            flowIndexA = (flowIndexB + 91) % 128
            val booleanExtra = activity.intent.getBooleanExtra("show_as_modal", false)
            flowIndexA = (flowIndexB + 63) % 128
            return booleanExtra
        }

        /**
         * Null when absent; it becomes accountType in the view model parameters.
         */
        private fun accountTypeFrom(activity: TransactionDetailsActivity): String? {
            flowIndexB = (flowIndexA + 111) % 128
            val stringExtra = activity.intent.getStringExtra("account_type")
            flowIndexB = (flowIndexA + 13) % 128
            return stringExtra
        }

        /**
         * Same key as EXTRA_NOTIFICATION_ID, so the value newInstance writes is read back here;
         * null when absent.
         */
        private fun notificationIdFrom(activity: TransactionDetailsActivity): String? {
            flowIndexB = (flowIndexA + 67) % 128
            val stringExtra = activity.intent.getStringExtra("notificationID")
            flowIndexB = (flowIndexA + 13) % 128
            return stringExtra
        }

        /**
         * Reads the account reference extra, null when absent, for accountRefNumber in the view
         * model parameters.
         */
        private fun accountRefNumberFrom(activity: TransactionDetailsActivity): String? {
            flowIndexB = (flowIndexA + 115) % 128
            val stringExtra = activity.intent.getStringExtra("account_ref_number")
            val step = flowIndexA + 17
            flowIndexB = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return stringExtra
        }

        /**
         * Packed-argument form: os[0] must be this activity. Returns the boxed Boolean, false when
         * the extra is absent.
         */
        private fun returnsUpdatedTransaction(os: Array<Any?>): Any {
            val activity: Activity = os[0] as TransactionDetailsActivity
            flowIndexA = (flowIndexB + 13) % 128
            val booleanExtra = activity.intent.getBooleanExtra("return_updated_transaction", false)
            flowIndexA = (flowIndexB + 103) % 128
            return booleanExtra
        }

        /**
         * Reads the intent on every call; callers go through isReloadRequired so the value is
         * read only once.
         */
        private fun reloadTransactionInformationFrom(activity: TransactionDetailsActivity): Boolean {
            flowIndexB = (flowIndexA + 123) % 128
            return activity.intent.getBooleanExtra("reload_transaction_information", false)
        }

        /**
         * Target of dispatch key 7: os[0] must be the activity. Returns the lazily read initiation
         * type, still untyped, which callers cast to InitiationType.
         */
        private fun initiationType(os: Array<Any?>): Any? {
            val activity = os[0] as TransactionDetailsActivity
            flowIndexB = (flowIndexA + 55) % 128
            val value = activity.optionalSafeExtra.value
            flowIndexA = (flowIndexB + 97) % 128
            return value
        }

        /**
         * Builds what Koin passes to the details view model: the transaction, a Parameters object
         * and the saved bundle, in that order.
         */
        private fun viewModelParameters(activity: TransactionDetailsActivity, bundle: Bundle?): ParametersHolder {
            val transactionInfo = activity.transactionInfo
            // The initiation type is resolved through the member dispatcher
            val initiationType = dispatch(
                arrayOf(activity), 903627148, -903627141, System.identityHashCode(activity)
            ) as InitiationType
            // A missing chat transaction id becomes an empty string. The remaining values come
            // from the intent-backed lazies.
            return parametersOf(
                transactionInfo,
                AbstractTransactionDetailsViewModel.Parameters(
                    initiationType = initiationType,
                    transactionId = activity.intent.getStringExtra(EXTRA_CHAT_TRANSACTION_ID) ?: "",
                    reloadTransactionInformation = activity.isReloadRequired,
                    enableKycRequest = activity.isRycEnabled,
                    accountRefNumber = activity.referenceNumber,
                    notificationId = activity.notificationId,
                    accountType = activity.accountType,
                ),
                bundle,
            )
        }

        /**
         * Has the same effect as trackCategoryChange's failure path, since key 0 reaches
         * dispatch's else branch.
         */
        private fun runDispatchedAction(args: Array<Any?>): Any? {
            val activity = args[0] as TransactionDetailsActivity
            dispatch(arrayOf(activity), -414808711, 414808711, System.identityHashCode(activity))
            return Unit
        }

        /**
         * Observer helper: destructures the revert pair from the details model and calls the
         * activity's member with both parts.
         */
        private fun onRevertRequested(
            activity: TransactionDetailsActivity,
            pair: Pair<QuickActionSection, RevertTransactionData>,
        ) {
            val (section, data) = pair
            activity.onRevertTransaction(section, data)
        }

        private fun onSectionFlagChanged(activity: TransactionDetailsActivity, pair: Pair<QuickActionSection, Boolean>) {
            val (section, flag) = pair
            activity.setQuickActionLoading(section, flag)
        }

        /**
         * Reports only the submission to the details view model.
         */
        private fun onReversalSubmitted(activity: TransactionDetailsActivity, section: QuickActionSection) {
            activity.viewModel.onReversalTransactionSubmitted()
        }

        private fun onToastEvent(activity: TransactionDetailsActivity, pair: Pair<ToastView.Type, Long>) {
            val (type, duration) = pair
            activity.showActionToast(type, duration)
        }

        /**
         * Both secondary-toast observers use key 885560253 + (-885560241) = 12, so the toast is
         * posted rather than shown at once.
         */
        private fun onToastStateChanged(activity: TransactionDetailsActivity, pair: Pair<ToastView.Type, Long>) {
            val (type, duration) = pair
            dispatch(arrayOf(activity, type, duration), 885560253, -885560241, System.identityHashCode(activity))
        }

        private fun onToastEventReceived(activity: TransactionDetailsActivity, pair: Pair<ToastView.Type, Long>) {
            val (type, duration) = pair
            dispatch(arrayOf(activity, type, duration), 885560253, -885560241, System.identityHashCode(activity))
        }

        @Suppress("UNCHECKED_CAST")
        private fun dispatchedToastCallback(args: Array<Any?>): Any? {
            val activity = args[0] as TransactionDetailsActivity
            val pair = args[1] as Pair<ToastView.Type, Long>
            val (type, duration) = pair
            activity.showToastLater(type, duration)
            return Unit
        }

        /**
         * Expects args[0] to be the activity and args[1] the info text. It creates the adapter, so
         * it must run before onOfflineModeChanged, which reads it.
         */
        private fun setupInfoList(args: Array<Any?>): Any? {
            val activity = args[0] as TransactionDetailsActivity
            val infoText = args[1] as String?
            val adapter = ConfirmInfoAdapter(activity, infoText)
            // The adapter is stored on the activity before it is attached, so later item and
            // offline updates reach the same instance.
            activity.confirmAdapter = adapter
            activity.binding.transactionDetailsInfoList.apply {
                // A LinearLayoutManager, vertical by default, lists the info items.
                layoutManager = LinearLayoutManager(activity)
                this.adapter = adapter
            }
            return Unit
        }

        /**
         * Tells both the adapter and the view model about the offline state; the adapter call is
         * skipped while the adapter is still null.
         */
        private fun onOfflineModeChanged(activity: TransactionDetailsActivity, isOffline: Boolean) {
            activity.confirmAdapter?.setOfflineModeOn(isOffline)
            activity.setOfflineMode(isOffline)
        }

        /**
         * The on-screen back button goes through onBackPressed, so it takes the same
         * finishWithResult path as system back.
         */
        private fun onBackButtonClick(activity: TransactionDetailsActivity) {
            activity.onBackPressed()
        }

        /**
         * A null transaction id becomes an empty string before the cashier-mode model is asked to
         * remove the assignment under TRANSACTION_DETAILS.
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
         * args[0] is the activity and args[1] the tapped section. The click is logged with the
         * transaction's reversal type and then handed to the details view model.
         */
        @JvmStatic
        private fun onReverseTransactionClicked(args: Array<Any?>): Any? {
            val activity = args[0] as TransactionDetailsActivity
            val quickActionSection = args[1] as QuickActionSection
            flagF = (flagE + 39) % 128
            val screen: AnalyticsScreen = AnalyticsScreen.TransactionReversal.TransactionDetails
            val reversalType: ReversalType = TransactionReversalHelper.getReversalType(activity.transactionInfo())
            // The enum accessor is called reflectively under a decoded method name.
            val reversalTypeValue: Any? = try {
                val decoded = arrayOfNulls<Any>(1)
                // The four-char arrays and the two computed values go into decodeText, which
                // writes a method name into decoded[0]. That method is looked up on Enum and
                // invoked on reversalType, and its result must be a String or the cast below
                // throws.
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
                // Reflective failures are unwrapped, so the original exception propagates.
                throw e.cause ?: e
            }
            activity.sendAnalyticEvent(
                AnalyticsEvent.ButtonClickEventFromScreen(
                    screen,
                    "Reverse Transaction",
                    mapOf("reversal_type" to reversalTypeValue as String),
                ),
            )
            if (!activity::viewModel.isInitialized) {
                flagE = (flagF + 95) % 128
            }
            activity.viewModel.onReverseTransactionClicked(quickActionSection)
            flagE = (flagF + 53) % 128
            return null
        }

        @JvmStatic
        private fun showToastOn(
            activity: TransactionDetailsActivity,
            type: ToastView.Type,
            duration: Long,
        ): Unit {
            // Shows the toast on the secondary toast at once; dispatch case 12 calls this from a
            // posted runnable.
            flagF = (flagE + 99) % 128
            activity.binding().secondaryToast.show(type, duration)
            flagF = (flagE + 119) % 128
            return Unit
        }
    }
}
