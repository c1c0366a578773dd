/*
 * Drives the shared onboarding screen for org apps. It supplies the three slider pages, the sign
 * up texts and the logo. Sign in clicks are answered by choosing the next SignUpClickState from
 * the SMS and dual SIM settings, and sign up clicks by opening the configured sign up website.
 * EtOnboardingViewModel overrides the logo and the sign up handling and reuses the rest.
 */
package com.pelravik.mpesa.orgapp.onboarding

import android.content.Context
import com.obsarix.commons.TextResource
import com.obsarix.framework.PhoneNetworkInformationProvider
import com.obsarix.knowyourcustomer.AbstractKnowYourCustomerRepository
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.onboarding.OnboardingErrorHandler
import com.obsarix.onboarding.viewmodel.AbstractOnboardingViewModel
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.extensions.todo
import com.obsarix.shared.sliderviewpager.SliderPage
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.safaricom.smschannel.SmsLayer

/**
 * Contains the onboarding screen's UI logic.
 */
open class OnboardingViewModel(
    configurations: ConfigurationRepository,
    errorHandler: OnboardingErrorHandler,
    knowYouCustomer: AbstractKnowYourCustomerRepository,
    offlineModeRepository: AbstractOfflineModeRepository,
    phoneNetworkInformationProvider: PhoneNetworkInformationProvider
) : AbstractOnboardingViewModel(
    errorHandler,
    knowYouCustomer,
    offlineModeRepository,
    configurations,
    phoneNetworkInformationProvider
) {
    /**Private instance of [ConfigurationRepository]*/
    private val configurationRepository: ConfigurationRepository = configurations

    /**
     * PinPad arguments for org apps.
     */
    override val pinPadArguments: SessionArguments.Org
        get() = SessionArguments.Org(operator = null, organisation = null)

    /**
     * Pages are shown in this order: first, second, then third page text and image.
     */
    private val sliderPages = listOf(
        SliderPage(
            text = R.string.onboarding_firstPage_text,
            image = R.drawable.onboarding_image_1
        ),
        SliderPage(
            text = R.string.onboarding_secondPage_text,
            image = R.drawable.onboarding_image_2
        ),
        SliderPage(
            text = R.string.onboarding_thirdPage_text,
            image = R.drawable.onboarding_image_3
        )
    )
    /**
     * The texts and the logo are built once per view model, so the getters below return the same
     * objects on every read.
     */
    private val signUpTextValue = TextResource(R.string.onboarding_signUp)
    private val signUpActionValue = TextResource(R.string.onboarding_signUp_action)
    private val logoRes = R.drawable.ic_logo_mpesa_white
    override val pages: List<SliderPage>
        get() = sliderPages
    override val signUpText: TextResource
        get() = signUpTextValue
    override val signUpAction: TextResource
        get() = signUpActionValue
    override val logo: Int
        get() = logoRes

    override fun onSignInButtonClicked() {
        // Auto scroll is stopped before the click state is set, so the slider stops advancing
        // while the next step is handled.
        stopAutoScroll()
        // Branches are tried in order, so the SMS permission check wins over the dual SIM warning.
        // For example, if permissions are still needed but the SMS channel is off, the first
        // branch fails. The state then becomes CheckDualSIMWarning if the dual SIM warning is
        // enabled, or ContinueSignIn if it is disabled.
        _onSignUpClicked.value = when {
            /**
             * Check for permissions when SMS permissions are needed
             * and the SMS channel is enabled.
             */
            SmsLayer.permissionsNeeded.isNotEmpty() && configurationRepository.isSmsChannelEnabled -> {
                SignUpClickState.CheckSMSPermissions
            }
            !configurationRepository.isDualSimWarningEnabled -> {
                SignUpClickState.ContinueSignIn
            }
            else -> SignUpClickState.CheckDualSIMWarning
        }
    }

    /**
     * The website is opened only when signUpWebsite contains non-whitespace text. Otherwise the
     * method returns before IntentUtils.startWebsite is called.
     */
    override fun onSignUpButtonClicked(context: Context) {
        IntentUtils.startWebsite(
            context = context,
            website = configurationRepository.signUpWebsite.takeIf { it.isNotBlank() } ?: run {
                context.todo()
                return
            }
        )
    }


}
