/*
 * Turns each scanned QR action into either a transaction posted to _qrCodeType or an error posted
 * to _qrErrorState, for PayWithMpesa, SendMoney, WithdrawAtAgent, fuel and mini-app codes. Each
 * handler looks up the QrActionParams of its QR type, which hold the enabled flag and amount
 * limits, and asks featuresActionHelper how the matching feature is available before checking the
 * code's own fields. Withdrawal codes are routed by the current user profile: AGENT handles them
 * as business withdrawals and MERCHANT as withdraw-at-agent. When availability is
 * SUPPORTED_PROFILE_CHANGE, onProfileChangeListener is notified before the transaction is posted.
 */
package com.pelravik.mpesa.orgapp.qrcode

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.obsarix.frequents.data.IMiniAppFrequentsRepository
import com.obsarix.qrCode.QrAction
import com.obsarix.qrCode.QrHelper
import com.obsarix.qrCode.ui.AbstractScanQrCodeViewModel.ErrorMessages
import com.obsarix.qrCode.ui.AbstractScanQrCodeViewModel.QrActionParams
import com.obsarix.qrCode.ui.AbstractScanQrCodeViewModel.QrCodeTransaction
import com.obsarix.qrCode.ui.AbstractScanQrCodeViewModel.QrCodeType
import com.obsarix.qrCode.ui.AbstractScanQrCodeViewModel.QrErrorMessage
import com.obsarix.shared.FeatureAvailability
import com.obsarix.shared.extensions.isInt
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.multipleprofile.OnProfileChangeListener
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.orgcore.FeaturesActionHelper
import com.dortatra.mpesa.orgcore.appproperties.OrgAppPropertiesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EtOrgScanQrCodeViewModel(
    errorMessages: ErrorMessages,
    qrActionsParams: List<QrActionParams>,
    qrHelper: QrHelper,
    configurationRepository: SFCOrgConfigurationRepository,
    biReporting: BIReporting,
    miniAppFrequentsRepository: IMiniAppFrequentsRepository,
    appPropertiesRepository: OrgAppPropertiesRepository,
    private val featuresActionHelper: FeaturesActionHelper,
    private val onProfileChangeListener: OnProfileChangeListener
) : OrgScanQrCodeViewModel(
    errorMessages,
    qrActionsParams,
    qrHelper,
    configurationRepository,
    biReporting,
    miniAppFrequentsRepository,
    appPropertiesRepository
) {

    /**
     * Keeps the constructor's repository as a property of this class so the withdrawal, fuel and
     * mini-app handlers can read the current profile, transaction rules and feature flags.
     */
    private val configurationRepositoryRef: SFCOrgConfigurationRepository = configurationRepository

    override fun onPayWithMpesaQrCode(qrAction: QrAction.PayWithMpesa) {
        L.v("onPayWithMpesaQrCode called with: qrAction = $qrAction")
        val qrActionParams = getQrActionParams(QrCodeType.PAY_WITH_MPESA)
        val featureAvailability = featuresActionHelper.getFeatureAvailability(FeatureType.PAY_WITH_MPESA)
        val shortCode = qrAction.shortCode
        // The checks run in this order and the first match wins: missing params defer to
        // handleFeatureAvailability, then product and role refusals, then a missing short code;
        // only after all of these is the amount checked.
        when {
            qrActionParams == null -> handleFeatureAvailability(featureAvailability)
            featureAvailability == FeatureAvailability.PRODUCT_NOT_SUPPORTED -> postProductNotSupported()
            featureAvailability == FeatureAvailability.ROLE_NOT_SUPPORTED -> launchRoleNotSupported()
            shortCode == null -> sendQrCodeInvalidMessage()
            else -> {
                // A null result means the amount is within minLimit and maxLimit; otherwise the
                // penalty's error resource is shown, falling back to the generic invalid-code
                // message when it has none.
                val penaltyParams = validateTransactionAmount(qrAction.amount, qrActionParams.minLimit, qrActionParams.maxLimit)
                if (penaltyParams == null) {
                    // The listener is notified before the transaction is posted, so it hears of
                    // the profile change ahead of any observer of _qrCodeType.
                    if (FeatureAvailability.SUPPORTED_PROFILE_CHANGE == featureAvailability) {
                        onProfileChangeListener.onProfileChange(InitiationType.QR_CODE)
                    }
                    _qrCodeType.setValue(QrCodeTransaction.PayWithMpesa(qrAction.amount, shortCode))
                } else {
                    _qrErrorState.value = QrErrorMessage(penaltyParams.penaltyData.errorResource ?: this.errorMessages.qrCodeInvalidErrorMessage)
                }
            }
        }
    }

    override fun onSendMoneyQrCode(qrAction: QrAction.SendMoney) {
        L.v("onSendMoneyQrCode called with: qrAction = $qrAction")
        // Send-money codes are checked against the PAY_TO_CUSTOMER params and the PAY_CUSTOMER
        // feature.
        val qrActionParams = getQrActionParams(QrCodeType.PAY_TO_CUSTOMER)
        val featureAvailability = featuresActionHelper.getFeatureAvailability(FeatureType.PAY_CUSTOMER)
        when {
            qrActionParams == null -> handleFeatureAvailability(featureAvailability)
            featureAvailability == FeatureAvailability.PRODUCT_NOT_SUPPORTED -> postProductNotSupported()
            featureAvailability == FeatureAvailability.ROLE_NOT_SUPPORTED -> launchRoleNotSupported()
            // The number is validated before the amount, so a bad number reports the MSISDN error
            // even when the amount is also out of range.
            !isValidMsisdn(qrAction.msisdn) -> sendQrCodeInvalidMsisdnMessage()
            else -> {
                val penaltyParams = validateTransactionAmount(qrAction.amount, qrActionParams.minLimit, qrActionParams.maxLimit)
                if (penaltyParams == null) {
                    if (FeatureAvailability.SUPPORTED_PROFILE_CHANGE == featureAvailability) {
                        onProfileChangeListener.onProfileChange(InitiationType.QR_CODE)
                    }
                    // The number goes through msisdnModifier; when that returns null the scanned
                    // number is used unchanged.
                    _qrCodeType.setValue(
                        QrCodeTransaction.PayToCustomer(
                            msisdn = msisdnModifier.executeModification(qrAction.msisdn) ?: qrAction.msisdn,
                            amount = qrAction.amount,
                            qrVersion = qrAction.qrVersion
                        )
                    )
                } else {
                    _qrErrorState.value = QrErrorMessage(penaltyParams.penaltyData.errorResource ?: this.errorMessages.qrCodeInvalidErrorMessage)
                }
            }
        }
    }

    override fun onWithdrawAtAgentQrCode(qrAction: QrAction.WithdrawAtAgent) {
        L.v("onWithdrawAtAgentQrCode called with: qrAction = $qrAction")
        // The profile is read once and compared with the literal strings AGENT and MERCHANT below.
        val selectedProfile = configurationRepositoryRef.getCurrentUserProfile()
        // With several profiles, the availability of both withdrawal features decides the route,
        // because a code can be served by the other feature when that feature is
        // SUPPORTED_PROFILE_CHANGE. If no branch matches, for example for a profile other than
        // AGENT or MERCHANT, neither a transaction nor an error is posted.
        if (configurationRepositoryRef.hasMultipleProfiles()) {
            val withdrawAtAgentAvailability = featuresActionHelper.getFeatureAvailability(FeatureType.WITHDRAW_AT_AGENT)
            val businessWithdrawalAvailability = featuresActionHelper.getFeatureAvailability(FeatureType.BUSINESS_WITHDRAWAL)
            // Branches are tried in order, so direct support for the profile's own feature wins
            // over a profile-change route. Example: an AGENT whose BUSINESS_WITHDRAWAL is
            // SUPPORTED takes this branch even if WITHDRAW_AT_AGENT is SUPPORTED_PROFILE_CHANGE.
            if ("AGENT" == selectedProfile && FeatureAvailability.SUPPORTED == businessWithdrawalAvailability) {
                val qrActionParams = getQrActionParams(QrCodeType.BUSINESS_WITHDRAWAL)
                if (qrActionParams == null) {
                    handleFeatureAvailability(businessWithdrawalAvailability)
                } else {
                    handleBusinessWithdrawalQr(qrAction, qrActionParams)
                }
            } else if ("MERCHANT" == selectedProfile && FeatureAvailability.SUPPORTED == withdrawAtAgentAvailability) {
                val qrActionParams = getQrActionParams(QrCodeType.WITHDRAW_AT_AGENT)
                if (qrActionParams == null) {
                    handleFeatureAvailability(withdrawAtAgentAvailability)
                } else {
                    handleWithdrawAtAgentQr(qrAction, qrActionParams)
                }
            } else if ("AGENT" == selectedProfile && FeatureAvailability.SUPPORTED_PROFILE_CHANGE == withdrawAtAgentAvailability) {
                val qrActionParams = getQrActionParams(QrCodeType.WITHDRAW_AT_AGENT)
                if (qrActionParams == null) {
                    handleFeatureAvailability(withdrawAtAgentAvailability)
                } else {
                    launchWithdrawAtAgent(qrAction, qrActionParams) { onProfileChangeListener.onProfileChange(InitiationType.QR_CODE) }
                }
            } else if ("MERCHANT" == selectedProfile && FeatureAvailability.SUPPORTED_PROFILE_CHANGE == businessWithdrawalAvailability) {
                val qrActionParams = getQrActionParams(QrCodeType.BUSINESS_WITHDRAWAL)
                if (qrActionParams == null) {
                    handleFeatureAvailability(businessWithdrawalAvailability)
                } else {
                    handleBusinessWithdrawal(qrAction, qrActionParams) { onProfileChangeListener.onProfileChange(InitiationType.QR_CODE) }
                }
            } else if ("AGENT" == selectedProfile && FeatureAvailability.ROLE_NOT_SUPPORTED == businessWithdrawalAvailability ||
                "MERCHANT" == selectedProfile && FeatureAvailability.ROLE_NOT_SUPPORTED == withdrawAtAgentAvailability
            ) {
                launchRoleNotSupported()
            } else if ("AGENT" == selectedProfile && FeatureAvailability.PRODUCT_NOT_SUPPORTED == businessWithdrawalAvailability ||
                "MERCHANT" == selectedProfile && FeatureAvailability.PRODUCT_NOT_SUPPORTED == withdrawAtAgentAvailability
            ) {
                postProductNotSupported()
            }
        } else {
            // With a single profile no profile change is offered, so only the current profile's
            // feature is tried; any other profile value gives the invalid-code message.
            when (selectedProfile) {
                "AGENT" -> {
                    L.v("onWithdrawAtAgentQrCode handling QrCode as BUSINESS_WITHDRAWAL")
                    handleAgentBusinessWithdraw(qrAction)
                }
                "MERCHANT" -> {
                    L.v("onWithdrawAtAgentQrCode handling QrCode as WITHDRAW_AT_AGENT")
                    handleMerchantWithdrawAtAgent(qrAction)
                }
                else -> {
                    L.d("onWithdrawAtAgentQrCode Unknown currentUserProfile=$selectedProfile. Not proceeding")
                    _qrErrorState.setValue(QrErrorMessage(this.errorMessages.qrCodeInvalidErrorMessage))
                }
            }
        }
    }

    private fun handleBusinessWithdrawal(qrAction: QrAction.WithdrawAtAgent, qrActionParams: QrActionParams, onValidQr: (() -> Unit)?) {
        L.d("handleBusinessWithdrawal called with: qrAction = $qrAction, qrActionParams = $qrActionParams, onValidQr Callback = ${onValidQr != null}")
        // The agent number must parse as an integer before anything else is checked.
        if (!qrAction.agentNumber.isInt()) {
            sendQrCodeInvalidMessage()
            return
        }
        // A zero amount means no preset amount and skips the limit check. Example: amount 0 posts
        // BusinessWithdrawal without an amount, while amount 500 is first checked against the
        // limits. A null amount does not equal 0.0, so it goes on to validateTransactionAmount.
        if (qrAction.amount?.toDouble() == 0.0) {
            onValidQr?.invoke()
            _qrCodeType.setValue(QrCodeTransaction.BusinessWithdrawal(agentNumber = qrAction.agentNumber, storeNumber = qrAction.storeNumber, qrVersion = qrAction.qrVersion))
            return
        }
        val penaltyParams = validateTransactionAmount(qrAction.amount, qrActionParams.minLimit, qrActionParams.maxLimit)
        if (penaltyParams == null) {
            // onValidQr runs only on success paths, right before the transaction is posted.
            onValidQr?.invoke()
            _qrCodeType.setValue(QrCodeTransaction.BusinessWithdrawal(agentNumber = qrAction.agentNumber, storeNumber = qrAction.storeNumber, amount = qrAction.amount, qrVersion = qrAction.qrVersion))
        } else {
            _qrErrorState.value = QrErrorMessage(penaltyParams.penaltyData.errorResource ?: this.errorMessages.qrCodeInvalidErrorMessage)
        }
    }

    private fun handleMerchantWithdrawAtAgent(qrAction: QrAction.WithdrawAtAgent) {
        val qrActionParams = getQrActionParams(QrCodeType.WITHDRAW_AT_AGENT)
        val featureAvailability = featuresActionHelper.getFeatureAvailability(FeatureType.WITHDRAW_AT_AGENT)
        if (qrActionParams == null) {
            handleFeatureAvailability(featureAvailability)
            return
        }
        // Unlike the multi-profile route, SUPPORTED_PROFILE_CHANGE is not accepted here and
        // reaches the else branch with the invalid-code message.
        when (featureAvailability) {
            FeatureAvailability.PRODUCT_NOT_SUPPORTED -> {
                postProductNotSupported()
                return
            }
            FeatureAvailability.ROLE_NOT_SUPPORTED -> {
                launchRoleNotSupported()
                return
            }
            FeatureAvailability.SUPPORTED -> {
                handleWithdrawAtAgentQr(qrAction, qrActionParams)
                return
            }
            else -> {
                L.d("onMerchantWithdrawAtAgentQrCode Should not reach here. featureAvailability = $featureAvailability")
                sendQrCodeInvalidMessage()
            }
        }
    }

    private fun handleAgentBusinessWithdraw(qrAction: QrAction.WithdrawAtAgent) {
        val qrActionParams = getQrActionParams(QrCodeType.BUSINESS_WITHDRAWAL)
        val featureAvailability = featuresActionHelper.getFeatureAvailability(FeatureType.BUSINESS_WITHDRAWAL)
        // Same rules as handleMerchantWithdrawAtAgent, applied to the BUSINESS_WITHDRAWAL params
        // and feature.
        if (qrActionParams != null) {
            when (featureAvailability) {
                FeatureAvailability.PRODUCT_NOT_SUPPORTED -> {
                    postProductNotSupported()
                    return
                }
                FeatureAvailability.ROLE_NOT_SUPPORTED -> {
                    launchRoleNotSupported()
                    return
                }
                FeatureAvailability.SUPPORTED -> {
                    handleBusinessWithdrawalQr(qrAction, qrActionParams)
                    return
                }
                else -> {
                    L.d("onAgentBusinessWithdrawQrCode Should not reach here. featureAvailability = $featureAvailability")
                    sendQrCodeInvalidMessage()
                }
            }
        } else {
            handleFeatureAvailability(featureAvailability)
        }
    }

    /**
     * Used when a QR type has no params; every availability other than ROLE_NOT_SUPPORTED,
     * SUPPORTED included, maps to the product-not-supported message.
     */
    private fun handleFeatureAvailability(featureAvailability: FeatureAvailability) {
        when (featureAvailability) {
            FeatureAvailability.PRODUCT_NOT_SUPPORTED -> postProductNotSupported()
            FeatureAvailability.ROLE_NOT_SUPPORTED -> launchRoleNotSupported()
            else -> postProductNotSupported()
        }
    }

    private fun postProductNotSupported() {
        _qrErrorState.value = QrErrorMessage(this.errorMessages.productNotSupportedErrorMessage)
    }

    override fun onSellFuelQrCode(qrAction: QrAction.LocalQrAction.FuelPayment) {
        // A missing SELL_FUEL params entry counts as disabled.
        val isEnabled = getQrActionParams(QrCodeType.SELL_FUEL)?.isEnabled == true
        if (qrAction.isQrActionEnabled(isEnabled)) {
            val fuelCode = qrAction.fuelCode
            // The fuel code must be all digits and exactly billMinLength long, not merely at least
            // that long. Example: with billMinLength 6, 123456 passes while 12345 and 12a456 give
            // the invalid message. isNotBlank is needed because TextUtils.isDigitsOnly returns
            // true for an empty string.
            if (fuelCode.isNotBlank() && TextUtils.isDigitsOnly(fuelCode) && fuelCode.length == configurationRepositoryRef.getTransactionRules(TransactionType.SELL_FUEL).billMinLength) {
                _qrCodeType.setValue(QrCodeTransaction.SellFuel(fuelCode))
            } else {
                sendQrCodeInvalidMessage()
            }
        } else {
            sendNotSupportedErrorMessage(QrCodeType.SELL_FUEL)
        }
    }

    override fun onMiniApp(qrCodeType: QrCodeTransaction.MiniApp) {
        L.d("onMiniApp called with: qrCodeType = $qrCodeType")
        if (configurationRepositoryRef.isMiniAppsFeatureEnabled()) {
            // The mini-app id lookup runs on the IO dispatcher, so the result is delivered with
            // postValue rather than setValue.
            viewModelScope.launch(Dispatchers.IO) {
                val miniAppId = getMiniAppId(qrCodeType.url)
                if (miniAppId.isNullOrBlank()) {
                    showNotSupportedToast()
                } else {
                    _openMiniApp.postValue(miniAppId)
                }
            }
        } else {
            showNotSupportedToast()
        }
    }

    private fun launchWithdrawAtAgent(qrAction: QrAction.WithdrawAtAgent, qrActionParams: QrActionParams, onValidQr: (() -> Unit)?) {
        L.d("handleWithdrawAtAgent called with: qrAction = $qrAction, qrActionParams = $qrActionParams, onValidQr Callback = ${onValidQr != null}")
        if (!qrAction.agentNumber.isInt()) {
            sendQrCodeInvalidMessage()
            return
        }
        // When no store number is required, only the agent number is needed: a missing or zero
        // amount opens the withdrawal without an amount, and any other amount goes through the
        // limit check.
        if (!configurationRepositoryRef.isWithdrawAtAgentStoreNumberRequired()) {
            val value = qrAction.amount
            if (value != null && !value.isZero()) {
                // The callback and transaction are posted from the block handed to
                // validateWithDrawAtAgentAmount, so they depend on that check; the return keeps
                // the method from reaching the invalid-code message at the end.
                validateWithDrawAtAgentAmount(value, qrActionParams.minLimit, qrActionParams.maxLimit) {
                    onValidQr?.invoke()
                    _qrCodeType.setValue(QrCodeTransaction.WithdrawAtAgent(agentNumber = qrAction.agentNumber, amount = qrAction.amount, qrVersion = qrAction.qrVersion))
                }
                return
            } else {
                onValidQr?.invoke()
                _qrCodeType.setValue(QrCodeTransaction.WithdrawAtAgent(agentNumber = qrAction.agentNumber, qrVersion = qrAction.qrVersion))
                return
            }
        }
        val amount = qrAction.amount
        val storeNumber = qrAction.storeNumber
        // When a store number is required it must be non-blank and an integer, and the amount must
        // be present; a null amount here falls through to the invalid-code message. Example: store
        // 12 with amount 0 posts WithdrawAtAgent with the store number and no amount.
        if (!storeNumber.isNullOrBlank() && storeNumber.isInt()) {
            if (amount != null) {
                if (!amount.isZero()) {
                    validateWithDrawAtAgentAmount(amount, qrActionParams.minLimit, qrActionParams.maxLimit) {
                        onValidQr?.invoke()
                        _qrCodeType.setValue(QrCodeTransaction.WithdrawAtAgent(agentNumber = qrAction.agentNumber, amount = qrAction.amount, storeNumber = qrAction.storeNumber, qrVersion = qrAction.qrVersion))
                    }
                    return
                }
                onValidQr?.invoke()
                _qrCodeType.setValue(QrCodeTransaction.WithdrawAtAgent(agentNumber = qrAction.agentNumber, storeNumber = qrAction.storeNumber, qrVersion = qrAction.qrVersion))
                return
            }
        }
        sendQrCodeInvalidMessage()
    }

    private fun handleWithdrawAtAgentQr(qrAction: QrAction.WithdrawAtAgent, qrActionParams: QrActionParams) {
        // Runs the withdrawal with no callback, for paths that need no profile change.
        launchWithdrawAtAgent(qrAction, qrActionParams, null)
    }

    private fun handleBusinessWithdrawalQr(qrAction: QrAction.WithdrawAtAgent, qrActionParams: QrActionParams) {
        handleBusinessWithdrawal(qrAction, qrActionParams, null)
    }

    private fun launchRoleNotSupported() {
        // Shared by every handler that refuses a code for the user's role.
        _qrErrorState.value = QrErrorMessage(this.errorMessages.roleNotSupportedErrorMessage)
    }

    companion object {
        /**
         * The callback launchWithdrawAtAgent runs once the amount of a code with a store number is
         * within the limits (EtOrgScanQrCodeViewModelLambda3 calls it).
         */
        internal fun invokeLambda(function: (() -> Unit)?, model: EtOrgScanQrCodeViewModel, agent: QrAction.WithdrawAtAgent) {
            // The callback runs before the transaction is posted, the same order
            // launchWithdrawAtAgent uses.
            function?.invoke()
            model._qrCodeType.setValue(QrCodeTransaction.WithdrawAtAgent(agentNumber = agent.agentNumber, amount = agent.amount, storeNumber = agent.storeNumber, qrVersion = agent.qrVersion))
        }
    }
}
