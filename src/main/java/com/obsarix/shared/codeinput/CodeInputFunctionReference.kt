/*
 * Adapts the fragment's codeInput method to a (String) -> Unit, forwarding each entered code to
 * the bound receiver fragment.
 */
package com.obsarix.shared.codeinput

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CodeInputFunctionReference(target: Any?) :
    FunctionReferenceImpl(1, target, CodeInputViewFragment::class.java, "valueOf", "valueOf(Ljava/lang/String;)V", 0),
    (String) -> Unit {

    override fun invoke(code: String) {
        codeInput(code)
    }

    /**
     * The receiver cast throws ClassCastException if target is not a CodeInputViewFragment.
     */
    fun codeInput(code: String) {
        (receiver as CodeInputViewFragment).codeInput(code)
    }
}
