/*
 * Shows one lender's term-loan dashboard: the lender's name and avatar, active loans, loan offers,
 * transactions, and an opt-out menu action. The fragment reads a LenderInfo from its arguments,
 * which newInstance sets. It builds a LenderDashboardViewModel owned by this fragment through a
 * Koin factory that receives that LenderInfo, then attaches the list adapters and observes the
 * view model, with one handler per observed value that updates views. Moving between screens goes
 * through the TermLoansViewModel shared with the activity. Loan details, loan requests and the
 * PIN-pad opt-out open through result launchers; returning from a loan screen refetches the
 * dashboard, and opt-out results go back or show a toast.
 */
package com.obsarix.termloans.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.pinpad.HeaderBar
import com.obsarix.pinpad.PinPadActivity
import com.obsarix.pinpad.PinPadData
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.PlaceholderColors
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.shared.pinpad.viewmodel.RequestPinPadViewModel
import com.obsarix.termloans.LenderDashboardViewModel
import com.obsarix.termloans.TermLoansViewModel
import com.obsarix.termloans.model.ActiveLoanListItem
import com.obsarix.termloans.model.LoanOfferListItem
import com.obsarix.termloans.model.RequestTermLoanInfo
import com.obsarix.termloans.model.toSimpleLenderInfo
import com.obsarix.termloans.ui.activities.LoanDetailsActivity
import com.obsarix.termloans.ui.activities.RequestTermLoanActivity
import com.obsarix.termloans.ui.adapter.ActiveLoansAdapter
import com.obsarix.termloans.ui.adapter.LenderTransactionsAdapter
import com.obsarix.termloans.ui.adapter.LoanOffersAdapter
import com.obsarix.termloans.ui.listeners.ITermLoansToastEvents
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentLenderDashboardBinding
import com.dortatra.mpesa.commons.model.termloans.LenderInfo
import com.dortatra.mpesa.commons.model.termloans.LoanDetails
import com.dortatra.mpesa.commons.model.termloans.LoanOffer
import com.dortatra.mpesa.commons.model.termloans.LoanState
import com.dortatra.mpesa.commons.model.termloans.LoanTransaction
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Also acts as a back-press handler for its host, so the system back gesture follows the same path
 * as the toolbar arrow.
 */
class LenderDashboardFragment : Fragment(R.layout.fragment_lender_dashboard), IFragmentBackPressHandler {

    /**
     * Scoped to the host activity, so nextScreen and previousScreen calls here move the activity's
     * term-loan flow rather than anything local to this fragment.
     */
    private val termLoansViewModel: TermLoansViewModel by sharedViewModel()

    private val binding by viewBinding(FragmentLenderDashboardBinding::bind)

    /**
     * Each launcher is registered in onCreate because the Activity Result API requires
     * registration before the fragment reaches the started state; registering later, for example
     * from a click listener, throws.
     */
    private lateinit var optOutLauncher: ActivityResultLauncher<Intent>

    private lateinit var requestTermLoanLauncher: ActivityResultLauncher<Intent>
    private lateinit var loanDetailsLauncher: ActivityResultLauncher<Intent>
    /**
     * Set first from the arguments in onViewCreated and replaced whenever the view model publishes
     * updated lender info, so click handlers and menu actions always read the latest copy.
     */
    private lateinit var lenderInfo: LenderInfo
    /**
     * Created per fragment in onViewCreated rather than with a delegate, because its factory needs
     * the LenderInfo that is only read there.
     */
    private lateinit var viewModel: LenderDashboardViewModel
    private lateinit var activeLoansAdapter: ActiveLoansAdapter
    private lateinit var loanOffersAdapter: LoanOffersAdapter
    private lateinit var transactionsAdapter: LenderTransactionsAdapter

