/*
 * Hosts the profile-picture step as a single fragment and decides where the user goes when that
 * step ends. newIntent packs display options and an optional deep-link payload into the intent.
 * onCreate reads both, sets up the window and adds ProfilePictureFragment on first creation only,
 * while the deep-link payload is carried across recreation through onSaveInstanceState. Back
 * presses and activity results are passed to the hosted fragment, and finishWithResult either
 * hands the result code back to the caller or opens the home screen, depending on
 * overrideNavigation.
 */
package com.obsarix.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import com.obsarix.externalnavigationdata.ExternalNavigationData
import com.obsarix.home.model.HomeData
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.report.ShakeToReportDelegate
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject

class ProfilePictureActivity : BaseActivity() {

    override fun isAuthenticatedActivity() = false

    /**
     * Options carried in the intent. All but overrideNavigation are handed to the fragment, while
     * overrideNavigation chooses between returning a result and going home in finishWithResult.
     */
    @Parcelize
    data class ProfilePictureData(
        val hideBackButton: Boolean,
        val title: Int,
        val showSkip: Boolean = true,
        val overrideNavigation: Boolean = false,
        val showAsModal: Boolean = false,
        val openGalleryDirectly: Boolean = false
    ) : Parcelable

    private val data: ProfilePictureData by lazy {
        // Lazy, so the intent is read on first use. The !! throws if the activity was started
        // without PARAM_DATA, which newIntent always supplies.
        intent.getParcelableExtra<ProfilePictureData>(PARAM_DATA)!!
    }

    /**
     * Deep-link payload that is later handed to HomeData. It is kept in a field so
     * onSaveInstanceState can store it.
     */
    private var externalNavigationData: ExternalNavigationData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_profile_picture)

        when {
            // API 33 and later use the typed getter; older releases fall back to the deprecated
            // untyped overload.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                intent.getParcelableExtra(
                    DEEPLINK_EXTRA,
                    ExternalNavigationData::class.java
                )

            else ->
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<ExternalNavigationData>(DEEPLINK_EXTRA)
        }.also { pendingDeepLink ->
            externalNavigationData = pendingDeepLink
            pendingDeepLink?.let {
                L.d("External Data [Pending DeepLink Intent]: ${it.component1()}")
            }
        }

        window?.let {
            AndroidUtils.setFullScreenActivity(it)
            it.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )
        }

        // The fragment manager restores the fragment after recreation, so replacing it here only
        // on first creation avoids building a second, fresh instance.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.fragmentContainer,
                    ProfilePictureFragment.newInstance(
                        ProfilePictureFragment.ProfilePictureFragmentData(
                            data.hideBackButton, data.title,
                            data.showSkip, data.showAsModal,
                            data.openGalleryDirectly
                        )
                    )
                )
                .commit()
        } else {
            // After recreation, the value saved in onSaveInstanceState replaces the one just read
            // from the intent.
            externalNavigationData = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    savedInstanceState.getParcelable(
                        DEEPLINK_EXTRA, ExternalNavigationData::class.java
                    )

                else -> @Suppress("DEPRECATION")
                savedInstanceState.getParcelable(DEEPLINK_EXTRA)
            }
        }

        SessionStateDelegate(this)
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onBackPressed() {
        when (val fragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer)) {
            is ProfilePictureFragment -> {
                // A false return means the fragment did not handle the press, so the activity ends
                // with RESULT_FIRST_USER. Any other fragment in the container leaves the press
                // unhandled, since super is not called.
                if (!fragment.backPressed()) {
                    finishWithResult(Activity.RESULT_FIRST_USER)
                }
            }
        }
    }

    companion object {
        private const val PARAM_DATA = "param_data"
        private const val DEEPLINK_EXTRA = "DeepLinkExtra"
        fun newIntent(context: Context, data: ProfilePictureData, externalNavigationData: ExternalNavigationData? = null) =
            Intent(context, ProfilePictureActivity::class.java)
                .putExtra(PARAM_DATA, data)
                .putExtra(DEEPLINK_EXTRA, externalNavigationData)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment in the manager receives the result, not only the one that started the
        // request.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * For example, RESULT_OK with overrideNavigation false records the skip, starts home with the
     * deep link, then calls finishAffinity. With overrideNavigation true, RESULT_OK is returned to
     * the caller and the activity slides down.
     */
    fun finishWithResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            // Injected lazily and resolved only on the RESULT_OK path.
            val sessionRepository: AbstractSessionRepository by inject()
            val activityProvider: ActivityProvider by inject()

            sessionRepository.profilePictureSkipped()

            if (!data.overrideNavigation) {
                startActivity(
                    activityProvider.getHomeIntent(
                        this,
                        HomeData(externalNavigationData)
                    )
                )
            }
        }

        if (data.overrideNavigation) {
            setResult(resultCode)
            finish()
            // Called after finish so that it sets the exit animation.
            overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
        } else {
            finishAffinity()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(DEEPLINK_EXTRA, externalNavigationData)
    }
}
