/*
 * Holds a login identifier and whether that login is local.
 */
package com.obsarix.session

open class LoginIdentification(val identifier: String, val isLocalLogin: Boolean)
