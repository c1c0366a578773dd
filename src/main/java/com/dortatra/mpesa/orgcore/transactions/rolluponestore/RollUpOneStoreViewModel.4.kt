/*
 * Holds the state of the roll-up-one-store transaction and drives its screens by posting
 * ScreenInformation values to screenLiveData. Callbacks from the enter-number, amount, confirm and
 * error screens move between screens. saveInstanceState writes the amount, number, current screen,
 * header data and child store info to a Bundle. restoreInstanceState reads them back in a fixed
 * order before it republishes a screen. The flow passed in decides whether retry returns to the
 * amount screen and which initiation type is reported.
 */
package com.dortatra.mpesa.orgcore.transactions.rolluponestore

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.flows.RollUpOneStoreFlow
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.organization.ChildStoreInfo
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

/**
 * Serves as the container for the enter-number, amount and confirm fragments, and as the error and
 * report listener, so those screens call back into this one object.
 */
open class RollUpOneStoreViewModel(
    private val configuration: OrgConfigurationRepository<*>,
    private val orgSession: OrgSessionRepository,
    private val flow: RollUpOneStoreFlow,
    private val amountContainer: AmountContainerImpl,
    override val reportData: TransactionReportData
) : ViewModel(),
    NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IRollUpOneStoreErrorHandlerListener,
    ITransactionReport,
    ICloseButtonDefinition {

    /**
     * Current screen plus transition direction; its screen is saved under CURRENT_SCREEN_KEY and
     * republished on restore.
     */
    private val screenLiveData = MutableLiveData<ScreenInformation<RollUpOneStoreScreens>>()

    private val childStoreObserver = Observer<Resource<ChildStoreInfo>> { }

    /**
     * Observed source that onCleared detaches childStoreObserver from; stays null if never
     * assigned.
     */
    private var childStoreSource: LiveData<Resource<ChildStoreInfo>>? = null
    /**
     * May be null; it is written to the Bundle as is, and on restore a missing or wrongly typed
     * value becomes null.
     */
    private var childStoreInfo: ChildStoreInfo? = null

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {
        previousScreen()
    }

    /**
     * Captures only what restoreInstanceState reads back; if no screen has been shown yet, a null
     * screen is stored.
     */
    fun saveInstanceState(bundle: Bundle) {
        saveInstanceConfirmTransaction(bundle)
        bundle.putDouble(AMOUNT, getAmount())
        bundle.putString(NUMBER, getNumber())
        bundle.putParcelable(CURRENT_SCREEN_KEY, screenLiveData.value?.screen)
        bundle.putParcelable(AMOUNT_HEADER_DATA, getHeaderInfo().value)
        bundle.putParcelable(CHILD_STORE_INFO_DATA, childStoreInfo)
    }

    /**
     * Amount, number, child store info and header are restored before the screen, so they are
     * already set when a Confirm screen is built below.
     */
    fun restoreInstanceState(bundle: Bundle) {
        restoreInstanceConfirmTransaction(bundle)
        setAmount(bundle.getDouble(AMOUNT))
        setNumber(bundle.getString(NUMBER, ""))

        // API 33+ uses the typed getParcelable; older versions use the untyped overload, and as?
        // turns a wrong type into null.
        childStoreInfo = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(CHILD_STORE_INFO_DATA, ChildStoreInfo::class.java)
        } else {
            bundle.getParcelable<Parcelable>(CHILD_STORE_INFO_DATA)
        }) as? ChildStoreInfo

        getHeaderInfo().value =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(AMOUNT_HEADER_DATA, HeaderData::class.java)
            } else {
                bundle.getParcelable<Parcelable>(AMOUNT_HEADER_DATA)
            }) as? HeaderData

        val state = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(CURRENT_SCREEN_KEY, RollUpOneStoreScreens::class.java)
        } else {
            bundle.getParcelable<Parcelable>(CURRENT_SCREEN_KEY)
        }) as? RollUpOneStoreScreens ?: run {
            L.d("restoreInstanceState with null RollUpOneStoreScreens")
            return
        }

        // A saved Pin screen is not reopened; it is swapped for Confirm, so the user comes back to
        // the confirmation step rather than straight to PIN entry.
        when (state) {
            is RollUpOneStoreScreens.Pin -> {
                val confirmScreen =
                    ScreenInformation<RollUpOneStoreScreens>(
                        RollUpOneStoreScreens.Confirm(
                            buildConfirmationData()
                        ), ScreenDirection.NONE
                    )
                // postValue hands the value to the main thread later, so observers get the screen
                // after this method returns.
                screenLiveData.postValue(confirmScreen)
            }

            else -> {
                screenLiveData.postValue(ScreenInformation(state, ScreenDirection.NONE))
            }
        }
    }

    /**
     * Editable amount: reopen the amount screen with no transition. Otherwise nothing can be
     * corrected, so the flow closes.
     */
    override fun onRetry() {
        if (flow.amountEditable) {
            screenLiveData.value = ScreenInformation(
                RollUpOneStoreScreens.Amount(getAmountData()),
                ScreenDirection.NONE
            )
        } else {
            screenLiveData.value = ScreenInformation(
                RollUpOneStoreScreens.Close,
                ScreenDirection.NONE
            )
        }
    }

    /**
     * The observer is removed before super.onCleared so the source no longer holds a reference to
     * this ViewModel.
     */
    public override fun onCleared() {
        childStoreSource?.removeObserver(childStoreObserver)
        super.onCleared()
    }

    override fun getTransactionAmount(): String {
        return getAmount().toAmount()
    }

    open fun getConfigurationCurrency(): String {
        return configuration.currency
    }

    open fun getDisplayCurrency(): String {
        return configuration.displayCurrency
    }

    /**
     * This is a when expression with no else branch, so every flow subtype needs a branch here;
     * Regular and Store flows both count as manual.
     */
    override fun initiationType(): InitiationType {
        return when (flow) {
            is RollUpOneStoreFlow.RegularFlow -> InitiationType.MANUAL
            is RollUpOneStoreFlow.StoreFlow -> InitiationType.MANUAL
            is RollUpOneStoreFlow.AppLinkFlow -> InitiationType.APP_LINK
            is RollUpOneStoreFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
        }
    }

    fun getSupportNumber(): String {
        return orgSession.supportNumber
    }

    /**
     * Arguments are positional; only the exit icon varies, and it follows whether the child store
     * can be edited in this flow.
     */
    open fun getAmountData(): AmountFragment.AmountData {
        return AmountFragment.AmountData(
            AmountFragment.AmountInfoHeaderType.HeaderInfo,
            50,
            0,
            false,
            AnalyticsScreen.RollUpOneStore.EnterAmount,
            getExitIcon(flow.childStoreEditable),
            null,
            false
        )
    }

    /**
     * Bundle keys shared by save and restore; changing one breaks restoring a Bundle saved under
     * the old key.
     */
    companion object {
        private const val AMOUNT = "AMOUNT"
        private const val NUMBER = "NUMBER"
        private const val CURRENT_SCREEN_KEY = "CURRENT_SCREEN_KEY"
        private const val AMOUNT_HEADER_DATA = "AMOUNT_HEADER_DATA"
        private const val CHILD_STORE_INFO_DATA = "CHILD_STORE_INFO_DATA"
    }
}
