/*
 * Distinct exception type carrying only a message, so callers can catch it separately.
 */
package com.dortatra.mpesa.commons.errors

class AuthSessionException(message: String) : Exception(message)
