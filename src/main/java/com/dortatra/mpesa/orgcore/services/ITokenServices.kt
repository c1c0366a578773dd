/*
 * Callback that TokenService invokes with each newly available token.
 */
package com.dortatra.mpesa.orgcore.services

interface ITokenServices {

    fun onTokenArrived(token: String)
}
