/*
 * Two view helpers that change one part of a view's drawing and leave the rest as it is.
 */
package com.obsarix.home.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.widget.TextView

/**
 * Shows [drawable] at the end of the text (right in left-to-right layouts), at its own size; the
 * other compound drawables stay. A null drawable removes the end one.
 */
fun TextView.setDrawableEnd(drawable: Drawable?) {
    // The array holds start, top, end and bottom; only the end slot is replaced.
    val (start, top, _, bottom) = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, drawable, bottom)
}

/**
 * Paints the view's shape background (its corners and stroke stay) in [color]; a view without a
 * shape background gets a plain one.
 */
fun View.setShapeBackgroundColor(color: Int) {
    // mutate() gives this view its own drawable state, so other views using the same drawable keep
    // their colour.
    when (val shape = background?.mutate()) {
        is GradientDrawable -> shape.setColor(color)
        is ShapeDrawable -> shape.paint.color = color
        else -> setBackgroundColor(color)
    }
}
