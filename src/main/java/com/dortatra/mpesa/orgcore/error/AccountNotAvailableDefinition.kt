/*
 * Describes the account-not-available error screen by reusing the frozen-account title, text,
 * description, blocked icon, screen name and analytics feature. It differs from the frozen
 * definition in having no bottom actions and showing contact support instead. It needs no session
 * repository, since nothing depends on the user. Navigation always closes the screen backwards.
 */
package com.dortatra.mpesa.orgcore.error

import com.obsarix.commons.TextResource
import com.obsarix.error.model.AccountErrorScreen
import com.obsarix.error.model.ButtonPressed
import com.obsarix.error.model.errordefinition.AccountErrorDefinitionData
import com.obsarix.error.viewmodel.IAccountErrorDefinition
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType

class AccountNotAvailableDefinition : IAccountErrorDefinition<ErrorType.AccountError.AccountNotAvailable> {
    /**
     * Nothing in accountError is read, so every call yields identical screen data.
     */
    override fun getAccountErrorDefinitionData(accountError: ErrorType.AccountError.AccountNotAvailable): AccountErrorDefinitionData {
        return AccountErrorDefinitionData(
            false,
            errorTitle = TextResource(R.string.frozenAccount_title),
            errorImage = getAttributeId(R.attr.blockedErrorIcon),
            errorText = TextResource(R.string.frozenAccount_text),
            errorSubText = TextResource(R.string.frozenAccount_description),
            showContactSupport = true,
            bottomActions = null,
            showLanguageToggle = false,
        )
    }

    override val screenName: String get() = "Frozen Account"

    override val featureName: AnalyticsScreen.ErrorScreen.FrozenAccount get() = AnalyticsScreen.ErrorScreen.FrozenAccount

    /**
     * isFromLogin and buttonPressed are ignored; the result is always Close with BACK.
     */
    override fun getNextScreen(
        isFromLogin: Boolean,
        buttonPressed: ButtonPressed,
    ): ScreenInformation<AccountErrorScreen.Close> {
        return ScreenInformation(
            screen = AccountErrorScreen.Close,
            direction = ScreenDirection.BACK,
        )
    }

    companion object
}
