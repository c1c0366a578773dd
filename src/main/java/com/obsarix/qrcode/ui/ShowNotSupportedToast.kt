package com.obsarix.qrCode.ui

import kotlinx.coroutines.CoroutineScope

/**
 * A suspend function object that, on each invocation, asks the scan view model to show its
 * not-supported toast.
 */
internal class ShowNotSupportedToast(
    private val model: AbstractScanQrCodeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.showNotSupportedToast()
    }
}
