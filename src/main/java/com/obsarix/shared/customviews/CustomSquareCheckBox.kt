/*
 * Makes a horizontal LinearLayout behave as a Checkable. It keeps its own checked flag and copies
 * it onto the inflated inner checkbox view. Tapping the inner checkbox flips the flag and then
 * runs the outer view's click listener. Calling performClick on the outer view also flips the flag
 * before the usual click handling. Text, subtext and checkbox visibility are set through plain
 * setters.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.ixvoza.mpesa.sharedui.databinding.CustomSquareCheckboxBinding

class CustomSquareCheckBox(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), Checkable, View.OnClickListener {

    private val binding: CustomSquareCheckboxBinding =
        CustomSquareCheckboxBinding.inflate(LayoutInflater.from(context), this)

    private var checkedState: Boolean = false

    override fun isChecked(): Boolean = checkedState

    override fun setChecked(checked: Boolean) {
        // Skips the write when the value is unchanged, so repeated calls with the same value leave
        // the inner checkbox alone.
        if (checkedState != checked) {
            checkedState = checked
            binding.checkboxView.isChecked = checkedState
        }
    }

    init {
        orientation = HORIZONTAL

        // Flips the flag before callOnClick so the outer listener sees the new value. callOnClick
        // bypasses performClick, so the flag is not flipped a second time.
        binding.checkboxView.setOnClickListener {
            toggle()
            callOnClick()
        }
    }

    override fun toggle() {
        setChecked(!checkedState)
    }

    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    fun setCheckBoxViewVisibility(visibility: Boolean) {
        binding.checkboxView.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun setCheckBoxText(text: String) {
        binding.checkboxText.text = text
    }

    fun setCheckBoxSubText(text: String?) {
        text?.let {
            binding.checkboxSubText.isVisible = true
            binding.checkboxSubText.text = it
        } ?: run {
            binding.checkboxSubText.isVisible = false
        }
    }

    override fun onClick(view: View?) {
        callOnClick()
    }
}
