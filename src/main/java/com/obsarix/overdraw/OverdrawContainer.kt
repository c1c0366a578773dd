package com.obsarix.overdraw

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.obsarix.commons.TextResource
import com.obsarix.overdraw.ui.OverdrawBottomSheetDialogFragment
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.orZero
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.pelravik.mpesa.bireporting.OverdrawReportData
import com.dortatra.mpesa.commons.model.overdraw.OverdrawData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * OverdrawContainer is used for shared logic and delegation to common code for features that handles overdraw.
 *
 * @param overdrawRepository an implementation of [AbstractOverdrawRepository]
 * @param overdrawConfirmationInfo an implementation of [OverdrawUiInfo] used to show an overdraw opt in confirmation
 * @param overdrawOptInInfo an implementation of [OverdrawUiInfo] used to show an overdraw opt in info
 * @param overdrawConfirmationDescriptionUi an implementation of [OverdrawConfirmationDescriptionUi] to show concrete feature specific changes in overdraw behavior
 * @param overdrawValidateUi an implementation of [OverdrawValidateScreenUi] to show in the success screen (validate) for async transactions
 */
class OverdrawContainer(
    private val overdrawRepository: AbstractOverdrawRepository,
    private val overdrawConfirmationInfo: OverdrawUiInfo,
    private val overdrawOptInInfo: OverdrawUiInfo,
    private val overdrawConfirmationDescriptionUi: OverdrawConfirmationDescriptionUi? = null,
    private val overdrawValidateUi: OverdrawValidateScreenUi? = null
) : IOverdrawContainer, KoinComponent {

    /**
     * Key under which the overdraw info is stored in a state bundle; the other saved values use
     * inline keys in saveState and restoreState.
     */
    companion object {
        const val BUNDLE_OVERDRAW_INFO_DATA = "BUNDLE_OVERDRAW_INFO_DATA"
    }

    private val configRepository: ConfigurationRepository by inject()
    private val confirmDelegate: IOverdrawConfirmTransactionDelegate by inject()

    /**
     * Stays null until an overdraw check is handled or state is restored, so checkIfNeedsOverdraw
     * reports false until then.
     */
    private var overdrawInfo: OverdrawInfoData? = null
    private var optInError = false

    private var userAcceptedOverdraw: Boolean = false
    private val overdrawChanges = MutableLiveData<OverdrawConfirmInfo?>()
    private val showOverdrawToast = MutableLiveData<ToastView.Type>()

    override fun getOverdrawChanges(): MutableLiveData<OverdrawConfirmInfo?> = overdrawChanges

    override fun getShowOverdrawToast(): MutableLiveData<ToastView.Type> = showOverdrawToast

    override fun setUserAcceptedOverdraw(userAccepted: Boolean) {
        userAcceptedOverdraw = userAccepted
    }

    override fun getUserAcceptedOverdraw(): Boolean = userAcceptedOverdraw

    /**
     * Resets every value that saveState writes, so a cleared container saves as if no check had
     * run.
     */
    override fun clearOverdrawValues() {
        optInError = false
        overdrawInfo = null
        overdrawChanges.value = null
        userAcceptedOverdraw = false
    }

    /**
     * The keys written here must match the ones restoreState reads.
     */
    override fun saveState(bundle: Bundle) {
        bundle.putParcelable(
            BUNDLE_OVERDRAW_INFO_DATA, overdrawInfo
        )
        bundle.putBoolean(
            "OVERDRAW_ACCEPTED_STATE", userAcceptedOverdraw
        )
        bundle.putParcelable(
            "OVERDRAW_CHARGES", overdrawChanges.value
        )
        bundle.putBoolean("OVERDRAW_OPT_IN_ERROR", optInError)
    }

    override fun restoreState(bundle: Bundle) {
        // Keeps the current overdraw info when the bundle holds none, but the other three values
        // are always overwritten, with false or null when missing.
        bundle.getParcelable<OverdrawInfoData?>(BUNDLE_OVERDRAW_INFO_DATA)?.let {
            overdrawInfo = it
        }
        userAcceptedOverdraw = bundle.getBoolean("OVERDRAW_ACCEPTED_STATE", false)
        overdrawChanges.value =
            bundle.getParcelable("OVERDRAW_CHARGES")
        optInError = bundle.getBoolean("OVERDRAW_OPT_IN_ERROR")
    }

    override fun handleIfOverdrawNeeded(
        overdrawData: OverdrawData?, needsOverdraw: Boolean
    ) {
        // 📝 reset optInError status everytime we handle a new overdraw check
        optInError = false
        // Overdraw applies only when it is needed, data is present and the config enables it; if
        // any of these is missing, the transaction goes ahead without overdraw.
        if (needsOverdraw && overdrawData != null && configRepository.isOverdrawEnabled()) {
            // show UI changes for overdraw
            overdrawInfo =
                OverdrawInfoData(
                    needsOverdraw, overdrawData.overdrawAmount, overdrawData.accessFee
                )
            overdrawChanges.value = createConfirmInfo(
                overdrawConfirmationInfo, overdrawInfo?.overdrawAmount
            ).apply {
                // The confirm button is set on the created info rather than passed in, and comes
                // from the same UI info as the rest of the sheet.
                this.confirmButton = overdrawConfirmationInfo.confirmationButton
            }
        } else {
            //save info so no overdraw is applied to this transaction
            overdrawInfo = OverdrawInfoData(
                needsOverdraw = false
            )
        }
    }

    override fun handleIfOverdrawOptInNeeded() {
        // the user does not opt in into Overdraw but Overdraw is required to continue the transaction,
        // so we should ask to opt in into Overdraw
        optInError = true
        // The opt-in sheet is built with a null amount, and optInError stays true until the next
        // overdraw check or clear.
        overdrawChanges.value =
            createConfirmInfo(overdrawOptInInfo, null).apply {
                this.confirmButton = overdrawOptInInfo.confirmationButton
            }
    }

    override fun hasUserOptedIn(): Boolean {
        return overdrawRepository.hasUserOptedIn()
    }

    override fun checkIfNeedsOverdraw() = overdrawInfo?.needsOverdraw ?: false

    override fun getOverdrawAccessFee() = overdrawInfo?.accessFee

    override fun userGotOptInError(): Boolean {
        return optInError
    }

    private fun createConfirmInfo(
        info: OverdrawUiInfo, amount: Double?
    ) = OverdrawConfirmInfo(
        OverdrawBottomSheetDialogFragment.OverdrawBottomSheetInfo(
            info.title, info.description, info.submitButton, info.cancelButton, amount
        )
    )

    /**
     * Function that appends feature specific extra info that handles Overdraw to the receiver list, or only [amountItem] when no extra info applies.
     *
     * @receiver the list of items that are used to populate the feature specific extra info to append extra Overdraw info
     * @param amount the current amount of the feature flow
     * @param amountFee the current fee of the feature flow
     * @param amountItem the current item that contains the total amount of the feature flow
     */
    override fun MutableList<ConfirmInfoItem>.applyOverdrawExtraInfo(
        amount: Double,
        amountFee: Double,
        amountItem: ConfirmInfoItem.Content
    ) {
        // Extra info is added only when the config allows it and overdraw is needed; in every
        // other case only amountItem is appended. A null overdraw amount is passed as 0.
        if (configRepository.showOverdrawExtraInfo() && checkIfNeedsOverdraw()) {
            confirmDelegate.applyOverdrawExtraInfo(
                this,
                amount,
                amountFee,
                overdrawInfo?.overdrawAmount.orZero(),
                amountItem,
                getOverdrawAccessFee()
            )
        } else {
            add(amountItem)
        }
    }

    /**
     * Function that indicates whether or not the concrete feature params are compatible with the overdraw opt in flow in which we should disable the Description feature
     */
    override fun isDescriptionEnabledForOverdraw(): Boolean {
        // Description is always enabled when overdraw isn't needed; the config only decides the
        // case where it is.
        return configRepository.isDescriptionEnabledForOverdraw() || !checkIfNeedsOverdraw()
    }

    /**
     * Function that handles overdraw behavior when the user clicks on the Description Layout
     *
     * Uses [isDescriptionEnabledForOverdraw] function and Overdraw remote config to determine whether to show the message
     */
    override fun handleOverdrawDescriptionToast() {
        // Without a description UI, or while the description is enabled, no toast is shown.
        if (overdrawConfirmationDescriptionUi == null || isDescriptionEnabledForOverdraw()) return

        // description is disabled while overdraw is needed, so inform the user
        showOverdrawToast.value = ToastView.Type.InformationWrapped(
            overdrawConfirmationDescriptionUi.descriptionToastMessage
        )
    }

    /**
     * Function that handles overdraw behavior when the user clicks on the Description Layout.
     *
     * Uses [isDescriptionEnabledForOverdraw] function and Overdraw remote config to determine the state of the overdraw opt in behavior regarding Description feature
     *
     * @param shouldShowWarning whether the feature allows the overdraw warning to be shown
     * @param action the action invoked with the overdraw warning message, or null when no warning should be shown
     */
    override fun handleOverdrawDescriptionWarning(
        shouldShowWarning: Boolean,
        action: (TextResource?) -> Unit
    ) {
        // The action is always invoked, with null when any condition fails, so the caller can
        // clear a warning shown earlier.
        val stateString = if (overdrawConfirmationDescriptionUi != null &&
            !isDescriptionEnabledForOverdraw() && shouldShowWarning
        ) overdrawConfirmationDescriptionUi.descriptionWarningMessage
        else null
        action(stateString)
    }

    /**
     * Function that provides the overdraw success message title to be used in the overdraw async (success screen) UI
     */
    override fun getOverdrawAsyncSuccessfulMessageTitle(): Int? =
        if (configRepository.useOverdrawAsyncUi() &&
            checkIfNeedsOverdraw()
        ) overdrawValidateUi?.successfulTitle else null

    /**
     * Function that provides the overdraw success message description to be used in the overdraw async (success screen) UI
     */
    override fun getOverdrawAsyncSuccessfulMessageDescription(): TextResource? =
        if (configRepository.useOverdrawAsyncUi() &&
            checkIfNeedsOverdraw()
        ) overdrawValidateUi?.successfulDescription else null

    /**
     * Function that provides the overdraw failure message title to be used in the overdraw async (success screen) UI
     */
    override fun getOverdrawAsyncFailedMessageTitle(): Int? =
        if (configRepository.useOverdrawAsyncUi() &&
            checkIfNeedsOverdraw()
        ) overdrawValidateUi?.failedTitle else null

    /**
     * Function that indicates whether to show transactionId to the user or not
     */
    override fun showTransactionIdForOverdraw(): Boolean =
        !configRepository.useOverdrawAsyncUi() || !checkIfNeedsOverdraw()

    /**
     * Function that returns obtained [OverdrawReportData]
     */
    override fun getOverdrawReportData(): OverdrawReportData? =
        overdrawRepository.getOverdrawReportData()?.let {
            // Limit and due amount are passed as strings; the result is null when the repository
            // has no data.
            OverdrawReportData(
                it.lenderInfo?.id,
                it.limit.toString(),
                it.dueAmount.toString(),
                it.dueDate
            )
        }
}
