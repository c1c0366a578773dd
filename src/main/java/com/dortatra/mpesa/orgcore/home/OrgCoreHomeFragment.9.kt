/*
 * Runs an organization home screen that shows a transaction list, a transaction chart and a
 * direction filter, and starts quick actions. On resume it refreshes accounts, redraws the list
 * when its view model asks, and refreshes the chart after a transaction reload. Picking Money In
 * or Money Out re-centers the chart on the adapter's selected day and filters the list by
 * direction. The first fully visible transaction sets which chart day is highlighted. Statement
 * loading errors are posted to the view queue, where they stop the loading indicators and show or
 * hide an error toast.
 */
package com.dortatra.mpesa.orgcore.home

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dortatra.mpesa.orgcore.databinding.FragmentHomeBinding
import com.github.mikephil.charting.components.YAxis
import com.obsarix.cashiermode.ui.listeners.ITransactionAssignment
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.home.model.TransactionDirection
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.ui.IToastEvent
import com.obsarix.home.ui.adapters.HomeTransactionsAdapter
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.onRestoreInstanceState
import com.obsarix.shared.extensions.onSaveInstanceState
import com.obsarix.shared.extensions.todo
import com.obsarix.viewbinding.FragmentViewBindingDelegate
import com.obsarix.viewbinding.LifecycleRunnable
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.announcements.adapter.AnnouncementsAdapter
import com.dortatra.mpesa.orgcore.home.viewmodel.TransactionsChartViewModel
import com.dortatra.mpesa.orgcore.organization.stores.adapters.BalanceAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrgCoreHomeFragment : Fragment(), ITransactionAssignment, IDynamicChart, IToastEvent, BalanceClickListener {
    /**
     * Resolved through FragmentViewBindingDelegate with FragmentHomeBinding::bind; every view
     * access in this class goes through it.
     */
    val binding: FragmentHomeBinding by FragmentViewBindingDelegate(this, FragmentHomeBinding::bind)

    private val orgSessionRepository by inject<OrgSessionRepository>()
    private val orgHomeViewModel by viewModel<OrgHomeViewModel>()

    private val transactionsChartViewModel: TransactionsChartViewModel by viewModel()

    /**
     * Read by onResume, the filter listener, highlightFirstVisibleDay and handleStatementsError,
     * so it must be assigned before any of them run, or access throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var transactionsAdapter: HomeTransactionsAdapter
    private var balanceAdapter: BalanceAdapter? = null
    private var announcementsAdapter: AnnouncementsAdapter? = null

    private val orgConfigurationRepository by inject<OrgConfigurationRepository<*>>()

    private var cachedView: View? = null
    private var typeface: Typeface? = null

    /** Set once the user has picked a transaction direction filter. */
    private var filterApplied = false

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so the fragment starts with default state.
         */
        fun newInstance(): OrgCoreHomeFragment = OrgCoreHomeFragment()
    }

    /**
     * Accounts are refreshed on every resume; the list and the chart only refresh when their view
     * models report it is needed.
     */
    override fun onResume() {
        super.onResume()
        orgAccountsViewModel.onResume()

        // notifyDataSetChanged rebinds every row instead of animating individual changes.
        if (orgTransactionsInfoViewModel.refreshListUiNeeded()) {
            transactionsAdapter.notifyDataSetChanged()
        }

        // loadTransactionsIfNeeded is evaluated first, so it runs on every resume even when the
        // chart is disabled; the chart flags are checked only when it returns true.
        if (orgTransactionsInfoViewModel.loadTransactionsIfNeeded() && orgHomeViewModel.isChartEnabled
            && !orgConfigurationRepository.isMultipleAccountTypesOperator) {
            transactionsChartViewModel.refresh()
        }
    }

    private fun setupTransactionFilter() {
        // When filtering is disabled no listener is installed, so checking a filter button does
        // nothing.
        if (orgHomeViewModel.isFilteringEnabled) {
            transactionFilterGroup.setOnCheckedChangeListener { _, itemId ->
                if (orgHomeViewModel.isChartEnabled) {
                    lineChart.disableScroll()
                    lineChart.setDragXEnabled(false)
                    transactionsChartViewModel.getX(transactionsAdapter.selectedDay)?.let {
                        // Chart failures are logged and swallowed so the analytics event and the
                        // list filter below still run.
                        try {
                            lineChart.highlightValue(
                                it,
                                0,
                                false
                            )

                            lineChart.centerViewToAnimated(
                                it,
                                0f,
                                YAxis.AxisDependency.LEFT,
                                0,
                            )
                        } catch (e: Exception) {
                            L.e("Error updating highlightValue (typeFilter)", e)
                        }
                    }
                }

                // Set before the id is checked, so any checked change marks a filter as applied,
                // even for an id that matches neither branch.
                filterApplied = true

                // Money In filters CREDIT and Money Out filters DEBIT; each sends a button click
                // event first if the fragment has a context.
                if (itemId == R.id.transactionFilterMoneyIn) {
                    context?.sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                            "Home",
                            "Home Tab",
                            "Money-In",
                        ),
                    )

                    filterTransactions(TransactionDirection.CREDIT)
                } else if (itemId == R.id.transactionFilterMoneyOut) {
                    context?.sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                            "Home",
                            "Home Tab",
                            "Money-Out",
                        ),
                    )

                    filterTransactions(TransactionDirection.DEBIT)
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restores the motion layout's state from the same Bundle that onSaveInstanceState wrote
        // it into.
        binding.motionLayout.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.motionLayout.onSaveInstanceState(outState)
    }

    private fun highlightFirstVisibleDay(debounce: Boolean) {
        // Only a StaggeredGridLayoutManager is handled; the position of the first span is used,
        // and a missing layout manager or empty result leaves the highlight unchanged.
        val firstVisibleItemPosition = (binding.transactionsList.layoutManager as? StaggeredGridLayoutManager)
            ?.findFirstCompletelyVisibleItemPositions(null)
            ?.getOrNull(0)
        if (firstVisibleItemPosition != null) {
            // The adapter returns the first content item at or after that position; a null result
            // skips the highlight.
            val firstTransactionItem = (
                transactionsAdapter.getFirstContentItemAfter(firstVisibleItemPosition) as TransactionInfo?
                )

            firstTransactionItem?.let {
                // The timestamp is shifted by the zone's raw offset, without daylight saving,
                // before conversion, so 22:00 UTC in a +3h zone becomes 01:00 of the following
                // day.
                val selected = DateUtils.toDays(it.date.time + DateUtils.timeZone.rawOffset)

                // The debounce flag is passed through unchanged; the second argument is always
                // false here.
                transactionsChartViewModel.setHighlightDay(selected, false, debounce)
            }
        }
    }

    private fun highlightFirstVisibleDayDebounced() {
        highlightFirstVisibleDay(true)
    }

    private fun postLoadingState(error: ErrorState) {
        // Only LoadingStatement errors are handled; all other error states are ignored.
        if (error !is ErrorState.ErrorData.LoadingStatement) return

        // Posting waits until the view has been laid out, and LifecycleRunnable ties the work to
        // this fragment's lifecycle; if there is no view, nothing is posted.
        view?.post(
            LifecycleRunnable(lifecycle) {
                handleStatementsError(error, this)
            },
        )
    }

    private fun handleStatementsError(state: ErrorState.ErrorData.LoadingStatement, fragment: OrgCoreHomeFragment) {
        // Only the first component of errorInfo is used, and it decides whether to show the toast.
        val (showErrorToast) = state.errorInfo
        if (showErrorToast) {
            L.d("Error received from statements...")
            fragment.showProgressBar(false)
            // With error and loading both false, the no-data message appears only when the adapter
            // holds no transactions.
            fragment.showNoDataState(false, false, fragment.transactionsAdapter.hasData())
            fragment.binding.swipeRefreshLayout.isRefreshing = false
            fragment.binding.actionToast.show(
                ToastView.Type.Error(
                    message = TextResource(R.string.homeScreen_error_fetchingTransactions),
                ),
            )
        } else {
            // A LoadingStatement that does not ask for a toast clears any toast already showing.
            fragment.binding.actionToast.hide()
        }
    }

    private fun showNoDataState(error: Boolean, loading: Boolean, dataAvailable: Boolean) {
        // Hidden if data exists, or while loading without an error; for example error=true,
        // loading=true and no data shows the message.
        if (dataAvailable || (loading && !error)) {
            L.d("Hiding no data available...")
            binding.noDataAvailable.visibility = View.GONE
        } else {
            L.d("Showing no data available...")
            binding.noDataAvailable.text = getStringRes(R.string.homeScreen_noAvailableTransactions)
            binding.noDataAvailable.visibility = View.VISIBLE
        }
    }

    /**
     * Starts the activity associated with the quick action, if there is one
     */
    private fun openQuickAction(fragment: OrgCoreHomeFragment, item: QuickAction) {
        // Nothing happens when the fragment is detached; a greyed-out action only triggers
        // onGreyedOutQuickAction.
        fragment.activity?.let { activity ->
            if (item.state == QuickActionState.GREYED_OUT) {
                fragment.onGreyedOutQuickAction()
                return
            }
            val actionIntent = fragment.transactActions.getTransactActionIntent(
                item,
                activity,
                "Home Tab",
                fragment.overdrawRepository,
                fragment.orgSessionRepository,
                fragment.orgConfigurationRepository,
            )
            if (actionIntent != null) {
                fragment.startActivity(actionIntent)
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            } else {
                fragment.context?.todo()
            }
        }
    }

}
