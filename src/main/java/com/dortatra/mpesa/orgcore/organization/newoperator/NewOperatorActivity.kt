/*
 * Runs the create-operator flow in one fragment container, with a Koin-built view model deciding
 * which screen comes next. The activity builds that view model from the child store short code in
 * its intent and from language-picker parameters. It then observes screenTransition and turns each
 * emitted screen into a fragment transaction, a launch of the PIN validation activity, or a finish
 * with a result. Back presses and the validation result both go to the view model, which answers
 * by emitting the next screen.
 */
package com.dortatra.mpesa.orgcore.organization.newoperator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.animate
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

class NewOperatorActivity : BaseActivity() {

    companion object {
        const val EXTRA_CHILD_STORE_SHORT_CODE = "EXTRA_CHILD_STORE_SHORT_CODE"

        /**
         * A null short code is still stored as an extra, and childStoreShortCode later reads it
         * back as an empty string.
         */
        fun createIntent(context: Context, childStoreShortCode: String? = null): Intent {
            return Intent(
                context,
                NewOperatorActivity::class.java
            ).putExtra(
                EXTRA_CHILD_STORE_SHORT_CODE,
                childStoreShortCode,
            )
        }
    }

    private lateinit var navigatableViewModel: NewOperatorViewModel

    // region Koin integration
    private val childStoreShortCode by lazy {
        // Falls back to an empty string when the extra is absent, so the Koin parameter is never
        // null.
        intent.getStringExtra(EXTRA_CHILD_STORE_SHORT_CODE) ?: ""
    }
    // endregion

    // region Activity result
    private val validateTransactionActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        onValidateTransactionActivityResult(result)
    }
    // endregion

    private var currentFeatureCode = ""

    /**
     * NONE skips synchronization, since the binding is only touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    // region Activity lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to binding inflates the layout here, before any delegate below reads
        // binding.actionToast.
        setContentView(binding.root)

        AndroidUtils.setWhiteStatusBar(this)

        // The fixed key makes the provider return the stored instance after recreation, so the
        // Koin factory only runs when no view model exists under that key.
        navigatableViewModel = ViewModelProvider(this, getKoinFactory())
            .get("NAVIGABLE_VIEW_MODEL", NewOperatorViewModel::class.java)
        // init runs on every onCreate, including after recreation with a retained view model.
        navigatableViewModel.init()

        observe(navigatableViewModel.screenTransition, ::changeScreen)

        SessionStateDelegate(this)

        NetworkConnectionDelegate(binding.actionToast, this, this)

        ShakeToReportDelegate(this, lifecycle)
    }

    override fun finish() {
        super.finish()
        // Plays the slide-down exit animation with no enter animation for the activity being
        // revealed.
        overridePendingTransition(0, R.anim.slide_down)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // super is never called, so the system default back behaviour does not run, and leaving
        // happens only through a close screen emitted by the view model.
        navigatableViewModel.previousScreen()
    }

    override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(baseContext)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }
    // endregion

    // region Utility methods
    private val languageParams by lazy {
        // The lazy value is first built when getKoinFactory's parameter lambda is evaluated.
        val title = getString(R.string.choose_language_title)
        NewOperatorViewModel.LanguageSelectorParams(
            title = title,
            titleColor = R.color.primary_text_color,
            selectedItemTextColor = R.color.selected_language_color,
        )
    }

    private fun getKoinFactory(): ViewModelProvider.Factory {
        // The parameters go in a fixed order, short code first and then the language params, which
        // the view model definition must match.
        return getKoinScope().get(
            qualifier = TypeQualifier(NewOperatorViewModel::class),
            parameters = { parametersOf(childStoreShortCode, languageParams) },
        )
    }
    // endregion

    // region Screen control
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun changeScreen(nextScreenData: Pair<ScreenInformation<NewOperatorViewModel.NewOperatorScreen>, ConfirmInfoAction?>?) {
        // Null emissions are ignored.
        val screenData = nextScreenData ?: return
        val screenInfo = screenData.first
        L.d("changeScreen moving to ${screenInfo.screen} going forward ${screenInfo.direction}")

        // Only Input and Confirm yield a fragment, and every other branch returns early, so it
        // skips the transaction and leaves currentFeatureCode unchanged.
        val screen: Fragment = when (val screen = screenInfo.screen) {
            is NewOperatorViewModel.NewOperatorScreen.Input ->
                NewOperatorInputFragment.newInstance(screen.newOperatorInputFragmentParameters)

            NewOperatorViewModel.NewOperatorScreen.Confirm ->
                ConfirmTransactionFragment.newInstance(
                    ConfirmTransactionFragment.ConfirmationData(
                        screen = AnalyticsScreen.CreateOperator.Confirmation,
                    ),
                )

            is NewOperatorViewModel.NewOperatorScreen.Pin -> {
                // The result of the PIN step arrives in onValidateTransactionActivityResult.
                validateTransactionActivityLauncher.launch(
                    ValidateTransactionActivity.createIntent(this, screen.transactionData),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.slide_up,
                        R.anim.no_anim,
                    ),
                )
                return
            }

            NewOperatorViewModel.NewOperatorScreen.CloseCanceled -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
                return
            }

            NewOperatorViewModel.NewOperatorScreen.CloseSuccessfully -> {
                setResult(Activity.RESULT_OK)
                finish()
                return
            }

            NewOperatorViewModel.NewOperatorScreen.Close -> {
                // No result is set, so the caller receives the Android default of RESULT_CANCELED.
                finish()
                return
            }
        }
        // A screen whose name is X gets the tag create_operator_X, which is how a later backward
        // move finds it again.
        val fragmentTag = "create_operator_${screenInfo.screen.name}"
        // currentFeatureCode starts empty, so on the first transition no fragment has this tag and
        // nothing is hidden.
        val currentFragmentTag = "create_operator_$currentFeatureCode"
        supportFragmentManager.beginTransaction()
            .animate(screenInfo.direction)
            .apply {
                supportFragmentManager.findFragmentByTag(currentFragmentTag)?.let {
                    // The outgoing fragment is hidden, not removed, so its state survives for
                    // backward navigation.
                    hide(it)
                }
                if (screenInfo.direction == ScreenDirection.FORWARD) {
                    add(R.id.container, screen, fragmentTag)
                } else {
                    // Going back reuses the fragment already stored under the tag and discards the
                    // freshly built one, unless none exists yet.
                    val existingFragment = supportFragmentManager.findFragmentByTag(fragmentTag)
                    if (existingFragment == null) {
                        add(R.id.container, screen, fragmentTag)
                    } else {
                        show(existingFragment)
                        // The ConfirmInfoAction reaches only a reshown NewOperatorInputFragment,
                        // and other fragment types ignore it.
                        nextScreenData.second?.let {
                            (existingFragment as? NewOperatorInputFragment)?.setSelection(it)
                        }
                    }
                }
                L.d("Substituting fragment with success")
            }
            .commit()
        // Recorded so the next transition knows which tag to hide.
        currentFeatureCode = screenInfo.screen.name
    }

    private fun onValidateTransactionActivityResult(result: ActivityResult) {
        // Only the result code is forwarded, and any data intent in the result is dropped.
        navigatableViewModel.onValidateTransactionActivityResult(result.resultCode)
    }
    // endregion
}
