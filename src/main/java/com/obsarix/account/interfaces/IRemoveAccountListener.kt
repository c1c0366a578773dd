package com.obsarix.account.interfaces

import com.obsarix.account.ChooseAccountInfo

/**
 * Interface that's used to propagate the result of removing an account
 */
interface IRemoveAccountListener {
    /**
     * Method that is being called when an account has been successfully/unsuccessfully removed.
     * The account removed might be null when the operation failed
     */
    fun accountRemoved(
        wasSuccessful: Boolean,
        accountRemoved: ChooseAccountInfo? = null
    )
}
