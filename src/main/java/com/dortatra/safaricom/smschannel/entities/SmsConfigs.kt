package com.dortatra.safaricom.smschannel.entities

/**
 * Class that contains the sms core needed configurations
 */
data class SmsConfigs(
    val smsTimeout: Long,
    val smsTimeInterval: Long,
    val smsWhitelistOriginator: List<String>,
    val smsDestinationAddress: String,
    val sendSmsPort: Short,
    val receiveSmsPort: String,
    val smsAllowedMcc: Int,
    val smsAllowedMnc: Int
)
