/*
 * Tag names that CustomTagHandler.handleTag matches to build bullet and numbered lists.
 */
package com.obsarix.termsAndConditions.htmlparsing

const val UL = "custom-ul"
const val OL = "custom-ol"
const val LI = "custom-li"
