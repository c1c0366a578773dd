package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.businessdeposit.BusinessDepositConfirmationPayloadDTO

class OrgApiLayerExternalSyntheticLambda68 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Null or non-BusinessDepositConfirmationPayloadDTO input throws before OrgApiLayer runs.
        return OrgApiLayer.`$r8$lambda$IrC_ql_mlE5zxfbhBXxC3H6P67c`(obj as BusinessDepositConfirmationPayloadDTO)
    }
}
