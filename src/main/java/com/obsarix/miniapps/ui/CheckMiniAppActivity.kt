/*
 * Shows a loading screen while mini apps sync, then either opens the requested mini app or shows
 * an error screen, and closes itself in both cases. The launch intent carries a mini app id, which
 * is passed to the view model as a parameter, and an optional click source. The activity observes
 * three view-model streams. Sync states drive the loading view and are reported back to the view
 * model as success or error. A checked mini app or an error text then ends the activity.
 */
package com.obsarix.miniapps.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.miniapps.AbstractMiniAppsSDKWrapper
import com.obsarix.miniapps.model.MiniAppFrom
import com.obsarix.miniapps.model.MiniAppsSyncState
import com.obsarix.miniapps.model.objects.MiniApp
import com.obsarix.miniapps.viewmodels.CheckMiniAppViewModel
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setSingleClickListener
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityCheckMiniAppBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CheckMiniAppActivity : BaseActivity() {

    private val appWrapper by inject<AbstractMiniAppsSDKWrapper>()

    private val viewModel by viewModel<CheckMiniAppViewModel> {
        // If the intent has no id extra, null is passed through to the view model.
        parametersOf(intent.getStringExtra(MINI_APP_ID_KEY))
    }

    /**
     * API 33 added a typed getParcelableExtra. Older versions use the untyped overload and a
     * nullable cast, so a missing extra yields null.
     */
    private val miniAppFrom = lazy {
        if (Build.VERSION.SDK_INT < 33) {
            intent.getParcelableExtra<Parcelable>(MINI_APP_CLICK_FROM_KEY) as MiniAppFrom?
        } else {
            intent.getParcelableExtra(MINI_APP_CLICK_FROM_KEY, MiniAppFrom::class.java)
        }
    }

    /**
     * Inflated on first access in onCreate, so setContentView gets the same root the callbacks
     * later change.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCheckMiniAppBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        binding.closeButton.setSingleClickListener {
            finish()
        }

        nonNullObserve(viewModel.syncState) { onSyncState(it) }
        nonNullObserve(viewModel.checkedMiniApp) { onCheckedMiniApp(it) }
        nonNullObserve(viewModel.showError) { showErrorAndFinish(it) }
    }

    private fun onSyncState(syncState: MiniAppsSyncState) {
        L.v("SyncState: $syncState")
        when (syncState) {
            MiniAppsSyncState.ERROR -> {
                binding.loadingContainer.visibility = View.GONE
                viewModel.miniAppsSyncStateError()
            }

            MiniAppsSyncState.SUCCESS -> {
                binding.loadingContainer.visibility = View.GONE
                viewModel.miniAppsSyncStateSuccess()
            }

            MiniAppsSyncState.LOADING -> {
                binding.loadingContainer.visibility = View.VISIBLE
                // Nothing here stops the animation. The other states only hide its container.
                binding.loadingAnimation.playAnimation()
            }

            // A signing failure takes the same path as ERROR, with no separate message chosen
            // here.
            MiniAppsSyncState.INVALID_APP_SIGNING -> {
                binding.loadingContainer.visibility = View.GONE
                viewModel.miniAppsSyncStateError()
            }
        }
    }

    private fun onCheckedMiniApp(miniApp: MiniApp) {
        appWrapper.openMiniApp(
            context = this,
            miniAppId = miniApp.antId,
            miniAppName = miniApp.name,
            from = miniAppFrom.value
        )
        // Finishing after the launch means Back does not return to this loading screen.
        finish()
    }

    private fun showErrorAndFinish(error: TextResource) {
        startActivity(
            GeneralErrorActivity.newInstance(
                context = this,
                description = error
            )
        )
        // Must follow startActivity: the error screen slides up while this one leaves with no
        // animation.
        overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        finish()
    }

    companion object {
        private const val MINI_APP_ID_KEY = "mini_app_id_key"
        private const val MINI_APP_CLICK_FROM_KEY = "mini_app_click_from"

        fun createIntent(
            context: Context,
            miniAppID: String,
            from: MiniAppFrom? = null
        ): Intent {
            return Intent(context, CheckMiniAppActivity::class.java).apply {
                putExtra(MINI_APP_ID_KEY, miniAppID)
                // The safe cast selects the Parcelable overload of putExtra. A null source stores
                // a null extra, which the lazy reader returns as null.
                putExtra(MINI_APP_CLICK_FROM_KEY, from as? Parcelable)
            }
        }
    }

    /**
     * Tells BaseActivity that this screen is not an authenticated activity.
     */
    override fun isAuthenticatedActivity(): Boolean = false
}
