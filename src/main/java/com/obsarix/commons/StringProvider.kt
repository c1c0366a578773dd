/*
 * Resolves text resources against the application context, either under its normal configuration
 * or under the locale that LocaleProvider supplies.
 */
package com.obsarix.commons

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import com.obsarix.locale.LocaleProvider
import java.util.Locale

class StringProvider(
        private val applicationContext: Context,
        private val localeProvider: LocaleProvider
) {
    fun getString(textResource: TextResource): String {
        return textResource.getValue(applicationContext)
    }

    fun getStringByLocale(textResource: TextResource): String {
        // Only Contextual carries a resource id that can be re-resolved; every other TextResource
        // falls back to plain getString.
        return if (textResource is TextResource.Contextual) {
            getStringByLocale(textResource.id)
        } else getString(textResource)
    }

    fun getStringByLocale(@StringRes stringResId: Int): String {
        // The configuration is copied so the application's shared configuration is left unchanged;
        // a fresh localized context is built on each call.
        val configuration = Configuration(applicationContext.resources.configuration)
        val newLocale = Locale(localeProvider.getLocale())
        configuration.setLocale(newLocale)
        val localizedContext = applicationContext.createConfigurationContext(configuration)
        return localizedContext.resources.getString(stringResId)
    }
}
