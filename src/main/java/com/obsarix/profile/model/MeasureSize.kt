/*
 * A mutable size pair; swapDimensions exchanges width and height in place, visible to every
 * holder.
 */
package com.obsarix.profile.model

/**
 * The width and height of a picture; swapped when the picture was taken rotated by 90 degrees.
 */
data class MeasureSize(var width: Int, var height: Int) {

    fun swapDimensions() {
        val previousWidth = width
        width = height
        height = previousWidth
    }
}
