/*
 * Callback contract notified when the session ends through logout.
 */
package com.dortatra.mpesa.orgcore.session

interface ISessionListener {

    fun onLogout()
}
