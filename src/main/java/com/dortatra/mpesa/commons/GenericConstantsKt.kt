package com.dortatra.mpesa.commons

/**
 * Same value as Activity.RESULT_OK.
 */
const val RESULT_OK = -1

/**
 * Custom result codes run downward from RESULT_OK, so they never collide with it or with
 * RESULT_CANCELLED (0).
 */
const val RESULT_RETRY = -2

/**
 * Return code to finish (reload)
 */
const val RESULT_FINISH = -3

/**
 * Return code to indicate retry
 */
const val RESULT_RETRY_HE = -4

/**
 * Return code to indicate error
 */
const val RESULT_ERROR = -5

/**
 * No animation
 */
const val NO_ANIM = 0

/**
 * No Resource ID
 */
const val NO_RESOURCE_ID = -1

/**
 * Separate words
 */
const val SPACE = " "

/**
 * Invalid position.
 */
const val INVALID_POSITION = -1

/**
 * Opaque. Alpha = 1.0
 */
const val OPAQUE = 1.0f

/**
 * Half Opaque. Alpha = 0.5
 */
const val HALF_OPAQUE = 0.5f

/**
 * Transparent. Alpha = 0.0
 */
const val TRANSPARENT = 0.0f

/**
 * Decimal variable definitions
 */
const val ONE_FLOAT = 1.0f
/**
 * Named numeric constants kept in Float, Double and Long forms, so each compares without
 * conversion.
 */
const val ZERO_FLOAT = 0.0f
const val ZERO_DECIMAL = 0.0
const val ONE_LONG = 1L
const val ZERO_LONG = 0L
/**
 * -1 marks an absent Long value.
 */
const val INVALID_LONG = -1L

/**
 * Year length
 */
const val YEAR_LENGTH = 4

/**
 * First index of a list.
 */
const val FIRST_INDEX = 0

/**
 * Money out and money in symbols
 */
const val MONEY_OUT_SYMBOL = "-"
/**
 * Prefixes put before amounts to show direction.
 */
const val MONEY_IN_SYMBOL = "+"

/**
 * Invalid values
 */
const val INVALID_CODE = -1
/**
 * -1 marks "not found", in the same way as List.indexOf.
 */
const val INVALID_INDEX = -1

/**
 * One representation as int
 */
const val ONE = 1

/**
 * RESULT CANCELLED. Means operation did not complete or cancel in other ways.
 */
const val RESULT_CANCELLED = 0

/**
 * Text string for "true".
 */
const val TRUE = "true"

/**
 * Separator character
 */
const val DECIMAL_SEPARATOR = '.'

/**
 * Empty String representation.
 */
const val EMPTY = ""

/**
 * Zero representation as text.
 */
const val ZERO_TEXT = "0"

/**
 * Zero representation as char
 */
const val ZERO_CHAR = '0'

/**
 * Zero representation as int
 */
const val ZERO = 0

/**
 * Two representation as int
 */
const val TWO = 2

/**
 * Three representation as int
 */
const val THREE = 3

/**
 * Four representation as int
 */
const val FOUR = 4

/**
 * Five representation as int
 */
const val FIVE = 5

/**
 * Ten representation as int
 */
const val TEN = 10

/**
 * Text separation ` - `
 */
const val SEPARATOR_STRING = " - "

/**
 * 100, often for percent evaluation.
 */
const val PERCENTAGE_VALUE = 100

/**
 * Validation id used when no validation is required.
 */
const val EMPTY_VALIDATION_ID = "EMPTY_VALIDATION_ID"

/**
 * Intent action filter for deep links.
 */
const val DEEP_LINK_INTENT_ACTION_FILTER = "deep_link"

/**
 * Leading character that marks an icon type.
 */
const val ICON_TYPE_PREFIX = "/"
