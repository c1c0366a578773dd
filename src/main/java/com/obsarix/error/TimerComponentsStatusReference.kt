/*
 * Exposes TemporaryErrorActivity.timerComponentsStatus as a (TextResource) -> Unit reference.
 * Invoke casts the bound receiver to that activity, so it must be one.
 */
package com.obsarix.error

import com.obsarix.commons.TextResource
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TimerComponentsStatusReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, TemporaryErrorActivity::class.java, "timerComponentsStatus", "timerComponentsStatus(Lcom/obsarix/commons/TextResource;)V", 0),
    (TextResource) -> Unit {
    override fun invoke(p1: TextResource) = (receiver as TemporaryErrorActivity).timerComponentsStatus(p1)
}
