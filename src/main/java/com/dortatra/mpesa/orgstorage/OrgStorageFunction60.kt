/*
 * Captures a list at construction, then passes it first and the incoming list second to mapList.
 */
package com.dortatra.mpesa.orgstorage

class OrgStorageFunction60(private val list: List<*>) : Function1<List<*>,List<*>> {
    override fun invoke(it: List<*>): List<*> {
        return RealmOrgStorageImplementation.mapList(list,it)
    }
}
