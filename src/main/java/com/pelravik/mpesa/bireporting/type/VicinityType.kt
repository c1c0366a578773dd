/*
 * Defines a three-state flag in which NONE is a value distinct from both TRUE and FALSE.
 */
package com.pelravik.mpesa.bireporting.type

enum class VicinityType { TRUE, FALSE, NONE }
