/*
 * Acts as the single container object for the DSTV bill-payment screens (text entry, amount,
 * confirmation, no-invoice, package dashboard and offers) and as a transaction report. Most
 * getters forward to one of three injected containers: amount, confirmation or text entry. Before
 * reading, each getter steps two counters shared by all instances, keeping them in 0..127. Many
 * getters throw depending on counter parity. Private helpers hand this and their arguments to
 * dispatch with two integer keys and the identity hash, casting any result.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels;
import androidx.lifecycle.MutableLiveData;

import com.obsarix.commons.TextResource;
import com.obsarix.commons.Wallet;
import com.obsarix.helpers.propertydelegate.LateInitSavedProperty;
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty;
import com.obsarix.transactions.ITransactionReport;
import com.obsarix.transactions.models.TransactionScreen;
import com.obsarix.transactions.ui.amount.AmountContainerImpl;
import com.obsarix.transactions.ui.amount.AmountFragment;
import com.obsarix.transactions.ui.amount.BongaPointsData;
import com.obsarix.transactions.ui.amount.FastWithdrawDetails;
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl;
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment;
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo;
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl;
import com.obsarix.transactions.ui.entertext.EnterTextFragment;
import com.pelravik.mpesa.analytics.AnalyticsScreen;
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler;
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsNoInvoiceFragment;
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsPackageDashboardFragment;
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersContainer;
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersFragment;
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment;
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListViewModel;
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails;
import com.dortatra.mpesa.commons.model.transaction.OffersData;
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentOffers;

/**
 * Fragments read their settings and LiveData from this object, and the getters below fetch them
 * from the containers rather than storing them here.
 */