    /**
     * Held nullable so the host can be dropped, but onAttach makes sure it is set while the
     * fragment is attached.
     */
    private var toastEvents: ITermLoansToastEvents? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        optOutLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onOptOutActivityResult(it) }
        requestTermLoanLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onRequestTermLoanActivityResult(it) }
        loanDetailsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onLoanDetailsActivityResult(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host activity that does not implement the toast interface fails fast with
        // ClassCastException instead of silently losing error and success toasts later.
        toastEvents = context as? ITermLoansToastEvents
        if (toastEvents == null) {
            throw ClassCastException("$context must implement ITermLoansToastEvents")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or wrongly typed argument throws here, so the fragment is only usable when
        // created through newInstance.
        lenderInfo = (arguments?.getParcelable(KEY_LENDER_INFO) as? LenderInfo) ?: throw RuntimeException("LenderInfo cannot be null")
        // The factory is looked up by the view model's type qualifier and receives lenderInfo as
        // its parameter; passing this fragment to ViewModelProvider keeps the view model alive
        // across configuration changes for this fragment only.
        val viewModelFactory = getKoinScope().get<ViewModelProvider.Factory>(
            TypeQualifier(LenderDashboardViewModel::class)
        ) { parametersOf(lenderInfo) }
        viewModel = ViewModelProvider(this, viewModelFactory).get(LenderDashboardViewModel::class.java)

        binding.swipeRefreshLayout.setColorSchemeResources(R.attr.pullToRefreshColor.getAttributeId())
        // Both pull-to-refresh and the retry button force a refresh, unlike the activity-result
        // callbacks below, which refetch with the method's default flag.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.fetchDashboardInfo(forceRefresh = true) }
        binding.lenderDashboardRetry.setOnClickListener { viewModel.fetchDashboardInfo(forceRefresh = true) }
        // Both "see more" links advance the shared flow the same way; onSeeLoansStateUpdated
        // decides which of the two is visible.
        binding.activeLoansSeeMore.setOnClickListener { termLoansViewModel.nextScreen() }
        binding.loanOffersSeeMore.setOnClickListener { termLoansViewModel.nextScreen() }

        // handle lender info
        binding.lenderDashboardTitle.text = lenderInfo.name
        // The icon is drawn now from the argument data and redrawn in onLenderInfoUpdate when
        // fresher info arrives.
        updateIcon()
        binding.lenderDashboardEmptyTitle.text = getStringRes(R.string.termLoans_lender_empty_title)
        binding.lenderDashboardEmptySubtitle.text = getStringRes(R.string.termLoans_lender_empty_subtitle)
        // handle header bar
        binding.lenderDashboardToolbar.apply {
            setNavigationIcon(R.attr.termLoansBackArrow.getAttributeId())
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    // Opt-out splits on whether the lender still has active loans: with loans, the
                    // sheet only offers cancel or going to the loans list; without loans,
                    // confirming launches the PIN pad.
                    R.id.lender_info_opt_out -> {
                        if (!lenderInfo.activeLoans.isNullOrEmpty()) {
                            // active loans, tell user to close loans first
                            BottomSheetDialog.Builder()
                                .setTitle(getString(R.string.termLoans_opt_out_title, lenderInfo.name))
                                .setMessage(getString(R.string.termLoans_opt_out_description_outstanding_loan))
                                .setNegativeButton(getString(R.string.termLoans_opt_out_cancel_action))
                                .setNegativeAction {
                                    // Cancel actions only log and report analytics; dismissing the
                                    // sheet is left to the dialog.
                                    L.d("Opt-out canceled (active loans)")
                                    this@LenderDashboardFragment.context?.sendAnalyticEvent(
                                        AnalyticsEvent.ButtonClickEventFromScreen(
                                            analyticsScreen = AnalyticsScreen.TermLoans.Dashboard,
                                            buttonName = "Cancel Opt-out (active loans)",
                                            extraParams = mapOf("lender_id" to lenderInfo.id)
                                        )
                                    )
                                }
                                .setPositiveButton(getString(R.string.termLoans_opt_out_see_loans_action))
                                .setPositiveAction {
                                    L.d("See Loans Clicked")
                                    // Both the analytics event and the navigation are skipped if
                                    // the fragment is no longer attached to a context when the
                                    // button is tapped.
                                    this@LenderDashboardFragment.context?.let {
                                        it.sendAnalyticEvent(
                                            AnalyticsEvent.ButtonClickEventFromScreen(
                                                analyticsScreen = AnalyticsScreen.TermLoans.Dashboard,
                                                buttonName = "See loans",
                                                extraParams = mapOf("lender_id" to lenderInfo.id)
                                            )
                                        )
                                        termLoansViewModel.nextScreen()
                                    }
                                }
                                .removeMinHeight()
                                .setTitleCustomMargins(BottomSheetDialog.Margin(top = 24))
                                .setMessageCustomMargins(BottomSheetDialog.Margin(bottom = 57))
                                .disableDialogRecreation()
                                .build()
                                .show(childFragmentManager, "opt_out_outstanding_loans_tag")
                        } else {
                            // no active loans, confirm the opt-out
                            BottomSheetDialog.Builder()
                                .setTitle(getString(R.string.termLoans_opt_out_title, lenderInfo.name))
                                .setMessage(getString(R.string.termLoans_opt_out_description, lenderInfo.name))
                                .setNegativeButton(getString(R.string.termLoans_opt_out_cancel_action))
                                .setNegativeAction {
                                    L.d("Opt-out canceled")
                                    this@LenderDashboardFragment.context?.sendAnalyticEvent(
                                        AnalyticsEvent.ButtonClickEventFromScreen(
                                            analyticsScreen = AnalyticsScreen.TermLoans.Dashboard,
                                            buttonName = "Cancel Opt-out",
                                            extraParams = mapOf("lender_id" to lenderInfo.id)
                                        )
                                    )
                                }
                                .setPositiveButton(getString(R.string.termLoans_opt_out_opt_out_action))
                                .setPositiveAction {
                                    // The positive action sends an analytics event, then opens
                                    // PinPadActivity with a header built from the lender's icon,
                                    // name and placeholder, and a TermLoanOptOut request carrying
                                    // the lender id. The outcome arrives in
                                    // onOptOutActivityResult.
                                    L.d("Opt-out Clicked")
                                    this@LenderDashboardFragment.context?.let { context ->
                                        context.sendAnalyticEvent(
                                            AnalyticsEvent.ButtonClickEventFromScreen(
                                                analyticsScreen = AnalyticsScreen.TermLoans.Dashboard,
                                                buttonName = "Opt-out",
                                                extraParams = mapOf("lender_id" to lenderInfo.id)
                                            )
                                        )
                                        // The PIN-pad screen slides up on entry and down on exit,
                                        // unlike the left/right transition used for the loan
                                        // screens.
                                        optOutLauncher.launch(
                                            PinPadActivity.createIntent(
                                                context, PinPadData(
                                                    headerBar = HeaderBar.ComplexHeaderBar(
                                                        headerData = HeaderData(
                                                            failToLoadResource = R.attr.emptyAvatarBusinessIcon.getAttributeId(),
                                                            pictureLocation = lenderInfo.icon,
                                                            titlesList = mutableListOf(
                                                                HeaderBarTitle.PrimaryTitleSemiBold(
                                                                    title = TextResource(lenderInfo.name)
                                                                )
                                                            ),
                                                            placeholder = PlaceHolderInfo(
                                                                placeholderText = lenderInfo.name.takeIf(String?::isNotNullOrEmpty),
                                                                placeholderColors = lenderInfo.name.takeIf(String?::isNotNullOrEmpty)
                                                                    ?.let(PlaceholderUtils::getPlaceholderColor)
                                                            )
                                                        )
                                                    ),
                                                    requestType = RequestPinPadViewModel.RequestType.TermLoanOptOut(
                                                        lenderId = lenderInfo.id
                                                    )
                                                )
                                            ),
                                            ActivityOptionsCompat.makeCustomAnimation(
                                                context,
                                                R.anim.slide_up,
                                                R.anim.slide_down
                                            )
                                        )
                                    }
                                }
                                .removeMinHeight()
                                .setTitleCustomMargins(BottomSheetDialog.Margin(top = 24))
                                .setMessageCustomMargins(BottomSheetDialog.Margin(bottom = 40))
                                .disableDialogRecreation()
                                .build()
                                .show(childFragmentManager, "opt_out_tag")
                        }
                        // Returning true marks the opt-out item as handled; any other item falls
                        // through to the fragment's default menu handling.
                        true
                    }
                    else -> super.onOptionsItemSelected(menuItem)
                }
            }
            // The toolbar arrow and onFragmentBackPressed both call previousScreen, so both back
            // paths behave the same.
            setNavigationOnClickListener { termLoansViewModel.previousScreen() }
        }
        // The initial enabled state depends only on whether activeLoans is non-null, even if it is
        // empty; onLoanOffersListUpdated later enables the item every time the offers list is
        // published.
        setOptOutEnabled(isEnabled = lenderInfo.activeLoans != null)
        // handle active loans
        activeLoansAdapter = ActiveLoansAdapter { onActiveLoanClick(it) }.also {
            binding.activeLoansRecyclerView.adapter = it
        }
        // handle loan offer options
        loanOffersAdapter = LoanOffersAdapter { onLoanOfferClick(it) }.also {
            binding.loanOffersRecyclerView.adapter = it
        }
        // handle transactions
        transactionsAdapter = LenderTransactionsAdapter().also {
            binding.transactionsList.adapter = it
        }
        // viewModel updates
        with(viewModel) {
            // Each observed value maps to exactly one handler below; whether these views are
            // visible at any time depends on which value was emitted last.
            observe(getLenderInfoUpdate()) { onLenderInfoUpdate(it) }
            observe(getActiveLoansList()) { onActiveLoansListUpdated(it) }
            observe(getLoanOffersTitle()) { onLoanOffersTitle(it) }
            observe(getLoanOffersList()) { onLoanOffersListUpdated(it) }
            observe(getTransactionsList()) { onTransactionsListUpdated(it) }
            observe(seeLoansState) { onSeeLoansStateUpdated(it) }
            observe(getRefreshState()) { onRefreshState(it) }
            observe(getEmptyView()) { onEmptyState(it) }
            observe(errorState) { onErrorState(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // bireporting event
        termLoansViewModel.reportEvent(ReportEvent.NonTransactionEvent.TermLoans(OperationType.TermLoans.Dashboard, lenderInfo.id))
    }

    /**
     * Enables or disables the opt-out item and recolors its title to match, resolving the color
     * through a theme attribute.
     */
    private fun setOptOutEnabled(isEnabled: Boolean) {
        val menuItem = binding.lenderDashboardToolbar.menu.findItem(R.id.lender_info_opt_out)
        menuItem?.isEnabled = isEnabled

        val colorRes = if (isEnabled) R.attr.termLoansOptOutTextEnabledColor else R.attr.termLoansOptOutTextDisabledColor
        // The span covers the whole string, from 0 to length, so the full menu title takes the
        // enabled or disabled color.
        val highlightTextPS = SpannableString(getStringRes(R.string.termLoans_opt_out_menu)).apply {
            val textColor = ContextCompat.getColor(requireContext(), colorRes.getAttributeId())
            setSpan(ForegroundColorSpan(textColor), 0, length, 0)
        }
        menuItem.title = highlightTextPS
    }

    /**
     * Draws the lender avatar from the current lenderInfo. An icon URL, or a name used as
     * placeholder text, selects the URL path; when both are null or empty, the generic business
     * avatar is shown cropped.
     */
    private fun updateIcon() {
        val placeHolderColor: PlaceholderColors?
        val icon = lenderInfo.icon
        val placeHolder = lenderInfo.name
        binding.lenderDashboardIcon.apply {
            if (icon.isNotNullOrEmpty() || placeHolder.isNotNullOrEmpty()) {
                // Placeholder colors come only from a non-empty name; with an icon but no name,
                // the view keeps its existing text and tint colors.
                placeHolderColor = placeHolder.takeIf(String?::isNotNullOrEmpty)?.let(PlaceholderUtils::getPlaceholderColor)
                placeHolderColor?.let {
                    setTextColor(it.textColor)
                    setBackgroundTint(it.backgroundColor)
                }
                setImageUrl(
                    imageUrl = icon,
                    placeholderText = placeHolder
                )
            } else {
                setImageResource(
                    R.attr.emptyAvatarBusinessIcon.getAttributeId(),
                    scaleType = ImageView.ScaleType.CENTER_CROP
                )
            }
        }
    }

    /**
     * Active loans are not counted: a dashboard that shows only active loans is treated as empty
     * by the refresh and error handlers.
     */
    private fun hasData() = loanOffersAdapter.hasData() || transactionsAdapter.hasData()

    /**
     * Always consumes the back press and delegates navigation to the shared flow view model.
     */
    override fun onFragmentBackPressed(): Boolean {
        termLoansViewModel.previousScreen()
        return true
    }

    /**
     * Opens loan details only while the lender is opted in or has an active loan. The return
     * inside let exits the whole method, so a missing creditInfo only logs, and nothing opens.
     */
    internal fun onActiveLoanClick(loanDetails: LoanDetails) {
        when (lenderInfo.status) {
            LoanState.OPT_IN, LoanState.ACTIVE_LOAN -> {
                activity?.let { activity ->
                    if (lenderInfo.creditInfo == null) {
                        L.e("Credit Info is null!")
                        return
                    }
                    // The details screen receives the simplified lender info plus the tapped loan;
                    // its result triggers a dashboard refetch.
                    val intent = LoanDetailsActivity.createIntent(activity, lenderInfo.toSimpleLenderInfo(), loanDetails)
                    loanDetailsLauncher.launch(
                        intent,
                        ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.anim_in_left, R.anim.anim_out_right)
                    )
                }
            }
            // An opted-out lender should have no active loans to tap, so this branch only logs.
            LoanState.OPT_OUT -> L.e("Something went wrong! State is opt-out but there are active loans")
        }
    }

    /**
     * Same status gate as onActiveLoanClick, but creditInfo is captured in a local so the
     * smart-cast non-null value can be passed into RequestTermLoanInfo along with the offer and
     * lender summary.
     */
    internal fun onLoanOfferClick(loanOffer: LoanOffer) {
        when (lenderInfo.status) {
            LoanState.OPT_IN, LoanState.ACTIVE_LOAN -> {
                activity?.let { activity ->
                    val creditInfo = lenderInfo.creditInfo
                    if (creditInfo == null) {
                        L.e("Credit Info is null!")
                        return
                    }
                    val intent = RequestTermLoanActivity.createIntent(
                        activity,
                        RequestTermLoanInfo(loanOffer, creditInfo, lenderInfo.toSimpleLenderInfo())
                    )
                    requestTermLoanLauncher.launch(
                        intent,
                        ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.anim_in_left, R.anim.anim_out_right)
                    )
                }
            }
            LoanState.OPT_OUT -> L.e("Something went wrong! State is opt-out but there are loan offers")
        }
    }

    /**
     * Replaces the stored lender before redrawing, because updateIcon and later click and menu
     * handlers read the field, not this parameter.
     */
    private fun onLenderInfoUpdate(info: LenderInfo) {
        lenderInfo = info
        binding.lenderDashboardTitle.text = lenderInfo.name
        updateIcon()
    }

    private fun onActiveLoansListUpdated(activeLoans: List<Section<ActiveLoanListItem>>) {
        activeLoansAdapter.setData(activeLoans)
        // The list is hidden when the view model publishes an empty list.
        binding.activeLoansRecyclerView.isVisible = !activeLoans.isNullOrEmpty()
    }

    private fun onLoanOffersTitle(show: Boolean) {
        binding.loanOffersCardTitle.isVisible = show
    }

    private fun onLoanOffersListUpdated(loanOffers: List<Section<LoanOfferListItem>>) {
        // Visibility is set on the whole offers card, so an empty list hides the card's title as
        // well as the list.
        binding.loanOffersCardView.isVisible = !loanOffers.isNullOrEmpty()
        loanOffersAdapter.setData(loanOffers)
        setOptOutEnabled(true)
    }

    /**
     * Either the list or the no-transactions view shows, never both: one empty list hides the list
     * and shows the placeholder.
     */
    private fun onTransactionsListUpdated(transactions: List<Section<LoanTransaction>>) {
        transactionsAdapter.setData(transactions)
        binding.transactionsList.isVisible = !transactions.isNullOrEmpty()
        binding.noTransactionsView.isVisible = transactions.isNullOrEmpty()
    }

    /**
     * At most one "see more" link is visible; any state other than the two list states hides both.
     */
    private fun onSeeLoansStateUpdated(state: LenderDashboardViewModel.SeeLoansState) {
        binding.activeLoansSeeMore.isVisible = state == LenderDashboardViewModel.SeeLoansState.ON_ACTIVE_LOANS_LIST
        binding.loanOffersSeeMore.isVisible = state == LenderDashboardViewModel.SeeLoansState.ON_LOAN_OFFERS_LIST
    }

    /**
     * Three cases: refreshing with offers or transactions on screen just shows the swipe
     * indicator; refreshing with nothing shown hides the empty view, disables swiping and shows
     * the full-screen spinner; not refreshing re-enables swiping and clears both indicators. For
     * example, a first load with empty adapters takes the middle branch, and pull-to-refresh after
     * content appears takes the first.
     */
    private fun onRefreshState(isRefreshing: Boolean) {
        with(binding) {
            if (isRefreshing && hasData()) {
                swipeRefreshLayout.isRefreshing = true
            } else if (isRefreshing) {
                emptyViewGroup.visibility = View.GONE
                swipeRefreshLayout.isEnabled = false
                loadingSpinner.visibility = View.VISIBLE
            } else {
                swipeRefreshLayout.isEnabled = true
                swipeRefreshLayout.isRefreshing = false
                loadingSpinner.visibility = View.GONE
            }
        }
    }

    private fun onEmptyState(isEmpty: Boolean) {
        with(binding) {
            // Resets the icon, title and retry button that onErrorState may have changed, so the
            // empty view always shows the empty-state version, whatever error came before.
            emptyIcon.setImageResource(R.attr.termLoansEmptyIcon.getAttributeId())
            lenderDashboardEmptyTitle.text = getStringRes(R.string.termLoans_lender_empty_title)
            lenderDashboardRetry.isVisible = false
            lenderDashboardEmptySubtitle.isVisible = isEmpty
            // When the view model reports empty, the no-transactions placeholder is hidden so the
            // single empty view is not stacked on it.
            if (isEmpty) {
                noTransactionsView.visibility = View.GONE
            }
            emptyViewGroup.isVisible = isEmpty
        }
    }

    /**
     * A null error does nothing: it neither hides a shown error view nor restores content. When
     * offers or transactions are visible the error is shown only as a two-second toast; otherwise
     * the error's icon, title, optional description and retry flag fill the empty view.
     */
    internal fun onErrorState(errorMessage: LenderDashboardViewModel.ErrorMessage?) {
        with(binding) {
            errorMessage?.let {
                if (hasData()) {
                    // content is already shown, only notify the user
                    toastEvents?.showToast(
                        ToastView.Type.Error(message = TextResource(R.string.termLoans_lender_error_toast)),
                        2000L
                    )
                } else {
                    emptyIcon.setImageResource(it.icon)
                    lenderDashboardEmptyTitle.setText(it.title)
                    // A null or empty description hides the subtitle instead of leaving an empty
                    // line.
                    lenderDashboardEmptySubtitle.setTextOrGone(it.description)
                    lenderDashboardRetry.isVisible = it.showRetry
                    emptyViewGroup.isVisible = true
                }
            }
        }
    }

    /**
     * Success goes back in the flow before showing the success toast, because this lender's
     * dashboard no longer applies after opting out. Result code -2 shows the error toast, and any
     * other code, including a user cancel, does nothing.
     */
    private fun onOptOutActivityResult(result: ActivityResult): Unit? = when (result.resultCode) {
        Activity.RESULT_OK -> {
            termLoansViewModel.previousScreen()
            toastEvents?.showToast(
                ToastView.Type.Success(message = TextResource(R.string.termLoans_opt_out_success_message)),
                2000L
            )
        }
        // opt-out request failed
        -2 -> toastEvents?.showToast(
            ToastView.Type.Error(message = TextResource(R.string.termLoans_opt_out_error_message)),
            2000L
        )
        else -> Unit
    }

    /**
     * The result code is ignored: any return from the request screen refetches, because a request
     * may have changed active loans or offers.
     */
    private fun onRequestTermLoanActivityResult(result: ActivityResult) {
        viewModel.fetchDashboardInfo()
    }

    /**
     * Also refetches whatever the result code, since the loan shown in the details screen may have
     * changed.
     */
    private fun onLoanDetailsActivityResult(result: ActivityResult) {
        viewModel.fetchDashboardInfo()
    }

    companion object {

        /**
         * Bundle key shared by newInstance and onViewCreated; both must use the same key, or
         * onViewCreated throws.
         */
        private const val KEY_LENDER_INFO = "lender_info"

        /**
         * The only way to create this fragment with the lender it needs. Keeping the data in
         * arguments lets it survive the fragment being recreated by the system.
         */
        fun newInstance(lenderInfo: LenderInfo): LenderDashboardFragment {
            return LenderDashboardFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_LENDER_INFO, lenderInfo)
                }
            }
        }
    }
}
