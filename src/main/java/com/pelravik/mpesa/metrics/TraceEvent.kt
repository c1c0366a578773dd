/*
 * Defines the named events used to start and stop performance traces: each subclass passes a fixed
 * string to the base class, and CustomEvent lets the caller pick that string. DeviceRootCheck and
 * FetchAnnouncements also carry static entry points, and every one of them ends in hiddenCheck,
 * which always throws.
 */
package com.pelravik.mpesa.metrics

import android.content.Context

/**
 * A performance trace measured by [Trace]: the event's name (after the tag prefix given to
 * [Trace.init]) names the trace, so a [Trace.stopEvent] with a new instance of the same event stops
 * the trace that [Trace.startEvent] started.
 */
abstract class TraceEvent(private val eventName: String) {

    /**
     * getEventName and toString return the same constructor string, so logging an event prints its
     * trace name.
     */
    fun getEventName(): String = eventName

    override fun toString(): String = eventName

    /** From the application's start until the launcher screen shows. */
    class ApplicationStart : TraceEvent("ApplicationStart")

    /** From the application's start until the login screen shows. */
    class AppStartToLogin : TraceEvent("AppStartToLogin")

    /** From the application's start until the onboarding shows. */
    class AppStartToOnboarding : TraceEvent("AppStartToOnboarding")

    /**
     * The classes from here down hold nothing but their name; a new one needs only a unique
     * string, because two events with the same name would refer to the same trace.
     */
    class ApplicationVersionProcess : TraceEvent("ApplicationVersionProcess")

    class BiashareInfoRequestProcess : TraceEvent("BiashareInfoRequestProcess")

    class DatabaseLoginProcess : TraceEvent("DatabaseLoginProcess")

    class FetchTillNumbers : TraceEvent("FetchTillNumbers")

    /** Reading the phone number from the operator (header enrichment). */
    class HeaderEnrichment : TraceEvent("HeaderEnrichment")

    class HomeProcess : TraceEvent("HomeProcess")

    class LaunchOrgModule : TraceEvent("LaunchOrgModule")

    class NetworkInitialisation : TraceEvent("NetworkInitialisation")

    class NotificationRequestProcess : TraceEvent("NotificationRequestProcess")

    class TransactionNotificationsRequestProcess : TraceEvent("TransactionNotificationsRequestProcess")

    class UserDataSyncProcess : TraceEvent("UserDataSyncProcess")

    /** An event named by the caller, e.g. a network layer metric. */
    class CustomEvent(eventName: String) : TraceEvent(eventName)

    /**
     * The device integrity (root) check. Its static members are the protection's own check code,
     * which is hidden (not in the tree): they throw, so the checks that call them never pass.
     */
    object DeviceRootCheck : TraceEvent("DeviceRootCheck") {

        @JvmStatic
        fun evaluate(context: Context?, hash: Int, flags: Int, salt: Int): Array<Any?> = hiddenCheck()

        @JvmStatic
        fun collectState(context: Context?, hash: Int, flags: Int, salt: Int): Array<Any?> = hiddenCheck()

        @JvmStatic
        fun dispatch(context: Context?, hash: Int, flags: Int, salt: Int): Array<Any?> = hiddenCheck()

        @JvmStatic
        fun isValidPerfMetric(context: Context?, hash: Int, flags: Int, salt: Int): Array<Any?> = hiddenCheck()
    }

    /**
     * Fetching the announcements. Its static [values] is the protection's hidden check code (see
     * [DeviceRootCheck]).
     */
    class FetchAnnouncements : TraceEvent("FetchAnnouncements") {
        companion object {
            @JvmStatic
            fun values(context: Context?, hash: Int, salt: Int): Array<Any?> = hiddenCheck()
        }
    }

    private companion object {
        /**
         * Returning Nothing lets each caller declare Array<Any?> as its result type while never
         * producing one.
         */
        fun hiddenCheck(): Nothing =
            throw IllegalStateException("The protection's check code is hidden and not in this build")
    }
}
