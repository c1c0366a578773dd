/*
 * Shows the details of one transaction picked from several: a header, the transaction id and a row
 * of quick actions, all driven by LiveData from a MultipleTransactionDetailsViewModel built with
 * the DetailsData argument. Quick action clicks go to that view model or to
 * TransactionReversalViewModel. Their outputs come back through observers that open bottom sheets,
 * show toasts, launch the reversal screens through the two launchers registered in onCreate, and
 * copy or share text. The hosting activity's shared view model must implement
 * MultipleTransactionDetailsFragmentContainer, which supplies the selected entries and receives
 * back clicks and reversal updates. Instances must come from newInstance, because the details are
 * read with requireArguments.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import com.airbnb.lottie.LottieCompositionFactory
import com.obsarix.categories.CategorizationViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.favorites.ui.ManageFavoriteBottomSheetDialogFragment
import com.obsarix.home.ui.views.OnActionClickListener
import com.obsarix.offlinemode.OfflineModeDashboardActivity
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.todo
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.ShareTransactionDetailsState
import com.obsarix.transactions.reversal.TransactionReversalHelper
import com.obsarix.transactions.reversal.TransactionReversalViewModel
import com.obsarix.transactions.ui.transactiondetails.viewmodels.model.DownloadReceiptState
import com.obsarix.transactions.ui.validatetransaction.RevertTransactionData
import com.obsarix.utils.ClipboardUtils
import com.obsarix.viewbinding.LifecycleRunnable
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import org.koin.android.ext.android.inject
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieComposition
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.SafeClickListener
import com.obsarix.shared.actions.QuickAction
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import com.obsarix.transactions.ui.transactiondetails.viewmodels.MultipleTransactionDetailsViewModel
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentMultipleTransactionDetailsBinding
import com.dortatra.mpesa.commons.Status
import com.dortatra.mpesa.commons.model.TransactionType
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The layout is inflated by the Fragment constructor from the given resource. The binding below
 * only binds to that existing view.
 */
