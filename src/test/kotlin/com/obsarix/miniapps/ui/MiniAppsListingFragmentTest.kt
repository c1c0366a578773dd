package com.obsarix.miniapps.ui

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.ixvoza.mpesa.sharedui.R
import com.obsarix.commons.TextResource
import com.obsarix.miniapps.MiniAppHeaderInfo
import com.obsarix.miniapps.model.IMiniAppsActions
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Mini apps listing: the header the view model asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MiniAppsListingFragmentTest {

    internal class HostActivity : AppCompatActivity(), IMiniAppsActions {
        override fun onMiniAppsCategoriesBackClicked() = Unit
    }

    /** The listing's own setup needs its view model from Koin; only the header is looked at here. */
    internal class HeaderOnlyFragment : MiniAppsListingFragment() {
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) = Unit
    }

    @Test
    fun textHeaderShowsTheTitleAndHidesTheIcon() {
        val controller = Robolectric.buildActivity(HostActivity::class.java)
        controller.get().setTheme(R.style.Theme_BaseOrg)
        // Started, not resumed: onResume would ask the view model.
        val activity = controller.create().start().get()
        val fragment = HeaderOnlyFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.setHeader(MiniAppHeaderInfo.TextHeader(TextResource("Mini apps")))

        assertTrue(fragment.binding.title.isVisible)
        assertFalse(fragment.binding.headerIcon.isVisible)
    }
}
