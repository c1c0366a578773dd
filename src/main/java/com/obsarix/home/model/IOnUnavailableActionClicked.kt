/*
 * Receives taps on an unavailable screen; only try-again must be implemented.
 */
package com.obsarix.home.model

import com.obsarix.unavailable.UnavailableScreen

interface IOnUnavailableActionClicked {
    fun onUnavailableTryAgainClicked(unavailableScreen: UnavailableScreen)
    fun onUnavailableBackButtonClicked() { /* Do Nothing */ }
}
