package com.dortatra.safaricom.smschannel.exception

/** The SMS channel cannot send or read messages: the SMS permissions are not granted. */
class SmsPermissionException(message: String? = null) : Exception(message)
