/*
 * Builds a real DateHelper over the app's configuration and an English locale, then checks the
 * schedule line for daily and weekly entries and the fallbacks for monthly or unreadable times.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements

import android.app.Application
import com.obsarix.commons.StringProvider
import com.obsarix.commons.TextResource
import com.obsarix.framework.AndroidFrameworkProvider
import com.obsarix.locale.LocaleProvider
import com.obsarix.utils.DateHelper
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsTransactionsRulesProvider
import com.pelravik.mpesa.orgapp.assets.OrgAssetsProvider
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.ixvoza.mpesa.settings.ConfigurationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Automatic settlements: how a stored schedule (time, frequency, day) reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutomaticSettlementsHelperTest {

    /**
     * A getter, so each read asks Robolectric for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun scheduleEntryText() {
        val framework = AndroidFrameworkProvider(app)
        val configuration = SFCOrgConfigurationRepository(
            app, ConfigurationManager(framework, OrgAssetsProvider(framework)), framework, UtilityPaymentsTransactionsRulesProvider()
        )
        val locale = object : LocaleProvider {
            override fun getLocale() = "en"
        }
        val helper = AutomaticSettlementsHelper(DateHelper(StringProvider(app, locale), configuration))
        // 2115 reads as hours and minutes, 21:15, shown in 12-hour form as 09:15 PM; lowercase
        // daily is accepted too.
        assertEquals("Schedule time daily at 09:15 PM", helper.createTimeEntryText("2115", "daily", null, "en")!!.getValue(app))
        // Weekly adds the day, with MONDAY shown as Monday; 0705 becomes 07:05 AM.
        assertEquals("Schedule time weekly on Monday at 07:05 AM", helper.createTimeEntryText("0705", "WEEKLY", "MONDAY", "en")!!.getValue(app))
        // Monthly gives the empty text resource rather than null.
        assertEquals(TextResource.empty, helper.createTimeEntryText("2115", "MONTHLY", null, "en"))
        // An unreadable time such as noon, or no time at all, gives null.
        assertNull(helper.createTimeEntryText("noon", "DAILY", null, "en"))
        assertNull(helper.createTimeEntryText(null, "DAILY", null, "en"))
    }
}
