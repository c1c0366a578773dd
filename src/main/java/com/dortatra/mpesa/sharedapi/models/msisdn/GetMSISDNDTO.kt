package com.dortatra.mpesa.sharedapi.models.msisdn

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

data class GetMSISDNDTO(

    @SerializedName("ServiceResponse")
    var serviceResponse: ServiceResponse? = null

):GlobalResponseDTO() {

    data class ServiceResponse(

        @SerializedName("ResponseBody")
        var responseBody: ResponseBody? = null,

        @SerializedName("ResponseHeader")
        var responseHeader: ResponseHeader? = null

    ): BaseResponseDTO(){
        data class ResponseBody(

            @SerializedName("Response")
            var response: Response? = null

        ){
            data class Response(

                @SerializedName(value = "Apn", alternate = ["apn"])
                var apn: String? = null,

                @SerializedName(value = "Imei", alternate = ["imei"])
                var imei: String? = null,

                @SerializedName(value = "Ip", alternate = ["ip"])
                var ip: String? = null,

                @SerializedName(value = "Msisdn", alternate = ["msisdn"])
                var msisdn: String? = null,

                @SerializedName(value = "EncMsisdn", alternate = ["encMsisdn"])
                var encMsisdn: String? = null

            ){
                override fun toString(): String {
                    return "Response(apn=$apn, imei=$imei" +
                            "" + "$ip" +
                            "" + "$msisdn" +
                            "" + "$encMsisdn)"
                }
            }
        }

        data class ResponseHeader(

            @SerializedName("ResponseCode")
            var responseCode: String? = null,

            @SerializedName("ResponseMsg")
            var responseMsg: String? = null

        )
    }
}
