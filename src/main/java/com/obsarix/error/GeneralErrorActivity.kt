/*
 * Shows a general error screen described by one parcelable ErrorScreenInfo. showInfo maps its
 * flags to the picture, texts and buttons, and every button or back press ends in close with a
 * result code, unless an app restart was asked for. The support and social buttons only notify
 * GeneralErrorViewModel, whose actions are observed here. onErrorActions turns each action into a
 * dialer, web or store intent. newInstance is the way in: it folds the several spellings callers
 * use for one option into single ErrorScreenInfo fields.
 */
package com.obsarix.error

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.error.viewmodel.GeneralErrorViewModel
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.extensions.observe
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityAccountErrorBinding
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The screen shown when something failed: a picture, a title, a description and the buttons the
 * caller asked for. The result tells the caller which button closed it: [RESULT_RETRY] for retry,
 * the primary or secondary button's result code, or [Activity.RESULT_CANCELED] for close and back
 * (back gives [RESULT_RETRY] when the caller asked for it, or closes the app).
 */
class GeneralErrorActivity : BaseActivity() {

    /**
     * Inflated on first use from the main thread only, so the lazy needs no locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAccountErrorBinding.inflate(layoutInflater) }

    /**
     * This only receives clicks, and the actions it emits come back through generalErrorActions.
     */
    private val viewModel: GeneralErrorViewModel by viewModel()

    /**
     * This provides the page names, the store id and the share URL that onErrorActions and
     * inviteFriends build links from.
     */
    private val configurationRepository: ConfigurationRepository by inject()

    /**
     * info is read once per instance and used by showInfo, the back handler and close, so all
     * three see the same options.
     */
    private val info: ErrorScreenInfo by lazy(ErrorScreenInfoProvider(this, true, this))

