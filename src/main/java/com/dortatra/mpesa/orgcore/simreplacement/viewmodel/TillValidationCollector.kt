/*
 * Turns till-number validation results into view model updates. Each emission hides the
 * full-screen loader. An error is then passed to handleTillNumberRequestError; a success stores
 * the validation data and moves to the next screen.
 */
package com.dortatra.mpesa.orgcore.simreplacement.viewmodel

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgcore.simreplacement.model.SimReplacementValidationData
import kotlinx.coroutines.flow.FlowCollector

internal class TillValidationCollector(private val viewModel: SimReplacementViewModel) :
    FlowCollector<Resource<SimReplacementValidationData>> {
    companion object {
        /**
         * postValue lets this run off the main thread; the loader change is applied later on the
         * main thread, possibly after the error handling below has started.
         */
        fun onTillNumberError(viewModel: SimReplacementViewModel, errorType: ErrorType) {
            viewModel._showFullLoading.postValue(false)
            viewModel.handleTillNumberRequestError(errorType)
        }
    }

    override suspend fun emit(resource: Resource<SimReplacementValidationData>) {
        // fold picks exactly one branch per Resource, so each emission either reports an error or
        // advances, never both.
        resource.fold(
            onError = { errorType -> onTillNumberError(viewModel, errorType) },
            onSuccess = { data ->
                viewModel._showFullLoading.postValue(false)
                viewModel.validationData = data
                viewModel.nextScreen()
            }
        )
    }
}
