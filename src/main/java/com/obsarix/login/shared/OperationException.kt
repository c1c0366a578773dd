/*
 * Declares an exception with no message or cause, identified only by its type.
 */
package com.obsarix.login.shared

class OperationException : Exception()
