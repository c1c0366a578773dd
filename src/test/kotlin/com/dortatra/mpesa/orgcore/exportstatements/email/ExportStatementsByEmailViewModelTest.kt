/*
 * Opens the export-by-email view model over the app's real configuration and checks that
 * validInputs turns true only for a well-formed email with an end date that is not before the
 * start and not after today.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import android.app.Application
import android.os.Looper
import com.obsarix.framework.AndroidFrameworkProvider
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsTransactionsRulesProvider
import com.pelravik.mpesa.orgapp.assets.OrgAssetsProvider
import com.pelravik.mpesa.orgapp.configurations.EtDateProvider
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.ixvoza.mpesa.settings.ConfigurationManager
import com.dortatra.mpesa.commons.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/** Export statements by email: the request needs a valid email and a date range that ends by today, after it starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExportStatementsByEmailViewModelTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var viewModel: ExportStatementsByEmailViewModel

    @Before
    fun openScreen() {
        DateUtils.init(EtDateProvider())
        val framework = AndroidFrameworkProvider(app)
        val configuration = SFCOrgConfigurationRepository(
            app, ConfigurationManager(framework, OrgAssetsProvider(framework)), framework, UtilityPaymentsTransactionsRulesProvider()
        )
        // validInputs stays observed for the whole test, so its value follows each change of
        // input.
        viewModel = ExportStatementsByEmailViewModel(configuration).apply {
            init()
            validInputs.observeForever { }
            checkIfRequestAlreadyMade()
        }
    }

    /**
     * Idles the main looper so that any work validateEmail posted there has run before validInputs
     * is read.
     */
    private fun typeEmail(email: String): Boolean? {
        viewModel.validateEmail(email)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.validInputs.value
    }

    @Test
    fun onlyAWellFormedEmailAllowsTheRequest() {
        // An empty email is invalid but shows no error.
        assertEquals(false, typeEmail(""))
        assertNull(viewModel.emailErrorMessage.value)
        // A domain without a dot is refused with an error.
        assertEquals(false, typeEmail("owner@shop"))
        assertEquals("Invalid email.", viewModel.emailErrorMessage.value!!.getValue(app))
        assertEquals(true, typeEmail("owner@shop.et"))
        // A valid email clears the error to empty text, not to null.
        assertEquals("", viewModel.emailErrorMessage.value!!.getValue(app))
    }

    @Test
    fun theRangeMustStartBeforeItEndsAndEndByToday() {
        assertEquals(true, typeEmail("owner@shop.et"))
        // One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
        val day = 24 * 3600 * 1000L
        // An end one day before the start is refused; validInputs is read without idling, so
        // setEndDate must update it at once.
        viewModel.setEndDate(Date(viewModel.selectedStartDate.time - day))
        assertEquals(false, viewModel.validInputs.value)
        // Tomorrow is after today, so this end is refused.
        viewModel.setEndDate(Date(System.currentTimeMillis() + day))
        assertEquals(false, viewModel.validInputs.value)
        // Now counts as ending by today.
        viewModel.setEndDate(Date())
        assertEquals(true, viewModel.validInputs.value)
    }
}
