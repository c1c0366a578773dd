/*
 * Lists the search filter choices: all entries, money in only, or money out only.
 */
package com.pelravik.mpesa.bireporting.type

enum class SearchFilterOptionType { ALL, MONEY_IN, MONEY_OUT }
