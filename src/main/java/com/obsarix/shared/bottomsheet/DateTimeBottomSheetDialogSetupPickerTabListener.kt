/*
 * Switches the dialog between its date and time pickers as tabs change. Any selection hides the
 * chips list, tab 0 shows the date picker and tab 1 shows the time picker.
 */
package com.obsarix.shared.bottomsheet

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.ixvoza.mpesa.sharedui.databinding.BottomSheetDateDialogBinding

class DateTimeBottomSheetDialogSetupPickerTabListener internal constructor(
    private val binding: BottomSheetDateDialogBinding
) : TabLayout.OnTabSelectedListener {
  override fun onTabSelected(tab: TabLayout.Tab) {
    binding.chipsList.visibility = View.GONE
    // Any other position hides both pickers as well as the chips.
    binding.datePicker.visibility = if (tab.position == 0) View.VISIBLE else View.GONE
    binding.timePicker.visibility = if (tab.position == 1) View.VISIBLE else View.GONE
  }

  override fun onTabUnselected(tab: TabLayout.Tab) = Unit
  override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
