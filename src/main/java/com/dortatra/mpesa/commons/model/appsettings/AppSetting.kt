/*
 * Holds one named setting, its version (empty by default) and an updated flag.
 */
package com.dortatra.mpesa.commons.model.appsettings

data class AppSetting(
    val appSettingName: String,
    val appSettingVersion: String = "",
    val appSettingUpdated: Boolean
)
