/*
 * Wraps TemporaryErrorActivity.redirectTo as a one-argument function reference, so the activity's
 * redirect handling can be passed as a (RedirectTo) -> Unit.
 */
package com.obsarix.error

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RedirectToReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, TemporaryErrorActivity::class.java, "redirectTo", "redirectTo(Lcom/obsarix/error/TemporaryErrorActivity\$RedirectTo;)V", 0),
    (TemporaryErrorActivity.RedirectTo) -> Unit {
    override fun invoke(p1: TemporaryErrorActivity.RedirectTo) = (receiver as TemporaryErrorActivity).redirectTo(p1)
}
