/*
 * Names the enrichment options: a description, a GIF, both together, or none.
 */
package com.pelravik.mpesa.bireporting.type

enum class EnrichedType{ DESCRIPTION, GIF, GIF_AND_DESCRIPTION, NONE }
