/*
 * Formats a text resource with the resolved parameter strings, then styles the parameter text
 * inside the result. A parameter gets a coloured clickable span only when it has a click handler
 * and `color` is set. Every parameter is made bold when `isBold` is true. `handleUIOTPComponent`
 * needs an Activity to resolve all resources.
 */
package com.obsarix.shared

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import androidx.core.content.ContextCompat
import com.obsarix.commons.TextResource
import com.obsarix.shared.spannable.CustomClickableSpannable
import com.obsarix.shared.spannable.TypefaceSpan

class UITextEffectComponent(
    val text: TextResource,
    val params: Array<Pair<TextResource, (() -> Unit)?>>,
    val isBold: Boolean,
    val color: Int? = null,
) {
    fun handleUIOTPComponent(context: Activity): SpannableString {
        val startString = text.getValue(context)
        // Resolved in `params` order so each value fills the matching format placeholder in
        // `startString`.
        val arguments = params.map {
            it.first.getValue(context)
        }.toTypedArray().toList()
        val formattedString = String.format(startString, *arguments.toTypedArray())

        val formattedText = SpannableString(formattedString)
        params.forEach { param ->
            val value = param.first.getValue(context)
            val onClick = param.second
            // Finds only the first occurrence, so two parameters with equal text share one range,
            // e.g. "Tap %s" with "here" gives "Tap here", start 4, end 8.
            val startIndex = formattedString.indexOf(value)
            val endIndex = formattedString.indexOf(value) + value.length

            onClick?.let { click ->
                color?.let {
                    // `color` is read as a colour resource id and resolved here, not used as a raw
                    // ARGB value.
                    val colorInt = ContextCompat.getColor(context, it)
                    formattedText.setSpan(
                        CustomClickableSpannable(
                            colorInt,
                            clickListener = SafeClickListener(onSafeClick = {
                                click()
                            })
                        ),
                        startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            if (isBold) {
                formattedText.setSpan(
                    TypefaceSpan(Typeface.create(Typeface.DEFAULT, Typeface.BOLD)),
                    startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return formattedText
    }
}
