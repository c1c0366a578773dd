/*
 * Shows the subscription offers for one package type and relays the user's choices to a container
 * owned by the hosting activity. The arguments parcel supplies the package type, the period and
 * the tag used to find the container in the activity's view model store. The container's offers
 * map is fed into this fragment's view model, which publishes the list rows and selection events.
 * Selection events go back to the container, tagged with this fragment's package type.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui.offers.list

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.transactions.paywithmpesa.utilitypayments.ui.offers.list.UtilityPaymentsOffersListViewModel.OfferSelectionData
import com.obsarix.transactions.paywithmpesa.utilitypayments.ui.offers.list.UtilityPaymentsOffersListViewModel.OffersData
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentUtilityPaymentsOffersListBinding
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails.DstvPackageType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UtilityPaymentsOffersListFragment : Fragment(R.layout.fragment_utility_payments_offers_list) {
    /**
     * The whole argument object is stored under the "transactionId" key by newInstance; a fragment
     * created without those arguments fails here with an exception on first access.
     */
    private val data by lazy { requireArguments().getParcelable<UtilityPaymentsOffersListData>("transactionId")!! }
    // Key under which the hosting activity registers its container view model
    private val transactionTag by lazy { data.transactionTag }
    /**
     * Koin passes the full argument data to the view model's constructor.
     */
    private val viewModel by viewModel<UtilityPaymentsOffersListViewModel> { parametersOf(data) }
    private val binding by viewBinding(FragmentUtilityPaymentsOffersListBinding::bind)

    private lateinit var container: UtilityPaymentsOffersListContainer
    private lateinit var adapter: UtilityPaymentsOffersListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The entry stored under transactionTag in the activity-scoped store is cast to the
        // container interface; if it is not a container the cast yields null and the
        // RuntimeException below is thrown.
        container = (ViewModelProvider(requireActivity()).get(transactionTag, ViewModel::class.java)
                as? UtilityPaymentsOffersListContainer) ?: throw RuntimeException(
            "This fragment must be contained in a activity that implements UtilityPaymentsOffersContainer"
        )

        // This must run before the observer below that references adapter::submitList, because
        // adapter is lateinit and reading it earlier would throw
        // UninitializedPropertyAccessException.
        setupSubscriptionsList()

        // The container's map covers several package types, and the view model receives all of it.
        nonNullObserve(container.offersInfo, viewModel::setOffers)
        nonNullObserve(viewModel.subscriptionList, adapter::submitList)
        nonNullObserve(viewModel.onOfferSelected, this::onOfferSelected)
    }

    private fun setupSubscriptionsList() = with(binding.subscriptionsList) {
        // Period clicks go through this fragment so the container is told as well, while the
        // second callback goes only to the view model.
        this@UtilityPaymentsOffersListFragment.adapter =
            UtilityPaymentsOffersListAdapter(::onPeriodSelected, viewModel::onOfferPeriodSelected)
        setAdapter(this@UtilityPaymentsOffersListFragment.adapter)
    }

    /**
     * Adds this fragment's package type so the container knows which list the offer came from.
     */
    private fun onOfferSelected(selectedOffer: OfferSelectionData) =
        container.onOfferSelected(data.subscriptionType, selectedOffer.offerId, selectedOffer.periodPosition)

    private fun onPeriodSelected(position: Int) {
        // The view model is updated first, then the container is told about the same position.
        viewModel.onPeriodSelected(position)
        container.onOfferPeriodSelected(data.subscriptionType, position)
    }

    interface UtilityPaymentsOffersListContainer {
        val offersInfo: LiveData<Map<DstvPackageType, OffersData>>
        fun onOfferSelected(offerType: DstvPackageType, offerId: String, periodPosition: Int)
        fun onOfferPeriodSelected(offerType: DstvPackageType, periodPosition: Int)
        fun getAnalyticsFeature(): String
    }


    data class UtilityPaymentsOffersListData(
        val subscriptionType: DstvPackageType,
        val selectedPeriod: Int,
        val transactionTag: String
    ) : Parcelable {
        /**
         * Fields are read in the order writeToParcel writes them: package type, then period, then
         * tag; a null type or tag throws here.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(UtilityPaymentsOffersListData::class.java.classLoader)!!,
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(subscriptionType, flags)
            parcel.writeInt(selectedPeriod)
            parcel.writeString(transactionTag)
        }

        override fun describeContents(): Int {
            // Zero means the parcel carries no file descriptors.
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UtilityPaymentsOffersListData> = object : Parcelable.Creator<UtilityPaymentsOffersListData> {
                override fun createFromParcel(parcel: Parcel): UtilityPaymentsOffersListData {
                    return UtilityPaymentsOffersListData(parcel)
                }

                override fun newArray(size: Int): Array<UtilityPaymentsOffersListData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        fun newInstance(data: UtilityPaymentsOffersListData): UtilityPaymentsOffersListFragment =
            UtilityPaymentsOffersListFragment().setArguments {
                // This key must match the one read in the data property.
                putParcelable("transactionId", data)
            }
    }
}
