/*
 * Builds the error screen from an ErrorActivityData extra. The error type picks a
 * GenericErrorDelegate, which gives the analytics screen and then lays out the binding. Delegates
 * that offer offline mode get offlineMode as a callback: it opens the offline mode dashboard, and
 * when that returns RESULT_OK this screen finishes with RESULT_OFFLINE_MODE. A language selector
 * is wired from LanguageSelectViewModel, and back and offline mode both end through close with the
 * slide-down animation.
 */
package com.obsarix.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.obsarix.error.delegate.CustomerDetailsErrorDelegate
import com.obsarix.error.delegate.DefaultErrorDelegate
import com.obsarix.error.delegate.GenericErrorDelegate
import com.obsarix.error.delegate.GenericSmsErrorDelegate
import com.obsarix.error.delegate.HeaderEnrichmentErrorDelegate
import com.obsarix.error.delegate.HeaderEnrichmentOfflineModeMissingPermissionDelegate
import com.obsarix.error.delegate.InvalidMsisdnDelegate
import com.obsarix.error.delegate.MultipleAttemptsDelegate
import com.obsarix.error.delegate.SmsMissingPermissionAndOfflineModeDisabledDelegate
import com.obsarix.error.delegate.TurnMobileNetworkOverWifiDelegate
import com.obsarix.error.delegate.WrongMsisdnDelegate
import com.obsarix.error.delegate.WrongSimCardDelegate
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.locale.ui.LanguageSelectViewModel
import com.obsarix.offlinemode.OfflineModeDashboardActivity
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setupLanguageSelector
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityErrorBinding
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Error screen of the phone-number check and of the SMS channel (offline mode). Each error type
 * has a delegate that fills the texts, the picture and the buttons. The result tells the caller
 * what the user chose: [android.app.Activity.RESULT_OK] or [RESULT_RETRY] to try again,
 * [RESULT_OFFLINE_MODE] once offline mode was turned on here, anything else for close.
 */
class ErrorActivity : BaseActivity() {

    /**
     * Inflated on first use from the main thread only, so the lazy needs no locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityErrorBinding.inflate(layoutInflater) }

    private val errorViewModel: ErrorViewModel by viewModel()

    /**
     * Koin passes LOCAL when it builds this view model, so language choices here go through the
     * local update method.
     */
    private val languageSelectViewModel: LanguageSelectViewModel by viewModel {
        parametersOf(LanguageSelectViewModel.LanguageUpdateMethod.LOCAL)
    }

    /**
     * This is handed to the delegates that need configuration values.
     */
    private val configurationRepository: ConfigurationRepository by inject()

    private val networkInformationProvider: NetworkInformationProvider by inject()

    /**
     * A missing extra falls back to a generic network error with every flag false. That reaches
     * HeaderEnrichmentErrorDelegate with the default picture.
     */
    private val errorActivityData: ErrorActivityData by lazy {
        intent.getParcelableExtra<ErrorActivityData>(ERROR_ACTIVITY_DATA)
            ?: ErrorActivityData(ErrorType.Network.Generic())
    }

