package com.dortatra.mpesa.orgstorage

/**
 * List<Nothing> admits no elements by type, so input is empty unless unchecked casts were used.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda109(val function: Function1<*, *>) : Function1<List<Nothing>, List<*>> {
    override fun invoke(list: List<Nothing>): List<*> {
        return RealmOrgStorageImplementation.r8Lambda3GAry3AkW_CeO0_EP32dCt_L3Tc(function, list)
    }
}
