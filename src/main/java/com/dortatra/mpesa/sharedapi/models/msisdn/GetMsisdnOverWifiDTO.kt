package com.dortatra.mpesa.sharedapi.models.msisdn

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * The number is read from "msisdnAssociationSessionResponse.data.msisdn"; both wrappers may be
 * null.
 */
data class GetMsisdnOverWifiDTO(@SerializedName("msisdnAssociationSessionResponse")
                                var msisdnContent: MsisdnContentResponse? = null): GlobalResponseDTO() {

  data class MsisdnContentResponse(@SerializedName("data")
                                   var data: MsisdnData? = null): BaseResponseDTO() {

    /**
     * msisdn defaults to an empty string when the field is absent.
     */
    data class MsisdnData(@SerializedName("msisdn")
                          var msisdn: String = "")
  }
}
