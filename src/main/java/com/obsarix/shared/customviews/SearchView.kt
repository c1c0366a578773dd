/*
 * Search bar that wraps an input field, a clear button and an action icon, and forwards user
 * events to an optional Listener and OnTouchListener. Typing toggles the clear button and reports
 * each change. The IME search key asks the listener whether it consumed the action. The clear
 * button empties the field, hides the keyboard and notifies the listener. Either listener can be
 * set or replaced at any time; events that arrive while none is set are not forwarded.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.extensions.setSingleClickListener
import com.ixvoza.mpesa.sharedui.databinding.CustomSearchViewBinding

class SearchView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private val binding = CustomSearchViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var onTouchListener: OnTouchListener? = null
    internal var listener: Listener? = null

    val text: String
        get() = binding.searchInput.text.toString()

    init {
        binding.searchInput.addTextChangedListener(object : EmptyTextWatcher() {
            override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button shows only while there is text; bringToFront raises it to the
                // top of its parent's drawing order.
                binding.searchDelete.visibility = if (input.isNullOrEmpty()) GONE else VISIBLE
                binding.searchDelete.bringToFront()
                // Clearing through clearText also fires this with an empty string.
                input?.let { listener?.onTextChanged(it.toString()) }
            }
        })

        binding.searchDelete.setOnClickListener {
            clearText()
            listener?.onSearchDeleteClick()
        }

        binding.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is handled; with no listener, or for any other action,
                // false leaves the action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    listener?.let {
                        return it.onSearchActionClicked(binding.searchInput.text.toString())
                    }
                }
                return false
            }
        })

        // Returning false leaves the touch unconsumed, so the field still receives it.
        binding.searchInput.setOnTouchListener { _, _ ->
            onTouchListener?.onTouch()
            false
        }

        // importantForAutofill exists from API 26; autofill is turned off for this field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.searchInput.importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO
        }
    }

    /**
     * Emptying the text triggers the watcher above, which hides the clear button.
     */
    fun clearText(hideKeyboard: Boolean = true) {
        binding.searchInput.setText("")

        if (hideKeyboard) {
            AndroidUtils.hideKeyboard(context, binding.searchInput)
        }
    }

    override fun setBackgroundResource(resid: Int) {
        binding.searchRoot.setBackgroundResource(resid)
    }

    fun setSearchHint(hint: String?) {
        // A null hint keeps the current one.
        hint?.let { binding.searchInput.hint = hint }
    }

    fun setSearchActionIcon(@DrawableRes icon: Int) {
        binding.searchIcon.setImageResource(icon)
    }

    fun setSearchAction(action: () -> Unit) {
        binding.searchIcon.setSingleClickListener {
            action()
        }
    }

    fun showKeyboard() {
        binding.searchInput.requestFocus()
        AndroidUtils.showKeyboard(context, binding.searchInput)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setOnTouchListener(onTouchListener: OnTouchListener) {
        this.onTouchListener = onTouchListener
    }

    /**
     * Every method has a default, so implementers override only what they need;
     * onSearchActionClicked returns false, meaning not consumed.
     */
    interface Listener {
        fun onTextChanged(text: String) {

        }

        fun onSearchDeleteClick() {

        }

        fun onSearchActionClicked(text: String) = false
    }

    interface OnTouchListener {
        fun onTouch()
    }
}
