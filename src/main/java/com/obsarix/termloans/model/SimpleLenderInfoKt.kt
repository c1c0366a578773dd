/*
 * Maps a shared LenderInfo onto the local SimpleLenderInfo, copying id, name and icon.
 */
package com.obsarix.termloans.model

import com.dortatra.mpesa.commons.model.termloans.LenderInfo

fun LenderInfo.toSimpleLenderInfo(): SimpleLenderInfo {
    return SimpleLenderInfo(
        id = id,
        name = name,
        icon = icon
    )
}
