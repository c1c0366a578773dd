/*
 * Adapts ChangePinActivity.onHeaderEnrichmentErrorResult into a generic one-argument function:
 * invoke casts its argument to ActivityResult, so a null or differently typed argument makes the
 * cast throw, then forwards it to the bound activity and returns Unit.
 */
package com.obsarix.changepin.ui

import androidx.activity.result.ActivityResult
import kotlin.jvm.internal.FunctionReferenceImpl

internal class `ChangePinActivity$setupUi$2`(target: Any?) : FunctionReferenceImpl(1, target, ChangePinActivity::class.java,
        "valueOf", "valueOf(Landroidx/activity/result/ActivityResult;)V", 0), (Any?) -> Any? {

    fun onHeaderEnrichmentErrorResult(result: ActivityResult) {
        (receiver as ChangePinActivity).onHeaderEnrichmentErrorResult(result)
    }

    override fun invoke(o: Any?): Any? {
        onHeaderEnrichmentErrorResult(o as ActivityResult)
        return Unit
    }
}
