/*
 * Wraps a reference to ChangePinActivity.showError as a one-argument function object, so code
 * holding only a generic (Any?) -> Any? can pass an ErrorType to the bound activity.
 */
package com.obsarix.changepin.ui

import com.dortatra.mpesa.commons.ErrorType
import kotlin.jvm.internal.FunctionReferenceImpl

internal class `ChangePinActivity$errorHandler$2`(target: Any?) : FunctionReferenceImpl(1, target, ChangePinActivity::class.java,
        "ArtificialStackFrames", "ArtificialStackFrames(Lcom/dortatra/mpesa/commons/ErrorType;)V", 0), (Any?) -> Any? {

    fun showError(errorType: ErrorType) {
        (receiver as ChangePinActivity).showError(errorType)
    }

    override fun invoke(o: Any?): Any? {
        showError(o as ErrorType)
        return Unit
    }
}
