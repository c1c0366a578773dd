/*
 * Accepts a possibly null list and returns the non-null list that transformList produces.
 */
package com.dortatra.mpesa.orgstorage

class OrgStorageFunction70 : Function1<List<*>?,List<*>> {
    override fun invoke(it: List<*>?): List<*> {
        return RealmOrgStorageImplementation.transformList(it)
    }
}
