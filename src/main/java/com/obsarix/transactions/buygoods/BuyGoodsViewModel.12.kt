package com.obsarix.transactions.buygoods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.parsing.toNameResolutionType
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.BusinessInfoState
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.Picture
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.pelravik.mpesa.bireporting.type.NameResolutionType
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.TransactionType
import kotlin.Lazy

open class BuyGoodsViewModel(
        private val enterNumberContainer: EnterNumberContainerImpl,
        private val amountContainer: AmountContainerImpl,
        private val validateTransactionRepository: AbstractValidateTransactionRepository,
        private val configurationRepository: ConfigurationRepository,
        private val buyGoodsFlow: BuyGoodsFlow,
        private val transactionConfiguration: TransactionConfiguration,
        private val offlineModeDelegate: OfflineModeDelegate,
        private val lazyValue: Lazy<*>,
        private val descriptionClickEvent: MutableLiveData<Unit> = MutableLiveData(),
        private val showCategoryOnSuccess: Boolean,
        private val validateButtonBackground: Int
) : ViewModel(), NavigableViewModel,
        IContactPickerContainer,
        EnterNumberFragment.EnterNumberContainer,
        AmountFragment.AmountFragmentContainer,
        IOfflineModeDelegate,
        IOfflineModeRequest,
        ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
        IOverdrawContainer,
        IBuyGoodsErrorHandlerListener,
        PreValidationTransactionReport,
        ITransactionReport,
        IPreRequestNetworkVerificationDelegate,
        ICloseButtonDefinition,
        ITransactionFastLoginDelegate {

    private var businessInfo: BusinessInfo? = null
    private var secondaryPicture: Picture? = null
    /**
     * A null or empty extras counts as no description in both the warning and the overdraw
     * handling.
     */
    private var extras: String? = null

    // Link and QR flows may fix the amount; every other flow lets the user edit it
    private val isAmountEditableFlow: Boolean
        get() = when (buyGoodsFlow) {
            is BuyGoodsFlow.AppLinkFlow -> buyGoodsFlow.amountEditable
            is BuyGoodsFlow.QrCodeFlow -> buyGoodsFlow.amountEditable
            is BuyGoodsFlow.RapidActionQrCodeFlow -> buyGoodsFlow.amountEditable
            else -> true
        }

    open fun onBusinessInfoSuccess(successBusinessInfo: BusinessInfo?) {
        // The header state takes its name and picture from the argument, but the identifier from
        // the stored businessInfo, falling back to getNumber() when none is stored.
        setHeaderState(BusinessInfoState.SUCCESS, successBusinessInfo?.businessName, businessInfo?.identifier
                ?: getNumber(), successBusinessInfo?.pictureUrl)
        val businessName =
                businessInfo?.businessName.orEmpty()
        // No placeholder colour without a business name
        val placeholderColor = PlaceholderUtils.getPlaceholderColor(businessName).takeIf { businessName.isNotNullOrEmpty }
        // The header below is built from the stored businessInfo, not the argument. An empty name
        // becomes a null placeholder name, so no initials are drawn for a missing name.
        headerInfo.value = HeaderData(
                headerState = HeaderState.STATE_READY,
                placeHolderInfo = PlaceHolderInfo(businessName.ifEmpty { null }, backgroundColor = placeholderColor),
                logoUrl = businessInfo?.pictureUrl,
                headerBarTitle = arrayListOf(
                        HeaderBarTitle.PrimaryTitle(TextResource(businessName)),
                        HeaderBarTitle.SecondaryTitleBlack(TextResource(R.string.common_tillNumber), businessInfo?.identifier?.let { TextResource(it) })),
                secondaryPicture = getSecondaryPicture()
        )
    }

    /**
     * These open getters return constructor values or stored fields so subclasses can override
     * them per screen.
     */
    open fun getSecondaryPicture(): Picture? {
        return secondaryPicture
    }

    open fun getShowCategoryOnSuccessTransaction(): Boolean {
        return showCategoryOnSuccess
    }

    open fun getValidateScreenPrimaryButtonBackground(): Int {
        return validateButtonBackground
    }

    /**
     * This is the inverse of handlePreRequestNetworkVerification. When that call returns true, the
     * pre-validation request must not be sent.
     */
    open fun canPerformPreValidationRequest(reportDataSpecification: IPreRequestNetworkVerificationDelegate.ReportDataSpecification): Boolean {
        return !handlePreRequestNetworkVerification(offlineModeOptionStatus, "buy_goods_verification", reportDataSpecification, AbstractOfflineModeConfiguration.FeatureType.BUY_GOODS)
    }

    /**
     * The repository returns the raw resolution for this key, which is then mapped to the
     * reporting type.
     */
    open fun getNameResolutionType(): NameResolutionType {
        return validateTransactionRepository.getNameResolution(getNameResolutionKey()).toNameResolutionType()
    }

    open fun isHakikishaEnabled(): Boolean {
        return configurationRepository.isHakikishaEnabled
    }

    protected open fun getBongaPointsSupported(): Boolean {
        return transactionConfiguration.supportsBongaPoints(TransactionType.BUY_GOODS)
    }

    override fun setOfflineModeStatus(offlineModeStatus: Boolean) {
        // The delegate is updated before the warning, so it already holds the new status.
        offlineModeDelegate.setOfflineModeStatus(offlineModeStatus)
        // In offline mode the warning is set only when extras is non-empty. Otherwise it is set to
        // null, which clears any earlier warning.
        if (offlineModeStatus) {
            showConfirmWarning.value = TextResource(R.string.confirmTransaction_offlineMode_descriptionWarning).takeIf { extras.isNotNullOrEmpty }
        } else {
            // When online, the overdraw handler decides the warning from whether extras is
            // present, and its result replaces the current value.
            handleOverdrawDescriptionWarning(extras.isNotNullOrEmpty) { showConfirmWarning.value = it }
        }
    }

    override fun onDescriptionClicked() {
        // A null value counts as offline mode off. Only an explicit true emits
        // descriptionClickEvent; null and false both show the overdraw toast.
        when (offlineModeDelegate.isOfflineModeOn.value) {
            true -> descriptionClickEvent.value = Unit
            else -> handleOverdrawDescriptionToast()
        }
    }

    companion object
}
