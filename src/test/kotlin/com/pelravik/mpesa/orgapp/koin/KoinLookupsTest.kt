/*
 * After the app's real start, checks for each looked-up type that Koin's root scope holds a
 * definition whose primary type is the expected class. Resolving that type must then either yield
 * an instance of the class or fail only inside the object's own construction. The money flows'
 * view models are checked the same way, through a ViewModelProvider.Factory registered under a
 * TypeQualifier of the view model class and fed the parameters the screens pass. assertReaches
 * holds the rule shared by both loops.
 */
package com.pelravik.mpesa.orgapp.koin

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dortatra.mpesa.commons.settings.ConfigurationManager
import com.dortatra.mpesa.orgcore.notifications.NotificationResultViewModel
import com.dortatra.mpesa.orgcore.transactions.airtime.SellAirtimeViewModel
import com.dortatra.mpesa.orgcore.transactions.cashupreport.CashUpReportViewModel
import com.dortatra.mpesa.orgcore.transactions.paycustomer.PayCustomerViewModel
import com.obsarix.biometrics.BiometricsDelegator
import com.obsarix.miniapps.model.arguments.BuyGoodsArguments
import com.obsarix.notifications.AbstractNotificationResultViewModel
import com.obsarix.shared.bottomsheet.reporting.ExportStatementsBiReporting
import com.obsarix.shared.bottomsheet.reporting.OrgExportStatementsBiReporting
import com.obsarix.transactions.flows.CashUpReportFlow
import com.obsarix.transactions.flows.PayCustomerFlow
import com.obsarix.transactions.flows.SellAirtimeFlow
import com.obsarix.transactions.flows.WithdrawAtAgentFlow
import com.obsarix.transactions.miniapps.buygoods.MiniAppBuyGoodsViewModel
import com.obsarix.transactions.payfuel.model.VehicleHelper
import com.obsarix.transactions.withdrawatagent.WithdrawAtAgentViewModel
import com.pelravik.mpesa.bireporting.MiniAppDetails
import com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa.PayWithMpesaPopularDataProvider
import com.pelravik.mpesa.orgapp.OrgAppStart
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.SellFuelErrorHandler
import com.pelravik.mpesa.orgapp.transactions.paywithmpesa.EtOrgPayWithMpesaPopularDataDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.definition.indexKey
import org.koin.core.error.NoDefinitionFoundException
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.math.BigDecimal
import kotlin.reflect.KClass

/**
 * Lookups of the compiled code that no Koin module answered. After the app's own start, each resolves to
 * the tree's class, or goes on until the object's own code needs a hidden string (the storage's names), and never
 * stops for want of a definition.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinLookupsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun lookupsResolveToTheTreesClasses() {
        // The start's exception is ignored here, because StartTest shows Koin definitions
        // resolving from GlobalContext after it, which is all these lookups need.
        runCatching { OrgAppStart.start(RuntimeEnvironment.getApplication()) }
        val koin = GlobalContext.get()
        val joined = mapOf(
            VehicleHelper::class to VehicleHelper::class,
            SellFuelErrorHandler::class to SellFuelErrorHandler::class,
            AbstractNotificationResultViewModel::class to NotificationResultViewModel::class,
            PayWithMpesaPopularDataProvider::class to EtOrgPayWithMpesaPopularDataDelegate::class,
            ConfigurationManager::class to com.ixvoza.mpesa.settings.ConfigurationManager::class,
            BiometricsDelegator::class to BiometricsDelegator::class,
            ExportStatementsBiReporting::class to OrgExportStatementsBiReporting::class,
        )
        for ((lookup, treeClass) in joined) {
            // indexKey rebuilds the registry key from the class, a null qualifier and the root
            // scope's qualifier, the key an unqualified definition in a root module is stored
            // under. A missing definition gives null, so the next assertion reports null against
            // the expected class.
            val definition = koin.instanceRegistry.instances[indexKey(lookup, null, koin.scopeRegistry.rootScope.scopeQualifier)]
            // primaryType is the class the definition was declared with, so this checks the
            // binding without creating anything. For example, AbstractNotificationResultViewModel
            // must be declared as NotificationResultViewModel.
            assertEquals(treeClass, definition?.beanDefinition?.primaryType)
            // Only now is the instance built, which may fail inside the object's own
            // initialisation.
            assertReaches(treeClass) { koin.get(lookup) }
        }
        // The money flows' screens build their view model through the factory under its type, with what they pass.
        val screens = mapOf(
            SellAirtimeViewModel::class to parametersOf(SellAirtimeFlow.RegularFlow(), false),
            CashUpReportViewModel::class to parametersOf(CashUpReportFlow.RegularFlow, Any()),
            PayCustomerViewModel::class to parametersOf(PayCustomerFlow.RegularFlow(), null),
            WithdrawAtAgentViewModel::class to parametersOf(WithdrawAtAgentFlow.RegularFlow(), null),
            MiniAppBuyGoodsViewModel::class to
                parametersOf(BuyGoodsArguments("123456", BigDecimal.TEN, null, "ETB", MiniAppDetails("app", "App"))),
        )
        for ((viewModel, parameters) in screens) {
            // The lambda hands the flow parameters to the factory's definition, and the
            // TypeQualifier of the view model class picks the factory meant for that one screen.
            val factory = koin.get<ViewModelProvider.Factory>(TypeQualifier(viewModel)) { parameters }
            // The unchecked cast only satisfies create's Class<T : ViewModel> bound. The factory
            // must still return an instance of the view model it was registered for.
            assertReaches(viewModel) { factory.create(viewModel.java as Class<ViewModel>) }
        }
    }

    /**
     * Passes if resolve returns an instance of treeClass. Otherwise the failure chain must contain
     * no NoDefinitionFoundException and must end in the expected message, so a lookup may fail
     * only after Koin found every definition it needed.
     */
    private fun assertReaches(treeClass: KClass<*>, resolve: () -> Any) {
        val result = runCatching(resolve)
        // The return inside let leaves assertReaches once the success case is asserted, so the
        // failure checks run only when resolve threw.
        result.getOrNull()?.let { return assertTrue(treeClass.isInstance(it)) }
        // Walks from the thrown exception through each cause until a null cause, so last() is the
        // innermost one.
        val causes = generateSequence(result.exceptionOrNull()) { it.cause }.toList()
        // Passing the chain's toString as the message shows every cause when a check fails.
        assertTrue(causes.toString(), causes.none { it is NoDefinitionFoundException })
        assertTrue(causes.toString(), "obfuscation runtime" in causes.last().message.orEmpty())
    }
}
