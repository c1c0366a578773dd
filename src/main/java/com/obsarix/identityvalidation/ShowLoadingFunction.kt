/*
 * Calling this forwards a Boolean to the bound activity's onShowLoading.
 */
package com.obsarix.identityvalidation

internal class ShowLoadingFunction(activity: IdentityValidationActivity) :
    (Boolean) -> Unit by (activity::onShowLoading)
