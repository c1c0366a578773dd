/*
 * Implements BundleListAdapterDelegate by returning a new OrgPackageListAdapter on each call,
 * passing the click callback straight through to it.
 */
package com.pelravik.mpesa.orgapp.sellpackage.delegate

import com.obsarix.bundle.delegate.BundleListAdapterDelegate
import com.obsarix.bundle.model.BundleSelectedInfo
import com.pelravik.mpesa.orgapp.sellpackage.adapter.OrgPackageListAdapter

class OrgPackageListAdapterDelegate : BundleListAdapterDelegate {
  override fun getBundleListAdapter(
    onBundleClicked: (BundleSelectedInfo) -> Unit
  ): OrgPackageListAdapter {
    return OrgPackageListAdapter(onBundleClicked)
  }
}
