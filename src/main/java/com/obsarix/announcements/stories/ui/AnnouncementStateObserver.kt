/*
 * Wraps the details activity's onAnnouncementState as a one-argument function so view-model state
 * updates can be handed to it directly as an observer.
 */
package com.obsarix.announcements.stories.ui

import com.obsarix.announcements.stories.viewmodels.AnnouncementDetailsViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AnnouncementStateObserver(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        AnnouncementDetailsActivity::class.java,
        "onAnnouncementState",
        "onAnnouncementState(Lcom/obsarix/announcements/stories/viewmodels/AnnouncementDetailsViewModel\$AnnouncementState;)V",
        0
    ),
    Function1<AnnouncementDetailsViewModel.AnnouncementState, Any?> {
    /**
     * The bound receiver is cast, so it must be an AnnouncementDetailsActivity.
     */
    override fun invoke(state: AnnouncementDetailsViewModel.AnnouncementState) {
        (receiver as AnnouncementDetailsActivity).onAnnouncementState(state)
    }
}
