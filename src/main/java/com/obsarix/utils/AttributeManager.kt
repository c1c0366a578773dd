/*
 * Caches values read from the app's resources and theme in concurrent maps, keyed by resource or
 * attribute id, or by URI for bundled icons, and fetches the Context from Koin when a value must
 * be read. The top-level Int and String extensions all delegate to AttributeManager, so their
 * callers share these caches. Only the string cache is emptied, on locale change, and every other
 * entry stays cached. The private loaders log a missing resource and return a fallback instead of
 * throwing.
 */
package com.obsarix.utils

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.obsarix.icon.BaseBundledIconProvider
import com.obsarix.icon.BundledIcon
import com.obsarix.locale.ILocaleListener
import com.obsarix.locale.LocaleRepository
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import java.util.concurrent.ConcurrentHashMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object AttributeManager : KoinComponent, ILocaleListener {
    private val bundledIconProvider: BaseBundledIconProvider by inject()
    /**
     * Each map is created on first use; a miss followed by a put is not atomic, so two threads can
     * both load the same value and the later write stands.
     */
    private val attributeIds by lazy { ConcurrentHashMap<Int, Int>() }
    private val intValues by lazy { ConcurrentHashMap<Int, Int>() }
    private val floatDimens by lazy { ConcurrentHashMap<Int, Float>() }
    private val typedArrays by lazy { ConcurrentHashMap<Int, TypedArray>() }
    private val stringValues by lazy { ConcurrentHashMap<Int, String>() }
    private val bundledIcons by lazy { ConcurrentHashMap<String, BundledIcon>() }

    /**
     * Runs when the object is first accessed, so onLocaleChanged receives events only from then
     * on.
     */
    init {
        // Cached strings depend on the locale, so listen for locale changes
        getKoin().get<LocaleRepository>().subscribeLocaleEvents(this)
    }

    fun getStyleResourceByName(name: String, resourceStyleClass: Class<*> = R.style::class.java): Int {
        return lookupResourceId(resourceStyleClass, name)
    }

    /**
     * Fills this TypedValue in place, following references; on a missing resource it logs and
     * returns the value unfilled.
     */
    private fun TypedValue.loadTypedValue(resId: Int): TypedValue {
        val context = getKoin().get<Context>()
        try {
            context.resources.getValue(resId, this, true)
        } catch (e: Resources.NotFoundException) {
            L.e("AttributeManager", e)
        }
        return this
    }

    /**
     * Only a successful read is cached; a missing resource returns 0 and is looked up and logged
     * again on the next call.
     */
    private fun loadInteger(intRes: Int): Int {
        val context = getKoin().get<Context>()
        return try {
            val integer = context.resources.getInteger(intRes)
            intValues[intRes] = integer
            integer
        } catch (e: Resources.NotFoundException) {
            L.e("AttributeManager", e)
            0
        }
    }

    /**
     * A missing string returns a fixed placeholder that is not cached, so each call retries and
     * logs again.
     */
    private fun loadString(stringRes: Int): String {
        val context = getKoin().get<Context>()
        return try {
            val string = context.resources.getString(stringRes)
            stringValues[stringRes] = string
            string
        } catch (e: Resources.NotFoundException) {
            L.e("AttributeManager", e)
            "INVALID_STRING"
        }
    }

    // Reads a resource id from a generated R class field by its name
    private fun lookupResourceId(resourceClass: Class<*>, name: String): Int {
        if (name.length == 0) {
            return 0
        }
        var id = 0
        try {
            // getInt(null) reads the static field; a missing field or any other failure is logged
            // and leaves id at 0, so an unknown style name yields 0.
            id = resourceClass.getField(name).getInt(null)
        } catch (e: Exception) {
            L.e("", RuntimeException("Unknown resource. class=" + resourceClass.name + "; name=" + name + ", message=" + e.message))
        }
        return id
    }

    /**
     * Resolves the theme attribute to the resource it references; the result is cached even when
     * resolution fails, so a bad attribute is logged only on its first lookup.
     */
    fun getAttributeId(attrId: Int): Int {
        val cached = attributeIds[attrId]
        if (cached != null) {
            return cached
        }
        val typedValue = TypedValue()
        val context = getKoin().get<Context>()
        if (!context.theme.resolveAttribute(attrId, typedValue, true)) {
            L.e("AttributeManager", IllegalArgumentException("Attribute not valid! Attr name=" + context.resources.getResourceName(attrId)))
        }
        val resourceId = typedValue.resourceId
        attributeIds[attrId] = resourceId
        return resourceId
    }

    /**
     * Not cached; only a resolved data word of exactly -1 yields true, and any other value yields
     * false.
     */
    fun getBoolean(attrId: Int): Boolean {
        val context = getKoin().get<Context>()
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrId, typedValue, true)
        return typedValue.data == -1
    }

    /**
     * Only found icons are cached; a null from the provider is returned uncached, so a later call
     * asks the provider again.
     */
    fun getBundledIconFromUri(uri: String): BundledIcon? {
        var icon = bundledIcons[uri]
        if (icon == null) {
            icon = bundledIconProvider.getBundledIcon(uri)
            if (icon != null) {
                bundledIcons[uri] = icon
            } else {
                icon = null
            }
        }
        return icon
    }

    fun getFloatDimension(dimenRes: Int): Float {
        val cached = floatDimens[dimenRes]
        if (cached != null) {
            return cached
        }
        // If the resource is missing, loadTypedValue hands back an unfilled TypedValue and its
        // float reading is cached like a real one.
        val value = TypedValue().loadTypedValue(dimenRes).float
        floatDimens[dimenRes] = value
        return value
    }

    fun getIntValue(intRes: Int): Int {
        val cached = intValues[intRes]
        return cached ?: loadInteger(intRes)
    }

    fun getStringValue(stringRes: Int): String {
        val cached = stringValues[stringRes]
        return cached ?: loadString(stringRes)
    }

    /**
     * The cached TypedArray is one instance shared by all callers for this id, so none of them may
     * recycle it.
     */
    fun getTypedArray(attrId: Int): TypedArray {
        var typedArray = typedArrays[attrId]
        if (typedArray == null) {
            typedArray = getKoin().get<Context>().resources.obtainTypedArray(attrId)
            typedArrays[attrId] = typedArray
        }
        return typedArray
    }

    /**
     * Integers, dimensions, attribute ids, typed arrays and icons stay cached across a locale
     * change.
     */
    override fun onLocaleChanged() {
        stringValues.clear()
    }
}

