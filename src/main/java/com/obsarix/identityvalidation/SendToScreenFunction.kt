/*
 * Calling this forwards FinishScreen values to the bound activity's sendToScreen.
 */
package com.obsarix.identityvalidation

internal class SendToScreenFunction(activity: IdentityValidationActivity) :
    (IdentityValidationViewModel.FinishScreen) -> Unit by (activity::sendToScreen)
