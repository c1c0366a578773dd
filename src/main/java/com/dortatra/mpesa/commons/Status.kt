/*
 * Resource's fold, flatMap and invoke switch on every constant, so a new constant must be handled
 * there too.
 */
package com.dortatra.mpesa.commons

/**
 * State carried by every [Resource]: the request finished with data, failed, is still running, or
 * waits on something outside the request.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    WAITING
}
