/*
 * Adds the org sign-in's screen flow to SignInViewModel. screenTransition holds the current screen
 * and direction. nextScreen and previousScreen walk the steps list, which leaves out the terms
 * when showTermsAndConditions is false or skipTerms is set. The fragments write the operator and
 * organisation through updateArguments, and getValidateArguments hands back that same object, so
 * every step and the PIN login share one instance. The owner operator path stores the business,
 * and onCreateOwnerOperatorResult maps the activation result to a PIN screen or back to the
 * business id.
 */
package com.dortatra.mpesa.orgcore.login.signin.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.login.signin.SignInTransitionData
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.obsarix.commons.TextResource
import com.obsarix.login.signin.SignInViewModel
import com.obsarix.onboarding.AbstractOnboardingErrorHandler
import com.obsarix.session.LoginStartMessage
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.logging.L

/**
 * Drives the sign-in of an operator on this device (SignInActivity): the business id, the operator
 * id, the terms and conditions when not yet accepted, then the PIN. A business whose owner operator
 * is not created yet goes through the owner operator creation (and activation) first; when that
 * activation could not log the operator in, the PIN screen follows with the reason.
 */
class OrgSignInViewModel(
    private val repository: OrgSessionRepository,
    kycErrorHandler: AbstractOnboardingErrorHandler,
    biReporting: BIReporting,
    private val skipTerms: Boolean = false,
) : SignInViewModel(repository, kycErrorHandler, biReporting) {

    /**
     * ONBOARDING, CREATE_OWNER_OPERATOR, FINISH_CANCEL and the two extra PIN screens are not in
     * steps; they are reached only by explicit moves.
     */
    enum class LoginScreen {
        ONBOARDING,
        VALIDATE_BUSINESS_ID,
        CREATE_OWNER_OPERATOR,
        ENTER_OPERATOR_ID,
        TERMS_AND_CONDITIONS,
        ENTER_PIN,
        ENTER_PIN_WITH_MESSAGE,
        ENTER_PIN_WITH_HE,
        FINISH_SUCCESS,
        FINISH_CANCEL
    }

    /** The operator and organisation entered so far; the PIN screen logs in with them. */
    private var arguments = SessionArguments.Org(null, null)

    /**
     * The flow starts on the business id screen with no direction.
     */
    private val _screenTransition = MutableLiveData(
        SignInTransitionData(ScreenInformation(LoginScreen.VALIDATE_BUSINESS_ID, ScreenDirection.NONE))
    )
    val screenTransition: LiveData<SignInTransitionData> = _screenTransition

    private val _doHeaderEnrichment = MutableLiveData<Boolean>()

    /** Asks the screen for the MSISDN of the SIM (header enrichment) before the PIN. */
    val doHeaderEnrichment: LiveData<Boolean> = _doHeaderEnrichment

    /** The business whose owner operator is created (see [showCreateOwnerOperatorScreen]). */
    var shortCode: String? = null
        /**
         * These are written only by showCreateOwnerOperatorScreen.
         */
        private set
    var contactNumber: String? = null
        private set
    var businessName: String? = null
        private set

    /** The screens of a sign-in, in order. */
    private val steps: List<LoginScreen>
        get() = listOfNotNull(
            LoginScreen.VALIDATE_BUSINESS_ID,
            LoginScreen.ENTER_OPERATOR_ID,
            LoginScreen.TERMS_AND_CONDITIONS.takeIf { showTermsAndConditions && !skipTerms },
            LoginScreen.ENTER_PIN,
            LoginScreen.FINISH_SUCCESS,
        )

    /**
     * A null transition falls back to the first screen.
     */
    private val currentScreen: LoginScreen
        get() = _screenTransition.value?.screenInformation?.screen ?: LoginScreen.VALIDATE_BUSINESS_ID

    /**
     * This sets the value directly, so it must run on the main thread; the screen and its
     * direction always change together.
     */
    private fun moveTo(screen: LoginScreen, direction: ScreenDirection) {
        L.d("OrgSignInViewModel", "moveTo $screen ($direction)")
        _screenTransition.value = SignInTransitionData(ScreenInformation(screen, direction))
    }

    override fun nextScreen() {
        // The steps list is rebuilt on each call. Example: with terms shown, ENTER_OPERATOR_ID is
        // index 1, so the next screen is TERMS_AND_CONDITIONS; with skipTerms it is ENTER_PIN.
        // From FINISH_SUCCESS, the last step, getOrNull gives null and FINISH_SUCCESS stays.
        // CREATE_OWNER_OPERATOR, which is outside the list, goes on to ENTER_PIN.
        val index = steps.indexOf(currentScreen)
        // The PIN screens shown after an activation go on like the PIN screen.
        val next = when {
            index >= 0 -> steps.getOrNull(index + 1) ?: LoginScreen.FINISH_SUCCESS
            currentScreen == LoginScreen.ENTER_PIN_WITH_MESSAGE ||
                currentScreen == LoginScreen.ENTER_PIN_WITH_HE -> LoginScreen.FINISH_SUCCESS
            else -> LoginScreen.ENTER_PIN
        }
        moveTo(next, ScreenDirection.FORWARD)
    }

    override fun previousScreen() {
        // Example: with terms skipped, ENTER_PIN is index 2, so back goes to ENTER_OPERATOR_ID.
        // Index 0 and screens outside the list both leave the sign-in.
        val index = steps.indexOf(currentScreen)
        // Back from the first screen (or from a PIN screen reached after an activation) leaves
        // the sign-in: to the accounts already on the device, or else to the onboarding.
        val previous = when {
            index > 0 -> steps[index - 1]
            repository.getHasLoggedUsers() -> LoginScreen.FINISH_CANCEL
            else -> LoginScreen.ONBOARDING
        }
        moveTo(previous, ScreenDirection.BACK)
    }

    /** Lets the pending deep link of the sign-in be read back on home. */
    fun updateNavigationData(context: Context) {
        // The deep link's extras are unparcelled with the app's class loader. Nothing happens when
        // there is no navigation data or no pending intent.
        externalNavigationData?.pendingDeepLinkIntent?.setExtrasClassLoader(context.classLoader)
    }

    /** The business has no owner operator yet: it is created before the sign-in goes on. */
    fun showCreateOwnerOperatorScreen(shortCode: String, contactNumber: String, businessName: String?) {
        // These are stored before the move, so the creation screen can read them when it reacts to
        // the transition.
        this.shortCode = shortCode
        this.contactNumber = contactNumber
        this.businessName = businessName
        moveTo(LoginScreen.CREATE_OWNER_OPERATOR, ScreenDirection.FORWARD)
    }

    /**
     * The owner operator creation ended. When its activation could not log the operator in, it
     * hands back the operator and organisation: the PIN screen follows, with the reason for a
     * login error, or after the header enrichment for an MSISDN that was not valid. Otherwise
     * the business id screen stays.
     */
    fun onCreateOwnerOperatorResult(resultCode: Int, data: Intent?) {
        L.d("OrgSignInViewModel", "onCreateOwnerOperatorResult resultCode=$resultCode")
        // The typed getParcelableExtra is deprecated on newer Android versions, and the
        // suppression silences only that warning.
        @Suppress("DEPRECATION")
        val activated = data?.getParcelableExtra<SessionArguments.Org>(PARAM_PIN_PAD_ARGUMENTS)
        // A result without arguments goes back to the business id screen, whatever its result
        // code.
        if (activated == null) {
            moveTo(LoginScreen.VALIDATE_BUSINESS_ID, ScreenDirection.BACK)
            return
        }
        // The arguments are stored before the move, so the PIN screen logs in with the activated
        // operator and organisation.
        updateArguments(activated)
        when (resultCode) {
            Activity.RESULT_OK -> moveTo(LoginScreen.ENTER_PIN, ScreenDirection.FORWARD)
            RESULT_LOGIN_ERROR -> moveTo(LoginScreen.ENTER_PIN_WITH_MESSAGE, ScreenDirection.FORWARD)
            RESULT_INVALID_MSISDN -> {
                // Header enrichment is requested before the move, so the PIN screen finds it set
                // when it appears.
                _doHeaderEnrichment.value = true
                moveTo(LoginScreen.ENTER_PIN_WITH_HE, ScreenDirection.FORWARD)
            }
            else -> moveTo(LoginScreen.VALIDATE_BUSINESS_ID, ScreenDirection.BACK)
        }
    }

    /** The message the PIN screen starts with after an activation whose login failed. */
    fun getActivationLoginError(screen: LoginScreen): LoginStartMessage? = when (screen) {
        LoginScreen.ENTER_PIN_WITH_MESSAGE ->
            LoginStartMessage.ErrorMessage(TextResource(R.string.createOwnerOperator_genericErrorMessage))
        LoginScreen.ENTER_PIN_WITH_HE ->
            LoginStartMessage.WarningMessage(TextResource(R.string.createOwnerOperator_unregisteredMsisdnErrorMessage))
        else -> null
    }

    /**
     * The fallback flag is ignored. The stored object itself is returned, so changes made by
     * callers, such as the operator id step, are kept.
     */
    override fun getValidateArguments(fallbackSimToken: Boolean): SessionArguments = arguments

    /**
     * Null or non-Org arguments are ignored, and the current ones stay.
     */
    override fun updateArguments(sessionArguments: SessionArguments?) {
        (sessionArguments as? SessionArguments.Org)?.let { arguments = it }
    }

    // The biometrics are offered only after the first login, from the settings.
    override fun setBiometricsEnabled() {}

    override fun setBiometricsDisabled() {}

    /**
     * Both result codes are negative and differ from RESULT_OK (-1) and RESULT_CANCELED (0), so
     * the when in onCreateOwnerOperatorResult can tell them apart.
     */
    companion object {
        /** The extra of the activation result that holds the operator and organisation. */
        private const val PARAM_PIN_PAD_ARGUMENTS = "PARAM_PIN_PAD_ARGUMENTS"

        /** Activation result: activated, but the login failed with an error. */
        private const val RESULT_LOGIN_ERROR = -2

        /** Activation result: activated, but the MSISDN used was not valid. */
        private const val RESULT_INVALID_MSISDN = -4
    }
}
