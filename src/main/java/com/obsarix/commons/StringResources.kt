/*
 * Reads a string resource or a TextResource with a context, an attached fragment's context or a
 * TextView's context. Every helper goes through TextResource.getValue, so format arguments that
 * are themselves texts are read with that same context. The JVM file name fixes the class Java
 * callers use to StringResourcesKt.
 */
@file:JvmName("StringResourcesKt")

package com.obsarix.commons

import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun getStringRes(context: Context, @StringRes id: Int, vararg args: Any): String {
    // The arguments array becomes the format argument list. For example, getStringRes(context, id,
    // "ABC", 5) formats the resource with "ABC" and 5.
    return TextResource(id, args).getValue(context)
}

fun getStringRes(context: Context, textResource: TextResource): String {
    return textResource.getValue(context)
}

/**
 * Without this JVM name, the extension would compile to the same static signature as the top-level
 * getStringRes(Context, Int, vararg) above, and the two would clash.
 */
@JvmName("getContextStringRes")
fun Context.getStringRes(@StringRes id: Int, vararg args: Any): String {
    return getStringRes(this, id, *args)
}

/**
 * Like the one above, this JVM name keeps it apart from the top-level getStringRes(Context,
 * TextResource).
 */
@JvmName("getContextStringRes")
fun Context.getStringRes(textResource: TextResource): String {
    return textResource.getValue(this)
}

fun Fragment.getStringRes(@StringRes id: Int, vararg args: Any): String {
    // Throws IllegalStateException if the fragment is not attached.
    return getStringRes(requireContext(), id, *args)
}

fun Fragment.getStringRes(textResource: TextResource): String {
    // Throws IllegalStateException if the fragment is not attached.
    return textResource.getValue(requireContext())
}

/**
 * Shows the text, read with the view's own context.
 */
fun TextView.setText(textResource: TextResource) {
    text = textResource.getValue(context)
}
