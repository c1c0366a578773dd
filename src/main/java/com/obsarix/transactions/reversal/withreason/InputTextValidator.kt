/*
 * Builds the validator for the reversal reason the user types.
 */
package com.obsarix.transactions.reversal.withreason

import com.obsarix.shared.InputState
import com.obsarix.shared.validators.GenericValidator

/**
 * Validator of the free-text reason: an empty text disables the continue button without showing
 * an error.
 */
@Suppress("FunctionName")
internal fun InputTextValidator(): GenericValidator<String, InputState> =
    GenericValidator<String, InputState>().apply {
        // Empty text only disables submission, so an untouched field shows no error; any non-empty
        // text passes this rule.
        addSimpleRule({ it.isEmpty() }, InputState.DISABLE_SUBMISSION_NO_ERROR)
    }
