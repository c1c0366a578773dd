/*
 * Small View helpers: show and gone set visibility, and isDisabled reads the view's alpha and
 * writes through setDisabled.
 */
package com.obsarix.shared.extensions

import android.view.View

/**
 * A disabled view is drawn faded (see [setDisabled]); it still takes clicks.
 */
var View.isDisabled: Boolean
    get() = alpha < 1f
    set(value) = setDisabled(value)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
