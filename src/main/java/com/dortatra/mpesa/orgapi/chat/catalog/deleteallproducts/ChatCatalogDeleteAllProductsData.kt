/*
 * A single flag read by Gson; success defaults to false, so a missing key reads as the catalogue
 * not emptied.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.deleteallproducts

import com.google.gson.annotations.SerializedName

/** Whether the catalogue was emptied. */
class ChatCatalogDeleteAllProductsData {
    @SerializedName("success")
    var success: Boolean = false

    override fun toString(): String = "ChatCatalogDeleteAllProductsData(success=$success)"
}
