/*
 * Classifies an ErrorType as lost connectivity or a network timeout.
 */
package com.dortatra.mpesa.commons

fun ErrorType.isNetworkConnectionErrorOrTimeOut(): Boolean =
    (this is ErrorType.Network.NoConnection || ((this is ErrorType.Network.Generic) && this.timeOutReached))
