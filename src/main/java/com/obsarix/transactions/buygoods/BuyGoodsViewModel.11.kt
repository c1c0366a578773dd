package com.obsarix.transactions.buygoods

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.pinhandling.TransactionFastLoginDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.user.AccountProduct
import java.math.BigDecimal

internal open class BuyGoodsViewModel : NavigableViewModel, ViewModel(), IContactPickerContainer,
    EnterNumberFragment.EnterNumberContainer,
    AmountFragment.AmountFragmentContainer,
    IOfflineModeDelegate, IOfflineModeRequest,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IOverdrawContainer, IBuyGoodsErrorHandlerListener, PreValidationTransactionReport,
    ITransactionReport, IPreRequestNetworkVerificationDelegate, ICloseButtonDefinition,
    ITransactionFastLoginDelegate {

    private val confirmTransactionContainer: ConfirmTransactionContainerImpl
    private val fastLoginDelegate: TransactionFastLoginDelegate

    private var businessInfo: BusinessInfo? = null

    private var extras: String? = null

    private var storedAmount: Double? = null

    private val configurationRepository: ConfigurationRepository
    private val buyGoodsFlow: BuyGoodsFlow
    private val transactionConfiguration: TransactionConfiguration
    private val sessionRepository: AbstractSessionRepository
    private val correlationDataProvider: CorrelationDataProvider
    private val accountProduct: AccountProduct?

    private val screenLiveData = MutableLiveData<ScreenInformation<TransactionScreen>>()
    private val isConnected: Boolean

    override fun getValidateTransactionData(): ValidateTransactionData<TransactionData.BuyGoods> {
        // An empty name stands in for a missing business so the header and title still build.
        val businessName = businessInfo?.businessName ?: ""
        val headerData =
            HeaderData(
                headerState = HeaderState.STATE_READY,
                placeHolderInfo =
                PlaceHolderInfo(
                    placeholderText = businessName.takeIf(String::isNotEmpty),
                    bgPlaceholderColor = PlaceholderUtils
                        .getPlaceholderColor(businessName)
                        .takeIf { businessName.isNotNullOrEmpty() },
                ),
                avatarUrl = businessInfo?.pictureUrl,
                defaultAvatarResId = R.attr.emptyAvatarBusinessIcon.getAttributeId(),
                secondaryPicture = secondaryPicture,
                headerTitleItems =
                getValidateTransactionHeaderTitlesList(businessName),
            )

        val transactionData: TransactionData.BuyGoods =
            TransactionData.BuyGoods(
                transactionId = getTransactionId(),
                amount = BigDecimal(getAmount().toString()),
                fee = try {
                    // BigDecimal(Double) throws NumberFormatException for NaN or infinite values,
                    // so an unknown fee becomes a null fee rather than aborting validation.
                    BigDecimal(getFee())
                } catch (e: Exception) {
                    null
                },
                messageKey = messageKey(),
                currency = configurationRepository.currency,
                isOverDrawn = checkIfNeedsOverdraw(),
                sessionBalance = storedAmount ?: 0.0,
                reportData =
                reportData.apply {
                    nameResolutionType = getNameResolutionType()
                    amount = getAmount()
                    charge = getFee()
                    qrVersion = buyGoodsFlow.qrVersion
                    // Resolves the user type reflectively from the account product
                    userType = accountProduct?.let { product ->
                        try {
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString(
                                4 - TextUtils.getTrimmedLength(""),
                                charArrayOf('\ud0bf', '\ufc59', '\ua93c', '\ub300'),
                                decoded
                            )
                            Enum::class.java.getMethod(decoded[0] as String).invoke(product) as String?
                        } catch (e: Throwable) {
                            // Reflection wraps a failure of the invoked method in an
                            // InvocationTargetException; rethrowing its cause lets the caller see
                            // the method's own exception instead of the wrapper.
                            throw e.cause ?: e
                        }
                    }
                    overdrawReportData = getOverdrawReportData()
                },
                extras = extras?.takeIf {
                    // Extras are only sent when non-empty and the overdraw description is enabled;
                    // otherwise the field is null.
                    it.isNotNullOrEmpty() &&
                        isDescriptionEnabledForOverdraw
                },
                paymentId =
                (buyGoodsFlow as? BuyGoodsFlow.PaymentFlow)?.paymentId,
                flowShortCode = flowShortCode(),
                qrOperatorId = qrOperatorId(),
                name = sessionRepository.currentName,
                transactionType = buyGoodsFlow.transactionType,
                correlationData = correlationDataProvider.correlationData,
            )

        return ValidateTransactionData(
            headerData = headerData,
            transactionType = buyGoodsFlow.transactionType,
            actionList = actionsList,
            analyticsScreenType =
            AnalyticsScreen.BuyGoods.EnterPin,
            transactionData = transactionData,
            isShareButtonVisible = showTransactionIdForOverdraw(),
            showCategory =
            showCategoryOnSuccessTransaction &&
                showTransactionIdForOverdraw(),
            recipient =
            businessInfo?.run {
                Recipient(
                    name = businessName,
                    alias = identifier ?: getNumber(),
                    imageUrl = pictureUrl,
                    countryCode = configurationRepository.countryCode
                )
            },
            isEditable =
            buyGoodsFlow.isEditableFlow,
            asyncSuccessfulMessageTitle =
            overdrawAsyncSuccessfulMessageTitle,
            asyncSuccessFulMessageDescription = overdrawAsyncSuccessfulMessageDescription,
            asyncFailedMessageTitle = overdrawAsyncFailedMessageTitle,
            initiationType = initiationType(),
            validateScreenPrimaryButtonBackground =
            validateScreenPrimaryButtonBackground,
            rapidPaymentEnabled = buyGoodsFlow.isRapidActionFlow
        )
    }

    fun getSupportNumber(): String {
        return sessionRepository.supportNumber
    }

    protected open val actionsList: ArrayList<String>
        get() =
            transactionConfiguration
                .getTransactionActionList(
                    transactionType =
                    buyGoodsFlow.transactionType,
                )

    /**
     * Only chat and QR flows carry a short code; other flows send null.
     */
    private fun flowShortCode() =
        when (buyGoodsFlow) {
            is BuyGoodsFlow.ChatRegularFlow -> {
                buyGoodsFlow.shortCode
            }

            is BuyGoodsFlow.QrCodeFlow -> {
                buyGoodsFlow.qrShortCode
            }

            else -> null
        }

    /**
     * The operator id exists only for QR flows.
     */
    private fun qrOperatorId() =
        when {
            buyGoodsFlow is BuyGoodsFlow.QrCodeFlow -> buyGoodsFlow.qrOperatorId
            else -> null
        }

    protected open fun getValidateTransactionHeaderTitlesList(businessName: String): ArrayList<HeaderBarTitle> =
        arrayListOf(
            HeaderBarTitle.PrimaryTitle(
                TextResource.invoke(businessName),
            ),
            HeaderBarTitle.SecondaryTitleBlack(
                label = TextResource.invoke(R.string.common_tillNumber),
                value = TextResource.invoke(businessInfo?.identifier ?: getNumber()),
            ),
            HeaderBarTitle.SecondaryTitleLight(
                TextResource(
                    R.string.common_custom_currencyFormat,
                    TextResource(configurationRepository.displayCurrency),
                    TextResource(getAmount().toAmount())
                ),
                TextResource(
                    R.string.validateTransaction_fee,
                    getFee().takeIf { !it.isNaN() }?.let {
                        TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(configurationRepository.displayCurrency),
                            TextResource(getFee().toAmount())
                        )
                    }
                        ?: TextResource(R.string.common_notAvailable)
                ),
                transformToAllCaps = configurationRepository.isCurrencyAllCaps,
            ),
        )

    override fun onValidateTransactionActivityResult(resultCode: Int, data: Intent?) {
        // Checked before the RESULT_OK test because -2 is also "not OK" and would otherwise close
        // the modal instead of retrying.
        if (resultCode == RESULT_NETWORK_CANCELLED) {
            onRetry()
        } else if (resultCode != Activity.RESULT_OK) {
            // Any result other than OK or a network cancellation, including a plain cancel, closes
            // the modal.
            finishModal()
        } else {
            // A successful validation finishes every transaction screen at once, with no
            // transition direction.
            screenLiveData.value =
                ScreenInformation(TransactionScreen.FinishAll, ScreenDirection.NONE)
        }
    }

    /**
     * Because isConnected is a val, QR availability does not change after the view model is
     * created.
     */
    override fun isQrCodeScanAvailable() = isConnected

    companion object {
        /**
         * Kept apart from Activity.RESULT_OK (-1) and Activity.RESULT_CANCELED (0) so a network
         * cancellation can be told apart from a plain cancel.
         */
        const val RESULT_NETWORK_CANCELLED = -2
    }
}
