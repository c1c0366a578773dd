/*
 * Enumerates the stages of loading the picker's contacts and their section's visibility; nothing
 * here enforces an order between them.
 */
package com.obsarix.transactions.ui.picker.model

/**
 * Where the loading of the contacts of the picker stands, and whether their section is shown.
 */
enum class ContactLoadingState {
    LOADING,
    SEARCHING_LOCAL_CONTACTS,
    LOADED,
    SUCCESS,
    SHOWN,
    HIDDEN
}
