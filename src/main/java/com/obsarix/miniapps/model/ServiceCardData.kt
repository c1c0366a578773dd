/*
 * Pairs a discovery category with the services shown on its card; the list may be null.
 */
package com.obsarix.miniapps.model

import android.os.Parcelable
import com.obsarix.miniapps.model.objects.DiscoveryCategory
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ServiceCardData(
    val category: DiscoveryCategory,
    val serviceList: List<ServiceUiModel>?,
) : Parcelable
