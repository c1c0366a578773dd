@file:JvmName("StringValues")

package com.obsarix.utils

import androidx.annotation.StringRes

/**
 * The text of a string resource in the app's current locale.
 */
fun getStringValue(@StringRes stringRes: Int): String = AttributeManager.getStringValue(stringRes)
