/*
 * Adapts ChangePinActivity.onHeaderEnrichmentSuccess into a generic one-argument function: invoke
 * casts its argument to a nullable String, forwards it to the bound activity and returns Unit.
 */
package com.obsarix.changepin.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class `ChangePinActivity$setupUi$1`(target: Any?) : FunctionReferenceImpl(1, target, ChangePinActivity::class.java,
        "ArtificialStackFrames", "ArtificialStackFrames(Ljava/lang/String;)V", 0), (Any?) -> Any? {

    fun onHeaderEnrichmentSuccess(s: String?) {
        (receiver as ChangePinActivity).onHeaderEnrichmentSuccess(s)
    }

    override fun invoke(o: Any?): Any? {
        onHeaderEnrichmentSuccess(o as String?)
        return Unit
    }
}
