package com.obsarix.transactions.ui.picker.model

import androidx.lifecycle.LiveData
import com.obsarix.shared.adapters.Section
import kotlinx.coroutines.flow.Flow

/**
 * Category and popular-item streams may emit null. Search returns its sections directly rather
 * than as a stream.
 */
interface PopularDataProvider {
    /**
     * List of categories.
     */
    fun getCategories(): Flow<List<String>?>

    /**
     * List of popular items.
     */
    fun getPopularItems(): Flow<List<PickerItem>?>

    /**
     * Static items for the picker.
     */
    fun getStaticItems(): LiveData<Section<PickerItem>?>

    /**
     * Searches the popular items for the given input.
     */
    fun searchPopulars(input: String): List<Section<PickerItem>?>
}
