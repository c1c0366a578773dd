/*
 * Turns an untyped single argument into a Boolean and hands it to the fragment.
 */
package com.dortatra.mpesa.orgcore.home

/**
 * Lambda wrapper for OrgCoreHomeFragment#onBooleanChanged(Boolean)
 */
class OrgCoreHomeBooleanCallback(private val fragment: OrgCoreHomeFragment) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        // A null or non-Boolean argument makes the cast throw before the fragment is reached.
        return fragment.onBooleanChanged(p1 as Boolean)
    }
}
