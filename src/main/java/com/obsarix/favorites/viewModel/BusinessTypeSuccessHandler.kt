/*
 * Delegates a nullable identifier type to the view model's business type success handler.
 */
package com.obsarix.favorites.viewModel

import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType

private class BusinessTypeSuccessHandler(
    viewModelInstance: AddFavoriteViewModel
) : (PayByMpesaIdentifierType?) -> Unit by viewModelInstance::handleBusinessTypeSuccess
