package com.dortatra.mpesa.orgcore.home

/**
 * Function that returns a ParametersHolder via the OrgCoreHomeFragment#createParametersHolder() function.
 */
class OrgCoreHomeHolderProvider : () -> Any? {
    override fun invoke(): Any {
        // Captures no fragment, so one stateless instance can serve every call.
        return OrgCoreHomeFragment.createParametersHolder()
    }
}
