/*
 * Backs a multi-step float administration flow as one ViewModel that the store selection, stores
 * amount and confirm transaction fragments share as their container. Each container call is
 * forwarded unchanged to one of three helper objects held in private fields. Each step's state
 * therefore lives in its own helper and lasts as long as the ViewModel does. The confirm step
 * reads sender, receiver and transfer direction from the amount helper rather than its own, so
 * those values are whatever the amount step set. Each helper has its own Bundle save and restore
 * pair, and this class never calls them itself.
 */
package com.dortatra.mpesa.orgcore.transactions.floatadministration

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountContainerImpl
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountFragment
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountViewModel
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionContainerImpl
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionFragment
import java.util.ArrayList
import java.util.EnumMap

class FloatAdministrationViewModel: ViewModel(),
        NavigableViewModel,
        StoreSelectionFragment.StoreSelectionContainer,
        StoresAmountFragment.StoresAmountFragmentContainer,
        ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
        ITransactionReport {

    /**
     * Store Selection Container Handling
     */

    //Stores
    private val storeSelection = StoreSelectionContainerImpl()

    /**
     * The store list and per-type selections are held only in storeSelection; this class keeps no
     * copy, so each read reflects the helper's current state.
     */
    override fun getStoresList(): List<ChildStore> = storeSelection.getStoresList()

    override fun getStore(type: StoreSelectionFragment.StoreSelectionType): ChildStore? = storeSelection.getStore(type)

    override fun removeStore(type: StoreSelectionFragment.StoreSelectionType) {
        storeSelection.removeStore(type)
    }

    override fun setStore(store: ChildStore, type: StoreSelectionFragment.StoreSelectionType) {
        storeSelection.setStore(store, type)
    }

    /**
     * Selections are keyed by StoreSelectionType in an EnumMap, so each type maps to at most one
     * store.
     */
    override fun getSelectedStores(): EnumMap<StoreSelectionFragment.StoreSelectionType, ChildStore> = storeSelection.getSelectedStores()

    /**
     * The list is nullable here; what a null list does is decided by storeSelection.
     */
    override fun setStoresList(storesList: List<ChildStore>?) {
        storeSelection.setStoresList(storesList)
    }

    override fun setSelectedStores(selectedStores: EnumMap<StoreSelectionFragment.StoreSelectionType, ChildStore>) {
        storeSelection.setSelectedStores(selectedStores)
    }

    /**
     * Bundle persistence is split per helper, so each step must call its own save and restore
     * pair, since nothing here chains them together.
     */
    override fun saveInstanceStoreSelection(outState: Bundle) {
        storeSelection.saveInstanceStoreSelection(outState)
    }

    override fun restoreInstanceStoreSelection(inState: Bundle) {
        storeSelection.restoreInstanceStoreSelection(inState)
    }

    /**
     * Stores Amount Container Handling
     */

    private val storesAmount = StoresAmountContainerImpl()

    /**
     * Sender and receiver set here are kept apart from the stores chosen through storeSelection,
     * and this class never copies one into the other.
     */
    override fun getSenderStore(): ChildStore? = storesAmount.getSenderStore()

    override fun getReceiverStore(): ChildStore? = storesAmount.getReceiverStore()

    override fun setSenderStore(store: ChildStore) {
        storesAmount.setSenderStore(store)
    }

    override fun setReceiverStore(store: ChildStore) {
        storesAmount.setReceiverStore(store)
    }

    override fun getAmount(): Double = storesAmount.getAmount()

    override fun setAmount(amount: Double) {
        storesAmount.setAmount(amount)
    }

    /**
     * The bounds are only stored; no check of the amount against them happens in this class.
     */
    override fun getMaxAmount(): Double = storesAmount.getMaxAmount()

    override fun getMinAmount(): Double = storesAmount.getMinAmount()

    override fun setMaxAmount(amount: Double) {
        storesAmount.setMaxAmount(amount)
    }

    override fun setMinAmount(amount: Double) {
        storesAmount.setMinAmount(amount)
    }

    /**
     * Decimal support and the decimal-place limit have no setters on this container, so they
     * cannot be changed through it.
     */
    override fun getSupportDecimalAmount(): Boolean = storesAmount.getSupportDecimalAmount()

    override fun getMaxDecimalCases(): Int = storesAmount.getMaxDecimalCases()

    override fun saveInstanceStoresAmount(outState: Bundle) {
        storesAmount.saveInstanceStoresAmount(outState)
    }

    override fun restoreInstanceStoresAmount(inState: Bundle) {
        storesAmount.restoreInstanceStoresAmount(inState)
    }

    /**
     * Confirm Transaction Container Handling
     */

    private val confirmTransaction = ConfirmTransactionContainerImpl()

    /**
     * The result is nullable, so callers must handle a missing footer message.
     */
    override fun getConfirmTransactionFooterMessage(): Int? = confirmTransaction.getConfirmTransactionFooterMessage()

    /**
     * The LiveData objects returned in this section belong to confirmTransaction, so observers
     * attach directly to that helper's state.
     */
    override fun getShowConfirmWarning(): MutableLiveData<TextResource?> = confirmTransaction.getShowConfirmWarning()

    /**
     * Unlike the rest of this section, sender and receiver come from storesAmount, so the confirm
     * screen sees whatever the amount step holds.
     */
    override fun getSender(): ChildStore? = storesAmount.getSender()

    override fun getReceiver(): ChildStore? = storesAmount.getReceiver()

    override fun getTransactionId(): String = confirmTransaction.getTransactionId()

    override fun getConfirmInfo(): MutableLiveData<ArrayList<ConfirmInfoItem>?> = confirmTransaction.getConfirmInfo()

    /**
     * The fee is stored in confirmTransaction and kept apart from the amount held by storesAmount.
     */
    override fun getFee(): Double = confirmTransaction.getFee()

    override fun setFee(fee: Double) {
        confirmTransaction.setFee(fee)
    }

    override fun getScreenVerificationError(): MutableLiveData<String?> = confirmTransaction.getScreenVerificationError()

    override fun getOverdrawConfirmChanges(): MutableLiveData<OverdrawConfirmInfo?> = confirmTransaction.getOverdrawConfirmChanges()

    override fun restoreInstanceConfirmTransaction(inState: Bundle) {
        confirmTransaction.restoreInstanceConfirmTransaction(inState)
    }

    override fun saveInstanceConfirmTransaction(outState: Bundle) {
        confirmTransaction.saveInstanceConfirmTransaction(outState)
    }

    override fun onDescriptionClicked() {
        confirmTransaction.onDescriptionClicked()
    }

    /**
     * Overdraw and description events are forwarded with no handling in this class.
     */
    override fun onOverdrawConfirmContinueClicked() {
        confirmTransaction.onOverdrawConfirmContinueClicked()
    }

    override fun onDescriptionChanged(description: String?) {
        confirmTransaction.onDescriptionChanged(description)
    }

    override fun onOverdrawConfirmCancelClicked() {
        confirmTransaction.onOverdrawConfirmCancelClicked()
    }

    override fun isOverdrawEnabledInConfirmation(): Boolean = confirmTransaction.isOverdrawEnabledInConfirmation()

    /**
     * Direction also comes from storesAmount, which keeps it consistent with getSender and
     * getReceiver.
     */
    override fun getTransactionDirection(): StoresAmountViewModel.StoreTransferDirection = storesAmount.getTransactionDirection()

    /**
     * Navigable View Model handling
     */

    override val showSignIn = MutableLiveData<Boolean>()

    /**
     * navigateUp and navigateTo wrap their values in Event, while showSignIn holds a raw Boolean;
     * this class never posts to any of the three.
     */
    override val navigateUp = MutableLiveData<Event<Any>>()

    override val navigateTo: MutableLiveData<Event<NavTarget>> = MutableLiveData()

}
