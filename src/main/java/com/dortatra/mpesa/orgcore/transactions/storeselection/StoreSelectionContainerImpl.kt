/*
 * Holds the sender and receiver stores picked during store selection, plus an optional list of
 * stores, and carries them across a Bundle. Selections live in an EnumMap keyed by selection type,
 * and getStore falls back to a default ChildStore when a type is unset. saveInstanceStoreSelection
 * packs the list and both stores into one Parcelable StoreSelectionState under a single key, and
 * restoreInstanceStoreSelection reads that key back into the same fields. The selection and
 * back-click callbacks do nothing here.
 */
package com.dortatra.mpesa.orgcore.transactions.storeselection

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.dortatra.mpesa.commons.model.organization.ChildStore
import java.util.EnumMap

class StoreSelectionContainerImpl : StoreSelectionFragment.StoreSelectionContainer {

    /**
     * One entry per selection type; setting a type again replaces its store.
     */
    override var selectedStores = EnumMap<StoreSelectionFragment.StoreSelectionType, ChildStore>(StoreSelectionFragment.StoreSelectionType::class.java)

    override var storesList: List<ChildStore>? = null

    override fun getStore(storeSelectionType: StoreSelectionFragment.StoreSelectionType): ChildStore {
        // Never returns null: an unset type yields a new default ChildStore, which is not put into
        // the map.
        return selectedStores[storeSelectionType] ?: ChildStore()
    }

    override fun setStore(newStore: ChildStore, storeSelectionType: StoreSelectionFragment.StoreSelectionType) {
        selectedStores[storeSelectionType] = newStore
    }

    override fun removeStore(storeSelectionType: StoreSelectionFragment.StoreSelectionType) {
        selectedStores.remove(storeSelectionType)
    }

    override fun clearStores() {
        selectedStores.clear()
    }

    override fun onStoreSelected(store: ChildStore, storeSelectionType: StoreSelectionFragment.StoreSelectionType) {
        // no-op
    }

    override fun onStoreSelectionBackClick(storeSelectionType: StoreSelectionFragment.StoreSelectionType) {
        // no-op
    }

    override fun saveInstanceStoreSelection(bundle: Bundle) {
        // Because getStore fills gaps with defaults, an unset sender or receiver is saved as a
        // default ChildStore, so after a restore both types have entries.
        val storeSelectionState = StoreSelectionState(
                storesList,
                getStore(StoreSelectionFragment.StoreSelectionType.SENDER),
                getStore(StoreSelectionFragment.StoreSelectionType.RECEIVER)
        )
        bundle.putParcelable(KEY_STORE_SELECTION, storeSelectionState)
    }

    override fun restoreInstanceStoreSelection(bundle: Bundle) {
        // If the bundle holds nothing under the key, the current list and selections stay as they
        // are.
        bundle.getParcelable<StoreSelectionState>(KEY_STORE_SELECTION)?.let { changeTypeStoreSelectionState ->
            storesList = changeTypeStoreSelectionState.storesList
            setStore(changeTypeStoreSelectionState.senderStore, StoreSelectionFragment.StoreSelectionType.SENDER)
            setStore(changeTypeStoreSelectionState.receiverStore, StoreSelectionFragment.StoreSelectionType.RECEIVER)
        }
    }

    /**
     * Parcel layout is a flag int (1 when the list exists, 0 when null), then the count and each
     * store if present, then sender and receiver.
     */
    internal data class StoreSelectionState(
            val storesList: List<ChildStore>?,
            val senderStore: ChildStore,
            val receiverStore: ChildStore
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A two-store list writes 1, 2, store, store; a null list writes just 0.
            storesList?.let {
                dest.writeInt(1)
                dest.writeInt(it.size)
                for (item in it.iterator())
                    dest.writeParcelable(item, flags)
            } ?: dest.writeInt(0)
            dest.writeParcelable(senderStore, flags)
            dest.writeParcelable(receiverStore, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StoreSelectionState> {

            override fun newArray(size: Int): Array<StoreSelectionState?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): StoreSelectionState {
                // Reads must follow the exact order writeToParcel used, or later fields come back
                // misaligned.
                val storesList = if (parcel.readInt() == 0) null
                                else {
                    val size = parcel.readInt()
                    ArrayList<ChildStore>(size).apply {
                        for (item in 0 until size)
                            // The non-null assertion throws if any list element reads back as
                            // null.
                            this.add(parcel.readParcelable<ChildStore>(StoreSelectionState::class.java.classLoader)!!)
                    }
                }
                val senderStore = parcel.readParcelable<ChildStore>(StoreSelectionState::class.java.classLoader)!!
                val receiverStore = parcel.readParcelable<ChildStore>(StoreSelectionState::class.java.classLoader)!!
                return StoreSelectionState(storesList, senderStore, receiverStore)
            }
        }

    } // end of data class

    companion object {
        /**
         * Saved state is found only under this key, so renaming it drops state saved under the old
         * one.
         */
        private const val KEY_STORE_SELECTION = "saved_state_store_selection"
    }

}
