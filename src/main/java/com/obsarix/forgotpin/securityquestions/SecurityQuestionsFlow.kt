/*
 * Names the four entry paths into the security-questions screens as parcelable singletons; every
 * path reports isModal as true except RegularFlow.
 */
package com.obsarix.forgotpin.securityquestions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SecurityQuestionsFlow : Parcelable {
    @Parcelize
    object LoginFlow : SecurityQuestionsFlow()

    @Parcelize
    object AnnouncementFlow : SecurityQuestionsFlow()

    @Parcelize
    object AppLinkFlow : SecurityQuestionsFlow()

    @Parcelize
    object RegularFlow : SecurityQuestionsFlow() {
        /**
         * Only this path is non-modal.
         */
        override val isModal: Boolean
            get() = false
    }

    open val isModal = true
}
