/*
 * Callbacks for asking to remove an account or to sign in with it.
 */
package com.obsarix.account.interfaces

import com.obsarix.account.ChooseAccountInfo

interface IChooseAccountDialogListener {
    fun showRemoveUserDialog(accountInfo: ChooseAccountInfo)

    fun signInClicked(accountInfo: ChooseAccountInfo)
}
