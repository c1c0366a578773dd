/*
 * Lists the two orientation values for laying out favorites.
 */
package com.obsarix.favorites.ui

enum class FavoritesOrientation {
    HORIZONTAL, VERTICAL
}
