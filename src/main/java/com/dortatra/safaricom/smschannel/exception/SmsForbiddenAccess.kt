package com.dortatra.safaricom.smschannel.exception

/** The SMS gateway refused the request: the number in use may not use the SMS channel. */
class SmsForbiddenAccess(message: String? = null) : Exception(message)
