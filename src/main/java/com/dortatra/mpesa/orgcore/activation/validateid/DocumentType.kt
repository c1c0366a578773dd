/*
 * Pairs a string resource title with a view ID for one document.
 */
package com.dortatra.mpesa.orgcore.activation.validateid

import androidx.annotation.IdRes
import androidx.annotation.StringRes

internal data class DocumentType(@StringRes val title: Int, @IdRes val id: Int)
