/*
 * Strips every character that is not a letter or digit from typed input, and lets the filter pass
 * through a Parcel by writing one int that createFromParcel reads back and drops before building a
 * fresh instance.
 */
package com.obsarix.transactions.ui.entertext

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned

class AlphaNumericFilter : CustomInputFilter() {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // A null source yields an empty string, and isLetterOrDigit is Unicode-aware, so "a-1é"
        // becomes "a1é".
        return source?.let {
            buildString {
                it.forEach { char ->
                    if (char.isLetterOrDigit()) append(char)
                }
            }
        } ?: ""
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlphaNumericFilter> {
        override fun createFromParcel(parcel: Parcel): AlphaNumericFilter {
            // Reading the int keeps the parcel position in step with the single int written by
            // writeToParcel.
            parcel.readInt()
            return AlphaNumericFilter()
        }

        override fun newArray(size: Int): Array<AlphaNumericFilter?> {
            return arrayOfNulls(size)
        }
    }
}
