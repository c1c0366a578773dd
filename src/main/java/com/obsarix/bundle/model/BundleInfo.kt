/*
 * Describes a bundle that can be sold, and writes it to and reads it from a Parcel by hand. Each
 * class's writeToParcel and its CREATOR.createFromParcel must keep the same field order and types,
 * since the Parcel holds no field names. The nested validity and payment entries are written
 * inline by their own writeToParcel and read back by their own creators at the same position.
 */
package com.obsarix.bundle.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A data or voice package that can be sold: its place in the list ([order]), how long it lasts
 * ([validity]), whether it renews and the prices per payment method ([paymentInfo]).
 */
data class BundleInfo(
    val id: String,
    val description: String,
    val categoryType: String,
    val iconUrl: String?,
    val renewable: BundleType,
    val type: String?,
    val validity: BundleValidity?,
    val order: Int,
    val profiles: List<String>,
    val chargeTypes: List<String>,
    private val bundlePaymentInfo: List<BundlePaymentInfo>
) : Parcelable {

    /**
     * Read-only access to the private constructor list.
     */
    val paymentInfo: List<BundlePaymentInfo>
        get() = bundlePaymentInfo

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(categoryType)
        parcel.writeString(iconUrl)
        // Enums travel by name and are read back with valueOf, so the names must match on both
        // sides.
        parcel.writeString(renewable.name)
        parcel.writeString(type)
        // A 1 or 0 flag comes first, so the reader knows whether validity fields follow.
        parcel.writeInt(if (validity != null) 1 else 0)
        validity?.writeToParcel(parcel, flags)
        parcel.writeInt(order)
        parcel.writeStringList(profiles)
        parcel.writeStringList(chargeTypes)
        // The size is written first; createFromParcel reads it and then that many entries, for
        // example 2 followed by two payment records.
        parcel.writeInt(bundlePaymentInfo.size)
        bundlePaymentInfo.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int = 0

    /**
     * How long a package lasts, e.g. 7 DAY.
     */
    data class BundleValidity(
        private val validity: Int?,
        val unit: BundleValidityUnit?
    ) : Parcelable {

        val value: Int?
            get() = validity

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeValue keeps a null number apart from every integer; readValue gives it back as
            // null.
            parcel.writeValue(validity)
            // A missing unit is written as a null string and read back as a null unit.
            parcel.writeString(unit?.name)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<BundleValidity> {
            override fun createFromParcel(parcel: Parcel): BundleValidity = BundleValidity(
                validity = parcel.readValue(Int::class.java.classLoader) as Int?,
                unit = parcel.readString()?.let { BundleValidityUnit.valueOf(it) }
            )

            override fun newArray(size: Int): Array<BundleValidity?> = arrayOfNulls(size)
        }
    }

    /**
     * The price of a package for one payment method.
     */
    data class BundlePaymentInfo(
        val bundleId: String,
        val paymentType: BuyBundlesPaymentMethod,
        val name: String,
        val amount: String,
        val offerDescription: String?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(bundleId)
            // The payment method also travels by enum name and is read back with valueOf.
            parcel.writeString(paymentType.name)
            parcel.writeString(name)
            parcel.writeString(amount)
            parcel.writeString(offerDescription)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<BundlePaymentInfo> {
            override fun createFromParcel(parcel: Parcel): BundlePaymentInfo = BundlePaymentInfo(
                bundleId = parcel.readString().orEmpty(),
                paymentType = BuyBundlesPaymentMethod.valueOf(parcel.readString().orEmpty()),
                name = parcel.readString().orEmpty(),
                amount = parcel.readString().orEmpty(),
                offerDescription = parcel.readString()
            )

            override fun newArray(size: Int): Array<BundlePaymentInfo?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<BundleInfo> {
        /**
         * Reads in the order writeToParcel wrote. Null string lists come back empty, and null
         * required strings come back as empty strings.
         */
        override fun createFromParcel(parcel: Parcel): BundleInfo = BundleInfo(
            id = parcel.readString().orEmpty(),
            description = parcel.readString().orEmpty(),
            categoryType = parcel.readString().orEmpty(),
            iconUrl = parcel.readString(),
            renewable = BundleType.valueOf(parcel.readString().orEmpty()),
            type = parcel.readString(),
            validity = if (parcel.readInt() == 1) BundleValidity.createFromParcel(parcel) else null,
            order = parcel.readInt(),
            profiles = parcel.createStringArrayList().orEmpty(),
            chargeTypes = parcel.createStringArrayList().orEmpty(),
            bundlePaymentInfo = List(parcel.readInt()) { BundlePaymentInfo.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<BundleInfo?> = arrayOfNulls(size)
    }
}
