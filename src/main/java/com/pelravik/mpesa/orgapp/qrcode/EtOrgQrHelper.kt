/*
 * Adjusts the shared QR parsing for this app. A scanned string is first checked as a local QR and
 * turned into either a local action or an invalid-code action. Only otherwise is it handed to the
 * parent chain, whose PayBill and BuyGoods results are both rewritten as PayWithMpesa. It also
 * takes the QR currency from configuration and rejects codes whose consumer label lacks a fixed
 * prefix.
 */
package com.pelravik.mpesa.orgapp.qrcode

import com.obsarix.qrCode.QrAction
import com.obsarix.qrCode.QrCodeData
import com.obsarix.qrCode.ReceiptQrCodeHelper
import com.obsarix.qrCode.localqr.LocalQrCodeHelper
import com.obsarix.qrCode.localqr.LocalQrResult
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.pelravik.mpesa.logging.L

class EtOrgQrHelper(
    configurationsRepository: ConfigurationRepository,
    sessionRepository: AbstractSessionRepository,
    receiptQrCodeHelper: ReceiptQrCodeHelper
) : SFCOrgQrHelper(configurationsRepository, sessionRepository, receiptQrCodeHelper) {

    override fun getQRCurrencyCode(): String = configurationsRepository.getCurrencyCode()

    override fun isInvalidQrCode(qrCodeData: QrCodeData): Boolean {
        // A code with no consumer label is treated as valid.
        val consumerLabel = qrCodeData.consumerLabel ?: return false
        // The prefix match ignores case, so a lowercase label still passes.
        var result = !consumerLabel.startsWith("MPSAETAA", ignoreCase = true)
        if (result) {
            L.v("isInvalidQrCode QR is invalid because consumerLabel=$consumerLabel")
        }
        return result
    }

    /*
    * Handles local QR codes and maps PayBill and BuyGoods actions to PayWithMpesa
    * */
    override fun parseToQrAction(qrCodeData: String?, receiptQrCodePassword: String?): QrAction {

        // try to recognize if the scanned code is a Local QR
        return if(LocalQrCodeHelper.checkIfIsValidLocalQrCode(qrCodeData)){
            when (val localQr = LocalQrCodeHelper.parseLocalQrCode(qrCodeData)) {
                is LocalQrResult.InvalidQr -> QrAction.InvalidQrCode(localQr.message)
                is LocalQrResult.LocalQr -> QrAction.LocalQrAction.parseLocalQrAction(
                    type = localQr.type,
                    params = localQr.parameters
                )
            }
        } else {
            // The mini-app check and all base parsing are reached only here, after the local QR
            // check fails. Any action other than PayBill or BuyGoods is returned unchanged.
            when (val qrAction = super.parseToQrAction(qrCodeData, receiptQrCodePassword)) {
                is QrAction.PayBill -> {
                    QrAction.PayWithMpesa(qrAction.amount, qrAction.payBillNumber)
                }
                is QrAction.BuyGoods -> {
                    QrAction.PayWithMpesa(qrAction.amount, qrAction.tillNumber)
                }
                else -> {
                    qrAction
                }
            }
        }

    }

    companion object
}
