package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.login.dto.WithdrawToOwnerConfirmationPayloadDTO

class OrgApiLayerExternalSyntheticLambda74 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Throws unless given a non-null WithdrawToOwnerConfirmationPayloadDTO.
        return OrgApiLayer.`$r8$lambda$8ZDkXV34BN9X87wxarkY5B5Dj7M`(obj as WithdrawToOwnerConfirmationPayloadDTO)
    }
}
