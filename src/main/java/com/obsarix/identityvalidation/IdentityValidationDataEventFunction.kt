/*
 * Calling this invokes onIdentityValidationDataEvent on the activity bound at construction.
 */
package com.obsarix.identityvalidation

internal class IdentityValidationDataEventFunction(activity: IdentityValidationActivity) :
    (IdentityValidationData) -> Unit by (activity::onIdentityValidationDataEvent)