    /**
     * The screen can be shown before anyone has logged in.
     */
    override fun isAuthenticatedActivity(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The whole screen is laid out once from info. Only startIntent's failure text changes it
        // later.
        showInfo(info)

        // The actions are observed for the activity's lifetime, so support and social clicks are
        // handled while it is shown.
        observe(viewModel.generalErrorActions, ErrorActionsReference(this))

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The first matching rule wins. For example, disableBackNavigation together with
                // hasBackAsRetry ignores back, and hasBackAsRetry together with closeAppOnBack
                // gives RESULT_RETRY.
                when {
                    // Back does nothing here, and the screen is left only through its buttons.
                    info.disableBackNavigation -> Unit
                    info.hasBackAsRetry -> close(RESULT_RETRY)
                    // finishAffinity ends this activity and those below it in the same task,
                    // without setting a result.
                    info.closeAppOnBack -> finishAffinity()
                    else -> close(RESULT_CANCELED)
                }
            }
        })
    }

    private fun showInfo(info: ErrorScreenInfo) = with(binding) {
        // A null image falls back to the picture from the theme attribute generalErrorIcon.
        errorImage.setImageResource(info.image ?: getAttributeId(R.attr.generalErrorIcon))
        // The title view is removed from the layout when there is no title, and set only when
        // there is one.
        errorTitle.visibility = if (info.title == null) View.GONE else View.VISIBLE
        info.title?.let { errorTitle.setText(it) }
        // Without a description, the generic error text is shown.
        errorText.setText(info.description ?: TextResource(R.string.generalError_description))
        // Like the title, the subtitle takes no space when it is null.
        errorSubText.visibility = if (info.subtitle == null) View.GONE else View.VISIBLE
        info.subtitle?.let { errorSubText.setText(it) }
        languageToggle.visibility = View.GONE

        // INVISIBLE keeps the button's space, so the rest of the layout does not shift when it is
        // hidden.
        errorCloseButton.visibility = if (info.showCloseButton) View.VISIBLE else View.INVISIBLE
        errorCloseButton.setOnClickListener { close(RESULT_CANCELED) }

        when {
            // Retry wins over every other primary option. For example, with showRetryButton and
            // primaryButtonText both set, the button shows retryButtonText or the default retry
            // text and returns RESULT_RETRY.
            info.showRetryButton -> {
                primaryButton.visibility = View.VISIBLE
                primaryButton.setText(info.retryButtonText ?: R.string.generalError_action_retry)
                primaryButton.setOnClickListener { close(RESULT_RETRY) }
            }
            // Any of these three options shows the primary button. Without a text it says done,
            // and it returns primaryButtonResultCode, which is RESULT_OK by default.
            info.showPrimaryButton || info.displayDoneButton || info.primaryButtonText != null -> {
                primaryButton.visibility = View.VISIBLE
                primaryButton.setText(info.primaryButtonText ?: R.string.addFavorite_done)
                primaryButton.setOnClickListener { close(info.primaryButtonResultCode) }
            }
            else -> primaryButton.visibility = View.GONE
        }
        // The background and text color are applied in every case, even to a hidden button.
        info.backgroundSelector?.let { primaryButton.setBackgroundResource(it) }
        // The color resource is read as a color state list, so it can hold pressed and disabled
        // colors.
        info.primaryButtonTextColor?.let { primaryButton.setTextColor(ContextCompat.getColorStateList(this@GeneralErrorActivity, it)) }

        when {
            // The second button takes the first of these: the caller's text, then register, then
            // invite friends. For example, showRegisterButton is ignored when secondaryButtonText
            // is set.
            info.secondaryButtonText != null -> {
                secondaryButton.visibility = View.VISIBLE
                secondaryButton.setText(info.secondaryButtonText)
                secondaryButton.setOnClickListener { close(info.secondaryButtonResultCode) }
            }
            // Register is handled by the view model, and the screen stays open.
            info.showRegisterButton -> {
                secondaryButton.visibility = View.VISIBLE
                secondaryButton.setText(R.string.onboarding_signUp_action)
                secondaryButton.setOnClickListener { viewModel.onRegisterClicked() }
                // The extra space is applied only when the layout params carry margins. The params
                // are set back so the button is laid out again.
                info.registrationTopSpace?.let { space ->
                    (secondaryButton.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                        params.topMargin = resources.getDimensionPixelSize(space)
                        secondaryButton.layoutParams = params
                    }
                }
            }
            info.showInviteFriends -> {
                secondaryButton.visibility = View.VISIBLE
                secondaryButton.setText(R.string.homeProfile_action_inviteAfriend)
                // Sharing leaves this screen open, and no result is set.
                secondaryButton.setOnClickListener { inviteFriends() }
            }
            else -> secondaryButton.visibility = View.GONE
        }

        // Either of the two flags shows the support action row.
        val showSupport = info.showCustomerCareButton || info.showSupportButton
        supportActionContainer.visibility = if (showSupport) View.VISIBLE else View.GONE
        // The listeners are set even when the row is hidden, and take effect once it shows.
        actionCallSupport.setOnClickListener { viewModel.onCallSupportClicked() }
        actionFacebook.setOnClickListener { viewModel.onFacebookClicked() }
        actionTwitter.setOnClickListener { viewModel.onTwitterClicked() }
        // The Instagram action is never shown.
        actionInstagram.visibility = View.GONE
    }

    /**
     * Ends the screen with [resultCode]. An app restart goes back to the launcher screen in a new
     * task instead.
     */
    private fun close(resultCode: Int) {
        // A restart sets no result. The launcher activity starts in a new task, CLEAR_TASK drops
        // the current one, and finishAffinity ends this task's activities.
        if (info.shouldRestartApp) {
            // When the package has no launch intent, only finishAffinity runs.
            packageManager.getLaunchIntentForPackage(packageName)?.let {
                startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            finishAffinity()
            return
        }
        // The result is set before finish so the caller receives it.
        setResult(resultCode)
        finish()
        // A modal screen slides down on leaving, and any other slides out sideways.
        if (info.isModal) {
            overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
        } else {
            overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
        }
    }

    fun onErrorActions(action: GeneralErrorViewModel.GeneralErrorAction) {
        when (action) {
            // The Facebook page name comes from the configuration and is appended to the site's
            // address.
            GeneralErrorViewModel.GeneralErrorAction.FacebookAction ->
                openUri("https://www.facebook.com/" + configurationRepository.facebookPageName)
            GeneralErrorViewModel.GeneralErrorAction.TwitterAction ->
                openUri("https://twitter.com/" + configurationRepository.twitterUserId)
            is GeneralErrorViewModel.GeneralErrorAction.CallSupportAction ->
                startIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + action.supportNumber)))
            // A blank store id falls back to this app's own package name.
            GeneralErrorViewModel.GeneralErrorAction.GooglePlayPageAction ->
                openStorePage(configurationRepository.playStoreId.ifBlank { packageName })
            is GeneralErrorViewModel.GeneralErrorAction.OpenApp -> {
                // An installed app is opened, and otherwise its store page is shown.
                val launchIntent = packageManager.getLaunchIntentForPackage(action.appId)
                if (launchIntent != null) startIntent(launchIntent) else openStorePage(action.appId)
            }
        }
    }

    /** Shares the app's link through the apps the user picks, as the share app screen does. */
    private fun inviteFriends() {
        // The message is formatted with the share URL as a Simple argument, so the URL is inserted
        // as it is.
        IntentUtils.launchShareDetails(
            context = this,
            sharedMessage = getStringRes(
                TextResource(R.string.common_shareAppMessage, args = arrayOf(TextResource(configurationRepository.shareAppUrl)))
            ),
            sharedTitle = getStringRes(TextResource(R.string.common_shareAppOptionsTitle))
        )
    }

    private fun openStorePage(appId: String) {
        try {
            // The market scheme is tried first, for a store app on the device.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId")))
        } catch (e: ActivityNotFoundException) {
            // When no app handles the market link, the web store page opens instead. If that also
            // fails, startIntent shows the generic error.
            openUri("https://play.google.com/store/apps/details?id=$appId")
        }
    }

    /**
     * Every view link goes through startIntent, so a missing handler is reported on screen.
     */
    private fun openUri(uri: String) = startIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

    /**
     * ACTION_DIAL intents arrive here too, and they only open the dialer with the number filled
     * in.
     */
    private fun startIntent(intent: Intent) {
        try {
            // When no app can take the intent, common_error_generic appears in the subtitle area,
            // which is made visible even if it was hidden.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            binding.errorSubText.visibility = View.VISIBLE
            binding.errorSubText.setText(TextResource(R.string.common_error_generic))
        }
    }

    /**
     * What the screen shows, and how it ends.
     */
    @Parcelize
    data class ErrorScreenInfo(
        val title: TextResource? = null,
        val description: TextResource? = null,
        @DrawableRes val image: Int? = null,
        val analyticsScreen: AnalyticsScreen? = null,
        val showCloseButton: Boolean = false,
        val showRetryButton: Boolean = false,
        @StringRes val primaryButtonText: Int? = null,
        @StringRes val secondaryButtonText: Int? = null,
        @DrawableRes val backgroundSelector: Int? = null,
        val isModal: Boolean = false,
        val finishOnClose: Boolean = false,
        val dismissOnButtonClick: Boolean = false,
        val showGoHomeButton: Boolean = false,
        val displayDoneButton: Boolean = false,
        val showPrimaryButton: Boolean = false,
        val primaryButtonResultCode: Int = Activity.RESULT_OK,
        val secondaryButtonResultCode: Int = Activity.RESULT_CANCELED,
        @StringRes val supportButtonText: Int? = null,
        @StringRes val retryButtonText: Int? = null,
        val showCustomerCareButton: Boolean = false,
        val isFullScreen: Boolean = false,
        val subtitle: TextResource? = null,
        val showSupportButton: Boolean = false,
        val showModal: Boolean = false,
        val shouldRestartApp: Boolean = false,
        val disableBackNavigation: Boolean = false,
        val showRegisterButton: Boolean = false,
        val isGenericError: Boolean = false,
        @ColorRes val primaryButtonTextColor: Int? = null,
        val hasBackAsRetry: Boolean = false,
        val closeAppOnBack: Boolean = false,
        /** An "invite a friend" button that shares the app, when the second button is free. */
        val showInviteFriends: Boolean = false,
        /** The space above the register button. */
        @DimenRes val registrationTopSpace: Int? = null
    ) : Parcelable

    /**
     * RESULT_RETRY (-2) differs from RESULT_OK (-1) and RESULT_CANCELED (0), so callers can tell
     * retry apart from the other buttons.
     */
    companion object {

        /** The result when the user asked to try again. */
        const val RESULT_RETRY = -2

        /**
         * Private, so callers build the intent through newInstance and not by writing the extra
         * themselves.
         */
        private const val EXTRA_ERROR_INFO = "bundle_error_info"

        /**
         * Folds the callers' alternative names into one ErrorScreenInfo. For example,
         * showPrimaryButtonOnly drops the secondary text and register and turns on
         * showPrimaryButton. isStatic turns on displayDoneButton, negativeButtonShown shows the
         * close button, and showModal makes the screen modal. backgroundAttributeId is used when
         * backgroundSelector is null, and textColorAttributeId becomes primaryButtonTextColor. An
         * explicit title or description wins over titleResource or mainErrorMessage.
         */
        fun newInstance(
            context: Context,
            description: TextResource? = null,
            title: TextResource? = null,
            @DrawableRes image: Int? = null,
            analyticsScreen: AnalyticsScreen? = null,
            showCloseButton: Boolean = false,
            showRetryButton: Boolean = false,
            @StringRes primaryButtonText: Int? = null,
            @StringRes secondaryButtonText: Int? = null,
            @DrawableRes backgroundSelector: Int? = null,
            isModal: Boolean = false,
            finishOnClose: Boolean = false,
            dismissOnButtonClick: Boolean = false,
            showGoHomeButton: Boolean = false,
            displayDoneButton: Boolean = false,
            showPrimaryButton: Boolean = false,
            primaryButtonResultCode: Int = Activity.RESULT_OK,
            secondaryButtonResultCode: Int = Activity.RESULT_CANCELED,
            @StringRes supportButtonText: Int? = null,
            @StringRes retryButtonText: Int? = null,
            showCustomerCareButton: Boolean = false,
            isFullScreen: Boolean = false,
            subtitle: TextResource? = null,
            @DrawableRes backgroundAttributeId: Int? = null,
            showSupportButton: Boolean = false,
            showModal: Boolean = false,
            shouldRestartApp: Boolean = false,
            disableBackNavigation: Boolean = false,
            showRegisterButton: Boolean = false,
            isGenericError: Boolean = false,
            @ColorRes textColorAttributeId: Int? = null,
            hasBackAsRetry: Boolean = false,
            closeAppOnBack: Boolean = false,
            mainErrorMessage: TextResource? = null,
            titleResource: TextResource? = null,
            isStatic: Boolean = false,
            negativeButtonShown: Boolean = false,
            showPrimaryButtonOnly: Boolean = false,
            showInviteFriends: Boolean = false,
            @DimenRes registrationTopSpace: Int? = null
        ): Intent = Intent(context, GeneralErrorActivity::class.java).putExtra(
            EXTRA_ERROR_INFO,
            ErrorScreenInfo(
                // mainErrorMessage and titleResource are the names some callers give the description and title.
                title = title ?: titleResource,
                description = description ?: mainErrorMessage,
                image = image,
                analyticsScreen = analyticsScreen,
                showCloseButton = showCloseButton || negativeButtonShown,
                showRetryButton = showRetryButton,
                primaryButtonText = primaryButtonText,
                // With showPrimaryButtonOnly the screen has no second button.
                secondaryButtonText = secondaryButtonText.takeUnless { showPrimaryButtonOnly },
                backgroundSelector = backgroundSelector ?: backgroundAttributeId,
                isModal = isModal || showModal,
                finishOnClose = finishOnClose,
                dismissOnButtonClick = dismissOnButtonClick,
                showGoHomeButton = showGoHomeButton,
                // A static screen only informs: its done button closes it.
                displayDoneButton = displayDoneButton || isStatic,
                showPrimaryButton = showPrimaryButton || showPrimaryButtonOnly,
                primaryButtonResultCode = primaryButtonResultCode,
                secondaryButtonResultCode = secondaryButtonResultCode,
                supportButtonText = supportButtonText,
                retryButtonText = retryButtonText,
                showCustomerCareButton = showCustomerCareButton,
                isFullScreen = isFullScreen,
                subtitle = subtitle,
                showSupportButton = showSupportButton,
                showModal = showModal,
                shouldRestartApp = shouldRestartApp,
                disableBackNavigation = disableBackNavigation,
                showRegisterButton = showRegisterButton && !showPrimaryButtonOnly,
                isGenericError = isGenericError,
                primaryButtonTextColor = textColorAttributeId,
                hasBackAsRetry = hasBackAsRetry,
                closeAppOnBack = closeAppOnBack,
                showInviteFriends = showInviteFriends,
                registrationTopSpace = registrationTopSpace
            )
        )
    }
}
