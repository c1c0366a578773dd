/*
 * Filters typed text one character at a time against an optional regex, and carries that regex
 * through a Parcel by serializing it. With no regex every character passes; otherwise a character
 * is kept only when the pattern matches within its one-character string.
 */
package com.obsarix.transactions.ui.entertext

import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.Spanned

open class CustomInputFilter(private val filter: Regex? = null) : InputFilter, Parcelable {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        return source?.let {
            buildString {
                it.forEach { char ->
                    if (filter?.containsMatchIn(char.toString()) != false)
                        append(char)
                }
            }
        } ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Kotlin's Regex is Serializable on the JVM, so this write and the cast in
        // createFromParcel round-trip it, including null.
        dest.writeSerializable(filter)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CustomInputFilter> {
        override fun createFromParcel(parcel: Parcel) = CustomInputFilter(
            parcel.readSerializable() as Regex?
        )

        override fun newArray(size: Int) = arrayOfNulls<CustomInputFilter>(size)
    }
}
