/*
 * Shows the subscription offers for one package type and relays the user's choices to a host view
 * model held in the activity. The fragment reads its parcelled arguments lazily. It then fetches
 * the host, called the container, from the activity's ViewModelProvider under the transaction tag.
 * The container's offers info is fed into this fragment's view model, and the view model's
 * subscription list is passed to the list adapter. Period clicks go to both the view model and the
 * container. Offer clicks go to the view model, and its onOfferSelected events are forwarded to
 * the container together with the package type.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentUtilityPaymentsOffersListBinding
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails.DstvPackageType
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UtilityPaymentsOffersListFragment : Fragment(R.layout.fragment_utility_payments_offers_list) {

    /**
     * Resolved on first access. It throws if the arguments or the parcel under the key are
     * missing, so the fragment must be built through newInstance.
     */
    private val listData: UtilityPaymentsOffersListData by lazy {
        arguments?.let { dataArgs ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                dataArgs.getParcelable(ARG_OFFERS_LIST_DATA, UtilityPaymentsOffersListData::class.java)
            } else {
                @Suppress("DEPRECATION")
                dataArgs.getParcelable<UtilityPaymentsOffersListData>(ARG_OFFERS_LIST_DATA)
            }
        } ?: throw IllegalArgumentException("data is mandatory")
    }

    // Key of the activity-scoped view model that hosts this list.
    private val navigableTag: String by lazy {
        listData.transactionTag
    }

    /**
     * The package type and selected period are passed as Koin parameters when the view model is
     * first created.
     */
    private val viewModel: UtilityPaymentsOffersListViewModel
            by viewModel { parametersOf(listData.subscriptionType, listData.selectedPeriod) }

    private val binding: FragmentUtilityPaymentsOffersListBinding by viewBinding(
        FragmentUtilityPaymentsOffersListBinding::bind,
    )

    private lateinit var container: UtilityPaymentsOffersListContainer
    private lateinit var adapter: UtilityPaymentsOffersListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val provider = ViewModelProvider(requireActivity())
        // The cast gives null and the fragment throws if the instance stored under the tag does
        // not implement the container interface.
        container = provider[navigableTag, ViewModel::class.java] as? UtilityPaymentsOffersListContainer
            ?: throw RuntimeException(
                "This fragment must be contained in a activity that implements UtilityPaymentsOffersContainer",
            )

        adapter = UtilityPaymentsOffersListAdapter(
            onPeriodClicked = ::onPeriodSelected,
            onOfferClicked = viewModel::onOfferSelected,
        ).let {
            binding.subscriptionsList.adapter = it
            it
        }

        // The container's offers feed the view model, whose observed list then updates the
        // adapter.
        nonNullObserve(container.offersInfo, viewModel::onSubscriptionsReceived)
        nonNullObserve(viewModel.subscriptionList, adapter::setData)

        nonNullObserve(viewModel.onOfferSelected, ::onOfferSelected)
    }

    private fun onOfferSelected(data: UtilityPaymentsOffersListViewModel.OfferSelectionData) {
        container.onOfferSelected(
            offerType = listData.subscriptionType,
            offerId = data.offerId,
            periodPosition = data.periodPosition,
        )
    }

    /**
     * The view model is updated before the container is told about the new period.
     */
    private fun onPeriodSelected(periodPosition: Int) {
        viewModel.onPeriodSelected(periodPosition)
        container.onOfferPeriodSelected(listData.subscriptionType, periodPosition)
    }

    /**
     * Implemented by the activity-scoped view model that is looked up in onViewCreated.
     */
    interface UtilityPaymentsOffersListContainer {

        val analyticsFeature: String

        val offersInfo: LiveData<Map<DstvPackageType, UtilityPaymentsOffersListViewModel.OffersData>>

        fun onOfferPeriodSelected(offerType: DstvPackageType, periodPosition: Int)

        fun onOfferSelected(offerType: DstvPackageType, offerId: String, periodPosition: Int)
    }

    @Parcelize
    data class UtilityPaymentsOffersListData(
        val subscriptionType: DstvPackageType,
        val selectedPeriod: Int,
        val transactionTag: String,
    ) : Parcelable

    companion object {
        private const val ARG_OFFERS_LIST_DATA = "OFFERS_LIST_DATA"

        fun newInstance(data: UtilityPaymentsOffersListData) =
            UtilityPaymentsOffersListFragment().setArguments {
                putParcelable(ARG_OFFERS_LIST_DATA, data)
            }
    }
}
