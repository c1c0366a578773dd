/*
 * Enumerates the two identifier kinds that a form type can take.
 */
package com.obsarix.shared

internal enum class FormType {
    BUSINESS_ID, OPERATOR_ID
}
