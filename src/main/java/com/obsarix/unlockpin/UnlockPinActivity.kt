/*
 * Shows one PIN-unlock step at a time in a single container, replacing the fragment whenever the
 * view model's screenTransition emits, and ends with RESULT_OK once pinUnlocked turns true. A
 * transition that arrives after the fragment manager has saved its state is parked in
 * pendingScreen and shown after onResumeFragments, because committing a transaction at that point
 * throws IllegalStateException. The binding, arguments, view model and error observer are built
 * lazily by helper objects; the view model and error observer helpers call back into
 * provideParameters and provideExtraParameters. Back presses never pop fragments; they ask the
 * view model for the previous step.
 */
package com.obsarix.unlockpin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.session.SessionArguments
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.unlockpin.viewmodel.UnlockPinViewModel
import com.obsarix.unlockpin.viewmodel.UnlockPinViewModel.UnlockPinScreen
import com.pelravik.mpesa.analytics.AnalyticsScreen
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Unlocks a PIN blocked after too many wrong tries: the locked screen ([UnlockPinFragment]), the
 * validation of the operator's data ([EnterNumberFragment], the view model being its container)
 * and the support screen when validation is no longer possible. Ends with an OK result once the
 * PIN is unlocked.
 */
class UnlockPinActivity : BaseActivity() {

    private val binding: ViewBinding by lazy(LazyThreadSafetyMode.NONE, UnlockPinActivityBindingProvider(this))

    private val sessionArguments: SessionArguments? by lazy(LazyThreadSafetyMode.NONE, UnlockPinActivityArguments(this))

