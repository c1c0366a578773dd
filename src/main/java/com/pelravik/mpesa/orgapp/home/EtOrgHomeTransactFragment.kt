/*
 * A home-screen tab lists quick actions in sections and sends taps back to its transact view
 * model. Once the view exists, it builds the list and then subscribes to the view model's streams.
 * Action sections refill the adapter, and sub-action data opens a bottom sheet. A non-null intent
 * starts an activity, a greyed-out event shows an offline toast, and profile data replaces the
 * title with a selector. Offline mode comes from a home view model shared with the host activity
 * and is passed on to the transact view model. After each data load the list scrolls to the top
 * and may smooth-scroll to an action id taken from the activity intent.
 */
package com.pelravik.mpesa.orgapp.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.TextResource
import com.obsarix.home.model.HomeActionListener
import com.obsarix.home.model.HomeViewModel
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.QuickActionsBottomSheet
import com.obsarix.home.ui.adapters.HomeTransactAdapter
import com.obsarix.shared.RecyclerViewUtils
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.adapters.SectionedRecyclerViewAdapter
import com.obsarix.shared.customviews.SelectorView
import com.obsarix.shared.extensions.todo
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.databinding.FragmentEtTransactTabBinding
import com.dortatra.mpesa.orgcore.home.viewmodel.HomeTransactViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.TypeQualifier

class EtOrgHomeTransactFragment : Fragment(R.layout.fragment_et_transact_tab) {
    // Shared with the host activity, keyed by the HomeViewModel type qualifier
    private val homeViewModel: HomeViewModel by lazy {
        // Lazy, so requireActivity is first called from onViewCreated, when the fragment is
        // already attached.
        ViewModelProvider(requireActivity())
            .get(TypeQualifier(HomeViewModel::class).value, ViewModel::class.java) as HomeViewModel?
            ?: throw RuntimeException("This fragment must be contained in a Activity that implements HomeViewModel")
    }
    private val transactViewModel: EtOrgHomeTransactViewModel by viewModel()
    private val binding: FragmentEtTransactTabBinding by viewBinding(FragmentEtTransactTabBinding::bind)

    private lateinit var adapter: HomeTransactAdapter
    private lateinit var toastEvents: IHomeToastEvents
    private lateinit var actionListener: HomeActionListener

    /**
     * A host must implement both interfaces or attaching fails with a ClassCastException. The
     * values are stored in lateinit fields for later use, such as showing the offline toast.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is IHomeToastEvents) {
            toastEvents = context
        } else {
            throw ClassCastException("$context must implement IHomeToastEvents")
        }
        if (context is HomeActionListener) {
            actionListener = context
        } else {
            throw ClassCastException("$context must implement HomeActionListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView must run before the observers below, because updateAdapter uses the lateinit
        // adapter that setupView creates.
        transactViewModel.onViewCreated()

        setupView()
        nonNullObserve(transactViewModel.actionsList, this::updateAdapter)
        nonNullObserve(transactViewModel.showSubActions, this::showQuickActionBottomSheet)
        nonNullObserve(homeViewModel.offlineMode, this::onOfflineModeChange)
        nonNullObserve(transactViewModel.showProfileSelector, this::setupSelector)
        observe(transactViewModel.quickActionSelected, this::onQuickActionSelected)
        nonNullObserve(transactViewModel.quickActionGreyedOut, this::onGreyedOut)
        nonNullObserve(transactViewModel.analyticsScreen, this::onAnalyticsReported)
        nonNullObserve(
            transactViewModel.onProfilePositionChanged,
            binding.profileSelector::setSelectedOption,
        )
    }

    /**
     * The selector stays gone from setupView until the view model emits profile data. After that,
     * the title is hidden and option clicks go to onProfileSelected.
     */
    private fun setupSelector(selectorInfo: SelectorView.SelectorData.SelectorInfo) {
        binding.run {
            title.visibility = View.GONE

            profileSelector.run {
                visibility = View.VISIBLE
                setSelectorOptions(selectorInfo.optionsList)
                setOnOptionClicked(transactViewModel::onProfileSelected)
            }
        }
    }

