/*
 * Models the JSON answer to the PIN change: the result under "changePinResponse", with "data"
 * carrying a single flag.
 */
package com.dortatra.mpesa.orgapi.changepin

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the change PIN request: whether the PIN was changed.
 */
class ChangePinResponseDTO : GlobalResponseDTO() {

    @SerializedName("changePinResponse")
    var changePinResponse: ChangePinResponse? = null

    /** The change result. */
    class ChangePinResponse : BaseResponseDTO() {
        @SerializedName("data")
        var data: ChangePinData? = null
    }

    /**
     * pinChanged defaults to false, so a missing key reads as not changed.
     */
    class ChangePinData {
        @SerializedName("pinChanged")
        var pinChanged: Boolean = false

        override fun toString(): String =
            "ChangePinData(pinChanged=$pinChanged)"
    }
}
