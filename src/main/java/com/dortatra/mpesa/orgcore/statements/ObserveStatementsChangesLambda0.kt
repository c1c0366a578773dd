package com.dortatra.mpesa.orgcore.statements

import android.text.TextUtils
import android.widget.ExpandableListView

import com.obsarix.home.model.TransactionInfo

import java.lang.reflect.Method

import runtime.ReflectionHelper

/**
 * Adapts a reflectively resolved static getEntries(model, info, transaction) to a one-argument
 * function. arg must be a TransactionInfo.
 */
class ObserveStatementsChangesLambda0(
    private val model: OrgStatementsViewModel,
    private val info: OrgStatementsViewModel.StatementsChangeInfo,
) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {
        val zero = 2 % 2
        // branchSeed is never written, so sum is 23 and nextSum 21 on every call, and the division
        // below is skipped.
        val sum = branchSeed + 23
        branchState = sum % 128
        val parity = sum % 2
        val transaction = arg as TransactionInfo
        val matches = try {
            val args = arrayOf<Any?>(model, info, transaction)
            // the target method is resolved reflectively once and then cached
            var method = ReflectionHelper.methodCache.get(259131801)
            // The cache key is fixed, so whichever method is resolved first is reused on every
            // later call.
            if (method == null) {
                method = (ReflectionHelper.loadClass(
                    (ExpandableListView.getPackedPositionChild(0L) + 46979).toChar(),
                    82 - TextUtils.indexOf("", ""),
                    103478 - TextUtils.getTrimmedLength(""),
                ) as Class<*>).getMethod(
                    "getEntries",
                    OrgStatementsViewModel::class.java,
                    OrgStatementsViewModel.StatementsChangeInfo::class.java,
                    TransactionInfo::class.java,
                )
                ReflectionHelper.methodCache.put(259131801, method)
            }
            (method as Method).invoke(null, *args) as Boolean
        } catch (e: Throwable) {
            // Rethrows the target's own exception instead of the reflective wrapper. A Throwable
            // without a cause is rethrown as is.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val nextSum = branchSeed + 21
        branchState = nextSum % 128
        if (nextSum % 2 == 0) {
            val trap = 68 / 0
        }
        return matches
    }

    companion object {
        private var branchState: Int = 1
        private var branchSeed: Int = 0
    }
}
