/*
 * Tracks which of two organization screens is shown and emits screen transitions for the UI to
 * observe. openOperatorDetails and previousScreen both go through postScreen, which updates the
 * saved currentScreen and then posts a pair of screen information and an optional operator id.
 * onViewCreated re-emits the saved screen with no direction, so a recreated view can restore it.
 * onBackPressed reports whether a back press was handled inside this flow.
 */
package com.dortatra.mpesa.orgcore.organization

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.logging.L
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.parcelize.Parcelize

class OrganizationMainViewModel(
    savedStateHandle: SavedStateHandle,
    private val biReporting: BIReporting,
) : ViewModel() {

    companion object

    // Survives process death through the saved state handle.
    private var currentScreen: OrganizationScreen by MandatorySavedProperty(
        savedStateHandle,
        "SAVED_STATE_CURRENT_SCREEN",
        OrganizationScreen.Main
    )

    /**
     * The second element of the pair carries the operator id, which is non-null only when opening
     * OperatorDetails.
     */
    private val values = MutableLiveData<Pair<ScreenInformation<OrganizationScreen>, String?>>()

    val screenTransition: LiveData<Pair<ScreenInformation<OrganizationScreen>, String?>> = values
        .asFlow()
        .shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            replay = 0
        )
        .asLiveData()

    fun openOperatorDetails(operatorId: String) {
        postScreen(OrganizationScreen.OperatorDetails, ScreenDirection.FORWARD, operatorId)
    }

    fun previousScreen(withAnimation: Boolean) {
        // Only OperatorDetails has a previous screen, which is Main; on Main the call only logs.
        if (currentScreen == OrganizationScreen.OperatorDetails) {
            val nextScreen = OrganizationScreen.Main
            val direction = if (withAnimation) {
                ScreenDirection.BACK
            } else {
                ScreenDirection.BACK_NO_ANIMATION
            }
            postScreen(nextScreen, direction)
        } else {
            L.d("Do nothing")
        }
    }

    private fun postScreen(screen: OrganizationScreen, direction: ScreenDirection, operatorId: String? = null) {
        // The saved screen changes right away, while postValue delivers the pair later, so
        // onBackPressed already sees the new screen before observers do.
        currentScreen = screen
        values.postValue(Pair(ScreenInformation(currentScreen, direction), operatorId))
    }

    fun reportEvent(event: ReportEvent.NonTransactionEvent) {
        biReporting.reportNonTransactionBIEvent(event)
    }

    // Returns true when the back press was consumed by navigating within this flow.
    fun onBackPressed(): Boolean {
        // The when is exhaustive over the sealed screens, so adding a screen forces a new branch
        // here.
        return when (currentScreen) {
            OrganizationScreen.OperatorDetails -> {
                previousScreen(withAnimation = true)
                true
            }
            OrganizationScreen.Main -> false
        }
    }

    fun onViewCreated() {
        // This uses setValue, which emits at once and must run on the main thread, unlike
        // postScreen's postValue.
        values.value = Pair(ScreenInformation(currentScreen, ScreenDirection.NONE), null)
    }

    sealed class OrganizationScreen(
        val tag: String,
    ) : Parcelable {

        @Parcelize
        data object Main : OrganizationScreen("OrganizationScreen_Main")

        @Parcelize
        data object OperatorDetails : OrganizationScreen("OrganizationScreen_OperatorDetails")
    }
}
