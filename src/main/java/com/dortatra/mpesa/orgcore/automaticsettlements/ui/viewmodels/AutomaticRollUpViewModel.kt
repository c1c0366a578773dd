/*
 * Adapts the shared automatic-settlement view model to roll-up settlements by supplying roll-up
 * texts, icons, analytics labels and confirmation sheets. Which sheet is built depends on
 * repository state read at call time: an activation confirmation switches to a "replace" wording
 * when a withdraw-to-bank settlement is already active, and the details sheet offers deactivation
 * when a settlement is active, otherwise it rebuilds an activation sheet from cachedInfo. The
 * organisation name is fetched once from the session repository and reused as the details row
 * value, the picker's circle placeholder and its schedule title, with fallbacks wherever it is
 * null.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.viewmodels

import androidx.lifecycle.SavedStateHandle
import com.obsarix.commons.TextResource
import com.obsarix.locale.LocaleProvider
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementScheduleFrequency
import com.dortatra.mpesa.orgapi.automaticsettlements.models.AutomaticSettlementWeekDay
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.automaticsettlements.AutomaticSettlementsHelper
import com.dortatra.mpesa.orgcore.automaticsettlements.AutomaticSettlementsRepository
import com.dortatra.mpesa.orgcore.automaticsettlements.models.AutomaticSettlementBottomSheetInfo
import com.dortatra.mpesa.orgcore.automaticsettlements.models.ScheduleData
import com.dortatra.mpesa.orgcore.automaticsettlements.models.ScheduleInfo
import com.dortatra.mpesa.orgcore.automaticsettlements.models.SettlementType
import com.dortatra.mpesa.orgcore.automaticsettlements.parseToDayOfWeek
import com.dortatra.mpesa.orgcore.automaticsettlements.parseToFrequency
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.details.AutomaticSettlementDetailsData
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.details.AutomaticSettlementDetailsItem
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.editschedule.EditScheduleData
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker.ScheduleTimePickerData
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.runBlocking

/**
 * Every dependency except sessionRepository is handed to the base class; sessionRepository is used
 * only by the organisationName initialiser below.
 */
