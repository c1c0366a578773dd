/*
 * Holds two static entry points that never return normally. Each throws the error that
 * RuntimeStandIn.hiddenClass builds from the entry point's qualified name and the identity and key
 * it was given.
 */
package com.dortatra.mpesa.orgapi.organization

import guard.RuntimeStandIn

/**
 * The class through which the DTOs reach the obfuscation runtime's integrity check state (for
 * example BusinessCustomerKycDTO). The runtime's hidden classes are not in the source, so the call
 * stops with the stand-in's error; the check is not bypassed.
 */
class `OrganizationApi$$ExternalSyntheticLambda8` {
    companion object {
        @JvmStatic
        fun createCheckState(identity: Int, key: Int): Array<Any?> =
            throw RuntimeStandIn.hiddenClass("OrganizationApi\$\$ExternalSyntheticLambda8.createCheckState", identity, key)

        /**
         * Behaves the same as createCheckState; only the name passed on differs.
         */
        @JvmStatic
        fun buildState(identity: Int, key: Int): Array<Any?> =
            throw RuntimeStandIn.hiddenClass("OrganizationApi\$\$ExternalSyntheticLambda8.buildState", identity, key)
    }
}
