/*
 * Loads the start object and the launcher activity by name through reflection, so this file
 * compiles whether or not either class can be loaded. If either Class.forName fails, it prints the
 * chain of reasons read from build/kept-out.txt and returns. Otherwise it calls start on the
 * object's INSTANCE and builds the launcher with Robolectric. It then prints the visible view tree
 * and writes a PNG of the decor view.
 */
package com.pelravik.mpesa.orgapp

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * The start command (README): boots the app under Robolectric, which stands in for the Android host, runs the
 * app's own start code ([START], the same code that [OrgApplication] runs in onCreate) behind the plain
 * Application (the integrity check of BaseApplication.attachBaseContext stays in force and is not run here),
 * opens the launcher screen and prints what it shows; the picture goes to target/screenshots/start.png.
 * While the start's classes are still out of the build, it prints why (build/kept-out.txt).
 * Not a test: surefire runs it only when asked, `mvn -o -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // Collects the names whose Class.forName throws; runCatching keeps a
        // ClassNotFoundException from failing the run.
        val missing = listOf(START, LAUNCHER).filter { runCatching { Class.forName(it) }.isFailure }
        if (missing.isNotEmpty()) {
            println("The start is not in the build yet:")
            missing.forEach { printWhyOut(it) }
            return
        }
        val application = RuntimeEnvironment.getApplication()
        try {
            // A Kotlin object keeps its single instance in the static INSTANCE field, so invoking
            // start on it with the application equals calling start(application).
            Class.forName(START).getMethod("start", Application::class.java)
                .invoke(Class.forName(START).getField("INSTANCE").get(null), application)
        } catch (e: InvocationTargetException) {
            // A step of the start needs what is not here (a hidden string, a native library): the start stops
            // there; the launcher still opens on what was started before it.
            val cause = generateSequence(e.cause) { it.cause }.last()
            // The cause links are followed from the reflective wrapper to the end of the chain,
            // and only that innermost cause is printed.
            println("The start stops at: $cause")
            // Only the top six frames are printed.
            cause.stackTrace.take(6).forEach { println("    at $it") }
        }
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(LAUNCHER) as Class<out Activity>
        val activity = try {
            // setup runs create, start, resume and visible in order, so the launcher's onCreate
            // runs here.
            Robolectric.buildActivity(launcher).setup().get()
        } catch (e: Throwable) {
            // The launcher needs what the start did not reach (the same stop): it stops there too.
            val cause = generateSequence(e) { it.cause }.last()
            // Here the chain starts at e itself, since buildActivity throws directly rather than
            // through reflection.
            println("The launcher stops at: $cause")
            cause.stackTrace.take(6).forEach { println("    at $it") }
            return
        }
        println("Launcher screen: ${activity.javaClass.name}")
        val root = activity.window.decorView
        printTree(root, 0)
        // coerceAtLeast(1) keeps createBitmap from throwing on a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // Under the NATIVE graphics mode from the class annotation, drawing fills the bitmap with
        // real pixels.
        root.draw(Canvas(bitmap))
        // mkdirs creates target/screenshots, relative to the working directory, when it does not
        // exist.
        val file = File("target/screenshots/start.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality value 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun printTree(view: View, depth: Int) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        // Text is appended in quotes only when it is non-empty.
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), depth + 1)
    }

    /** Follows build/kept-out.txt from the class's file down to the compile errors that keep it out. */
    private fun printWhyOut(className: String) {
        // Keeps lines that are not comments and contain a # separator, and maps the path before
        // the first # to the reason after it; for a duplicate path the last line wins. For
        // example, "src/a/B.kt # needs C.kt" maps "src/a/B.kt" to "needs C.kt".
        val reasons = File("build/kept-out.txt").readLines().filter { !it.startsWith("#") && it.contains("#") }
            .associate { it.substringBefore("#").trim() to it.substringAfter("#").trim() }
        // Turns the class name's dots into slashes and matches a path ending in that name plus .kt
        // or .java.
        var file = reasons.keys.firstOrNull { it.endsWith(className.replace('.', '/') + ".kt") || it.endsWith(className.replace('.', '/') + ".java") }
        val seen = mutableSetOf<String>()
        // seen.add returns false for a path already visited, so a cycle of needs ends the walk
        // instead of looping forever.
        while (file != null && seen.add(file)) {
            val why = reasons[file] ?: break
            println("  $file: $why  [${partOf(file)}]")
            // A reason of the form "needs X" leads on to the file whose path ends in /X; any other
            // reason ends the chain.
            file = if (why.startsWith("needs ")) {
                val needed = why.removePrefix("needs ")
                reasons.keys.firstOrNull { it.endsWith("/$needed") }
            } else null
        }
    }

    /**
     * Groups a path by package prefix for the printed bracket; the first matching branch wins.
     */
    private fun partOf(file: String): String = when {
        file.contains("/com/dortatra/") -> "com.dortatra.*"
        file.contains("/com/obsarix/") -> "com.obsarix.*"
        file.contains("/com/pelravik/") || file.contains("/com/ixvoza/") || file.contains("/com/calmetra/") ||
            file.contains("/belvetor/") -> "com.pelravik.*, com.ixvoza.*, com.calmetra.*, belvetor"
        else -> "short packages and library copies"
    }

    companion object {
        /**
         * These two names are only loaded by reflection, never used as types, which lets the file
         * compile without them.
         */
        const val START = "com.pelravik.mpesa.orgapp.OrgAppStart"
        const val LAUNCHER = "com.obsarix.splash.SplashActivity"
    }
}
