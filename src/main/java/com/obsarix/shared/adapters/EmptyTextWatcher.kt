/*
 * Each callback returns Unit at once, so a subclass can override just afterTextChanged and still
 * satisfy TextWatcher.
 */
package com.obsarix.shared.adapters

import android.text.Editable
import android.text.TextWatcher

/**
 * A text watcher that does nothing; subclasses override only the callbacks they need.
 */
open class EmptyTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) = Unit
}
