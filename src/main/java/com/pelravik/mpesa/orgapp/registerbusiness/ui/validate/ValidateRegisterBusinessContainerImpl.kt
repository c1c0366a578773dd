/*
 * Fixed-value implementation of the fragment's container: the three texts come from the
 * constructor, back and done do nothing, each read builds a new default HeaderData, and hasError
 * always returns false.
 */
package com.pelravik.mpesa.orgapp.registerbusiness.ui.validate

import androidx.lifecycle.MutableLiveData
import com.obsarix.commons.TextResource
import com.obsarix.transactions.models.HeaderData

internal class ValidateRegisterBusinessContainerImpl(
    override val successButtonText: TextResource,
    override val successMessage: TextResource,
    override val successDescriptionText: TextResource
) : ValidateRegisterBusinessFragment.ValidateRegisterBusinessContainer {

    override fun onBackPressed() = Unit

    override fun onDoneClicked() = Unit

    override val headerBarInfo: HeaderData
        get() = HeaderData()

    override val showLoading: MutableLiveData<Boolean> = MutableLiveData()

    override fun hasError(): Boolean = false
}
