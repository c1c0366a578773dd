/*
 * Shows the manage-vehicles list screen in a fragment container and passes it the initiation type
 * read from the launching intent. createIntent stores that type as a Parcelable extra, and
 * readInitiationType reads it back, falling back to MANUAL. finish uses the same type to pick the
 * exit animation. Toast requests from IToastEvent go to the binding's secondary toast view.
 */
package com.obsarix.transactions.payfuel.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.obsarix.home.ui.IToastEvent
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import kotlin.LazyThreadSafetyMode

internal class ManageVehiclesActivity : BaseActivity(), IToastEvent {
    private val binding: ActivityFragmentContainerBinding by lazy(
        LazyThreadSafetyMode.NONE,
    ) {
        ActivityFragmentContainerBinding.inflate(
            layoutInflater,
        )
    }
    /**
     * Lazy, so the intent is read only once the activity has one, not while the object is being
     * built.
     */
    private val initiationType: InitiationType by lazy { readInitiationType(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(this.binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)

        // show manage vehicles list screen
        showManageVehiclesList()
    }

    private fun showManageVehiclesList() {
        supportFragmentManager.showFragment(
            direction = ScreenDirection.NONE,
            screenTag = "",
            nextFragment = ManageVehiclesListFragment.newInstance(initiationType = initiationType),
            addModalToStack = false,
        )
    }

    override fun finish() {
        // overridePendingTransition is called after super.finish so it sets this activity's
        // closing animation.
        super.finish()
        // Announcement and app-link entries slide down on exit, and every other type slides out to
        // the left.
        if (isAnnouncementOrAppLink()){
            overridePendingTransition(
                R.anim.no_anim,
                R.anim.slide_down,
            )
        }else {
            overridePendingTransition(
                R.anim.no_anim,
                R.anim.anim_out_left,
            )
        }
    }

    private fun isAnnouncementOrAppLink() =
        initiationType == InitiationType.ANNOUNCEMENT ||
            initiationType == InitiationType.APP_LINK

    override fun onShowToast(
        type: ToastView.Type,
        delay: Long?,
    ) {
        binding.secondaryToast.show(type = type, delay = delay)
    }

    override fun hideToast() {
        binding.secondaryToast.hide()
    }

    companion object {
        private const val INITIATION_TYPE = "INITIATION_TYPE"

        fun createIntent(
            context: Context,
            initiationType: InitiationType = InitiationType.MANUAL,
        ): Intent = Intent(context, ManageVehiclesActivity::class.java)
            .putExtra(
                INITIATION_TYPE,
                initiationType as Parcelable,
            )

        private fun readInitiationType(activity: ManageVehiclesActivity): InitiationType =
            if (Build.VERSION.SDK_INT < 33) {
                activity.intent.getParcelableExtra(INITIATION_TYPE)
            } else {
                activity.intent.getParcelableExtra(
                    INITIATION_TYPE,
                    InitiationType::class.java,
                )
            } ?: InitiationType.MANUAL
    }
}
