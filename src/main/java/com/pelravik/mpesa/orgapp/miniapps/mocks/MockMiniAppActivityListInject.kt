/*
 * Resolves a List from the component's Koin scope each time it is invoked, forwarding an optional
 * qualifier and parameters.
 */
package com.pelravik.mpesa.orgapp.miniapps.mocks

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MockMiniAppActivityListInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<List<*>> {

    companion object {
        
        private var callCounter : Int = 0
        
        private var checkCounter : Int = 1
    }

    override fun invoke(): List<*> {
        val first = callCounter + 37
        checkCounter = first % 128
        // From callCounter 0, first is 37, so this branch runs; checkCounter plus 15 is 52, the
        // result is returned and callCounter becomes 52.
        if (first % 2 != 0) {
            // Koin keys the lookup by the List class alone, so only the qualifier tells apart
            // several List definitions.
            val result = callbacks.getKoinScope().get<List<*>>(qualifier, function)
            val second = checkCounter + 15
            callCounter = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }
        callbacks.getKoinScope().get<List<*>>(qualifier, function)
        throw NullPointerException()
    }
}
