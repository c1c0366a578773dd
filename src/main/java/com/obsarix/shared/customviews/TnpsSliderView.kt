/*
 * Rating picker that builds one radio button for each integer from minRate to maxRate (0 to 10
 * unless the XML attributes set other values) and links them into a horizontal row of squares with
 * ConstraintSet. A value can be picked by tapping a button or by dragging across the row:
 * onInterceptTouchEvent takes the gesture once it becomes a horizontal drag, and onTouchEvent then
 * selects whichever button lies under the finger. The buttons are direct children, not part of a
 * RadioGroup, so selectButton keeps a single selection by hand and passes the chosen number to the
 * listener.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.obsarix.shared.ViewHelperUtils
import com.ixvoza.mpesa.sharedui.R

/**
 * Composed view to display rate/rank selection
 */
class TnpsSliderView @JvmOverloads constructor(context: Context, attrSet: AttributeSet?) :
    ConstraintLayout(context, attrSet) {

    /**
     * Receives the rate parsed back from the selected button's text.
     */
    private var listener: ((Int) -> Unit)? = null
    private val buttons = ArrayList<AppCompatRadioButton>()
    /**
     * Tracked by hand because checking one button does not uncheck the others outside a
     * RadioGroup.
     */
    private var selectedButton: AppCompatRadioButton? = null
    private var touchStartX = 0f
    private var isDragging = false
    /**
     * The device's drag threshold in pixels; movement below it still counts as a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var minRate: Int = 0
    private var maxRate: Int = 10

    init {
        attrSet?.let {
            val attributes =
                context.obtainStyledAttributes(it, R.styleable.TnpsSliderView)

            if (attributes.hasValue(R.styleable.TnpsSliderView_minRate)) {
                minRate = attributes.getInteger(R.styleable.TnpsSliderView_minRate, 0)
            }

            if (attributes.hasValue(R.styleable.TnpsSliderView_maxRate)) {
                maxRate = attributes.getInteger(R.styleable.TnpsSliderView_maxRate, 10)
            }

            attributes.recycle()
        }

        if (buttons.isNotEmpty()) {
            removeAllViews()
            buttons.clear()
        }
        // The range is inclusive, so the defaults give 11 buttons; if minRate is above maxRate, no
        // buttons are made.
        for (rateValue in minRate..maxRate) {
            buttons.add(
                AppCompatRadioButton(
                    ContextThemeWrapper(context, R.style.RadioButton_Tnps), null, 0
                ).apply {
                    // selectButton converts this text back to an Int, so it must stay a plain
                    // number.
                    text = rateValue.toString()
                    // Each button needs a unique id before ConstraintSet can link the buttons to
                    // one another.
                    id = generateViewId()
                    setOnClickListener {
                        selectButton(this)
                    }
                }
            )
        }
        buttons.forEachIndexed { index, button ->
            val nextIndex = index + 1

            addView(button)
            // Each pass applies constraints for one button only; neighbour ids already exist
            // because the loop above made every button first.
            ConstraintSet().also { set ->
                set.clone(set)
                // A size of 0 lets the constraints set the width, and the 1:1 ratio then gives a
                // square of that size.
                set.constrainWidth(button.id, 0)
                set.constrainHeight(button.id, 0)
                set.setDimensionRatio(button.id, "1:1")
                set.connect(button.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                if (index == 0) {
                    set.connect(button.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                    // First button: parent start to next button. Middle buttons: between both
                    // neighbours. Last button: previous button to parent end. These two-way links
                    // form a horizontal chain, and nextIndex - 2 is simply index - 1.
                    set.connect(button.id, ConstraintSet.END, buttons[nextIndex].id, ConstraintSet.START, 0)
                } else if (index == buttons.size - 1) {
                    set.connect(button.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                    set.connect(button.id, ConstraintSet.START, buttons[nextIndex - 2].id, ConstraintSet.END, 0)
                } else {
                    set.connect(button.id, ConstraintSet.START, buttons[nextIndex - 2].id, ConstraintSet.END, 0)
                    set.connect(button.id, ConstraintSet.END, buttons[nextIndex].id, ConstraintSet.START, 0)
                }
                set.applyTo(this)
            }
        }
    }

    /**
     * Sets optional listener to be notified on value change
     *
     * @param listener to be notified
     */
    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /**
     * Only a MOVE can return true, so DOWN still reaches the child buttons and a plain tap fires
     * their click listener.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var isHorizontalMove = false
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Once the drag passes the slop in the positive x direction from the DOWN point,
                // each later MOVE in that gesture is intercepted until UP or CANCEL.
                isHorizontalMove = isDragging || (ev.rawX - touchStartX) > touchSlop
                if (isHorizontalMove) {
                    isDragging = true
                }
            }

            MotionEvent.ACTION_DOWN -> {
                touchStartX = ev.rawX
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isDragging = false
            }

            else -> {}
        }
        return isHorizontalMove
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        for (button in buttons) {
            // event.x and event.y are in this view's coordinates; the first button that
            // ViewHelperUtils.isPositionInView reports as matching is selected.
            if (ViewHelperUtils.isPositionInView(event.x.toInt(), event.y.toInt(), button)) {
                selectButton(button)
                return true
            }
        }

        return false
    }

    private fun selectButton(button: AppCompatRadioButton) {
        // Touching the already selected button again does nothing, so the listener fires only when
        // the value changes.
        if (selectedButton != button) {
            button.isChecked = true

            selectedButton?.apply {
                this.isChecked = false
            }
            selectedButton = button
            // For example, the button labelled "7" calls the listener with 7.
            listener?.invoke(button.text.toString().toInt())
        }
    }

    companion object
}
