/*
 * Checkbox row with a text, an optional subtext and an animation view that draws the box. A change
 * of the checked state plays the animation forward or backward. An unchanged state, or a maxFrame
 * that is not positive, sets the first or last frame directly. Becoming visible also sets that
 * frame, so the box matches isChecked without animating.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.LinearLayout

import com.ixvoza.mpesa.sharedui.databinding.CustomCheckboxBinding

class CustomCheckBox @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context!!, attrs), Checkable {
    private var isChecked = false
    private val binding = CustomCheckboxBinding.inflate(LayoutInflater.from(context), this, true)

    override fun isChecked() = isChecked

    override fun toggle() {
        setChecked(!isChecked)
    }

    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        if (isChecked != checked) {
            isChecked = checked
            binding.checkboxAnimationView.apply {
                // Only a positive maxFrame leads to playing; otherwise the frame is set directly.
                if (maxFrame > 0f) {
                    cancelAnimation()
                    // Checking plays from progress 0 at speed 1. Unchecking starts at progress 1
                    // at speed -1, so the same animation runs backward.
                    speed = if (checked) 1f else -1f
                    progress = if (checked) 0f else 1f
                    playAnimation()
                } else {
                    frame = (if (checked) maxFrame else minFrame).toInt()
                    pauseAnimation()
                }
            }
        } else {
            // Setting the current state again still sets the matching end frame, so
            // setChecked(false) on a new view shows the first frame.
            binding.checkboxAnimationView.apply {
                frame = (if (checked) maxFrame else minFrame).toInt()
                pauseAnimation()
            }
        }
    }

    fun setCheckBoxText(text: String) {
        binding.checkboxText.text = text
    }

    fun setCheckBoxSubText(text: String?) {
        // Any non-null text is shown, even an empty one. Null uses GONE, so the subtext takes no
        // space.
        if (text != null) {
            binding.checkboxSubText.visibility = VISIBLE
            binding.checkboxSubText.text = text
        } else {
            binding.checkboxSubText.visibility = GONE
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // The frame is set without animating when the view becomes visible, matching the stored
        // state.
        if (visibility == VISIBLE) {
            binding.checkboxAnimationView.apply {
                frame = (if (isChecked) maxFrame else minFrame).toInt()
            }
        }
    }
}
