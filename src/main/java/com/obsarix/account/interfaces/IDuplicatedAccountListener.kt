package com.obsarix.account.interfaces

/**
 * Receives the user's decision about a duplicated account
 */
interface IDuplicatedAccountListener {
    /**
     * Method that will be invoked once the user has made a decision
     */
    fun actionClicked(wantToSignIn: Boolean)
}
