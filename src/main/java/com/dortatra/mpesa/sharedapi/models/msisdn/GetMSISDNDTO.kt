/*
 * Models a nested JSON response that Gson maps through SerializedName keys: the outer object holds
 * a ServiceResponse, which carries a ResponseBody wrapping a Response with subscriber network
 * fields, plus a ResponseHeader with a code and message. ResponseHeader can also be written and
 * read by hand with Gson's streaming JsonWriter and JsonReader, using the same two keys that its
 * annotations declare.
 */
package com.dortatra.mpesa.sharedapi.models.msisdn

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

data class GetMSISDNDTO(

    @SerializedName("ServiceResponse")
    var serviceResponse: ServiceResponse? = null

):GlobalResponseDTO() {

    /**
     * JvmField exposes these properties as plain public fields to Java callers, without getters or
     * setters.
     */
    data class ServiceResponse(

        @SerializedName("ResponseBody")
        @JvmField var responseBody: ResponseBody? = null,

        @SerializedName("ResponseHeader")
        @JvmField var responseHeader: ResponseHeader? = null

    ): BaseResponseDTO(){
        data class ResponseBody(

            @SerializedName("Response")
            @JvmField var response: Response? = null

        ){
            /**
             * Each field accepts either the capitalized key or the lower camel case alternate when
             * read, and is written under the capitalized one.
             */
            data class Response(

                @SerializedName(value = "Apn", alternate = ["apn"])
                @JvmField var apn: String? = null,

                @SerializedName(value = "Imei", alternate = ["imei"])
                @JvmField var imei: String? = null,

                @SerializedName(value = "Ip", alternate = ["ip"])
                @JvmField var ip: String? = null,

                @SerializedName(value = "Msisdn", alternate = ["msisdn"])
                @JvmField var msisdn: String? = null,

                @SerializedName(value = "EncMsisdn", alternate = ["encMsisdn"])
                @JvmField var encMsisdn: String? = null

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

        ) {
            /** Writes this header, its fields under their JSON names. */
            @Throws(java.io.IOException::class)
            fun writeJson(writer: com.google.gson.stream.JsonWriter, nameTable: Any?) {
                writer.beginObject()
                writer.name("ResponseCode").value(responseCode)
                writer.name("ResponseMsg").value(responseMsg)
                writer.endObject()
            }

            /** Reads the fields of a JSON object into this header; keys it does not know are skipped. */
            @Throws(java.io.IOException::class)
            fun readJson(reader: com.google.gson.stream.JsonReader, nameTable: Any?) {
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // An unknown key's value must be consumed with skipValue, or the next nextName
                    // call would land on that value instead of a name.
                    if (name != "ResponseCode" && name != "ResponseMsg") {
                        reader.skipValue()
                        continue
                    }
                    // A JSON null is consumed with nextNull, because nextString would throw on a
                    // NULL token.
                    val value = if (reader.peek() == com.google.gson.stream.JsonToken.NULL) null.also { reader.nextNull() } else reader.nextString()
                    // Only the two known keys get this far, so every other name assigns
                    // responseMsg.
                    if (name == "ResponseCode") responseCode = value else responseMsg = value
                }
                reader.endObject()
            }
        }
    }
}
