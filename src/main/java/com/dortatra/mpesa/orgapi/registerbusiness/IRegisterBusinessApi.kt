/*
 * Declares the contract for registering a business, which returns a Resource wrapped around
 * whatever the caller's mapper builds from the response data.
 */
package com.dortatra.mpesa.orgapi.registerbusiness

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.documents.AppDocument
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.orgapi.registerbusiness.models.RegisterBusinessPayloadDto

interface IRegisterBusinessApi {

    /**
     * Generic in T, so each caller shapes the response data itself through transformation.
     */
    suspend fun <T> registerBusiness(
        msisdn: String,
        category: String,
        businessType: String,
        documentsAccepted: Map<AppDocumentType, AppDocument>,
        transformation: (RegisterBusinessPayloadDto.RegisterBusinessResponseData) -> T
    ): Resource<T>

}
