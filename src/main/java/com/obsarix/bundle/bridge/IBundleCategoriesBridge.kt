/*
 * Callback contract through which a bundle-categories screen reports back clicks, loading-state
 * changes and the category the user picked.
 */
package com.obsarix.bundle.bridge

import com.obsarix.bundle.model.BundleCategory
import com.obsarix.bundle.viewmodel.BundleCategoriesViewModel

internal interface IBundleCategoriesBridge
{
    fun onBundleCategoriesBackClick()
    fun onBundleShowLoading( state: BundleCategoriesViewModel.BundleCategoriesState )
    fun onSelectedBundleCategory( bundleCategory: BundleCategory )

}
