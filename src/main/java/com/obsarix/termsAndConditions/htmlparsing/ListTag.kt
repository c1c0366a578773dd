package com.obsarix.termsAndConditions.htmlparsing

import android.text.Editable

/**
 * List tag class with open and close handler methods.
 *
 */
abstract class ListTag {
    /**
     * Opens list item
     *
     * @param text  output text
     */
    abstract fun openItem(text: Editable)

    /**
     * Closes list item at the given indentation.
     *
     * @param text   output text
     * @param indentation current indentation
     */
    abstract fun closeItem(text: Editable, indentation: Int)

}
