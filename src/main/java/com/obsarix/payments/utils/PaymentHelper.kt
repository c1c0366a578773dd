/*
 * Turns payment data into what the payments screens show. getStatusInfo maps a PaymentInfo's
 * status, and for pending and paid items also its payment type, to a PaymentStatusData of text and
 * colour resource ids. toPaymentInfo converts a network PaymentDto into a PaymentInfo and fills
 * each missing field with an empty string, zero, the current time or a default object. The only
 * stored dependency is a ConfigurationRepository injected lazily through Koin, and it is read just
 * when a DTO has no currency.
 */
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

/**
 * Zero-based tab index for pending payments; PAYMENTS_PREVIOUS_TAB takes the next index, 1, so the
 * two must stay distinct.
 */
const val PAYMENTS_PENDING_TAB = 0

const val PAYMENTS_PREVIOUS_TAB = 1

object PaymentHelper : KoinComponent {

    /**
     * Builds a fresh PaymentStatusData on each call, and every colour is passed through
     * getAttributeId with a theme attribute rather than a fixed colour resource.
     */
    fun getStatusInfo(paymentLinkInfo: PaymentInfo): PaymentStatusData {
        // Used as an expression with no else branch, so the compiler requires a branch for every
        // PaymentStatus value, and adding a status means adding a case here.
        return when (paymentLinkInfo.status) {
            // Title and background colours depend on the payment type: a PAYMENT_REQUEST gets
            // paymentRequestPendingColor and paymentRequestPendingBackground, while the header
            // keeps the payment-links pending background.
            PaymentStatus.PENDING -> PaymentStatusData(
                text = TextResource(sharedUiR.string.paymentLinks_status_pending),
                textColor = getAttributeId(attr.paymentLinksPendingColor),
                iconColor = getAttributeId(attr.paymentLinksPendingColor),
                detailsTitleColor = when (paymentLinkInfo.paymentType) {
                    PaymentType.PAYMENT_LINK -> getAttributeId(attr.paymentLinksPendingColor)
                    PaymentType.PAYMENT_REQUEST -> getAttributeId(attr.paymentRequestPendingColor)
                    PaymentType.SELL_FUEL -> getAttributeId(attr.paymentUssdPendingColor)
                },
                backgroundColor = when (paymentLinkInfo.paymentType) {
                    PaymentType.PAYMENT_LINK -> getAttributeId(attr.paymentLinksPendingBackground)
                    PaymentType.PAYMENT_REQUEST -> getAttributeId(attr.paymentRequestPendingBackground)
                    PaymentType.SELL_FUEL -> getAttributeId(attr.paymentUssdPendingBackground)
                },
                headerBackgroundColor = getAttributeId(attr.paymentLinksPendingBackground)
            )
            PaymentStatus.PAID -> PaymentStatusData(
                text = TextResource(sharedUiR.string.paymentLinks_status_accepted),
                textColor = getAttributeId(attr.paymentLinksAcceptedColor),
                iconColor = getAttributeId(attr.paymentLinksAcceptedColor),
                detailsTitleColor = when (paymentLinkInfo.paymentType) {
                    PaymentType.PAYMENT_LINK -> getAttributeId(attr.paymentLinksPendingColor)
                    PaymentType.PAYMENT_REQUEST -> getAttributeId(attr.paymentRequestPendingColor)
                    PaymentType.SELL_FUEL -> getAttributeId(attr.paymentUssdPendingColor)
                },
                backgroundColor = when (paymentLinkInfo.paymentType) {
                    PaymentType.PAYMENT_LINK -> getAttributeId(attr.paymentLinksPendingBackground)
                    PaymentType.PAYMENT_REQUEST -> getAttributeId(attr.paymentRequestPendingBackground)
                    PaymentType.SELL_FUEL -> getAttributeId(attr.paymentUssdPendingBackground)
                },
                headerBackgroundColor = getAttributeId(attr.paymentLinksAcceptedBackground)
            )
            // From here on the payment type plays no part, and each status maps to one fixed set
            // of attributes.
            PaymentStatus.EXPIRED -> PaymentStatusData(
                text = TextResource(sharedUiR.string.paymentLinks_status_expired),
                textColor = getAttributeId(attr.paymentLinksExpiredColor),
                iconColor = getAttributeId(attr.paymentLinksExpiredColor),
                detailsTitleColor = getAttributeId(attr.paymentLinksCancelledTextColor),
                backgroundColor = getAttributeId(attr.paymentLinksExpiredBackground),
                headerBackgroundColor = getAttributeId(attr.paymentLinksHeaderExpiredBackground)
            )
            // REJECTED and REJECTED_LOCAL share one branch, so both render identically with the
            // rejected label.
            PaymentStatus.REJECTED, PaymentStatus.REJECTED_LOCAL -> PaymentStatusData(
                text = TextResource(sharedUiR.string.paymentLinks_status_rejected),
                textColor = getAttributeId(attr.paymentLinksRejectedColor),
                iconColor = getAttributeId(attr.paymentLinksRejectedColor),
                detailsTitleColor = getAttributeId(attr.paymentLinksCancelledTextColor),
                backgroundColor = getAttributeId(attr.paymentLinksExpiredBackground),
                headerBackgroundColor = getAttributeId(attr.paymentLinksRejectedBackground)
            )
            PaymentStatus.CANCELED -> PaymentStatusData(
                text = TextResource(sharedUiR.string.paymentLinks_status_cancelled),
                textColor = getAttributeId(attr.paymentLinksCancelledTextColor),
                iconColor = getAttributeId(attr.paymentLinksCancelledColor),
                detailsTitleColor = getAttributeId(attr.paymentLinksCancelledColor),
                backgroundColor = getAttributeId(attr.paymentLinksCancelledBackground),
                headerBackgroundColor = getAttributeId(attr.paymentLinksCancelledBackground)
            )
            PaymentStatus.FAILED -> PaymentStatusData(
                text = TextResource(sharedUiR.string.paymentLinks_status_failed),
                textColor = getAttributeId(attr.paymentFailedColor),
                iconColor = getAttributeId(attr.paymentFailedColor),
                detailsTitleColor = getAttributeId(attr.paymentFailedIconColor),
                backgroundColor = getAttributeId(attr.paymentFailedBackground),
                headerBackgroundColor = getAttributeId(attr.paymentFailedHeaderBackground)
            )
        }
    }

    /**
     * Member extension inside the object, so callers need PaymentHelper as a receiver in scope,
     * through with(PaymentHelper) or an import of the member. The payment type is not read from
     * the DTO and must be supplied by the caller.
     */
    fun PaymentsListPayloadDto.PaymentDto.toPaymentInfo(paymentType: PaymentType): PaymentInfo {
        return PaymentInfo(
            id = externalId.orEmpty(),
            linkUrl = link.orEmpty(),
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
                    photoUrl = it.pictureUrl
                )
            },
            description = description.orEmpty(),
            amount = amount?.let { BigDecimal(it) } ?: BigDecimal(0),
            date = this.date?.let { DateUtils.parseDateTimeOffsetDateRfc822FormatFromUTC(it) } ?: Date(),
            rawDate = this.date.orEmpty(),
            status = PaymentStatus.from(status),
            transactionId = this.transactionId,
            currency = currency ?: repository.currency,
            paymentType = paymentType
        )
    }

    /**
     * Resolved by Koin on first access, so Koin must be started before a DTO without a currency is
     * converted; getStatusInfo never touches it.
     */
    private val repository: ConfigurationRepository by inject()
}
