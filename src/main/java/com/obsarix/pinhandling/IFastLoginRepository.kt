/*
 * Declares a suspending read of the fast login setting and the only write offered to callers,
 * switching it off.
 */
package com.obsarix.pinhandling

/**
 * The user's fast login setting (logging in without the PIN for a while after a login).
 */
interface IFastLoginRepository {

    suspend fun isFastLoginSettingEnabled(): Boolean

    /**
     * Turns the setting off; false when it could not be stored.
     */
    suspend fun setFastLoginDisabled(): Boolean
}
