/*
 * Lists two overdraw opt-in actions, OPT_IN and CONFIRM.
 */
package com.obsarix.overdraw

enum class OverdrawOptInAction {
    OPT_IN,
    CONFIRM,
}
