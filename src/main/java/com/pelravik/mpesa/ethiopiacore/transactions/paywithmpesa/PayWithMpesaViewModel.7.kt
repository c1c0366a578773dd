/*
 * Acts as the single view model for a payment flow in which fragments pick a contact or popular
 * business, type a number and choose an SMS channel for offline mode. Almost every interface
 * member forwards straight to a helper held in a private field, so entered numbers, offline-mode
 * flags and popular-business lists live in those helpers rather than here. LiveData and Flow
 * properties hand back the helpers' own streams, so observers subscribe directly to helper state.
 * The companion function is the one path that writes state owned by this class, posting to the
 * offline-mode warning flag.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.pinhandling.TransactionFastLoginDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.stringmodifier.StringModifier
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.ContactPickerTabChooserViewModel
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType
import java.util.EnumMap
import kotlinx.coroutines.flow.Flow

open class PayWithMpesaViewModel : ViewModel(),
        NavigableViewModel,
        IContactPickerContainer,
        ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
        EnterNumberFragment.EnterNumberContainer,
        IOfflineModeDelegate,
        IOfflineModeRequest,
        PayWithMpesaPopularDataProvider,
        ITransactionReport,
        ITransactionFastLoginDelegate {

    /**
     * Supplies the picker's right-option and quick-action LiveData and receives the
     * permission-granted callback.
     */
    private val contactPickerDelegate = ContactPickerDelegate()
    /**
     * Holds the entered numbers keyed by NumberType and the input-validity LiveData.
     */
    private val enterNumberContainer: EnterNumberContainerImpl
    /**
     * Backs all four SMS-channel members (use, set, invalidate and get), so they share one piece
     * of state.
     */
    private val offlineModeRequest: OfflineModeRequest
    private val fastLoginDelegate: TransactionFastLoginDelegate
    /**
     * Owns offline-mode status and warning state and writes them to and from a Bundle.
     */
    private val offlineModeDelegate: OfflineModeDelegate
    /**
     * Popular groups, categories and businesses are pushed into it through the setters here and
     * read back by the getters, search and utility lookup.
     */
    private val popularDataProvider: PayWithMpesaPopularDataProvider
    /**
     * Internal so the companion function can post to it; it is a separate stream from the
     * delegate's getShowOfflineModeWarning.
     */
    internal val offlineModeWarningFlag: MutableLiveData<Boolean>

    override fun useSmsChannel() {
        offlineModeRequest.useSmsChannel()
    }

    override fun setUseSmsChannel(enabled: Boolean) {
        offlineModeRequest.setUseSmsChannel(enabled)
    }

    override fun setPopularGroups(value: List<PopularBusinessesData.Group>) {
        popularDataProvider.setPopularGroups(value)
    }

    override fun setPopularCategories(value: List<PopularBusinessesData.Category>) {
        popularDataProvider.setPopularCategories(value)
    }

    override fun setPopularBusinesses(value: List<PopularBusinessesData.Business>) {
        popularDataProvider.setPopularBusinesses(value)
    }

    override fun setOfflineModeStatus(offlineModeStatus: Boolean) {
        offlineModeDelegate.setOfflineModeStatus(offlineModeStatus)
    }

    /**
     * Replaces the whole number map at once, while the overload below sets a single NumberType
     * entry.
     */
    override fun setNumber(numbers: EnumMap<EnterNumberFragment.NumberType, String>) {
        enterNumberContainer.setNumber(numbers)
    }

    override fun setNumber(newNumber: String, numberType: EnterNumberFragment.NumberType) {
        enterNumberContainer.setNumber(newNumber, numberType)
    }

    override fun setEnterNumberButtonBackground(backgroundRes: Int) {
        enterNumberContainer.setEnterNumberButtonBackground(backgroundRes)
    }

    override fun searchPopulars(input: String): List<Section<PickerItem>> {
        return popularDataProvider.searchPopulars(input)
    }

    /**
     * Writes offline-mode state into the outgoing Bundle so it can be restored after recreation by
     * the method below.
     */
    override fun saveOfflineModeInstanceState(outState: Bundle) {
        offlineModeDelegate.saveOfflineModeInstanceState(outState)
    }

    override fun restoreOfflineModeInstanceState(outState: Bundle) {
        offlineModeDelegate.restoreOfflineModeInstanceState(outState)
    }

    override fun onPermissionsGranted() {
        contactPickerDelegate.onPermissionsGranted()
    }

    override fun onInputChanged(input: String?) {
        enterNumberContainer.onInputChanged(input)
    }

    override fun nextScreen() {
    }

    override fun isOfflineModeOn(): LiveData<Boolean> {
        return offlineModeDelegate.isOfflineModeOn()
    }

    override fun isFastLoginFeatureEnabled(): Boolean {
        return fastLoginDelegate.isFastLoginFeatureEnabled()
    }

    override fun invalidateSmsChannel() {
        offlineModeRequest.invalidateSmsChannel()
    }

    override fun hasOfflineModeEnabled(): Boolean {
        return offlineModeDelegate.hasOfflineModeEnabled()
    }

    override fun handleOfflineModeWarning(context: Context) {
        offlineModeDelegate.handleOfflineModeWarning(context)
    }

    override fun getValidInput(): LiveData<Boolean> {
        return enterNumberContainer.getValidInputLiveData()
    }

    override fun getUtilityPaymentBusiness(shortCode: String): PopularBusinessesData.Business {
        return popularDataProvider.getUtilityPaymentBusiness(shortCode)
    }

    /**
     * Expression body, so the return type is whatever the request's getUseSmsChannel returns.
     */
    override fun getUseSmsChannel() = offlineModeRequest.getUseSmsChannel()


    override val staticItems: LiveData<Section<PickerItem>>
        get() = popularDataProvider.staticItems

    override fun getShowOfflineModeWarning(): LiveData<Boolean> {
        return offlineModeDelegate.getShowOfflineModeWarning()
    }

    /**
     * The getter returns the delegate's own mutable instance, so anything a caller sets on it
     * changes the delegate's state.
     */
    override val rightOptionChanged: MutableLiveData<ContactPickerTabChooserViewModel.ContactPickerOption.Right>
        get() = contactPickerDelegate.rightOptionChanged

    override val popularItems: Flow<List<PickerItem>>
        get() = popularDataProvider.popularItems

    override fun getPopularGroups(): List<PopularBusinessesData.Group> {
        return popularDataProvider.getPopularGroups()
    }

    override fun getPopularCategories(): List<PopularBusinessesData.Category> {
        return popularDataProvider.getPopularCategories()
    }

    override fun getPopularBusinesses(): List<PopularBusinessesData.Business> {
        return popularDataProvider.getPopularBusinesses()
    }

    /**
     * Same pattern as rightOptionChanged: writes through this property land in the delegate's
     * LiveData.
     */
    override val onActionChanged: MutableLiveData<List<QuickAction>>
        get() = contactPickerDelegate.onActionChanged

    override fun getOfflineModeOptionStatus(): Boolean {
        return offlineModeDelegate.getOfflineModeOptionStatus()
    }

    override fun getNumberModification(): StringModifier {
        return enterNumberContainer.getNumberModification()
    }

    override fun getNumber(): EnumMap<EnterNumberFragment.NumberType, String> {
        return enterNumberContainer.getNumber()
    }

    companion object {
        @JvmStatic
        fun onPayByMpesaIdentifierType(iContactPickerContainer: PayWithMpesaViewModel, payByMpesaIdentifierType: PayByMpesaIdentifierType) {
            // Posts true whatever identifier type is passed. postValue hands the value to the main
            // thread, so this may be called from any thread. If several posts arrive before
            // dispatch, observers see only the last.
            iContactPickerContainer.run { offlineModeWarningFlag.postValue(true) }
        }
    }

}
