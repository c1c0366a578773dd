/*
 * Single-method callback interface, taking no arguments, for balance clicks.
 */
package com.dortatra.mpesa.orgcore.home

interface BalanceClickListener {
    fun onBalanceClick()
}
