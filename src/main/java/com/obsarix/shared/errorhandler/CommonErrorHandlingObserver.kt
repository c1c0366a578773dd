/*
 * Turns error states published through LiveData into navigation on the hosting FragmentActivity,
 * mostly by starting a dedicated error screen with a slide or side animation. onChanged is the
 * single entry point: it handles only ErrorScreen states, picks an intent by ErrorType from the
 * ActivityProvider (or builds a GeneralErrorActivity directly), and forwards everything it does
 * not handle to the optional listener. Before showing most account-level screens it first turns
 * off the fast login setting, blocking the calling thread until that finishes. Session arguments
 * for the unlock flow come from updateSessionArguments or the constructor, falling back to the
 * session repository.
 */
package com.obsarix.shared.errorhandler

import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.pinhandling.IFastLoginHelper
import com.obsarix.pinhandling.IFastLoginRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.withFinishAffinity
import com.obsarix.transactions.withdrawatagent.WithdrawAtAgentActivity
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

/**
 * An implementation for [Observer] that accepts [ErrorState] and applies [ErrorType]
 * actions accordingly.
 */
open class CommonErrorHandlingObserver(
    protected val activity: FragmentActivity,
    protected val listener: ((ErrorState) -> Unit)? = null,
    private var sessionArguments: SessionArguments? = null,
) : Observer<ErrorState> {

    /**
     * Resolved eagerly from the activity's Koin scope when the observer is constructed, whereas
     * sessionRepository below is a lazy inject that is only resolved the first time a branch reads
     * it.
     */
    protected val activityProvider: ActivityProvider = activity.getKoinScope().get()
    private val sessionRepository by activity.inject<AbstractSessionRepository>()

    /**
     * Three gates in order: the feature flag in ConfigurationRepository, then whether the user
     * currently has fast login switched on, and only then the disable call itself. If either check
     * is false nothing is written. A false result from setFastLoginDisabled is not thrown or
     * retried; it is only reported through IFastLoginHelper, so the error screen is still shown
     * afterwards.
     */
    private suspend fun disableFastLoginSettingIfEnabled() {
        if (!activity.getKoinScope().get<ConfigurationRepository>().isFastLoginFeatureEnabled()) {
            return
        }

        val fastLoginRepository = activity.getKoinScope().get<IFastLoginRepository>()

        if (!fastLoginRepository.isFastLoginSettingEnabled()) {
            return
        }

        val isSettingDisabled = fastLoginRepository.setFastLoginDisabled()
        if (!isSettingDisabled) {
            activity.getKoinScope().get<IFastLoginHelper>().logRemoteExceptionOnFastLoginSetting()
        }
    }

    /**
     * Only ErrorState.ErrorScreen is dispatched by ErrorType here; every other ErrorState, and any
     * ErrorType without its own branch, goes to listener. If listener is null, those states are
     * silently dropped.
     */
    override fun onChanged(errorState: ErrorState) {
        errorState ?: return
        when (errorState) {
            is ErrorState.ErrorScreen -> {
                when (val errorType = errorState.errorType) {

                    is ErrorType.AccountError.AccountLocked -> {
                        // An explicitly supplied sessionArguments wins; the repository copy is
                        // read only when none was set via the constructor or
                        // updateSessionArguments.
                        val sessionArguments = sessionArguments ?: sessionRepository.getSessionArguments()

                        // runBlocking on Dispatchers.IO blocks the observer's thread until the
                        // setting is written, so fast login is already off when the unlock screen
                        // starts.
                        runBlocking(Dispatchers.IO) {
                            disableFastLoginSettingIfEnabled()
                        }

                        // A null intent from the provider means nothing is launched and no
                        // transition is applied. Request code 1 is what the activity's result
                        // handling will see for the unlock flow.
                        activityProvider.getUnlockAccount(activity, sessionArguments)
                            ?.also {
                                activity.startActivityForResult(it, 1)
                                activity.overridePendingTransition(
                                    R.anim.slide_up,
                                    R.anim.no_anim,
                                )
                            }
                    }

                    is ErrorType.AccountError.AccountSuspended -> {
                        runBlocking(Dispatchers.IO) {
                            disableFastLoginSettingIfEnabled()
                        }

                        activityProvider.getSuspendAccountIntent(
                            activity,
                            text = errorState.errorType.text,
                            subText = errorState.errorType.subText,
                        )?.also {
                            // Request code 10 is also used by the AccountNotAvailable branch, so a
                            // result carrying 10 can come from either screen.
                            activity.startActivityForResult(it, 10)
                            activity.overridePendingTransition(
                                R.anim.slide_up,
                                R.anim.no_anim,
                            )
                        }
                    }

                    is ErrorType.AccountError.AccountFrozen -> {
                        runBlocking(Dispatchers.IO) {
                            disableFastLoginSettingIfEnabled()
                        }

                        // Unlike the neighbouring branches, the frozen-account intent is handed
                        // straight to startActivity with no null check, and it uses the left/right
                        // animation pair instead of slide_up.
                        activity.startActivity(
                            activityProvider.getFrozenAccountIntent(
                                activity,
                                text = errorState.errorType.text,
                                subText = errorState.errorType.subText,
                            ),
                        )
                        activity.overridePendingTransition(
                            R.anim.anim_in_left,
                            R.anim.anim_out_right,
                        )
                    }

                    is ErrorType.AccountError.AccountInactive -> {
                        // Inactive accounts reuse the generic getAccountErrorIntent, which
                        // receives the error type itself to decide what to show; the screen is
                        // started without expecting a result.
                        runBlocking(Dispatchers.IO) {
                            disableFastLoginSettingIfEnabled()
                        }

                        activityProvider.getAccountErrorIntent(
                            activity,
                            errorState.errorType,
                        )?.also {
                            activity.startActivity(it)
                            activity.overridePendingTransition(
                                R.anim.slide_up,
                                R.anim.no_anim,
                            )
                        }
                    }

                    is ErrorType.AccountError.AccountNotAvailable -> {
                        // Same provider call as AccountInactive, but this screen is launched for a
                        // result with request code 10.
                        runBlocking(Dispatchers.IO) {
                            disableFastLoginSettingIfEnabled()
                        }

                        activityProvider.getAccountErrorIntent(
                            activity,
                            errorState.errorType,
                        )?.also {
                            activity.startActivityForResult(
                                it,
                                10,
                            )
                        }
                        activity.overridePendingTransition(
                            R.anim.slide_up,
                            R.anim.no_anim,
                        )
                    }

                    is ErrorType.AccountError.AccountInvalid -> handleInvalidAccount()

                    is ErrorType.AccountError.AccountNotRegistered -> {
                        // Fast login is disabled first; the screen is then opened as a plain
                        // activity with the vertical slide animation.
                        runBlocking(Dispatchers.IO) {
                            disableFastLoginSettingIfEnabled()
                        }

                        activityProvider.getAccountErrorIntent(
                            activity,
                            errorState.errorType,
                        )?.also {
                            activity.startActivity(it)
                            activity.overridePendingTransition(
                                R.anim.slide_up,
                                R.anim.no_anim,
                            )
                        }
                    }

                    is ErrorType.AccountError.NotWhiteListed -> {
                        // Not-whitelisted accounts get their own provider method and the
                        // horizontal anim_in_left/anim_out_right pair rather than slide_up.
                        runBlocking(Dispatchers.IO) {
                            disableFastLoginSettingIfEnabled()
                        }

                        activityProvider.getNotWhiteListedAccountIntent(
                            activity,
                            errorState.errorType,
                        )?.also {
                            activity.startActivity(it)
                            activity.overridePendingTransition(
                                R.anim.anim_in_left,
                                R.anim.anim_out_right,
                            )
                        }
                    }

                    is ErrorType.AccountError.MaliciousUserRequest -> {
                        // This branch does not touch the fast login setting. The provider also
                        // receives isNewUser from the session repository, and the returned intent
                        // is used directly, without the null-safe call other branches use.
                        activityProvider.getMaliciousUserRequestErrorIntent(
                            activity,
                            errorState.errorType,
                            sessionRepository.isNewUser(),
                        ).also {
                            activity.startActivity(it)
                            activity.overridePendingTransition(
                                R.anim.slide_up,
                                R.anim.no_anim,
                            )
                        }
                    }

                    is ErrorType.AppVersionOutdated -> {
                        // Outdated app versions do not go through the ActivityProvider; a
                        // GeneralErrorActivity is built here with the phone-update icon, its own
                        // analytics screen and all three buttons shown, then passed through
                        // withFinishAffinity.
                        runBlocking(Dispatchers.IO) {
                            disableFastLoginSettingIfEnabled()
                        }

                        activity.startActivity(
                            GeneralErrorActivity.newInstance(
                                context = activity,
                                description = TextResource(R.string.outdatedVersionError_descriptionText),
                                title = TextResource(R.string.outdatedVersionError_titleText),
                                image = getAttributeId(R.attr.phoneUpdateIcon),
                                analyticsScreen = AnalyticsScreen.ErrorScreen.OutdatedAppVersion,
                                showPrimaryButton = true,
                                showCloseButton = true,
                                showSupportButton = true,
                            ).withFinishAffinity(),
                        )

                        activity.overridePendingTransition(
                            R.anim.slide_up,
                            R.anim.no_anim,
                        )
                    }

                    is ErrorType.AccountIdentityNotValidated -> {
                        runBlocking(Dispatchers.IO) {
                            disableFastLoginSettingIfEnabled()
                        }

                        activityProvider.getAccountIdentityNotValidatedErrorIntent(activity)
                            ?.also {
                                // setFlags replaces every flag the provider put on the intent with
                                // FLAG_ACTIVITY_SINGLE_TOP alone, and withFinishAffinity is
                                // applied to the intent in that state.
                                activity.startActivity(
                                    it
                                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        .withFinishAffinity(),
                                )
                                activity.overridePendingTransition(
                                    R.anim.slide_up,
                                    R.anim.no_anim,
                                )
                            }
                    }

                    is ErrorType.AccountError.UnexpectedError -> {
                        activityProvider.getUnexpectedErrorIntent(
                            activity,
                            errorState.errorType,
                        )?.also {
                            activity.startActivity(it)
                            activity.overridePendingTransition(
                                R.anim.slide_up,
                                R.anim.no_anim,
                            )
                        }
                    }

                    is ErrorType.VicinityError.AgentLocation -> {
                        // All three vicinity cases share showVicinityError. Withdraw and Deposit
                        // use the same title and differ only in the description; AgentLocation has
                        // its own title and description.
                        showVicinityError(
                            titleTextResource = TextResource(R.string.withdrawAtAgent_AgentErrorLocation),
                            descriptionTextResource = TextResource(R.string.withdrawAtAgent_AgentErrorLocationDescription),
                        )
                    }

                    is ErrorType.VicinityError.VicinityWithdraw -> {
                        showVicinityError(
                            titleTextResource = TextResource(R.string.withdrawAtAgent_vicinityErrorTitle),
                            descriptionTextResource = TextResource(R.string.withdrawAtAgent_vicinityErrorDescription),
                        )
                    }

                    is ErrorType.VicinityError.VicinityDeposit -> {
                        showVicinityError(
                            titleTextResource = TextResource(R.string.withdrawAtAgent_vicinityErrorTitle),
                            descriptionTextResource = TextResource(R.string.deposit_vicinityErrorDescription),
                        )
                    }

                    is ErrorType.AccountError.NoSecurityCredential -> {
                        // Goes through getAccountErrorIntent like the inactive and not-registered
                        // branches, but wraps the intent with withFinishAffinity and does not
                        // disable fast login.
                        activityProvider.getAccountErrorIntent(
                            activity,
                            errorState.errorType,
                        )?.also {
                            activity.startActivity(
                                it.withFinishAffinity(),
                            )
                            activity.overridePendingTransition(
                                R.anim.slide_up,
                                R.anim.no_anim,
                            )
                        }
                    }

                    else -> {
                        // ErrorScreen types without a dedicated branch end up here, so a screen
                        // can add handling for them through its listener.
                        listener?.invoke(errorState)
                    }
                }
            }

            else -> {
                listener?.invoke(errorState)
            }
        }
    }

    /**
     * Disables fast login, then opens a GeneralErrorActivity with the vicinity icon and only the
     * primary button. Which path is taken depends on the concrete activity type, not on the error
     * type.
     */
    private fun showVicinityError(
        titleTextResource: TextResource,
        descriptionTextResource: TextResource,
    ) {
        runBlocking(Dispatchers.IO) {
            disableFastLoginSettingIfEnabled()
        }

        // Inside WithdrawAtAgentActivity the screen is launched through that activity's result
        // launcher, so its outcome returns to it and the slide_up animation travels in the launch
        // options. If the launcher is null, no screen is shown.
        if (activity is WithdrawAtAgentActivity) {
            activity
                .vicinityErrorResultLauncher
                ?.launch(
                    GeneralErrorActivity.newInstance(
                        activity,
                        description = descriptionTextResource,
                        title = titleTextResource,
                        image = getAttributeId(R.attr.vicinityCheckErrorIcon),
                        showPrimaryButton = true,
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        activity,
                        R.anim.slide_up,
                        R.anim.no_anim,
                    ),
                )
        } else {
            // Any other host starts the error screen plainly and is then finished, so leaving the
            // error screen does not return to the activity that reported the vicinity failure.
            activity.startActivity(
                GeneralErrorActivity.newInstance(
                    activity,
                    description = descriptionTextResource,
                    title = titleTextResource,
                    image = getAttributeId(R.attr.vicinityCheckErrorIcon),
                    showPrimaryButton = true,
                ),
            )
            ActivityOptionsCompat.makeCustomAnimation(
                activity,
                R.anim.slide_up,
                R.anim.no_anim,
            )
            activity.finish()
        }
    }

    /**
     * Only the AccountLocked branch reads this value; passing null makes that branch fall back to
     * sessionRepository.getSessionArguments() on its next run.
     */
    fun updateSessionArguments(sessionArguments: SessionArguments?) {
        this.sessionArguments = sessionArguments
    }

    /**
     * Handles the UI for invalid account
     * @param text custom text to be shown in error screen
     * @param subText custom sub text to be shown in error screen
     */
    open fun handleInvalidAccount(
        text: String? = null,
        subText: String? = null,
    ) {
        // Open so a subclass can replace the invalid-account UI. onChanged calls it with no
        // arguments, so the default path passes null text and subText to the provider. Fast login
        // is disabled before the intent is requested, and the screen is started through
        // withFinishAffinity with the slide_up animation, only when the provider returns a
        // non-null intent.
        runBlocking(Dispatchers.IO) {
            disableFastLoginSettingIfEnabled()
        }

        activityProvider.getAccountErrorIntent(
            activity,
            ErrorType.AccountError.AccountInvalid,
            text = text,
            subText = subText,
        )?.also {
            activity.startActivity(
                it.withFinishAffinity(),
            )
            activity.overridePendingTransition(
                R.anim.slide_up,
                R.anim.no_anim,
            )
        }
    }
}
