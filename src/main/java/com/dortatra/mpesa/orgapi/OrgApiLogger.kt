/*
 * Logging contract with two single-message methods, d and v.
 */
package com.dortatra.mpesa.orgapi

interface OrgApiLogger {

    fun d(message: String)

    fun v(message: String)

}
