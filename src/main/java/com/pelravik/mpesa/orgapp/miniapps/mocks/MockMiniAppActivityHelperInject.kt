/*
 * Resolves a MiniAppsActivityHelper from Koin only when invoked, so an instance can stand in for a
 * () -> MiniAppsActivityHelper.
 */
package com.pelravik.mpesa.orgapp.miniapps.mocks

import android.content.ComponentCallbacks
import com.pelravik.mpesa.orgapp.miniapps.MiniAppsActivityHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Holds the component whose Koin scope is searched, plus an optional qualifier and parameters that
 * are passed to the lookup unchanged.
 */
class MockMiniAppActivityHelperInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<MiniAppsActivityHelper> {

    companion object {
        
        private var checkCounter : Int = 1
        
        private var callCounter : Int = 0
    }

    override fun invoke(): MiniAppsActivityHelper {
        val first = callCounter + 49
        checkCounter = first % 128
        // getKoinScope yields the component's own scope when it has one, otherwise the root scope.
        val helper = callbacks.getKoinScope().get<MiniAppsActivityHelper>(qualifier, function)
        val second = checkCounter + 123
        // From the initial zero, the first call sets checkCounter to 49 and callCounter to 44.
        callCounter = second % 128
        return helper
    }
}
