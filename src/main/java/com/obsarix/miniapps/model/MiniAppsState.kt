/*
 * Models the mini-apps screen as parcelable states: success, loading, or one of two error kinds
 * carrying display text and action button styling.
 */
package com.obsarix.miniapps.model

import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import kotlinx.parcelize.Parcelize

sealed class MiniAppsState : Parcelable {

    @Parcelize
    object Success : MiniAppsState()

    @Parcelize
    object Loading : MiniAppsState()

    /**
     * Error defaults the button text appearance by resolving the buttonSmallSecondaryStyle
     * attribute at construction, and the background to the permissions button drawable;
     * GeneralError passes only the three text fields, so it always takes these defaults.
     */
    sealed class Error(
        open val subtitle: TextResource,
        open val description: TextResource? = null,
        open val actionText: TextResource? = null,
        open val actionTextAppearance: Int = getAttributeId(R.attr.buttonSmallSecondaryStyle),
        open val actionTextBackgroundResource: Int =
            R.drawable.button_permissions_background
    ) : MiniAppsState()  {

        @Parcelize
        data class GeneralError(
            override val subtitle: TextResource,
            override val description: TextResource? = null,
            override val actionText: TextResource? = null,
        ) : Error(subtitle, description, actionText)

        /**
         * InvalidAppSigning requires both styling values, so callers choose the action button's
         * look for this error.
         */
        @Parcelize
        data class InvalidAppSigning(
            override val subtitle: TextResource,
            override val description: TextResource? = null,
            override val actionText: TextResource? = null,
            override val actionTextAppearance: Int,
            override val actionTextBackgroundResource: Int,
        ) : Error(subtitle, description, actionText, actionTextAppearance, actionTextBackgroundResource)
    }
}
