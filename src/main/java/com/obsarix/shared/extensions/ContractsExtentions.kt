package com.obsarix.shared.extensions

/**
 * True for any non-null receiver, including an empty string or zero.
 */
fun Any?.isNotNull(): Boolean {
    return this != null
}
