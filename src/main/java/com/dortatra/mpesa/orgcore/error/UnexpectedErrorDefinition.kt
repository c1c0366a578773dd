/*
 * Describes the generic unexpected-error account screen: its screen name, analytics feature,
 * content and navigation. The content is fixed except for the isNewUser flag, which is read from
 * the session repository when the data is built. Every button press leads to a close going back.
 */
package com.dortatra.mpesa.orgcore.error

import com.obsarix.commons.TextResource
import com.obsarix.error.Action
import com.obsarix.error.ErrorScreenBottomActions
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
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

class UnexpectedErrorDefinition(
    private val sessionRepository: OrgSessionRepository,
) : IAccountErrorDefinition<ErrorType.AccountError.UnexpectedError> {

    override val screenName: String
        get() = "Unexpected Error"

    override val featureName: AnalyticsScreen.ErrorScreen.UnexpectedError
        get() = AnalyticsScreen.ErrorScreen.UnexpectedError

    override fun getNextScreen(
        isFromLogin: Boolean,
        buttonPressed: ButtonPressed
    ): ScreenInformation<AccountErrorScreen.Close> {
        // isFromLogin and buttonPressed have no effect on the result.
        return ScreenInformation(AccountErrorScreen.Close, ScreenDirection.BACK)
    }

    override fun getAccountErrorDefinitionData(accountError: ErrorType.AccountError.UnexpectedError) =
        AccountErrorDefinitionData(
            false,
            TextResource(R.string.generalError_title),
            R.attr.generalErrorIcon.getAttributeId(),
            null,
            TextResource(R.string.unexpectedError_error_description),
            false,
            ErrorScreenBottomActions(
                primaryButtonKey = R.string.suspendedOperatorActionTitle,
                isNewUser = sessionRepository.isNewUser(),
                primaryAction = Action.UNEXPECTED_ERROR_ACTION
            ),
            false
        )

    companion object
}
