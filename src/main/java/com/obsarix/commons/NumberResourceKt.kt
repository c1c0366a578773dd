/*
 * Shortcut extensions that read an integer resource value through NumberResource.
 */
@file:JvmName("NumberResourceKt")

package com.obsarix.commons

import android.content.Context
import androidx.annotation.IntegerRes
import androidx.fragment.app.Fragment

fun Context.getNumberRes(@IntegerRes id: Int): Int {
    return NumberResource(id).getValue(this)
}

fun Fragment.getNumberRes(@IntegerRes id: Int): Int {
    // requireContext throws IllegalStateException if the fragment is not attached.
    return NumberResource(id).getValue(requireContext())
}
