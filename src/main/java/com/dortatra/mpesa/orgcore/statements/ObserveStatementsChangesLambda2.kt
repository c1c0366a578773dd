package com.dortatra.mpesa.orgcore.statements

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ExpandableListView

import com.obsarix.home.model.TransactionInfo

import java.lang.reflect.Method

import runtime.ReflectionHelper

/**
 * Adapts a static UtilityPaymentFeatureType(model, info, transaction) to a one-argument function.
 * arg must be a TransactionInfo.
 */
class ObserveStatementsChangesLambda2(
    private val model: OrgStatementsViewModel,
    private val info: OrgStatementsViewModel.StatementsChangeInfo,
) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {
        val zero = 2 % 2
        // branchSeed is never written, so sum is always 18 and even. The first block, which ends
        // in a division by zero, is skipped, and the second one runs.
        val sum = branchSeed + 17
        branchState = sum % 128
        if (sum % 2 != 0) {
            val transaction = arg as TransactionInfo
            val matches = try {
                val args = arrayOf<Any?>(model, info, transaction)
                // the target method is resolved reflectively once and then cached
                var method = ReflectionHelper.methodCache.get(-563052865)
                if (method == null) {
                    method = (ReflectionHelper.loadClass(
                        (46977 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 82,
                        103478 - Gravity.getAbsoluteGravity(0, 0),
                    ) as Class<*>).getMethod(
                        "UtilityPaymentFeatureType",
                        OrgStatementsViewModel::class.java,
                        OrgStatementsViewModel.StatementsChangeInfo::class.java,
                        TransactionInfo::class.java,
                    )
                    ReflectionHelper.methodCache.put(-563052865, method)
                }
                (method as Method).invoke(null, *args) as Boolean
            } catch (e: Throwable) {
                // Surfaces the target's own exception instead of the reflective wrapper.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val trap = 27 / 0
            return matches
        }
        val transaction = arg as TransactionInfo
        val matches = try {
            val args = arrayOf<Any?>(model, info, transaction)
            // This shares cache key -563052865 with the first block, so both paths reuse whichever
            // method was resolved first.
            var method = ReflectionHelper.methodCache.get(-563052865)
            if (method == null) {
                method = (ReflectionHelper.loadClass(
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 46978).toChar(),
                    TextUtils.indexOf("", "") + 82,
                    TextUtils.lastIndexOf("", '0', 0) + 103479,
                ) as Class<*>).getMethod(
                    "UtilityPaymentFeatureType",
                    OrgStatementsViewModel::class.java,
                    OrgStatementsViewModel.StatementsChangeInfo::class.java,
                    TransactionInfo::class.java,
                )
                ReflectionHelper.methodCache.put(-563052865, method)
            }
            (method as Method).invoke(null, *args) as Boolean
        } catch (e: Throwable) {
            // Rethrows the cause so the caller sees the exception raised inside the target.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        return matches
    }

    companion object {
        private var branchSeed = 1
        private var branchState = 0
    }
}
