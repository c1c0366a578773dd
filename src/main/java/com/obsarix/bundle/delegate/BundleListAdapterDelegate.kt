/*
 * Builds a BundlesListAdapter from a callback that takes BundleSelectedInfo, so the implementer
 * decides how the adapter is created.
 */
package com.obsarix.bundle.delegate

import com.obsarix.bundle.adapter.BundlesListAdapter
import com.obsarix.bundle.model.BundleSelectedInfo

interface BundleListAdapterDelegate {

    fun getBundleListAdapter(onBundleClicked: (BundleSelectedInfo) -> Unit): BundlesListAdapter
}
