/*
 * Binds one fragment and one favorite item at construction; on each dialog click it passes both,
 * plus the dialog and the clicked button index, to onFavoriteSelected.
 */
package com.obsarix.transactions.ui.picker

import android.content.DialogInterface
import com.obsarix.favorites.viewModel.FavoritesViewModel

/**
 * Dialog click listener selecting a favorite item.
 */
internal class ContactPickerFragmentLambda11(private val fragment: ContactPickerFragment, 
    private val fav: FavoritesViewModel.FavoriteItem) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        
return ContactPickerFragment.onFavoriteSelected(fragment, fav,
            dialog, which)
 
    }
}
