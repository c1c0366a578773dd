/*
 * The tag is resolved on the caller's thread, because callerTag walks the current stack and only
 * sees the caller's frames there. Formatting also happens before the hand-off, so the queued
 * runnable carries only finished strings. The vararg overloads format with String.format, while
 * the overloads that take a tag or a Throwable log the text without formatting. If the executor
 * rejects a task, the message is written synchronously instead of being lost.
 */
package com.pelravik.mpesa.logging

import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app's logger. Every message goes to [android.util.Log] under a tag: the one given, or else the
 * simple name of the calling class. Messages are handed, in order, to one background thread as a
 * [Logger2Runnable], so logging never blocks the caller.
 *
 * A message with arguments is a [String.format] pattern; a message without arguments is logged as is.
 */
object L {

    /** The level of a message, with the matching [android.util.Log] priority. */
    enum class LogLevel(val priority: Int) {
        /**
         * Levels run from lowest to highest, and priority is passed straight to Log.println.
         */
        VERBOSE(Log.VERBOSE),
        DEBUG(Log.DEBUG),
        INFO(Log.INFO),
        WARN(Log.WARN),
        ERROR(Log.ERROR)
    }

    /**
     * Used when no caller frame or class name can be found.
     */
    private const val DEFAULT_TAG = "L"

    /** Android limits a tag to 23 characters on older releases. */
    private const val MAX_TAG_LENGTH = 23

    /**
     * A single thread keeps messages in call order. The daemon flag means the thread does not keep
     * the process alive.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "L-logger").apply { isDaemon = true }
    }

    /**
     * For example, v("%d items", 3) logs "3 items".
     */
    fun v(message: String?, vararg args: Any?) = log(LogLevel.VERBOSE, null, format(message, args))

    fun d(message: String?, vararg args: Any?) = log(LogLevel.DEBUG, null, format(message, args))

    /**
     * Given two Strings, Kotlin picks this non-vararg overload, so the first string is the tag and
     * "%" sequences in the message stay literal.
     */
    fun d(tag: String, message: String) = log(LogLevel.DEBUG, tag, message)

    fun i(message: String?, vararg args: Any?) = log(LogLevel.INFO, null, format(message, args))

    fun w(message: String?, vararg args: Any?) = log(LogLevel.WARN, null, format(message, args))

    fun w(tag: String, message: String) = log(LogLevel.WARN, tag, message)

    fun w(message: String?, throwable: Throwable?) = log(LogLevel.WARN, null, withThrowable(message, throwable))

    fun w(tag: String, message: String?, throwable: Throwable?) =
        log(LogLevel.WARN, tag, withThrowable(message, throwable))

    fun e(message: String?, vararg args: Any?) = log(LogLevel.ERROR, null, format(message, args))

    fun e(tag: String, message: String) = log(LogLevel.ERROR, tag, message)

    fun e(message: String?, throwable: Throwable?) = log(LogLevel.ERROR, null, withThrowable(message, throwable))

    /**
     * Has the same effect as e(message, throwable), with the arguments in the other order.
     */
    fun e(throwable: Throwable?, message: String?) = log(LogLevel.ERROR, null, withThrowable(message, throwable))

    private fun log(level: LogLevel, tag: String?, message: String) {
        // An explicit tag is cut to 23 characters, so a 30-character tag keeps its first 23.
        val resolvedTag = tag?.take(MAX_TAG_LENGTH) ?: callerTag()
        try {
            // execute throws once the executor has been shut down, and that is the case the catch
            // handles.
            executor.execute(Logger2Runnable(level, message, resolvedTag))
        } catch (e: Exception) {
            // The executor is gone (process shutting down): log on the caller's thread.
            write(level, message, resolvedTag)
        }
    }

    /** Writes one message; run by [Logger2Runnable] on the logging thread. */
    @JvmStatic
    fun writeOnLoggingThread(level: LogLevel, message: String, tag: String) {
        // Takes the tag already resolved, since a stack walk on this thread would see only logger
        // frames.
        write(level, message, tag)
    }

    private fun write(level: LogLevel, message: String, tag: String) {
        Log.println(level.priority, tag, message)
    }

    private fun format(message: String?, args: Array<out Any?>): String {
        // A null message is logged as the text "null".
        val text = message ?: "null"
        // Without arguments the text is not formatted, so a message such as "100%" logs as is
        // instead of throwing.
        if (args.isEmpty()) return text
        return try {
            String.format(text, *args)
        } catch (e: java.util.IllegalFormatException) {
            // For example, "%d" with "x" is logged as "%d [x]".
            text + " " + args.joinToString(prefix = "[", postfix = "]")
        }
    }

    private fun withThrowable(message: String?, throwable: Throwable?): String {
        val text = message ?: "null"
        // The stack trace is appended after a newline.
        return if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable)
    }

    /** The simple name of the first class on the stack outside this logger. */
    private fun callerTag(): String {
        // The first frames belong to L itself (callerTag, log and the public method), so the first
        // other class is the caller.
        val frame = Throwable().stackTrace.firstOrNull { it.className != L::class.java.name }
            ?: return DEFAULT_TAG
        // "a.b.Foo$Inner" becomes "Foo", so inner and anonymous classes log under their outer
        // class.
        val name = frame.className.substringAfterLast('.').substringBefore('$')
        // An empty name falls back to "L", and the result is cut to the tag limit.
        return name.ifEmpty { DEFAULT_TAG }.take(MAX_TAG_LENGTH)
    }
}
