/*
 * Captures an arbitrary Function1 in f$0 and, on each invoke, passes it together with the possibly
 * null list to getChatFrequentlyVisitedChannel$lambda-21, returning a non-null list.
 */
package com.dortatra.mpesa.orgstorage

public class RealmOrgStorageImplementationLambda250 :
    Function1<List<*>?, List<*>> {
    val `f$0`: Function1<*, *>

    constructor(function: Function1<*, *>) {
        `f$0` = function
    }

    @Override
    override operator fun invoke(list: List<*>?): List<*> {
        return RealmOrgStorageImplementation.`getChatFrequentlyVisitedChannel$lambda-21`(`f$0`, list)
    }
}
