/*
 * Delegates each CustomerBatchKycDTO to OrgApiLayer.customerBatchKycResource and returns whatever
 * non-null value that call produces.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.sharedapi.models.customerkyc.batch.CustomerBatchKycDTO

class CustomerBatchKycResourceLambda : (CustomerBatchKycDTO) -> Any {

    override fun invoke(data: CustomerBatchKycDTO) = OrgApiLayer.customerBatchKycResource(data)
}
