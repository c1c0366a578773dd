/*
 * Drives the schedule picker's view model through a new schedule and an edit, and checks when its
 * main button is enabled and which time, frequency and weekday it emits on click. Expected
 * weekdays are computed from today through DateUtils, so the checks hold on any day.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

import android.app.Application
import com.obsarix.commons.StringProvider
import com.obsarix.commons.TextResource
import com.obsarix.framework.AndroidFrameworkProvider
import com.obsarix.locale.LocaleProvider
import com.obsarix.shared.bottomsheet.DateTimeBottomSheetDialog.DateSelected
import com.obsarix.utils.DateHelper
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsTransactionsRulesProvider
import com.pelravik.mpesa.orgapp.assets.OrgAssetsProvider
import com.pelravik.mpesa.orgapp.configurations.EtDateProvider
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.ixvoza.mpesa.settings.ConfigurationManager
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementScheduleFrequency.DAILY
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementScheduleFrequency.WEEKLY
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementWeekDay
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.automaticsettlements.models.ScheduleData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

/** Automatic settlements: the schedule (time, frequency, start day) the picker hands on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduleTimePickerViewModelTest {

    private val locale = object : LocaleProvider {
        override fun getLocale() = "en"
    }
    private lateinit var dateHelper: DateHelper

    @Before
    fun setUp() {
        // DateUtils gets its date provider here, before weekDayInDays reads the current time from
        // it.
        DateUtils.init(EtDateProvider())
        val app = RuntimeEnvironment.getApplication()
        val framework = AndroidFrameworkProvider(app)
        val configuration = SFCOrgConfigurationRepository(
            app, ConfigurationManager(framework, OrgAssetsProvider(framework)), framework, UtilityPaymentsTransactionsRulesProvider()
        )
        dateHelper = DateHelper(StringProvider(app, locale), configuration)
    }

    /**
     * Today's weekday moved forward by the given number of days; for example, 2 on a Saturday
     * gives Monday.
     */
    private fun weekDayInDays(days: Int) = AutomaticSettlementWeekDay.fromDayOfWeek(
        DateUtils.getCurrentTime().apply { add(Calendar.DATE, days) }[Calendar.DAY_OF_WEEK]
    )

    @Test
    fun aNewScheduleNeedsStartDayAndRecurrence() {
        // A null schedule starts a new one, with the button off until both a start day and a
        // recurrence are chosen.
        val viewModel = ScheduleTimePickerViewModel(locale, null, dateHelper)
        assertEquals(false, viewModel.enableMainButton.value)
        viewModel.onStartDateSelected(4)
        // A second choice replaces the first, as the single selected index 2 below shows.
        viewModel.onStartDateSelected(2)
        assertEquals(false, viewModel.enableMainButton.value)
        // A click while the button is off emits no schedule.
        viewModel.onButtonClicked()
        assertNull(viewModel.showBottomSheet.value)

        // Today at 21:15; only the hour and minute reach the schedule, as 2115.
        val at2115 = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 21); set(Calendar.MINUTE, 15) }.time
        // The weekly chip is recognised by its text resource.
        viewModel.onRecurrenceSelected(DateSelected(at2115, TextResource(R.string.automaticSettlement_scheduleTime_timeWeekly)))
        assertEquals(true, viewModel.enableMainButton.value)
        viewModel.onButtonClicked()
        val schedule = viewModel.showBottomSheet.value!!
        // Start index 2 maps to the weekday two days from today.
        assertEquals(listOf("2115", WEEKLY, weekDayInDays(2)), listOf(schedule.time, schedule.frequency, schedule.dayOfWeek))
        viewModel.openStartDateBottomSheet()
        // Reopening the start-day sheet marks only index 2 as selected.
        assertEquals(listOf(2), viewModel.openStartDateBottomSheet.value!!.withIndex().filter { it.value.isSelected }.map { it.index })

        // A chip the picker does not know counts as daily.
        viewModel.onRecurrenceSelected(DateSelected(at2115, null))
        viewModel.onButtonClicked()
        assertEquals(DAILY, viewModel.showBottomSheet.value!!.frequency)
    }

    @Test
    fun editingKeepsTheStoredTimeAndStartsToday() {
        // An existing schedule enables the button at once.
        val viewModel = ScheduleTimePickerViewModel(locale, ScheduleData("0930", WEEKLY), dateHelper)
        assertEquals(true, viewModel.enableMainButton.value)
        viewModel.onButtonClicked()
        val schedule = viewModel.showBottomSheet.value!!
        // The stored 0930 and the stored frequency are kept, and the start day defaults to today.
        assertEquals(listOf("0930", WEEKLY, weekDayInDays(0)), listOf(schedule.time, schedule.frequency, schedule.dayOfWeek))
    }
}
