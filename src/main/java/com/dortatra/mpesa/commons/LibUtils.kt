/*
 * A ConcurrentHashMap-backed set: iteration tolerates concurrent changes, and adding a null
 * element throws.
 */
package com.dortatra.mpesa.commons

import java.util.concurrent.ConcurrentHashMap

object LibUtils {
    /** A set that can be read and changed from several threads at once. */
    fun <T> newConcurrentSet(): MutableSet<T> = ConcurrentHashMap.newKeySet()
}
