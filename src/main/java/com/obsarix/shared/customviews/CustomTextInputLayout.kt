/*
 * Builds a labelled form field on a ConstraintLayout. It inflates its own hint, input, optional,
 * help, additional-info, character-counter, checkbox and spinner views and styles them from XML
 * attributes. The init block first reads every attribute into private fields and then applies them
 * to the child views, so the fields hold configuration while the views hold live state. Text
 * changes go from the EditText's TextWatcher into applyChangesForEmptyInput, which animates the
 * hint's colour and then scales or re-constrains it whenever the field switches between empty and
 * non-empty. The errorState, inputInProgress and hasContent flags feed onCreateDrawableState so
 * drawables can react to them.
 */
package com.obsarix.shared.customviews

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.obsarix.shared.extensions.assureMeasured
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.round
import com.obsarix.shared.extensions.setTint
import com.obsarix.shared.extensions.toDp
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.CustomTextInputLayoutBinding

class CustomTextInputLayout(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Inflated with attachToParent true, so its views become children of this layout. It is
     * declared above the init block because property initialisers run in source order and init
     * reads the binding straight away.
     */
    val customTextInputLayoutBinding: CustomTextInputLayoutBinding =
        CustomTextInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Duration in milliseconds shared by the hint's position, scale and colour animations.
     */
    private var animationDuration: Long = 200L
    // Scale of the hint once it floats above the input (hint size / input size)
    private var scaleRatio = 0.8f
    /**
     * Text seen at the previous change. applyChangesForEmptyInput compares against it to detect
     * only the switch between empty and non-empty, so edits that keep the field non-empty are
     * ignored.
     */
    private var currentInput: String = ""

    /**
     * Padding in pixels for all four sides of the input. It is -1 when editTextPadding is absent,
     * and then the layout's own padding is kept.
     */
    private var inputPadding = 0
    private var inputTextColor: ColorStateList? = null
    private var inputTextSize = 0
    private var inputLineSpacing = 0
    private var inputTypeface: Typeface? = null
    /**
     * Colour resource for the input background, or -1 when the attribute is absent, in which case
     * no background colour is set.
     */
    private var inputBackgroundRes = 0
    private var inputUnderlineColor: ColorStateList? = null

    private var hintTextColor: ColorStateList? = null
    /**
     * Pixel size of the floated hint. It is used only to derive scaleRatio and, for multi-line
     * hints, as the text size once moveHint floats the hint.
     */
    private var hintTextSize = 0
    private var hintLineSpacing = 0
    private var hintTypeface: Typeface? = null

    /**
     * Applied at the end of init to the hint, input, help and optional views; additional info is
     * excluded.
     */
    private var allCaps: Boolean = true

    private var optionalTextColor: ColorStateList? = null
    private var optionalTextSize = 0
    private var optionalLineSpacing = 0
    private var optionalTypeface: Typeface? = null

    private var helpTextColor: ColorStateList? = null
    private var helpTextSize = 0
    private var helpLineSpacing = 0
    private var helpTypeface: Typeface? = null

    private var additionalInfoTextColor: ColorStateList? = null
    private var additionalInfoTextSize = 0
    private var additionalInfoLineSpacing = 0
    private var additionalInfoTypeface: Typeface? = null

    private var enableCharCount: Boolean = false
    /**
     * Limit shown by the counter; 0 means the counter shows only the current length.
     */
    private var maxChars: Int = 0
    private var inputCentered = false
    private var isSpinner = false
    private var rightDrawableRes = 0
    /**
     * Colour applied by showSpinner to the right drawable; null leaves the drawable untinted.
     */
    private var rightIconTint: Int? = null

    /**
     * The help text is shown when either this flag or forceShowHelp is true and hidden otherwise,
     * and the drawable state is refreshed so error_state is added or removed.
     */
    var errorState: Boolean = false
        set(value) {
            field = value
            customTextInputLayoutBinding.helpTextView.visibility = if (forceShowHelp || value) VISIBLE else GONE
            refreshDrawableState()
        }

    var inputInProgress: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    var hasContent: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    /**
     * Read only when errorState is assigned, so changing it has no visible effect until errorState
     * is set again.
     */
    var forceShowHelp: Boolean = false
    var forceShowCharCount: Boolean = false

    var spinnerOnClickListener: (() -> Unit)? = null
    var focusChangeListener: ((View, Boolean) -> Unit)? = null

    /**
     * Besides labelling the hint view, the value is copied into the EditText's own hint when the
     * input is centred, through applyHintToInput.
     */
    var hint: String? = ""
        set(value) {
            field = value
            hintTextView.text = value
            applyHintToInput(value)
            requestLayout()
            invalidate()
        }

    /**
     * With more than one line, the hint spans the full width, centred, and inside assureMeasured
     * the input's height is set to the hint's height so the wrapped hint fits within the field.
     * With one line, both views return to wrap-content sizing. The value also decides whether
     * applyChangesForEmptyInput moves the hint or scales it.
     */
    var hintMaxLines: Int = 1
        set(value) {
            field = value
            hintTextView.maxLines = value
            if (value > 1) {
                hintTextView.layoutParams.width = LayoutParams.MATCH_PARENT
                hintTextView.gravity = Gravity.CENTER
                hintTextView.assureMeasured {
                    inputEditText.layoutParams.height = hintTextView.height
                }
            } else {
                hintTextView.layoutParams.width = LayoutParams.WRAP_CONTENT
                hintTextView.gravity = Gravity.START
                inputEditText.layoutParams.height = LayoutParams.WRAP_CONTENT
            }
            requestLayout()
            invalidate()
        }

    /**
     * Any non-null value, including an empty string, makes the optional label visible; null hides
     * it.
     */
    var optional: String? = null
        set(value) {
            field = value
            customTextInputLayoutBinding.optionalTextView.visibility =
                if (value != null) VISIBLE else GONE
            customTextInputLayoutBinding.optionalTextView.text = value
            requestLayout()
            invalidate()
        }

    var help: String? = ""
        set(value) {
            field = value
            customTextInputLayoutBinding.helpTextView.text = value
            requestLayout()
            invalidate()
        }

    /**
     * The view is shown only when the value is neither null nor empty.
     */
    var additionalInfo: String? = ""
        set(value) {
            field = value
            customTextInputLayoutBinding.additionalInfoTextView.text = value
            customTextInputLayoutBinding.additionalInfoTextView.visibility  =
                if (value.isNotNullOrEmpty()) VISIBLE else GONE
            requestLayout()
            invalidate()
        }

    /**
     * The checkbox's sub-text, its inner view and the checkbox itself are shown only for a
     * non-empty value; null is passed on as an empty string.
     */
    var customCheckBox: String? = ""
        set(value) {
            field = value
            customTextInputLayoutBinding.customCheckBox.setCheckBoxSubText(value ?: "")
            customTextInputLayoutBinding.customCheckBox.setCheckBoxViewVisibility(value.isNotNullOrEmpty())
            customTextInputLayoutBinding.customCheckBox.visibility  =
                if (value.isNotNullOrEmpty()) VISIBLE else GONE
            requestLayout()
            invalidate()
        }


    val inputEditText: EditText
        get() = customTextInputLayoutBinding.inputEditText

    val hintTextView: TextView
        get() = customTextInputLayoutBinding.hintTextView

    val customCheckBoxView: CustomSquareCheckBox
        get() = customTextInputLayoutBinding.customCheckBox
        

    init {
        // Attributes are read inside try so that recycle in finally releases the TypedArray even
        // if a lookup throws.
        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.CustomTextInputLayout, 0, 0
        ).apply {
            try {
                inputPadding =
                    getDimensionPixelSize(R.styleable.CustomTextInputLayout_editTextPadding, -1)
                inputTextColor =
                    getColorStateList(R.styleable.CustomTextInputLayout_editTextTextColor)
                inputTextSize = getDimensionPixelSize(R.styleable.CustomTextInputLayout_editTextSize, 0)
                inputLineSpacing = getDimensionPixelSize(R.styleable.CustomTextInputLayout_editTextLineSpacingExtra, 0)
                // In the layout editor preview no font is loaded and the typeface stays null, so
                // the view keeps its default typeface there.
                inputTypeface = if (!isInEditMode) ResourcesCompat.getFont(
                    context,
                    getResourceId(R.styleable.CustomTextInputLayout_editTextFontFamily, R.font.barlow_semibold)
                ) else null
                inputBackgroundRes =
                    getResourceId(R.styleable.CustomTextInputLayout_editTextBackgroundColor, -1)
                inputUnderlineColor =
                    getColorStateList(R.styleable.CustomTextInputLayout_editTextUnderlineColor)

                hintTextColor = getColorStateList(R.styleable.CustomTextInputLayout_hintTextColor)
                hintTextSize = getDimensionPixelSize(R.styleable.CustomTextInputLayout_hintTextSize, 0)
                hintLineSpacing = getDimensionPixelSize(R.styleable.CustomTextInputLayout_hintTextLineSpacingExtra, 0)
                hintTypeface = if (!isInEditMode) ResourcesCompat.getFont(
                    context,
                    getResourceId(R.styleable.CustomTextInputLayout_hintTextFontFamily, R.font.barlow_regular)
                ) else null

                optionalTextColor = getColorStateList(R.styleable.CustomTextInputLayout_optionalTextColor)
                optionalTextSize = getDimensionPixelSize(R.styleable.CustomTextInputLayout_optionalTextSize, 0)
                optionalLineSpacing = getDimensionPixelSize(R.styleable.CustomTextInputLayout_optionalTextLineSpacingExtra, 0)
                optionalTypeface = if (!isInEditMode) ResourcesCompat.getFont(
                    context,
                    getResourceId(R.styleable.CustomTextInputLayout_optionalTextFontFamily, R.font.barlow_regular)
                ) else null

                helpTextColor = getColorStateList(R.styleable.CustomTextInputLayout_helpTextColor)
                helpTextSize = getDimensionPixelSize(R.styleable.CustomTextInputLayout_helpTextSize, 0)
                helpLineSpacing = getDimensionPixelSize(R.styleable.CustomTextInputLayout_helpTextLineSpacingExtra, 0)
                helpTypeface = if (!isInEditMode) ResourcesCompat.getFont(
                    context,
                    getResourceId(R.styleable.CustomTextInputLayout_helpTextFontFamily, R.font.barlow_regular)
                ) else null

                additionalInfoTextColor = getColorStateList(R.styleable.CustomTextInputLayout_additionalInfoTextColor)
                additionalInfoTextSize = getDimensionPixelSize(R.styleable.CustomTextInputLayout_additionalInfoTextSize, 0)
                additionalInfoLineSpacing = getDimensionPixelSize(R.styleable.CustomTextInputLayout_additionalInfoTextLineSpacingExtra, 0)
                additionalInfoTypeface = if (!isInEditMode) ResourcesCompat.getFont(
                    context,
                    getResourceId(R.styleable.CustomTextInputLayout_additionalInfoTextFontFamily, R.font.barlow_regular)
                ) else null

                enableCharCount = getBoolean(R.styleable.CustomTextInputLayout_enableCharCount, false)
                forceShowCharCount = getBoolean(R.styleable.CustomTextInputLayout_forceShowCharCount, false)
                maxChars = getInt(R.styleable.CustomTextInputLayout_maxChars, 0)

                // Ratio of hint size to input size, later used as the floated hint's scale. For
                // example, a 12sp hint over a 16sp input gives 0.75 before round(1) is applied.
                scaleRatio =
                    (hintTextSize.toDp(context) / inputTextSize.toDp(context)).round(1)

                // These assignments go through the setters, so the drawable state and help
                // visibility match the XML flags before the view is first drawn.
                errorState = getBoolean(R.styleable.CustomTextInputLayout_error_state, false)
                inputInProgress = getBoolean(R.styleable.CustomTextInputLayout_input_in_progress, false)
                hasContent = getBoolean(R.styleable.CustomTextInputLayout_has_content, false)
                inputCentered = getBoolean(R.styleable.CustomTextInputLayout_inputCentered, false)
                allCaps = getBoolean(R.styleable.CustomTextInputLayout_textAllCaps, true)
                isSpinner = getBoolean(R.styleable.CustomTextInputLayout_isSpinner, false)
                // Falls back to the icon referenced by the theme's chevronDownIcon attribute when
                // rightDrawable is not given.
                rightDrawableRes =
                    getResourceId(R.styleable.CustomTextInputLayout_rightDrawable, getAttributeId(R.attr.chevronDownIcon))
            } finally {
                recycle()
            }
        }

        inputTextColor?.let { textColor ->
            inputEditText.setTextColor(textColor)
            // The underline is drawn through the background tint, using editTextUnderlineColor
            // when set and the text colour otherwise.
            ViewCompat.setBackgroundTintList(inputEditText, inputUnderlineColor ?: textColor)
        }
        // The stored pixel size is converted with toDp and then applied in SP units.
        inputEditText.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            inputTextSize.toDp(context)
        )
        inputEditText.setLineSpacing(inputLineSpacing.toDp(context), 1f)
        if (inputPadding != -1) inputEditText.setPadding(
            inputPadding,
            inputPadding,
            inputPadding,
            inputPadding
        )
        inputTypeface?.let { typeface -> inputEditText.typeface = typeface }
        if (inputBackgroundRes != -1) inputEditText.setBackgroundColor(
            ContextCompat.getColor(context, inputBackgroundRes)
        )

        hintTextColor?.let { textColor -> hintTextView.setTextColor(textColor) }
        // The hint starts at the input's text size because it first sits inside the field. It
        // shrinks only when floated, either by scaling or through moveHint.
        hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, inputTextSize.toDp(context))
        hintTextView.setLineSpacing(hintLineSpacing.toDp(context), 1f)
        hintTypeface?.let { typeface -> hintTextView.typeface = typeface }
        hintTextView.maxLines = hintMaxLines

        optionalTextColor?.let { textColor ->
            customTextInputLayoutBinding.optionalTextView.setTextColor(textColor)
        }
        customTextInputLayoutBinding.optionalTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            inputTextSize.toDp(context)
        )
        customTextInputLayoutBinding.optionalTextView.setLineSpacing(optionalLineSpacing.toDp(context), 1f)
        optionalTypeface?.let { typeface -> customTextInputLayoutBinding.optionalTextView.typeface = typeface }

        helpTextColor?.let { textColor ->
            customTextInputLayoutBinding.helpTextView.setTextColor(textColor)
        }
        customTextInputLayoutBinding.helpTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, helpTextSize.toDp(context))
        customTextInputLayoutBinding.helpTextView.setLineSpacing(helpLineSpacing.toDp(context), 1f)
        helpTypeface?.let { typeface -> customTextInputLayoutBinding.helpTextView.typeface = typeface }

        additionalInfoTextColor?.let { textColor ->
            customTextInputLayoutBinding.additionalInfoTextView.setTextColor(textColor)
        }
        customTextInputLayoutBinding.additionalInfoTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, additionalInfoTextSize.toDp(context))
        customTextInputLayoutBinding.additionalInfoTextView.setLineSpacing(additionalInfoLineSpacing.toDp(context), 1f)
        additionalInfoTypeface?.let { typeface -> customTextInputLayoutBinding.additionalInfoTextView.typeface = typeface }

        // Both calls run after every attribute field is set, because updateCharCounter reads
        // enableCharCount and maxChars and showSpinner reads rightDrawableRes.
        updateCharCounter()
        showSpinner(isSpinner)

        customTextInputLayoutBinding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Null text is treated as empty, so clearing the field still counts as a change to
                // empty.
                applyChangesForEmptyInput(s?.toString() ?: "")
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    customTextInputLayoutBinding.also {
                        if (enableCharCount) {
                            // For example, 5 typed characters with maxChars 20 display "5 / 20";
                            // with maxChars 0 only "5" is shown.
                            customTextInputLayoutBinding.charCounterTextView.text =
                                if (maxChars > 0) "${s.length} / $maxChars" else "${s.length}"
                        }
                    }
                }
            }

        })

        customTextInputLayoutBinding.inputEditText.setOnFocusChangeListener { view, hasFocus ->
            focusChangeListener?.invoke(view, hasFocus)
            customTextInputLayoutBinding.also {
                if (enableCharCount) {
                    // INVISIBLE rather than GONE keeps the counter's space, so the layout does not
                    // shift when focus leaves the field.
                    customTextInputLayoutBinding.charCounterTextView.visibility =
                        if (!hasFocus && !forceShowCharCount) INVISIBLE else VISIBLE
                }
            }
        }

        // A centred input re-anchors the help text to the container's end without a bottom
        // constraint. The counter is placed under the help text with both its start and end bound
        // to the container, which centres it horizontally.
        if (inputCentered) {
            customTextInputLayoutBinding.hintTextViewContainer.gravity = Gravity.CENTER
            customTextInputLayoutBinding.inputEditText.gravity = Gravity.CENTER
            customTextInputLayoutBinding.helpTextView.gravity = Gravity.CENTER

            val constraintSet = ConstraintSet()
            constraintSet.clone(customTextInputLayoutBinding.container)

            constraintSet.clear(customTextInputLayoutBinding.helpTextView.id, ConstraintSet.BOTTOM)
            constraintSet.connect(
                customTextInputLayoutBinding.helpTextView.id,
                ConstraintSet.END,
                customTextInputLayoutBinding.container.id,
                ConstraintSet.END,
                0
            )

            constraintSet.clear(
                customTextInputLayoutBinding.charCounterTextView.id,
                ConstraintSet.BOTTOM
            )
            constraintSet.connect(
                customTextInputLayoutBinding.charCounterTextView.id,
                ConstraintSet.TOP,
                customTextInputLayoutBinding.helpTextView.id,
                ConstraintSet.BOTTOM,
                0
            )
            constraintSet.connect(
                customTextInputLayoutBinding.charCounterTextView.id,
                ConstraintSet.START,
                customTextInputLayoutBinding.container.id,
                ConstraintSet.START,
                0
            )
            constraintSet.connect(
                customTextInputLayoutBinding.charCounterTextView.id,
                ConstraintSet.END,
                customTextInputLayoutBinding.container.id,
                ConstraintSet.END,
                0
            )

            constraintSet.applyTo(customTextInputLayoutBinding.container)
        } else {
            // Scaling around the left edge keeps a left-aligned hint lined up with the input as it
            // shrinks; the default pivot is the view's centre.
            customTextInputLayoutBinding.hintTextViewContainer.pivotX = 0f
        }

        // Reserves room above the input for the floated hint: the top padding equals the hint
        // container's height times scaleRatio, so 50 px at 0.8 gives 40 px.
        customTextInputLayoutBinding.hintTextViewContainer.assureMeasured {
            with(customTextInputLayoutBinding) {
                hintAnimatedPlaceholder.setPadding(
                    hintAnimatedPlaceholder.paddingLeft,
                    (hintTextViewContainer.height * scaleRatio).toInt(),
                    hintAnimatedPlaceholder.paddingRight,
                    hintAnimatedPlaceholder.paddingBottom
                )
            }
        }

        // The same scaled height is added as the inner container's bottom padding once this layout
        // has been measured.
        assureMeasured {
            with(customTextInputLayoutBinding) {
                container.setPadding(
                    container.paddingLeft,
                    container.paddingTop,
                    container.paddingRight,
                    (hintTextViewContainer.height * scaleRatio).toInt()
                )
            }
        }

        customTextInputLayoutBinding.hintTextView.setAllCaps(allCaps)
        customTextInputLayoutBinding.inputEditText.setAllCaps(allCaps)
        customTextInputLayoutBinding.helpTextView.setAllCaps(allCaps)
        customTextInputLayoutBinding.optionalTextView.setAllCaps(allCaps)
        // Additional info keeps its own casing regardless of textAllCaps.
        customTextInputLayoutBinding.additionalInfoTextView.setAllCaps(false)
    }

    /**
     * Acts only when the text switches between empty and non-empty. currentInput is updated last,
     * so both branches compare against the previous value. When text appears, the hint takes the
     * in-progress colour and floats. When the field is cleared, the hint returns to its resting
     * colour and place and, for a centred input, the EditText's own hint is restored. Multi-line
     * hints are moved by moveHint, single-line ones by animateHintScale.
     */
    fun applyChangesForEmptyInput(input: String) {
        if (currentInput.isEmpty() && input.isNotEmpty()) {
            animateHintColor(false)
            with(inputEditText) {
                if (inputCentered) {
                    // A centred input switches to full width with centred text once it has
                    // content; applyHintToInput reverts this to wrap-content and start gravity
                    // when the field empties.
                    layoutParams.width = LayoutParams.MATCH_PARENT
                    gravity = Gravity.CENTER
                    requestLayout()
                }
            }
            assureMeasured {
                if (hintMaxLines > 1) moveHint(false)
                else animateHintScale(false)
            }
        } else if (currentInput.isNotEmpty() && input.isEmpty()) {
            animateHintColor(true)
            applyHintToInput(hint)
            assureMeasured {
                if (hintMaxLines > 1) moveHint(true)
                else animateHintScale(true)
            }
        }

        currentInput = input
    }

    /**
     * Room for the custom states is reserved by passing extraSpace plus their count to the
     * superclass, because mergeDrawableStates writes into the array it is given.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val extraStates = ArrayList<Int>()
        if (errorState) extraStates.add(R.attr.error_state)
        if (inputInProgress) extraStates.add(R.attr.input_in_progress)
        if (hasContent) extraStates.add(R.attr.has_content)
        val newStates = super.onCreateDrawableState(extraSpace + extraStates.size)
        return View.mergeDrawableStates(newStates, extraStates.toIntArray())
    }

    /**
     * When floating, binds the hint container's bottom to the input's top and scales it to
     * scaleRatio. When resting, binds it to the container's bottom with a dimen_10 margin at scale
     * 1. A linear ChangeBounds transition animates the move over animationDuration.
     */
    private fun animateHintScale(hintInField: Boolean) {
        val scale = if (hintInField) 1f else scaleRatio
        val changeBounds = ChangeBounds()
        changeBounds.duration = animationDuration
        changeBounds.interpolator = LinearInterpolator()
        val constraintSet = ConstraintSet()
        constraintSet.clone(customTextInputLayoutBinding.container)
        if (!hintInField) {
            constraintSet.connect(R.id.hintTextViewContainer, ConstraintSet.BOTTOM, R.id.inputEditText, ConstraintSet.TOP, 0)
        } else {
            constraintSet.connect(R.id.hintTextViewContainer, ConstraintSet.BOTTOM, R.id.container, ConstraintSet.BOTTOM, resources.getDimension(R.dimen.dimen_10).toInt())
        }
        // beginDelayedTransition has to come before applyTo so the transition captures the start
        // bounds before the constraints change.
        TransitionManager.beginDelayedTransition(customTextInputLayoutBinding.container, changeBounds)
        constraintSet.applyTo(customTextInputLayoutBinding.container)

        customTextInputLayoutBinding.hintTextViewContainer.scaleX = scale
        customTextInputLayoutBinding.hintTextViewContainer.scaleY = scale
        customTextInputLayoutBinding.hintTextViewContainer
            .animate()
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(animationDuration)
            .start()
    }

    /**
     * Variant for multi-line hints that uses no scaling. When floated, the hint switches to
     * hintTextSize and the input wraps its content. When resting, the hint returns to the input's
     * text size and the input takes the hint's current height so the hint fits inside it. The
     * change applies instantly, with no transition.
     */
    private fun moveHint(hintInField: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(customTextInputLayoutBinding.container)
        if (!hintInField) {
            constraintSet.connect(R.id.hintTextViewContainer, ConstraintSet.BOTTOM, R.id.inputEditText, ConstraintSet.TOP, 0)
            hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, hintTextSize.toDp(context))
            inputEditText.layoutParams.height = LayoutParams.WRAP_CONTENT
        } else {
            constraintSet.connect(R.id.hintTextViewContainer, ConstraintSet.BOTTOM, R.id.container, ConstraintSet.BOTTOM, 0)
            hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, inputTextSize.toDp(context))
            inputEditText.layoutParams.height = hintTextView.height
        }
        constraintSet.applyTo(customTextInputLayoutBinding.container)
    }

    /**
     * Starts from the hint's current colour. The target comes from hintTextColor for the empty
     * state set when resting, or for input_in_progress when floated. Without a hintTextColor
     * attribute, the colour for the theme's textInputHintColor or textInputHintInProgressColor is
     * used instead. ArgbEvaluator blends the colour channels over animationDuration.
     */
    private fun animateHintColor(hintInField: Boolean) {
        val colorFrom = customTextInputLayoutBinding.hintTextView.currentTextColor
        val colorTo = if (hintInField) {
            this.hintTextColor?.getColorForState(intArrayOf(), getAttributeId(R.attr.textInputHintColor))
                ?: ContextCompat.getColor(context, getAttributeId(R.attr.textInputHintColor))
        } else {
            this.hintTextColor?.getColorForState(
                intArrayOf(R.attr.input_in_progress),
                getAttributeId(R.attr.textInputHintInProgressColor))
                ?: ContextCompat.getColor(context, getAttributeId(R.attr.textInputHintInProgressColor))
        }
        val colorAnimation: ValueAnimator = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        colorAnimation.duration = animationDuration
        colorAnimation.addUpdateListener { animator ->
            customTextInputLayoutBinding.hintTextView.setTextColor(animator.animatedValue as Int)
        }
        colorAnimation.start()
    }

    /**
     * Enabling the counter here makes it visible at once, whatever the focus. The focus listener
     * hides it again at the next loss of focus unless forceShowCharCount is set.
     */
    fun setCharCountLimit(limit: Int) {
        enableCharCount = true
        maxChars = limit
        updateCharCounter()
    }

    /**
     * Shows "length / maxChars", or only the length when maxChars is 0, for the input's current
     * text. A disabled counter is set to GONE and takes no space.
     */
    private fun updateCharCounter() {
        if (enableCharCount) {
            customTextInputLayoutBinding.charCounterTextView.text = inputEditText.text?.let { editable ->
                if (maxChars > 0) "${editable.length} / $maxChars" else "${editable.length}"
            }
            customTextInputLayoutBinding.charCounterTextView.visibility = VISIBLE
        } else {
            customTextInputLayoutBinding.charCounterTextView.visibility = GONE
        }
    }

    /**
     * Sets the same value as the spinner handle's right and bottom margin and keeps its left and
     * top margins; the params are changed in place.
     */
    fun setSpinnerBottomRightMargin(size: Int) {
        val params = customTextInputLayoutBinding.spinnerHandle.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            params.leftMargin,
            params.topMargin,
            size,
            size
        )
    }

    /**
     * Acts only on a centred input: puts the text into the EditText's own hint and narrows the
     * input to wrap-content with start gravity.
     */
    private fun applyHintToInput(text: String?) {
        with(inputEditText) {
            if (inputCentered) {
                hint = text
                layoutParams.width = LayoutParams.WRAP_CONTENT
                gravity = Gravity.START
                requestLayout()
            }
        }
    }

    /**
     * Turns the field into a picker. The input stops taking keys or focus, taps on the overlay go
     * to spinnerOnClickListener, and its focus changes go to focusChangeListener. The icon is read
     * from rightDrawableRes and rightIconTint at the moment of the call, so setRightIcon and
     * setRightIconTint must run first to take effect.
     */
    fun showSpinner(showSpinner: Boolean) {
        with(customTextInputLayoutBinding) {
            isSpinner = showSpinner
            if (showSpinner) {
                ContextCompat.getDrawable(context, rightDrawableRes)?.let { drawable ->
                    rightIconTint?.let {
                        drawable.setTint(context, it)
                    }
                    spinnerHandle.setImageDrawable(drawable)
                }
                spinnerClickableOverlay.visibility = View.VISIBLE
                spinnerHandle.visibility = View.VISIBLE
                // Returning false leaves the event to the overlay's normal touch handling. The
                // explicit performClick on ACTION_UP is skipped when the overlay already has
                // focus.
                spinnerClickableOverlay.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_UP && !v.hasFocus()) {
                        v.performClick()
                    }
                    false
                }
                spinnerClickableOverlay.setOnFocusChangeListener { view, hasFocus ->
                    focusChangeListener?.invoke(view, hasFocus)
                }
                spinnerClickableOverlay.setOnClickListener {
                    spinnerOnClickListener?.invoke()
                }

                // The icon's minimum width is added to the right padding so the single-line,
                // end-ellipsized text stops before the handle; with no drawable, nothing is added.
                val px = spinnerHandle.drawable?.minimumWidth ?: 0
                inputEditText.apply {
                    setSingleLine()
                    ellipsize = TextUtils.TruncateAt.END
                    keyListener = null
                    isFocusable = false
                    isClickable = false
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight + px,
                        paddingBottom
                    )
                }

                // A read-only picker does not show the input_in_progress state, so the flag is
                // cleared.
                inputInProgress = false

            } else {
                // Only the overlay and handle are hidden; the input's editing settings and padding
                // changed when the spinner was shown stay as they are.
                spinnerClickableOverlay.visibility = View.GONE
                spinnerHandle.visibility = View.GONE
            }
        }
    }

    /**
     * Only stored; it is applied on the next showSpinner(true).
     */
    fun setRightIcon(icon: Int) {
        rightDrawableRes = icon
    }

    fun setRightIconTint(color: Int) {
        rightIconTint = color
    }

    companion object
}
