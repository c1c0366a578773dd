/*
 * Drives the payment-groups management screens by holding the current screen and publishing it,
 * with a transition direction, through screenTransition, alongside the observed group list and
 * one-shot toasts. Fragment callbacks from the list and details screens arrive as container
 * methods, which set currentScreen and then emit a ScreenInformation for it. currentScreen is kept
 * in the SavedStateHandle, so init republishes a restored screen. Results of the add and edit
 * screens come back through the two result methods, which return to the list or the details
 * screen.
 */
package com.obsarix.paymentgroups.ui.managegroups

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.paymentgroups.PaymentGroupsRepository
import com.obsarix.paymentgroups.ui.managegroups.details.PaymentGroupDetailsFragment
import com.obsarix.paymentgroups.ui.managegroups.manage.ManagePaymentGroupsFragment
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.customviews.ToastView
import com.pelravik.mpesa.bireporting.BIReporting
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.SingleLiveEvent
import com.dortatra.mpesa.commons.model.PaymentGroupData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ManagePaymentGroupsViewModel(
    savedStateHandle: SavedStateHandle,
    internal val paymentGroupsRepository: PaymentGroupsRepository,
    internal val biReporting: BIReporting,
    private val managePaymentGroupsFlow: ManagePaymentGroupsFlow,
) : ViewModel(),
    NavigableViewModel,
    ManagePaymentGroupsFragment.ManagePaymentGroupsContainer,
    PaymentGroupDetailsFragment.PaymentGroupDetailsFragmentContainer {

    override val paymentGroups = MutableLiveData<List<PaymentGroupData>>()

    private val _showToast = SingleLiveEvent<ToastView.Type>()
    val showToast: LiveData<ToastView.Type> = _showToast

    private val screenState = MutableLiveData<ScreenInformation<ManagePaymentGroupsScreen>>()
    val screenTransition: LiveData<ScreenInformation<ManagePaymentGroupsScreen>> = screenState

    /**
     * The back button is shown only in the Regular flow; this same instance is the target when
     * leaving details or finishing an add.
     */
    private val manageScreen = ManagePaymentGroupsScreen.ManageGroups(
        showBackButton = managePaymentGroupsFlow is ManagePaymentGroupsFlow.Regular,
    )

    /**
     * Starts at manageScreen when the handle holds no value under SAVED_STATE_SCREEN.
     */
    private var currentScreen: ManagePaymentGroupsScreen by MandatorySavedProperty(
        handle = savedStateHandle,
        key = SAVED_STATE_SCREEN,
        initialValue = manageScreen,
    )

    /**
     * Empty until a group is clicked, and not kept in the saved state, so after recreation it is
     * empty again.
     */
    private var selectedGroupId: String = ""

    init {
        // flowOn moves the upstream observation and the onEach action onto IO; collection lasts as
        // long as viewModelScope.
        paymentGroupsRepository
            .observePaymentGroups()
            .onEach(ObservePaymentGroupsAction(this))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)


        // NONE shows the initial or restored screen without a transition.
        screenState.postValue(ScreenInformation(currentScreen, ScreenDirection.NONE))
    }

    override fun previousScreen() {
        // Reads screenState.value rather than currentScreen, so a value still pending from
        // postValue is not seen: right after init the value can be null and back does nothing.
        val screen = when (val screen = screenState.value?.screen) {
            is ManagePaymentGroupsScreen.GroupDetails -> {
                manageScreen
            }

            is ManagePaymentGroupsScreen.ManageGroups -> {
                ManagePaymentGroupsScreen.Close
            }

            else -> return
        }

        currentScreen = screen
        screenState.postValue(ScreenInformation(currentScreen, ScreenDirection.BACK))
    }

    override fun nextScreen() {
        // Intentionally empty.
    }

    override fun onManageActionClicked(actionId: Int) {
        when (actionId) {
            R.id.action_payment_groups_id -> {
                // A list not yet loaded counts as 0 groups.
                if (paymentGroupsRepository.isPaymentGroupsMaxLimit(
                        paymentGroups.value?.size ?: 0,
                    )
                ) {
                    // The error text is filled with the repository's limit as a string.
                    val maximumGroups = TextResource(
                        R.string.payToMany_addPaymentGroup_errorMaximum,
                        TextResource(paymentGroupsRepository.paymentGroupListLimit().toString()),
                    )

                    _showToast.postValue(
                        ToastView.Type.Error(
                            message = maximumGroups,
                        ),
                    )
                } else {
                    showAddPaymentGroup()
                }
            }
        }
    }

    private fun showAddPaymentGroup() {
        currentScreen = ManagePaymentGroupsScreen.AddPaymentGroup
        // Uses setValue, so it must run on the main thread, and the change is visible at once to
        // previousScreen.
        screenState.value = ScreenInformation(currentScreen, ScreenDirection.MODAL)
    }

    override fun onManageBackClicked() {
        previousScreen()
    }

    override fun onManageEmptyActionClicked() {
        showAddPaymentGroup()
    }

    override fun onManagePaymentGroupClicked(paymentGroup: PaymentGroupData) {
        selectedGroupId = paymentGroup.id
        currentScreen = ManagePaymentGroupsScreen.GroupDetails(selectedGroupId)
        // Entering details is the only FORWARD transition; previousScreen maps it back to
        // manageScreen.
        screenState.value = ScreenInformation(currentScreen, ScreenDirection.FORWARD)
    }

    override fun onManageDeleteAllPayments() {
        // Two deletions run: the repository call given viewModelScope, and
        // DeleteAllPaymentGroupsJob on IO. The success toast is set right away, without waiting
        // for either.
        paymentGroupsRepository.deleteAllPaymentGroups(viewModelScope)

        viewModelScope.launch(Dispatchers.IO, block = DeleteAllPaymentGroupsJob(this@ManagePaymentGroupsViewModel))

        _showToast.value = ToastView.Type.Success(
            message = TextResource(R.string.managePaymentGroups_deleteAll_successMessage),
        )
    }

    override fun onPaymentGroupDetailsBackClick() {
        previousScreen()
    }

    override fun onPaymentGroupDetailsEditClick(paymentGroup: PaymentGroupData) {
        // Rebuilds each contact with the same four fields to pass to the edit screen.
        val phoneNumberIds = paymentGroup.phoneNumbers.map {
            PaymentGroupData.Contact(
                id = it.id,
                displayName = it.displayName,
                phoneNumber = it.phoneNumber,
                photo = it.photo,
            )
        }
        currentScreen = ManagePaymentGroupsScreen.EditPaymentGroup(
            paymentGroup.id,
            paymentGroup.name,
            phoneNumberIds,
        )
        screenState.value = ScreenInformation(currentScreen, ScreenDirection.MODAL)
    }

    override fun onPaymentGroupDetailsRemoveClick(paymentGroup: PaymentGroupData) {
        // The removal job runs on IO; no screen change happens here.
        viewModelScope.launch(
            Dispatchers.IO,
            block = RemovePaymentGroupJob(
                viewModel = this@ManagePaymentGroupsViewModel,
                paymentGroup = paymentGroup,
            ),
        )
    }

    fun onAddPaymentGroupResult(resultCode: Int) {
        // A success toast appears only for RESULT_OK, but the list screen is restored for any
        // result code.
        if (resultCode == Activity.RESULT_OK) {
            _showToast.value = ToastView.Type.Success(
                message = TextResource(R.string.paymentGroups_success_message),
            )
        }

        currentScreen = manageScreen
        screenState.value = ScreenInformation(currentScreen, ScreenDirection.NONE)
    }

    fun onEditPaymentGroupResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            _showToast.value = ToastView.Type.Success(
                message = TextResource(R.string.paymentGroups_edit_success_message),
            )
        }

        // Returns to the group last opened; if selectedGroupId is empty, the details screen gets
        // an empty id.
        currentScreen = ManagePaymentGroupsScreen.GroupDetails(selectedGroupId)
        screenState.value = ScreenInformation(currentScreen, ScreenDirection.NONE)
    }

    private companion object {
        const val SAVED_STATE_SCREEN = "saved_state_screen"
    }
}
