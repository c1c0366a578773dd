/*
 * Describes one field of a custom input form and makes it parcelable. InputItem carries the
 * field's InputItemType, hint, limits and flags and is parcelled by Parcelize. The TypeParceler
 * annotation routes every validator property through ValidatorParceler, which writes it with
 * writeValue and reads it back with readValue. A field therefore survives a parcel round trip with
 * its validator only when that validator is Parcelable or Serializable; otherwise it returns with
 * inputValidator null and counts as valid.
 */
package com.obsarix.transactions.models

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.shared.InputState
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.validators.GenericValidator
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import java.io.Serializable

/**
 * A field of CustomInputFragment.
 *
 * @param hint the label of the field
 * @param inputType identifies the field and tells how it is filled in
 * @param inputValidator checks the value; the field is valid when null
 * @param bottomSheetParams the bottom sheet of the options, for a combo
 * @param maxLength most characters accepted; no limit when null
 * @param isMandatory whether the form may be sent without it
 * @param isCapitalized whether letters are upper-cased
 * @param showClearButton whether a button clears the value
 * @param isEnabled whether the user may change the value
 */
@Parcelize
@TypeParceler<GenericValidator<String, InputState>?, ValidatorParceler>
data class InputItem(
    val hint: TextResource,
    val inputType: InputItemType,
    val inputValidator: GenericValidator<String, InputState>? = null,
    val bottomSheetParams: BottomSheetDialog.Params? = null,
    val maxLength: Int? = null,
    val isMandatory: Boolean = true,
    val isCapitalized: Boolean = false,
    val showClearButton: Boolean = false,
    val isEnabled: Boolean = true
) : Parcelable

/**
 * Writes a validator only when it can be written (Parcelable or Serializable); any other is left
 * out and the field comes back without validation.
 */
object ValidatorParceler : Parceler<GenericValidator<String, InputState>?> {
    override fun create(parcel: Parcel): GenericValidator<String, InputState>? {
        @Suppress("UNCHECKED_CAST")
        return parcel.readValue(ValidatorParceler::class.java.classLoader) as? GenericValidator<String, InputState>
    }

    override fun GenericValidator<String, InputState>?.write(parcel: Parcel, flags: Int) {
        // A null validator and one that is neither Parcelable nor Serializable are both written as
        // null, since writeValue would throw on a type it cannot write.
        parcel.writeValue(this?.takeIf { it is Parcelable || it is Serializable })
    }
}
