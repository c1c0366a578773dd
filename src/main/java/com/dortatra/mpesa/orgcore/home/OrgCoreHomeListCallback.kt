/*
 * Forwards an untyped argument to the fragment as a list.
 */
package com.dortatra.mpesa.orgcore.home

/**
 * Lambda wrapper for OrgCoreHomeFragment#onListLoaded(List)
 */
class OrgCoreHomeListCallback(private val fragment: OrgCoreHomeFragment) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        // The cast to List<*> checks only that p1 is a List; element types are not verified here.
        return fragment.onListLoaded(p1 as List<*>)
    }
}
