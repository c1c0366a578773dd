/*
 * Wraps the details activity's applyInsets as a two-argument function taking top and bottom
 * insets, forwarding each call to the bound receiver, which must be that activity.
 */
package com.obsarix.announcements.stories.ui

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ApplyInsetsReference(receiver: Any) :
    FunctionReferenceImpl(
        2,
        receiver,
        AnnouncementDetailsActivity::class.java,
        "applyInsets",
        "applyInsets(II)V",
        0
    ),
    Function2<Int, Int, Unit> {
    override fun invoke(topInset: Int, bottomInset: Int) {
        (receiver as AnnouncementDetailsActivity).applyInsets(topInset, bottomInset)
    }
}
