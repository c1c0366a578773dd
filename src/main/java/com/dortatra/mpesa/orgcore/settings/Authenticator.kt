/*
 * Implements the AbstractAccountAuthenticator callbacks without contacting any server or checking
 * credentials. Adding accounts, confirming credentials and requesting tokens all return an empty
 * Bundle. Editing properties and updating credentials return null, and feature checks always
 * report false. No method reads the given account, options or response, so callers get the same
 * answers whatever they pass.
 */
package com.dortatra.mpesa.orgcore.settings

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.NetworkErrorException
import android.content.Context
import android.os.Bundle

/**
 * A very minimal dummy account authenticator
 */
class Authenticator(
    val context: Context
) : AbstractAccountAuthenticator(context) {

    override fun editProperties(response: AccountAuthenticatorResponse, accountType: String): Bundle? = null

    /**
     * The returned Bundle is empty rather than null, so it holds no account name, intent or error
     * keys for the caller.
     */
    @Throws(NetworkErrorException::class)
    override fun addAccount(
        response: AccountAuthenticatorResponse,
        accountType: String,
        authTokenType: String,
        requiredFeatures: Array<String>,
        options: Bundle
    ): Bundle = Bundle().apply {
        // We're no-op
    }

    @Throws(NetworkErrorException::class)
    override fun confirmCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        options: Bundle
    ): Bundle = Bundle().apply {
        // We're no-op
    }

    @Throws(NetworkErrorException::class)
    override fun getAuthToken(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle
    ): Bundle = Bundle().apply {
        // We're no-op
    }

    /**
     * The same fixed label is returned for every authTokenType, including unknown ones.
     */
    override fun getAuthTokenLabel(authTokenType: String): String {
        return "full"
    }

    @Throws(NetworkErrorException::class)
    override fun hasFeatures(
        response: AccountAuthenticatorResponse,
        account: Account,
        features: Array<String>
    ): Bundle {
        val result = Bundle()
        // False tells the caller the account lacks the requested features, for any features array,
        // even an empty one.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)
        return result
    }

    @Throws(NetworkErrorException::class)
    override fun updateCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle
    ): Bundle? = null
}
