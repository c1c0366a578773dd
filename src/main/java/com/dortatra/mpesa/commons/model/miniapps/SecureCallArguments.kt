/*
 * Bundles a service ID, PIN and identity-check flags with a RequestInfo.
 */
package com.dortatra.mpesa.commons.model.miniapps

data class SecureCallArguments(val serviceID: String, val needsPIN: Boolean, val needsIdentity: Boolean, val checkIdentityBefore: Boolean, val requestInfo: RequestInfo)
