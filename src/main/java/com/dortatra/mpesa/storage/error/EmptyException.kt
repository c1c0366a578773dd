/*
 * Exception type with no message or cause, for empty results.
 */
package com.dortatra.mpesa.storage.error

class EmptyException : Exception()
