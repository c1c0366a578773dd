package com.obsarix

import androidx.lifecycle.SavedStateHandle
import com.obsarix.contacts.ContactsRepository
import com.obsarix.deeplink.DeepLinkHandler
import com.obsarix.session.OffNetActivationRepository
import com.obsarix.shared.FullscreenLoadingProvider
import com.obsarix.transactions.TransactionTypeValuesDefinition
import com.obsarix.transactions.payfuel.flow.PayFuelFlow
import com.obsarix.transactions.payfuel.model.PayFuelResources
import com.obsarix.transactions.payfuel.model.PayFuelViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every factory casts dispatchCall's result with `as`, so a value of another type throws
 * ClassCastException right here instead of later. The last argument is System.currentTimeMillis()
 * cut down by toInt() to its low 32 bits, so it wraps and can be negative.
 */
object KoinSharedUIDependencies {

    private var charState: Char = '\u0000'
    private var longState: Long = 0L

    // Each factory forwards its arguments to the shared dispatcher with its own pair of selector values.
    private fun deepLinkHandler(scope: Scope, holder: ParametersHolder): DeepLinkHandler =
        dispatchCall(arrayOf<Any?>(scope, holder), -1781319081, 1781319103,
            System.currentTimeMillis().toInt()) as DeepLinkHandler

    /**
     * Arguments go into the array in parameter order: flow, scope, resources, handle.
     */
    private fun payFuelViewModel(flow: PayFuelFlow, scope: Scope, resources: PayFuelResources,
                                 handle: SavedStateHandle): PayFuelViewModel =
        dispatchCall(arrayOf<Any?>(flow, scope, resources, handle), -1936395226, 1936395229,
            System.currentTimeMillis().toInt()) as PayFuelViewModel

    private fun transactionTypeValuesDefinition(scope: Scope, holder: ParametersHolder): TransactionTypeValuesDefinition =
        dispatchCall(arrayOf<Any?>(scope, holder), 633818618, -633818609,
            System.currentTimeMillis().toInt()) as TransactionTypeValuesDefinition

    private fun fullscreenLoadingProvider(scope: Scope, holder: ParametersHolder): FullscreenLoadingProvider =
        dispatchCall(arrayOf<Any?>(scope, holder), 212771390, -212771379,
            System.currentTimeMillis().toInt()) as FullscreenLoadingProvider

    private fun offNetActivationRepository(scope: Scope, holder: ParametersHolder): OffNetActivationRepository =
        dispatchCall(arrayOf<Any?>(scope, holder), -1703197115, 1703197116,
            System.currentTimeMillis().toInt()) as OffNetActivationRepository

    /**
     * The cast to Unit throws ClassCastException if dispatchCall returns anything other than Unit.
     */
    private fun declareModule(module: Module): Unit =
        dispatchCall(arrayOf<Any?>(module), -1663321380, 1663321387,
            System.currentTimeMillis().toInt()) as Unit

    private fun contactsRepository(scope: Scope, holder: ParametersHolder): ContactsRepository =
        dispatchCall(arrayOf<Any?>(scope, holder), -1296511023, 1296511044,
            System.currentTimeMillis().toInt()) as ContactsRepository
}
