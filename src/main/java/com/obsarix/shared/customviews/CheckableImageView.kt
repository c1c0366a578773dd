/*
 * Image view that implements Checkable by adding Android's checked state to its drawable state, so
 * a state-list drawable can draw the checked look. setChecked stores the flag and refreshes the
 * drawable state only when the flag changes. A click flips the flag before the normal click
 * handling runs.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView

class CheckableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs), Checkable {
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Extra slots are reserved for checkedState, so merging it never overflows the array.
        val drawableState = super.onCreateDrawableState(extraSpace + checkedState.size)
        if (isChecked) {
            mergeDrawableStates(drawableState, checkedState)
        }
        return drawableState
    }

    private var isChecked = false
    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun setChecked(checked: Boolean) {
        if (isChecked != checked) {
            isChecked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        isChecked = !isChecked
    }

    override fun performClick(): Boolean {
        // Toggling first means click listeners already see the new state.
        toggle()
        return super.performClick()
    }

    companion object {
        private val checkedState = intArrayOf(android.R.attr.state_checked)
    }
}
