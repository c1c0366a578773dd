/*
 * Holds the list of winnings; a missing "winnings" key leaves the list empty.
 */
package com.dortatra.mpesa.sharedapi.promoterekbempesa

import com.google.gson.annotations.SerializedName

data class WinningsDataDto(
    @SerializedName("winnings")
    var winnings: List<WinningsDto> = emptyList()
)
