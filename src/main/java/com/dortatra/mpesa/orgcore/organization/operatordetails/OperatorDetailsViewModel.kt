package com.dortatra.mpesa.orgcore.organization.operatordetails

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.nationality.Nationality
import com.obsarix.nationality.NationalityUtils
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.actions.QuickAction
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.Picture
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.StatusInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.utils.DataMinimizationHelper
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.tryParse
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.commons.model.user.DocumentIdType
import com.dortatra.mpesa.commons.model.user.OperatorGender
import com.dortatra.mpesa.commons.model.user.OperatorRole
import com.dortatra.mpesa.commons.model.user.OperatorStatus
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.organization.OperatorsFetchStrategy
import com.dortatra.mpesa.orgcore.organization.repository.OrganizationRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.launch

open class OperatorDetailsViewModel(
    private val sessionRepository: OrgSessionRepository,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val organizationRepository: OrganizationRepository
) : ViewModel() {

    private lateinit var organizationOperator: OrganizationOperator
    private lateinit var storeShortCode: String
    private var isChildStore: Boolean = false

    private val _operatorState: MutableLiveData<OperatorDetailState> = MutableLiveData()
    val operatorState: LiveData<OperatorDetailState> = _operatorState

    open fun getConfigurationRepository(): OrgConfigurationRepository<*> = configurationRepository

    fun isChildStore(): Boolean = isChildStore

    protected fun setChildStore(isChildStore: Boolean) {
        this.isChildStore = isChildStore
    }

    private var detailsWithCompleteData: Boolean = false

    open fun getDetailsWithCompleteData() = detailsWithCompleteData

    fun init(organizationOperator: OrganizationOperator, storeShortCode: String, isChildStore: Boolean) {
        this.organizationOperator = organizationOperator
        this.storeShortCode = storeShortCode
        this.isChildStore = isChildStore

        val operatorsFetchStrategy = getConfigurationRepository().operatorsFetchStrategy
        when {
            organizationOperator.fullyLoaded -> _operatorState.value = OperatorDetailState.SUCCESS

            operatorsFetchStrategy == OperatorsFetchStrategy.PARTIAL -> loadOperatorDetails()

            operatorsFetchStrategy == OperatorsFetchStrategy.FULL -> {
                val error = "Operator fetch strategy is ${OperatorsFetchStrategy.FULL} but operator is not fully loaded"
                throw IllegalStateException(error)
            }
        }
    }

    private fun loadOperatorDetails() {
        _operatorState.value = OperatorDetailState.LOADING
        // Fetches the full operator details for this store and publishes the result
        viewModelScope.launch {
            val operatorDetails =
                organizationRepository.getOperatorDetails(storeShortCode, organizationOperator.operatorId)
            if (operatorDetails != null) {
                organizationOperator = operatorDetails
                _operatorState.value = OperatorDetailState.SUCCESS
            } else {
                _operatorState.value = OperatorDetailState.ERROR
            }
        }
    }

    fun retry() {
        loadOperatorDetails()
    }

    fun updateOperatorStatus() {
        organizationOperator.operatorStatus = currentStatus()
    }

    fun getOperator(): OrganizationOperator = organizationOperator

    fun getDetailsList(): ArrayList<OperatorDetailsAdapter.OperatorItem> {
        val result = ArrayList<OperatorDetailsAdapter.OperatorItem>()
        val operatorRole = organizationOperator.role
        when (operatorRole) {
            OperatorRole.FINANCE_MERCHANT_OPERATOR,
            OperatorRole.UNIFIED_FINANCE_TILL_OPERATOR -> {
                result.add(
                    OperatorDetailsAdapter.OperatorItem(
                        R.string.operator_role,
                        TextResource(R.string.operator_role_financeMerchant)
                    )
                )
            }

            OperatorRole.MERCHANT_ASSISTANT_OPERATOR,
            OperatorRole.UNIFIED_ASSISTANT_TILL_OPERATOR -> {
                result.add(
                    OperatorDetailsAdapter.OperatorItem(
                        R.string.operator_role,
                        TextResource(R.string.operator_role_merchantAssistant)
                    )
                )
            }

            else -> L.d("Undefined operator role value")
        }
        result.add(
            OperatorDetailsAdapter.OperatorItem(
                R.string.operator_storeNumber,
                TextResource(storeShortCode)
            )
        )

        if (organizationOperator.contactNumber.isNotBlank()) {
            result.add(
                OperatorDetailsAdapter.OperatorItem(
                    R.string.operator_contactNumber,
                    TextResource(
                        with(DataMinimizationHelper) {
                            organizationOperator.contactNumber.hideIfPhoneNumber()
                        }
                    )
                )
            )
        }

        if (getDetailsWithCompleteData()) {
            DateUtils.AGGREGATED_TRANSITIONS_DATE_FORMATTER.getInstance()
                .tryParse(organizationOperator.dateOfBirth)
                ?.let { dob ->
                    val dateOfBirth =
                        DateUtils.DATE_FORMATTER.getInstance().format(dob)
                    result.add(
                        OperatorDetailsAdapter.OperatorItem(
                            R.string.operator_dateBirth,
                            TextResource(dateOfBirth)
                        )
                    )
                }

            when {
                organizationOperator.identity.isNotEmpty() -> {
                    organizationOperator.identity.forEach {
                        when (it.documentIdType) {
                            DocumentIdType.PASSPORT ->
                                result.add(
                                    OperatorDetailsAdapter.OperatorItem(
                                        R.string.operator_passportNumber,
                                        TextResource(it.documentIdNumber)
                                    )
                                )

                            DocumentIdType.NATIONAL_ID ->
                                result.add(
                                    OperatorDetailsAdapter.OperatorItem(
                                        R.string.operator_nationalIdNumber,
                                        TextResource(it.documentIdNumber)
                                    )
                                )

                            DocumentIdType.MILITARY_ID ->
                                result.add(
                                    OperatorDetailsAdapter.OperatorItem(
                                        R.string.operator_militaryIdNumber,
                                        TextResource(it.documentIdNumber)
                                    )
                                )

                            DocumentIdType.DRIVERS_LICENSE ->
                                result.add(
                                    OperatorDetailsAdapter.OperatorItem(
                                        R.string.operator_driversIdNumber,
                                        TextResource(it.documentIdNumber)
                                    )
                                )

                            DocumentIdType.DIRE ->
                                result.add(
                                    OperatorDetailsAdapter.OperatorItem(
                                        R.string.operator_direNumber,
                                        TextResource(it.documentIdNumber)
                                    )
                                )

                            DocumentIdType.UNDEFINED ->
                                L.w("UNDEFINED document type")
                        }
                    }
                }
            }

            NationalityUtils.getNationality(organizationOperator.nationality)
                .takeIf { it != Nationality.UNDEFINED }
                ?.let { nationality ->
                    result.add(
                        OperatorDetailsAdapter.OperatorItem(
                            R.string.operator_nationality,
                            nationality.textResource
                        )
                    )
                }

            when {
                organizationOperator.gender != OperatorGender.UNDEFINED -> {
                    when (organizationOperator.gender) {
                        OperatorGender.MALE ->
                            result.add(
                                OperatorDetailsAdapter.OperatorItem(
                                    R.string.operator_gender,
                                    TextResource(R.string.operator_genderMale)
                                )
                            )

                        OperatorGender.FEMALE ->
                            result.add(
                                OperatorDetailsAdapter.OperatorItem(
                                    R.string.operator_gender,
                                    TextResource(R.string.operator_genderFemale)
                                )
                            )

                        else ->
                            L.d("Undefined gender value")
                    }
                }
            }
        }
        return ArrayList(result)
    }

    private fun buildOperatorFeatures(): List<OperatorActionsMapping.OperatorFeatures> {
        val features = ArrayList<OperatorActionsMapping.OperatorFeatures>()
        if (canResetPin()) features.add(OperatorActionsMapping.OperatorFeatures.RESET_PIN)
        if (canChangeStatus()) features.add(OperatorActionsMapping.OperatorFeatures.CHANGE_STATUS)
        if (canRemove()) features.add(OperatorActionsMapping.OperatorFeatures.REMOVE)
        return features
    }

    fun getOperatorQuickActions(): List<QuickAction> {
        val actionsList = ArrayList<QuickAction>()
        buildOperatorFeatures().forEach {
            OperatorActionsMapping.getActionsMap()[it]?.let { quickAction ->
                if (it == OperatorActionsMapping.OperatorFeatures.CHANGE_STATUS) {
                    quickAction.setTitle(
                        if (canActivateStatus()) R.string.operator_activateOperator else R.string.operator_suspendOperator
                    )
                    quickAction.setColor(
                        if (canActivateStatus()) {
                            R.attr.operatorActivateActionColor.getAttributeId()
                        } else {
                            R.attr.operatorSuspendActionColor.getAttributeId()
                        }
                    )
                }
                actionsList.add(quickAction)
            }
        }
        return actionsList
    }

    fun setupChangeStatusTransactionHeader(context: Context): HeaderData {
        val pictureId = R.drawable.ic_avatar_empty
        val picture = organizationOperator.operatorPicture.takeIf { it.isNotBlank() }
        val placeholder = PlaceHolderInfo(
            color = PlaceholderUtils.getPlaceholderColor(organizationOperator.displayName),
            initials = organizationOperator.displayName
        )
        val changeStatusPicture = Picture(
            icon = R.drawable.ic_icon_change_status_18,
            tint = if (canActivateStatus()) {
                R.attr.operatorActivateActionColor.getAttributeId()
            } else {
                R.attr.operatorSuspendActionColor.getAttributeId()
            }
        )

        val currentOperStatus = organizationOperator.operatorStatus.toOperatorStatusUI()
        val newOperStatus = currentStatus().toOperatorStatusUI()
        val status = StatusInfo(
            currentStatusText = TextResource(currentOperStatus.stringRes).getValue(context),
            currentStatusTextColor = currentOperStatus.textColorRes,
            currentStatusBackgroundColor = currentOperStatus.backgroundRes,
            newStatusText = TextResource(newOperStatus.stringRes).getValue(context),
            newStatusTextColor = newOperStatus.textColorRes,
            newStatusBackgroundColor = newOperStatus.backgroundRes
        )

        val titles = mutableListOf<HeaderBarTitle>()
        organizationOperator.displayName.takeIf { it.isNotBlank() }?.let { operatorName ->
            titles.add(HeaderBarTitle.PrimaryTitle(TextResource(operatorName)))
        }
        if (organizationOperator.operatorId.isNotBlank()) {
            titles.add(
                HeaderBarTitle.SecondaryTitleBlack(
                    TextResource(R.string.operator_operatorId),
                    TextResource(organizationOperator.operatorId)
                )
            )
        }

        return HeaderData(
            state = HeaderState.STATE_READY,
            pictureId = pictureId,
            picture = picture,
            placeholderInfo = placeholder,
            titles = ArrayList(titles),
            statusInfo = status,
            picture2 = changeStatusPicture
        )
    }

    fun getChangeStatusTransactionData(): TransactionData.ChangeOperatorStatus {
        return TransactionData.ChangeOperatorStatus(
            operatorId = organizationOperator.operatorId,
            storeCode = storeShortCode,
            newOperatorStatus = currentStatus(),
            isChildStore = isChildStore
        )
    }

    fun setupResetPinHeader(): HeaderData {
        val placeholder = PlaceHolderInfo(
            icon = R.drawable.ic_icon_reset_pin,
            iconTint = R.attr.operatorResetPinActionColor.getAttributeId()
        )
        val titles = mutableListOf(
            HeaderBarTitle.SecondaryTitleBlack(
                title = TextResource(R.string.operator_resetPin)
            ),
            HeaderBarTitle.SecondaryTitleBlack(
                title = organizationOperator.displayName.takeIf { it.isNotBlank() }?.let { TextResource(it) }
                    ?: TextResource(R.string.operator_operatorId),
                subtitle = TextResource(organizationOperator.operatorId)
            )
        )
        return HeaderData(
            placeholderInfo = placeholder,
            titles = ArrayList(titles)
        )
    }

    fun getResetPinData(): TransactionData.ResetOperatorPin =
        TransactionData.ResetOperatorPin(
            operatorId = organizationOperator.operatorId,
            storeCode = storeShortCode,
            isChildStore = isChildStore()
        )

    fun isCurrentOperator() =
        organizationOperator.operatorId != sessionRepository.getCurrentOperator()?.operatorId

    open fun canResetPin(): Boolean {
        val isEnabled = (getConfigurationRepository() as ConfigurationRepository)
            .isFeatureEnabled(
                if (isChildStore) {
                    FeatureType.CHILD_STORE_RESET_OPERATOR_PIN
                } else {
                    FeatureType.OPERATORS_RESET_OPERATOR_PIN
                }
            )

        return when {
            !isEnabled -> false
            organizationOperator.operatorStatus == OperatorStatus.ACTIVE -> true
            organizationOperator.operatorStatus == OperatorStatus.PENDING_ACTIVE -> true
            else -> false
        }
    }

    open fun canChangeStatus(): Boolean {
        val isEnabled = (getConfigurationRepository() as ConfigurationRepository)
            .isFeatureEnabled(
                if (isChildStore) {
                    FeatureType.CHILD_STORE_CHANGE_OPERATOR_STATUS
                } else {
                    FeatureType.OPERATORS_CHANGE_OPERATOR_STATUS
                }
            )
        return when {
            !isEnabled -> false
            organizationOperator.operatorStatus == OperatorStatus.ACTIVE -> true
            organizationOperator.operatorStatus == OperatorStatus.SUSPENDED -> true
            organizationOperator.operatorStatus == OperatorStatus.DORMANT -> true
            else -> false
        }
    }

    open fun canRemove(): Boolean =
        (getConfigurationRepository() as ConfigurationRepository)
            .isFeatureEnabled(
                if (isChildStore) {
                    FeatureType.CHILD_STORE_REMOVE_OPERATOR
                } else {
                    FeatureType.OPERATORS_REMOVE_OPERATOR
                }
            )

    open fun canActivateStatus(): Boolean {
        val isEnabled = (getConfigurationRepository() as ConfigurationRepository)
            .isFeatureEnabled(
                if (isChildStore) {
                    FeatureType.CHILD_STORE_CHANGE_OPERATOR_STATUS
                } else {
                    FeatureType.OPERATORS_CHANGE_OPERATOR_STATUS
                }
            )
        return when {
            !isEnabled -> false
            organizationOperator.operatorStatus == OperatorStatus.SUSPENDED -> true
            organizationOperator.operatorStatus == OperatorStatus.DORMANT -> true
            else -> false
        }
    }

    private fun currentStatus(): OperatorStatus =
        when (organizationOperator.operatorStatus) {
            OperatorStatus.ACTIVE -> OperatorStatus.SUSPENDED
            OperatorStatus.SUSPENDED -> OperatorStatus.ACTIVE
            OperatorStatus.DORMANT -> OperatorStatus.ACTIVE
            else -> organizationOperator.operatorStatus
        }

    open fun canShowQuickActions(): Boolean = true
}
