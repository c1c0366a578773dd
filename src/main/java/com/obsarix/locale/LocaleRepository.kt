package com.obsarix.locale

import android.content.Context
import android.content.res.Configuration
import com.obsarix.preferences.AbstractAppPreferencesRepository
import com.obsarix.shared.ConfigurationRepository
import com.dortatra.mpesa.commons.LibUtils
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent

class LocaleRepository(
    private val applicationPreferencesRepository: AbstractAppPreferencesRepository,
    private val configurationRepository: ConfigurationRepository
) : LocaleProvider, KoinComponent {

    /**
     * Concurrent set, so listeners can subscribe or unsubscribe while setLocale iterates. Adding
     * the same listener twice returns false and it is still notified once.
     */
    private val localeListeners by lazy { LibUtils.newConcurrentSet<ILocaleListener>() }
    /**
     * Null until the first setLocale call. StateFlow drops values equal to the current one, so
     * re-applying the same locale does not notify collectors.
     */
    val localeChanged = MutableStateFlow<Locale?>(null)

    /** The locales set with [setLocale], as a read-only flow (null before the first one). */
    @JvmName("localeChangedFlow")
    fun getLocaleChanged(): StateFlow<Locale?> = localeChanged

    /**
     * @param localeListener the listener for handling locale change events
     */
    fun subscribeLocaleEvents(localeListener: ILocaleListener): Boolean {
        return localeListeners.add(localeListener)
    }

    /**
     * @param localeListener the listener for handling locale change events
     */
    fun unsubscribeLocaleEvents(localeListener: ILocaleListener): Boolean {
        return localeListeners.remove(localeListener)
    }

    /**
     * Applies the saved locale to the given context when more than one language is supported.
     *
     * @param context the android context.
     */
    fun setDefinedLocale(context: Context): Context {
        // With one or no configured language the context is returned untouched and the default
        // locale is not changed.
        return if (supportsMultiLanguage()) {
            setLocale(getLocale(), context)
        } else {
            context
        }
    }

    /**
     * Sets the current locale and saves it with shared preferences so the application can
     * keep the last locale even after it is destroyed.
     *
     * @param localeString the language
     * @param context the android context.
     *
     * @return the configured context.
     */
    fun setLocale(localeString: String, context: Context): Context {
        val locale = Locale(localeString)
        // Process-wide default, so this affects all later Locale.getDefault() callers, including
        // the fallback in getLocale.
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration).apply {
            setLocale(locale)
        }

        // Emitted on every call, before the saved-language check below.
        localeChanged.tryEmit(locale)

        val resultContext = context.createConfigurationContext(config)
        // Only a real change is saved and reported to listeners. Setting the default locale and
        // emitting above happen even when the language is unchanged.
        if (localeString != applicationPreferencesRepository.getLanguage()) {
            applicationPreferencesRepository.saveLanguage(localeString)
            localeListeners.forEach { listener ->
                listener.onLocaleChanged()
            }
        }

        return resultContext
    }

    override fun getLocale(): String {
        // Resolution order: a saved non-empty language, then the device language if it is
        // supported, then the configured default. An empty saved value counts as unset.
        val localeString =
            applicationPreferencesRepository.getLanguage()?.takeIf { it.isNotEmpty() } ?: run {
                Locale.getDefault().language.lowercase().takeIf { getSupportedLanguages().contains(it) }
                    ?: configurationRepository.defaultLanguage
            }
        return localeString
    }

    /**
     * @return `true` if more than one language is supported by the external configuration.
     */
    @Suppress("ComplexCondition")
    fun supportsMultiLanguage(): Boolean {
        // Zero or one supported language gives false.
        return getSupportedLanguages().size > 1
    }

    /**
     * @return the languages supported by the external configuration code.
     */
    fun getSupportedLanguages(): List<String> = configurationRepository.supportedLanguages

    /**
     * @return `true` if the current locale is one of the geez (ethiopian x-based) locale.
     */
    fun isGeezLocale(): Boolean {
        val locale = getLocale()
        // Uses the resolved locale, so a device or default fallback to "am" or "ti" also counts.
        return locale == MPesaLocale.AMHARIC || locale == MPesaLocale.TIGRINYA
    }

    /**
     * @return the response of [getLocale] and [ConfigurationRepository.countryCode]
     */
    @Suppress("JavaLocaleFormat")
    val acceptLanguage: String
        get() = String.format("%s-%s", getLocale(), configurationRepository.countryCode)

}
