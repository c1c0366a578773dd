/*
 * The two money directions a DirectionFilter export option can select.
 */
package com.obsarix.exportstatements.file

enum class Direction {
    MONEY_IN,
    MONEY_OUT
}
