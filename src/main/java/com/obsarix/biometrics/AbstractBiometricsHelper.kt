/*
 * Declares the disclaimer and first-transaction hooks that subclasses implement, plus a
 * settings-click flag.
 */
package com.obsarix.biometrics

abstract class AbstractBiometricsHelper {

    var onGoToSettingsClicked: Boolean = false

    abstract suspend fun shouldShowBiometricsDisclaimer(): Boolean

    abstract fun setShownBiometricsDisclaimer()

    abstract fun setFirstTransactionSuccessfulDone()
}
