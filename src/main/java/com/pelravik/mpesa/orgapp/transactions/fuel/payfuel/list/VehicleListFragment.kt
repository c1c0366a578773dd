/*
 * Shows a searchable list of vehicle sections and forwards every click, swipe, search and refresh
 * to the activity's OrgPayFuelListViewModel, typed as VehicleListFragmentBridge. The fragment
 * keeps no list state of its own. It pushes each published sections value into the adapter,
 * mirrors the loading flag onto the swipe refresh spinner, and clears a swiped row when asked. The
 * title, search hint and analytics screen come from the VehicleListData that newInstance puts into
 * the arguments.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsarix.commons.getStringRes
import com.obsarix.shared.customviews.SearchView
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setSingleClickListener
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.orgapp.databinding.FragmentVehicleListBinding
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.OrgPayFuelListViewModel
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.list.adapter.VehicleListAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The vehicle picker of the pay-fuel list: a search bar over the sections the bridge publishes
 * (actions, frequents, my cars, empty or error card). Every user action goes back through
 * [VehicleListFragmentBridge]; the bridge is the view model of the hosting activity.
 */
class VehicleListFragment : Fragment() {

    companion object {
        private const val VEHICLE_LIST_DATA = "vehicle_list_data"

        /**
         * Create the fragment through this; without these arguments listData falls back to a
         * default VehicleListData.
         */
        fun newInstance(data: VehicleListData) = VehicleListFragment().apply {
            arguments = Bundle().apply { putParcelable(VEHICLE_LIST_DATA, data) }
        }
    }

    private var _binding: FragmentVehicleListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val listData: VehicleListData by lazy {
        arguments?.getParcelable<VehicleListData>(VEHICLE_LIST_DATA) ?: VehicleListData()
    }

    /**
     * The activity creates its view model (with its parameters) before it shows this fragment, so
     * this returns that same instance.
     */
    private val viewModel: OrgPayFuelListViewModel by activityViewModel()
    /**
     * The same instance as viewModel, seen only through the bridge interface, so the fragment can
     * call nothing else on it.
     */
    private val bridge: VehicleListFragmentBridge get() = viewModel

    /**
     * Lazy, so the bridge, and with it the activity's view model, is first reached when the view
     * is set up; the adapter starts with no headers and gets its sections through setData.
     */
    private val adapter by lazy {
        VehicleListAdapter(
            headers = emptyList(),
            onItemClicked = bridge::onVehicleClicked,
            onActionClicked = bridge::onActionClicked,
            onInfoClicked = bridge::onInfoButtonClicked,
            onSwipeItemClicked = bridge::onSwipeItemClicked,
            onSwipeActionClicked = bridge::onSwipeableActionClicked,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVehicleListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyScreenAnalytics(listData.analyticScreen)
        // -1 means no title was given, so the layout's own title text stays.
        if (listData.title != -1) {
            binding.title.text = requireContext().getStringRes(listData.title)
        }
        binding.closeButton.setSingleClickListener { bridge.onCloseClicked() }
        binding.vehicleList.layoutManager = LinearLayoutManager(requireContext())
        binding.vehicleList.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { bridge.onPullToRefresh() }
        binding.vehicleSearchBar.apply {
            if (listData.searchHint != -1) {
                setSearchHint(requireContext().getStringRes(listData.searchHint))
            }
            // An empty query shows every section again; any other text filters them.
            setListener(object : SearchView.Listener {
                override fun onTextChanged(text: String) {
                    if (text.isEmpty()) bridge.onSearchVehicleEmpty() else bridge.onSearchVehicles(text)
                }

                override fun onSearchDeleteClick() {
                    bridge.onSearchVehicleEmpty()
                }
            })
        }

        observe(bridge.availableItems) { sections -> adapter.setData(sections) }
        // A null loading value counts as not loading, so the spinner stops.
        observe(bridge.showListLoading) { loading ->
            binding.swipeRefreshLayout.isRefreshing = loading == true
        }
        // A declined removal closes the swiped row.
        observe(bridge.dismissSwipe) { dismiss -> if (dismiss == true) adapter.clearSwiped() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held; the fragment instance and
        // its adapter can outlive it.
        _binding = null
    }
}
