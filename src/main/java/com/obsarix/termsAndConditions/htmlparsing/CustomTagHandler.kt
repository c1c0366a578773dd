package com.obsarix.termsAndConditions.htmlparsing

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.Html
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import java.util.Stack
import org.xml.sax.XMLReader

/**
 * Turns the custom list tags into margin spans. A stack tracks nested lists, and its depth sets
 * each item's indentation.
 */
class CustomTagHandler: Html.TagHandler {

    /**
     * List tags stack.
     */

    private val listTags = Stack<ListTag>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // If we haven't found a list yet, skip
        if (!opening && listTags.isEmpty()) {
            return
        }
        when (tag) {
            UL -> if (opening) {
                listTags.push(UnorderedListTag())
            } else {
                listTags.pop()
            }

            OL -> if (opening) {
                // A nested ordered list takes the parent's current item number as its prefix.
                // After two parent items, entries is 3, so the prefix is "2." and the child items
                // read "2.1.", "2.2.".
                val listTag = OrderedListTag()
                // Using the last list in the stack if it exists
                val parentList: ListTag? = if (listTags.isNotEmpty()) listTags.peek() else null
                // Nested ordered lists continue the numbering of the parent list
                listTag.prefix = if (parentList != null && parentList is OrderedListTag) {
                    "${parentList.prefix}${parentList.entries - 1}."
                } else {
                    ""
                }
                listTags.push(listTag)
            } else {
                listTags.pop()
            }

            LI -> if (opening) {
                if (listTags.isNotEmpty()) {
                    // An opening item tag outside any list adds no mark.
                    listTags.peek().openItem(output)
                }
            } else {
                // The early return above means the stack is never empty here. A top-level list
                // gives indentation 0.
                listTags.peek().closeItem(output, listTags.size - 1)
            }
        }
    }

    /**
     * Span which adds margin with label before the container, similar to ul and ol bullet points/labels.
     *
     */
    private class LabelMarginSpan(val indentation: Int, val label: String) : LeadingMarginSpan {
        /**
         * Indentation 0 reserves 50 px and indentation 1 reserves 70 px.
         */
        override fun getLeadingMargin(first: Boolean): Int {
            return indentation * 20 + 50
        }

        override fun drawLeadingMargin(c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout) {
            // The label is drawn only on the line where the span starts, so wrapped lines keep the
            // margin without repeating the label.
            if ((text as Spanned).getSpanStart(this) == start) {
                val labelX = indentation * 50
                c.drawText(label, labelX.toFloat(), baseline.toFloat(), p)
            }
        }
    }

    private class OrderedListTag : ListTag() {
        /**
         * Starts at 1 and is incremented by each openItem, so entries - 1 is the number of the
         * item currently open.
         */
        var entries = 1

        var prefix: String = ""
        override fun openItem(text: Editable) {
            // Adding a new span to the text
            if (text.isNotEmpty() && text.last() != '\n') {
                text.append("\n")
            }
            // SPAN_MARK_MARK keeps this zero-width mark at the item start while the item's text is
            // appended after it.
            val start = text.length
            // Labeling the item
            text.setSpan(Mark.NumberListItem(), start, start, Spanned.SPAN_MARK_MARK)
            // Any list item in the block must have a different number
            entries++
        }

        /**
         * Inner items close first and remove their own marks, so the last Mark found belongs to
         * this item. With no mark, nothing is labeled.
         */
        override fun closeItem(text: Editable, indentation: Int) {
            // Adding newline at last
            if (text.isNotEmpty() && text.last() != '\n') {
                text.append("\n")
            }
            // Finding the span
            val listItem = text.getSpans(0, text.length, com.obsarix.termsAndConditions.htmlparsing.Mark::class.java).lastOrNull()
                ?: return
            // The first item gets "1." because openItem has already raised entries to 2.
            val itemPrefix = "$prefix${entries - 1}."
            val spanStart = text.getSpanStart(listItem)
            // Removing the Span
            text.removeSpan(listItem)
            // A span with 0 length is not added again
            val end = text.length
            // An empty item gets no span, yet its number stays used.
            if (spanStart == end) {
                return
            }
            // Adding the new span with margin on left side
            // Applying label margin span to the specified indentation
            // In this case we specify the item number
            text.setSpan(LabelMarginSpan(indentation, itemPrefix), spanStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private class UnorderedListTag : ListTag() {
        override fun openItem(text: Editable) {
            // Adding just a regular list span
            if (text.isNotEmpty() && text.last() != '\n') {
                text.append("\n")
            }
            val start = text.length
            text.setSpan(Mark.BulletListItem(), start, start, Spanned.SPAN_MARK_MARK)
        }

        override fun closeItem(text: Editable, indentation: Int) {
            // Adding a newline at the end
            if (text.isNotEmpty() && text.last() != '\n') {
                text.append("\n")
            }
            // Finding the span
            val listItem = text.getSpans(0, text.length, Mark::class.java).lastOrNull()
                ?: return
            // Removing the span and making via LeadingMarginSpan bullet
            val spanStart = text.getSpanStart(listItem)
            // Remove the Span
            text.removeSpan(listItem)
            // A span with 0 length is not added again
            val end = text.length
            // As with ordered items, an empty item is left without a bullet.
            if (spanStart == end) {
                return
            }
            // Adding the new span with margin on left side
            text.setSpan(LabelMarginSpan(indentation, "\u2022"), spanStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
