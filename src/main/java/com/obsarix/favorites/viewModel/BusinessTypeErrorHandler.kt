/*
 * Wraps the view model's business type error handler as a function object.
 */
package com.obsarix.favorites.viewModel

import com.dortatra.mpesa.commons.ErrorType

private class BusinessTypeErrorHandler(
    viewModelInstance: AddFavoriteViewModel
) : (ErrorType) -> Unit by viewModelInstance::handleBusinessTypeError