    /**
     * Registered when the activity is constructed, since a result launcher must be registered
     * before the activity starts. Any result other than RESULT_OK leaves this screen open.
     */
    private val offlineModeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OFFLINE_MODE)
                close()
            }
        }

    /**
     * The screen can be shown before anyone has logged in.
     */
    override fun isAuthenticatedActivity(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The toggle stays hidden until the view model emits its toggle info, and the observer
        // then hands it to setupLanguageSelector.
        binding.languageToggle.visibility = View.GONE
        // Picking a locale goes back to the view model together with this activity.
        nonNullObserve(languageSelectViewModel.languageToggle) { info ->
            supportFragmentManager.setupLanguageSelector(
                languageToggle = binding.languageToggle,
                languageItems = info.languageItems,
                selectedLocale = info.selectedLocale,
                showFlags = info.showFlags,
                showIcon = info.showIcon,
                selectLanguage = { locale -> languageSelectViewModel.selectLanguage(locale, this) }
            )
        }

        // The delegate is chosen at each onCreate, so the view model calls inside createDelegate
        // run again after recreation.
        val delegate = createDelegate(errorActivityData)
        // The same analytics screen both tags this screen and goes to setupUI.
        val analyticsScreen = delegate.getAnalyticsScreen()
        applyScreenAnalytics(analyticsScreen)
        delegate.setupUI(this, binding, analyticsScreen)
        // This is set after setupUI, so the SIM picture is the one that stays even if the delegate
        // set another.
        if (errorActivityData.simIcon) {
            binding.errorImage.setImageResource(getAttributeId(R.attr.simCardIcon))
        }

        // Back always reports RESULT_CANCELED and leaves through close, like the close path.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(RESULT_CANCELED)
                close()
            }
        })
    }

    /**
     * Maps each error type to its delegate. For example, Sms.MissingPermission and
     * Sms.OfflineModeDisabled share one delegate, and every unlisted type reaches the else branch,
     * where showBackButton picks CustomerDetailsErrorDelegate over DefaultErrorDelegate.
     */
    private fun createDelegate(data: ErrorActivityData): GenericErrorDelegate =
        when (val errorType = data.errorType) {
            is ErrorType.Sms.Generic -> GenericSmsErrorDelegate(data)
            is ErrorType.Sms.MissingPermission,
            is ErrorType.Sms.OfflineModeDisabled ->
                SmsMissingPermissionAndOfflineModeDisabledDelegate(
                    networkInformationProvider,
                    errorViewModel,
                    ::offlineMode
                )
            is ErrorType.Sms.HeaderEnrichmentOfflineModeMissingPermission ->
                HeaderEnrichmentOfflineModeMissingPermissionDelegate(configurationRepository, ::offlineMode)
            is ErrorType.Sms.WrongMsisdn -> WrongMsisdnDelegate()
            is ErrorType.TurnMobileNetworkOverWifi ->
                TurnMobileNetworkOverWifiDelegate(networkInformationProvider, errorViewModel, ::offlineMode)
            is ErrorType.WrongSimCard -> {
                // The view model hears of the wrong SIM as soon as the delegate is chosen, before
                // anything is drawn.
                errorViewModel.onWrongSIMError()
                WrongSimCardDelegate(configurationRepository, data)
            }
            is ErrorType.AccountError.InvalidMsisdn -> InvalidMsisdnDelegate()
            is ErrorType.MultipleAttempts -> MultipleAttemptsDelegate()
            is ErrorType.Network.Generic -> HeaderEnrichmentErrorDelegate(configurationRepository, languageSelectViewModel)
            else -> {
                // Of the types in the else branch, only MissingSimCard is reported to the view
                // model.
                if (errorType is ErrorType.MissingSimCard) {
                    errorViewModel.onMissedSIMError()
                }
                // showBackButton is the only flag that changes the delegate here.
                if (data.showBackButton) CustomerDetailsErrorDelegate() else DefaultErrorDelegate(languageSelectViewModel)
            }
        }

    /**
     * Opens the offline mode explanation that turns it on; once on, this screen closes with
     * [RESULT_OFFLINE_MODE].
     */
    fun offlineMode() {
        // The dashboard opens in its ENABLE_OFFLINE_MODE mode, and its result lands in
        // offlineModeLauncher above.
        offlineModeLauncher.launch(
            OfflineModeDashboardActivity.newIntent(this, OfflineModeDashboardActivity.OfflineModeType.ENABLE_OFFLINE_MODE)
        )
        // The dashboard slides up over this screen, which does not animate out.
        overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
    }

    private fun close() {
        // finish comes first, and the overridePendingTransition call after it sets the slide-down
        // animation of this close.
        finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    /**
     * What the error screen shows: the error, whether it offers retry and close, and whether the
     * picture is the SIM card.
     */
    @Parcelize
    data class ErrorActivityData(
        val errorType: ErrorType,
        val showRetryButton: Boolean = false,
        val showBackButton: Boolean = false,
        val simIcon: Boolean = false
    ) : Parcelable

    /**
     * The result codes -3 and -5 differ from RESULT_OK (-1), RESULT_CANCELED (0) and
     * GeneralErrorActivity.RESULT_RETRY (-2), so callers must compare results with this class's
     * constants.
     */
    companion object {
        /**
         * newInstance stores the data under this key, and errorActivityData reads it back.
         */
        const val ERROR_ACTIVITY_DATA = "ERROR_ACTIVITY_DATA"

        /** The user asked to try again. */
        const val RESULT_RETRY = -3

        /** The user turned offline mode on from this screen. */
        const val RESULT_OFFLINE_MODE = -5

        /**
         * The data is written as a parcelable extra, so every ErrorType it carries must be
         * parcelable.
         */
        fun newInstance(context: Context, errorActivityData: ErrorActivityData): Intent =
            Intent(context, ErrorActivity::class.java).putExtra(ERROR_ACTIVITY_DATA, errorActivityData)
    }
}
