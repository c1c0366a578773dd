/*
 * Request body that sends the new PIN under the "newPin" key.
 */
package com.dortatra.mpesa.sharedapi.shared

import com.google.gson.annotations.SerializedName

class ChangePin(
    @SerializedName("newPin")
    val newPin: Pin
)