class MultipleTransactionDetailsFragment : Fragment(R.layout.fragment_multiple_transaction_details),
    IFragmentBackPressHandler {

    /**
     * Both launchers are assigned in onCreate. This launcher is handed to the reversal bottom
     * sheet, and its result goes to onReversalResult.
     */
    private lateinit var transactionReversalLauncher: ActivityResultLauncher<Intent>
    /**
     * Used by launchRevertTransaction. Its result goes to onReversalReasonResult.
     */
    private lateinit var transactionReversalReasonLauncher: ActivityResultLauncher<Intent>

    private var status: Status? = null

    private var downloadPromotionalReceipt: QuickAction? = null
    private var shareTransactionAction: QuickAction? = null

    /**
     * These are set by the Lottie listeners in onViewCreated once each composition has loaded, and
     * stay uninitialised until then.
     */
    private lateinit var completedAnimationComposition: LottieComposition
    private lateinit var errorAnimationComposition: LottieComposition
    private lateinit var loadingAnimationComposition: LottieComposition

    // Lottie animation resources resolved from the current theme attributes
    private val loadingLoopAnimRes: Int by lazy { getAttributeId(R.attr.loadingLoopLottie) }
    private val loadingSuccessAnimRes: Int by lazy { getAttributeId(R.attr.loadingSuccessLottie) }
    private val loadingErrorAnimRes: Int by lazy { getAttributeId(R.attr.loadingErrorLottie) }

    // The container is the hosting activity's shared view model, stored under "NAVIGABLE_VIEW_MODEL";
    // the provider is scoped to the activity, so every fragment of that activity gets the same instance.
    private val container: MultipleTransactionDetailsFragmentContainer by lazy {
        // ViewModel::class.java only asks for the base type. The actual type is checked right
        // after.
        val model = ViewModelProvider(requireActivity()).get("NAVIGABLE_VIEW_MODEL", ViewModel::class.java)
        // Any other type fails fast here rather than at first use.
        if (model !is MultipleTransactionDetailsFragmentContainer) {
            throw RuntimeException("This fragment must be contained in a activity that implements MultipleTransactionDetailsFragmentContainer")
        }
        model
    }
    // The details come in the arguments set by newInstance.
    private val detailsData: DetailsData by lazy {
        // A missing argument makes this cast throw on first access, because null cannot be cast to
        // the non-null DetailsData.
        requireArguments().getParcelable<Parcelable>(ARG_DETAILS_DATA) as DetailsData
    }

    /**
     * Koin passes detailsData to the view model's constructor, so the first read of viewModel also
     * forces the lazy detailsData.
     */
    private val viewModel: MultipleTransactionDetailsViewModel by stateViewModel(
        parameters = { parametersOf(detailsData) }
    )
    private val sharedSectionViewModel: MultipleTransactionDetailsViewModel by viewModel()
    private val download: MultipleTransactionDetailsViewModel by viewModel()

    private val safeClickDownloadReceipt = SafeClickListener {
        viewModel.onDownloadReceiptClick()
    }

    /**
     * Reads through this property are only valid while the fragment's view exists, so all uses are
     * in code reached from onViewCreated.
     */
    private val binding by viewBinding(FragmentMultipleTransactionDetailsBinding::bind)

    /**
     * Kept across re-creation by writing it in onSaveInstanceState and reading it back in
     * onViewCreated.
     */
    private var quickAction: QuickAction? = null

    private val reversalViewModel: TransactionReversalViewModel by viewModel()
    private val categorizationViewModel: CategorizationViewModel by viewModel()

    /**
     * Throws if DetailsData.screen is null, so every analytics call below needs a screen in the
     * arguments.
     */
    private val analyticsScreen: AnalyticsScreen
        get() = detailsData.screen as AnalyticsScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here, before the fragment is started, is required by the Activity Result
        // API. Registering later would throw.
        transactionReversalLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onReversalResult
        )
        transactionReversalReasonLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onReversalReasonResult
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // State is restored only on re-creation. A saved extra that is missing or is not a
        // QuickAction leaves quickAction null.
        if (savedInstanceState != null) {
            quickAction = savedInstanceState.getParcelable<Parcelable>(EXTRA_CATEGORY_QUICK_ACTION) as? QuickAction
        }
        // The three loads are asynchronous and can finish in any order. Each listener fills only
        // its own composition field.
        LottieCompositionFactory.fromRawRes(requireContext(), loadingLoopAnimRes)
            .addListener { composition -> loadingAnimationComposition = composition }
        LottieCompositionFactory.fromRawRes(requireContext(), loadingSuccessAnimRes)
            .addListener { composition -> completedAnimationComposition = composition }
        LottieCompositionFactory.fromRawRes(requireContext(), loadingErrorAnimRes)
            .addListener { composition -> errorAnimationComposition = composition }
        // All observers are attached before setupListeners hands the entry source to the view
        // model, so values produced from the selected entries reach them.
        nonNullObserve(viewModel.quickActionsList) { quickActionsList -> setQuickActions(quickActionsList) }
        nonNullObserve(viewModel.headerData) { headerData -> showHeaderData(headerData) }
        nonNullObserve(viewModel.transactionId) { transactionId -> showTransactionId(transactionId) }
        // Each value is a pair of the clicked section and its revert data, unpacked here and
        // forwarded to the reversal view model.
        nonNullObserve(viewModel.onRevertTransaction) { (section, data) -> onRevertTransaction(section, data) }
        nonNullObserve(reversalViewModel.onRevertTransactionLoading) { (section, loading) ->
            setQuickActionLoading(section, loading)
        }
        // Primary toasts from both view models share actionToast. A newer toast is shown on the
        // same view.
        nonNullObserve(reversalViewModel.showActionToast) { (type, duration) -> showToast(type, duration) }
        // Secondary toasts are posted rather than shown at once. See postToast.
        nonNullObserve(reversalViewModel.showSecondaryToast) { (type, duration) -> postToast(type, duration) }
        nonNullObserve(viewModel.showActionToast) { (type, duration) -> showToast(type, duration) }
        nonNullObserve(viewModel.onDownloadReceiptTransactionState) { state -> showDownloadReceipt(state) }
        nonNullObserve(viewModel.onShareTransactionState) { state -> shareTransactionDetails(state) }
        nonNullObserve(viewModel.onClipBoardCopy) { value -> copyToClipboard(value) }
        // A submitted reversal is reported to the container, which marks the entry as reversed.
        nonNullObserve(reversalViewModel.reverseData) { updateReversalState() }
        nonNullObserve(reversalViewModel.showRevertBottomSheet) { data -> showReversalBottomSheet(data) }
        nonNullObserve(reversalViewModel.launchRevertTransactionReasons) { data -> launchRevertTransaction(data) }
        setupListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // quickAction may be null, and a null value is stored as is.
        outState.putParcelable(EXTRA_CATEGORY_QUICK_ACTION, quickAction)
    }

    override fun onFragmentBackPressed(): Boolean {
        // Only logs the Back event. It returns false in every case.
        val analyticBackClick = AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Back")
        requireContext().sendAnalyticEvent(analyticBackClick)
        return false
    }

    private fun setupListeners() {
        // This is the first read of container, so a host with the wrong view model type fails
        // here.
        viewModel.setEntriesSource(container.selectedEntries)
        binding.headerbar.setLeftIconClickListener {
            handleBackClick()
        }
        binding.quickActions.setOnActionClickListener(object : OnActionClickListener {
            override fun onActionClicked(action: QuickActionSection, view: View, labelLineCount: Int) {
                when (action.action.id) {
                    R.id.transaction_action_add_to_favorites_id -> onFavoriteClicked(action)
                    R.id.transaction_action_reverse_transaction_id -> onReverseTransaction(action)
                    R.id.transaction_action_split_transaction_id -> {
                        val event = AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Split Transaction")
                        requireContext().sendAnalyticEvent(event)
                        requireContext().todo()
                    }
                    // Passes the clicked view so the download follows the same checks as
                    // safeClickDownloadReceipt.
                    R.id.transaction_action_download_receipt_id -> safeClickDownloadReceipt.onClick(view)
                    R.id.transaction_action_share_details_id -> viewModel.onShareDetailsClicks()
                    else -> requireContext().todo()
                }
            }
        })
    }

    private fun handleBackClick() {
        val event = AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Back")
        requireContext().sendAnalyticEvent(event)
        // Logs the Back event before the container handles the click.
        container.onDetailsBackClick()
    }

    /**
     * Binds quick actions
     * @param actions The actions list to bind.
     */
    private fun setQuickActions(actions: List<QuickActionSection>) {
        binding.quickActions.setQuickActions(actions)
    }

    private fun showHeaderData(data: HeaderData) {
        binding.headerbar.setHeaderBarInfo(data)
    }

    private fun showTransactionId(transactionId: String) {
        binding.transactionIdText.setText(
            TextResource(R.string.validateTransaction_id, arrayOf(TextResource(transactionId)))
        )
        // The listener is replaced on every new id, so a click always reports the latest id shown.
        binding.transactionIdText.setSingleClickListener {
            viewModel.onTransactionIdClick(transactionId)
        }
    }

    private fun setFullLoading(loading: Boolean) = container.showFullLoading(loading)

    private fun onFavoriteClicked(section: QuickActionSection) {
        // An active favourite action opens the dialog in edit mode, and an inactive one in add
        // mode. The current name is passed in both cases, or an empty string when there is none.
        val dialog = if (section.action.isActive) {
            sendAnalyticEvent(requireContext(), AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Edit Favourite"))
            ManageFavoriteBottomSheetDialogFragment.createDialog(viewModel.getFavouriteName().orEmpty(), true, true)
        } else {
            sendAnalyticEvent(requireContext(), AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Add To Favourites"))
            ManageFavoriteBottomSheetDialogFragment.createDialog(viewModel.getFavouriteName().orEmpty(), false, true)
        }
        // The listener holds the section and this fragment so dialog callbacks can reach the view
        // model.
        dialog.setListener(FavoriteClickListener(section, this))
        dialog.show(childFragmentManager, dialog.tag)
    }

    private fun onCategoryClicked() {
        viewModel.onCategoryLabelClicked()
    }

    /**
     * This is the second step of a reversal. onReverseTransaction asks the view model, whose
     * onRevertTransaction event lands here, and the reversal view model then drives loading, the
     * bottom sheet or the reason screen.
     */
    private fun onRevertTransaction(section: QuickActionSection, data: RevertTransactionData) {
        reversalViewModel.onRevertTransactionClicked(section, data)
    }

    private fun onReverseTransaction(section: QuickActionSection) {
        sendAnalyticEvent(requireContext(), AnalyticsEvent.ButtonClickEventFromScreen(analyticsScreen, "Reverse Transaction"))
        viewModel.onReverseTransactionClicked(section)
    }

    /**
     * Example: loading=true sets the section to LOADING, and loading=false sets it back to
     * DEFAULT.
     */
    private fun setQuickActionLoading(section: QuickActionSection, loading: Boolean) =
        binding.quickActions.setQuickActionState(section, if (loading) QuickActionState.LOADING else QuickActionState.DEFAULT)

    private fun showReversalError() {
        binding.actionToast.show(
            ToastView.Type.Error(message = TextResource(R.string.transactionReversal_error)),
            2000L
        )
    }

    /**
     * true is always passed as the state. The view model's identifier goes in the container's
     * phoneNumber parameter.
     */
    private fun updateReversalState() = container.updateReversalState(true, viewModel.getIdentifier())

    private fun onReversalResult(result: ActivityResult) {
        // Only RESULT_OK and -2 are handled. Any other code, such as a cancelled screen
        // (RESULT_CANCELED, 0), is ignored.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                reversalViewModel.onRevertTransactionActivitySuccessResult()
            }

            // A failed reversal comes back as -2, with an optional failure code in the extras
            -2 -> {
                // The value is null when the result has no Intent, and -1 when the Intent lacks
                // the extra.
                reversalViewModel.onRevertTransactionActivityFailureResult(
                    result.data?.getIntExtra("EXTRA_TRANSACTION_FAILURE", -1)
                )
            }
        }
    }

    private fun onReversalReasonResult(result: ActivityResult) {
        // This reports false when there is no data Intent or the extra is absent.
        reversalViewModel.onTransactionReversalReasonActivityResult(
            result.data?.getBooleanExtra("ACTIVITY_REVERT_REASON_DATA", false) ?: false
        )
    }

    private fun showReversalBottomSheet(data: TransactionReversalHelper.TransactionReversalHelperData) {
        val reversalHelper = TransactionReversalHelper(data)
        // context may be null here, and the helper may return no dialog, in which case nothing is
        // shown.
        val dialog = reversalHelper.getReversalBottomSheet(context, transactionReversalLauncher)
        dialog?.show(childFragmentManager, TRANSACTION_REVERSAL_BOTTOM_SHEET_TAG)
    }

    private fun showToast(type: ToastView.Type, duration: Long) {
        binding.actionToast.show(type, duration)
    }

    private fun postToast(type: ToastView.Type, duration: Long) {
        // The runnable is posted to the view's message queue, so the secondary toast appears on a
        // later pass than any toast shown in the same frame. It is wrapped with the fragment's
        // lifecycle.
        binding.secondaryToast.post(LifecycleRunnable(lifecycle) { showSecondaryToast(type, duration) })
    }

    private fun showSecondaryToast(type: ToastView.Type, duration: Long) {
        binding.secondaryToast.show(type, duration)
    }

    private fun launchRevertTransaction(data: RevertTransactionData) {
        // The provider is resolved from Koin on its first read, which happens on the next line.
        val activityProvider: ActivityProvider by inject()

        // The revert screen slides up over this one, which stays in place with no exit animation.
        // The provider may have no revert screen (null), and then nothing is launched.
        activityProvider.getRevertTransactionIntent(requireContext(), data)?.let { intent ->
            transactionReversalReasonLauncher.launch(
                intent,
                ActivityOptionsCompat.makeCustomAnimation(requireContext(), R.anim.slide_up, R.anim.no_anim)
            )
        }
    }

    private fun showDownloadReceipt(state: DownloadReceiptState) {
        // Every other state, not only an explicit failure, falls through to the
        // unavailable-feature toast.
        if (state is DownloadReceiptState.ShowDownloadReceiptBottomSheet) {
            onDownloadReceipt(state.downloadFileBottomSheetData)
            return
        }
        showUnavailableToast()
    }

    private fun onDownloadReceipt(receipt: DownloadFileBottomSheetDialog.DownloadFileBottomSheetData.DownloadReceipt) {
        // The dialog is shown on the child fragment manager, so it is tied to this fragment rather
        // than the activity.
        val dialog = DownloadFileBottomSheetDialog.newInstance(receipt)
        dialog.activity?.setFinishOnTouchOutside(false)
        dialog.show(childFragmentManager, "downloadReceipt")
    }

    private fun shareTransactionDetails(state: ShareTransactionDetailsState) {
        // Only ShareDetailsData launches the share intent. Other states change nothing.
        if (state is ShareTransactionDetailsState.ShareDetailsData) {
            // The state's text resource is resolved into a string before the share intent is
            // built.
            IntentUtils.launchShareDetails(requireContext(), requireContext().getStringRes(state.textResource))
        }
    }

    private fun showUnavailableToast() {
        // The toast stays up for 2000 ms. Its action opens the offline mode dashboard.
        binding.actionToast.show(
            ToastView.Type.Information(
                TextResource(R.string.offlineMode_toast_unavailableFeature),
                TextResource(R.string.offlineMode_toast_actionText),
                { openOfflineModeDashboard() }
            ),
            2000L
        )
    }

    private fun openOfflineModeDashboard() {
        // Nothing happens if the fragment is no longer attached to an activity.
        val activity = activity ?: return
        startActivity(
            OfflineModeDashboardActivity.newIntent(
                activity,
                OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION
            )
        )
        // This must follow startActivity so that the slide-up transition applies to the dashboard
        // launch.
        activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
    }

    private fun copyToClipboard(value: String) {
        ClipboardUtils.setPrimaryClip(requireActivity(), value)
    }

    /**
     * A private nested class, so it keeps an explicit fragment reference instead of an implicit
     * outer one.
     */
    private class FavoriteClickListener(
        private val section: QuickActionSection,
        private val fragment: MultipleTransactionDetailsFragment
    ) : ManageFavoriteBottomSheetDialogFragment.AddFavoriteClickListener {

        override fun onDoneClicked(wasAdded: Boolean, newName: String?) {
            // Adding and editing both store the name under the selected entry.
            fragment.viewModel.addOrUpdateFavorite(newName.orEmpty())
        }

        override fun onDeleteClicked() {
            fragment.viewModel.deleteFavorite()
        }
    }

    /**
     * The host activity's shared view model must implement this. It feeds selectedEntries to the
     * view model and receives the fragment's loading, back and reversal calls.
     */
    interface MultipleTransactionDetailsFragmentContainer {
        fun showFullLoading(state: Boolean)
        fun onDetailsBackClick()
        fun updateReversalState(state: Boolean, phoneNumber: String)
        val selectedEntries: LiveData<List<MultiplePickerItem>>
    }

    /**
     * Parcelized so it can travel in the fragment arguments. The three var fields can be changed
     * after creation.
     */
    @Parcelize
    data class DetailsData(
        var selectedEntryPhoneNumber: String?,
        var actionsList: ArrayList<String>?,
        var screen: AnalyticsScreen?,
        val showCategoryPicker: Boolean,
        val currency: String?,
        val amount: Double,
        val senderName: String?,
        val transactionType: TransactionType?,
        val correlationData: CorrelationData?
    ) : Parcelable

    companion object {
        private const val ARG_DETAILS_DATA = "details_data"
        private const val EXTRA_CATEGORY_QUICK_ACTION = "extra_category_quick_action"

        /**
         * This is the only place the arguments are set. Creating the fragment any other way makes
         * detailsData throw.
         */
        fun newInstance(detailsData: DetailsData) = MultipleTransactionDetailsFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_DETAILS_DATA, detailsData) }
        }
    }
}

/**
 * Tag for the reversal bottom sheet in the child fragment manager.
 */
private const val TRANSACTION_REVERSAL_BOTTOM_SHEET_TAG = "reversal_bottom_sheet_tag"
