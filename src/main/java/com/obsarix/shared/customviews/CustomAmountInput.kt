/*
 * Shows an amount and a currency label side by side in two text views, with an optional blinking
 * cursor bar beside the amount. XML attributes read once at construction set the styles and decide
 * whether the cursor exists. setCurrencyPosition then picks which of the left and right labels
 * holds the amount, and setAmount and setCurrency send their text to that label. Call it before
 * setting text, because a later change of position doesn't move text already written.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat

import com.obsarix.shared.CurrencyLabelPosition
import com.obsarix.shared.extensions.setTextColorRes
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.CustomAmountInputBinding

class CustomAmountInput(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: CustomAmountInputBinding

    @StyleRes
    private var amountStyleRes: Int = R.style.Body2SemiBoldLeftDarkGrey

    @StyleRes
    private var currencyStyleRes: Int = R.style.Body2SemiBoldLeftDarkGrey
    /**
     * With the default END the amount goes to leftLabel and the currency to rightLabel until
     * setCurrencyPosition is called.
     */
    private var currencyPosition: CurrencyLabelPosition = CurrencyLabelPosition.END
    /**
     * Set only from XML; it gates the cursor constraints and both cursor methods, so enableCursor
     * cannot turn on a cursor the layout didn't request.
     */
    private var showCursor: Boolean = false

    init {
        binding = CustomAmountInputBinding.inflate(LayoutInflater.from(context), this, true)

        // In the layout editor preview the attributes are not read, so the default styles remain
        // and the cursor keeps the visibility its layout gives it.
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomAmountInput, 0, 0)
            amountStyleRes =
                typedArray.getResourceId(R.styleable.CustomAmountInput_amountStyle, R.style.Body2SemiBoldLeftDarkGrey)
            currencyStyleRes =
                typedArray.getResourceId(R.styleable.CustomAmountInput_currencyStyle, R.style.Body2SemiBoldLeftDarkGrey)
            showCursor = typedArray.getBoolean(R.styleable.CustomAmountInput_showCursor, false)

            val cursor = binding.cursor
            // GONE rather than INVISIBLE, so a disabled cursor takes no room next to the amount.
            cursor.visibility = if (showCursor) VISIBLE else GONE

            typedArray.recycle()
        }
    }

    fun setCurrencyPosition(currencyPosition: CurrencyLabelPosition) {
        this.currencyPosition = currencyPosition

        val binding = this.binding

        val styleRes: Int
        val oppositeStyleRes: Int
        val baseViewId: Int

        // START puts the currency on the left and the amount on the right, so the cursor anchors
        // to rightLabel; END is the mirror case, with the amount and cursor anchor on leftLabel.
        when (currencyPosition) {
            CurrencyLabelPosition.START -> {
                styleRes = currencyStyleRes
                oppositeStyleRes = amountStyleRes
                baseViewId = binding.rightLabel.id
            }

            CurrencyLabelPosition.END -> {
                styleRes = amountStyleRes
                oppositeStyleRes = currencyStyleRes
                baseViewId = binding.leftLabel.id
            }
        }

        // Without a cursor the constraints stay as inflated and only the text appearances change.
        if (showCursor) {
            // Keeps the cursor vertically aligned with, and just after, the label holding the amount
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.rootLayout())
            constraintSet.connect(binding.cursor.id, ConstraintSet.TOP, baseViewId, ConstraintSet.TOP, 0)
            constraintSet.connect(binding.cursor.id, ConstraintSet.BOTTOM, baseViewId, ConstraintSet.BOTTOM, 0)
            constraintSet.connect(
                binding.cursor.id,
                ConstraintSet.START,
                baseViewId,
                ConstraintSet.END,
                resources.getDimensionPixelSize(R.dimen.dimen_1)
            )

            // Cloning from the root layout first keeps every other view's constraints; only the
            // cursor's three connections are replaced.
            constraintSet.applyTo(binding.rootLayout())
        }

        TextViewCompat.setTextAppearance(binding.leftLabel, styleRes)

        TextViewCompat.setTextAppearance(binding.rightLabel, oppositeStyleRes)
    }

    /**
     * A null argument leaves that property of the label as it is, so the color can be changed
     * without resending the amount. Under START the amount goes to rightLabel, and under END to
     * leftLabel.
     */
    fun setAmount(amount: String? = null, @ColorRes amountColor: Int? = null) {
        val binding = this.binding

        when (currencyPosition) {
            CurrencyLabelPosition.START -> {
                binding.rightLabel.apply {
                    amount?.let { this.text = it }
                    amountColor?.let { setTextColorRes(it) }
                }
            }

            CurrencyLabelPosition.END -> {
                binding.leftLabel.apply {
                    amount?.let { this.text = it }
                    amountColor?.let { setTextColorRes(it) }
                }
            }
        }
    }

    /**
     * Mirrors setAmount on the other label: leftLabel under START, rightLabel under END; null
     * arguments leave text or color untouched.
     */
    fun setCurrency(currency: String? = null, @ColorRes currencyColor: Int? = null) {
        val binding = this.binding

        when (currencyPosition) {
            CurrencyLabelPosition.START -> {
                binding.leftLabel.apply {
                    currency?.let { this.text = it }
                    currencyColor?.let { setTextColorRes(it) }
                }

            }

            CurrencyLabelPosition.END -> {
                binding.rightLabel.apply {
                    currency?.let { this.text = it }
                    currencyColor?.let { setTextColorRes(it) }
                }
            }
        }
    }

    /**
     * The color resource becomes the cursor's background. The blink fades alpha from 0 to 1 over
     * 250 ms and back, repeating until disableCursor clears it; nothing happens unless showCursor
     * is set.
     */
    fun enableCursor(@ColorRes cursorColor: Int) {
        if (showCursor) {
            val cursorView = binding.cursor
            cursorView.setBackgroundResource(cursorColor)
            cursorView.visibility = VISIBLE

            val fadeAnimation = AlphaAnimation(0.0f, 1.0f).apply {
                duration = 250
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
            }
            cursorView.startAnimation(fadeAnimation)
        }
    }

    /**
     * INVISIBLE keeps the cursor's space in the layout, so the labels don't shift when it stops
     * blinking.
     */
    fun disableCursor() {
        if (showCursor) {
            binding.cursor.apply {
                visibility = INVISIBLE
                clearAnimation()
            }
        }
    }

    companion object

}
