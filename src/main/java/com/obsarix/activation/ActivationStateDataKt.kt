/*
 * Holds the shared INVALID_CODE sentinel, which marks an unset resource or progress value.
 */
@file:JvmName("ActivationStateDataKt")

package com.obsarix.activation

const val INVALID_CODE = -1
