/*
 * Holds an initialization vector and a key as raw byte arrays.
 */
package com.dortatra.mpesa.commons.security

class SecuredInfo(val iv: ByteArray, val key: ByteArray)
