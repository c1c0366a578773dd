/*
 * The Koin definition here builds an EtOrgSimStateValidator. It resolves an
 * OrgConfigurationRepository and a PhoneNetworkInformationProvider from the scope by class, with
 * no qualifier or parameters, and passes them in constructor order. If either dependency has no
 * definition, scope.get throws and nothing is built. The parameters passed to the lambda are
 * ignored.
 */
package com.pelravik.mpesa.orgapp.koin

import com.obsarix.framework.PhoneNetworkInformationProvider
import com.pelravik.mpesa.orgapp.telephony.EtOrgSimStateValidator
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RepositoriesKoinManagerRepositoriesLambda77 : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return EtOrgSimStateValidator(
            scope.get(
                Reflection.getOrCreateKotlinClass(OrgConfigurationRepository::class.java), null, null
            ) as OrgConfigurationRepository<*>, scope.get(
                Reflection.getOrCreateKotlinClass(
                    PhoneNetworkInformationProvider::class.java
                ), null, null
            ) as PhoneNetworkInformationProvider
        )
    }
}
