/*
 * ClickableSpan delivers the click; this span only forwards it and sets the paint.
 */
package com.obsarix.shared.spannable

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * A link in a text, drawn in [color] (underlined when [underline]), that calls [clickListener].
 */
class CustomClickableSpannable(
    @ColorInt private val color: Int,
    private val clickListener: View.OnClickListener,
    private val underline: Boolean = false
) : ClickableSpan() {

    override fun onClick(widget: View) {
        clickListener.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call applies the default link style first, and the two lines after replace its
        // colour and underline.
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = underline
    }
}
