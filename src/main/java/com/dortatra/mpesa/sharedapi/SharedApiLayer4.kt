/*
 * Maps a possibly null CustomerDetailsDTO through the injected mapper into a successful Resource.
 * Only a null DTO yields a generic network error, because this code checks no inner fields.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.customerkyc.details.CustomerDetailsDTO

internal class SharedApiLayer4(
    private val mapper: (CustomerDetailsDTO?) -> Any
) : (CustomerDetailsDTO?) -> Resource<*> {
    override fun invoke(dto: CustomerDetailsDTO?): Resource<*> = dto
        ?.let { Resource.success(mapper(it)) }
        ?: Resource.error<Any>(ErrorType.Network.Generic())
}
