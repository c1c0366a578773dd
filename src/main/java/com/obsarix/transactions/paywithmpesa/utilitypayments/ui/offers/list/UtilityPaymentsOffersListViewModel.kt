/*
 * Builds the section list for an offers screen tied to one DSTV package type.
 * onSubscriptionsReceived takes the entry for that type from a map. It turns the entry into either
 * a single empty section, or a periods section followed by an offers section, and publishes the
 * result through subscriptionList. The selected period position is shared state: it seeds the
 * period chips when sections are built, onPeriodSelected overwrites it, and onOfferSelected pairs
 * it with an offer id on onOfferSelected. Both publishers use setValue, so calls must run on the
 * main thread.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui.offers.list

import android.os.Parcelable

import androidx.annotation.ColorInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obsarix.commons.TextResource
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.adapters.chips.ChipItem
import com.obsarix.transactions.paywithmpesa.utilitypayments.UtilityPaymentsHelper
import com.obsarix.transactions.paywithmpesa.utilitypayments.ui.offers.list.models.UtilityPaymentsOffersListItemType
import com.obsarix.transactions.paywithmpesa.utilitypayments.ui.offers.list.models.UtilityPaymentsOffersListItemType.EmptyItem
import com.obsarix.transactions.paywithmpesa.utilitypayments.ui.offers.list.models.UtilityPaymentsOffersListItemType.OfferItem
import com.obsarix.transactions.paywithmpesa.utilitypayments.ui.offers.list.models.UtilityPaymentsOffersListItemType.PeriodItem
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails.DstvPackage
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails.DstvPackageType
import com.dortatra.mpesa.commons.model.transaction.OfferPeriod

import kotlinx.parcelize.Parcelize

/**
 * selectedPeriod is a var because onPeriodSelected replaces it; a later rebuild and any offer tap
 * then use the user's latest chip position.
 */
class UtilityPaymentsOffersListViewModel(
    private val subscriptionType: DstvPackageType,
    private var selectedPeriod: Int, /* position of period */
    private val configurations: ConfigurationRepository
) : ViewModel() {

    /**
     * Observers get only the read-only LiveData, so only this class can publish a new list.
     */
    private val mutableSubscriptionList = MutableLiveData<List<Section<UtilityPaymentsOffersListItemType>>>()
    val subscriptionList: LiveData<List<Section<UtilityPaymentsOffersListItemType>>>
        get() = subscriptionListLiveData
    private val subscriptionListLiveData: LiveData<List<Section<UtilityPaymentsOffersListItemType>>> =
        mutableSubscriptionList

    /**
     * LiveData keeps its last value, so an observer that subscribes later receives the most recent
     * selection again.
     */
    private val mutableOfferSelection = MutableLiveData<OfferSelectionData>()
    val onOfferSelected: LiveData<OfferSelectionData>
        get() = offerSelectionLiveData
    private val offerSelectionLiveData: LiveData<OfferSelectionData> = mutableOfferSelection

    fun onSubscriptionsReceived(
        offersInfoData: Map<DstvPackageType, OffersData>
    ) {
        L.v("onSubscriptionsReceived offersInfoData=$offersInfoData")
        // Only this screen's package type is used; if it is missing, a warning is logged and
        // nothing is published, so any earlier list stays on screen.
        val info = offersInfoData[subscriptionType]
        if (info == null) {
            L.w("onSubscriptionsReceived no info returned for type=$subscriptionType")
            return
        }

        val list = mutableListOf<Section<UtilityPaymentsOffersListItemType>>()

        when (info) {
            is OffersData.EmptyOffer -> {
                // no offers
                val section = Section(
                    label = info.sectionLabel,
                    items = listOf(
                        EmptyItem(info.icon, info.description)
                    )
                )
                list.add(section)
            }
            is OffersData.OffersList -> {
                // periods section
                run {
                    // Each period string becomes a chip whose position is its index, the same
                    // index that selectedPeriod holds; for periods ["1","3"] the chips get
                    // positions 0 and 1. A period string that is not an integer makes toInt throw.
                    val periodItem = PeriodItem(
                        selectedItem = selectedPeriod,
                        periodsList = info.periods.mapIndexed { index, period ->
                            ChipItem(
                                value = period,
                                label = UtilityPaymentsHelper.createPeriodLabel(period.toInt(), info.unit),
                                position = index
                            )
                        }
                    )
                    val section = Section(
                        label = info.periodsSectionLabel,
                        items = listOf(periodItem)
                    )
                    list.add(section)
                }

                // offers section
                run {
                    // Builds one OfferItem per package, in the given order. Each price is
                    // formatted per period unit in the configured display currency. Description,
                    // button and colours are shared by all items.
                    val item = info.offers.map {
                        OfferItem(
                            id = it.code,
                            title = TextResource(it.description),
                            price = UtilityPaymentsHelper.formatPricePerPeriod(
                                it.price,
                                info.unit,
                                configurations.displayCurrency
                            ),
                            secondaryDescription = info.offerSecondaryDescription,
                            actionButton = info.offerActionButton,
                            color = info.offerColor,
                            backgroundColor = info.offerBackgroundColor
                        )
                    }
                    val section = Section(
                        label = info.offerSectionLabel,
                        items = item
                    )
                    list.add(section)
                }
            }
        }

        // toList copies the builder, so the published list is a separate instance from the mutable
        // one.
        mutableSubscriptionList.setValue(list.toList())
    }

    /**
     * Only stores the position and republishes nothing; the chips already shown keep the selection
     * they were built with until the next onSubscriptionsReceived.
     */
    fun onPeriodSelected(periodPosition: Int) {
        L.v("onPeriodSelected periodPosition=$periodPosition")
        selectedPeriod = periodPosition
    }

    /**
     * Pairs the offer id with the period position current at tap time; the id is not checked
     * against the published offers.
     */
    fun onOfferSelected(offerId: String) {
        L.v("onOfferSelected offerId=$offerId")
        mutableOfferSelection.setValue(OfferSelectionData(selectedPeriod, offerId))
    }

    /**
     * Payload of onOfferSelected: the period position is a chip index, not a period length.
     */
    data class OfferSelectionData(val periodPosition: Int, val offerId: String)

    sealed class OffersData : Parcelable {

        @Parcelize
        data class EmptyOffer(
            val sectionLabel: TextResource,
            val icon: Int,
            val description: TextResource
        ) : OffersData()

        /**
         * periods hold numeric strings that are parsed for their labels, and unit applies both to
         * those labels and to every offer's price.
         */
        @Parcelize
        data class OffersList(
            val periodsSectionLabel: TextResource,
            val unit: OfferPeriod,
            val periods: List<String>,
            var selectedPeriod: Int,
            val offerSectionLabel: TextResource,
            val offers: List<DstvPackage>,
            @ColorInt
            val offerColor: Int,
            @ColorInt
            val offerBackgroundColor: Int,
            val offerSecondaryDescription: TextResource,
            val offerActionButton: TextResource
        ) : OffersData()
    }
}
