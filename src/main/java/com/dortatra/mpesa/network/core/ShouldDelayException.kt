package com.dortatra.mpesa.network.core

/**
 * The server has not finished the request yet; ask again after [retryAfter] seconds (-1 when the
 * server gave no Retry-After).
 */
class ShouldDelayException(val retryAfter: Long = -1) : Exception("Request still pending")
