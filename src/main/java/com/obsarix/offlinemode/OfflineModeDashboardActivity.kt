/*
 * Hosts a SliderFragment built from the view model's pages and reacts to the view model's actions
 * when the slider is finished or left. The dashboard type is resolved lazily by
 * OfflineModeTypeResolver. It sets both the last button's label and whether offline mode is
 * switched on before closing. The result code tells the caller whether the user went through to
 * the end (RESULT_OK) or left (RESULT_CANCELED). Both paths close with the same slide-down
 * animation.
 */
package com.obsarix.offlinemode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.shared.sliderviewpager.SliderFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.TypeQualifier

/**
 * Explains offline mode (sending the app's requests by SMS when there is no internet) page by
 * page. Opened to enable it, its last page turns offline mode on; opened for information, it only
 * closes.
 */
class OfflineModeDashboardActivity : BaseActivity() {

    /**
     * Created on first use without locking; it is only read from the activity's own callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFragmentContainerBinding.inflate(layoutInflater) }

    /**
     * Resolved once, on first read. A null type behaves like ABOUT_INFORMATION in both the button
     * label and onAction.
     */
    private val offlineModeType: OfflineModeType? by lazy(OfflineModeTypeResolver(this, true, this))

    private lateinit var viewModel: OfflineModeDashboardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The view model comes from the Koin factory qualified by OfflineModeDashboardViewModel.
        // It is stored under NAVIGABLE_VIEW_MODEL_KEY, so any lookup on this activity with that
        // key and class shares this instance.
        viewModel = ViewModelProvider(
            this,
            getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(OfflineModeDashboardViewModel::class))
        )[NavigableViewModel.NAVIGABLE_VIEW_MODEL_KEY, OfflineModeDashboardViewModel::class.java]

        // Observed on every creation, so actions keep arriving after recreation as well.
        nonNullObserve(viewModel.action, ::onAction)

        // Only on a fresh start: after recreation the fragment manager restores the slider, and
        // replacing it would lose the restored page.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    SliderFragment.newInstance(
                        SliderFragment.SliderData(
                            title = TextResource(R.string.homeProfile_action_offlineMode),
                            pages = viewModel.getSliderData(),
                            analyticsScreen = AnalyticsScreen.OfflineModeDashboard,
                            buttonText = if (offlineModeType == OfflineModeType.ENABLE_OFFLINE_MODE) {
                                // In enable mode the last button confirms turning offline mode on;
                                // every other case shows a plain continue.
                                TextResource(R.string.offlineMode_still_activate_offline_mode)
                            } else {
                                TextResource(R.string.common_continue)
                            },
                            showAsModal = intent.getBooleanExtra(EXTRA_SHOW_AS_MODAL, true)
                        )
                    )
                )
                .commit()
        }

        ShakeToReportDelegate(this, lifecycle)
    }

    private fun onAction(action: OfflineModeDashboardViewModel.OfflineModeActions) {
        when (action) {
            // The slider's final button: offline mode is switched on only in enable mode, while
            // the result is OK in both modes.
            OfflineModeDashboardViewModel.OfflineModeActions.EXECUTE_REQUEST -> {
                if (offlineModeType == OfflineModeType.ENABLE_OFFLINE_MODE) {
                    viewModel.enableOfflineMode()
                }
                setResult(RESULT_OK)
                close()
            }
            // Leaving early reports RESULT_CANCELED, and offline mode is never switched on.
            OfflineModeDashboardViewModel.OfflineModeActions.EXIT -> {
                setResult(RESULT_CANCELED)
                close()
            }
        }
    }

    private fun close() {
        finish()
        // Called right after finish, so this pair replaces the default transition: no animation
        // for the screen underneath, and a slide down for this one.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    /**
     * Why the dashboard is opened.
     */
    @Parcelize
    enum class OfflineModeType : Parcelable {
        /** To explain offline mode only. */
        ABOUT_INFORMATION,

        /** To turn offline mode on at the end. */
        ENABLE_OFFLINE_MODE
    }

    companion object {
        private const val EXTRA_OFFLINE_MODE_TYPE = "offline_mode_type_key"
        private const val EXTRA_SHOW_AS_MODAL = "offline_mode_show_as_modal_key"

        /**
         * By default the dashboard opens to enable offline mode, shown as a modal. The enum is
         * cast to Parcelable so the Parcelable overload of putExtra is chosen.
         */
        fun newIntent(
            context: Context,
            offlineModeType: OfflineModeType = OfflineModeType.ENABLE_OFFLINE_MODE,
            showAsModal: Boolean = true
        ): Intent = Intent(context, OfflineModeDashboardActivity::class.java)
            .putExtra(EXTRA_OFFLINE_MODE_TYPE, offlineModeType as Parcelable)
            .putExtra(EXTRA_SHOW_AS_MODAL, showAsModal)
    }
}
