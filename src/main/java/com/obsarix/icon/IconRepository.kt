/*
 * Wraps one SharedApiLayer icon fetch in a cold Flow. It emits loading first, then one success or
 * error Resource, and each new collection repeats the fetch.
 */
package com.obsarix.icon

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.ScreenDimension
import com.dortatra.mpesa.commons.model.icon.IconData
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class IconRepository(
    private val sharedApiLayer: SharedApiLayer
) {
    fun getIcon(partialPath: String, screenDimensions: ScreenDimension?): Flow<Resource<IconData>> = flow {
        emit(Resource.loading(data = null))

        sharedApiLayer.apply {
            // Inside apply, this unqualified getIcon resolves to the SharedApiLayer call, not to
            // this repository's own method.
            val state = getIcon(partialPath, screenDimensions)
            // A success carrying null data falls through to the generic network error.
            if (state.isSuccess && state.data != null) {
                emit(Resource.success(state.data))
            } else if (state.isError) {
                // An error without an errorType also becomes a generic network error.
                emit(state.errorType?.let { Resource.error(it) } ?: Resource.error(ErrorType.Network.Generic()))
            } else {
                emit(Resource.error(ErrorType.Network.Generic()))
            }
        }
    }
}
