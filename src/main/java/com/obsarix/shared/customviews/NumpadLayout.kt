/*
 * A numeric keypad view with ten digit cells plus a bottom-left and a bottom-right action cell
 * (dot, delete, submit or empty), chosen from XML attributes. Key presses go to the NumpadListener
 * when one is set, otherwise straight into the InputConnection. A pendingPresses counter, raised
 * by each digit or dot and lowered by delete or submit, is combined with the BiometricsState.
 * Together they decide whether the delete cell shows a delete icon and deletes, or shows a
 * fingerprint icon and reports onBiometricsClicked. Action cells react on touch down rather than
 * on click, and holding the delete cell repeats presses from a background Timer that posts back to
 * the UI thread.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.TableLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.obsarix.biometrics.BiometricsState
import com.obsarix.shared.extensions.forEachChild
import com.obsarix.shared.extensions.getString
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.CustomNumpadBinding
import com.ixvoza.mpesa.sharedui.databinding.NumpadDotBinding
import com.ixvoza.mpesa.sharedui.databinding.NumpadEmptyBinding
import com.ixvoza.mpesa.sharedui.databinding.NumpadIconBinding
import com.ixvoza.mpesa.sharedui.databinding.NumpadSubmitBinding
import java.util.Timer
import java.util.TimerTask

class NumpadLayout(
    context: Context?,
    attributes: AttributeSet? = null
) : TableLayout(context, attributes), View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {

    companion object {
        /**
         * Delay and period, in milliseconds, between repeated presses while the delete cell is
         * held; at 100 ms a held key deletes about ten characters a second.
         */
        const val DELETE_TIMER_DURATION = 100L
    }

    var editableView: EditText? = null
    /**
     * Used for digits and deletes only while listener is not initialized; the listener takes
     * priority.
     */
    var inputConnection: InputConnection? = null

    /**
     * Every use first checks isInitialized, so leaving it unset never throws here; it can be set
     * through the property, setListener or setNumpadListener.
     */
    lateinit var listener: NumpadListener

    /** Sets [listener]; for callers that set it through a function. */
    @JvmName("setListenerFrom")
    fun setListener(listener: NumpadListener) {
        this.listener = listener
    }
    private val inflater by lazy { LayoutInflater.from(context) }
    private val binding = CustomNumpadBinding.inflate(inflater, this, true)

    private var tintIcons = true

    private var leftAction: NumpadAction? = null
    private var rightAction: NumpadAction? = null

    private var leftBinding: ViewBinding? = null
    private var rightBinding: ViewBinding? = null
    /**
     * Assigned at the end of init through changeBiometricsState, before anything reads it.
     */
    private lateinit var biometricsState: BiometricsState

    private var deleteTimer: Timer? = null
    /**
     * Count of digit and dot presses not yet undone by a delete or submit; it never goes below
     * zero, and while it is above zero the delete cell deletes instead of offering biometrics.
     */
    private var pendingPresses = 0

    init {
        with(binding) {
            cell1.text = resources.getText(R.string.one)
            cell2.text = resources.getText(R.string.two)
            cell3.text = resources.getText(R.string.three)
            cell4.text = resources.getText(R.string.four)
            cell5.text = resources.getText(R.string.five)
            cell6.text = resources.getText(R.string.six)
            cell7.text = resources.getText(R.string.seven)
            cell8.text = resources.getText(R.string.eight)
            cell9.text = resources.getText(R.string.nine)
            cell0.text = resources.getText(R.string.zero)

            cell1.setOnClickListener(this@NumpadLayout)
            cell2.setOnClickListener(this@NumpadLayout)
            cell3.setOnClickListener(this@NumpadLayout)
            cell4.setOnClickListener(this@NumpadLayout)
            cell5.setOnClickListener(this@NumpadLayout)
            cell6.setOnClickListener(this@NumpadLayout)
            cell7.setOnClickListener(this@NumpadLayout)
            cell8.setOnClickListener(this@NumpadLayout)
            cell9.setOnClickListener(this@NumpadLayout)
            cell0.setOnClickListener(this@NumpadLayout)
        }

        // Without attributes both actions stay null, so both action cells end up empty and
        // tintIcons stays true.
        attributes?.let {
            context?.obtainStyledAttributes(it, R.styleable.NumpadLayout)?.let { ta ->
                val leftAction =
                    ta.getInt(R.styleable.NumpadLayout_bottomLeftAction, NumpadAction.UNDEFINED.value)
                val rightAction =
                    ta.getInt(R.styleable.NumpadLayout_bottomRightAction, NumpadAction.UNDEFINED.value)
                val tintIcons = ta.getBoolean(R.styleable.NumpadLayout_numPadIconHasTint, true)

                this.leftAction = NumpadAction.fromValue(leftAction)
                this.rightAction = NumpadAction.fromValue(rightAction)
                this.tintIcons = tintIcons

                ta.recycle()
            }
        }

        with(binding.cellActionLeft) {
            this.removeAllViews()

            // The left cell only supports DOT and DELETE; a SUBMIT set on the left falls to the
            // else branch and gives an empty cell, as DOT does on the right.
            val binding = when (leftAction) {
                NumpadAction.DOT -> NumpadDotBinding.inflate(inflater, this)
                NumpadAction.DELETE -> NumpadIconBinding.inflate(inflater, this)
                else -> NumpadEmptyBinding.inflate(inflater, this)
            }

            with(binding) {
                // Action cells are driven by onTouch rather than onClick, so the action fires as
                // soon as the finger goes down.
                root.setOnTouchListener(this@NumpadLayout)
                // Holding repeats only the delete cell.
                if (leftAction == NumpadAction.DELETE) root.setOnLongClickListener(this@NumpadLayout)
            }

            this@NumpadLayout.leftBinding = binding
        }

        with(binding.cellActionRight) {
            this.removeAllViews()

            val binding = when (rightAction) {
                NumpadAction.DELETE -> NumpadIconBinding.inflate(inflater, this)
                NumpadAction.SUBMIT -> NumpadSubmitBinding.inflate(inflater, this)
                else -> NumpadEmptyBinding.inflate(inflater, this)
            }

            with(binding) {
                root.setOnTouchListener(this@NumpadLayout)
                // Holding repeats only the delete cell.
                if (rightAction == NumpadAction.DELETE) root.setOnLongClickListener(this@NumpadLayout)
            }

            this@NumpadLayout.rightBinding = binding
        }

        // Must run last: it initializes the lateinit biometricsState and calls updateIcons, which
        // reads the leftBinding and rightBinding set above.
        changeBiometricsState(BiometricsState.DISABLED)
    }

    override fun onClick(view: View?) {
        // Digit cells are TextViews whose text is the digit set in init, so that text is what gets
        // emitted.
        editableView?.requestFocus()
        (view as? TextView)?.let { textView ->
            emitText(textView.text)
        }
    }

    /**
     * Emits a string to the [listener] if it exists, otherwise commits the text
     * through the [inputConnection]
     */
    private fun emitText(text: CharSequence) {
        pendingPresses++
        updateIcons()
        if (::listener.isInitialized) {
            listener.onKeyPadClicked(text.toString())
        } else {
            // A newCursorPosition of 1 places the cursor right after the inserted text.
            inputConnection?.commitText(text, 1)
        }
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            onCellClicked(view)
        }

        // Releasing the finger (or a parent taking the gesture) ends any repeat started by
        // startDeleteTimer.
        if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
            deleteTimer?.let {
                it.cancel()
                it.purge()
            }
        }

        // Returning false leaves the event unconsumed, so the view still detects the long click
        // that starts the repeat.
        return false
    }

    internal fun onCellClicked(view: View?) {
        editableView?.requestFocus()

        when (view?.id) {
            R.id.cellActionLeft -> onActionClicked(leftAction)
            R.id.cellActionRight -> onActionClicked(rightAction)
        }
    }

    private fun onActionClicked(action: NumpadAction?) {
        when (action) {
            NumpadAction.DELETE -> {
                // Example with biometrics enabled: typing 1 and 2 makes pendingPresses 2, so the
                // next two presses here delete; the third finds pendingPresses at 0 and reports
                // onBiometricsClicked instead.
                if (canUseBiometrics()) {
                    if (::listener.isInitialized) {
                        listener.onBiometricsClicked(biometricsState)
                    }
                } else {
                    deleteChar()
                }
            }

            NumpadAction.DOT -> emitText(getString(R.string.dot))
            NumpadAction.SUBMIT -> {
                if (pendingPresses > 0) {
                    // Submit lowers the count like a delete, so after submitting a single digit
                    // the delete cell can show the fingerprint icon again.
                    pendingPresses--
                }
                updateIcons()

                if (::listener.isInitialized) {
                    listener.onSubmitClicked()
                }
            }

            else -> {}
        }
    }

    override fun onLongClick(view: View?): Boolean {
        startDeleteTimer(view)
        return true
    }

    // Repeats the press on the held cell while the long click lasts
    private fun startDeleteTimer(view: View?) {
        deleteTimer = Timer().also {
            val timerTask = object : TimerTask() {
                // TimerTask runs on the Timer's background thread, so the work is posted to the
                // view's UI thread before it touches views or state.
                override fun run() {
                    // Once nothing is left to delete the cell turns into the fingerprint button,
                    // so the repeat stops there instead of opening biometrics again and again.
                    view?.post { if (canUseBiometrics()) deleteTimer?.cancel() else onCellClicked(view) }
                }
            }
            // The first repeat comes 100 ms after the long press, then one every 100 ms until
            // onTouch cancels the timer on release or cancel.
            it.schedule(timerTask, DELETE_TIMER_DURATION, DELETE_TIMER_DURATION)
        }
    }

    private fun deleteChar() {
        if (pendingPresses > 0) {
            pendingPresses--
        }
        updateIcons()
        if (::listener.isInitialized) {
            listener.onDeleteClicked()
        } else {
            // With no selection, one character before the cursor is removed; with a selection,
            // committing an empty string replaces the selected text.
            if (inputConnection?.getSelectedText(0).isNullOrEmpty()) {
                inputConnection?.deleteSurroundingText(1, 0)
            } else {
                inputConnection?.commitText("", 1)
            }
        }
    }

    /**
     * Same effect as setListener; either can be used.
     */
    fun setNumpadListener(listener: NumpadListener) {
        this.listener = listener
    }

    fun setDotVisibility(visible: Boolean) {
        if (leftAction == NumpadAction.DOT) {
            // INVISIBLE rather than GONE keeps the cell's space, so the grid does not shift.
            binding.cellActionLeft.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        } else {
            L.v("Set dot visibility skipped. Current left action is not a dot.")
        }
    }

    fun setSubmitVisibility(visible: Boolean) {
        if (rightAction == NumpadAction.SUBMIT) {
            binding.cellActionRight.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        } else {
            L.v("Set submit visibility skipped. Current left action is not a submit.")
        }
    }

    fun setDeleteVisibility(visible: Boolean) {
        when {
            // The right side is checked first; if both sides were DELETE, only the right cell
            // would change.
            rightAction == NumpadAction.DELETE -> {
                binding.cellActionRight.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }
            leftAction == NumpadAction.DELETE -> {
                binding.cellActionLeft.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }
            else -> {
                L.v("Set submit visibility skipped. Current left and right action are not a submit.")
            }
        }
    }

    fun enable(enabled: Boolean) {
        // Sets the flag on each direct child of the container, treated as a row ViewGroup, and on
        // every cell inside that row.
        binding.numPadLayoutContainer.forEachChild {
            it.isEnabled = enabled
            (it as ViewGroup).forEachChild { it.isEnabled = enabled }
        }
    }

    private fun updateIcons() {
        if (leftAction == NumpadAction.DELETE || rightAction == NumpadAction.DELETE) {
            // The icon is chosen in order: the delete icon while presses are pending or biometrics
            // are disabled, the locked fingerprint icon if the state is locked, otherwise the
            // fingerprint icon.
            val icon = when {
                canUseBiometrics().not() -> R.attr.deleteIcon.getAttributeId()
                biometricsState.isLocked() -> R.attr.fingerprintLockedIcon.getAttributeId()
                else -> R.attr.fingerprintIcon.getAttributeId()
            }

            leftBinding.let { left ->
                if (leftAction == NumpadAction.DELETE && left is NumpadIconBinding) {
                    left.icon.setImageResource(icon)

                    // SRC_IN recolors the icon's drawn pixels with numpad_text_color while keeping
                    // its shape.
                    if (tintIcons) {
                        left.icon.setColorFilter(
                            ContextCompat.getColor(context, R.color.numpad_text_color),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }

            rightBinding.let { right ->
                if (rightAction == NumpadAction.DELETE && right is NumpadIconBinding) {
                    right.icon.setImageResource(icon)

                    if (tintIcons) {
                        right.icon.setColorFilter(
                            ContextCompat.getColor(context, R.color.numpad_text_color),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }
        }
    }

    fun changeBiometricsState(newState: BiometricsState) {
        if (newState == BiometricsState.LOCKED) {
            // Locking clears pending presses, so the delete cell at once shows the locked
            // fingerprint icon rather than the delete icon.
            pendingPresses = 0
        }

        biometricsState = newState
        updateIcons()
    }
    private fun canUseBiometrics() =
        pendingPresses == 0 && biometricsState.isDisabled().not()

    enum class NumpadAction(val value: Int) {
        UNDEFINED(-1),
        DOT(0),
        DELETE(1),
        SUBMIT(2);

        companion object {
            /**
             * For example, fromValue(2) gives SUBMIT, while an unmatched value such as 5 gives
             * UNDEFINED, which both cells render as empty.
             */
            fun fromValue(value: Int) = values().firstOrNull { it.value == value }
                ?: UNDEFINED
        }
    }

    interface NumpadListener {
        fun onKeyPadClicked(input: String)
        fun onDeleteClicked()

        fun onBiometricsClicked(state: BiometricsState)

        /**
         * The empty default body lets listeners that have no submit cell skip this method.
         */
        fun onSubmitClicked() {}
    }
}
