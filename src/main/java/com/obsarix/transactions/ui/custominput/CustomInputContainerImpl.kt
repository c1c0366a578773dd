/*
 * Implements the container interface nested in CustomInputFragment with fixed results. Every query
 * returns an empty list, null or an unset value, and every event method has an empty body, so the
 * header LiveData is the only state it holds.
 */
package com.obsarix.transactions.ui.custominput

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.InputItemType

// Default container: no inputs, no combo options and no-op callbacks.
class CustomInputContainerImpl : CustomInputFragment.CustomInputContainer {

    override val inputItemList: List<Pair<InputItemType, String>> = ArrayList()

    /**
     * Created without an initial value, so observers get no HeaderData until something sets or
     * posts one.
     */
    override val customInputHeader: MutableLiveData<HeaderData> = MutableLiveData<HeaderData>()

    override val analyticsFeature: String
        get() = ""

    override fun getSelectableComboOptions(inputKey: String): List<BottomSheetDialog.BottomSheetOption> {
        return emptyList()
    }

    override fun onSetupUiError() {
    }

    override fun onSelectableComboSelected(selectedIndex: Int, inputKey: String) {
    }

    override fun onMatchingComboSelected(
        inputKey: String,
        selectedOptionIndex: Int,
        selectedOptionText: String
    ): List<CustomInputMatchingComboData>? {
        // Null here, unlike the empty list from getSelectableComboOptions, so callers see a null
        // result for every matching-combo selection.
        return null
    }

    override fun onInputTextChanged(inputType: InputItemType, inputText: String) {
    }

    override fun onCustomInputContinueClick() {
    }

    override fun onCustomInputBackClick() {
    }

    override fun onCustomCheckBoxSelected(isSelected: Boolean) {
    }

    /**
     * Receives the created input views but keeps no reference to them.
     */
    override fun onContainerCreated(inputs: Sequence<View>) {
    }

    override fun getCustomCheckBox(inputKey: String): String? {
        // Returns null for every inputKey.
        return null
    }
}
