package com.dortatra.mpesa.orgapi.deposittocustomer.verification

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**[DepositToCustomerVerificationBody] is the request body for verifying a deposit to a customer
 * @param [msisdn] is the unique number that represents the user
 * @param [deviceType] is the type of the device making the request
 * @param [operatorId] refers to the operator providing the service
 * @param [shortCode] identifies the shortcode of this service
 * @param [operatorType] this is type of operator
 * @param [customerDepositData] the deposit details
 * */
class DepositToCustomerVerificationBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("operatorId")
    val operatorId :String,
    @SerializedName("shortCode")
    val shortCode : String,
    @SerializedName("operatorType")
    val operatorType : String,
    @SerializedName("customerDeposit")
    val customerDepositData: DepositToCustomerVerificationBodyData,
) : GenericBody(
    token = token,
    msisdn = msisdn,
    deviceType = deviceType
)
