package com.dortatra.mpesa.commons.errors

import java.io.IOException

/** A request could not be prepared or read by the network layer. */
class NetworkLayerException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)
