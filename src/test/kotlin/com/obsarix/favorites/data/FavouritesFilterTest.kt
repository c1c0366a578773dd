/*
 * Checks FavouritesFilter, an Android InputFilter for favourite names, and that it still works
 * after being written to and read from a Parcel. Under the InputFilter contract the returned text
 * replaces the typed source range. The assertions therefore compare what would be inserted, not
 * the whole field.
 */
package com.obsarix.favorites.data

import android.app.Application
import android.os.Parcel
import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Favourites: the name a favourite may be given (ManageFavoriteBottomSheetDialogFragment's input filter). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavouritesFilterTest {

    @Test
    fun onlyLettersDigitsAndSpacesAreKeptAlsoAfterTheFilterIsRestored() {
        val filter = FavouritesFilter()
        val dest = SpannableStringBuilder("Shop")
        // Accented letters such as é count as letters and spaces are kept, while the hyphen,
        // apostrophe and exclamation mark are dropped. The end index 16 is the full length of the
        // source.
        assertEquals(" Johns Café 1", filter.filter(" Jo-hn's Café 1!", 0, 16, dest, 4, 4).toString())
        assertEquals("", filter.filter("-+*/@", 0, 5, dest, 0, 0).toString())
        // A null source gives an empty result and no exception.
        assertEquals("", filter.filter(null, 0, 0, dest, 0, 0).toString())

        // The dialog's filters survive a saved state: the filter comes back from a Parcel and still filters.
        val parcel = Parcel.obtain()
        parcel.writeParcelable(filter, 0)
        parcel.setDataPosition(0)
        // Reading needs the filter's own class loader. The restored copy, not the original, is
        // exercised below, which shows the filter still works after unparcelling.
        val restored = parcel.readParcelable<FavouritesFilter>(FavouritesFilter::class.java.classLoader)!!
        parcel.recycle()
        assertEquals("AB 12", restored.filter("A.B 1-2", 0, 7, dest, 0, 0).toString())
    }
}
