/*
 * Holds the settings and per-number-type state behind an enter-number screen. The texts,
 * validator, optional string modifier, button background and optional text watcher come in through
 * the constructor. Entered numbers live in an EnumMap keyed by number type; reads fall back to an
 * empty string, and a single call wipes them all. Four LiveData streams are exposed for errors,
 * input validity, header info and continue-action status, and nothing in this class posts to them.
 * The callback methods do nothing.
 */
package com.obsarix.transactions.ui.enternumber

import androidx.lifecycle.MutableLiveData
import com.obsarix.commons.TextResource
import com.obsarix.shared.InputState
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.stringmodifier.StringModifier
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.models.HeaderData
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import java.util.EnumMap

class EnterNumberContainerImpl(
    override val enterNumberTitle: TextResource? = null,
    override val enterNumberHintText: TextResource = TextResource.empty,
    override val enterNumberSubmit: TextResource,
    override val inputValidator: GenericValidator<String, InputState> = GenericValidator(),
    override val numberModification: StringModifier? = null,
    override val enterNumberAdditionalInfo: TextResource = TextResource.empty,
    override var enterNumberButtonBackground: Int = getAttributeId(R.attr.buttonMainBackground),
    override var customTextWatcher: EmptyTextWatcher? = null,
    override val enterNumberHintMaxLines: Int = 1
) : EnterNumberFragment.EnterNumberContainer {

    /**
     * EnumMap needs the enum's class token and keeps its keys in enum order.
     */
    override var number: EnumMap<EnterNumberFragment.NumberType, String> = EnumMap(
        EnterNumberFragment.NumberType::class.java
    )
    private val _showEnterNumberError = MutableLiveData<EnterNumberFragment.ErrorData>()
    private val _validInput = MutableLiveData<Boolean>()
    private val _enterNumberHeaderInfo = MutableLiveData<HeaderData>()
    private val _enterNumberContinueActionStatus =
        MutableLiveData<Map<EnterNumberFragment.NumberType, Boolean>>()

    /**
     * The getter hands out the mutable backing field, so any holder of the container can post
     * values.
     */
    override val showEnterNumberError: MutableLiveData<EnterNumberFragment.ErrorData>
        get() = _showEnterNumberError

    override val validInput: MutableLiveData<Boolean>
        get() = _validInput

    override val enterNumberHeaderInfo: MutableLiveData<HeaderData>
        get() = _enterNumberHeaderInfo

    override val enterNumberContinueActionStatus:
            MutableLiveData<Map<EnterNumberFragment.NumberType, Boolean>>
        get() = _enterNumberContinueActionStatus

    override val analyticsFeature: String
        get() = ""

    override fun getNumber(numberType: EnterNumberFragment.NumberType): String {
        // A type that was never set, or was cleared, yields an empty string rather than null.
        return number[numberType] ?: ""
    }

    override fun setNumber(newNumber: String, numberType: EnterNumberFragment.NumberType) {
        // Overwrites any earlier value stored for the same type.
        number[numberType] = newNumber
    }


    override fun clearAllNumbers() {
        number.clear()
    }

    /**
     * These hooks are empty, so the calls have no effect here.
     */
    override fun onInputChanged(input: String?) {}

    override fun onEnterNumberFragmentViewCreated() {}
    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {}
    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {}

}
