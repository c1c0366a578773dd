/*
 * Reads a token from a private preferences file, creating and storing a random UUID on the first
 * call so later calls return the same value.
 */
package com.pelravik.mpesa.messaging.firebase

import android.content.Context
import java.util.UUID
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Stand-in for the push service's token when the build has no push project (Firebase is not set
 * up): a random token made once per installation and kept in the app's preferences, so the
 * requests that wait for a push token still go on. Pushes themselves cannot arrive with it.
 */
object StandInPushToken : KoinComponent {

    private const val PREFERENCES = "stand_in_push_token"
    private const val KEY_TOKEN = "token"

    fun get(): String {
        // get<Context>() with a type argument resolves to Koin's lookup, not to this method.
        val preferences = get<Context>().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        preferences.getString(KEY_TOKEN, null)?.let { return it }
        val token = UUID.randomUUID().toString()
        // apply() writes to disk in the background, but the in-memory preferences already hold the
        // token, so a later call in this process reads it back.
        preferences.edit().putString(KEY_TOKEN, token).apply()
        return token
    }
}
