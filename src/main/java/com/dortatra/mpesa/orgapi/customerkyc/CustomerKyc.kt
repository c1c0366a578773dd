/*
 * Retrofit contract for posting a BusinessCustomer lookup and receiving its KYC details.
 */
package com.dortatra.mpesa.orgapi.customerkyc

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface CustomerKyc {

    @POST
    suspend  fun fetchCustomerInfo(
        @Url endpoint : String,
        @HeaderMap headers: Map<String,String>,
        @Body body: BusinessCustomer) : Response<BusinessCustomerKycDTO>
}
