/*
 * The Koin definition here builds a SellPackageErrorHandler from four dependencies. It resolves
 * them from the scope by class alone, with no qualifier or parameters, in constructor-argument
 * order: SessionErrorHandler, AbstractSessionRepository, ErrorTransactionHandler, then
 * ConfigurationRepository. Each result is cast to its expected type. A missing definition makes
 * scope.get throw before the handler is built, and any dependencies resolved earlier in that call
 * are not used. The parameters passed to the lambda are ignored.
 */
package com.pelravik.mpesa.orgapp.koin

import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.pelravik.mpesa.orgapp.sellpackage.errorhandler.SellPackageErrorHandler
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RepositoriesKoinManagerRepositoriesLambda77Default : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return SellPackageErrorHandler(
            scope.get(
                Reflection.getOrCreateKotlinClass(SessionErrorHandler::class.java), null, null
            ) as SessionErrorHandler, scope.get(
                Reflection.getOrCreateKotlinClass(AbstractSessionRepository::class.java), null, null
            ) as AbstractSessionRepository, scope.get(
                Reflection.getOrCreateKotlinClass(ErrorTransactionHandler::class.java), null, null
            ) as ErrorTransactionHandler, scope.get(
                Reflection.getOrCreateKotlinClass(
                    ConfigurationRepository::class.java
                ), null, null
            ) as ConfigurationRepository
        )
    }
}
