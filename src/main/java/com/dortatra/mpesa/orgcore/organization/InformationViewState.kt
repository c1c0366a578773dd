/*
 * Lets a list screen choose which of three placeholders it shows in place of its list.
 */
package com.dortatra.mpesa.orgcore.organization

/**
 * What a list screen of the organisation shows instead of its list: nothing (NONE), that the list
 * is empty (EMPTY) or that it could not be loaded (ERROR).
 */
enum class InformationViewState {
    NONE,
    EMPTY,
    ERROR
}
