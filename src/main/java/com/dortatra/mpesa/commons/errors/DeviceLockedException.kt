/*
 * Message-only exception type, with no wrapped cause, that callers can catch by class.
 */
package com.dortatra.mpesa.commons.errors

class DeviceLockedException(message: String) : Exception(message)
