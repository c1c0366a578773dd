/*
 * Drives UtilityPaymentsAPIHandler the way the mini-app container would. A call with a businessID
 * starts MiniAppUtilityPaymentsActivity for request code 6000 with UtilityPaymentsArguments. The
 * BridgeCallback is answered only when MiniAppsActivityHelper later receives that result, while
 * bad calls are answered at once with an error code. Answers are collected in the order they
 * arrive, so tests read the first, last or single one.
 */
package com.pelravik.mpesa.orgapp.miniapps.handlers

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback
import com.alibaba.fastjson.JSONObject
import com.obsarix.framework.AndroidFrameworkProvider
import com.obsarix.framework.AssetsManager
import com.obsarix.miniapps.model.arguments.UtilityPaymentsArguments
import com.obsarix.shared.pin.PinAuthenticationResult
import com.pelravik.mpesa.ethiopiacore.transactions.miniapps.paywithmpesa.utilitypayments.MiniAppUtilityPaymentsActivity
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsTransactionsRulesProvider
import com.pelravik.mpesa.orgapp.assets.OrgAssetsProvider
import com.pelravik.mpesa.orgapp.koin.ConfigurationKoinManager
import com.pelravik.mpesa.orgapp.miniapps.MiniAppsActivityHelper
import com.ixvoza.mpesa.settings.ConfigurationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Mini-app payments: a mini app's utility-payment call opens the app's utility payment screen for a result
 * and answers the mini app with the transaction id, or with the error of a bad call or an unfinished payment.
 * The handler's Koin needs are defined as the app's modules define them (ConfigurationKoinManager, and
 * RepositoriesKoinManager's single MiniAppsActivityHelper()).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilityPaymentsAPIHandlerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val koin = startKoin {
        modules(ConfigurationKoinManager.configurationModule, module {
            single<Application> { app }
            single { AndroidFrameworkProvider(get()) } bind AssetsManager::class
            single { ConfigurationManager(get<AndroidFrameworkProvider>(), OrgAssetsProvider(get())) }
            single { UtilityPaymentsTransactionsRulesProvider() }
            single { MiniAppsActivityHelper() }
        })
    }.koin
    private val answers = mutableListOf<JSONObject>()
    /**
     * Every answer the handler sends to the mini app is appended here.
     */
    private val miniApp = BridgeCallback { answers += it }
    private val handler = UtilityPaymentsAPIHandler()

    @After
    fun stop() = stopKoin()

    /**
     * The first argument and the app id stay fixed; only the activity and the request vary between
     * cases.
     */
    private fun call(activity: Activity?, request: JSONObject?) = handler.onMiniAppAPICall(null, activity, request, miniApp, "app-1")

    @Test
    fun aPaymentOpensTheScreenAndAnswersWithItsOutcome() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The call only starts the screen; no answer exists until a result comes back, as the
        // empty-list check below shows.
        call(activity, JSONObject().fluentPut("businessID", "EEU-01"))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MiniAppUtilityPaymentsActivity::class.java.name, started.intent.component!!.className)
        // The same 6000 is passed to onActivityResult below, which ties that result to this
        // request.
        assertEquals(6000, started.requestCode)
        // getParcelableExtra with only a key is deprecated on newer Android. The call reads the
        // arguments back to show that businessId was carried over unchanged.
        @Suppress("DEPRECATION")
        assertEquals("EEU-01", started.intent.getParcelableExtra<UtilityPaymentsArguments>("arguments")!!.businessId)
        assertEquals(listOf<JSONObject>(), answers)

        // The container hands the screen's result to the helper, which gives it to the handler that asked.
        val helper = koin.get<MiniAppsActivityHelper>()
        // RESULT_OK with a PinAuthenticationResult.Success under PIN_RESULT gives exactly one
        // answer, whose transactionId is the success's id.
        helper.onActivityResult(6000, Activity.RESULT_OK, Intent().putExtra("PIN_RESULT", PinAuthenticationResult.Success("TX42")))
        assertEquals("TX42", answers.single().getString("transactionId"))

        // A payment left without a result is reported as failed.
        call(activity, JSONObject().fluentPut("businessID", "EEU-01"))
        // RESULT_CANCELED with no intent answers the second request with error 102, so a payment
        // that returns no data is reported, not left silent.
        helper.onActivityResult(6000, Activity.RESULT_CANCELED, null)
        assertEquals(102, answers.last().getIntValue("error"))
    }

    @Test
    fun badCallsAreAnsweredWithTheirErrorAndOpenNothing() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A businessID of only spaces counts as missing, and a null request fails the same way.
        // Both are answered with error 2, and no screen is started.
        call(activity, JSONObject().fluentPut("businessID", "  "))
        call(activity, null)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals(listOf(2, 2), answers.map { it.getIntValue("error") })
        // The message names the parameter that failed to parse, here businessID.
        assertEquals("Unable to parse arguments: Could not parse params. Invalid param=businessID", answers.first().getString("errorMessage"))
        // With no activity to start from, even a valid request is answered with 102, the same code
        // as an unfinished payment.
        call(null, JSONObject().fluentPut("businessID", "EEU-01"))
        assertEquals(102, answers.last().getIntValue("error"))
    }
}
