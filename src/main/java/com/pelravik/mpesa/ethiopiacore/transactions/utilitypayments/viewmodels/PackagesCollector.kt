/*
 * Turns each state of a utility-package lookup into updates on CanalPlusViewModel: loading, error
 * and success each drive the fullscreen loader, and success also sets the error flag and the offer
 * list. Both the error branch and the success branch hide the loader before doing anything else.
 * The third, argument-less branch of fold shows the loader.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentsPackages
import kotlinx.coroutines.flow.FlowCollector

internal class PackagesCollector(
    private val viewModel: CanalPlusViewModel,
    private val transition: Boolean,
) : FlowCollector<Resource<UtilityPaymentsPackages>> {
    override suspend fun emit(value: Resource<UtilityPaymentsPackages>) {
        value.fold(
            { error ->
                viewModel._showFullLoading.value =
                    FullscreenLoadingDialog.LoadingScreenState.HIDE
                (viewModel.errorHandler as CommonErrorsHandler).handleError(error, "PACKAGES")
            },
            { data ->
                viewModel._showFullLoading.value =
                    FullscreenLoadingDialog.LoadingScreenState.HIDE
                // A null or empty offer list raises the error flag without touching
                // utilityPackageOffers, so any earlier offers stay in place.
                if (data.offers.isNullOrEmpty()) {
                    viewModel.utilityPackageShowError.value = true
                } else {
                    viewModel.utilityPackageShowError.value = false
                    viewModel.utilityPackageOffers.value = data.offers ?: emptyList()
                }
                // The screen moves on only when transition is false, and it moves on even when no
                // offers came back.
                if (!transition) viewModel.nextScreen()
            },
            {
                showLoading(viewModel)
            },
        )
    }

    private companion object {
        fun showLoading(
            model: CanalPlusViewModel,
        ) {
            model._showFullLoading.value =
                FullscreenLoadingDialog.LoadingScreenState.SHOW
        }
    }
}
