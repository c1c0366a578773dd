/*
 * Function object casting its argument to NotificationsSettingsPayloadDto and returning
 * OrgApiLayer.notificationSettingsList's result for it.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.operator.settings.NotificationsSettingsPayloadDto

class OrgApiLayerLambda165 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var dto: NotificationsSettingsPayloadDto = p1 as NotificationsSettingsPayloadDto;
        return OrgApiLayer.notificationSettingsList(dto)
    }
}
