/*
 * Singleton object whose methods accept account type, photo, locale, business link, opt-in and
 * session inputs, yet none keeps state or acts on them; getFragment returns null and getCurrentJid
 * returns an empty string.
 */
package com.pelravik.mpesa.chat

import java.util.Locale

object ChatHelper {

    suspend fun changeAccountCapabilities(mPesaChatAccountType: MPesaChatAccountType?) {
    }

    fun updateUserAccountPhoto(providedPhotoUrl: String, photoUrl: String?) {
    }

    fun setMsmeState(isMsme: Boolean) {
    }

    fun setLocale(locale: Locale) {
    }

    fun provideBusinessUniqueLink(shortLink: String) {
    }

    fun onToastDismissed() {
    }

    fun onPochiLaBiasharaOptOut(msisdn: String) {
    }

    fun onPochiLaBiasharaOptIn(msisdn: String) {
    }

    fun onAccountChanged(accountType: MPesaChatAccountType, isLogged: Boolean) {
    }

    fun incrementSession() {
    }

    /**
     * The return type is inferred as Nothing? because the body is just the literal null.
     */
    fun getFragment() = null

    fun getCurrentJid(): String {
        return ""
    }
}
