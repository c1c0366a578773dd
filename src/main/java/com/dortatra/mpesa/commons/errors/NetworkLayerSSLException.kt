package com.dortatra.mpesa.commons.errors

import javax.net.ssl.SSLException

/** The secure channel failed; [message] says at which step. */
class NetworkLayerSSLException(message: String?, cause: Throwable?) : SSLException(message, cause)
