/*
 * Routes theme-attribute lookups to AttributeManager as a top-level function and an Int extension;
 * the JvmName annotations give Java callers the names AttributeIds and attributeIdOf.
 */
@file:JvmName("AttributeIds")

package com.obsarix.utils

import androidx.annotation.AttrRes

/**
 * The resource the theme attribute points to in the app's current theme.
 */
fun getAttributeId(@AttrRes resId: Int): Int = AttributeManager.getAttributeId(resId)

/**
 * The resource this theme attribute points to in the app's current theme.
 */
val Int.attributeId: Int
    @JvmName("attributeIdOf")
    get() = AttributeManager.getAttributeId(this)
