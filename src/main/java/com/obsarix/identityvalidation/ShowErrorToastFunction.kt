/*
 * Calling this forwards a Boolean to the bound activity's showErrorToast.
 */
package com.obsarix.identityvalidation

internal class ShowErrorToastFunction(activity: IdentityValidationActivity) :
    (Boolean) -> Unit by (activity::showErrorToast)
