/*
 * A closed set of results that account dialogs report back. Some carry a success flag or the
 * chosen account, so a when over it can be exhaustive.
 */
package com.obsarix.account

sealed class DialogClickStatus {
    object AddAccountClick : DialogClickStatus()
    class RemoveDialog(val wasSuccess: Boolean, val accountRemoved: ChooseAccountInfo? = null) :
        DialogClickStatus()

    class DuplicatedDialog(val wasSuccess: Boolean) : DialogClickStatus()
    data class RemoveClick(val chooseAccount: ChooseAccountInfo, val forceLogout: Boolean): DialogClickStatus()
    data class SignInClick(val chooseAccount: ChooseAccountInfo) : DialogClickStatus()
}
