/*
 * Adapts the fragment's timerComponentStatus method to a (UITextEffectComponent) -> Unit,
 * forwarding each timer component update to the bound receiver fragment.
 */
package com.obsarix.shared.codeinput

import com.obsarix.shared.UITextEffectComponent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TimerComponentStatusFunctionReference(target: Any?) :
    FunctionReferenceImpl(1, target, CodeInputViewFragment::class.java, "ArtificialStackFrames", "ArtificialStackFrames(Lcom/obsarix/shared/UITextEffectComponent;)V", 0),
    (UITextEffectComponent) -> Unit {

    override fun invoke(component: UITextEffectComponent) {
        timerComponentStatus(component)
    }

    /**
     * The cast fails with ClassCastException unless the target is a CodeInputViewFragment.
     */
    fun timerComponentStatus(component: UITextEffectComponent) {
        (receiver as CodeInputViewFragment).timerComponentStatus(component)
    }
}
