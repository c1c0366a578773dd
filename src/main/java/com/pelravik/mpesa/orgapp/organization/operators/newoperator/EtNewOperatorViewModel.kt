/*
 * Drives the add-operator flow that asks for a year of birth and a communication language, and
 * sometimes an operator role, on top of SfcNewOperatorViewModel. The configuration repository's
 * agent-user and multiple-profile flags decide whether the role step appears, which roles are
 * offered, and the mask and input count used for completion and progress. setAvailableLanguages
 * builds the quick actions and a locale-to-Language map. onLanguageSelected picks a language from
 * that map, marks the matching action and reports the choice as an input. continueCreateOperator
 * builds a pending operator, refreshes the confirmation list and advances, and getTransactionData
 * turns that operator into the create request; since language and quickActions are lateinit,
 * languages must be set and one selected first.
 */
package com.pelravik.mpesa.orgapp.organization.operators.newoperator

import com.obsarix.commons.StringProvider
import com.obsarix.commons.TextResource
import com.obsarix.locale.ui.LanguageItem
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.actions.QuickActionType
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.organization.newoperator.SfcNewOperatorViewModel
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.pelravik.mpesa.orgapp.transactions.EtOrgTransactionData
import com.dortatra.mpesa.commons.model.user.OperatorRole
import com.dortatra.mpesa.commons.model.user.OperatorStatus
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.orgcore.organization.newoperator.NewOperatorViewModel
import com.dortatra.mpesa.orgcore.organization.repository.OrganizationRepository
import com.dortatra.mpesa.orgcore.organization.repository.StoresRepository

