/*
 * Maps a View to an Int by calling StoreDetailsFragment.mapView, and holds no state of its own.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

import android.view.View

internal class StoreDetailsFragmentLambda10 : Function1<View, Int> {
    override fun invoke(p1: View): Int {
        return StoreDetailsFragment.mapView(p1)
    }
}
