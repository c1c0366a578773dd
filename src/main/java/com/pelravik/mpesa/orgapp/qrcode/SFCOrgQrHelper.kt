package com.pelravik.mpesa.orgapp.qrcode

import com.obsarix.qrCode.QrAction
import com.obsarix.qrCode.QrHelper
import com.obsarix.qrCode.ReceiptQrCodeHelper
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository

open class SFCOrgQrHelper(
    configurationsRepository: ConfigurationRepository,
    sessionRepository: AbstractSessionRepository,
    receiptQrCodeHelper: ReceiptQrCodeHelper
) : QrHelper(configurationsRepository, sessionRepository, receiptQrCodeHelper) {

    override fun parseToQrAction(
        qrCodeData: String?,
        receiptQrCodePassword: String?
    ): QrAction = when {
        qrCodeData?.startsWith(MINI_APPS_SCHEMA) == true -> QrAction.MiniApp(qrCodeData)
        else -> super.parseToQrAction(qrCodeData, receiptQrCodePassword)
    }

    companion object {
        const val MINI_APPS_SCHEMA = "mini://"
    }
}
