/*
 * Runs the organisation sign-in flow in one fragment container, while OrgSignInViewModel decides
 * which screen comes next and this activity renders it. The view model comes from a Koin-scoped
 * factory that receives the skip-terms extra, is restored from saved state when present, and is
 * observed for screen transitions. Each transition either replaces the fragment in the container,
 * with an animation picked by direction, or leaves for onboarding, owner-operator creation or
 * home. Back presses, terms results and the owner-operator activity result are all sent to the
 * view model rather than to a fragment back stack.
 */
package com.dortatra.mpesa.orgcore.login.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.externalnavigationdata.ExternalNavigationData
import com.obsarix.home.model.HomeData
import com.obsarix.home.ui.HomeActivity
import com.obsarix.knowyourcustomer.HeaderEnrichmentActivity
import com.obsarix.login.LoginPinPadFragment
import com.obsarix.offlinemode.listeners.IOfflineModeListener
import com.obsarix.onboarding.OnboardingActivity
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.withFinishAffinity
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.termsAndConditions.TermsAndConditionsPrimaryFragment
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.login.owneroperator.CreateOwnerOperatorActivity
import com.dortatra.mpesa.orgcore.login.signin.viewmodel.OrgSignInViewModel
import com.dortatra.mpesa.orgcore.login.signin.viewmodel.OrgSignInViewModel.LoginScreen
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Key read in onCreate and written by newIntent, so both sides must use this same constant.
 */
private const val EXTRA_DEEP_LINK = "DeepLinkExtra"

private const val EXTRA_SKIP_TERMS = "ExtraSkipTerms"

/**
 * Matched in onActivityResult to send the owner-operator result to the view model, and kept apart
 * from the codes 1, 10 and 100 handled there.
 */
private const val CREATE_OWNER_OPERATOR_REQUEST_CODE = 2

class SignInActivity : HeaderEnrichmentActivity(), TermsAndConditionsPrimaryFragment.TermsAndConditionsContainer, IOfflineModeListener {
    override fun isAuthenticatedActivity() = false

    private lateinit var viewModel: OrgSignInViewModel

