/*
 * Holds one static entry point, createFrames, which never returns normally. It throws the error
 * that RuntimeStandIn.hiddenClass builds from its qualified name, identity and key.
 */
package com.dortatra.mpesa.orgapi.organization

import guard.RuntimeStandIn

/**
 * The class through which the storage lambdas (for example RealmOrgStorageImplementationLambda235)
 * reach the obfuscation runtime's integrity check frames. The runtime's hidden classes are not in
 * the source, so the call stops with the stand-in's error; the check is not bypassed.
 */
class OrganizationApiLambda8 {
    companion object {
        @JvmStatic
        fun createFrames(identity: Int, key: Int): Array<Any?> =
            throw RuntimeStandIn.hiddenClass("OrganizationApiLambda8.createFrames", identity, key)
    }
}
