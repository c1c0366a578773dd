package com.pelravik.mpesa.orgapp.home

import android.app.Application
import com.obsarix.home.miniapps.HomeMiniAppsServicesAdapter
import com.obsarix.miniapps.model.objects.MiniApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home screen: the mini apps' services list goes to the adapter that the services grid shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EtOrgHomeFragmentTest {

    @Test
    fun miniAppServicesListFillsTheServicesAdapter() {
        val fragment = EtOrgHomeFragment.newInstance()
        val adapter = HomeMiniAppsServicesAdapter {}
        // As setupMiniApps does when the view is created.
        EtOrgHomeFragment::class.java.getDeclaredField("servicesAdapter").apply { isAccessible = true }
            .set(fragment, adapter)
        val list = listOf(MiniApp(id = "1", antId = "water", name = "Water", category = "Utilities"))

        EtOrgHomeFragment::class.java.getDeclaredMethod("onMiniAppServicesList", List::class.java)
            .apply { isAccessible = true }.invoke(fragment, list)

        assertEquals(list, adapter.currentList)
    }
}
