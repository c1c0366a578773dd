/*
 * Turns an already inflated view into its FragmentRegisterBusinessSelectBusinessTypeBinding; as a
 * (View) -> binding function, the object can be handed straight to a view-binding delegate.
 */
package com.pelravik.mpesa.orgapp.registerbusiness.ui.businesstype

import android.view.View
import com.pelravik.mpesa.orgapp.databinding.FragmentRegisterBusinessSelectBusinessTypeBinding

/**
 * Creates the binding for the fragment_register_business_select_business_type view layout
 */
internal object SelectBusinessTypeBinder :
    (View) -> FragmentRegisterBusinessSelectBusinessTypeBinding {
    override fun invoke(view: View) = FragmentRegisterBusinessSelectBusinessTypeBinding.bind(view)
}
