/*
 * The withdraw-to-bank variant of the automatic settlement view model: it supplies the texts,
 * icons, analytics screens and confirmation bottom sheets for the hooks the base class
 * AutomaticSettlementViewModel declares. All dependencies and shared state (the repository,
 * cachedInfo, the locale provider and the helper) live in the base class; this subclass only reads
 * them. Which bottom sheet it builds depends on repository state at the moment of the call:
 * whether a settlement is active, and whether that active settlement is a roll-up. Both the
 * details path and the time-picker path fall back to the private builder values for the plain
 * activation sheet.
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
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.details.AutomaticSettlementDetailsData
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.editschedule.EditScheduleData
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker.ScheduleTimePickerData
import com.dortatra.mpesa.orgcore.automaticsettlements.parseToDayOfWeek
import com.dortatra.mpesa.orgcore.automaticsettlements.parseToFrequency

/**
 * Passes every dependency straight to the base class and keeps no fields of its own, so each
 * result below is computed on demand from base-class state.
 */
internal class AutomaticWithdrawViewModel(
    savedStateHandle: SavedStateHandle,
    automaticSettlementsRepository: AutomaticSettlementsRepository,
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
    automaticSettlementsHelper
) {
    /**
     * A getter rather than a stored value; it returns WITHDRAW_TO_BANK on every read.
     */
    override val settlementType: SettlementType
        get() = SettlementType.WITHDRAW_TO_BANK

    /**
     * Tags the analytics screen with "AutomaticWithdraw", the same key the time-picker screens
     * below use.
     */
    override fun getAutomaticDetailsData(): AutomaticSettlementDetailsData {
        return AutomaticSettlementDetailsData(
            analyticsScreen = AnalyticsScreen.AutomaticSettlement.Details("AutomaticWithdraw"),
            headerTitle = TextResource(R.string.automaticSettlement_withdraw_title),
        )
    }

    /**
     * Unlike the other sheets in this class, this one is described by raw string resource IDs
     * rather than TextResource values.
     */
    override fun createUpdateBottomSheet(): EditScheduleData.BottomSheetInfo {
        return EditScheduleData.BottomSheetInfo(
            titleStringResId = R.string.automaticSettlement_bottomSheetConfirmUpdate_withdrawTitle,
            subtitleStringResId = R.string.automaticSettlement_bottomSheetConfirmUpdate_withdrawSubtitle,
            positiveBtnStringResId = R.string.automaticSettlement_bottomSheetConfirmUpdate_positiveButton,
            negativeBtnStringResId = R.string.automaticSettlement_bottomSheetConfirmUpdate_negativeButton,
        )
    }

    /**
     * Recomputed on every read, so it follows the repository's current active flag and the current
     * cachedInfo; it yields null only on the inactive branch when the cached schedule is
     * incomplete.
     */
    override val automaticSettlementDetailsBottomSheetInfo: AutomaticSettlementBottomSheetInfo?
        get() {
            // Active settlement: offer deactivation. Inactive settlement: offer activation of the
            // cached schedule.
            return when (automaticSettlementsRepository.isAutomaticSettlementActive()) {
                true -> {
                    // The deactivation message embeds the withdraw title as a nested TextResource
                    // argument, and the positive button takes the error background attribute as
                    // its colour.
                    AutomaticSettlementBottomSheetInfo(
                        title = TextResource(R.string.automaticSettlement_bottomSheetConfirmDeactivation_withdrawTitle),
                        message = TextResource(
                            R.string.automaticSettlement_bottomSheetConfirmDeactivation_subtitle,
                            TextResource(R.string.automaticSettlement_withdraw_title, true)
                        ),
                        positiveButton = TextResource(R.string.automaticSettlement_bottomSheetConfirmDeactivation_positiveButton),
                        positiveButtonColor = R.attr.buttonMainErrorBackground.getAttributeId(),
                        negativeButton = TextResource(R.string.automaticSettlement_bottomSheetConfirmDeactivation_negativeButton)
                    )
                }
                // The activation summary is rebuilt from cachedInfo by parsing its raw schedule
                // type and day into the API enums.
                false -> {
                    val time = cachedInfo?.scheduleTime
                    val frequency = cachedInfo?.scheduleType?.parseToFrequency()
                    // dayOfWeek may stay null and is passed on as null; only time and frequency
                    // are required. For example, a cachedInfo with a time but a scheduleType that
                    // parseToFrequency cannot map gives frequency null, so this branch logs and
                    // returns null.
                    val dayOfWeek = cachedInfo?.scheduleDay?.parseToDayOfWeek()
                    if (time != null && frequency != null) {
                        values(
                            time = time,
                            frequency = frequency,
                            dayOfWeek = dayOfWeek
                        )
                    } else {
                        // The whole cachedInfo goes into the log so the missing or unparsable
                        // field can be seen.
                        L.e("Failed generating Details Activation Bottom sheet. cachedInfo=$cachedInfo")
                        null
                    }
                }
            }
        }

    /**
     * The two branches differ only in the analytics screen, the header title and the button text
     * (update versus activate). The icons, description and error view are identical, and
     * currentSelectedSchedule, which may be null, is passed through unchanged.
     */
    override fun getScheduleTimePickerData(
        isUpdate: Boolean,
        currentSelectedSchedule: ScheduleData?
    ): ScheduleTimePickerData {
        return when(isUpdate) {
            true -> ScheduleTimePickerData(
                analyticsScreen = AnalyticsScreen.AutomaticSettlement.UpdateSchedulePicker("AutomaticWithdraw"),
                headerTitle = TextResource(R.string.automaticSettlement_updateSchedule_title_withdraw),
                circleIcon = R.attr.automaticSettlementWithdrawIcon.getAttributeId(),
                circleColor = R.attr.automaticSettlementColor.getAttributeId(),
                scheduleTitle = TextResource(R.string.automaticSettlement_withdraw_title),
                description = TextResource(R.string.automaticSettlement_scheduleTime_withdraw_description),
                scheduleButtonText = TextResource(R.string.automaticSettlement_scheduleTime_updateButton),
                errorView = ScheduleTimePickerData.ErrorView(
                    errorIcon = R.attr.automaticSettlementWithdrawErrorIcon.getAttributeId(),
                    errorTitle = TextResource(R.string.automaticSettlement_withdraw_title),
                    errorDescription = TextResource(R.string.automaticSettlement_error_checkStatusFailed),
                    errorButtonText = TextResource(R.string.common_retry)
                ),
                currentSelectedTime = currentSelectedSchedule
            )
            false -> ScheduleTimePickerData(
                analyticsScreen = AnalyticsScreen.AutomaticSettlement.SchedulePicker("AutomaticWithdraw"),
                headerTitle = TextResource(R.string.automaticSettlement_withdraw_title),
                circleIcon = R.attr.automaticSettlementWithdrawIcon.getAttributeId(),
                circleColor = R.attr.automaticSettlementColor.getAttributeId(),
                scheduleTitle = TextResource(R.string.automaticSettlement_withdraw_title),
                description = TextResource(R.string.automaticSettlement_scheduleTime_withdraw_description),
                scheduleButtonText = TextResource(R.string.automaticSettlement_scheduleTime_activateButton),
                errorView = ScheduleTimePickerData.ErrorView(
                    errorIcon = R.attr.automaticSettlementWithdrawErrorIcon.getAttributeId(),
                    errorTitle = TextResource(R.string.automaticSettlement_withdraw_title),
                    errorDescription = TextResource(R.string.automaticSettlement_error_checkStatusFailed),
                    errorButtonText = TextResource(R.string.common_retry)
                ),
                currentSelectedTime = currentSelectedSchedule
            )
        }
    }

    /**
     * Reads the repository's current status on each call. This decides whether activating a
     * withdraw schedule must warn that it replaces a running roll-up.
     */
    override fun getScheduleTimePickerBottomSheetInfo(time: ScheduleInfo): AutomaticSettlementBottomSheetInfo {
        val currentAutomaticSettlementInfo = automaticSettlementsRepository.getCurrentAutomaticSettlementStatusData()

        return when {
            // The replace sheet is chosen only when status data exists, is active and is of type
            // ROLL_UP. The isActive == true check smart-casts the value to non-null for the
            // settlementType read. Null status, an inactive settlement or an active withdraw all
            // fall through to the plain activation sheet.
            currentAutomaticSettlementInfo?.isActive == true && currentAutomaticSettlementInfo.settlementType == SettlementType.ROLL_UP -> {
                // This uses the same title and buttons as values, but a replace-specific subtitle
                // plus a disclaimer naming the roll-up title.
                AutomaticSettlementBottomSheetInfo(
                    title = TextResource(R.string.automaticSettlement_bottomSheetConfirmActivation_withdrawTitle),
                    message = TextResource(
                        R.string.automaticSettlement_bottomSheetConfirmActivation_withdrawReplaceSubtitle,
                        automaticSettlementsHelper.createTimeText(
                            time = time.time,
                            locale = localeProvider.getLocale()
                        ),
                        automaticSettlementsHelper.createFrequencyText(
                            frequency = time.frequency,
                            dayOfWeek = time.dayOfWeek
                        )
                    ),
                    disclaimerMessage = TextResource(
                        R.string.automaticSettlement_bottomSheetConfirmActivation_replaceDisclaimer,
                        TextResource(R.string.automaticSettlement_rollUp_title, true)
                    ),
                    positiveButton = TextResource(R.string.automaticSettlement_bottomSheetConfirmActivation_positiveButton),
                    negativeButton = TextResource(R.string.automaticSettlement_bottomSheetConfirmActivation_negativeButton)
                )
            }
            else -> values(
                time = time.time,
                frequency = time.frequency,
                dayOfWeek = time.dayOfWeek,
            )
        }
    }

    /**
     * Shared builder for the plain activation sheet. The time is formatted with the locale current
     * at call time, and frequency and the optional dayOfWeek are turned into one frequency text,
     * both by the helper. Both arguments fill the withdraw subtitle.
     */
    private fun values(
        time: String,
        frequency: AutomaticSettlementScheduleFrequency,
        dayOfWeek: AutomaticSettlementWeekDay?
    ) = AutomaticSettlementBottomSheetInfo(
        title = TextResource(R.string.automaticSettlement_bottomSheetConfirmActivation_withdrawTitle),
        message = TextResource(
            R.string.automaticSettlement_bottomSheetConfirmActivation_withdrawSubtitle,
            automaticSettlementsHelper.createTimeText(
                time = time,
                locale = localeProvider.getLocale()
            ),
            automaticSettlementsHelper.createFrequencyText(
                frequency = frequency,
                dayOfWeek = dayOfWeek
            )
        ),
        positiveButton = TextResource(R.string.automaticSettlement_bottomSheetConfirmActivation_positiveButton),
        negativeButton = TextResource(R.string.automaticSettlement_bottomSheetConfirmActivation_negativeButton)
    )
}
