package com.obsarix.qrCode.ui

import kotlinx.coroutines.CoroutineScope

/**
 * A suspend function object that, when invoked, writes the mini-app transaction's URL into the
 * view model's _openMiniAppFromUrl value.
 */
internal class OpenMiniAppFromUrl(
    private val model: AbstractScanQrCodeViewModel,
    private val app: AbstractScanQrCodeViewModel.QrCodeTransaction.MiniApp
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model._openMiniAppFromUrl.value = app.url
    }
}
