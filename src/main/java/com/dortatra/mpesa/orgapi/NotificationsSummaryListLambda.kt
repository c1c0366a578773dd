/*
 * Function object that gives a GetNotificationsSummaryResponseDto to
 * OrgApiLayer.notificationsSummaryList and returns the outcome directly.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.sharedapi.notifications.GetNotificationsSummaryResponseDto

class NotificationsSummaryListLambda : (GetNotificationsSummaryResponseDto) -> Any {

    override fun invoke(data: GetNotificationsSummaryResponseDto) = OrgApiLayer.notificationsSummaryList(data)
}
