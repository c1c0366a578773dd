/*
 * Turns changes in the session state into navigation. When the session becomes logged in, it
 * starts inactivity tracking on the process lifecycle. When it becomes logged out, it stops that
 * tracking, sends a notification and, unless told not to redirect, maps the logout reason to an
 * intent and starts it. Most logout reasons first switch off the stored fast-login setting by
 * blocking on an IO coroutine, so the flag is already off before the next screen opens. The
 * inactivity reason instead reads that setting and may move the session to fast-logged-in and go
 * home.
 */
package com.obsarix.session

import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ProcessLifecycleOwner
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.login.LoginActivity
import com.obsarix.onboarding.OnboardingActivity
import com.obsarix.pinhandling.IFastLoginHelper
import com.obsarix.pinhandling.IFastLoginRepository
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.withFinishAffinity
import com.obsarix.transactions.hakikisha.HakikishaNotificationHelper
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.LogoutReason
import com.dortatra.mpesa.commons.session.SessionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Reacts to session state once init has been called. The two fast-login collaborators are
 * nullable; when the repository is null, every fast-login check below treats the setting as off
 * and nothing is disabled.
 */
class SessionStateObserver(
    val applicationContext: Context,
    internal val sessionRepository: AbstractSessionRepository,
    private val loginBackgroundInactivity: LoginBackgroundInactivity,
    private val activityProvider: ActivityProvider,
    private val configurationRepository: ConfigurationRepository,
    private val fastLoginRepository: IFastLoginRepository?,
    private val fastLoginHelper: IFastLoginHelper?,
) {

    /**
     * Turns off the stored fast-login setting in three guarded steps. It stops if the feature is
     * off in configuration. It stops if there is no repository or the setting is already off. It
     * tries to disable the setting and logs a remote exception only if that attempt returns false.
     * For example, with the feature on and the setting on, a failed disable reaches the helper.
     * With the setting already off, nothing is written.
     */
    internal suspend fun disableFastLoginSettingIfEnabled() {
        if (!configurationRepository.isFastLoginFeatureEnabled()) return
        // fastLoginRepository is a private val, so the null check smart-casts it for the calls
        // that follow.
        if (fastLoginRepository == null || !fastLoginRepository.isFastLoginSettingEnabled()) return
        // A false result is only logged through the helper, and nothing happens if the helper is
        // null. The logout flow goes on either way, so a failed disable never blocks the redirect.
        if (!fastLoginRepository.setFastLoginDisabled()) {
            fastLoginHelper?.logRemoteExceptionOnFastLoginSetting()
        }
    }

    /**
     * Registers a permanent observer on the session state. observeForever is not tied to any
     * lifecycle, so the observer stays for the life of the process. Each call to init adds another
     * observer, and each state would then be handled once per call, so init is meant to run once.
     */
    fun init() {
        // LiveData delivers each value to this observer on the main thread. So every runBlocking
        // below holds that thread until its IO work completes.
        sessionRepository.sessionState().observeForever { sessionState ->
                L.v("Observed session state: $sessionState")
                // Only null, LoggedIn and LoggedOut are acted on. Any other SessionState reaches
                // the final else branch, where it is only logged.
                when (sessionState) {
                    // A null value, such as before any state has been posted, is ignored without
                    // logging a decision.
                    null -> Unit
                    SessionState.LoggedIn -> {
                        L.d("Received on ${applicationContext.javaClass.simpleName} state=$sessionState, logging in...")
                        // From here the inactivity observer receives process lifecycle events. It
                        // is removed again on every logout path below.
                        ProcessLifecycleOwner.get().lifecycle.addObserver(loginBackgroundInactivity)
                    }

                    is SessionState.LoggedOut -> {
                        // Sent for every logout before any branching, including doNotRedirect and
                        // APP_CLOSED, so those cases still produce the notification.
                        HakikishaNotificationHelper.sendNotification(applicationContext)
                        // With doNotRedirect, no screen is opened. The fast-login setting is still
                        // disabled and inactivity tracking still stops.
                        if (sessionState.doNotRedirect) {
                            // Blocks until the disable finishes, so the setting is off before the
                            // observer returns.
                            runBlocking(Dispatchers.IO) {
                                disableFastLoginSettingIfEnabled()
                            }
                            ProcessLifecycleOwner.get().lifecycle.removeObserver(loginBackgroundInactivity)
                        } else {
                            // The when is used as an expression without an else, so it must cover
                            // every LogoutReason, and a new reason will not compile until it gets
                            // a branch. Its type is a nullable Intent because APP_CLOSED yields
                            // null and a provider getter below may return null.
                            val redirectIntent = when (sessionState.reason) {

                                // Disable-then-intent pattern: this and most branches below
                                // disable fast login first. The branches that do not are
                                // SWITCH_ACCOUNT, OUTDATED_APP_VERSION, INACTIVITY, APP_CLOSED,
                                // SIM_SWAP, INVALID_MSISDN, INVALID_MSISDN_SMS_CHANNEL,
                                // ACCESS_FORBIDDEN, UNEXPECTED_ERROR and CLEAR_DATA, which leave
                                // the setting as it is.
                                LogoutReason.NOT_WHITELISTED -> {
                                    runBlocking(Dispatchers.IO) {
                                        disableFastLoginSettingIfEnabled()
                                    }
                                    activityProvider.getNotWhiteListedAccountIntent(
                                        context = applicationContext,
                                        accountError = ErrorType.AccountError.NotWhiteListed,
                                    )
                                }

                                LogoutReason.SUSPEND -> {
                                    runBlocking(Dispatchers.IO) {
                                        disableFastLoginSettingIfEnabled()
                                    }
                                    activityProvider.getSuspendAccountIntent(
                                        context = applicationContext,
                                    )
                                }

                                LogoutReason.FROZEN -> {
                                    runBlocking(Dispatchers.IO) {
                                        disableFastLoginSettingIfEnabled()
                                    }
                                    activityProvider.getFrozenAccountIntent(context = applicationContext)
                                }

                                LogoutReason.INVALID -> {
                                    runBlocking(Dispatchers.IO) {
                                        disableFastLoginSettingIfEnabled()
                                    }
                                    activityProvider.getAccountErrorIntent(
                                        context = applicationContext,
                                        accountError = ErrorType.AccountError.AccountInvalid,
                                    )
                                }

                                LogoutReason.LOCKED -> {
                                    runBlocking(Dispatchers.IO) {
                                        disableFastLoginSettingIfEnabled()
                                    }
                                    // The second argument is passed as null here, as it is for the
                                    // child-account intent further down.
                                    activityProvider.getUnlockAccount(applicationContext, null)
                                }

                                LogoutReason.ORGANIZATION_INACTIVE -> {
                                    runBlocking(Dispatchers.IO) {
                                        disableFastLoginSettingIfEnabled()
                                    }
                                    activityProvider.getAccountErrorIntent(
                                        context = applicationContext,
                                        accountError = ErrorType.AccountError.AccountInactive,
                                    )
                                }

                                LogoutReason.OPERATOR_PENDING_ACTIVE -> {
                                    runBlocking(Dispatchers.IO) {
                                        disableFastLoginSettingIfEnabled()
                                    }
                                    LoginActivity.newInstance(
                                        context = applicationContext,
                                    )
                                }

                                // Leaves fast login as it is and opens the login screen with the
                                // account-switch option shown.
                                LogoutReason.SWITCH_ACCOUNT -> LoginActivity.newInstance(
                                    context = applicationContext,
                                    showSwitchAccount = true,
                                )

                                // Shows a blocking error screen without retry or close buttons,
                                // and back closes the app. Fast login is left unchanged.
                                LogoutReason.OUTDATED_APP_VERSION -> {
                                    GeneralErrorActivity.newInstance(
                                        context = applicationContext,
                                        description = TextResource(R.string.outdatedVersionError_descriptionText),
                                        title = TextResource(R.string.outdatedVersionError_titleText),
                                        image = R.attr.phoneUpdateIcon.getAttributeId(),
                                        analyticsScreen = AnalyticsScreen.ErrorScreen.OutdatedAppVersion,
                                        showRetryButton = false,
                                        showCloseButton = false,
                                        closeAppOnBack = true,
                                    )
                                }

                                // Only the inactivity reason reads the fast-login setting rather
                                // than clearing it. With the feature on but the setting off, or
                                // with the feature off, the user gets the plain login screen. In
                                // the feature-off case the repository is never read.
                                LogoutReason.INACTIVITY -> {
                                    // With fast login switched on, the user goes straight back home instead of to the login screen
                                    if (configurationRepository.isFastLoginFeatureEnabled()) {
                                        // A null repository compares as not equal to true, so the
                                        // result is false and the login screen is chosen.
                                        val isFastLoginEnabled = runBlocking(Dispatchers.IO) {
                                            fastLoginRepository?.isFastLoginSettingEnabled() == true
                                        }
                                        if (isFastLoginEnabled) {
                                            // The session state is changed before the home intent
                                            // is built and started.
                                            sessionRepository.changeSessionStateToFastLoggedIn()
                                            activityProvider.getHomeIntent(context = applicationContext)
                                        } else {
                                            LoginActivity.newInstance(
                                                context = applicationContext,
                                            )
                                        }
                                    } else {
                                        LoginActivity.newInstance(
                                            context = applicationContext,
                                        )
                                    }
                                }

                                LogoutReason.MANUAL -> {
                                    runBlocking(Dispatchers.IO) {
                                        disableFastLoginSettingIfEnabled()
                                    }
                                    LoginActivity.newInstance(
                                        context = applicationContext,
                                    )
                                }

                                // No intent is built. The notification has still been sent, and
                                // the inactivity observer is still removed below, but no activity
                                // starts.
                                LogoutReason.APP_CLOSED -> null
                                // The stored operator or organisation could not be read: the user logs in again
                                LogoutReason.NULL_RESOURCE -> {
                                    runBlocking(Dispatchers.IO) {
                                        disableFastLoginSettingIfEnabled()
                                    }
                                    LoginActivity.newInstance(
                                        context = applicationContext,
                                    )
                                }
                                // Unlike manual logout, the login screen opens with a warning
                                // asking the user to enter the PIN.
                                LogoutReason.INCORRECT_PIN -> {
                                    runBlocking(Dispatchers.IO) {
                                        disableFastLoginSettingIfEnabled()
                                    }
                                    LoginActivity.newInstance(
                                        context = applicationContext,
                                        startMessage = LoginStartMessage.WarningMessage(
                                            TextResource(R.string.pinPad_warningLogoutHintEnterPin),
                                        ),
                                    )
                                }

                                // Sends the user back to onboarding with the SIM-swap flag set,
                                // and fast login is left unchanged.
                                LogoutReason.SIM_SWAP -> {
                                    OnboardingActivity.newIntent(
                                        context = applicationContext,
                                        animate = true,
                                        fromSimSwap = true,
                                    )
                                }

                                // This branch and the SMS-channel one below differ only in the
                                // provider call and error type. Neither one touches fast login.
                                LogoutReason.INVALID_MSISDN -> activityProvider.getInvalidMsisdnErrorIntent(
                                    context = applicationContext,
                                    accountError = ErrorType.AccountError.InvalidMsisdn,
                                )

                                LogoutReason.INVALID_MSISDN_SMS_CHANNEL -> activityProvider.getInvalidMsisdnSmsChannelErrorIntent(
                                    context = applicationContext,
                                    accountError = ErrorType.AccountError.InvalidMsisdnSmsChannel,
                                )

                                LogoutReason.ACCOUNT_IDENTITY_NOT_VALIDATED -> {
                                    runBlocking(Dispatchers.IO) {
                                        disableFastLoginSettingIfEnabled()
                                    }
                                    // The provider may return null, in which case nothing starts.
                                    // Assigning flags replaces any flags the provider set, so only
                                    // FLAG_ACTIVITY_SINGLE_TOP remains before withFinishAffinity
                                    // runs.
                                    activityProvider.getAccountIdentityNotValidatedErrorIntent(context = applicationContext)?.apply {
                                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    }
                                }

                                LogoutReason.SESSION_EXPIRED -> {
                                    runBlocking(Dispatchers.IO) {
                                        disableFastLoginSettingIfEnabled()
                                    }
                                    LoginActivity.newInstance(
                                        context = applicationContext,
                                        startMessage = LoginStartMessage.WarningMessage(
                                            TextResource(R.string.pinPad_sessionExpiredLogoutHintEnterPin),
                                        ),
                                    )
                                }

                                LogoutReason.MALICIOUS_USER_REQUEST -> {
                                    runBlocking(Dispatchers.IO) {
                                        disableFastLoginSettingIfEnabled()
                                    }
                                    // Whether the user is new is read from the session repository
                                    // at the moment of logout and passed to the error screen.
                                    activityProvider.getMaliciousUserRequestErrorIntent(
                                        context = applicationContext,
                                        accountError = ErrorType.AccountError.MaliciousUserRequest,
                                        isNewUser = sessionRepository.isNewUser(),
                                    )
                                }

                                // Goes to plain login without disabling fast login, unlike most
                                // other login redirects.
                                LogoutReason.ACCESS_FORBIDDEN -> LoginActivity.newInstance(
                                    context = applicationContext,
                                )

                                LogoutReason.UNEXPECTED_ERROR -> activityProvider.getUnexpectedErrorIntent(
                                    context = applicationContext,
                                    accountError = ErrorType.AccountError.UnexpectedError,
                                )

                                // Restarts onboarding with animation but without the SIM-swap flag
                                // used for SIM_SWAP.
                                LogoutReason.CLEAR_DATA -> {
                                    OnboardingActivity.newIntent(
                                        context = applicationContext,
                                        animate = true,
                                    )
                                }

                                // The login screen opens with an error message rather than a
                                // warning, as it also does for USER_SEGMENT_NOT_SUPPORTED.
                                LogoutReason.OPERATOR_DOES_NOT_EXIST -> {
                                    runBlocking(Dispatchers.IO) {
                                        disableFastLoginSettingIfEnabled()
                                    }
                                    LoginActivity.newInstance(
                                        context = applicationContext,
                                        startMessage = LoginStartMessage.ErrorMessage(
                                            TextResource(R.string.operator_status_invalidOperator),
                                        ),
                                    )
                                }

                                LogoutReason.OFFLINE_MODE_RESTRICTION -> {
                                    runBlocking(Dispatchers.IO) {
                                        disableFastLoginSettingIfEnabled()
                                    }
                                    LoginActivity.newInstance(
                                        context = applicationContext,
                                    )
                                }

                                LogoutReason.MSISDN_LIMITATION -> {
                                    runBlocking(Dispatchers.IO) {
                                        disableFastLoginSettingIfEnabled()
                                    }
                                    activityProvider.getMsisdnLimitationErrorIntent(context = applicationContext)
                                }
                                LogoutReason.UPDATE_CHILD_ACCOUNT -> {
                                    runBlocking(Dispatchers.IO) {
                                        disableFastLoginSettingIfEnabled()
                                    }
                                    activityProvider.getUpdateChildAccountIntent(applicationContext, null)
                                }
                                LogoutReason.USER_SEGMENT_NOT_SUPPORTED -> {
                                    runBlocking(Dispatchers.IO) {
                                        disableFastLoginSettingIfEnabled()
                                    }
                                    LoginActivity.newInstance(
                                        context = applicationContext,
                                        startMessage = LoginStartMessage.ErrorMessage(
                                            TextResource(R.string.validateBusinessID_error_productsNotSupported),
                                        ),
                                    )
                                }
                                LogoutReason.NO_SECURITY_CREDENTIAL -> {
                                    runBlocking(Dispatchers.IO) {
                                        disableFastLoginSettingIfEnabled()
                                    }
                                    activityProvider.getAccountErrorIntent(
                                        context = applicationContext,
                                        accountError = ErrorType.AccountError.NoSecurityCredential,
                                    )
                                }
                            }

                            // Runs for every redirecting logout, whether or not an intent was
                            // produced. It comes after the when, so the INACTIVITY branch has
                            // already read the setting and possibly changed the session state.
                            ProcessLifecycleOwner.get().lifecycle.removeObserver(loginBackgroundInactivity)

                            // Starts nothing when the intent is null. Otherwise the intent is
                            // passed through withFinishAffinity and started from the application
                            // context, with the new screen sliding up over an exit animation of
                            // no_anim.
                            redirectIntent?.run {
                                applicationContext.startActivity(
                                    withFinishAffinity(),
                                    ActivityOptionsCompat.makeCustomAnimation(applicationContext, R.anim.slide_up, R.anim.no_anim)
                                        .toBundle(),
                                )
                            }
                        }
                    }

                    else -> L.d("${applicationContext.javaClass.simpleName}: Ignoring the state=$sessionState")
                }
        }
    }

    /**
     * Returns true only when a repository exists and reports the setting as on. A null repository,
     * or a null answer, yields false through the comparison with true.
     */
    private suspend fun isFastLoginSettingEnabled(): Boolean =
        fastLoginRepository?.isFastLoginSettingEnabled() == true

    // False when no fast login repository is available
    private suspend fun awaitFastLoginSetting(): Boolean =
        fastLoginRepository?.isFastLoginSettingEnabled() == true

    /**
     * Delegates to the session repository's clearPin, as the other two PIN helpers here also do.
     */
    private suspend fun clearSessionPinOnLaunch() = sessionRepository.clearPin()

    private suspend fun clearSessionPin() = sessionRepository.clearPin()

    /**
     * Like the other single-line disable helpers here, this only forwards to
     * disableFastLoginSettingIfEnabled, so the same configuration and repository guards apply.
     */
    private suspend fun disableFastLoginSettingDefault() = disableFastLoginSettingIfEnabled()

    private suspend fun disableFastLoginSettingStub() = disableFastLoginSettingIfEnabled()

    private suspend fun disableFastLoginSettingForPayment() = disableFastLoginSettingIfEnabled()

    private suspend fun clearSessionPinOnAccess() = sessionRepository.clearPin()

    private suspend fun disableFastLoginSettingForCancel() = disableFastLoginSettingIfEnabled()

    /**
     * Disables fast login first, then clears the PIN. If the disable throws, the exception
     * propagates and the PIN is not cleared.
     */
    private suspend fun disableFastLoginAndClearPin() {
        disableFastLoginSettingIfEnabled()
        sessionRepository.clearPin()
    }

    /**
     * Forwards to disableFastLoginSettingIfEnabled. As a suspend function, it must be called from
     * a coroutine, as the runBlocking blocks above do for the direct calls.
     */
    private suspend fun disableFastLoginSettingAtBoundary() = disableFastLoginSettingIfEnabled()
}
