/*
 * Supplies the fragment's radioGroup() result on demand, querying the fragment again on each
 * invocation.
 */
package com.dortatra.mpesa.orgcore.home

/**
 * Lambda wrapper for OrgCoreHomeFragment#radioGroup()
 */
class OrgCoreHomeRadioGroupProvider(private val fragment: OrgCoreHomeFragment) : () -> Any? {
    override fun invoke(): Any {
        return fragment.radioGroup()
    }
}
