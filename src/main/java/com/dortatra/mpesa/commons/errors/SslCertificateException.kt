/*
 * Separate exception class holding just a message, letting handlers distinguish it by type.
 */
package com.dortatra.mpesa.commons.errors

class SslCertificateException(message: String) : Exception(message)
