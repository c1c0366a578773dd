/*
 * Backs the pay transaction flow by answering the contact-picker, enter-number and
 * popular-business interfaces from three helpers: a ContactPickerDelegate for picker option
 * changes, an EnterNumberContainerImpl for number entry text, validation, header data and button
 * state, and a PayWithMpesaPopularDataProvider for categories and popular business items. Each
 * overridden method forwards to one helper and hands back what it gets. Along the way every
 * overridden method rewrites one of two companion counters, branchSeed and branchState, so all
 * instances share them. PayWithMpesaState carries the flow's screen state through a Parcel, and
 * the companion also holds two byte-table string decoders.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.ContactPickerTabChooserViewModel
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

open class PayWithMpesaViewModel : ViewModel(),
    NavigableViewModel, IContactPickerContainer,
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
    EnterNumberFragment.EnterNumberContainer, IOfflineModeDelegate, IOfflineModeRequest,
    PayWithMpesaPopularDataProvider,
    ITransactionReport, ITransactionFastLoginDelegate {

    /**
     * Source of the LiveData that getLeftOptionChanged hands to the picker screens.
     */
    private val contactPickerDelegate = ContactPickerDelegate()

    /**
     * Target of getNumber, clearAllNumbers and every enter-number getter, so number entry state
     * lives in this container rather than in fields of the view model.
     */
    private val enterNumberContainer: EnterNumberContainerImpl

    /**
     * Answers generatePopularBusinesses directly and getCategories only after a cast to
     * PopularDataProvider.
     */
    private val popularDataProvider: PayWithMpesaPopularDataProvider

    // Each call steps the shared counters; their parity picks the branch taken below.
    override fun getNumber(numberType: EnterNumberFragment.NumberType): String {
        val zero = 2 % 2
        // With branchSeed at 0, entry is 35 and branchState becomes 35; the exit step reads
        // branchSeed again rather than the updated branchState, so branchState ends at 45.
        val entry = branchSeed + 35
        branchState = entry % 128
        val entryParity = entry % 2
        // The number comes only from the container; the counter steps around it never change it.
        val number = enterNumberContainer.getNumber(numberType)
        val exit = branchSeed + 45
        branchState = exit % 128
        val exitParity = exit % 2
        return number
    }

    override fun getLeftOptionChanged(): MutableLiveData<ContactPickerTabChooserViewModel.ContactPickerOption.Left> {
        val zero = 2 % 2
        // Here the exit step reads branchState and writes branchSeed, so the counters feed each
        // other: branchSeed 10 gives branchState 23, then branchSeed (23 + 93) % 128 = 116.
        val entry = branchSeed + 13
        branchState = entry % 128
        if (zero != 0 && entry % 2 == 0) {
            contactPickerDelegate.leftOptionChanged
            throw NullPointerException()
        }
        val leftOptionChanged = contactPickerDelegate.leftOptionChanged
        val exit = branchState + 93
        branchSeed = exit % 128
        val exitParity = exit % 2
        return leftOptionChanged
    }

    override fun getInputValidator(): GenericValidator<String, InputState> {
        val zero = 2 % 2
        val entry = branchState + 27
        // If nothing outside sets a negative value, the % 128 keeps each counter in 0..127, since
        // both start at 0 and only positive constants are added.
        branchSeed = entry % 128
        val entryParity = entry % 2
        val inputValidator = enterNumberContainer.inputValidator
        val exit = branchSeed + 123
        branchState = exit % 128
        if (zero != 0 && exit % 2 == 0) {
            throw NullPointerException()
        }
        return inputValidator
    }

    override fun getEnterNumberTitle(): TextResource {
        val zero = 2 % 2
        val entry = branchState + 59
        branchSeed = entry % 128
        val entryParity = entry % 2
        // Only an entry step runs in this getter; the counters stay as the entry wrote them.
        val container = enterNumberContainer
        if (zero != 0 && entryParity != 0) {
            container.enterNumberTitle
            throw NullPointerException()
        }
        return container.enterNumberTitle
    }

    override fun getEnterNumberSubmit(): TextResource {
        val zero = 2 % 2
        // Starting from branchSeed 20, entry is 143, so branchState becomes 15; the exit then sets
        // branchSeed to (15 + 87) % 128 = 102.
        val entry = branchSeed + 123
        branchState = entry % 128
        val enterNumberSubmit: TextResource
        if (zero != 0 && entry % 2 == 0) {
            enterNumberSubmit = enterNumberContainer.enterNumberSubmit
            val crash = 99 / 0
        } else {
            enterNumberSubmit = enterNumberContainer.enterNumberSubmit
        }
        val exit = branchState + 87
        branchSeed = exit % 128
        val exitParity = exit % 2
        return enterNumberSubmit
    }

    override fun getEnterNumberHintText(): TextResource {
        val zero = 2 % 2
        val entry = branchSeed + 111
        branchState = entry % 128
        if (zero != 0 && entry % 2 == 0) {
            enterNumberContainer.enterNumberHintText
            throw NullPointerException()
        }
        val enterNumberHintText = enterNumberContainer.enterNumberHintText
        val exit = branchSeed + 121
        branchState = exit % 128
        val exitParity = exit % 2
        return enterNumberHintText
    }

    override fun getEnterNumberHintMaxLines(): Int {
        val zero = 2 % 2
        val entry = branchSeed + 65
        branchState = entry % 128
        val entryParity = entry % 2
        // Read from the container on each call, so a changed value shows up on the next call.
        val enterNumberHintMaxLines = enterNumberContainer.enterNumberHintMaxLines
        val exit = branchState + 63
        branchSeed = exit % 128
        val exitParity = exit % 2
        return enterNumberHintMaxLines
    }

    override fun getEnterNumberHeaderInfo(): MutableLiveData<HeaderData> {
        val zero = 2 % 2
        val entry = branchSeed + 9
        branchState = entry % 128
        val entryParity = entry % 2
        // Handed out as MutableLiveData, so the enter-number screen can both observe the header
        // and post new values to it.
        val enterNumberHeaderInfo = enterNumberContainer.enterNumberHeaderInfo
        val exit = branchSeed + 85
        branchState = exit % 128
        if (zero != 0 && exit % 2 == 0) {
            throw NullPointerException()
        }
        return enterNumberHeaderInfo
    }

    override fun getEnterNumberContinueActionStatus(): MutableLiveData<Map<EnterNumberFragment.NumberType, Boolean>> {
        val zero = 2 % 2
        val entry = branchState + 47
        branchSeed = entry % 128
        val entryParity = entry % 2
        // The map holds one Boolean per NumberType, letting each number field carry its own
        // continue state.
        val container = enterNumberContainer
        if (zero != 0 && entryParity != 0) {
            container.enterNumberContinueActionStatus
            throw NullPointerException()
        }
        return container.enterNumberContinueActionStatus
    }

    override fun getEnterNumberButtonBackground(): Int {
        val zero = 2 % 2
        val entry = branchState + 87
        branchSeed = entry % 128
        val entryParity = entry % 2
        val container = enterNumberContainer
        if (zero != 0 && entryParity != 0) {
            container.enterNumberButtonBackground
            throw NullPointerException()
        }
        return container.enterNumberButtonBackground
    }

    override fun getEnterNumberAdditionalInfo(): TextResource {
        val zero = 2 % 2
        val entry = branchSeed + 107
        branchState = entry % 128
        val entryParity = entry % 2
        val enterNumberAdditionalInfo = enterNumberContainer.enterNumberAdditionalInfo
        // Exit adds only 1 to branchSeed: with branchSeed 0, branchState is first set to 107, then
        // overwritten with 1.
        val exit = branchSeed + 1
        branchState = exit % 128
        if (zero != 0 && exit % 2 == 0) {
            throw NullPointerException()
        }
        return enterNumberAdditionalInfo
    }

    override fun getCustomTextWatcher(): EmptyTextWatcher {
        val zero = 2 % 2
        val entry = branchSeed + 5
        branchState = entry % 128
        val entryParity = entry % 2
        val customTextWatcher = enterNumberContainer.customTextWatcher
        // The exit step here is based on branchState just written by the entry, so branchSeed
        // moves by 96 in total, modulo 128.
        val exit = branchState + 91
        branchSeed = exit % 128
        if (zero != 0 && exit % 2 != 0) {
            val crash = 34 / 0
        }
        return customTextWatcher
    }

    override fun getCategories(): Flow<List<String>> {
        val zero = 2 % 2
        val entry = branchState + 111
        branchSeed = entry % 128
        val entryParity = entry % 2
        // The Flow is returned without being collected here, so collecting it is left to the
        // caller.
        val categories = (popularDataProvider as PopularDataProvider).categories
        if (zero != 0 && entryParity != 0) {
            val crash = 92 / 0
        }
        return categories
    }

    override fun generatePopularBusinesses(
        popularBusinessesData: List<PopularBusinessesData.Business>,
        businessGroupsData: List<PopularBusinessesData.Group>
    ): List<PickerItem> {
        val zero = 2 % 2
        val entry = branchState + 43
        branchSeed = entry % 128
        val entryParity = entry % 2
        // Both lists pass straight through; turning businesses and groups into picker items is
        // done by the provider.
        val list = popularDataProvider.generatePopularBusinesses(popularBusinessesData, businessGroupsData)
        if (zero != 0 && entryParity != 0) {
            val crash = 30 / 0
        }
        return list
    }

    override fun clearAllNumbers() {
        val zero = 2 % 2
        val entry = branchSeed + 103
        branchState = entry % 128
        val entryParity = entry % 2
        // Clearing is wholly delegated; this view model keeps no number field of its own to reset.
        enterNumberContainer.clearAllNumbers()
        val exit = branchSeed + 59
        branchState = exit % 128
        if (zero != 0 && exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Parcelable snapshot of the flow: current screen and business may be null, and screenStack,
     * being a LinkedHashSet, keeps screens in insertion order while holding each screen at most
     * once, so adding a screen again neither duplicates nor moves it.
     */
    @Parcelize
    data class PayWithMpesaState(
        val currentTransactionScreen: TransactionScreen?,
        val businessInfo: BusinessInfo?,
        val useSmsChannel: Boolean,
        val insertedNumber: String,
        val screenStack: LinkedHashSet<TransactionScreen>
    ) : Parcelable

    companion object {
        /**
         * Step table for decodeShortKeyString; each byte is added to a running value to form the
         * next output byte.
         */
        private val shortKeyStringData: ByteArray

        @JvmField
        var branchSeed: Int = 0

        /**
         * Rewritten by the same getters as branchSeed, each step reading one counter and writing
         * the other or the same one.
         */
        @JvmField
        var branchState: Int = 0

        // Decodes a string from the byte table into out[0].
        private fun decodeShortKeyString(offsetKey: Short, lengthKey: Byte, startKey: Byte, out: Array<Any?>) {
            val data = shortKeyStringData
            // offsetKey 0 starts at 27 and offsetKey 1 at 3; index is bumped before each read, so
            // the first step read is at index + 1.
            var index = 27 - offsetKey * 24
            val lengthBase = lengthKey * 19
            var value = startKey * 33 + 85
            // Output length is 25 - lengthKey * 19: lengthKey 0 gives 25 bytes and lengthKey 1
            // gives 6; last is the final slot written.
            val decoded = ByteArray(25 - lengthBase)
            val last = 24 - lengthBase
            var position: Int
            if (data == null) {
                position = 0
                value = index + last - 4
            } else {
                position = 0
            }
            while (true) {
                // Each pass writes the running value, returns once the last slot is filled, and
                // otherwise adds the next table byte less 4.
                index++
                decoded[position] = value.toByte()
                if (position == last) {
                    // String(bytes, 0) with hibyte 0 turns each byte into the char with its
                    // unsigned value, so no charset takes part.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                position++
                value = value + data[index] - 4
            }
        }

        // Decodes a string from the second byte table into out[0].
        private fun decodeIntKeyString(lengthKey: Int, offsetKey: Int, startKey: Byte, out: Array<Any?>) {
            // Length starts at 3 and grows by 3 per lengthKey: lengthKey 2 gives 9 bytes.
            val length = lengthKey * 3 + 3
            val data = intKeyStringData
            var value = startKey + 36
            // Reading begins just after 226 - offsetKey, since index is bumped before each read,
            // and each step adds the table byte less 3.
            var index = 226 - offsetKey
            val decoded = ByteArray(length)
            var position: Int
            if (data == null) {
                position = 0
                value = index + value - 3
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                index++
                decoded[position] = value.toByte()
                if (next == length) {
                    // Stops once next reaches length, so exactly length bytes are written before
                    // the string goes into out[0].
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val delta = data!![index]
                position = next
                value = value + delta - 3
            }
        }
    }
}
