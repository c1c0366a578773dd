/*
 * Caps the second child's text at two lines or one, ellipsized at the end. After the normal layout
 * measure, it compares that child's measured height with half the group's measured height. Both
 * values are logged.
 */
package com.dortatra.mpesa.orgcore.announcements.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelravik.mpesa.logging.L

class AnnouncementTextViewGroup(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // getChildAt returns null when the group has fewer than two children, so the type check
        // below yields null and nothing is changed.
        val childView = getChildAt(1)

        val textView = if (childView is TextView) childView else null
        if (textView != null) {

            // Despite its name, this is the child's measured height, not its offset. With a 101px
            // group, half is 50 by integer division: 40 gives two lines and 60 gives one.
            val position = textView.measuredHeight

            L.v(
                "Position: $position | MaxLines: ${textView.maxLines} | Height: $measuredHeight"
            )

            // Allow two lines when the text sits in the upper half of the group
            if (position < (measuredHeight / 2)) {
                textView.maxLines = 2
                textView.ellipsize = TextUtils.TruncateAt.END
            } else {
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END
            }

            L.v(
                "Updated MaxLines: ${textView.maxLines}"
            )
        }
    }

}
