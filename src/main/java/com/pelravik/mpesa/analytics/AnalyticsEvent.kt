/*
 * Defines a closed set of analytics events, each reduced to a feature name, an event name and a
 * string-to-string parameter map that the subclass builds in its call to the base constructor.
 * Each subclass also implements Parcelable by hand. It writes only its own constructor fields and
 * reads them back in the same order, then calls the constructor again, so the derived params map
 * is rebuilt rather than stored. The button-click variants merge a screen name and a button name
 * with optional extra parameters, while the custom variants pass their map through unchanged.
 */
package com.pelravik.mpesa.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * Base class for an analytics event, made of a feature name, an event name and its parameters.
 */
sealed class AnalyticsEvent(
    val featureName: String,
    val eventName: String,
    val params: Map<String, String>
) : Parcelable {

    /**
     * A button click whose feature and screen name are taken from an [AnalyticsScreen]
     */
    data class ButtonClickEventFromScreen(
        val analyticsScreen: AnalyticsScreen,
        val buttonName: String,
        val extraParams: Map<String, String>? = null
    ) : AnalyticsEvent(
        featureName = analyticsScreen.featureName,
        eventName = EVENT_BUTTON_CLICK,
        params = buildMap {
            put(PARAM_SCREEN_NAME, analyticsScreen.screenName)
            put(PARAM_BUTTON_NAME, buttonName)
            /**
             * Extra params are added last, so an extra key named "screen_name" or "button_name"
             * replaces the value put above. An empty extra map gives the same params as null.
             */
            if (extraParams?.isNotEmpty() == true) putAll(extraParams)
        }
    ) {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order here (screen, button name, null flag, size, pairs) must match the
            // reads in createFromParcel exactly, or every later field would be read from the wrong
            // position.
            dest.writeParcelable(analyticsScreen, flags)
            dest.writeString(buttonName)
            // A 0/1 flag keeps null apart from an empty map across parceling. For example, null is
            // written as just 0, while {"a" to "1"} is written as 1, 1, "a", "1".
            if (extraParams == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(extraParams.size)
                for ((key, value) in extraParams) {
                    dest.writeString(key)
                    dest.writeString(value)
                }
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ButtonClickEventFromScreen> {
            override fun createFromParcel(parcel: Parcel): ButtonClickEventFromScreen {
                // The class loader of this class is used to find the AnalyticsScreen creator. The
                // non-null assertion throws if the parcel holds a null in this position.
                val analyticsScreen = parcel.readParcelable<AnalyticsScreen>(ButtonClickEventFromScreen::class.java.classLoader)!!
                val buttonName = parcel.readString()!!
                val extraParams = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The loop reads exactly the number of pairs given by the size written before
                    // them. A size of 0 gives an empty, non-null map.
                    buildMap<String, String> {
                        for (i in 0 until size) {
                            // Kotlin evaluates arguments left to right, so the key is read before
                            // its value, matching the write order. A duplicate key keeps the later
                            // value.
                            put(parcel.readString()!!, parcel.readString()!!)
                        }
                    }
                }
                // Passing the fields back through the constructor recomputes featureName,
                // eventName and params from them.
                return ButtonClickEventFromScreen(analyticsScreen, buttonName, extraParams)
            }

            override fun newArray(size: Int): Array<ButtonClickEventFromScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A button click event where feature and screen name are passed manually
     */
    data class ButtonClickEvent(
        val feature: String,
        val screenName: String,
        val buttonName: String,
        val extraParams: Map<String, String>? = null
    ) : AnalyticsEvent(
        featureName = feature,
        eventName = EVENT_BUTTON_CLICK,
        params = buildMap {
            put(PARAM_SCREEN_NAME, screenName)
            put(PARAM_BUTTON_NAME, buttonName)
            if (extraParams?.isNotEmpty() == true) putAll(extraParams)
        }
    ) {
        // Feature, screen name and button name are written as three strings in this order, and
        // createFromParcel reads them back in the same order.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(feature)
            dest.writeString(screenName)
            dest.writeString(buttonName)
            if (extraParams == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(extraParams.size)
                for ((key, value) in extraParams) {
                    dest.writeString(key)
                    dest.writeString(value)
                }
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ButtonClickEvent> {
            override fun createFromParcel(parcel: Parcel): ButtonClickEvent {
                val feature = parcel.readString()!!
                val screenName = parcel.readString()!!
                val buttonName = parcel.readString()!!
                // A flag of 0 restores null. Any other value is followed by a size and that many
                // key/value pairs.
                val extraParams = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    buildMap<String, String> {
                        for (i in 0 until size) {
                            put(parcel.readString()!!, parcel.readString()!!)
                        }
                    }
                }
                return ButtonClickEvent(feature, screenName, buttonName, extraParams)
            }

            override fun newArray(size: Int): Array<ButtonClickEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A custom event with an explicit feature name, event name and parameters
     */
    data class CustomEventFeature(
        val feature: String,
        val event: String,
        val paramsList: Map<String, String> = emptyMap()
    ) : AnalyticsEvent(
        featureName = feature,
        eventName = event,
        params = paramsList
    ) {
        /**
         * paramsList is non-null, so no null flag is written. The format is feature, event, size,
         * then the key/value pairs.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(feature)
            dest.writeString(event)
            dest.writeInt(paramsList.size)
            for ((key, value) in paramsList) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<CustomEventFeature> {
            override fun createFromParcel(parcel: Parcel): CustomEventFeature {
                val feature = parcel.readString()!!
                val event = parcel.readString()!!
                val size = parcel.readInt()
                // The map type is inferred from the declared paramsList type in the constructor
                // call below.
                val paramsList = buildMap {
                    for (i in 0 until size) {
                        put(parcel.readString()!!, parcel.readString()!!)
                    }
                }
                return CustomEventFeature(feature, event, paramsList)
            }

            override fun newArray(size: Int): Array<CustomEventFeature?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A custom event whose name is used as both feature name and event name
     */
    data class CustomEvent(
        val name: String,
        val paramsList: Map<String, String>
    ) : AnalyticsEvent(
        featureName = name,
        eventName = name,
        params = paramsList
    ) {
        /**
         * Only name is written, because the constructor uses it for both featureName and
         * eventName.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeInt(paramsList.size)
            for ((key, value) in paramsList) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<CustomEvent> {
            override fun createFromParcel(parcel: Parcel): CustomEvent {
                val name = parcel.readString()!!
                // The size read here controls how many key/value string pairs are read next. It
                // must come straight after the name, as written.
                val size = parcel.readInt()
                val paramsList = buildMap {
                    for (i in 0 until size) {
                        put(parcel.readString()!!, parcel.readString()!!)
                    }
                }
                return CustomEvent(name, paramsList)
            }

            override fun newArray(size: Int): Array<CustomEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The two button-click variants use EVENT_BUTTON_CLICK as their event name, with
     * PARAM_SCREEN_NAME and PARAM_BUTTON_NAME as their fixed parameter keys.
     */
    companion object {
        const val EVENT_BUTTON_CLICK = "button_tap"

        const val PARAM_SCREEN_NAME = "screen_name"
        const val PARAM_BUTTON_NAME = "button_name"
        const val PARAM_TRANSACTION_TYPE = "transaction_type"
        const val PARAM_ITEM_NAME = "item_name"
    }
}
