/*
 * Builds the sectioned list for one subscription package type and reports which offer the user
 * picks, along with the stored period position. A caller passes a map of offer data keyed by
 * package type to onSubscriptionsReceived. It takes the entry for this view model's own type and
 * publishes, through subscriptionList, either one empty-state section or a periods section
 * followed by an offers section. onPeriodSelected only records a position. onOfferSelected then
 * emits that position paired with the chosen offer id through onOfferSelected.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list

import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obsarix.commons.TextResource
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.adapters.chips.ChipItem
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsHelper
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.models.UtilityPaymentsOffersListItemType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.duration.DurationUnit
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails
import kotlinx.parcelize.Parcelize

/**
 * selectedPeriod starts from the constructor value and is overwritten by onPeriodSelected. It is
 * read when building the period chips and when an offer is selected.
 */
class UtilityPaymentsOffersListViewModel(
    private val subscriptionType: DstvSubscriptionDetails.DstvPackageType,
    private var selectedPeriod: Int,
    private val configurations: ConfigurationRepository,
) : ViewModel() {

    private val mutableSubscriptionList = MutableLiveData<List<Section<UtilityPaymentsOffersListItemType>>>()
    val subscriptionList: LiveData<List<Section<UtilityPaymentsOffersListItemType>>> =
        mutableSubscriptionList

    private val mutableOfferSelected = MutableLiveData<OfferSelectionData>()
    val onOfferSelected: LiveData<OfferSelectionData> = mutableOfferSelected

    fun onSubscriptionsReceived(offersInfoData: Map<DstvSubscriptionDetails.DstvPackageType, OffersData>) {
        L.v("onSubscriptionsReceived offersInfoData=$offersInfoData")

        // If the map has no entry for this type, the method returns without touching
        // subscriptionList, so any list published earlier stays visible.
        val offerData = offersInfoData[subscriptionType] ?: run {
            L.w("onSubscriptionsReceived no info returned for type=$subscriptionType")
            return
        }

        // The sections are collected in a mutable list and then copied with toList, so observers
        // get a read-only list. Setting value must happen on the main thread.
        mutableSubscriptionList.value = mutableListOf<Section<UtilityPaymentsOffersListItemType>>()
            .apply {
                when (offerData) {
                    is OffersData.EmptyOffer -> {
                        val items = listOf(
                            UtilityPaymentsOffersListItemType.EmptyItem(
                                icon = offerData.icon,
                                description = offerData.description
                            )
                        )

                        add(Section(offerData.sectionLabel, items))
                    }
                    is OffersData.OffersList -> {
                        // Each period string is parsed with toInt only to build the label, so a
                        // non-numeric entry throws here. The chip keeps the original string as its
                        // value. For periods "1" and "3", the chips get positions 0 and 1.
                        val periodItems = offerData.periods.mapIndexed { index, period ->
                            val label = UtilityPaymentsHelper.createPeriodLabel(
                                period = period.toInt(),
                                unitPeriod = offerData.unit
                            )
                            ChipItem(
                                value = period,
                                label = label,
                                position = index,
                            )
                        }

                        // All chips go into a single PeriodItem. Its selection comes from this
                        // view model's selectedPeriod, not from the selectedPeriod field of the
                        // offer data.
                        val periodsSection = listOf(
                            UtilityPaymentsOffersListItemType.PeriodItem(
                                selectedItem = selectedPeriod,
                                periodsList = periodItems
                            )
                        )

                        // Every package becomes a card whose price is formatted against the offer
                        // unit and the configured display currency. All cards share the same
                        // secondary text, button and colours.
                        val offerItems = offerData.offers.map { dstvPackageDetail ->
                            UtilityPaymentsOffersListItemType.OfferItem(
                                id = dstvPackageDetail.code,
                                title = TextResource(dstvPackageDetail.description),
                                description = UtilityPaymentsHelper.formatPricePerPeriod(
                                    dstvPackageDetail.price,
                                    offerData.unit,
                                    configurations.displayCurrency
                                ),
                                secondaryDescription = offerData.offerSecondaryDescription,
                                actionButton = offerData.offerActionButton,
                                cardColor = offerData.offerColor,
                                cardBackground = offerData.offerBackgroundColor
                            )
                        }

                        // The periods section is always added before the offers section. The
                        // offers section is added even when the offers list is empty.
                        add(Section(offerData.periodsSectionLabel, periodsSection))
                        add(Section(offerData.offerSectionLabel, offerItems))
                    }
                }
            }
            .toList()
    }

    fun onPeriodSelected(periodPosition: Int) {
        L.v("onPeriodSelected periodPosition=$periodPosition")
        // The position is stored without a range check and without republishing the list, so the
        // chips are not rebuilt.
        selectedPeriod = periodPosition
    }

    fun onOfferSelected(offerId: String) {
        L.v("onOfferSelected offerId=$offerId")
        // A new value is set on every call, so selecting the same offer twice notifies observers
        // twice.
        mutableOfferSelected.value = OfferSelectionData(
            periodPosition = selectedPeriod,
            offerId = offerId
        )
    }

    /**
     * Both variants are Parcelable so they can be put into a Bundle. In OffersList, selectedPeriod
     * is the only mutable property.
     */
    sealed class OffersData : Parcelable {
        @Parcelize
        data class OffersList(
            val periodsSectionLabel: TextResource,
            val unit: DurationUnit,
            val periods: List<String>,
            var selectedPeriod: Int,
            val offerSectionLabel: TextResource,
            val offers: List<DstvSubscriptionDetails.DstvPackage>,
            val offerColor: Int,
            val offerBackgroundColor: Int,
            val offerSecondaryDescription: TextResource,
            val offerActionButton: TextResource,
        ) : OffersData()

        @Parcelize
        data class EmptyOffer(
            val sectionLabel: TextResource,
            val icon: Int,
            val description: TextResource,
        ) : OffersData()
    }

    /**
     * Carries the period position as an index into the periods list, not the period value itself.
     */
    data class OfferSelectionData(
        val periodPosition: Int,
        val offerId: String,
    )
}
