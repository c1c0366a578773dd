/*
 * Shows the mini apps of one discovery category in a modal fragment container. createIntent stores
 * the category as an intent extra, and the lazy category property reads it back when onCreate
 * first builds the listing fragment. The system back press and the fragment's back callback both
 * call finish, which is overridden to slide the screen down.
 */
package com.obsarix.miniapps.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.miniapps.model.IMiniAppsActions
import com.obsarix.miniapps.model.objects.DiscoveryCategory
import com.obsarix.miniapps.model.objects.MiniAppListingFlow
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.extensions.showFragment
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

class MiniAppsListingActivity : BaseActivity(), IMiniAppsActions {

    companion object {
        /**
         * The extra key must match the one read in the category property, or the listing falls
         * into the missing-category path.
         */
        fun createIntent(context: Context, category: DiscoveryCategory): Intent {
            return Intent(context, MiniAppsListingActivity::class.java)
                .putExtra("mini_apps_category", category)
        }
    }

    // Falls back to an empty category, logs the missing extra and shows the generic error screen
    private val category: DiscoveryCategory by lazy {
        var value = intent.getParcelableExtra<DiscoveryCategory>("mini_apps_category")
        if (value == null) {
            value = DiscoveryCategory("", "", "", null, null)
            inject<RemoteLogger>().value
                .remoteLogMessage("Found null value of type [${DiscoveryCategory::class.java}]")
            L.e("Found null value of type [${DiscoveryCategory::class.java}]")
            // Finishing here does not stop the caller: the empty category is still returned, so
            // onCreate builds the fragment while the activity closes.
            finish()
            startActivity(
                GeneralErrorActivity.newInstance(
                    this,
                    TextResource(R.string.common_error_generic),
                    isModal = true
                )
            )
            overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }
        value
    }

    /**
     * NONE skips locking, since the binding is first read in onCreate on the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        supportFragmentManager.showFragment(
            null,
            ScreenDirection.MODAL,
            MiniAppsListingFragment.newInstance(MiniAppListingFlow.CategoriesFlow(category)),
            "MiniAppsListingFragment"
        )
    }

    /**
     * Skips super, so no fragment back stack is popped and one back press closes the whole screen.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun finish() {
        super.finish()
        // Exit animation for every path through finish, mirroring a slide-up entry.
        overridePendingTransition(com.ixvoza.mpesa.sharedui.R.anim.no_anim, com.ixvoza.mpesa.sharedui.R.anim.slide_down)
    }

    //region Interfaces
    override fun onMiniAppsCategoriesBackClicked() {
        finish()
    }
    //endregion
}
