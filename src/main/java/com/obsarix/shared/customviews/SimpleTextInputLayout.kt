/*
 * Input field with a separate hint label, both styled from SimpleTextInputLayout XML attributes
 * that are read once at construction. The init block reads every attribute into fields, recycles
 * the TypedArray, and then applies the values to the inflated EditText and hint TextView. A text
 * watcher then hides the hint whenever the field holds text and mirrors the content into
 * currentText. The hint setter can change the label text later, but styling is not read again
 * after init.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.extensions.toDp
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.SimpleTextInputLayoutBinding

class SimpleTextInputLayout(context: Context, attributeSet: AttributeSet? = null) : RelativeLayout(context, attributeSet) {
    // view binding
    private val binding = SimpleTextInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    // input styling
    private var inputPadding: Int
    /**
     * Colour fields stay null when the attribute is absent, and the matching setters are then
     * skipped.
     */
    private var inputTextColor: ColorStateList?
    private var inputTextSize: Int
    private var inputLineSpacingExtra: Int
    private var inputTypeface: Typeface?
    private var inputBackgroundColorRes: Int
    private var inputUnderlineColor: ColorStateList?
    private var inputAllCaps: Boolean

    // hint styling
    private var hintTextColor: ColorStateList?
    private var hintTextSize: Int
    private var hintLineSpacingExtra: Int
    private var hintTypeface: Typeface?
    private var hintAllCaps: Boolean

    // input data
    internal var currentText = ""

    // available hint
    var hint: String? = ""
        set(value) {
            // New label text can change its size, so a layout pass is requested as well as a
            // redraw.
            field = value
            binding.hintTextView.text = value
            requestLayout()
            invalidate()
        }

    val editText: EditText
        get() = binding.inputEditText

    init {
        // Theme-aware lookup with no default style attribute or resource, so values come only from
        // the XML tag or the theme.
        with(context.theme.obtainStyledAttributes(attributeSet, R.styleable.SimpleTextInputLayout, 0, 0)) {
            try {
                // -1 marks an absent padding attribute; it is checked before any padding is
                // applied.
                inputPadding =
                        getDimensionPixelSize(R.styleable.SimpleTextInputLayout_simpleEditTextPadding, -1)
                inputTextColor =
                        getColorStateList(R.styleable.SimpleTextInputLayout_simpleEditTextTextColor)
                inputTextSize =
                        getDimensionPixelSize(R.styleable.SimpleTextInputLayout_simpleEditTextSize, 0)
                inputLineSpacingExtra = getDimensionPixelSize(
                    R.styleable.SimpleTextInputLayout_simpleEditTextLineSpacingExtra, 0
                )
                // Without a font attribute, the bundled barlow_semibold font is used.
                inputTypeface = ResourcesCompat.getFont(
                    context, getResourceId(
                        R.styleable.SimpleTextInputLayout_simpleEditTextFontFamily,
                        R.font.barlow_semibold
                    )
                )
                // -1 again marks the absence of a background colour resource.
                inputBackgroundColorRes = getResourceId(
                    R.styleable.SimpleTextInputLayout_simpleEditTextBackgroundColor, -1
                )
                inputUnderlineColor = getColorStateList(
                    R.styleable.SimpleTextInputLayout_simpleEditTextUnderlineColor
                )
                inputAllCaps =
                        getBoolean(R.styleable.SimpleTextInputLayout_simpleEditTextAllCaps, false)


                hintTextColor =
                        getColorStateList(R.styleable.SimpleTextInputLayout_simpleHintTextColor)
                hintTextSize = getDimensionPixelSize(R.styleable.SimpleTextInputLayout_simpleHintTextSize, 0)
                hintLineSpacingExtra = getDimensionPixelSize(
                    R.styleable.SimpleTextInputLayout_simpleHintTextLineSpacingExtra, 0
                )
                hintTypeface = ResourcesCompat.getFont(
                    context,
                    getResourceId(
                        R.styleable.SimpleTextInputLayout_simpleHintTextFontFamily, R.font.barlow_regular
                    )
                )
                hintAllCaps =
                        getBoolean(R.styleable.SimpleTextInputLayout_simpleHintTextAllCaps, false)
            } finally {
                // The TypedArray must be recycled even if a read throws.
                recycle()
            }
        }

        // This whole block is skipped when no text colour is given, so in that case the underline
        // colour alone is never applied.
        inputTextColor?.run {
            binding.inputEditText.setTextColor(this)
            // set underline color, falling back to the text color
            inputUnderlineColor?.let {
                ViewCompat.setBackgroundTintList(binding.inputEditText, it)
            } ?: ViewCompat.setBackgroundTintList(binding.inputEditText, this)
        }

        // Sizes were read in pixels; each goes through toDp before it is applied, the text size in
        // sp units and the spacing as extra space with a multiplier of 1.
        binding.inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, inputTextSize.toDp(context))
        binding.inputEditText.setLineSpacing(inputLineSpacingExtra.toDp(context), 1f)

        // Padding is set only when the attribute was present, and then equally on all four sides.
        if (inputPadding != -1) {
            binding.inputEditText.setPadding(inputPadding, inputPadding, inputPadding, inputPadding)
        }

        inputTypeface?.run { binding.inputEditText.typeface = this }

        // The colour resource is resolved through the context at this point.
        if (inputBackgroundColorRes != -1) {
            binding.inputEditText.setBackgroundColor(
                ContextCompat.getColor(
                    context, inputBackgroundColorRes
                )
            )
        }


        hintTextColor?.run {
            binding.hintTextView.setTextColor(this)
        }
        binding.hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, inputTextSize.toDp(context))
        binding.hintTextView.setLineSpacing(hintLineSpacingExtra.toDp(context), 1f)

        hintTypeface?.run { binding.hintTextView.typeface = this }

        binding.inputEditText.addTextChangedListener(object : EmptyTextWatcher() {
            override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
                // The hint acts as a placeholder that is visible only while the field is empty;
                // typing 'a' hides it, and deleting that 'a' shows it again.
                binding.hintTextView.visibility = if (input.isNullOrEmpty()) VISIBLE else GONE
                // currentText follows the field after each change, with null treated as empty.
                currentText = input?.toString().orEmpty()
            }

        })

        // isAllCaps changes how the text is shown, not what currentText or editText.text holds.
        binding.hintTextView.isAllCaps = hintAllCaps
        binding.inputEditText.isAllCaps = inputAllCaps
    }

}
