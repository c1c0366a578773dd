package com.obsarix.filters

import android.text.InputFilter
import android.text.Spanned
import java.util.Locale

/**
 * Input filter that does a LowerCase transformation on the entire CharSequence given as source
 */
class AllLowerCaseInputFilter : InputFilter {

    /**
     * Lowercases the whole source with the device locale, ignoring start, end and dest; a null
     * source becomes "null".
     */
    @Suppress("NullableProblems")
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence = source.toString().lowercase(Locale.getDefault())
}
