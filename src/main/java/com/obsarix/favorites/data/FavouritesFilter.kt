package com.obsarix.favorites.data

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import com.obsarix.transactions.ui.entertext.CustomInputFilter

/**
 * a filter that only allows letters, digits or whitespace
 */
class FavouritesFilter : CustomInputFilter() {
  /**
   * get filter
   *
   * @param source source char
   * @param start textSequence start
   * @param end textSequence end
   * @param dest span object
   * @param dstart dest start
   * @param dend  dest end
   */
  override fun filter(
    source: CharSequence?,
    start: Int,
    end: Int,
    dest: Spanned?,
    dstart: Int,
    dend: Int
  ): CharSequence {
    // A null source yields an empty replacement, so nothing is inserted.
    source ?: return ""
    // Always returns a fresh String, so any spans on the source are dropped; e.g. "Jo-hn 1!"
    // becomes "John 1".
    return buildString {
      for (ch in source) {
        if (ch.isLetterOrDigit() || ch.isWhitespace()) {
          append(ch)
        }
      }
    }
  }

  /**
   * overide fun for describe contents
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * write to parcel
   *
   * @param dest parcel dest
   * @param flags flag
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Placeholder int; createFromParcel reads and discards it, so both sides must stay paired.
    dest.writeInt(1)
  }

  companion object CREATOR : Parcelable.Creator<FavouritesFilter> {
    override fun createFromParcel(parcel: Parcel): FavouritesFilter {
      parcel.readInt()
      return FavouritesFilter()
    }

    override fun newArray(size: Int): Array<FavouritesFilter?> {
      return arrayOfNulls(size)
    }
  }
}
