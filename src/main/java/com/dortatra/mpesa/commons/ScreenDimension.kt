/*
 * Always square; each size is 48 px times the density scale of 1, 1.5, 2, 3 or 4.
 */
package com.dortatra.mpesa.commons

/**
 * Icon sizes, in pixels, that the server renders; one per screen density bucket.
 */
enum class ScreenDimension(val width: Int, val height: Int) {
    SMALL(48, 48),
    MEDIUM(72, 72),
    LARGE(96, 96),
    XLARGE(144, 144),
    XXLARGE(192, 192)
}
