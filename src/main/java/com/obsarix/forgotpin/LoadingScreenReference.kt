/*
 * Forwards a nullable loading flag to the activity's showLoadingScreen.
 */
package com.obsarix.forgotpin

private class LoadingScreenReference(
    viewModelInstance: ForgotPinActivity
) : (Boolean?) -> Unit by viewModelInstance::showLoadingScreen
