/*
 * Forwards a possibly null FrequentRealm to getFrequentXSearchedServices$lambda-86 and returns its
 * nullable result, so the static method can be used wherever a Function1 is expected.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.shared.FrequentRealm

public class RealmOrgStorageImplementationLambda240 : Function1<FrequentRealm?, Any?> {
    @Override
    override operator fun invoke(frequentRealm: FrequentRealm?): Any? {
        return RealmOrgStorageImplementation.`getFrequentXSearchedServices$lambda-86`(frequentRealm)
    }
}
