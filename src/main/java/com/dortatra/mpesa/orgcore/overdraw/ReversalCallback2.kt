/*
 * Forwards a Transaction to a static method named UtilityPaymentFeatureType, passing only the
 * captured view model before it. invoke chooses between two blocks by the parity of flowSeed + 9.
 * Both blocks resolve the method through MethodRegistry.resolveClass and getMethod and share one
 * cache key in MethodRegistry.methodCache; they differ only in the platform calls used to build
 * the resolveClass arguments. The second block returns the invocation result directly.
 */
package com.dortatra.mpesa.orgcore.overdraw

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.model.transaction.Transaction
import dispatch.MethodRegistry
import java.lang.reflect.Method

class ReversalCallback2(
    private val model: OrgRequestPinPadViewModel,
): (Any?)-> Any? {
    override fun invoke(p1: Any?): Any? {
        val next = flowSeed + 9
        flowState = next % 128
        // With flowSeed at its initial 1, which this class does not assign, next is 10. That is
        // even, so this block is skipped and flowState is set to 10.
        if (next % 2 != 0) {
            val model = model
            val transaction = p1 as Transaction?
            try {
                // The target method is resolved once and cached under a fixed key
                var method = MethodRegistry.methodCache.get(-1108452395)
                if (method == null) {
                    val c = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (MethodRegistry.resolveClass(
                        c,
                        69 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                        TextUtils.indexOf("", '0', 0, 0) + 98091,
                    ) as Class<*>).getMethod(
                        "UtilityPaymentFeatureType",
                        OrgRequestPinPadViewModel::class.java,
                        Transaction::class.java,
                    )
                    MethodRegistry.methodCache.put(-1108452395, method)
                }
                (method as Method).invoke(null, model, transaction)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            throw NullPointerException()
        }
        val model = model
        // A null argument passes the cast and reaches the target as a null Transaction; a value of
        // another type throws ClassCastException here.
        val transaction = p1 as Transaction?
        try {
            // Reads the same cache key as the first block, so a Method cached by either block is
            // reused here.
            var method = MethodRegistry.methodCache.get(-1108452395)
            if (method == null) {
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                method = (MethodRegistry.resolveClass(
                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                    70 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                    TextUtils.getCapsMode("", 0, 0) + 98090,
                ) as Class<*>).getMethod(
                    "UtilityPaymentFeatureType",
                    OrgRequestPinPadViewModel::class.java,
                    Transaction::class.java,
                )
                MethodRegistry.methodCache.put(-1108452395, method)
            }
            // Whatever the static target returns, including null, becomes the callback's result.
            return (method as Method).invoke(null, model, transaction)
        } catch (e: Throwable) {
            // Exceptions raised by the target arrive wrapped in InvocationTargetException, so the
            // cause is rethrown to keep the original exception type.
            throw e.cause ?: e
        }
    }

    private companion object {
        var flowState = 0
        var flowSeed = 1
    }
}
