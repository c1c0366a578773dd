/*
 * Holds the JSON answer to a package sale; Gson fills the payload, its operation result and the
 * result's data by their @SerializedName keys. The data object is what a
 * SellPackageDataTransformation receives to build the caller's result.
 */
package com.dortatra.mpesa.orgapi.packages.sell

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * The answer to the sale of a package: [sellPackageResponse] holds the operation result, whose
 * data is the transaction.
 */
class SellPackageDto : GlobalResponseDTO() {

    @SerializedName("sellPackageResponse")
    var sellPackageResponse: SellPackageResponse? = null

    override fun toString(): String = "SellPackageDto(${super.toString()}, sellPackageResponse=$sellPackageResponse)"

    /** The operation result of the sale. */
    class SellPackageResponse : BaseResponseDTO() {
        @SerializedName("data")
        var data: SellPackageResponseData? = null

        override fun toString(): String = "SellPackageResponse(${super.toString()}, data=$data)"
    }

    /** The transaction of the sale. */
    class SellPackageResponseData {
        /**
         * Null when the server sends no transaction id.
         */
        @SerializedName("transactionId")
        var transactionId: String? = null

        override fun toString(): String = "SellPackageResponseData(transactionId=$transactionId)"
    }
}
