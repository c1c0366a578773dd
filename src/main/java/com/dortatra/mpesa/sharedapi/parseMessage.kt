/*
 * Turns an incoming SMS protocol message into a Resource. Successful StartOperationResponse
 * messages that carry KYC or pay-by data go to SmsParser builders, and every other case becomes an
 * error Resource.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.sms.SmsParser
import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.CustomerKYCResponse
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.PayByMpesaResponse
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.StartOperationResponse

/**
 * Running inside SmsParser.run makes createCustomerDetails, createPayByMpesaDetails and
 * networkLogger resolve against SmsParser, and the whole message, not just its responseData, is
 * handed to the builders.
 */
internal fun parseMessage(message: BaseMessage) = SmsParser.
run {
    when (message) {
        is StartOperationResponse -> if (message.isSuccessful) when (message.responseData) {
            is CustomerKYCResponse -> createCustomerDetails(customerKYCResponse = message)
            is PayByMpesaResponse -> createPayByMpesaDetails(payByMpesaResponse = message)
            else -> {
                // A successful response whose data is neither KYC nor pay-by is logged and
                // reported as a generic SMS error.
                networkLogger?.d("Message is not supported within StartOperationResponse")
                Resource.error(ErrorType.Sms.Generic)
            }
        } else Resource.error(ErrorType.Network.Generic(resultCode = message.resultCode))
        else -> {
            // Any other BaseMessage type is also a generic SMS error, and nothing is logged when
            // networkLogger is null.
            networkLogger?.d("Message is not supported")
            Resource.error(ErrorType.Sms.Generic)
        }
    }
}
