/*
 * Models the identity and input mode of a form field as a sealed, parcelable hierarchy.
 * Flow-specific fields carry their own key, mode, lookup name and initial value. Shared fields
 * derive both key and mode from a CommonTypes constant and are always TEXT.
 */
package com.obsarix.transactions.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Identifies a field of CustomInputFragment and tells how it is filled in.
 */
sealed class InputItemType : Parcelable {

    /** Unique key of the field in its form. */
    abstract val key: String

    /** How the field is filled in. */
    abstract val inputType: InputType

    /**
     * A field of one flow.
     *
     * @param inputItemName name the flow looks the value up by
     * @param value value filled in when the form opens
     * @param isEditable whether the user may change the value
     */
    @Parcelize
    data class CustomInputItemType(
        override val key: String,
        override val inputType: InputType,
        val inputItemName: String,
        val value: String? = null,
        val isEditable: Boolean = true
    ) : InputItemType()

    /** A field shared by several flows. */
    @Parcelize
    data class CommonInputItemType(val type: CommonTypes) : InputItemType() {
        /**
         * The key is the constant's name, e.g. ANSWER gives "ANSWER", so a custom field keyed the
         * same in one form would collide with it.
         */
        override val key: String
            get() = type.name

        override val inputType: InputType
            get() = InputType.TEXT

        companion object {
            val ANSWER = CommonInputItemType(CommonTypes.ANSWER)
            val FREE_TEXT = CommonInputItemType(CommonTypes.FREE_TEXT)
        }
    }
}
