/*
 * Gives each thread its own SimpleDateFormat, which is not thread-safe, built from format and
 * locale with Locale.UK as the default.
 */
package com.dortatra.mpesa.commons

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

open class CustomThreadLocal(private val format: String, private val locale: String? = null) :
    ThreadLocal<DateFormat?>() {

    override fun initialValue(): SimpleDateFormat {
        val loc: Locale = if (locale != null) Locale(locale) else Locale.UK
        return SimpleDateFormat(format, loc)
    }

    fun getInstance(): DateFormat {
        // get() is null only after set(null); the fallback instance is then not stored.
        return get() ?: initialValue()
    }

    /** Same as [getInstance]. */
    val instance: DateFormat
        @JvmName("instance") get() = getInstance()
}