    /**
     * An absent extra reads as false; the flag only changes how UnlockPinFragment is created for
     * the locked and support steps.
     */
    private val bySmartKey: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        intent.getBooleanExtra(EXTRA_BY_SMART_KEY, false)
    }

    private val viewModel: UnlockPinViewModel by lazy(LazyThreadSafetyMode.NONE) {
        UnlockPinActivityViewModelProvider(this, null, null) { provideParameters() }.invoke() as UnlockPinViewModel
    }

    /**
     * May be null; onCreate then leaves errorState unobserved.
     */
    private val errorObserver: CommonErrorHandlingObserver? by lazy(
        LazyThreadSafetyMode.NONE,
        UnlockPinActivityErrorObserverProvider(this, null) { provideExtraParameters() }
    )

    /**
     * Created on the first request to show loading and reused afterwards; onDestroy dismisses it
     * so its window does not outlive the activity.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    /** The step waiting for the screen to be resumed before it is shown. */
    private var pendingScreen: ScreenInformation<UnlockPinScreen>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        (binding.root.findViewById<ToastView>(R.id.actionToast))?.let { NetworkConnectionDelegate(it, this, this) }

        // screenTransition starts at PIN_LOCKED with direction NONE, so the first fragment comes
        // from the view model and is committed without a custom animation.
        nonNullObserve(viewModel.screenTransition, ::onScreenTransition)
        observe(viewModel.showFullLoading, ::showLoading)
        nonNullObserve(viewModel.pinUnlocked) { unlocked ->
            if (unlocked) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        errorObserver?.let { observe(viewModel.errorState, it) }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // A step that arrived while the fragments could not be changed is shown now.
        if (evaluateCondition()) binding.root.post(UnlockPinActivityRunnable(this))
    }

    override fun onBackPressed() {
        // super is not called, so the system never finishes the activity on its own. From
        // VALIDATE_YOB the view model goes back to PIN_LOCKED; from any other step it posts CLOSE,
        // which finishes the activity in showScreen.
        viewModel.previousScreen()
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    private fun onScreenTransition(screenInformation: ScreenInformation<UnlockPinScreen>) {
        // Committing now would throw, so the step is stored instead; a later transition overwrites
        // it, leaving only the newest step to be shown on resume.
        if (supportFragmentManager.isStateSaved) {
            pendingScreen = screenInformation
            return
        }
        showScreen(screenInformation)
    }

    private fun showScreen(screenInformation: ScreenInformation<UnlockPinScreen>) {
        val fragment: Fragment = when (screenInformation.screen) {
            UnlockPinScreen.PIN_LOCKED -> UnlockPinFragment.newInstance(canRetry = true, bySmartKeyLocked = bySmartKey)
            // The validation step reuses the generic number entry with a length of four, enough
            // for a year such as 1985, and passes VIEW_MODEL_KEY.
            UnlockPinScreen.VALIDATE_YOB -> EnterNumberFragment.newInstance(
                EnterNumberFragment.NumberData(
                    maxLength = YEAR_OF_BIRTH_LENGTH,
                    analyticsScreen = AnalyticsScreen.UnlockPin
                ),
                VIEW_MODEL_KEY
            )
            UnlockPinScreen.SUPPORT -> UnlockPinFragment.newInstance(canRetry = false, bySmartKeyLocked = bySmartKey)
            // CLOSE returns before a transaction is begun, so nothing is committed into the
            // finishing activity.
            UnlockPinScreen.CLOSE -> {
                finish()
                return
            }
        }
        val transaction = supportFragmentManager.beginTransaction()
        // NONE and any other direction take the else branch and commit without animation.
        when (screenInformation.direction) {
            ScreenDirection.FORWARD -> transaction.setCustomAnimations(R.anim.anim_in_left, R.anim.anim_out_right)
            ScreenDirection.BACK -> transaction.setCustomAnimations(R.anim.anim_in_right, R.anim.anim_out_left)
            ScreenDirection.MODAL -> transaction.setCustomAnimations(R.anim.slide_up, R.anim.no_anim)
            else -> Unit
        }
        // replace drops the previous step and nothing goes on the back stack, so back navigation
        // rests entirely on the view model.
        transaction.replace(R.id.container, fragment).commit()
    }

    private fun showLoading(show: Boolean?) {
        if (show == true) {
            // Reusing one dialog and checking isShowing means repeated true values never open a
            // second window.
            val dialog = loadingDialog ?: FullscreenLoadingDialog(this, lifecycle).also { loadingDialog = it }
            if (!dialog.isShowing) dialog.show()
        } else {
            loadingDialog?.takeIf { it.isShowing }?.dismiss()
        }
    }

    /** The session of the operator whose PIN is unlocked, from the screen's extras. */
    fun provideSessionArguments(): SessionArguments? =
        intent.getParcelableExtra(EXTRA_SESSION_ARGUMENTS)

    /** The view model gets the session of the operator (organisation flavour). */
    fun provideParameters(): ParametersHolder =
        parametersOf(sessionArguments as? SessionArguments.Org)

    /** The error observer gets this screen, what ends the session, and the session. */
    fun provideExtraParameters(): ParametersHolder =
        parametersOf(this, { _: Any? -> finish() }, sessionArguments)

    /** Whether a step is waiting to be shown. */
    fun evaluateCondition(): Boolean = pendingScreen != null

    /** Shows the step that waited for the screen. */
    fun runPendingAction() {
        val screen = pendingScreen ?: return
        // Cleared before showScreen so the same step is not shown again on the next resume.
        pendingScreen = null
        showScreen(screen)
    }

    /**
     * Every way out, including CLOSE, the OK result and the error observer's finish lambda, passes
     * through here and gets the slide-down exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    companion object {
        private const val EXTRA_SESSION_ARGUMENTS = "EXTRA_SESSION_ARGUMENTS"
        private const val EXTRA_BY_SMART_KEY = "EXTRA_BY_SMART_KEY"
        private const val YEAR_OF_BIRTH_LENGTH = 4

        /** The key Koin stores the view model under in this screen, which the steps look up. */
        private val VIEW_MODEL_KEY =
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + UnlockPinViewModel::class.java.canonicalName

        fun newInstance(context: Context, sessionArguments: SessionArguments?, bySmartKey: Boolean): Intent =
            Intent(context, UnlockPinActivity::class.java).apply {
                putExtra(EXTRA_SESSION_ARGUMENTS, sessionArguments)
                putExtra(EXTRA_BY_SMART_KEY, bySmartKey)
            }
    }
}
