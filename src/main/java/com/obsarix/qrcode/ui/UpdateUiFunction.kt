package com.obsarix.qrCode.ui

/**
 * Adapts QrCodeActivity.updateUi to an (Int) -> Unit function, forwarding the argument unchanged.
 */
internal class UpdateUiFunction(
    private val receiver: QrCodeActivity
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        receiver.updateUi(p1)
    }
}
