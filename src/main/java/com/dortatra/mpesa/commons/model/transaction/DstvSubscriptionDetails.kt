/*
 * Describes a customer's DStv subscription, made of the current package and add-ons, as Parcelable
 * values that can travel through Android bundles and intents.
 */
package com.dortatra.mpesa.commons.model.transaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DstvSubscriptionDetails(
    val customerName: String,
    val currentPackage: DstvPackage,
    val currentAddOns: List<DstvPackage>
) : Parcelable {

    @Parcelize
    data class DstvPackage(
        val code: String,
        val description: String,
        val price: String,
        val packageType: DstvPackageType
    ) : Parcelable

    /**
     * Each package type carries its label as its value string.
     */
    sealed class DstvPackageType(val value: String) : Parcelable {
        @Parcelize
        data object Regular : DstvPackageType("Regular")

        @Parcelize
        data object AddOn : DstvPackageType("AddOn")

        companion object {
            fun from(packageType: String): DstvPackageType {
                // The match ignores case, so "regular" gives Regular, and any other text, even
                // empty or misspelt, falls back to AddOn.
                return if (packageType.equals("Regular", true)) {
                    Regular
                } else {
                    AddOn
                }
            }
        }
    }
}
