package com.dortatra.mpesa.commons.errors

/** A payload could not be turned into bytes, or back. */
class MarshallException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
