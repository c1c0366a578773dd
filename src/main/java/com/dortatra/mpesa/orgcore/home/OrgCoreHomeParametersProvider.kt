/*
 * Defers building the parameters holder until the function is invoked, delegating to the captured
 * fragment each time.
 */
package com.dortatra.mpesa.orgcore.home

/**
 * Lambda wrapper for OrgCoreHomeFragment#buildParametersHolder()
 */
class OrgCoreHomeParametersProvider(private val fragment: OrgCoreHomeFragment) : () -> Any? {
    override fun invoke(): Any {
        return fragment.buildParametersHolder()
    }
}
