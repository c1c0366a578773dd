/*
 * Shows the lenders list for term loans and routes the user from a lender tap either to the next
 * screen or through an opt-in flow. Lender data, the selected lender and screen navigation live in
 * a view model shared with the host activity. Three observed streams (list, refresh and error)
 * switch the layout between a full-screen spinner, the list, an empty message and an error view
 * with a retry button. An opted-out lender opens a bottom sheet that leads to a terms document or
 * a PIN pad activity. Both activities report back through launchers registered in onCreate, so the
 * terms result reopens the sheet and a successful opt-in advances to the next screen.
 */
package com.obsarix.termloans.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.pinpad.HeaderBar
import com.obsarix.pinpad.PinPadActivity
import com.obsarix.pinpad.PinPadData
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.pinpad.viewmodel.RequestPinPadViewModel
import com.obsarix.termloans.TermLoansViewModel
import com.obsarix.termloans.ui.adapter.TermLoansAdapter
import com.obsarix.termloans.ui.bottomsheets.TermLoanOptInBottomSheetDialogFragment
import com.obsarix.termloans.ui.listeners.ILenderClickListener
import com.obsarix.termloans.ui.listeners.ITermLoanOptInBottomSheetListener
import com.obsarix.termloans.ui.listeners.ITermLoansToastEvents
import com.obsarix.termsAndConditions.InformationActivity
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
import com.ixvoza.mpesa.sharedui.databinding.FragmentTermLoansListBinding
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.commons.model.termloans.LenderInfo
import com.dortatra.mpesa.commons.model.termloans.LoanState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TermLoansListFragment : Fragment(R.layout.fragment_term_loans_list) {

    private val binding: FragmentTermLoansListBinding by viewBinding(FragmentTermLoansListBinding::bind)
    /**
     * Koin's sharedViewModel scopes this to the host activity, so selectedLender and nextScreen
     * act on state that other screens of the same activity also see.
     */
    private val viewModel: TermLoansViewModel by sharedViewModel()

    /**
     * Set in onAttach from the host context and used to show or hide the error toast, which the
     * host activity draws rather than this fragment.
     */
    private var toastEvents: ITermLoansToastEvents? = null

    private lateinit var adapter: TermLoansAdapter

    /**
     * Both launchers are assigned in onCreate because registerForActivityResult has to be called
     * before the fragment is created; registering from a click handler would fail.
     */
    private lateinit var optInLauncher: ActivityResultLauncher<Intent>
    private lateinit var termsLauncher: ActivityResultLauncher<Intent>

    companion object {
        fun newInstance(): TermLoansListFragment = TermLoansListFragment()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setColorSchemeResources(R.attr.pullToRefreshColor.getAttributeId())
        // A pull always forces a fetch and hides any error toast left over from an earlier failed
        // refresh.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetchLendersList(forceRefresh = true)
            toastEvents?.hideToast()
        }
        binding.termLoansListTitle.text = getStringRes(R.string.termLoans_list_title)
        binding.termLoansEmptyTitle.text = getStringRes(R.string.termLoans_list_noLenders)
        binding.termLoansEmptySubtitle.text = getStringRes(R.string.termLoans_list_noLenders_subtitle)

        binding.closeButton.setOnClickListener {
            context?.sendAnalyticEvent(AnalyticsEvent.ButtonClickEventFromScreen(AnalyticsScreen.TermLoans.LendersList, "Close"))
            activity?.onBackPressed()
        }
        binding.termLoansRetry.setOnClickListener {
            context?.sendAnalyticEvent(
                AnalyticsEvent.ButtonClickEventFromScreen(
                    AnalyticsScreen.TermLoans.LendersList,
                    "Retry",
                )
            )
            viewModel.fetchLendersList(true)
        }

        adapter =
            TermLoansAdapter(object : ILenderClickListener {
                override fun onLenderPicked(lender: LenderInfo) {
                    context?.sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEventFromScreen(
                            AnalyticsScreen.TermLoans.LendersList,
                            "Lender",
                            extraParams = mapOf("lender_id" to lender.id)
                        )
                    )
                    // Only these statuses are handled; since this is a when statement with no
                    // else, a lender with any other status is ignored after the analytics event is
                    // sent.
                    when (lender.status) {
                        LoanState.OPT_OUT -> {
                            this@TermLoansListFragment.showOptInSheet(lender)
                        }

                        LoanState.OPT_IN, LoanState.ACTIVE_LOAN -> {
                            // The lender is stored before nextScreen so that the next screen can
                            // read it from the shared view model.
                            viewModel.selectedLender = lender
                            viewModel.nextScreen()
                        }
                    }
                }
            })

        binding.lendersList.adapter = adapter

        // The handlers below check adapter contents, so the refresh and error views depend on
        // whether a list has already been submitted.
        observe(viewModel.lenderList) { onListUpdated(it) }
        nonNullObserve(viewModel.refreshState) { onRefreshState(it) }
        nonNullObserve(viewModel.errorState) { onErrorState(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        optInLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onOptInActivityResult(result)
            }
        termsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onTermsActivityResult(result)
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast returns null for a host that lacks the interface, and the check turns that
        // into an immediate ClassCastException at attach time rather than a silent missing toast
        // later.
        toastEvents = context as? ITermLoansToastEvents
        if (toastEvents == null) {
            throw ClassCastException("$context must implement ITermLoansToastEvents")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume without forceRefresh, including the return from the PIN pad or
        // terms activity. The report event is likewise sent once per resume.
        viewModel.fetchLendersList()
        viewModel.reportEvent(ReportEvent.NonTransactionEvent.TermLoans(OperationType.TermLoans.List))
    }

    private fun showOptInSheet(lender: LenderInfo) {
        val data = TermLoanOptInBottomSheetDialogFragment.TermLoanOptInBottomSheetData(TextResource(lender.name))
        val sheet = TermLoanOptInBottomSheetDialogFragment.createBottomSheet(data)
        sheet.setTermLoansListener(object : ITermLoanOptInBottomSheetListener {
            override fun onTermsAndConditionsClicked() {
                // The sheet callbacks can run when the fragment has no context, and in that case
                // neither the analytics event nor the launch happens.
                context?.let {
                    context?.sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEventFromScreen(
                            AnalyticsScreen.TermLoans.OptIn,
                            "Terms and Conditions",
                            extraParams = mapOf("lender_id" to lender.id)
                        )
                    )
                    // The returned document is handled in onTermsActivityResult, which reopens the
                    // opt-in sheet for that document's lender.
                    termsLauncher.launch(
                        InformationActivity.createIntent(
                            it,
                            getStringRes(R.string.termsAndConditions_title),
                            viewModel.getAppDocumentType(lender.id)
                        ),
                        ActivityOptionsCompat.makeCustomAnimation(it, R.anim.anim_in_left, R.anim.anim_out_right)
                    )
                }
            }

            override fun onCancelClicked() {
                L.v("${lender.name} Opt-In Canceled")
                context?.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(
                        AnalyticsScreen.TermLoans.OptIn,
                        "Cancel",
                        extraParams = mapOf("lender_id" to lender.id)
                    )
                )
            }

            override fun onOptInClicked() {
                L.v("Opting in ${lender.name}")
                context?.let {
                    context?.sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEventFromScreen(
                            AnalyticsScreen.TermLoans.OptIn,
                            "Opt In",
                            mapOf("lender_id" to lender.id)
                        )
                    )
                    // The PIN pad performs the opt-in request for this lender id, and its outcome
                    // arrives in onOptInActivityResult.
                    optInLauncher.launch(
                        optInPinPadIntent(it, lender),
                        ActivityOptionsCompat.makeCustomAnimation(it, R.anim.slide_up, R.anim.slide_down)
                    )
                }
            }
        })
        // The sheet goes on the child fragment manager, so it is tied to this fragment's
        // lifecycle.
        sheet.show(childFragmentManager, "opt_in_tag")
    }

    /**
     * Builds the PIN pad request with a header showing the lender's icon and name, using the empty
     * business avatar attribute as the fallback image. The request type carries the lender id so
     * that the PIN pad knows what to opt into.
     */
    private fun optInPinPadIntent(context: Context, lender: LenderInfo): Intent {
        val pinPadData = PinPadData(
            showAsModal = false,
            headerBar = HeaderBar.ComplexHeaderBar(
                headerData = HeaderData(
                    failToLoadResource = R.attr.emptyAvatarBusinessIcon.getAttributeId(),
                    pictureLocation = lender.icon,
                    placeholder = PlaceHolderInfo(
                        placeholderText = lender.name.takeIf { it.isNotNullOrEmpty() },
                        placeholderColors = lender.name.takeIf { it.isNotNullOrEmpty() }
                            ?.let { PlaceholderUtils.getPlaceholderColor(it) },
                    ),
                    titlesList = mutableListOf(
                        HeaderBarTitle.PrimaryTitleSemiBold(
                            title = TextResource(lender.name)
                        )
                    ),
                )
            ),
            requestType = RequestPinPadViewModel.RequestType.TermLoanOptIn(lender.id),
        )
        return PinPadActivity.createIntent(context, pinPadData)
    }

    private fun onOptInActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK that carries the term loan result extra moves on; a cancelled PIN
            // pad or a missing extra leaves the list as it is.
            result.data?.getParcelableExtra<RequestPinPadViewModel.ResultInformation.TermLoanResult>("EXTRA_TRANSACTION_SUCCESSFUL")
                ?.let { termLoanResult ->
                    L.d("Opt In to lender ${termLoanResult.lenderId} with success")
                    // The lender is looked up again by the returned id, not taken from the lender
                    // captured when the sheet was opened.
                    viewModel.selectedLender = viewModel.getLenderById(termLoanResult.lenderId)
                    viewModel.nextScreen()
                }
        }
    }

    private fun onTermsActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The terms document carries the lender id, which is used to reopen the opt-in sheet
            // so the user is back at the opt-in choice after reading the terms. If no lender
            // matches that id, nothing is shown.
            result.data?.getParcelableExtra<AppDocumentType.TermLoansTermAnConditions>("EXTRA_APP_DOCUMENT")?.let { document ->
                viewModel.getLenderById(document.lenderId)?.let { showOptInSheet(it) }
            }
        }
    }

    /**
     * Any list emission ends both loading indicators and re-enables the swipe gesture, which
     * onRefreshState disables during a first load.
     */
    private fun onListUpdated(list: List<LenderInfo>) {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeRefreshLayout.isEnabled = true
        binding.loadingSpinner.visibility = View.GONE
        if (list.isNotEmpty()) {
            binding.emptyViewGroup.visibility = View.GONE
            binding.lendersList.visibility = View.VISIBLE
            adapter.submitList(list)
        } else {
            binding.lendersList.visibility = View.GONE
            binding.emptyViewGroup.visibility = View.VISIBLE
            // An empty but successful result shows the explanatory subtitle and hides retry, which
            // is shown only by the error branch of onErrorState.
            binding.termLoansEmptySubtitle.visibility = View.VISIBLE
            binding.termLoansRetry.visibility = View.GONE
        }
    }

    private fun onRefreshState(favoritesRefreshState: Boolean) {
        // With lenders already on screen (for example three items), only the pull indicator spins
        // over the list. With none, the empty group is hidden and the full-screen spinner shows
        // while swipe is disabled, so no second pull can start. A false value changes nothing
        // here, because onListUpdated and onErrorState clear the indicators.
        if (favoritesRefreshState && adapter.currentList.isNotEmpty()) {
            binding.swipeRefreshLayout.isRefreshing = true
        } else if (favoritesRefreshState) {
            binding.emptyViewGroup.visibility = View.GONE
            binding.swipeRefreshLayout.isEnabled = false
            binding.loadingSpinner.visibility = View.VISIBLE
        }
    }

    private fun onErrorState(hasError: Boolean) {
        // With items on screen the stale list stays and a toast is shown for 2000 ms. With no
        // items the error view replaces everything, showing retry and hiding the empty subtitle. A
        // false value leaves the layout untouched.
        if (hasError && adapter.itemCount != 0) {
            toastEvents?.showToast(
                ToastView.Type.Error(message = TextResource(R.string.termLoans_list_error_toast)),
                delay = 2000L
            )
            binding.swipeRefreshLayout.isRefreshing = false
        } else if (hasError) {
            binding.emptyViewGroup.visibility = View.VISIBLE
            binding.termLoansEmptySubtitle.visibility = View.GONE
            binding.termLoansRetry.visibility = View.VISIBLE
            binding.swipeRefreshLayout.isRefreshing = false
            binding.loadingSpinner.visibility = View.GONE
            binding.lendersList.visibility = View.GONE
        }
    }
}
