/*
 * Backs a language picker: it lists the supported languages from the locale repository, applies a
 * chosen locale, and then runs LanguageSyncLambda in a background coroutine with a time limit. The
 * view model subscribes to locale events when it is created and republishes each change through
 * selectedLanguage. It unsubscribes in onCleared. A separate LiveData carries the toggle setup,
 * and it is filled only when multiple languages are supported.
 */
package com.obsarix.locale.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.locale.ILocaleListener
import com.obsarix.locale.LocaleRepository
import com.obsarix.notifications.NotificationsRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.pelravik.mpesa.logging.L
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.util.concurrent.TimeUnit

open class LanguageSelectViewModel(
        private val localeRepository: LocaleRepository,
        val configurationRepository: ConfigurationRepository,
        val sessionRepository: AbstractSessionRepository,
        val notificationsRepository: NotificationsRepository,
        val updateMethod: LanguageUpdateMethod = LanguageUpdateMethod.LOCAL,
        shouldSetupLanguageToggle: Boolean?,
) : ViewModel(), ILocaleListener {

    private val selectedLanguageData = MutableLiveData<LanguageItem>()
    val selectedLanguage = selectedLanguageData

    private val toggleData = MutableLiveData<LanguageToggleInfo>()
    val languageToggle = toggleData

    init {
        localeRepository.subscribeLocaleEvents(this)
        // A null flag is treated like false, so the toggle is not set up.
        if (shouldSetupLanguageToggle == true) {
            onSetupLanguageToggle()
        }
    }

    /*UI*/

    fun getLanguageItems() =
            localeRepository.getSupportedLanguages()
                    .map { LanguageItem(it, it == getSelectedLocale(), shouldShowFlags()) }

    fun getSelectedLocale() = localeRepository.getLocale()

    fun hasMultiLanguageSupport() = localeRepository.supportsMultiLanguage()

    fun selectLanguage(locale: String, context: Context) {
        // The locale is stored before the sync starts, so the sync sees the new value.
        localeRepository.setLocale(locale, context)
        doSelectLanguageActions(locale)
    }

    open fun doSelectLanguageActions(locale: String) {

        // GlobalScope is not bound to this view model, so the sync can keep running after
        // onCleared.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // With SELECT_LANGUAGE_TIMEOUT at 60, this gives 60000 ms. Only a timeout is
                // caught and logged here.
                withTimeout(TimeUnit.SECONDS.toMillis(SELECT_LANGUAGE_TIMEOUT)) {
                    LanguageSyncLambda(this@LanguageSelectViewModel, locale).run()
                }
            } catch (e: TimeoutCancellationException) {
                L.w("Language sync logic was canceled by timeout")
            }
        }
    }

    /*Listeners*/

    override fun onLocaleChanged() {
        // The value setter must run on the main thread. This item is built with its selected flag
        // always false.
        selectedLanguageData.value =
                LanguageItem(getSelectedLocale(), false, shouldShowFlags(), showLanguageIcon())
    }

    override fun onCleared() {
        localeRepository.unsubscribeLocaleEvents(this)
        super.onCleared()
    }

    /*Configuration*/

    fun shouldShowFlags() = configurationRepository.shouldShowFlags()

    fun showLanguageIcon() = configurationRepository.showLanguageIcon()

    fun displayInLogin() = configurationRepository.showLanguagePickerInLogin()

    fun displayInSignin() = configurationRepository.showLanguagePickerInSignin()

    /*Toggle*/

    fun onSetupLanguageToggle(show: Boolean = true) {
        // When only one language is supported, or show is false, nothing is posted and any earlier
        // toggle value stays.
        if (hasMultiLanguageSupport() && show) {
            toggleData.value =
                    LanguageToggleInfo(
                            getLanguageItems(),
                            getSelectedLocale(),
                            shouldShowFlags(),
                            showLanguageIcon()
                    )
        }
    }

    data class LanguageToggleInfo(
            val languageItems: List<LanguageItem>,
            val selectedLocale: String,
            val showFlags: Boolean,
            val showIcon: Boolean
    )

    /**
     * LanguageSyncLambda carries out its remote steps only for REMOTE.
     */
    enum class LanguageUpdateMethod {
        LOCAL, // Update local settings only
        REMOTE, // Update Settings + API
        REMOTE_POST_LOGIN
    }

    companion object {
        /**
         * The value is in seconds and is converted to milliseconds where it is used.
         */
        const val SELECT_LANGUAGE_TIMEOUT = 60L // Max Seconds to sync language
    }
}
