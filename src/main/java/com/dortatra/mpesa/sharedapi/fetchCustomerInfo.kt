/*
 * Requests customer KYC information through a CustomerKyc service obtained from NetworkLayer.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.customerkyc.CustomerKyc
import com.dortatra.mpesa.sharedapi.models.customerkyc.info.KnowYourCustomerBody
import java.net.URI

/**
 * Passes the URI as a string, so each call can target its own endpoint, and returns the service
 * call's result unchanged.
 */
internal suspend fun fetchCustomerInfo(
    uri: URI,
    queryLimits: Map<String, String>,
    knowYourCustomerBody: KnowYourCustomerBody
) = NetworkLayer.retrofitInstance(CustomerKyc::class.java)
    .fetchCustomerInfo(uri.toString(), queryLimits, knowYourCustomerBody)