    private fun setupView() {
        binding.run {
            title.setTextOrGone(TextResource(R.string.homeScreen_bottom_transact))
            profileSelector.visibility = View.GONE
            adapter =
                HomeTransactAdapter {
                    transactViewModel.onActionClicked(it, requireContext())
                }
            RecyclerViewUtils.hideRecyclerAnimation(contentList)
            contentList.adapter = adapter

            contentList.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Scroll callbacks that arrive while the fragment is not resumed leave the
                        // separator unchanged.
                        if (isResumed) {
                            // Example: if position 3 is the first completely visible item, the
                            // separator shows. At 0 it is hidden, and so is it when no item is
                            // completely visible (-1). A null result, from a non-linear layout
                            // manager, leaves the separator as it is.
                            val firstVisiblePosition =
                                (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                            firstVisiblePosition?.let {
                                headerSeparator.visibility =
                                    if (it > 0) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }
                            }
                        }
                    }
                },
            )
        }
    }

    private fun updateAdapter(sectionList: List<Section<QuickAction>>) {
        // The onDataComplete callback fires after the adapter has taken the new sections, so
        // scrolling and focusing act on the new rows.
        adapter.setData(
            sectionList = sectionList,
            onDataComplete = {
                runWhenReady(this@EtOrgHomeTransactFragment)
            },
        )
    }

    private fun runWhenReady(fragment: EtOrgHomeTransactFragment) {
        // The fragment passed in is always this fragment, from updateAdapter. The scroll-and-focus
        // step is wrapped in a LifecycleRunnable bound to its lifecycle.
        LifecycleRunnable(fragment.lifecycle) {
            scrollToTopAndFocus()
        }.run()
    }

    private fun scrollToTopAndFocus() {
        // The list is reset to the top first, so any focus scroll that follows starts from
        // position 0.
        binding.contentList.scrollToPosition(0)
        focusActionFromIntent()
    }

    private fun showQuickActionBottomSheet(actionsData: HomeTransactViewModel.ActionsData) {
        // Each emission builds and shows a new sheet under the same tag. A tap inside the sheet
        // goes through onActionClicked, just like a tap on a list row.
        QuickActionsBottomSheet.Builder().run {
            setTitle(actionsData.title)
            setQuickActions(actionsData.actions)
            setQuickOptionsAction {
                transactViewModel.onActionClicked(it, requireContext())
            }
            build()
        }.show(parentFragmentManager, "quick_actions_bottom_sheet")
    }

    private fun onOfflineModeChange(offlineMode: Boolean) {
        L.v("Offline Mode: $offlineMode")
        transactViewModel.onOfflineModeChanged(offlineMode)
    }

    /**
     * The event carries no data. Every emission produces one unavailable-feature toast.
     */
    private fun onGreyedOut(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        showUnavailableToast()
    }

    /** The view model names the screen shown; it is logged as a screen view. */
    private fun onAnalyticsReported(analyticsScreen: AnalyticsScreen) {
        // After detach the context is null and the screen view is dropped.
        context?.run {
            applyScreenAnalytics(analyticsScreen)
        }
    }

    private fun showUnavailableToast() {
        toastEvents.onOfflineModeToast(TextResource(R.string.offlineMode_toast_unavailableFeature))
    }

    private fun onQuickActionSelected(intent: Intent?) {
        if (intent != null) {
            intent.run {
                startActivity(this)
                requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        } else {
            context?.todo()
        }
    }

    private fun focusActionFromIntent() {
        // -1 stands for "no action requested", both when the extra is missing and when the adapter
        // lookup fails.
        var actionToFocus = -1
        activity?.intent?.extras?.run {
            actionToFocus =
                getInt("action_to_focus", -1)
        }

        // Example: the extra is 42 and the adapter holds id 42 at position 7. The scroll to 7 is
        // posted and the extra is removed, so later reloads do not scroll there again. If the id
        // is not in the adapter, the extra is kept and a later load tries again.
        if (actionToFocus != -1) {
            val position = adapter.getItemPositionById(actionToFocus)
            if (position != -1) {
                // Posting the scroll lets the list finish the scroll-to-top layout before it
                // moves, and the LifecycleRunnable ties the scroll to the fragment's lifecycle.
                binding.contentList.post(
                    LifecycleRunnable(lifecycle) {
                        smoothScrollTo(position)
                    },
                )

                activity?.intent?.removeExtra("action_to_focus")
            }
        }
    }

    private fun smoothScrollTo(position: Int) {
        binding.contentList.smoothScrollToPosition(position)
    }

    companion object {
        /**
         * The factory takes no arguments. The fragment reads the focus id from the activity
         * intent, not from its own arguments.
         */
        fun newInstance() = EtOrgHomeTransactFragment()
    }
}
