/*
 * Validates the email field through the activity's view model after each edit, running the check
 * while this watcher is removed from the field's listeners and adding it back afterwards.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import android.text.Editable
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.customviews.CustomTextInputLayout

class EmailTextWatcher internal constructor(
    private val layout: CustomTextInputLayout,
    private val activity: ExportStatementsByEmailActivity
) : EmptyTextWatcher() {

    override fun afterTextChanged(value: Editable?) {
        // Detach while validating so the check does not re-trigger this watcher
        this.layout.inputEditText.removeTextChangedListener(this)
        activity.viewModel.validateEmail(this.layout.inputEditText.text.toString())
        // Adding the watcher back is required, or later edits would not be validated.
        this.layout.inputEditText.addTextChangedListener(this)
    }
}