    private var loadingDialog: FullscreenLoadingDialog? = null
    /**
     * Falls back to false when the extra is absent, and is read only when the view model factory
     * needs it.
     */
    private val skipTerms by lazy { intent.getBooleanExtra(EXTRA_SKIP_TERMS, false) }
    /**
     * Inflated on first access, which is setContentView in onCreate; the network delegate and the
     * offline toast reuse the same instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFragmentContainerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        // ViewModelProvider calls this factory only when no view model is stored under the key
        // yet, so after recreation the existing instance is kept and skipTerms is not applied
        // again.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(OrgSignInViewModel::class)) {
            parametersOf(skipTerms)
        }
        // Stored under a fixed key instead of the default class-based key, so any other lookup of
        // this instance in the activity's store must use the same string.
        viewModel = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", OrgSignInViewModel::class.java)

        // Runs on every onCreate, recreation included; a missing extra sets the view model's
        // navigation data to null.
        changeDeepLink(intent.getParcelableExtra(EXTRA_DEEP_LINK))

        if (savedInstanceState != null) {
            viewModel.restoreInstanceState(savedInstanceState)
        }

        viewModel.apply {
            this@SignInActivity.nonNullObserve(screenTransition) { screenInformation ->
                changeScreen(screenInformation)
            }

            this@SignInActivity.nonNullObserve(doHeaderEnrichment) {
            }

            this@SignInActivity.observe(errorState, commonError)
        }

        // Both delegates are built only for their side effects, bound to this activity and its
        // lifecycle, and no reference to them is kept.
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from outliving its window.
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveInstanceState(outState)
    }

    fun showLoading() {
        // One dialog is created per activity and reused, so repeated showLoading calls show the
        // same instance.
        if (loadingDialog == null) {
            loadingDialog = FullscreenLoadingDialog(this, lifecycle)
        }
        loadingDialog!!.show()
    }

    fun hideLoading() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    private fun changeScreen(screenInformation: SignInTransitionData) {
        val direction = screenInformation.screenInformation.direction
        L.d("SignInActivity", "changeScreen moving to ${screenInformation.screenInformation.screen} going forward $direction")
        // A FragmentTransaction extension that is applied only at the final replace, so the BACK
        // analytics events fire only when a fragment is actually swapped, not when the duplicate
        // check returns early.
        val animation: (FragmentTransaction.(ScreenDirection) -> Unit) = { screenDirection ->
            when (screenDirection) {
                ScreenDirection.MODAL,
                ScreenDirection.NONE -> {
                    L.d("SignInActivity", "do no animation")
                }

                ScreenDirection.FORWARD -> {
                    setCustomAnimations(R.anim.anim_in_left, R.anim.anim_out_right)
                }

                ScreenDirection.BACK -> {
                    // Expects the screen to be a LoginScreen; the cast throws if it is not.
                    when (screenInformation.screenInformation.screen as LoginScreen) {
                        LoginScreen.VALIDATE_BUSINESS_ID -> {
                            sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent("SignIn", "Business Id", "Back"))
                        }

                        LoginScreen.ENTER_OPERATOR_ID -> {
                            sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent("SignIn", "Operator Id", "Back"))
                        }

                        else -> {
                        }
                    }
                    setCustomAnimations(R.anim.anim_in_right, R.anim.anim_out_left)
                }

                else -> {
                }
            }
        }

        // Handled before the fragment mapping because this screen opens an activity for a result
        // instead of showing a fragment.
        if (screenInformation.screenInformation.screen == LoginScreen.CREATE_OWNER_OPERATOR) {
            val shortCode = viewModel.shortCode
            val contactNumber = viewModel.contactNumber
            // Both values must be present to build the intent; otherwise only an error is logged
            // and the current screen stays as it is.
            if (shortCode != null && contactNumber != null) {
                startActivityForResult(
                    CreateOwnerOperatorActivity.createIntent(
                        this,
                        shortCode,
                        contactNumber,
                        viewModel.businessName
                    ),
                    CREATE_OWNER_OPERATOR_REQUEST_CODE
                )
                overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
            } else {
                L.e("This should not happen")
            }

            return
        }

        // Every branch either yields a fragment to show or returns after leaving the flow, so no
        // transaction is made for ONBOARDING, FINISH_SUCCESS, FINISH_CANCEL or unknown screens.
        val fragment: Fragment = when (screenInformation.screenInformation.screen as LoginScreen) {
            LoginScreen.ONBOARDING -> {
                startActivity(
                    OnboardingActivity.newIntent(
                        this,
                        true,
                        externalNavigationData = viewModel.externalNavigationData
                    ).withFinishAffinity()
                )
                return
            }

            LoginScreen.VALIDATE_BUSINESS_ID -> {
                // The keyboard is hidden for the business ID and PIN screens but not for the
                // operator ID screen.
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                BusinessIdFormFragment.newInstance(screenInformation.correlationData)
            }
            LoginScreen.ENTER_PIN,
            LoginScreen.ENTER_PIN_WITH_MESSAGE,
            LoginScreen.ENTER_PIN_WITH_HE -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                // All three PIN variants share one fragment; the view model derives the error to
                // pass from the exact variant.
                LoginPinPadFragment.newInstance(
                    viewModel.getActivationLoginError(screenInformation.screenInformation.screen as LoginScreen),
                    screenInformation.correlationData
                )
            }
            LoginScreen.ENTER_OPERATOR_ID -> OperatorIdFormFragment.newInstance(screenInformation.correlationData)
            LoginScreen.TERMS_AND_CONDITIONS -> TermsAndConditionsPrimaryFragment.newInstance(true)
            LoginScreen.FINISH_SUCCESS -> {
                navigateToHome()
                return
            }
            LoginScreen.FINISH_CANCEL -> {
                finish()
                return
            }
            else -> {
                L.d("SignInActivity", "should never happen")
                return
            }
        }

        // we don't want to recreate exactly same fragment when restored status
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        // Compares classes only. For example, moving from ENTER_PIN to ENTER_PIN_WITH_MESSAGE
        // while a LoginPinPadFragment is shown returns here, and the new error is not passed on.
        if (currentFragment != null && fragment::class.java == currentFragment::class.java) {
            return
        }

        // The animation must be set on the transaction before replace and commit for it to take
        // effect.
        val beginTransaction = supportFragmentManager.beginTransaction()
        animation(beginTransaction, direction)
        beginTransaction.replace(R.id.container, fragment).commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 1 or 10 goes to the fragment in the container, and request 100 counts only with
        // result code 2; all other combinations are ignored.
        if (requestCode == CREATE_OWNER_OPERATOR_REQUEST_CODE) {
            viewModel.onCreateOwnerOperatorResult(resultCode, data)
        } else if (requestCode == 1 || requestCode == 10) {
            // these results belong to the fragment currently shown
            val fragment = supportFragmentManager.findFragmentById(R.id.container)
            fragment?.onActivityResult(requestCode, resultCode, data)
        } else if (resultCode == 2 && requestCode == 100) {
            // Passes result code 2 on to this activity's caller and closes the sign-in flow.
            setResult(resultCode)
            finish()
        }
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the activity directly; it finishes only if the
        // view model moves to FINISH_CANCEL.
        viewModel.previousScreen()
    }

    private fun navigateToHome() =
        L.d("SignInActivity", "Start home activity depending on the operator role").apply {
            // The view model updates its navigation data first, so the HomeData built next carries
            // the updated value.
            viewModel.updateNavigationData(this@SignInActivity)
            startActivity(
                HomeActivity.newIntent(
                    this@SignInActivity,
                    HomeData(viewModel.externalNavigationData)
                )
            )
            // Clears this activity and the rest of its task affinity, so back from home does not
            // return to sign-in.
            finishAffinity()
        }

    override fun termsAndConditionsFinished(accepted: Boolean) {
        if (accepted) {
            // Accepting moves forward and declining moves back, both through the view model, which
            // then emits the next transition.
            viewModel.nextScreen()
        } else {
            viewModel.previousScreen()
        }
    }

    private fun changeDeepLink(deepLink: ExternalNavigationData?) {
        viewModel.externalNavigationData = deepLink
        deepLink?.let { data ->
            L.d("External Data [Pending DeepLink Intent]: ${data.component1()}")
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            externalNavigationData: ExternalNavigationData? = null,
            skipTerms: Boolean = false
        ) =
            Intent(
                context,
                SignInActivity::class.java
            ).apply {
                // The cast picks the Parcelable overload of putExtra and allows null, which
                // onCreate reads back through getParcelableExtra.
                putExtra(EXTRA_DEEP_LINK, externalNavigationData as Parcelable?)
                putExtra(EXTRA_SKIP_TERMS, skipTerms)
            }
    }

    override fun showOfflineModeToast(message: TextResource, actionText: TextResource) {
        // Shows an information toast with a no-op action callback and the duration value 2000.
        binding.actionToast.show(
            ToastView.Type.Information(
                message,
                actionText,
                {}
            ),
            2000
        )
    }
}
