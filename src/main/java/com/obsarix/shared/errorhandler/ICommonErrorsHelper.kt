/*
 * Maps an ErrorType to an ErrorState, and the result may be null.
 */
package com.obsarix.shared.errorhandler

import com.dortatra.mpesa.commons.ErrorType

interface ICommonErrorsHelper {
    fun handleError(errorType: ErrorType): ErrorState?
}
