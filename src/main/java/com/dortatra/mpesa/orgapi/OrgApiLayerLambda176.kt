/*
 * Function object casting its argument to NotificationsSettingsPayloadDto and returning
 * OrgApiLayer.notificationSettingsItems's result; other types fail the cast.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.operator.settings.NotificationsSettingsPayloadDto

class OrgApiLayerLambda176 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var dto: NotificationsSettingsPayloadDto = p1 as NotificationsSettingsPayloadDto;
        return OrgApiLayer.notificationSettingsItems(dto)
    }
}