class AutomaticRollUpViewModel(
    savedStateHandle: SavedStateHandle,
    automaticSettlementsRepository: AutomaticSettlementsRepository,
    sessionRepository: OrgSessionRepository,
    localeProvider: LocaleProvider,
    errorHandler: CommonErrorsHandler,
    biReporting: BIReporting,
    automaticSettlementsHelper: AutomaticSettlementsHelper
) : AutomaticSettlementViewModel(
    savedStateHandle,
    automaticSettlementsRepository,
    localeProvider,
    errorHandler,
    biReporting,
    automaticSettlementsHelper,
) {

    /**
     * Fetched on first access and then cached for the life of the view model; runBlocking blocks
     * whichever thread first reads this property until the suspend call returns, and the value may
     * be null.
     */
    private val organisationName by lazy {
        runBlocking { sessionRepository.getOrganisationAccountName() }
    }

    /**
     * Constant for every instance, so this view model always identifies itself as a roll-up.
     */
    override val settlementType: SettlementType
        get() = SettlementType.ROLL_UP

    override fun getScheduleTimePickerBottomSheetInfo(
        time: ScheduleInfo
    ): AutomaticSettlementBottomSheetInfo {
        // May be null when no status is held, in which case the plain activation sheet is built.
        val currentStatus = automaticSettlementsRepository.getCurrentAutomaticSettlementStatusData()
        // Only an active withdraw-to-bank settlement selects the replace wording; a null status,
        // an inactive one, or an active roll-up all fall through to buildActivationInfo. Example:
        // isActive = true with WITHDRAW_TO_BANK yields the replace sheet, while isActive = false
        // with the same type yields the plain one.
        return if (currentStatus != null && currentStatus.isActive && currentStatus.settlementType == SettlementType.WITHDRAW_TO_BANK) {
            // Shares its title and buttons with buildActivationInfo but uses the replace subtitle
            // and adds a disclaimer whose argument is the withdraw title resource.
            AutomaticSettlementBottomSheetInfo(
                title = TextResource(R.string.automaticSettlement_bottomSheetConfirmActivation_rollUpTitle),
                message = TextResource(
                    R.string.automaticSettlement_bottomSheetConfirmActivation_rollUpReplaceSubtitle,
                    arrayOf(
                        automaticSettlementsHelper.createTimeText(
                            time.time,
                            localeProvider.getLocale()
                        ),
                        automaticSettlementsHelper.createFrequencyText(
                            frequency = time.frequency,
                            dayOfWeek = time.dayOfWeek
                        )
                    )
                ),
                disclaimerMessage = TextResource(
                    R.string.automaticSettlement_bottomSheetConfirmActivation_replaceDisclaimer,
                    arrayOf(TextResource(R.string.automaticSettlement_withdraw_title, true))
                ),
                positiveButton = TextResource(R.string.automaticSettlement_bottomSheetConfirmActivation_positiveButton),
                negativeButton = TextResource(R.string.automaticSettlement_bottomSheetConfirmActivation_negativeButton)
            )
        } else {
            // The time, frequency and day come straight from the chosen ScheduleInfo, so the
            // subtitle reflects the user's current selection.
            buildActivationInfo(time.time, time.frequency, time.dayOfWeek)
        }
    }

    /**
     * The "AutomaticRollUp" label also tags both schedule-picker screens below, so rename all
     * three together to keep analytics consistent.
     */
    override fun getAutomaticDetailsData(): AutomaticSettlementDetailsData {
        return AutomaticSettlementDetailsData(
            analyticsScreen = AnalyticsScreen.AutomaticSettlement.Details("AutomaticRollUp"),
            headerTitle = TextResource(R.string.automaticSettlement_rollUp_title)
        )
    }

    override fun setDetailsInfo(): List<AutomaticSettlementDetailsItem> {
        // The roll-up target row is added first so it appears above the rows built by the base
        // class.
        val honorificList = mutableListOf<AutomaticSettlementDetailsItem>()
        // A null organisation name still produces the row, with an empty value, instead of
        // dropping it.
        honorificList.add(
            AutomaticSettlementDetailsItem(
                TextResource(R.string.automaticSettlement_details_rollUpToTitle),
                TextResource(organisationName ?: "")
            )
        )
        // The base rows are appended after the roll-up row, which keeps the display order fixed.
        honorificList.addAll(super.setDetailsInfo())
        return honorificList
    }

    /**
     * As a getter, this is rebuilt on every read, so it always reflects the repository's current
     * active flag and the latest cachedInfo.
     */
    override val automaticSettlementDetailsBottomSheetInfo: AutomaticSettlementBottomSheetInfo?
        get() {
        // An active settlement gets the deactivation sheet, whose positive button takes the error
        // background attribute.
        if (automaticSettlementsRepository.isAutomaticSettlementActive()) {
            return AutomaticSettlementBottomSheetInfo(
                title = TextResource(R.string.automaticSettlement_bottomSheetConfirmDeactivation_rollUpTitle),
                message = TextResource(
                    R.string.automaticSettlement_bottomSheetConfirmDeactivation_subtitle,
                    arrayOf(
                        TextResource(
                            R.string.automaticSettlement_rollUp_title,
                            true
                        )
                    )
                ),
                positiveButton = TextResource(R.string.automaticSettlement_bottomSheetConfirmDeactivation_positiveButton),
                positiveButtonColor = R.attr.buttonMainErrorBackground.getAttributeId(),
                negativeButton = TextResource(R.string.automaticSettlement_bottomSheetConfirmDeactivation_negativeButton)
            )
        } else {
            // Each field is read through a null-safe chain, so a missing cachedInfo or an
            // unparseable field becomes null here rather than throwing.
            val scheduleTime = cachedInfo?.scheduleTime
            val frequency = cachedInfo?.scheduleType?.parseToFrequency()
            val dayOfWeek = cachedInfo?.scheduleDay?.parseToDayOfWeek()
            // Only time and frequency are required; dayOfWeek may stay null and is passed through
            // as is.
            if (scheduleTime == null || frequency == null) {
                // Logs the whole cachedInfo and returns null, so callers receive no sheet instead
                // of one with missing values.
                L.e("Failed generating Details Activation Bottom sheet. cachedInfo=$cachedInfo")
                return null
            }
            // Example: with scheduleTime present, a scheduleType that parses and no scheduleDay,
            // this builds an activation sheet with dayOfWeek = null passed to createFrequencyText.
            return buildActivationInfo(scheduleTime, frequency, dayOfWeek)
        }
    }

    /**
     * Returns resource ids rather than TextResource values, and the sheet is the same whatever the
     * current settlement status is.
     */
    override fun createUpdateBottomSheet(): EditScheduleData.BottomSheetInfo {
        return EditScheduleData.BottomSheetInfo(
            titleStringResId = R.string.automaticSettlement_bottomSheetConfirmUpdate_rollUpTitle,
            subtitleStringResId = R.string.automaticSettlement_bottomSheetConfirmUpdate_rollUpSubtitle,
            positiveBtnStringResId = R.string.automaticSettlement_bottomSheetConfirmUpdate_positiveButton,
            negativeBtnStringResId = R.string.automaticSettlement_bottomSheetConfirmUpdate_negativeButton
        )
    }

    /**
     * Shared by the time-picker fallback and the details getter; unlike the replace sheet, it uses
     * the plain roll-up subtitle and carries no disclaimer.
     */
    private fun buildActivationInfo(
        scheduleTime: String,
        frequency: AutomaticSettlementScheduleFrequency,
        dayOfWeek: AutomaticSettlementWeekDay?
    ): AutomaticSettlementBottomSheetInfo {
        return AutomaticSettlementBottomSheetInfo(
            title = TextResource(R.string.automaticSettlement_bottomSheetConfirmActivation_rollUpTitle),
            message = TextResource(
                R.string.automaticSettlement_bottomSheetConfirmActivation_rollUpSubtitle,
                arrayOf(
                    automaticSettlementsHelper.createTimeText(
                        scheduleTime,
                        localeProvider.getLocale()
                    ),
                    automaticSettlementsHelper.createFrequencyText(
                        frequency = frequency,
                        dayOfWeek = dayOfWeek
                    )
                )
            ),
            positiveButton = TextResource(R.string.automaticSettlement_bottomSheetConfirmActivation_positiveButton),
            negativeButton = TextResource(R.string.automaticSettlement_bottomSheetConfirmActivation_negativeButton)
        )
    }

    /**
     * The two branches differ only in analytics screen, header title and button text; every other
     * field is duplicated, so edit both branches when changing a shared one.
     */
    override fun getScheduleTimePickerData(
        isUpdate: Boolean,
        currentSelectedSchedule: ScheduleData?
    ): ScheduleTimePickerData {
        // Update mode uses the update analytics screen, the update header and the update button
        // text, and passes through the currently selected schedule so the picker can show it.
        return if (isUpdate) {
            ScheduleTimePickerData(
                analyticsScreen = AnalyticsScreen.AutomaticSettlement.UpdateSchedulePicker(
                    "AutomaticRollUp"
                ),
                headerTitle = TextResource(R.string.automaticSettlement_updateSchedule_title_rollUp),
                circleIcon = R.attr.automaticSettlementRollUpIcon.getAttributeId(),
                circleColor = R.attr.automaticSettlementColor.getAttributeId(),
                circlePlaceholder = organisationName,
                scheduleTitle = organisationName?.let { TextResource(it) }
                    ?: TextResource(R.string.automaticSettlement_rollUp_title),
                description = TextResource(R.string.automaticSettlement_scheduleTime_rollUp_description),
                scheduleButtonText = TextResource(R.string.automaticSettlement_scheduleTime_updateButton),
                errorView = ScheduleTimePickerData.ErrorView(
                    errorIcon = R.attr.automaticSettlementRollUpErrorIcon.getAttributeId(),
                    errorTitle = TextResource(R.string.automaticSettlement_rollUp_title),
                    errorDescription = TextResource(R.string.automaticSettlement_error_checkStatusFailed),
                    errorButtonText = TextResource(R.string.common_retry)
                ),
                currentSelectedTime = currentSelectedSchedule
            )
        } else {
            // First-time activation uses the plain roll-up title as its header and the activate
            // button text; with a null organisation name, both this and the update branch fall
            // back to the roll-up title for the schedule title and use a null circle placeholder.
            ScheduleTimePickerData(
                analyticsScreen = AnalyticsScreen.AutomaticSettlement.SchedulePicker(
                    "AutomaticRollUp"
                ),
                headerTitle = TextResource(R.string.automaticSettlement_rollUp_title),
                circleIcon = R.attr.automaticSettlementRollUpIcon.getAttributeId(),
                circleColor = R.attr.automaticSettlementColor.getAttributeId(),
                circlePlaceholder = organisationName,
                scheduleTitle = organisationName?.let { TextResource(it) }
                    ?: TextResource(R.string.automaticSettlement_rollUp_title),
                description = TextResource(R.string.automaticSettlement_scheduleTime_rollUp_description),
                scheduleButtonText = TextResource(R.string.automaticSettlement_scheduleTime_activateButton),
                errorView = ScheduleTimePickerData.ErrorView(
                    errorIcon = R.attr.automaticSettlementRollUpErrorIcon.getAttributeId(),
                    errorTitle = TextResource(R.string.automaticSettlement_rollUp_title),
                    errorDescription = TextResource(R.string.automaticSettlement_error_checkStatusFailed),
                    errorButtonText = TextResource(R.string.common_retry)
                ),
                currentSelectedTime = currentSelectedSchedule
            )
        }
    }
}
