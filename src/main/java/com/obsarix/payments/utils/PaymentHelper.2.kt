package com.obsarix.payments.utils

import com.obsarix.commons.TextResource
import com.obsarix.payments.model.PaymentInfo
import com.obsarix.payments.model.PaymentReceiver
import com.obsarix.payments.model.PaymentSender
import com.obsarix.payments.model.PaymentStatus
import com.obsarix.payments.model.PaymentStatusData
import com.obsarix.payments.model.PaymentType
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R as sharedUiR
import com.ixvoza.mpesa.sharedui.R.attr
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentsListPayloadDto
import java.math.BigDecimal
import java.util.Date
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object PaymentHelper : KoinComponent {

    fun getStatusInfo(paymentLinkInfo: PaymentInfo): PaymentStatusData {
        return when (paymentLinkInfo.status) {
            PaymentStatus.PENDING -> PaymentStatusData(
                statusText = TextResource(sharedUiR.string.paymentLinks_status_pending),
                statusTextColor = getAttributeId(attr.paymentLinksPendingColor),
                statusIconColor = getAttributeId(attr.paymentLinksPendingColor),
                expirationTextColor = when (paymentLinkInfo.paymentType) {
                    PaymentType.PAYMENT_LINK -> getAttributeId(attr.paymentLinksPendingColor)
                    PaymentType.PAYMENT_REQUEST -> getAttributeId(attr.paymentRequestPendingColor)
                    PaymentType.SELL_FUEL -> getAttributeId(attr.paymentUssdPendingColor)
                },
                expirationBackgroundColor = when (paymentLinkInfo.paymentType) {
                    PaymentType.PAYMENT_LINK -> getAttributeId(attr.paymentLinksPendingBackground)
                    PaymentType.PAYMENT_REQUEST -> getAttributeId(attr.paymentRequestPendingBackground)
                    PaymentType.SELL_FUEL -> getAttributeId(attr.paymentUssdPendingBackground)
                },
                headerBackgroundColor = getAttributeId(attr.paymentLinksPendingBackground)
            )
            PaymentStatus.PAID -> PaymentStatusData(
                statusText = TextResource(sharedUiR.string.paymentLinks_status_accepted),
                statusTextColor = getAttributeId(attr.paymentLinksAcceptedColor),
                statusIconColor = getAttributeId(attr.paymentLinksAcceptedColor),
                expirationTextColor = when (paymentLinkInfo.paymentType) {
                    PaymentType.PAYMENT_LINK -> getAttributeId(attr.paymentLinksPendingColor)
                    PaymentType.PAYMENT_REQUEST -> getAttributeId(attr.paymentRequestPendingColor)
                    PaymentType.SELL_FUEL -> getAttributeId(attr.paymentUssdPendingColor)
                },
                expirationBackgroundColor = when (paymentLinkInfo.paymentType) {
                    PaymentType.PAYMENT_LINK -> getAttributeId(attr.paymentLinksPendingBackground)
                    PaymentType.PAYMENT_REQUEST -> getAttributeId(attr.paymentRequestPendingBackground)
                    PaymentType.SELL_FUEL -> getAttributeId(attr.paymentUssdPendingBackground)
                },
                headerBackgroundColor = getAttributeId(attr.paymentLinksAcceptedBackground)
            )
            PaymentStatus.EXPIRED -> PaymentStatusData(
                statusText = TextResource(sharedUiR.string.paymentLinks_status_expired),
                statusTextColor = getAttributeId(attr.paymentLinksExpiredColor),
                statusIconColor = getAttributeId(attr.paymentLinksExpiredColor),
                expirationTextColor = getAttributeId(attr.paymentLinksCancelledTextColor),
                expirationBackgroundColor = getAttributeId(attr.paymentLinksExpiredBackground),
                headerBackgroundColor = getAttributeId(attr.paymentLinksHeaderExpiredBackground)
            )
            PaymentStatus.REJECTED, PaymentStatus.REJECTED_LOCAL -> PaymentStatusData(
                statusText = TextResource(sharedUiR.string.paymentLinks_status_rejected),
                statusTextColor = getAttributeId(attr.paymentLinksRejectedColor),
                statusIconColor = getAttributeId(attr.paymentLinksRejectedColor),
                expirationTextColor = getAttributeId(attr.paymentLinksCancelledTextColor),
                expirationBackgroundColor = getAttributeId(attr.paymentLinksExpiredBackground),
                headerBackgroundColor = getAttributeId(attr.paymentLinksRejectedBackground)
            )
            PaymentStatus.CANCELED -> PaymentStatusData(
                statusText = TextResource(sharedUiR.string.paymentLinks_status_cancelled),
                statusTextColor = getAttributeId(attr.paymentLinksCancelledTextColor),
                statusIconColor = getAttributeId(attr.paymentLinksCancelledColor),
                expirationTextColor = getAttributeId(attr.paymentLinksCancelledColor),
                expirationBackgroundColor = getAttributeId(attr.paymentLinksCancelledBackground),
                headerBackgroundColor = getAttributeId(attr.paymentLinksCancelledBackground)
            )
            PaymentStatus.FAILED -> PaymentStatusData(
                statusText = TextResource(sharedUiR.string.paymentLinks_status_failed),
                statusTextColor = getAttributeId(attr.paymentFailedColor),
                statusIconColor = getAttributeId(attr.paymentFailedColor),
                expirationTextColor = getAttributeId(attr.paymentFailedIconColor),
                expirationBackgroundColor = getAttributeId(attr.paymentFailedBackground),
                headerBackgroundColor = getAttributeId(attr.paymentFailedHeaderBackground)
            )
        }
    }

    fun PaymentsListPayloadDto.PaymentDto.toPaymentInfo(paymentType: PaymentType): PaymentInfo {
        return PaymentInfo(
            externalId = externalId.orEmpty(),
            link = link.orEmpty(),
            sender = sender?.let {
                PaymentSender(
                    name = it.name.orEmpty(),
                    shortCode = it.shortCode.orEmpty(),
                    tillNumber = it.tillNumber.orEmpty()
                )
            } ?: PaymentSender(),
            receiver = receiver?.let {
                PaymentReceiver(
                    name = it.name.orEmpty(),
                    msisdn = it.msisdn.orEmpty(),
                    pictureUrl = it.pictureUrl
                )
            },
            description = description.orEmpty(),
            amount = amount?.let { BigDecimal(it) } ?: BigDecimal(0),
            displayDate = this.date?.let { DateUtils.parseDateTimeOffsetDateRfc822FormatFromUTC(it) } ?: Date(),
            date = this.date.orEmpty(),
            status = PaymentStatus.from(status),
            transactionNumber = this.transactionId,
            currency = currency ?: repository.currency,
            paymentType = paymentType
        )
    }

    private val repository: ConfigurationRepository by inject()
}
