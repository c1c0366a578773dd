/*
 * Adapts the fragment's handleErrorMessage method to a (TextResource?) -> Unit, passing each error
 * text, or null, straight to the bound fragment.
 */
package com.obsarix.shared.codeinput

import com.obsarix.commons.TextResource
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleErrorMessageFunctionReference(target: Any?) :
    FunctionReferenceImpl(1, target, CodeInputViewFragment::class.java, "ArtificialStackFrames", "ArtificialStackFrames(Lcom/obsarix/commons/TextResource;)V", 0),
    (TextResource?) -> Unit {

    override fun invoke(textResource: TextResource?) {
        handleErrorMessage(textResource)
    }

    /**
     * A null textResource is forwarded unchanged, and a receiver that is not a
     * CodeInputViewFragment makes the cast throw.
     */
    fun handleErrorMessage(textResource: TextResource?) {
        (receiver as CodeInputViewFragment).handleErrorMessage(textResource)
    }
}
