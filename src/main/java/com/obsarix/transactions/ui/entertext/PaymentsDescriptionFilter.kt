/*
 * Keeps only letters, digits and whitespace from incoming text, unless EmojiCompat reports an
 * emoji glyph, in which case every character passes. Parceling writes one int that the creator
 * reads back and discards before building a new instance.
 */
package com.obsarix.transactions.ui.entertext

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned

import androidx.emoji2.text.EmojiCompat

class PaymentsDescriptionFilter() : CustomInputFilter() {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        if (source == null) {
            return ""
        }
        var hasEmoji = false
        try {
            // When this returns true, every character of the source is kept, punctuation included;
            // otherwise "a-b c" becomes "ab c".
            hasEmoji = EmojiCompat.get().hasEmojiGlyph(source)
        } catch (e: Throwable) {
            // EmojiCompat may be unavailable; treat the input as having no emoji
        }
        val sb = StringBuilder()
        for (i in source.indices) {
            val currentChar = source[i]
            if (currentChar.isLetterOrDigit() || currentChar.isWhitespace() || hasEmoji)
                sb.append(currentChar)
        }
        return sb
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentsDescriptionFilter> {
        override fun createFromParcel(parcel: Parcel): PaymentsDescriptionFilter {
            // Consumes the int from writeToParcel so the parcel position stays aligned for
            // whatever is read next.
            parcel.readInt()
            return PaymentsDescriptionFilter()
        }

        override fun newArray(size: Int): Array<PaymentsDescriptionFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentsDescriptionFilter> = Creator()
    }
}
