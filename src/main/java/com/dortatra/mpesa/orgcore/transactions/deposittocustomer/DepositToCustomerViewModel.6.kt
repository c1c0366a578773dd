/*
 * Handles the actions on the confirm screen of a deposit to a customer and rebuilds the header
 * titles shown above the flow. A confirm action becomes a case index: its enum index is read
 * reflectively and then looked up in a mapping array. The phone-number and customer-ID cases clear
 * entries, refresh the header and publish a new input screen with BACK direction, while another
 * case steps back one screen. updateHeader reads the current header state the same way, replaces
 * the title list and re-posts the header LiveData. Two counters in the companion object, kept
 * within 0 to 127, advance along these paths, and one of them decides which case index opens the
 * phone-number screen.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import android.graphics.Color
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.R

// This part of the DepositToCustomerViewModel class handles confirm-action clicks and the
// building of the header titles, and it uses these members declared in other parts:
//   private fun decryptString(i: Int, cs: CharArray, os: Array<Any?>)
//   fun getHeaderInfo(): MutableLiveData<HeaderData>
//   protected fun getNumberData(): EnterNumberFragment.NumberData
//   private fun enterTextData(): EnterTextFragment.EnterTextData
//   fun previousScreen()
//   private fun resetEntries(s: String?)
//   class CustomerInfo : Parcelable
//   class WhenMappings
open class DepositToCustomerViewModel :
    ViewModel(),
    NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    EnterTextFragment.EnterTextContainer, AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer, IDepositToCustomerErrorHandlerListener,
    IPreRequestNetworkVerificationDelegate, ITransactionReport {

    /**
     * Source of the name and customer ID rows in the header; when null, neither row is added.
     */
    private var customerInfo: CustomerInfo? = null
    private val enterNumberContainer: EnterNumberContainerImpl
    private val confirmTransactionContainer: ConfirmTransactionContainerImpl
    private val lazyValue: Lazy<*>
    /**
     * Assigned just before each screen is published, so the stored screen and the one sent to
     * observers are the same object.
     */
    private lateinit var currentScreen: TransactionScreen
    /**
     * Observers receive each screen change together with its direction; every action handled here
     * posts BACK.
     */
    private val screenLiveData: MutableLiveData<ScreenInformation<TransactionScreen>>

    /**
     * Turns a confirm-screen action into navigation: editing the phone number or the customer ID
     * returns to that input screen, one case goes to the previous screen, and anything else is
     * only logged.
     */
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        val mapping = WhenMappings.`$EnumSwitchMapping$0`
        // Step counters choose between equivalent lookup branches.
        val firstStep = primaryCounter + 103
        secondaryCounter = firstStep % 128
        val secondStep = secondaryCounter + 113
        // Worked example: with primaryCounter 0, firstStep is 103, secondaryCounter becomes 103,
        // secondStep is 216 and primaryCounter becomes 88; 216 is even, so oddStep is false.
        primaryCounter = secondStep % 128
        val oddStep = secondStep % 2 != 0
        // The enum index is read through a method looked up by an encoded name.
        val ordinal: Int = try {
            val cs = charArrayOf('\u532b', '\uf8b9', '\ua64f', '\u5344', '\u5e13', '\u9ecf', '\ueb9b',
                '\u6a2e', '\uc825', '\ubae0', '\u4f33')
            val os = arrayOfNulls<Any>(1)
            // Color.red takes bits 16 to 23 of its argument, so both branches pass 0;
            // decryptString writes the decoded name into os[0].
            decryptString(if (oddStep) Color.red(1) else Color.red(0), cs, os)
            // getMethod with only a name finds a public no-argument method, which is invoked on
            // actionType and its result cast to Int.
            Enum::class.java.getMethod(os[0] as String).invoke(actionType) as Int
        } catch (e: Throwable) {
            // Reflective invoke wraps errors thrown by the target in an exception whose cause is
            // the real error, so the cause is rethrown; a lookup failure has no cause and is
            // rethrown itself.
            throw e.cause ?: e
        }
        val caseIndex = mapping[ordinal]
        // When oddStep is true, case index 0 takes the phone-number path; otherwise index 1 does,
        // and index 0 then falls through to the logging branch below.
        val editPhoneNumber = if (oddStep) caseIndex == 0 else caseIndex == 1
        if (editPhoneNumber) {
            // Entries are reset and the header rebuilt before the screen is published, so
            // observers see the new screen only after the header is updated.
            resetEntries(null)
            updateHeader()
            currentScreen = TransactionScreen.EnterNumber("DepositToCustomer_EnterPhoneNumber",
                getNumberData()
            )
            screenLiveData.value = ScreenInformation(
                currentScreen,
                ScreenDirection.BACK
            )
            return
        }
        // Index 2 reopens customer ID entry using the same reset, header and publish order as the
        // phone-number path.
        when (caseIndex) {
            2 -> {
                resetEntries(null)
                updateHeader()
                currentScreen = DepositToCustomerScreen.CustomerId(
                    "DepositToCustomer_EnterCustomerId",
                    enterTextData()
                )
                screenLiveData.value = ScreenInformation(
                    currentScreen,
                    ScreenDirection.BACK
                )
            }
            3 -> previousScreen()
            else -> {
                L.d("Action type not supported")
                // The counters advance here only for an unsupported action.
                val step = primaryCounter + 115
                secondaryCounter = step % 128
            }
        }
    }

    /**
     * Picks the title rows that match the header state, stores them in the current header data and
     * posts that data again.
     */
    private fun updateHeader() {
        // With no header data posted yet, nothing is built and the counters are left unchanged.
        val value = getHeaderInfo().value ?: return
        val firstStep = primaryCounter + 35
        secondaryCounter = firstStep % 128
        val headerState = value.headerState
        val mapping = WhenMappings.`$EnumSwitchMapping$1`
        // The enum index is read through a method looked up by an encoded name.
        val ordinal: Int = try {
            val cs = charArrayOf('\u532b', '\uf8b9', '\ua64f', '\u5344', '\u5e13', '\u9ecf', '\ueb9b', '\u6a2e',
                '\uc825', '\ubae0', '\u4f33')
            val os = arrayOfNulls<Any>(1)
            // View.getDefaultSize(0, 0) returns 0, because a measure spec of 0 is UNSPECIFIED with
            // size 0, which returns the given size.
            decryptString(View.getDefaultSize(0, 0), cs, os)
            Enum::class.java.getMethod(os[0] as String).invoke(headerState) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Case 1 shows phone and customer ID, case 2 adds the customer name above them, and case 3
        // shows error-coloured rows; any other index throws.
        val arrayList: ArrayList<HeaderBarTitle> = when (mapping[ordinal]) {
            1 -> {
                val list = ArrayList<HeaderBarTitle>()
                list.add(
                    HeaderBarTitle.SecondaryTitleBlack(
                        TextResource.invoke(R.string.confirmTransaction_phoneNumber),
                        TextResource.invoke(getNumber())
                    )
                )
                val info = customerInfo
                if (info != null) {
                    var customerId: String? = info.customerId
                    if (customerId != null) {
                        val step = secondaryCounter + 117
                        primaryCounter = step % 128
                        // An empty customer ID counts as missing, so no blank ID row is shown.
                        if (!customerId.isNotNullOrEmpty()) {
                            customerId = null
                        }
                        if (customerId != null) {
                            list.add(
                                HeaderBarTitle.SecondaryTitleBlack(
                                    TextResource.invoke(R.string.confirmTransaction_customerId),
                                    TextResource.invoke(customerId)
                                )
                            )
                        }
                    }
                }
                list
            }
            2 -> {
                val list = ArrayList<HeaderBarTitle>()
                val info = customerInfo
                if (info != null) {
                    val step = secondaryCounter + 1
                    primaryCounter = step % 128
                    // The name row needs both account info and a non-empty name; if either is
                    // missing, the phone row comes first.
                    val accountInfo = info.accountInfo
                    if (accountInfo != null) {
                        var name: String? = accountInfo.name
                        if (name != null) {
                            val nameStep = primaryCounter + 61
                            secondaryCounter = nameStep % 128
                            if (nameStep % 2 == 0) {
                                name.isNotNullOrEmpty()
                                throw NullPointerException()
                            }
                            if (!name.isNotNullOrEmpty()) {
                                name = null
                            }
                            if (name != null) {
                                list.add(HeaderBarTitle.PrimaryTitle(TextResource.invoke(name)))
                                val addStep = secondaryCounter + 79
                                primaryCounter = addStep % 128
                            }
                        }
                    }
                }
                // Case 2 always adds the phone row, after the optional name and before the
                // optional customer ID.
                list.add(
                    HeaderBarTitle.SecondaryTitleBlack(
                        TextResource.invoke(R.string.confirmTransaction_phoneNumber),
                        TextResource.invoke(getNumber())
                    )
                )
                val latestInfo = customerInfo
                if (latestInfo != null) {
                    val step = primaryCounter + 89
                    secondaryCounter = step % 128
                    if (step % 2 == 0) {
                        latestInfo.customerId
                        throw NullPointerException()
                    }
                    var customerId: String? = latestInfo.customerId
                    if (customerId != null) {
                        if (!customerId.isNotNullOrEmpty()) {
                            customerId = null
                        }
                        if (customerId != null) {
                            list.add(
                                HeaderBarTitle.SecondaryTitleBlack(
                                    TextResource.invoke(R.string.confirmTransaction_customerId),
                                    TextResource.invoke(customerId)
                                )
                            )
                        }
                    }
                }
                list
            }
            3 -> {
                // Both starting rows take their colour from the theme attribute generalErrorColor;
                // the second row has a message and no value.
                val list = arrayListOf<HeaderBarTitle>(
                    HeaderBarTitle.SecondaryTitleBlack(
                        TextResource.invoke(R.string.confirmTransaction_phoneNumber),
                        TextResource.invoke(getNumber()),
                        getAttributeId(R.attr.generalErrorColor)
                    ),
                    HeaderBarTitle.SecondaryTitleBlack(
                        TextResource.invoke(R.string.common_invalidPayCustomerNumber),
                        null, getAttributeId(R.attr.generalErrorColor)
                    )
                )
                val info = customerInfo
                val str: String?
                if (info != null) {
                    val step = primaryCounter + 35
                    secondaryCounter = step % 128
                    if (step % 2 == 0) {
                        info.customerId
                        throw NullPointerException()
                    }
                    str = info.customerId
                } else {
                    str = null
                }
                // isNullOrEmpty covers both a missing customerInfo and an empty ID, so the ID row
                // is added only for real text.
                if (!str.isNullOrEmpty()) {
                    list.add(
                        HeaderBarTitle.SecondaryTitleBlack(
                            TextResource.invoke(R.string.confirmTransaction_customerId),
                            TextResource.invoke(str)
                        )
                    )
                }
                list
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // The built list replaces any earlier titles in full; nothing is merged.
        value.titlesList = arrayList
        // Setting the same object again still notifies LiveData observers, so the new titles are
        // shown.
        getHeaderInfo().value = value
    }

    companion object {
        /**
         * Companion fields are shared by every instance of the class, so calls on any view model
         * advance the same counters.
         */
        private var primaryCounter = 0
        private var secondaryCounter = 0
    }
}
