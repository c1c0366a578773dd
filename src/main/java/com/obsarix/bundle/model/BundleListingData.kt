/*
 * Models the rows of a bundle list as a sealed hierarchy, so a when over BundleListingData covers
 * section headers and every kind of bundle row. Each row keeps its data in private constructor
 * fields and exposes it only through read-only getters.
 */
package com.obsarix.bundle.model

import com.obsarix.commons.TextResource

/**
 * A row of a package list: a validity section header or a package.
 */
sealed class BundleListingData {

    data class BundleSection(private val title: TextResource) : BundleListingData() {
        /** The validity text the section groups by. */
        val bundleValidity: TextResource
            get() = title
    }

    sealed class BundleItem : BundleListingData() {
        /**
         * Every bundle row, whatever its subtype, gives the id of its bundle.
         */
        abstract val bundleId: String

        /**
         * A package row: name, validity, renewal chip, colour, picture and the M-PESA price.
         */
        data class SimpleBundleItem(
            private val id: String,
            private val name: TextResource,
            private val color: BundleColor,
            private val chip: TextResource,
            private val iconUrl: String,
            private val price: BundlePaymentInfo,
            private val validity: TextResource,
            val view: BundleOfferType
        ) : BundleItem() {
            override val bundleId: String get() = id
            val bundleTitle: TextResource get() = name
            val bundleColor: BundleColor get() = color
            val bundleRenewableType: TextResource get() = chip
            val bundlePicture: String get() = iconUrl
            val bundleValidity: TextResource get() = validity
            val mpesaPaymentInfo: BundlePaymentInfo? get() = price
        }
    }
}
