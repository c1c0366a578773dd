/*
 * Shows the transact home screen as a list of actions from HomeTransactViewModel, and sends clicks
 * on them back to that view model together with a context. The fragment reacts to several view
 * model streams. A new action list fills the adapter and then scrolls to any action named in the
 * activity intent. Sub-actions open a bottom sheet, a selected quick action launches its intent,
 * and greyed-out actions ask the host activity to show an offline toast. Offline mode comes from
 * the activity's shared HomeViewModel and is passed on to this fragment's view model. The host
 * must implement IHomeToastEvents, and the collapsible header's motion state is saved and restored
 * with the fragment state.
 */
package com.dortatra.mpesa.orgcore.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.home.model.HomeViewModel
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.QuickActionsBottomSheet
import com.obsarix.home.ui.adapters.HomeTransactAdapter
import com.obsarix.shared.RecyclerViewUtils
import com.obsarix.shared.ViewHelperUtils
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.onRestoreInstanceState
import com.obsarix.shared.extensions.onSaveInstanceState
import com.obsarix.shared.extensions.todo
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.FragmentCollapsibleHeaderBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.home.viewmodel.HomeTransactViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.TypeQualifier

class HomeTransactFragment : Fragment(R.layout.fragment_collapsible_header) {

    private val binding by viewBinding(FragmentCollapsibleHeaderBinding::bind)
    val viewModel: HomeTransactViewModel by viewModel()

    // Shared view model of the hosting activity, looked up by its Koin type qualifier
    private val homeViewModel by lazy {
        // Lazy, so the activity lookup runs on first use, which is after attach. The string key is
        // the value of the HomeViewModel type qualifier.
        ViewModelProvider(requireActivity())[TypeQualifier(HomeViewModel::class).value, ViewModel::class.java] as HomeViewModel?
            ?: throw RuntimeException("This fragment must be contained in a Activity that implements HomeViewModel")
    }

    private lateinit var adapter: HomeTransactAdapter
    private lateinit var toastEvents: IHomeToastEvents

    companion object {
        fun newInstance(): HomeTransactFragment {
            return HomeTransactFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach if the host cannot take toast requests, so showOfflineToast always has a
        // receiver.
        toastEvents = context as? IHomeToastEvents
            ?: throw ClassCastException("$context must implement IHomeToastEvents")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyScreenAnalytics(AnalyticsScreen.Transact.Home())

        binding.title.setText(R.string.homeScreen_bottom_transact)

        // A new adapter is built for each view. Each click passes the action and the current
        // context to the view model.
        adapter = HomeTransactAdapter { viewModel.onActionClicked(it, requireContext()) }
        RecyclerViewUtils.hideRecyclerAnimation(binding.contentList)
        binding.contentList.adapter = adapter

        viewModel.onViewCreated()

        nonNullObserve(viewModel.actionsList) {
            // focusActionFromIntent is passed to setData as its callback. It looks items up by id,
            // so it relies on the list the adapter holds.
            adapter.setData(it) { focusActionFromIntent() }
        }
        nonNullObserve(
            viewModel.showSubActions,
            ::showQuickActionBottomSheet
        )

        nonNullObserve(
            homeViewModel.offlineMode,
            ::onOfflineModeChange
        )
        // Uses observe rather than nonNullObserve because a null intent has a meaning here:
        // onQuickActionSelected treats it as a feature that is not available yet.
        observe(
            viewModel.quickActionSelected,
            ::onQuickActionSelected
        )
        // The emitted value is ignored, and every emission shows the toast.
        nonNullObserve(viewModel.quickActionGreyedOut) {
            showOfflineToast()
        }

        ViewHelperUtils.applyCollapsibleHeaderMotionLayoutKeyFrames(
            binding.motionLayout,
            binding.headerSeparator,
            binding.title
        )
    }


    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.motionLayout.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guarded because the binding belongs to the view, and the fragment can save state while
        // it has no view.
        if (view != null) binding.motionLayout.onSaveInstanceState(outState)
    }

    private fun showOfflineToast() =
        toastEvents.onOfflineModeToast(TextResource(R.string.offlineMode_toast_unavailableFeature))

    // Scrolls to the action requested through the activity intent, then consumes the extra
    private fun focusActionFromIntent() {
        activity?.intent?.apply {
            // A missing bundle returns at once. A missing key gives the default, so no extra
            // yields -1, and the next check returns.
            val focusActionId = extras?.getInt("action_to_focus", -1) ?: return
            if (focusActionId == -1) return
            val itemPosition = adapter.getItemPositionById(focusActionId)
            // -1 means no item with that id is in the current list.
            if (itemPosition == -1) return
            // Posted to the list's message queue so the scroll runs after the pending layout of
            // the new data. The runnable is tied to the fragment lifecycle.
            binding.contentList.post(LifecycleRunnable(lifecycle) {
                binding.contentList.smoothScrollToPosition(itemPosition)
            })
            // The extra is removed so later list updates do not scroll to the same action again.
            removeExtra("action_to_focus")
        }
    }

    private fun onQuickActionSelected(intent: Intent?) {
        if (intent == null) {
            (context ?: return).todo()

        } else {
            startActivity(intent)
            // Plays a slide-up entry for the new screen with no exit animation.
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }
    }

    private fun showQuickActionBottomSheet(quickActionsData: HomeTransactViewModel.ActionsData) {
        val quickActionsBottomSheetBuilder = QuickActionsBottomSheet.Builder()
        quickActionsBottomSheetBuilder.setTitle(quickActionsData.title)
        quickActionsBottomSheetBuilder.setQuickActions(quickActionsData.actions)
        quickActionsBottomSheetBuilder.setQuickOptionsAction {
            viewModel.onActionClicked(
                it, requireContext()
            )
        }
        val quickActionsBottomsheet: QuickActionsBottomSheet = quickActionsBottomSheetBuilder.build()
        quickActionsBottomsheet.show(parentFragmentManager, "quick_actions_bottom_sheet")
    }

    private fun onOfflineModeChange(offline: Boolean) {
        L.v("Offline Mode: $offline")
        // Each offline-state emission from the shared model is logged and passed on. This fragment
        // keeps no offline flag of its own.
        viewModel.onOfflineModeChanged(offline)
    }
}
