/*
 * Each call of this Koin definition lambda ignores the scope and parameters and builds a new
 * OrgPackageListAdapterDelegate with no dependencies.
 */
package com.pelravik.mpesa.orgapp.koin

import com.pelravik.mpesa.orgapp.sellpackage.delegate.OrgPackageListAdapterDelegate
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OrgConfigurationKoinManagerConfigurationModuleLambda37 : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return OrgPackageListAdapterDelegate()
    }
}