fun Int.getAttributeId(): Int {
    return AttributeManager.getAttributeId(this)
}

fun String.getStyleResourceByName(resourceStyleClass: Class<*> = R.style::class.java): Int {
    return AttributeManager.getStyleResourceByName(this, resourceStyleClass)
}

// Without a context the attribute id itself is returned
fun Int.getColor(context: Context?): Int {
    // With a context, the attribute is first resolved through the cache to a resource id, which
    // ContextCompat then reads as a color.
    return if (context != null) ContextCompat.getColor(context, getAttributeId()) else this
}

/**
 * Returns null both without a context and when the resolved resource yields no drawable.
 */
fun Int.getDrawable(context: Context?): Drawable? {
    if (context != null) {
        val drawable = ContextCompat.getDrawable(context, getAttributeId())
        if (drawable != null) {
            return drawable
        }
    }
    return null
}

fun Int.getTypedArray(): TypedArray {
    return AttributeManager.getTypedArray(this)
}

fun <T> TypedArray.mapResourceId(transform: (Int) -> T): List<T> {
    val result = ArrayList<T>()
    val count = length()
    for (index in 0 until count) {
        // Entries that are not resource references become 0; transform is applied in array order.
        result.add(transform(getResourceId(index, 0)))
    }
    return result
}

fun Int.getFloatFromDimen(): Float {
    return AttributeManager.getFloatDimension(this)
}

fun Int.getIntValue(): Int {
    return AttributeManager.getIntValue(this)
}

fun Int.getStringValue(): String {
    return AttributeManager.getStringValue(this)
}

fun String?.getBundledIconFromUri(): BundledIcon? {
    return AttributeManager.getBundledIconFromUri(this ?: "")
}
