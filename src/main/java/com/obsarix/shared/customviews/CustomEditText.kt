/*
 * An EditText whose soft keyboard can be turned off through the softInputEnable attribute or
 * property, read at construction.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.ixvoza.mpesa.sharedui.R

/**
 * This class will make it possible to show or hide soft keyboard
 */
class CustomEditText(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    var softInputEnable: Boolean = true

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0).apply {
            softInputEnable = getBoolean(R.styleable.CustomEditText_softInputEnable, true)
            recycle()
        }
    }

    /**
     * Returning false reports the view as not a text editor, so the system does not open the soft
     * keyboard when it gains focus.
     */
    override fun onCheckIsTextEditor(): Boolean {
        return softInputEnable
    }
}
