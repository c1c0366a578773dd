/*
 * Runs the activation and PIN-change steps for organisation operators on top of
 * AbstractActivationViewModel. PIN changes go through OrgLoginRepository, and changePinObserver
 * watches the resulting LiveData until removeNetworkWatcher detaches it, so those two calls must
 * stay paired. The short code, operator ID and header text come from SessionArguments.Org, and any
 * missing value becomes an empty string.
 */
package com.dortatra.mpesa.orgcore.activation

import androidx.lifecycle.viewModelScope
import com.obsarix.activation.AbstractActivationViewModel
import com.obsarix.activation.ActivationAction
import com.obsarix.activation.ActivationLoginStep
import com.obsarix.changepin.ui.ManagePinFlow
import com.obsarix.commons.TextResource
import com.obsarix.login.error.LoginErrorHandler
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.PlaceHolderInfo
import com.pelravik.mpesa.bireporting.BIReporting
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.login.repository.OrgLoginRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class OrgActivationFlowViewModel(
    private val organisationArgs: SessionArguments.Org,
    private val sessionRepository: OrgSessionRepository,
    private val loginRepository: OrgLoginRepository,
    errorHandler: LoginErrorHandler,
    flow: ManagePinFlow,
    biReporting: BIReporting,
    blacklistedPins: Array<String>,
) : AbstractActivationViewModel(
    blacklistedPins = blacklistedPins,
    errorHandler = errorHandler,
    flow = flow,
    biReporting = biReporting,
    sessionRepository = sessionRepository,
) {

    override fun changePin() {
        // The LiveData is kept in a field so removeNetworkWatcher can detach changePinObserver
        // later; observeForever ignores lifecycle, so the observer stays attached until that
        // happens. A null organisation or operator sends an empty short code or operator ID.
        changePinLiveData = loginRepository.changePin(
            coroutineScope = this.viewModelScope,
            oldPin = getOldPin(),
            newPin = getNewPin(),
            shortCode = organisationArgs.organisation?.shortCode.orEmpty(),
            operatorId = organisationArgs.operator?.operatorId.orEmpty(),
        ).also { it.observeForever(changePinObserver) }
    }

    override fun activateAccount() {
        // No network call is made here: the entered PINs are packed into an ActivationRequired
        // step and posted as a GoToScreen action for whoever observes _activationActions.
        val activationRequired = ActivationLoginStep.ActivationRequired(
            newPin = getNewPin(),
            oldPin = getOldPin(),
        )
        _activationActions.value = ActivationAction.GoToScreen(activationRequired)
    }

    override fun saveLoginInfo(plainTextPin: String) {
        // The save runs on the IO dispatcher inside viewModelScope, so it is cancelled if the
        // ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            saveLoginInfoInBackground(plainTextPin = plainTextPin)
        }
    }

    /**
     * Records nothing for this flow, and the success flag is discarded.
     */
    override fun saveAnalytics(isSuccess: Boolean) = Unit

    override fun removeNetworkWatcher() {
        changePinLiveData?.removeObserver(changePinObserver)
        // Nulling the field means a second call skips removal.
        changePinLiveData = null
    }

    override fun getHeaderInfo(): HeaderData {
            val headerData = HeaderData()
            val operatorId = organisationArgs.operator?.operatorId.orEmpty()
            val operatorIdText =
                TextResource(R.string.pinPad_pinLabelOperatorIdText, arrayOf(TextResource(operatorId)))
            val orgName = organisationArgs.organisation?.businessName.orEmpty()
            val shortCode = organisationArgs.organisation?.shortCode.orEmpty()
            val username = organisationArgs.operator?.username.orEmpty()
            headerData.leftIcon = R.drawable.ic_icon_back
            headerData.pictureLocation = organisationArgs.operator?.profilePicture

            // placeholder built from the operator's username
            if (!headerData.pictureLocation.isNullOrEmpty() || username.isNotEmpty()) {
                // The placeholder is attached whenever there is a picture location or a username,
                // so a picture with an empty username still gets empty placeholder text.
                val placeHolderBackgroundColor = PlaceholderUtils.getPlaceholderColor(username)
                headerData.placeholder = PlaceHolderInfo(
                    placeholderText = username,
                    placeholderColors = placeHolderBackgroundColor
                )
            }
            // Primary title is the formatted operator-ID label; the secondary title pairs business
            // name with short code, both empty when the organisation is null.
            headerData.titlesList = arrayListOf(
                HeaderBarTitle.PrimaryTitle(operatorIdText),
                HeaderBarTitle.SecondaryTitleBlack(TextResource(orgName), TextResource(shortCode)),
            )
            return headerData
        }

    /**
     * Passes the success flag straight to the session repository.
     */
    override fun shouldSendAnalytics(isSuccess: Boolean) = sessionRepository.isAnalyticsSent(isSuccess)
}
