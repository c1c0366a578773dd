/*
 * Marks a store as either a child store or the head office.
 */
package com.pelravik.mpesa.bireporting.type

enum class StoreType{ CHILD_STORE, HEAD_OFFICE }
