/*
 * Casts the untyped argument to NotificationsSettingsPayloadDto and returns
 * OrgApiLayer.mapNotificationSettings's result; other types fail the cast.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.operator.settings.NotificationsSettingsPayloadDto

class OrgApiLayerLambda166 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var value: NotificationsSettingsPayloadDto = p1 as NotificationsSettingsPayloadDto;
        return OrgApiLayer.mapNotificationSettings(value)
    }
}
