/*
 * Keeps an inner function from its constructor and passes it, together with each
 * GetNotificationsSummaryResponseDto, to OrgApiLayer.notificationsSummaryResource; the result may
 * be null.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.sharedapi.notifications.GetNotificationsSummaryResponseDto

class NotificationsSummaryResourceLambda(private val innerFunction: (GetNotificationsSummaryResponseDto) -> Any?) :
    (GetNotificationsSummaryResponseDto) -> Any? {

    override fun invoke(data: GetNotificationsSummaryResponseDto) =
        OrgApiLayer.notificationsSummaryResource(innerFunction, data)
}
