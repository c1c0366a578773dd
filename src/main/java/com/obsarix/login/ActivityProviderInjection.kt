/*
 * Each time it is invoked, it looks up an ActivityProvider in the component's Koin scope, passing
 * the optional qualifier and parameter supplier unchanged to the lookup.
 */
package com.obsarix.login

import android.content.ComponentCallbacks
import com.obsarix.shared.ActivityProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ActivityProviderInjection(private val component: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<ActivityProvider> {
    override fun invoke(): ActivityProvider = component.getKoinScope().get(ActivityProvider::class, qualifier, parameters)
}
