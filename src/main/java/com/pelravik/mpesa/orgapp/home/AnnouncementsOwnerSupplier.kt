package com.pelravik.mpesa.orgapp.home

import androidx.fragment.app.Fragment

// Supplies the host fragment as the ViewModelStoreOwner.
class AnnouncementsOwnerSupplier(private val fragment: Fragment) : () -> Fragment {
    /**
     * Fragment implements ViewModelStoreOwner, so the owner cast in the lazy succeeds.
     */
    override fun invoke(): Fragment = fragment
}
