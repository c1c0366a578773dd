/*
 * Holds the selectable form options, each carrying its display name and a mutable selection flag.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel

sealed class FormOptions(val optionName: String, var isSelected: Boolean = false) {
    data class FuelTypeOption(val type: String): FormOptions(type)
    data class PlateRegionOption(val id: String, val name: String, val code: String): FormOptions(name)
    data class PlateCodeOption(val region: String): FormOptions(region)
}
