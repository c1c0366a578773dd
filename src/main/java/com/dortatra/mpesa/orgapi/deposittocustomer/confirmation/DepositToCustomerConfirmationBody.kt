package com.dortatra.mpesa.orgapi.deposittocustomer.confirmation

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**[DepositToCustomerConfirmationBody] is the request body for confirming a deposit to a customer
 * @param [msisdn] is the user msisdn
 * @param [operatorId] refers to the operator providing the service
 * @param [shortCode] identifies the shortcode of this service
 * @param [operatorType] this is type of operator
 * @param [customerDepositConfirmationData] the deposit confirmation details
 * @param [pin] this is the pin for safety purposes
 * */
class DepositToCustomerConfirmationBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("operatorId")
    val operatorId :String,
    @SerializedName("shortCode")
    val shortCode : String,
    @SerializedName("operatorType")
    val operatorType : String,
    @SerializedName("pin")
    val pin : Pin,
    @SerializedName("customerDepositConfirmation")
    val customerDepositConfirmationData: DepositToCustomerConfirmationBodyData,
) : GenericBody(
    token = token,
    msisdn = msisdn,
    deviceType = deviceType
)
