/*
 * Checks EtOrgDeepLinkHelper against concrete links, using a Koin graph built per test from the
 * app's configuration module plus the few singles the helper resolves. Each link goes through
 * getUriFromAdjustLink first and is then parsed into a DeepLinkParseResult. The tests pin which
 * parameters survive, which values are cleared and which links become InvalidDeepLink. They also
 * cover how roll-up picks its store level and what checkFeatureAvailability answers.
 */
package com.pelravik.mpesa.orgapp.deeplinks

import android.app.Application
import android.net.Uri
import com.obsarix.deeplink.IDeepLinkHelper
import com.obsarix.framework.AndroidFrameworkProvider
import com.obsarix.framework.AssetsManager
import com.obsarix.shared.FeatureAvailability
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsTransactionsRulesProvider
import com.pelravik.mpesa.orgapp.assets.OrgAssetsProvider
import com.pelravik.mpesa.orgapp.koin.ConfigurationKoinManager
import com.ixvoza.mpesa.settings.ConfigurationManager
import com.dortatra.mpesa.orgcore.deeplink.DeepLinkHelper.DeepLinkParseResult
import com.dortatra.mpesa.orgcore.deeplink.DeepLinkHelper.RollUpStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Open a feature from a link: the app's deep link helper (as OrgConfigurationKoinManager binds it) reads
 * the link's action and parameters, with the amount limits of the app's configuration repository
 * (ConfigurationKoinManager) deciding which amounts the link may carry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EtOrgDeepLinkHelperTest {

    private lateinit var helper: IDeepLinkHelper

    @Before
    fun startAppModules() {
        val application = RuntimeEnvironment.getApplication()
        // Koin is started fresh before every test and stopped in stopAppModules, so no definition
        // or single carries over between tests.
        val koin = startKoin {
            modules(
                ConfigurationKoinManager.configurationModule,
                module {
                    single<Application> { application }
                    // bind makes this one AndroidFrameworkProvider instance answer lookups for
                    // AssetsManager as well.
                    single { AndroidFrameworkProvider(get()) } bind AssetsManager::class
                    // ConfigurationManager is built from that same provider and an
                    // OrgAssetsProvider over the Robolectric Application.
                    single { ConfigurationManager(get<AndroidFrameworkProvider>(), OrgAssetsProvider(get())) }
                    single { UtilityPaymentsTransactionsRulesProvider() }
                    single { EtOrgDeepLinkHelper() } bind IDeepLinkHelper::class
                }
            )
        }.koin
        helper = koin.get()
    }

    @After
    fun stopAppModules() {
        stopKoin()
    }

    /**
     * parse expects a non-null Uri from getUriFromAdjustLink. A web link without a deep_link
     * parameter gives null and would fail here with a NullPointerException, so that case calls the
     * helper directly.
     */
    private fun parse(link: String) = helper.parseDeepLink(helper.getUriFromAdjustLink(Uri.parse(link))!!)

    @Test
    fun appAndAdjustLinksOpenTheirFeature() {
        assertEquals(
            DeepLinkParseResult.BuyGoods(tillNumber = "123456", amount = 250.0),
            parse("mpesabusiness://buygoods?till_number=123456&amount=250")
        )
        // The inner query separator is encoded as %26, so the outer URI keeps account_number
        // inside deep_link instead of making it a second parameter of the web link.
        assertEquals(
            DeepLinkParseResult.PayBill(billNumber = "888880", accountNumber = "AC-1"),
            parse("https://links.example/?adj_t=abc1&deep_link=mpesabusiness://paybill?bill_number=888880%26account_number=AC-1")
        )
        // An app link tagged by Adjust loses the tags; a web link that carries no deep link gives none.
        assertEquals(DeepLinkParseResult.BuyGoods("123456", null), parse("mpesabusiness://buygoods?till_number=123456&adj_t=x1&adjust_reftag=r2"))
        // A web link with no deep_link parameter unwraps to null rather than to the web link
        // itself.
        assertNull(helper.getUriFromAdjustLink(Uri.parse("https://example.com/paybill?bill_number=1")))
    }

    @Test
    fun amountsOutsideTheFlowLimitsAndNonNumericNumbersAreDropped() {
        // 10000 is the largest sell-airtime amount (AmountLimits.SELL_AIRTIME.max, see
        // AmountLimitsTest), so it is kept. 10000.5 is cleared to null while the msisdn stays: a
        // bad value clears only its own field.
        assertEquals(DeepLinkParseResult.SellAirtime("0712345678", 10_000.0), parse("mpesa://sellairtime?msisdn=0712345678&amount=10000"))
        assertEquals(DeepLinkParseResult.SellAirtime("0712345678", null), parse("mpesa://sellairtime?msisdn=0712345678&amount=10000.5"))
        // A msisdn containing a letter and an amount of 75001 are both cleared, so the link keeps
        // its type with every field null.
        assertEquals(DeepLinkParseResult.PayToCustomer(null, null), parse("mpesa://paytocustomer?msisdn=07123x&amount=75001"))
        // An amount of 29 is expected to fall outside the withdraw flow's range and is dropped,
        // while the agent and store numbers stay.
        assertEquals(DeepLinkParseResult.WithdrawAtAgent("12345", "1", null), parse("mpesa://withdrawatagent?agent_number=12345&store_number=1&amount=29"))
        // An empty account_number becomes null rather than an empty string, and a non-numeric
        // amount becomes null as well.
        assertEquals(DeepLinkParseResult.PayBill("888880", null, null), parse("mpesa://paybill?bill_number=888880&account_number=&amount=abc"))
    }

    @Test
    fun malformedOrUnknownLinksAreInvalid() {
        // One extra parameter (four in all) makes the whole link invalid, unlike a bad value,
        // which only clears its field.
        assertEquals(DeepLinkParseResult.InvalidDeepLink, parse("mpesa://withdrawatagent?agent_number=1&store_number=2&amount=50&x=1"))
        // An empty mini_app_id invalidates the link, while a non-empty one is carried into
        // MiniApps unchanged.
        assertEquals(DeepLinkParseResult.InvalidDeepLink, parse("mpesa://miniapps?mini_app_id="))
        assertEquals(DeepLinkParseResult.MiniApps("shop"), parse("mpesa://miniapps?mini_app_id=shop"))
        // An unknown host gives InvalidDeepLink, not null or an exception.
        assertEquals(DeepLinkParseResult.InvalidDeepLink, parse("mpesa://nosuchscreen"))
        // The market's withdraw to another bank: a bank id that is no number, or too many parameters.
        assertEquals(DeepLinkParseResult.WithdrawToOtherBank(), parse("mpesa://withdrawtootherbank"))
        // With no parameters this link is valid with default arguments, but a non-numeric bank_id
        // rejects the whole link instead of clearing one field.
        assertEquals(DeepLinkParseResult.InvalidDeepLink, parse("mpesa://withdrawtootherbank?bank_id=abc"))
        assertEquals(DeepLinkParseResult.InvalidDeepLink, parse("mpesa://withdrawtootherbank?bank_id=1&account_number=2&amount=3&x=4"))
    }

    @Test
    fun rollUpGoesToAllStoresOneStoreOrTheOwnStore() {
        // Without store_id the roll-up goes to AllStores. With store_id and no level it goes to
        // HoLevel with that id, and an amount of 0 is kept as 0.0, not dropped.
        assertEquals(DeepLinkParseResult.RollUp(RollUpStore.AllStores), parse("mpesa://rollup"))
        assertEquals(
            DeepLinkParseResult.RollUp(RollUpStore.ChildStore(RollUpStore.RollUpLevel.HoLevel("42", 0.0))),
            parse("mpesa://rollup?store_id=42&amount=0")
        )
        // level=CHILD selects ChildLevel, which carries only the amount, so store_id 42 does not
        // appear in the result.
        assertEquals(
            DeepLinkParseResult.RollUp(RollUpStore.ChildStore(RollUpStore.RollUpLevel.ChildLevel(500.0))),
            parse("mpesa://rollup?store_id=42&level=CHILD&amount=500")
        )
    }

    @Test
    fun beforeLoginOnlyLinksWithoutAFeatureAreSupported() {
        // A link with no feature and a mini app both answer SUPPORTED, while a buy-goods link
        // answers ROLE_NOT_SUPPORTED.
        assertEquals(FeatureAvailability.SUPPORTED, helper.checkFeatureAvailability(parse("mpesa://open")))
        assertEquals(FeatureAvailability.SUPPORTED, helper.checkFeatureAvailability(DeepLinkParseResult.MiniApps("shop")))
        assertEquals(FeatureAvailability.ROLE_NOT_SUPPORTED, helper.checkFeatureAvailability(parse("mpesa://buygoods")))
    }
}