class EtNewOperatorViewModel(
    childStoreShortCode: String? = null,
    sessionRepository: AbstractSessionRepository,
    transactionConfiguration: TransactionConfiguration,
    organizationRepository: OrganizationRepository,
    storesRepository: StoresRepository,
    configurationRepository: SFCOrgConfigurationRepository,
    private val stringProvider: StringProvider,
    private val languageSelectorParams: NewOperatorViewModel.LanguageSelectorParams,
) : SfcNewOperatorViewModel(
    childStoreShortCode,
    sessionRepository,
    transactionConfiguration,
    organizationRepository,
    storesRepository,
    configurationRepository,
) {
    /**
     * The operator ID input is hidden, yet continueCreateOperator still passes its operatorId
     * argument into the new operator.
     */
    override val showOperatorIdField = false
    private val agentUser = configurationRepository.isAgentUser()

    // Bit mask of the mandatory inputs that must be filled; the operator role is not required for agent users
    private val requiredFieldsCount = if (configurationRepository.hasMultipleProfiles() || !agentUser) {
        249
    } else {
        217
    }

    /**
     * Divisor in updateProgress: with 3 inputs each filled one adds 25 points, with 4 each adds
     * 18.75.
     */
    override val totalMandatoryInputs = if (agentUser) {
        3
    } else {
        4
    }

    override val flowWithYearOfBirth = true

    /**
     * Also decides whether loadConfirmationInfo adds the role row.
     */
    override val flowWithOperatorRole = configurationRepository.hasMultipleProfiles() || !agentUser

    /**
     * Multiple-profile organisations get the unified till roles. All others get the merchant
     * operator roles.
     */
    override val roles = if (configurationRepository.hasMultipleProfiles()) {
        listOf(
            OperatorRole.UNIFIED_FINANCE_TILL_OPERATOR,
            OperatorRole.UNIFIED_ASSISTANT_TILL_OPERATOR,
        )
    } else {
        listOf(
            OperatorRole.FINANCE_MERCHANT_OPERATOR,
            OperatorRole.MERCHANT_ASSISTANT_OPERATOR,
        )
    }
    /**
     * Filled only by setAvailableLanguages and never cleared, so entries from earlier calls
     * remain. Locales without a code in localeCodes never get an entry.
     */
    private val languagesByLocale: MutableMap<String, Language> = mutableMapOf()
    /**
     * Maps a language item's locale to the code stored as operatorLanguage and sent as
     * communicationLanguage.
     */
    private val localeCodes = mapOf(
        "en" to "en",
        "am" to "amh_ET",
        "om" to "orm_ET",
        "so" to "som_ET",
        "ti" to "tir_ET",
        "aa" to "aar_ET",
    )

    /**
     * Must be set by setAvailableLanguages before onOpenLanguageSelector or onLanguageSelected
     * runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var quickActions: List<QuickAction>

    /**
     * Set only by onLanguageSelected. loadConfirmationInfo, continueCreateOperator and
     * getTransactionData read it and throw if no language was selected yet.
     */
    private lateinit var language: Language

    override fun loadConfirmationInfo() {
        val confirmItems = mutableListOf<ConfirmInfoItem>().apply {
            add(
                ConfirmInfoItem.Header(
                    title = TextResource(R.string.organization_addNewOperator),
                    icon = getAttributeId(R.attr.emptyAvatarIcon),
                    name = newOperator?.displayName,
                    placeholderColors = newOperator?.displayName
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { PlaceholderUtils.getPlaceholderColor(it) },
                ),
            )
            add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.operator_contactNumber),
                    value = newOperator?.contactNumber?.let { TextResource(it) },
                    actionIcon = getAttributeId(R.attr.editIcon),
                    action = ConfirmInfoAction.EDIT_CONTACT_NUMBER,
                ),
            )
            add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.operator_yearBirth),
                    value = newOperator?.dateOfBirth?.let { TextResource(it) },
                    actionIcon = getAttributeId(R.attr.editIcon),
                    action = ConfirmInfoAction.EDIT_YEAR_BIRTH,
                ),
            )
            // The role row is included only when the flow shows the role step.
            if (flowWithOperatorRole) {
                add(
                    ConfirmInfoItem.Content(
                        title = TextResource(R.string.operator_role),
                        value = getRoleDetails(newOperator?.role)?.roleName,
                        actionIcon = getAttributeId(R.attr.editIcon),
                        action = ConfirmInfoAction.EDIT_ROLE,
                    ),
                )
            }
            add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.operator_language),
                    value = TextResource(language.languageName),
                    actionIcon = getAttributeId(R.attr.editIcon),
                    action = ConfirmInfoAction.EDIT_LANGUAGE,
                ),
            )
        }

        // The list is copied into a new ArrayList before it is published, so later edits to
        // confirmItems do not reach observers.
        confirmInfo.value = ArrayList(confirmItems)
    }

    override fun continueCreateOperator(
        firstName: String,
        middleName: String,
        lastName: String,
        contactNumber: String,
        idNumber: String,
        operatorId: String,
        yearOfBirth: String,
    ) {
        // If shortCode has no value, newOperator becomes null and getTransactionData later returns
        // null.
        newOperator = shortCode.value?.run {
            OrganizationOperator(
                operatorId,
                this,
                null,
                null,
                null,
                OperatorStatus.PENDING_ACTIVE,
                yearOfBirth,
                "",
                contactNumber,
                null,
                null,
                emptyList(),
                role = selectedRole,
                operatorLanguage = language.languageLocaleCode,
            )
        }
        // Forcing the counter to the full mask makes areRequiredFieldsFilled true, which enables
        // Continue on the confirmation screen.
        mandatoryFieldsCounter = requiredFieldsCount
        _enableContinueButton.value = areRequiredFieldsFilled()
        loadConfirmationInfo()
        nextScreen()
    }

    override fun updateProgress() {
        // Counts which of five input masks the base class reports as filled. Mask 129 is the key
        // onLanguageSelected passes to onInputChange.
        val localNumberOfMandatoryInputsFilled =
            0 +
                (if (isMandatoryInputFilled(4)) 1 else 0) +
                (if (isMandatoryInputFilled(8)) 1 else 0) +
                (if (isMandatoryInputFilled(80)) 1 else 0) +
                (if (isMandatoryInputFilled(48)) 1 else 0) +
                (if (isMandatoryInputFilled(129)) 1 else 0)
        // Starts at 10 and adds up to 75. For example, an agent user with 2 of 3 inputs filled
        // gets 10 + 2*75.0/3 = 60.
        _progressBar.value = (10 + localNumberOfMandatoryInputsFilled * 75.0 / totalMandatoryInputs).toInt()
    }

    /**
     * This is exact equality with the mask, not a count of filled inputs, so any missing or extra
     * bit gives false.
     */
    override fun areRequiredFieldsFilled(): Boolean = (mandatoryFieldsCounter == requiredFieldsCount)

    override fun onOpenLanguageSelector() {
        _languageSelectorData.value = NewOperatorViewModel.LanguageSelectorData(
            title = languageSelectorParams.title,
            quickActions = quickActions,
        )
    }

    override fun onLanguageSelected(selectedLanguageLocale: String) {
        L.v("onLanguageSelected called with: selectedLanguageLocale = $selectedLanguageLocale")

        // Unknown locales, including any without a localeCodes entry, produce null and leave the
        // state unchanged.
        val selectedLanguage = languagesByLocale[selectedLanguageLocale]?.let {
            Language(it.languageName, it.languageLocale, it.languageLocaleCode)
        }
        if (selectedLanguage == null) {
            L.w("onLanguageSelected selected language is null. Returning")
            return
        }
        quickActions.forEach {
            // Non-language actions yield a null locale, which never equals the selection, so they
            // are reset to DEFAULT. The comparison ignores case.
            it.state = if ((it.quickActionType as? QuickActionType.LanguageSelection)?.locale.equals(selectedLanguageLocale, ignoreCase = true)) {
                QuickActionState.SELECTED
            } else {
                QuickActionState.DEFAULT
            }
        }

        language = selectedLanguage
        _languageSelected.value = language.languageName
        // Records the language under mask 129 so the base input tracking and updateProgress count
        // it as filled.
        onInputChange(129, selectedLanguageLocale)
    }

    override fun setAvailableLanguages(availableLanguages: List<LanguageItem>) {
        // Every item becomes a quick action even when its locale has no code. Choosing such an
        // item later hits the null branch in onLanguageSelected.
        quickActions = availableLanguages.map {
            val locale = it.locale
            val languageName = stringProvider.getString(TextResource(it.text))
            val languageCode = localeCodes[it.locale]
            if (languageCode != null) {
                languagesByLocale[locale] = Language(languageName, locale, languageCode)
            } else {
                L.d("setLocaleLanguageCode unable to get language for languageItem=$it")
            }

            QuickAction(
                title = it.text,
                icon = it.icon,
                color = languageSelectorParams.titleColor,
                state = QuickActionState.DEFAULT,
                itemSelectedColor = languageSelectorParams.selectedItemTextColor,
                quickActionType = QuickActionType.LanguageSelection(it.locale),
            )
        }
    }

    override fun getTransactionData(): EtOrgTransactionData.EtCreateOperator? {
        // No operator has been built yet, so there is nothing to send.
        val operator = newOperator ?: return null
        // A null child store code becomes an empty string, so fromChildStore is true only for a
        // non-empty code.
        val availableChildStoreShortCode = childStoreShortCode.orEmpty()
        return EtOrgTransactionData.EtCreateOperator(
            operator = operator,
            fromChildStore = availableChildStoreShortCode.isNotNullOrEmpty(),
            availableChildStoreShortCode = availableChildStoreShortCode,
            communicationLanguage = language.languageLocaleCode,
        )
    }

    companion object {
    }

    /**
     * Pairs a display name with its short locale and the code sent with the operator.
     */
    data class Language(
        val languageName: String,
        val languageLocale: String, // "en", "am", "om"
        val languageLocaleCode: String, // "en", "amh_ET", "orm_ET"
    )
}
