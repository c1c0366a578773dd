/*
 * Hosts the FAQ screens in one fragment container. onCreate places the first FAQ fragment, and
 * fragments requested later through the container interface replace it and go onto the back stack.
 * Back presses unwind that stack one entry at a time before the activity closes with a downward
 * slide.
 */
package com.obsarix.faqs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obsarix.faqs.ui.FaqsFragment
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.extensions.animate
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.ixvoza.mpesa.sharedui.R
import org.koin.android.ext.android.inject

class FaqsActivity : BaseActivity(), FaqsFragment.FaqsFragmentContainer {

    private val activityProvider: ActivityProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        AndroidUtils.setWhiteStatusBar(this)
        SessionStateDelegate(this)
        ShakeToReportDelegate(this, lifecycle)
        supportFragmentManager.showFragment(
            null,
            ScreenDirection.MODAL,
            activityProvider.getFaqsFragment(true)
        )
    }

    override fun onBackPressed() {
        // popBackStackImmediate returns true only when an entry was popped, so each press removes
        // one pushed fragment before the activity itself finishes.
        if (supportFragmentManager.popBackStackImmediate()) return
        finish()
        // Replaces the default exit transition with a downward slide while the activity's own view
        // stays still.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    override fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
                .animate(ScreenDirection.FORWARD)
                .replace(R.id.container, fragment)
                .addToBackStack("BACKSTACK_TAG")
                .commit()
    }

    override fun setCanPopBackStack(canPopBackStack: Boolean) {
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, FaqsActivity::class.java)
        }
    }
}
