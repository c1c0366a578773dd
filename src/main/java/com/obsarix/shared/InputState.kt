/*
 * Enumerates three input states by name, with no behavior attached here.
 */
package com.obsarix.shared

enum class InputState {
    DISABLE_SUBMISSION_NO_ERROR, DISABLE_SUBMISSION_ERROR, WARNING_NO_ERROR
}
