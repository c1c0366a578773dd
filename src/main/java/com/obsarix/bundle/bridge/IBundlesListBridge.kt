/*
 * Callback contract for a bundle list to report the chosen bundle or a back press.
 */
package com.obsarix.bundle.bridge

import com.obsarix.bundle.model.BundleSelectedInfo

internal interface IBundlesListBridge {
    fun onSelectedBundle(bundleSelectedInfo: BundleSelectedInfo)
    fun onBundleListingBackPressed()

}
