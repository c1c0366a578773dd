/*
 * Turns a request's status into display data, and derives that status from an expiry date and a
 * status text. getStatusInfo picks a label and theme color attributes for each status, and for a
 * pending request it can add how many days the request stays valid. getRequestMoneyStatus yields
 * Expired once the expiry time is past, and otherwise parses the status text together with the
 * whole days left, which never drop below one.
 */
package com.obsarix.model.requestmoney

import com.obsarix.commons.TextResource
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The [RequestMoneyInfo] helpers functionality
 */
fun RequestMoneyInfo.getStatusInfo(withValidDays: Boolean = false): RequestStatusData = when (status) {
    RequestMoneyStatus.Canceled -> RequestStatusData(
        text = TextResource(R.string.requestMoney_statusCanceled),
        textColor = getAttributeId(R.attr.requestMoneyCancelledColor),
        backgroundColor = getAttributeId(R.attr.requestMoneyCancelledBackground),
    )
    RequestMoneyStatus.Expired -> RequestStatusData(
        text = TextResource(R.string.requestMoney_statusExpired),
        textColor = getAttributeId(R.attr.requestMoneyExpiredColor),
        backgroundColor = getAttributeId(R.attr.requestMoneyExpiredBackground)
    )
    RequestMoneyStatus.MarkedAsPaid -> RequestStatusData(
        text = TextResource(R.string.requestMoney_statusMarkedAsPaid),
        textColor = getAttributeId(R.attr.requestMoneyMarkAsPaidColor),
        backgroundColor = getAttributeId(R.attr.requestMoneyMarkAsPaidBackground)
    )
    RequestMoneyStatus.Paid -> RequestStatusData(
        text = TextResource(R.string.requestMoney_statusPaid),
        textColor = getAttributeId(R.attr.requestMoneyPaidColor),
        backgroundColor = getAttributeId(R.attr.requestMoneyPaidBackground)
    )
    RequestMoneyStatus.Rejected -> RequestStatusData(
        text = TextResource(R.string.requestMoney_statusRejected),
        textColor = getAttributeId(R.attr.requestMoneyRejectedColor),
        backgroundColor = getAttributeId(R.attr.requestMoneyRejectedBackground),
    )
    is RequestMoneyStatus.Pending -> {
        // The days suffix is added only when the caller asks for it; otherwise a pending request
        // shows the same plain label whatever its count.
        val text = if (withValidDays) {
            // Exactly one day picks the singular string; any other count uses the plural one.
            val daysValidText = if (status.validDays == 1) {
                TextResource(R.string.requestMoney_validForDay, TextResource(status.validDays.toString()))
            } else {
                TextResource(R.string.requestMoney_validForDays, TextResource(status.validDays.toString()))
            }
            // Both the pending label and the days text are passed as arguments to a shared
            // two-string format resource.
            TextResource(
                R.string.common_two_string_formatter,
                TextResource(R.string.requestMoney_statusPending),
                daysValidText
            )
        } else {
            TextResource(R.string.requestMoney_statusPending)
        }
        RequestStatusData(
            text = text,
            textColor = getAttributeId(R.attr.requestMoneyPendingColor),
            backgroundColor = getAttributeId(R.attr.requestMoneyPendingBackground)
        )
    }
}

/**
 * Returns [RequestMoneyStatus.Expired] if [expiredDate] has passed when compared to the current date
 * and time, otherwise the [RequestMoneyStatus] parsed from [status] with at least one valid day.
 */
fun getRequestMoneyStatus(expiredDate: Date, status: String): RequestMoneyStatus {
    val now = Date().time
    val diff = expiredDate.time - now
    // A difference of exactly zero still counts as not expired.
    return if (diff < 0) {
        RequestMoneyStatus.Expired
    } else {
        // The conversion truncates, so 60 hours left gives 2 days and 12 hours gives 0.
        val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
        // Raises a count of 0 to 1, so a request that expires later today still reports one valid
        // day.
        val amountOfValidDays = (days.toInt()).coerceAtLeast(1)
        // A status text the app does not know is shown as a request still pending.
        RequestMoneyStatus.from(status, amountOfValidDays) ?: RequestMoneyStatus.Pending(amountOfValidDays)
    }
}
