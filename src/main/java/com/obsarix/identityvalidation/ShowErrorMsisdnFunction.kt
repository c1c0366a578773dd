/*
 * Calling this forwards a Boolean to the bound activity's showErrorMsisdn.
 */
package com.obsarix.identityvalidation

internal class ShowErrorMsisdnFunction(activity: IdentityValidationActivity) :
    (Boolean) -> Unit by (activity::showErrorMsisdn)
