package com.obsarix.termsAndConditions.htmlparsing

/**
 * Mark class for marking the list item Open tag.
 *
 */
abstract class Mark {
    /**
     * Class representing number Mark
     *
     */
    class NumberListItem: Mark()
    /**
     * Class representing bullet Mark
     *
     */
    class BulletListItem: Mark()

}
