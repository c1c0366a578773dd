/*
 * Exposes a Fragment passed in at construction as a function, returning the identical object on
 * every call.
 */
package com.pelravik.mpesa.orgapp.home

import androidx.fragment.app.Fragment

class FragmentSupplierLast(private val fragment: Fragment): () -> Fragment {

    override fun invoke(): Fragment {
        return provideFragment()
    }

    fun provideFragment(): Fragment {

        return fragment
    }
}
