/*
 * Holds one winning code with its display text, prize kind and date, parcelable whole since
 * PrizeType is too.
 */
package com.obsarix.promoterekbempesa.model

import android.os.Parcelable
import com.obsarix.commons.TextResource
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class WinningCode(
    val id: String,
    val displayText: TextResource,
    val prizeType: PrizeType,
    val date: Date
) : Parcelable