class DstvViewModel : UtilityPaymentsViewModel(),
                      EnterTextFragment.EnterTextContainer,
                      AmountFragment.AmountFragmentContainer,
                      ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
                      UtilityPaymentsErrorHandler.UtilityPaymentsErrorHandlerListener,
                      UtilityPaymentsNoInvoiceFragment.UtilityNoInvoiceContainer,
                      UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardContainer,
                      UtilityPaymentsOffersContainer,
                      UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListContainer,
                      ITransactionReport {

    private var textValue: String? = null

    /**
     * Supplies only getEnterTextHintMaxLines and getEnterTextButtonBackground.
     */
    private val enterTextContainer : EnterTextContainerImpl by injector.instance<EnterTextContainerImpl> ()
    /**
     * Backs amount limits, labels, currency, title, wallets, balance, fast-withdraw and points
     * data, and also the confirm-continue button text.
     */
    private val amountContainer : AmountContainerImpl by injector.instance<AmountContainerImpl>()
    /**
     * Backs fee, verification error, overdraw changes, footer, action status and text, confirm
     * button background and list padding.
     */
    private val confirmContainer :ConfirmTransactionContainerImpl by injector.instance<ConfirmTransactionContainerImpl>()

    private val lateInitSaved: LateInitSavedProperty = LateInitSavedProperty()
    /**
     * Holds offers per DSTV package type, typed with the offers-list view model's data class.
     */
    private val offersLiveData: MutableLiveData<Map<DstvSubscriptionDetails.DstvPackageType, UtilityPaymentsOffersListViewModel.OffersData>> = MutableLiveData()
    private val mandatorySaved: MandatorySavedProperty = MandatorySavedProperty()

    /**
     * Passes this and the dashboard data to dispatch under a fixed key pair; nothing is returned.
     */
    private fun showPackageDashboard(data: UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardData) {
        dispatch(arrayOf<Any?>(this, data), 92855177, -92855177, System.identityHashCode(this))
    }

    /**
     * Same pattern as showPackageDashboard, with the offers screen data and its own keys.
     */
    private fun handleOffers(data: UtilityPaymentsOffersFragment.UtilityPaymentsOffersData) {
        dispatch(arrayOf<Any?>(this, data), -1791507997, 1791508000, System.identityHashCode(this))
    }

    private fun handleUtilityOffers(offers: UtilityPaymentOffers) {
        dispatch(arrayOf<Any?>(this, offers), 1640399517, -1640399511, System.identityHashCode(this))
    }

    /**
     * after is (primaryCounter + 3) % 128 + 19, which has primaryCounter's parity, so the throw
     * depends only on it: 4 gives secondaryCounter 7, after 26 and a return, while any odd start
     * throws NullPointerException.
     */
    override fun getScreenVerificationError(): MutableLiveData<String> {
        val zero = 2 % 2
        val next = primaryCounter + 3
        secondaryCounter = next % 128
        val parity = next % 2
        val screenVerificationError = confirmContainer.screenVerificationError
        val after = secondaryCounter + 19
        primaryCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return screenVerificationError
    }

    override fun getOverdrawConfirmChanges(): MutableLiveData<OverdrawConfirmInfo> {
        val zero = 2 % 2
        val next = primaryCounter + 19
        secondaryCounter = next % 128
        // An odd primaryCounter throws here; an even one, such as 6, gives next 25 and continues,
        // and then after is odd, so the division below is never reached.
        if (next % 2 == 0) {
            confirmContainer.overdrawConfirmChanges
            throw NullPointerException()
        }
        val overdrawConfirmChanges = confirmContainer.overdrawConfirmChanges
        val after = primaryCounter + 9
        secondaryCounter = after % 128
        if (after % 2 == 0) {
            val trap = 6 / 0
        }
        return overdrawConfirmChanges
    }

    override fun getMinAmountLabel(): Int {
        val zero = 2 % 2
        val next = primaryCounter + 91
        secondaryCounter = next % 128
        val minAmountLabel: Int
        // An odd primaryCounter makes next even, so the label is read and then divided by zero
        // (ArithmeticException). Only secondaryCounter is written.
        if (next % 2 == 0) {
            minAmountLabel = amountContainer.minAmountLabel
            val trap = 62 / 0
        } else {
            minAmountLabel = amountContainer.minAmountLabel
        }
        val after = primaryCounter + 113
        secondaryCounter = after % 128
        val afterParity = after % 2
        return minAmountLabel
    }

    override fun getMinAmount(): Double {
        val zero = 2 % 2
        // Cannot throw. For example, secondaryCounter 0 sets primaryCounter to 19, then after is
        // 136 and secondaryCounter becomes 8.
        val next = secondaryCounter + 19
        primaryCounter = next % 128
        val parity = next % 2
        val minAmount = amountContainer.minAmount
        val after = primaryCounter + 117
        secondaryCounter = after % 128
        val afterParity = after % 2
        return minAmount
    }

    override fun getMaxDecimalCases(): Int {
        val zero = 2 % 2
        val next = secondaryCounter + 71
        primaryCounter = next % 128
        val maxDecimalCases: Int
        // zero is always 0, so neither zero check runs. For example, secondaryCounter 60 gives
        // primaryCounter 3, then secondaryCounter 78.
        if (zero != 0) {
            maxDecimalCases = amountContainer.maxDecimalCases
            val trap = 69 / 0
        } else {
            maxDecimalCases = amountContainer.maxDecimalCases
        }
        val after = primaryCounter + 75
        secondaryCounter = after % 128
        if (zero != 0) {
            throw NullPointerException()
        }
        return maxDecimalCases
    }

    /**
     * Never throws, since the guard tests zero, and only secondaryCounter changes.
     */
    override fun getMaxAmountLabel(): Int {
        val zero = 2 % 2
        val next = primaryCounter + 31
        secondaryCounter = next % 128
        val parity = next % 2
        val container = amountContainer
        if (zero != 0) {
            container.maxAmountLabel
            throw NullPointerException()
        }
        return container.maxAmountLabel
    }

    override fun getMaxAmount(): Double {
        val zero = 2 % 2
        val next = secondaryCounter + 85
        primaryCounter = next % 128
        if (zero != 0) {
            amountContainer.maxAmount
            throw NullPointerException()
        }
        val maxAmount = amountContainer.maxAmount
        val after = primaryCounter + 3
        secondaryCounter = after % 128
        if (zero != 0) {
            val trap = 19 / 0
        }
        return maxAmount
    }

    /**
     * Passes the nullable limit on unchanged. secondaryCounter is assigned twice, and only
     * (primaryCounter + 51) % 128 remains.
     */
    override fun getLimitAmount(): Double? {
        val zero = 2 % 2
        val next = primaryCounter + 65
        secondaryCounter = next % 128
        val parity = next % 2
        val limitAmount = amountContainer.limitAmount
        val after = primaryCounter + 51
        secondaryCounter = after % 128
        val afterParity = after % 2
        return limitAmount
    }

    /**
     * Never throws. primaryCounter ends as (secondaryCounter + 111) % 128, which replaces the
     * first assignment.
     */
    override fun getHeadTitle(): TextResource {
        val zero = 2 % 2
        val next = secondaryCounter + 83
        primaryCounter = next % 128
        val parity = next % 2
        val headTitle = amountContainer.headTitle
        val after = secondaryCounter + 111
        primaryCounter = after % 128
        val afterParity = after % 2
        return headTitle
    }

    /**
     * The fee comes from the confirmation container, not the amount one. The division guard tests
     * zero, so it never runs.
     */
    override fun getFee(): Double {
        val zero = 2 % 2
        val next = secondaryCounter + 1
        primaryCounter = next % 128
        val parity = next % 2
        val fee = confirmContainer.fee
        val after = primaryCounter + 119
        secondaryCounter = after % 128
        if (zero != 0) {
            val trap = 59 / 0
        }
        return fee
    }

    override fun getFastWithdrawDetails(): FastWithdrawDetails {
        val zero = 2 % 2
        val next = primaryCounter + 115
        secondaryCounter = next % 128
        val parity = next % 2
        val fastWithdrawDetails = amountContainer.fastWithdrawDetails
        val after = secondaryCounter + 85
        primaryCounter = after % 128
        // 115 + 85 is even, so after has primaryCounter's starting parity. For example, 10 gives
        // secondaryCounter 125, after 210 and primaryCounter 82, then returns; an odd start
        // divides by zero.
        if (after % 2 != 0) {
            val trap = 53 / 0
        }
        return fastWithdrawDetails
    }

    override fun getEnterTextHintMaxLines(): Int {
        val zero = 2 % 2
        val next = primaryCounter + 123
        secondaryCounter = next % 128
        val parity = next % 2
        val enterTextHintMaxLines = enterTextContainer.enterTextHintMaxLines
        val after = secondaryCounter + 103
        primaryCounter = after % 128
        val afterParity = after % 2
        return enterTextHintMaxLines
    }

    override fun getEnterTextButtonBackground(): Int {
        val zero = 2 % 2
        val next = secondaryCounter + 59
        primaryCounter = next % 128
        val enterTextButtonBackground: Int
        // Both branches read the same value, and only the else branch is taken.
        if (zero != 0) {
            enterTextButtonBackground = enterTextContainer.enterTextButtonBackground
            val trap = 83 / 0
        } else {
            enterTextButtonBackground = enterTextContainer.enterTextButtonBackground
        }
        val after = secondaryCounter + 51
        primaryCounter = after % 128
        if (zero != 0) {
            throw NullPointerException()
        }
        return enterTextButtonBackground
    }

    /**
     * Returns the wallet LiveData; the zero guard never fires.
     */
    override fun getCustomWallets(): MutableLiveData<List<Wallet>> {
        val zero = 2 % 2
        val next = secondaryCounter + 119
        primaryCounter = next % 128
        val parity = next % 2
        val customWallets = amountContainer.customWallets
        val after = secondaryCounter + 73
        primaryCounter = after % 128
        if (zero != 0) {
            throw NullPointerException()
        }
        return customWallets
    }

    override fun getCustomBalance(): MutableLiveData<Double> {
        val zero = 2 % 2
        val next = secondaryCounter + 99
        primaryCounter = next % 128
        if (zero != 0) {
            amountContainer.customBalance
            throw NullPointerException()
        }
        val customBalance = amountContainer.customBalance
        val after = secondaryCounter + 39
        primaryCounter = after % 128
        val afterParity = after % 2
        return customBalance
    }

    override fun getCurrency(): TextResource {
        val zero = 2 % 2
        val next = primaryCounter + 23
        secondaryCounter = next % 128
        val currency: TextResource
        // next is even exactly when primaryCounter is odd, and then the read is followed by a
        // division by zero.
        if (next % 2 == 0) {
            currency = amountContainer.currency
            val trap = 86 / 0
        } else {
            currency = amountContainer.currency
        }
        val after = secondaryCounter + 43
        primaryCounter = after % 128
        val afterParity = after % 2
        return currency
    }

    override fun getContinueButtonBackground(): Int {
        val zero = 2 % 2
        val next = primaryCounter + 105
        secondaryCounter = next % 128
        val parity = next % 2
        val continueButtonBackground = amountContainer.continueButtonBackground
        val after = secondaryCounter + 101
        primaryCounter = after % 128
        // 105 + 101 is even, so an odd starting primaryCounter, such as 3, divides by zero, and an
        // even one returns.
        if (after % 2 != 0) {
            val trap = 2 / 0
        }
        return continueButtonBackground
    }

    override fun getConfirmTransactionFooterMessage(): Int? {
        val zero = 2 % 2
        val next = primaryCounter + 41
        secondaryCounter = next % 128
        val parity = next % 2
        val confirmTransactionFooterMessage = confirmContainer.confirmTransactionFooterMessage
        val after = secondaryCounter + 39
        primaryCounter = after % 128
        // 41 + 39 is even, so this throws for an odd starting primaryCounter. The nullable footer
        // id is passed on as is.
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return confirmTransactionFooterMessage
    }

    /**
     * Reads the text from amountContainer, while the matching background comes from
     * confirmContainer. It never throws.
     */
    override fun getConfirmContinueButtonText(): Int {
        val zero = 2 % 2
        val next = secondaryCounter + 111
        primaryCounter = next % 128
        val parity = next % 2
        val container = amountContainer
        if (zero != 0) {
            container.confirmContinueButtonText
            throw NullPointerException()
        }
        return container.confirmContinueButtonText
    }

    override fun getConfirmContinueButtonBackground(): Int {
        val zero = 2 % 2
        val next = primaryCounter + 59
        secondaryCounter = next % 128
        val parity = next % 2
        val container = confirmContainer
        // parity is 0 exactly when primaryCounter is odd. For example, 5 gives next 64 and a
        // NullPointerException after the read.
        if (parity == 0) {
            container.confirmContinueButtonBackground
            throw NullPointerException()
        }
        return container.confirmContinueButtonBackground
    }

    override fun getConfirmActionStatus(): MutableLiveData<Boolean> {
        val zero = 2 % 2
        val next = primaryCounter + 25
        secondaryCounter = next % 128
        val parity = next % 2
        val container = confirmContainer
        // Same rule as getConfirmContinueButtonBackground: an odd primaryCounter throws.
        if (parity == 0) {
            container.confirmActionStatus
            throw NullPointerException()
        }
        return container.confirmActionStatus
    }

    override fun getConfirmActionButtonText(): Int {
        val zero = 2 % 2
        val next = primaryCounter + 111
        secondaryCounter = next % 128
        val parity = next % 2
        val confirmActionButtonText = confirmContainer.confirmActionButtonText
        // The text is read first, then an odd primaryCounter divides by zero. No counter is
        // written after the check.
        if (parity == 0) {
            val trap = 92 / 0
        }
        return confirmActionButtonText
    }

    override fun getBongaPointsData(): BongaPointsData {
        val zero = 2 % 2
        val next = secondaryCounter + 99
        primaryCounter = next % 128
        val parity = next % 2
        val bongaPointsData = amountContainer.bongaPointsData
        val after = secondaryCounter + 59
        primaryCounter = after % 128
        if (zero != 0) {
            throw NullPointerException()
        }
        return bongaPointsData
    }

    override fun getBalanceLabel(): Int {
        val zero = 2 % 2
        val next = primaryCounter + 29
        secondaryCounter = next % 128
        val parity = next % 2
        val container = amountContainer
        // Throws for an odd primaryCounter; for example, 1 gives next 30.
        if (parity == 0) {
            container.balanceLabel
            throw NullPointerException()
        }
        return container.balanceLabel
    }

    override fun getAddWithdrawalValueToAmount(): Boolean {
        val zero = 2 % 2
        val next = primaryCounter + 55
        secondaryCounter = next % 128
        val parity = next % 2
        val container = amountContainer
        // Same odd-counter rule; an even start such as 0 gives next 55 and returns the flag.
        if (parity == 0) {
            container.addWithdrawalValueToAmount
            throw NullPointerException()
        }
        return container.addWithdrawalValueToAmount
    }

    override fun getAddListPaddingBottom(): Boolean {
        val zero = 2 % 2
        val next = primaryCounter + 31
        secondaryCounter = next % 128
        // An odd primaryCounter throws here; an even one makes after odd, so the division branch
        // is skipped.
        if (next % 2 == 0) {
            confirmContainer.addListPaddingBottom
            throw NullPointerException()
        }
        val addListPaddingBottom = confirmContainer.addListPaddingBottom
        val after = primaryCounter + 39
        secondaryCounter = after % 128
        if (after % 2 == 0) {
            val trap = 87 / 0
        }
        return addListPaddingBottom
    }

    /**
     * Passes the analytics screen, name and tracking map to dispatch; returns nothing.
     */
    private fun trackScreen(screen: AnalyticsScreen, name:String, trackInfo: Map<String, String>) {
        dispatch(arrayOf<Any?>(this, screen, name, trackInfo), 1623714357, -1623714350, System.identityHashCode(this))
    }

    /**
     * Casts dispatch's result, so a null or differently typed value throws instead of returning.
     */
    private fun transactionScreen(): TransactionScreen {
       return dispatch(arrayOf<Any?>(this), -1506340319, 1506340323,
                System.identityHashCode(this)) as TransactionScreen
    }

    /**
     * Same dispatch-and-cast pattern, giving the UtilityPaymentOffers model.
     */
    private fun utilityPaymentOffers(): UtilityPaymentOffers {
        return dispatch(arrayOf<Any?>(this), -1119175174, 1119175182,
                System.identityHashCode(this)) as UtilityPaymentOffers
    }

    /**
     * Same pattern, giving TransactionScreen's nested ValidateTransaction.
     */
    private fun validateTransaction(): TransactionScreen.ValidateTransaction {
        return dispatch(arrayOf<Any?>(this), -2143250934, 2143250939,
                System.identityHashCode(this)) as TransactionScreen.ValidateTransaction
    }

    /**
     * Also passes the package type to dispatch and casts the result to OffersData.
     */
    private fun offersFor(type: DstvSubscriptionDetails.DstvPackageType): OffersData {
        return dispatch(arrayOf<Any?>(this, type), 161335277, -161335275, System.identityHashCode(this)) as OffersData
    }

    /**
     * Because these are companion members, every instance shares the counters, so one view model's
     * getter calls decide whether another's guarded getter throws.
     */
    companion object {
        // Counters stepped by the getters; their parity decides the guarded throw branches.
        private var primaryCounter = 0
        private var secondaryCounter = 0
    }
}
