/*
 * Holds shared literal constants. The -1 values act as invalid or not-found markers.
 */
package com.dortatra.mpesa.commons.utils

const val EMPTY = ""
const val THREE = 3
const val TWO = 2
const val ONE = 1
const val ZERO = 0
const val INVALID_INDEX = -1
const val INVALID_CODE = -1
const val INVALID_LONG = -1L
const val ZERO_LONG = 0L
const val ZERO_FLOAT = 0f
const val ZERO_DECIMAL = 0.0
const val ONE_FLOAT = 1f

const val ICON_TYPE_PREFIX = "/"
