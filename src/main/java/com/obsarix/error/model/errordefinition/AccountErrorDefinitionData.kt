/*
 * Holds everything an account error screen needs to render, including visibility flags, title,
 * image, texts, optional bottom actions and the language toggle flag; errorText and bottomActions
 * may be null.
 */
package com.obsarix.error.model.errordefinition

import androidx.annotation.DrawableRes
import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorScreenBottomActions

data class AccountErrorDefinitionData constructor(
        val showErrorCloseButton: Boolean,
        val errorTitle: TextResource,
        @DrawableRes val errorImage: Int,
        val errorText: TextResource?,
        val errorSubText: TextResource,
        val showContactSupport: Boolean,
        val bottomActions: ErrorScreenBottomActions?,
        val showLanguageToggle: Boolean

)
