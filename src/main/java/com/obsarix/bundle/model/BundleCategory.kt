/*
 * A bundle category that is Parcelable and so can be put in an Android Bundle or Intent, with an
 * icon URL that defaults to null and a bundle list that defaults to empty.
 */
package com.obsarix.bundle.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BundleCategory(
    val name: String,
    val type: String,
    val description: String,
    val section: String,
    val iconUrl: String? = null,
    val color: BundleColor,
    val bundlesList: List<BundleInfo> = emptyList()
) : Parcelable
