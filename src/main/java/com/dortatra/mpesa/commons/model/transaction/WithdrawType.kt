/*
 * Maps a withdraw type string to an enum by exact, case-sensitive matching, so "eft" or any other
 * text gives UNDEFINED.
 */
package com.dortatra.mpesa.commons.model.transaction

enum class WithdrawType {
    EFT, RTS, UNDEFINED
}

fun String.mapToWithdrawType(): WithdrawType{
    return when{
        this == "EFT" -> WithdrawType.EFT
        this == "RTS" -> WithdrawType.RTS
        else -> WithdrawType.UNDEFINED
    }
}
