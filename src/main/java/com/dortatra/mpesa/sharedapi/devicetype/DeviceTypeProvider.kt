/*
 * Supplies the current DeviceType to code that depends on it.
 */
package com.dortatra.mpesa.sharedapi.devicetype

interface DeviceTypeProvider {
    fun getDeviceType(): DeviceType
}
