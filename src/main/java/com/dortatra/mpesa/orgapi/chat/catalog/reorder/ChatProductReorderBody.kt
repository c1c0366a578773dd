/*
 * Request body carrying one product id, serialized by Gson under the key id.
 */
package com.dortatra.mpesa.orgapi.chat.catalog.reorder

import com.google.gson.annotations.SerializedName

class ChatProductReorderBody(@SerializedName("id") val id: String = "")
