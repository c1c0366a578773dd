/*
 * Forwards each incoming list to RealmOrgStorageImplementation.mapListOnly and returns its result.
 */
package com.dortatra.mpesa.orgstorage

class OrgStorageFunction63 : Function1<List<*>,List<*>> {
    override fun invoke(it: List<*>): List<*> {
        return RealmOrgStorageImplementation.mapListOnly(it)
    }
}
