/*
 * Defines the error screen for a missing pre-created owner operator. It supplies a screen name, an
 * analytics feature and the screen content, which is built from the error's tillNumber. It also
 * gives the next destination after a button press, which is always a close going back.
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

class PreCreatedOwnerOperatorMissingDefinition(
    private val sessionRepository: OrgSessionRepository,
) : IAccountErrorDefinition<ErrorType.AccountError.PreCreatedOwnerOperatorMissing> {

    override val screenName: String
        get() = "Missing Owner operator"

    override val featureName: AnalyticsScreen.ErrorScreen.MissingOwnerOperator
        get() = AnalyticsScreen.ErrorScreen.MissingOwnerOperator

    /**
     * Both arguments are ignored. Whatever button was pressed and whether or not the flow began at
     * login, the result is Close with ScreenDirection.BACK.
     */
    override fun getNextScreen(
        isFromLogin: Boolean,
        buttonPressed: ButtonPressed
    ): ScreenInformation<AccountErrorScreen.Close> {
        return ScreenInformation(AccountErrorScreen.Close, ScreenDirection.BACK)
    }

    override fun getAccountErrorDefinitionData(accountError: ErrorType.AccountError.PreCreatedOwnerOperatorMissing) =
        AccountErrorDefinitionData(
            false,
            TextResource(R.string.validateBusinessID_error_preCreatedOwnerOperatorMissing_title),
            R.attr.missingPreCreatedOperatorIcon.getAttributeId(),
            TextResource(
                R.string.validateBusinessID_error_preCreatedOwnerOperatorMissing_description,
                TextResource(accountError.tillNumber)
            ),
            TextResource(R.string.validateBusinessID_error_preCreatedOwnerOperatorMissing_text),
            false,
            ErrorScreenBottomActions(
                primaryButtonKey = R.string.lockedPin_supportButton,
                isNewUser = sessionRepository.isNewUser(),
                primaryAction = Action.PRE_CREATED_OWNER_OPERATOR_MISSING_ACTION
            ),
            false
        )

    companion object
}
