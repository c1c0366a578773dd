/*
 * Wraps an untyped mapper function given at construction; each call casts its argument to
 * AccountActivationConfirmationResponseDTO and returns
 * OrgApiLayer.mapAccountActivationConfirmation applied to mapper and that dto.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.activation.AccountActivationConfirmationResponseDTO

class OrgApiLayerLambda174(val mapper: (Any?) -> Any?) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
        var dto: AccountActivationConfirmationResponseDTO = p1 as AccountActivationConfirmationResponseDTO;
        return OrgApiLayer.mapAccountActivationConfirmation(
            mapper,
        dto,
        )
    }
}
