/*
 * Function object over CustomerBatchKycDTO that delegates to OrgApiLayer.customerBatchKycList and
 * returns its result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.sharedapi.models.customerkyc.batch.CustomerBatchKycDTO

class CustomerBatchKycListLambda : (CustomerBatchKycDTO) -> Any {

    override fun invoke(data: CustomerBatchKycDTO) = OrgApiLayer.customerBatchKycList(data)
}
