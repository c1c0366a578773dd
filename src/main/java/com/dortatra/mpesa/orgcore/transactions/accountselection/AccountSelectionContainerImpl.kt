/*
 * Account-selection container with fixed contents. It returns the title and description given at
 * construction and exposes an account list that callers fill in. Its state is always Loaded, and
 * its retry and selection callbacks do nothing.
 */
package com.dortatra.mpesa.orgcore.transactions.accountselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.commons.TextResource
import com.dortatra.mpesa.orgcore.transactions.accountselection.adapter.AccountInfoData

class AccountSelectionContainerImpl(
    private val titleResource: TextResource,
    private val descriptionResource: TextResource
) : AccountSelectionFragment.AccountSelectionContainer {

    override val accountSelectionTitle: TextResource
        get() {
            return titleResource
        }

    override val accountSelectionDescription: TextResource
        get() {
            return descriptionResource
        }

    /**
     * Starts with no value; it is public and mutable, so callers must post the accounts
     * themselves.
     */
    override val accountsList: MutableLiveData<List<AccountInfoData>> = MutableLiveData()

    /**
     * This is a getter, not an initializer, so it reads loadedState even though that field is
     * declared below.
     */
    override val accountListState: LiveData<AccountSelectionState>
        get() = loadedState

    /**
     * Nothing changes this value after construction, so observers only ever see Loaded.
     */
    private val loadedState: MutableLiveData<AccountSelectionState> = MutableLiveData(
        AccountSelectionState.Loaded
    )

    override fun onErrorRetryClick() {
        // no-op
    }

    override fun onAccountSelected(accountSelected: AccountInfoData) {
        // no-op
    }

}
