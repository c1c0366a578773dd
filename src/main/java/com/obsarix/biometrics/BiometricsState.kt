/*
 * Three-state biometrics status, with one predicate per state comparing this value to its
 * constant.
 */
package com.obsarix.biometrics

enum class BiometricsState {
    DISABLED, LOCKED, ACTIVE;

    fun isDisabled(): Boolean {
        return this == DISABLED
    }

    fun isLocked(): Boolean {
        return this == LOCKED
    }

    fun isActive(): Boolean {
        return this == ACTIVE
    }
}
