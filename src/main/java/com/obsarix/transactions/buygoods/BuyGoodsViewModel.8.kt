package com.obsarix.transactions.buygoods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.home.model.TransactionDirection
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.BusinessInfoState
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessIdType

open class BuyGoodsViewModel(
    private val enterNumberContainer: EnterNumberContainerImpl,
    private val offlineModeRequest: OfflineModeRequest,
    private val validateTransactionRepository: AbstractValidateTransactionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val buyGoodsFlow: BuyGoodsFlow,
    private val transactionConfiguration: TransactionConfiguration,
    private val transactionTypeMapping: TransactionTypeMapping,
    private val correlationDataProvider: CorrelationDataProvider
) : ViewModel(), NavigableViewModel, IContactPickerContainer,
    EnterNumberFragment.EnterNumberContainer, AmountFragment.AmountFragmentContainer,
    IOfflineModeDelegate, IOfflineModeRequest,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer, IOverdrawContainer, IBuyGoodsErrorHandlerListener,
    PreValidationTransactionReport,
    ITransactionReport,
    IPreRequestNetworkVerificationDelegate,
    ICloseButtonDefinition,
    ITransactionFastLoginDelegate {

    private var businessInfo: BusinessInfo? = null
    private var businessInfoLiveData: LiveData<Resource<BusinessInfo>>? = null
    private var description: String? = null
    /**
     * One observer instance is kept so the same object passed to observeForever can later be
     * passed to removeObserver. observeForever is not tied to any lifecycle, so it stays
     * registered until it is removed.
     */
    private val businessInfoObserver = Observer<Resource<BusinessInfo>> { observeBusinessInfoResult(it) }
    private val loadingState = MutableLiveData<Boolean>()

    // Builds the rows of the confirmation screen; errorTillNumber marks the till number as invalid.
    private fun buildConfirmInfo(errorTillNumber: Boolean) {
        val confirmInfoItems = getConfirmInfo()
        val items = arrayListOf<ConfirmInfoItem>().apply {
            add(
                ConfirmInfoItem.Header(
                    title = transactionTypeMapping.mapTransactionTypeToTitle(TransactionType.BUY_GOODS, TransactionDirection.NONE),
                    businessName = if (!errorTillNumber) businessInfo?.takeIf { it.state == BusinessInfoState.SUCCESS }?.businessName else null,
                    pictureUrl = businessInfo?.takeIf { it.state == BusinessInfoState.SUCCESS }?.pictureUrl.takeUnless { errorTillNumber },
                    backgroundTint = if (errorTillNumber) R.attr.generalErrorBackgroundColor.getAttributeId() else -1,
                    icon = if (errorTillNumber) R.attr.closeIcon.getAttributeId() else
                        if (headerInfo.value?.headerState == HeaderState.STATE_LOADING) -1 else R.attr.emptyAvatarBusinessIcon.getAttributeId(),
                    placeholderColor = businessInfo?.takeIf { it.state == BusinessInfoState.SUCCESS }?.businessName?.let {
                        PlaceholderUtils.getPlaceholderColor(it)
                    },
                    iconTint = if (errorTillNumber) R.attr.generalErrorColor.getAttributeId() else null,
                    secondaryPicture = if (!errorTillNumber) getSecondaryPicture() else null
                )
            )
            // This row appears either to show the found name or, on error, to say the merchant was
            // not found.
            if (errorTillNumber || businessInfo?.businessName.isNotNullOrEmpty()) {
                add(
                    ConfirmInfoItem.Content(
                        title = TextResource(R.string.confirmTransaction_businessName),
                        value = (if (businessInfo?.businessName.isNotNullOrEmpty()) businessInfo?.businessName?.let { TextResource(it) } else null)
                            ?: if (errorTillNumber) {
                                TextResource(R.string.common_merchantNotFound)
                            } else TextResource.empty
                    )
                )
            }
            // The till number from the looked-up business takes precedence over the number the
            // user typed.
            add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.common_tillNumber),
                    value = businessInfo?.identifier?.let { TextResource(it) } ?: TextResource(getNumber()),
                    valueStyle = if (errorTillNumber) R.attr.generalErrorColor.getAttributeId() else -1,
                    extraIcon = if (buyGoodsFlow.tillNumberEditable && number.isNotEmpty()) R.attr.editIcon.getAttributeId() else -1,
                    action = ConfirmInfoAction.EDIT_NUMBER
                ).apply {
                    if (errorTillNumber) {
                        // This hint is added on top of the error colour set in valueStyle.
                        additionalInfo = arrayListOf(AdditionalInfoType.Hint(TextResource(R.string.common_invalidTillNumber)))
                    }
                }
            )
            val currencyValue = TextResource(
                R.string.common_custom_currencyFormat, args = arrayOf(
                    TextResource(configurationRepository.getDisplayCurrency()),
                    TextResource(getAmount().toAmount()))
            )
            val amountItem = ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_amount),
                value = currencyValue,
                valueStyle = R.color.confirm_info_text_color,
                isAllCaps = configurationRepository.isCurrencyAllCaps(),
                additionalInfo = buildAdditionalInfo(),
                action = ConfirmInfoAction.EDIT_AMOUNT,
                extraIcon = if (buyGoodsFlow.amountEditable) {
                    R.attr.editIcon.getAttributeId()
                } else {
                    -1
                }
            )
            // Adds the amount row together with any overdraw details.
            applyOverdrawExtraInfo(calculateAmount(), getFee(), amountItem)
            // A null result means this transaction type has no description row, so neither the
            // divider nor that row is added.
            val enrichOptions =  transactionConfiguration.getConfirmEnrichedOptions(buyGoodsFlow.transactionType)
            if (enrichOptions != null){
                add(ConfirmInfoItem.Divider)
                add(
                    ConfirmInfoItem.AdditionalDescription(
                        title = TextResource(R.string.confirmTransaction_descriptionHint),
                        description = description,
                        action = if (enrichOptions.contains(ConfirmInfoAction.CHOOSE_GIF)) {
                            ConfirmInfoAction.CHOOSE_GIF
                        } else {
                            ConfirmInfoAction.EDIT_DESCRIPTION
                        },
                        maxLength = R.integer.transaction_default_max_description_input_length,
                        showLength = isDescriptionEnabledForOverdraw()
                    )
                )
            }
            // Any extra rows are appended after all the standard ones.
            addAdditionalConfirmInfo(this)
        }
        confirmInfoItems.value = ArrayList(items)
    }

    private fun buildAdditionalInfo(): ArrayList<AdditionalInfoType> {
        val list = arrayListOf<AdditionalInfoType>()
        list.add(
            AdditionalInfoType.Fee(
                fee = getFee(),
                currency = configurationRepository.getDisplayCurrency(),
                isAllCaps = configurationRepository.isCurrencyAllCaps()
            )
        )
        // The access fee row is added only when an overdraw access fee exists. It always follows
        // the regular fee.
        getOverdrawAccessFee()?.let { accessFee ->
            list.add(
                AdditionalInfoType.AccessFee(
                    fee = accessFee.toDouble(),
                    currency = configurationRepository.getDisplayCurrency(),
                    isAllCaps = configurationRepository.isCurrencyAllCaps()
                )
            )
        }
        return list
    }

    // Clears the shown business details and looks the till number up again.
    private fun observeBusinessInfo() {
        // Name and picture are blanked so the header and name row stop showing the previous
        // merchant while the new lookup runs. The identifier is kept and reused for the lookup.
        businessInfo?.businessName = ""
        businessInfo?.pictureUrl = ""
        // The lookup runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
        businessInfoLiveData = validateTransactionRepository.validateBusinessId(
            businessInfo?.identifier ?: getNumber(),
            BusinessIdType.TILL_NUMBER,
            viewModelScope,
            buyGoodsFlow.transactionType,
            isHakikishaEnabled(),
            correlationDataProvider.getCorrelationData()
        )
        businessInfoLiveData?.observeForever(businessInfoObserver)
    }

    protected fun onPreValidationLoading() {
        // The loading flag is set before the shared loading handling runs.
        loadingState.value = true
        handlePreValidationLoading(this)
    }

}
