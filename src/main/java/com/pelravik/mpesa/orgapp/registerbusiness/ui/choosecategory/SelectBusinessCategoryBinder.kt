/*
 * Turns an inflated view into its FragmentRegisterBusinessChooseCategoryBinding;
 * SelectBusinessCategoryFragment passes this object to its viewBinding delegate.
 */
package com.pelravik.mpesa.orgapp.registerbusiness.ui.choosecategory

import android.view.View
import com.pelravik.mpesa.orgapp.databinding.FragmentRegisterBusinessChooseCategoryBinding

/**
 * Creates the binding for the fragment_register_business_choose_category view layout
 */
internal object SelectBusinessCategoryBinder :
    (View) -> FragmentRegisterBusinessChooseCategoryBinding {
    override fun invoke(view: View) = FragmentRegisterBusinessChooseCategoryBinding.bind(view)
}
