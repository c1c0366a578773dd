/*
 * Builds MultipleTransactionDetailsViewModel with one selected pay-to-many entry of 10.1 ETB and a
 * 0.3 fee, then triggers the reverse action. The emitted revert data must hold BigDecimal 10.1 and
 * 0.3 exactly. Storage and the share formatter are proxies that return null from every call, and
 * the configuration is the real one built on the Robolectric application.
 */
package com.obsarix.transactions.ui.transactiondetails.viewmodels

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dortatra.mpesa.storage.IStorage
import com.obsarix.contacts.Contact
import com.obsarix.contacts.ContactType
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.framework.AndroidFrameworkProvider
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.transactions.IShareDetailsFormatter
import com.obsarix.transactions.ui.picker.model.AmountData
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import com.obsarix.transactions.ui.picker.model.PreValidationData
import com.obsarix.transactions.ui.transactiondetails.MultipleTransactionDetailsFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsTransactionsRulesProvider
import com.pelravik.mpesa.orgapp.assets.OrgAssetsProvider
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.ixvoza.mpesa.settings.ConfigurationManager
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Pay to many details: reversing one entry hands on its amount and fee as the money values entered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultipleTransactionDetailsViewModelTest {

    @Test
    fun reversalCarriesTheEntrysExactAmountAndFee() {
        val app = RuntimeEnvironment.getApplication()
        val framework = AndroidFrameworkProvider(app)
        val configuration = SFCOrgConfigurationRepository(
            app, ConfigurationManager(framework, OrgAssetsProvider(framework)), framework, UtilityPaymentsTransactionsRulesProvider()
        )
        // Every IStorage call returns null, so a path that reads stored values gets null, or
        // throws if the method returns a primitive.
        val storage = Proxy.newProxyInstance(IStorage::class.java.classLoader, arrayOf(IStorage::class.java)) { _, _, _ -> null } as IStorage
        val formatter = Proxy.newProxyInstance(
            IShareDetailsFormatter::class.java.classLoader, arrayOf(IShareDetailsFormatter::class.java)
        ) { _, _, _ -> null } as IShareDetailsFormatter
        // Amount and fee are doubles here, and 10.1 and 0.3 have no exact binary value. The
        // expected BigDecimal("10.1") and BigDecimal("0.3") only match if the conversion goes
        // through the decimal text. BigDecimal.equals also compares scale, so the scale must be 1.
        val entry = MultiplePickerItem(
            contact = Contact(displayName = "Ana", phoneNumber = "251911000001", type = ContactType.CONSUMER_CONTACT),
            amountData = AmountData(amount = 10.1),
            preValidationData = PreValidationData(fee = 0.3),
            currency = "ETB"
        )
        val detailData = MultipleTransactionDetailsFragment.DetailsData(
            "251911000001", null, null, false, "ETB", 10.1, null, null, null
        )
        // The entry goes into the saved state under SELECTED_ENTRY, so the view model has a
        // selected entry to reverse.
        val viewModel = MultipleTransactionDetailsViewModel(
            SavedStateHandle(mapOf("SELECTED_ENTRY" to entry)), detailData, FavoritesRepository(storage, configuration), configuration, formatter
        )

        viewModel.onReverseTransactionClicked(QuickActionSection(QuickAction(title = 0, icon = 0, color = 0)))

        // onRevertTransaction holds a pair whose second element carries the money values. The !!
        // fails the test if nothing was emitted.
        val data = viewModel.onRevertTransaction.value!!.second
        assertEquals(BigDecimal("10.1"), data.transactionAmount)
        assertEquals(BigDecimal("0.3"), data.transactionFee)
    }
}
