/*
 * Holds five Int label values and a mutable action that defaults to OPT_IN.
 */
package com.obsarix.overdraw

data class OverdrawUiInfo(
    val title: Int,
    val description: Int,
    val submitButton: Int,
    val cancelButton: Int,
    val confirmationButton: Int,
    var overdrawOptInAction: OverdrawOptInAction = OverdrawOptInAction.OPT_IN,
)
