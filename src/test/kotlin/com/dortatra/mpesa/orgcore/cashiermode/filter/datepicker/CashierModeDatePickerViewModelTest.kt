/*
 * Builds CashierModeDatePickerViewModel on real configuration objects under Robolectric, with
 * transaction limitation forced on. There are no stored app properties, and the API layer returns
 * null from every call. The test then waits for the view model to publish validDate and expects
 * true.
 */
package com.dortatra.mpesa.orgcore.cashiermode.filter.datepicker

import android.app.Application
import android.os.Looper
import com.obsarix.framework.AndroidFrameworkProvider
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsTransactionsRulesProvider
import com.pelravik.mpesa.orgapp.assets.OrgAssetsProvider
import com.pelravik.mpesa.orgapp.configurations.EtDateProvider
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.ixvoza.mpesa.settings.ConfigurationManager
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.appproperties.OrgAppPropertiesRepository
import com.dortatra.mpesa.orgstorage.IAppPropertiesStorage
import com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Cashier mode date picker: with the transaction limitation on, the default range is a valid one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashierModeDatePickerViewModelTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun defaultRangeUnderTransactionLimitationIsValid() {
        // Initialized before the view model is built, so the view model's date work has a
        // provider.
        DateUtils.init(EtDateProvider())
        val framework = AndroidFrameworkProvider(app)
        val configuration = object : SFCOrgConfigurationRepository(
            app, ConfigurationManager(framework, OrgAssetsProvider(framework)), framework, UtilityPaymentsTransactionsRulesProvider()
        ) {
            override fun isTransactionLimitationEnabled() = true
        }
        // No stored properties: the default history window of 3 days applies
        val storage = object : IAppPropertiesStorage {
            // Passing null to the transformation acts like an empty store, so the repository uses
            // its defaults.
            override suspend fun <T> getAppProperties(transformation: (AppPropertiesRealm?) -> T): T = transformation(null)
            override suspend fun setAppProperties(appProperties: AppPropertiesRealm) = true
        }
        // A dynamic proxy answers every IOrgApiLayer call with null, so no network is needed. A
        // method with a primitive return type would throw when it unboxes that null.
        val api = Proxy.newProxyInstance(IOrgApiLayer::class.java.classLoader, arrayOf(IOrgApiLayer::class.java)) { _, _, _ -> null } as IOrgApiLayer
        val viewModel = CashierModeDatePickerViewModel(configuration, OrgAppPropertiesRepository(storage, api))
        // An observer keeps the LiveData active while the loop polls it.
        viewModel.validDate.observeForever { }
        // The default range is set on the main thread after the properties are read on the IO dispatcher
        repeat(100) {
            // Polls at most 100 times, 20 ms apart, draining the main looper each time, for
            // roughly two seconds in all. Once the value is set, the remaining rounds do nothing.
            if (viewModel.validDate.value == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(true, viewModel.validDate.value)
    }
}
