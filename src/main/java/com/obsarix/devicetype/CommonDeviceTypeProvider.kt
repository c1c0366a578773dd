/*
 * Implements DeviceTypeProvider by always returning DeviceType.ANDROID, first passing a message
 * with that value to L.v.
 */
package com.obsarix.devicetype

import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.sharedapi.devicetype.DeviceType
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider

class CommonDeviceTypeProvider: DeviceTypeProvider {
    override fun getDeviceType(): DeviceType {
        val deviceType = DeviceType.ANDROID
        L.v("Device Type: $deviceType")
        return deviceType
    }
}
