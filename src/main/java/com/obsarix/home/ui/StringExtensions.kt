package com.obsarix.home.ui

/**
 * The string, or null when it stands for no value: null, blank, or the text "null" that some
 * backend fields carry instead of an absent value.
 */
fun String?.takeUnlessIsNull(): String? =
    takeUnless { it.isNullOrBlank() || it.equals("null", ignoreCase = true) }
