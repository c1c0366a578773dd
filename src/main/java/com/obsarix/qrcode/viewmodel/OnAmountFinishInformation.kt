package com.obsarix.qrCode.viewmodel

/**
 * Data Class that provides all the necessary status information.
 */
data class OnAmountFinishInformation(val status: Boolean, val amountSelected: Double?) {
}
