/*
 * Device kinds, each carrying the string given as its userAgent.
 */
package com.dortatra.mpesa.sharedapi.devicetype

enum class DeviceType(val userAgent: String) {
    ANDROID("Android"),
    HUAWEI("Huawei")
}
