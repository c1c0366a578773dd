package com.obsarix.account.interfaces

import com.obsarix.account.ChooseAccountInfo

/**
 * Receives the callbacks of the account chooser, e.g. when a user is supposed to be logged in
 */
interface IChooseAccountListener {
    /**
     * This will be called when a user has been removed, and has a flag indicating whether we also
     * need to log out
     */
    fun accountRemoved(removedAccount: ChooseAccountInfo, shouldLogoutCurrentUser: Boolean)

    /**
     * This just propagates the "sign in" of the user to the application
     */
    fun signInClicked(signedInAccount: ChooseAccountInfo)

    /**
     * Event fired when the user decides to add a new account
     */
    fun addNewAccount()

    /**
     * Propagates the wanting to open the offline mode
     */
    fun showOfflineModeToast()
}
