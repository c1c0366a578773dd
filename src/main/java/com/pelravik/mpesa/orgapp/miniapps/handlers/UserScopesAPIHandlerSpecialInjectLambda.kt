/*
 * Implements a zero-argument function object that resolves an AbstractMiniAppsRepository from Koin
 * each time it is invoked. It uses the qualifier and parameters captured when it was built.
 */
package com.pelravik.mpesa.orgapp.miniapps.handlers

import com.obsarix.miniapps.model.AbstractMiniAppsRepository

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves an [AbstractMiniAppsRepository] from the owner's own scope when it is a
 * [KoinScopeComponent], otherwise from the Koin root scope.
 */

public class UserScopesAPIHandlerSpecialInjectLambda

(
    private val _owner : KoinComponent,
    private val _qualifier : Qualifier?,
    private val _parameters : ParametersDefinition?) : Lambda<Any?>(0), Function0<Any?> {

    // Both branches pass the same qualifier and parameter definition, unchanged, to Scope.get.
    // Reflection.getOrCreateKotlinClass converts the Java class into the KClass that get needs,
    // and no result is cached between calls.
    override fun invoke(): Any? {

        if( _owner is KoinScopeComponent) {
            val owner =  _owner as KoinScopeComponent
            val scope = owner.scope
            return scope.get(Reflection.getOrCreateKotlinClass(AbstractMiniAppsRepository::class.java),
                _qualifier,
                _parameters)
        } else {
            val owner =  _owner as KoinComponent
            return owner.getKoin().scopeRegistry.rootScope.get(Reflection.getOrCreateKotlinClass(AbstractMiniAppsRepository::class.java),
                _qualifier,
                _parameters)
            }
        }
}
