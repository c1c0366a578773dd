/*
 * Drives the screen that shows one organization operator in a store and prepares the data for
 * resetting the operator's PIN and changing their status. init() must be called first; it stores
 * the operator, store short code and child-store flag, and either reports SUCCESS at once or
 * fetches the full record through OrganizationRepository, publishing LOADING, SUCCESS or ERROR on
 * operatorState. The screen then reads the detail rows, quick actions and transaction headers, all
 * built from the operator held here. Feature flags from the configuration repository, chosen by
 * the child-store flag, together with the operator's current status decide which actions are
 * offered and what a status change will do.
 */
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

    /**
     * Set in init() and replaced by the fetched record after a successful load; reading it before
     * init() throws UninitializedPropertyAccessException, so every getter below depends on init()
     * having run.
     */
    private lateinit var organizationOperator: OrganizationOperator
    private lateinit var storeShortCode: String
    /**
     * Chooses between the CHILD_STORE_* and OPERATORS_* feature flags in every permission check,
     * and is passed on as isChildStoreRequest in both transaction payloads.
     */
    private var childStore: Boolean = false

    private val _operatorState: MutableLiveData<OperatorDetailState> = MutableLiveData()
    val operatorState: LiveData<OperatorDetailState> = _operatorState

    open fun getConfigurationRepository(): OrgConfigurationRepository<*> = configurationRepository

    fun isChildStore(): Boolean = childStore

    protected fun setChildStore(isChildStore: Boolean) {
        this.childStore = isChildStore
    }

    /**
     * Never set in this class, so unless a subclass overrides getDetailsWithCompleteData(),
     * getDetailsList() leaves out date of birth, identity documents, nationality and gender.
     */
    private var detailsWithCompleteData: Boolean = false

    open fun getDetailsWithCompleteData() = detailsWithCompleteData

    /**
     * The fullyLoaded check comes first, so a fully loaded operator never triggers a fetch,
     * whatever the strategy.
     */
    fun init(organizationOperator: OrganizationOperator, storeShortCode: String, isChildStore: Boolean) {
        this.organizationOperator = organizationOperator
        this.storeShortCode = storeShortCode
        this.childStore = isChildStore

        val operatorsFetchStrategy = getConfigurationRepository().operatorsFetchStrategy
        when {
            organizationOperator.fullyLoaded -> _operatorState.value = OperatorDetailState.SUCCESS

            // PARTIAL means the list screen holds only part of the operator, so the full record is
            // fetched here.
            operatorsFetchStrategy == OperatorsFetchStrategy.PARTIAL -> loadOperatorDetails()

            // Under FULL every operator is expected to arrive fully loaded, so reaching this
            // branch throws instead of fetching; a strategy other than PARTIAL or FULL leaves
            // operatorState unset.
            operatorsFetchStrategy == OperatorsFetchStrategy.FULL -> {
                val error = "Operator fetch strategy is ${OperatorsFetchStrategy.FULL} but operator is not fully loaded"
                throw IllegalStateException(error)
            }
        }
    }

    private fun loadOperatorDetails() {
        // LOADING is set synchronously before the coroutine starts, so observers see it before any
        // result.
        _operatorState.value = OperatorDetailState.LOADING
        // Fetches the full operator details for this store and publishes the result
        viewModelScope.launch {
            // Runs in viewModelScope, so the fetch is cancelled if the ViewModel is cleared before
            // it completes.
            val operatorDetails =
                organizationRepository.getOperatorDetails(storeShortCode, organizationOperator.operatorId)
            // A null result keeps the partial operator and reports ERROR; the screen can call
            // retry() to fetch again.
            if (operatorDetails != null) {
                organizationOperator = operatorDetails
                _operatorState.value = OperatorDetailState.SUCCESS
            } else {
                _operatorState.value = OperatorDetailState.ERROR
            }
        }
    }

    /**
     * Starts a new fetch with the same store short code and operator id; LOADING is published
     * again first.
     */
    fun retry() {
        loadOperatorDetails()
    }

    /**
     * Applies the status that currentStatus() maps to onto the operator held here, with no
     * repository call; for example ACTIVE becomes SUSPENDED and DORMANT becomes ACTIVE.
     */
    fun updateOperatorStatus() {
        organizationOperator.operatorStatus = currentStatus()
    }

    fun getOperator(): OrganizationOperator = organizationOperator

    /**
     * Rows are added in a fixed order: role, store number, contact number, and then, only with
     * complete data, date of birth, identity documents, nationality and gender.
     */
    fun getDetailsList(): ArrayList<OperatorDetailsAdapter.OperatorItem> {
        val result = ArrayList<OperatorDetailsAdapter.OperatorItem>()
        val operatorRole = organizationOperator.role
        // Both role pairs map to a single label each; any other role adds no role row and only
        // logs.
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
        // The store number row is always added and uses the short code given to init(), not a
        // value from the operator.
        result.add(
            OperatorDetailsAdapter.OperatorItem(
                R.string.operator_storeNumber,
                TextResource(storeShortCode)
            )
        )

        // A blank contact number adds no row; otherwise the number passes through
        // DataMinimizationHelper.hideIfPhoneNumber() before it is shown.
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
            // A null date of birth becomes an empty string; if parsing gives no date, the row is
            // skipped instead of failing, and a parsed date is reformatted with DATE_FORMATTER for
            // display.
            DateUtils.AGGREGATED_TRANSITIONS_DATE_FORMATTER.getInstance()
                .tryParse(organizationOperator.dateOfBirth.orEmpty())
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
                // Each identity document becomes its own row in list order, so an operator with
                // both a passport and a national ID gets two rows.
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

                            // UNDEFINED documents add no row and are only logged.
                            DocumentIdType.UNDEFINED ->
                                L.w("UNDEFINED document type")
                        }
                    }
                }
            }

            // A nationality value that NationalityUtils resolves to UNDEFINED adds no row.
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
                // Only MALE and FEMALE produce a gender row; any other defined value only logs.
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
        // Returns a fresh copy of the built list.
        return ArrayList(result)
    }

    /**
     * Features are checked in the order reset PIN, change status, remove, which sets the order of
     * the quick actions.
     */
    private fun buildOperatorFeatures(): List<OperatorActionsMapping.OperatorFeatures> {
        val features = ArrayList<OperatorActionsMapping.OperatorFeatures>()
        if (canResetPin()) features.add(OperatorActionsMapping.OperatorFeatures.RESET_PIN)
        if (canChangeStatus()) features.add(OperatorActionsMapping.OperatorFeatures.CHANGE_STATUS)
        if (canRemove()) features.add(OperatorActionsMapping.OperatorFeatures.REMOVE)
        return features
    }

    /**
     * Features with no entry in OperatorActionsMapping.getActionsMap() are skipped without a quick
     * action.
     */
    fun getOperatorQuickActions(): List<QuickAction> {
        val actionsList = ArrayList<QuickAction>()
        buildOperatorFeatures().forEach {
            // For change status, the title and colour are set on the mapped action from
            // canActivateStatus(): an ACTIVE operator gets the suspend label and colour, while
            // SUSPENDED or DORMANT gets the activate ones.
            OperatorActionsMapping.getActionsMap()[it]?.let { quickAction ->
                if (it == OperatorActionsMapping.OperatorFeatures.CHANGE_STATUS) {
                    quickAction.title = (
                        if (canActivateStatus()) R.string.operator_activateOperator else R.string.operator_suspendOperator
                    )
                    quickAction.color = (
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

    /**
     * Builds the header for the status-change flow, showing the operator's avatar or name
     * placeholder, their name and id as titles, and a before-and-after status pair.
     */
    fun setupChangeStatusTransactionHeader(context: Context): HeaderData {
        val pictureId = R.drawable.ic_avatar_empty
        // A blank picture value becomes null, so the empty-avatar resource and the name-based
        // placeholder are used instead.
        val picture = organizationOperator.operatorPicture.takeIf { it.isNotBlank() }
        val placeholder = PlaceHolderInfo(
            placeholderText = organizationOperator.displayName,
            placeholderColors = PlaceholderUtils.getPlaceholderColor(organizationOperator.displayName)
        )
        val changeStatusPicture = Picture(
            resourcePicture = R.drawable.ic_icon_change_status_18,
            pictureColorRes = if (canActivateStatus()) {
                R.attr.operatorActivateActionColor.getAttributeId()
            } else {
                R.attr.operatorSuspendActionColor.getAttributeId()
            }
        )

        // The current status comes from the operator as held; the new one comes from
        // currentStatus(), so an ACTIVE operator shows ACTIVE then SUSPENDED.
        val currentOperStatus = organizationOperator.operatorStatus.toOperatorStatusUI()
        val newOperStatus = currentStatus().toOperatorStatusUI()
        val status = StatusInfo(
            currentText = TextResource(currentOperStatus.stringRes).getValue(context),
            currentColorRes = currentOperStatus.textColorRes,
            currentBackgroundRes = currentOperStatus.backgroundRes,
            newText = TextResource(newOperStatus.stringRes).getValue(context),
            newColorRes = newOperStatus.textColorRes,
            newBackgroundRes = newOperStatus.backgroundRes
        )

        val titles = mutableListOf<HeaderBarTitle>()
        // Name and id titles are each added only when not blank, so the list can have zero, one or
        // two titles.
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
            headerState = HeaderState.STATE_READY,
            resourcePicture = pictureId,
            pictureLocation = picture,
            placeholder = placeholder,
            titlesList = ArrayList(titles),
            statusChange = status,
            secondaryPicture = changeStatusPicture
        )
    }

    /**
     * Carries the same target status as the header, so what is shown matches what is sent.
     */
    fun getChangeStatusTransactionData(): TransactionData.ChangeOperatorStatus {
        return TransactionData.ChangeOperatorStatus(
            operatorId = organizationOperator.operatorId,
            shortCode = storeShortCode,
            newStatus = currentStatus(),
            isChildStoreRequest = childStore
        )
    }

    /**
     * The placeholder uses the reset-PIN icon tinted with the reset action colour instead of the
     * operator's picture.
     */
    fun setupResetPinHeader(): HeaderData {
        val placeholder = PlaceHolderInfo(
            placeholderIcon = R.drawable.ic_icon_reset_pin,
            placeholderColorTint = R.attr.operatorResetPinActionColor.getAttributeId()
        )
        // The second title uses the display name when it is not blank and otherwise the
        // operator-id label, with the id itself as its description.
        val titles = mutableListOf(
            HeaderBarTitle.SecondaryTitleBlack(
                title = TextResource(R.string.operator_resetPin)
            ),
            HeaderBarTitle.SecondaryTitleBlack(
                title = organizationOperator.displayName.takeIf { it.isNotBlank() }?.let { TextResource(it) }
                    ?: TextResource(R.string.operator_operatorId),
                description = TextResource(organizationOperator.operatorId)
            )
        )
        return HeaderData(
            placeholder = placeholder,
            titlesList = ArrayList(titles)
        )
    }

    fun getResetPinData(): TransactionData.ResetOperatorPin =
        TransactionData.ResetOperatorPin(
            operatorId = organizationOperator.operatorId,
            shortCode = storeShortCode,
            isChildStoreRequest = isChildStore()
        )

    /**
     * Returns true when the operator's id differs from the session's current operator id, and also
     * when the session has no current operator.
     */
    fun isCurrentOperator() =
        organizationOperator.operatorId != sessionRepository.getCurrentOperator()?.operatorId

    /**
     * Requires the reset-PIN feature for the store type, and the operator must be ACTIVE or
     * PENDING_ACTIVE; a SUSPENDED operator with the feature enabled gets false.
     */
    open fun canResetPin(): Boolean {
        val isEnabled = (getConfigurationRepository() as ConfigurationRepository)
            .isFeatureEnabled(
                if (childStore) {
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

    /**
     * Uses the same feature flag as canActivateStatus(); with it enabled, ACTIVE, SUSPENDED and
     * DORMANT operators qualify, and any other status does not.
     */
    open fun canChangeStatus(): Boolean {
        val isEnabled = (getConfigurationRepository() as ConfigurationRepository)
            .isFeatureEnabled(
                if (childStore) {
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

    /**
     * Depends only on the feature flag, not on the operator's status.
     */
    open fun canRemove(): Boolean =
        (getConfigurationRepository() as ConfigurationRepository)
            .isFeatureEnabled(
                if (childStore) {
                    FeatureType.CHILD_STORE_REMOVE_OPERATOR
                } else {
                    FeatureType.OPERATORS_REMOVE_OPERATOR
                }
            )

    /**
     * True only for SUSPENDED or DORMANT operators with the change-status feature enabled, so it
     * picks the activate label and colour over the suspend ones.
     */
    open fun canActivateStatus(): Boolean {
        val isEnabled = (getConfigurationRepository() as ConfigurationRepository)
            .isFeatureEnabled(
                if (childStore) {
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

    /**
     * Returns the status a change would move to, not the one held now: ACTIVE becomes SUSPENDED,
     * SUSPENDED or DORMANT becomes ACTIVE, and any other status maps to itself.
     */
    private fun currentStatus(): OperatorStatus =
        when (organizationOperator.operatorStatus) {
            OperatorStatus.ACTIVE -> OperatorStatus.SUSPENDED
            OperatorStatus.SUSPENDED -> OperatorStatus.ACTIVE
            OperatorStatus.DORMANT -> OperatorStatus.ACTIVE
            else -> organizationOperator.operatorStatus
        }

    /**
     * Open so subclasses can hide the quick actions.
     */
    open fun canShowQuickActions(): Boolean = true
}
