/*
 * Makes the fee field of the stored overdraw transactions nullable, or adds it as a boxed Double
 * when it is absent. The boxed type is what lets Realm store null. Nothing happens when the class
 * itself is missing.
 */
package com.dortatra.mpesa.orgcore.storage

import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.storage.safeSetNullable
import io.realm.RealmSchema

object BusinessVersion123Migration {

    /**
     * OverdrawTransactionRealm.fee is a Double? in the model: an overdraw transaction may come
     * without a fee, so the stored field must accept null.
     */
    fun setOverdrawFeeNullable(schema: RealmSchema) {
        L.v("Setting fee field of OverdrawTransactionRealm as nullable")
        schema["OverdrawTransactionRealm"]?.apply {
            if (hasField(FEE)) {
                safeSetNullable(FEE, true)
            } else {
                addFieldIfMissing(FEE, Double::class.javaObjectType, false)
            }
        }
    }

    private const val FEE = "fee"
}
