package com.obsarix.biometrics

/**
 * Lets callers ask about biometrics availability without knowing the implementation.
 */
interface IBiometricsState {
    /**
     * Boolean value for whether biometrics is available on your device
     */
    fun isBiometricsAvailable(): Boolean
}
