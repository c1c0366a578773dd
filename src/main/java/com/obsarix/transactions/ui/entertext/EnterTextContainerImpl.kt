/*
 * Provides a default EnterTextFragment.EnterTextContainer that keeps header and error state in
 * LiveData the fragment can observe, and the entered text in a plain mutable field. Validity
 * depends only on the header's state, and the lifecycle and click callbacks are empty.
 */
package com.obsarix.transactions.ui.entertext

import androidx.lifecycle.MutableLiveData

import com.obsarix.shared.InputState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R

class EnterTextContainerImpl(
    override val inputTextValidator: GenericValidator<String, InputState> = GenericValidator(),
    override val enterTextHintMaxLines: Int = 1
) : EnterTextFragment.EnterTextContainer {
    override var text: String = ""
    override val headerInfo: MutableLiveData<HeaderData> = MutableLiveData()
    override val showError: MutableLiveData<EnterTextFragment.ErrorData> = MutableLiveData()
    /**
     * Computed once, when the object is built, from R.attr.buttonMainBackground through
     * getAttributeId; because it is a var, it can be replaced later.
     */
    override var enterTextButtonBackground = R.attr.buttonMainBackground.getAttributeId()
    override val analyticsFeature: String get() = ""

    override fun hasEnterTextValidConditions(): Boolean {
        // A null header value never equals STATE_ERROR, so this returns true before any header is
        // posted.
        return headerInfo.value?.headerState != HeaderState.STATE_ERROR
    }

    override fun onTextFragmentViewCreated() {}

    override fun onEnterTextContinueClick() {}

    override fun onEnterTextBackClick() {}
}
