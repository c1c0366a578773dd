/*
 * Implements the ValidateIdInputFragment container, carrying the string resources and validator
 * fixed at construction plus mutable selection state.
 */
package com.dortatra.mpesa.orgcore.activation.validateid

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData

import com.obsarix.shared.InputState
import com.obsarix.shared.validators.GenericValidator

internal class ValidateIdContainerImpl(
    @StringRes override val validateIdTitle: Int,
    @StringRes override val selectIdTypeHintText: Int,
    @StringRes override val enterIdNumberHintText: Int,
    @StringRes override val enterIdSubmitButtonText: Int,
    override val documentIdInputValidator: GenericValidator<String, InputState>
) : ValidateIdInputFragment.ValidateIdContainer {

    /**
     * Holds -1 until a caller assigns a selected document type.
     */
    override var documentType: Int = -1

    /**
     * Starts empty; callers overwrite it through the container interface.
     */
    override var documentId: String = ""

    /**
     * Created with no value, so observers receive nothing until some code sets or posts an
     * ErrorData.
     */
    override val showValidateIdError: MutableLiveData<ValidateIdInputFragment.ErrorData> =
        MutableLiveData<ValidateIdInputFragment.ErrorData>()

    override fun onValidateIdContinueClick(documentId: String) {
    }

    override fun onValidateIdBackClick() {
    }

    override val analyticsFeature: String
        get() = ""

}
