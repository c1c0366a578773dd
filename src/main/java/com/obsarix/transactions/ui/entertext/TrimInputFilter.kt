package com.obsarix.transactions.ui.entertext

import android.text.InputFilter
import android.text.Spanned

/** Drops whitespace-only input while the field is still blank. */
class TrimInputFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // Returning an empty string rejects the insert. For example, a space typed into an empty
        // field is dropped.
        return if ((dest.toString().trim() == "") && (source.toString().trim() == "")) {
            ""
        } else {
            source
        }
    }
}
