package com.dortatra.mpesa.commons.errors

import java.io.IOException

/**
 * The server's certificate did not match the one the secure channel expects. An IOException, so
 * that OkHttp reports it as a failed call.
 */
class InvalidServerCertificateException(message: String? = null) : IOException(message)
