/*
 * Requests customer KYC details through a CustomerKyc service from NetworkLayer, the same service
 * type used for KYC info.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.customerkyc.CustomerKyc
import com.dortatra.mpesa.sharedapi.models.customerkyc.details.KnowYourCustomerDetailsBody
import java.net.URI

/**
 * isHidden is forwarded unchanged as the fourth argument of fetchCustomerDetails, and that service
 * method decides how it shapes the request.
 */
internal suspend fun fetchKycDetails(
    uri: URI,
    queryLimits: Map<String, String>,
    knowYourCustomerDetailsBody: KnowYourCustomerDetailsBody,
    isHidden: Boolean
) = NetworkLayer.retrofitInstance(CustomerKyc::class.java)
    .fetchCustomerDetails(uri.toString(), queryLimits, knowYourCustomerDetailsBody, isHidden)
