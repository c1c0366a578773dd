/*
 * Turns a SIM's mobile country and network codes into a string result.
 */
package com.obsarix.shared

interface ISimStateValidator {
    fun validate(mcc: Int, mnc: Int): String
}
