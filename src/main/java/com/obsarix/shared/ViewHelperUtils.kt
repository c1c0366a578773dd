package com.obsarix.shared

import android.graphics.BlurMaskFilter
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.shared.customviews.CustomTransitionAdapter
import com.ixvoza.mpesa.sharedui.R

/**
 * a singleton class containing generic utilities related to views as extensions.
 * */
object ViewHelperUtils {

    /**
     * applies the [finalFontId] to [textView] and shows [separator] when the [MotionLayout] progress is `1.0f`
     * at transition start or completion, otherwise applies the [initialFontId] and hides [separator].
     * While the transition is in progress the [initialFontId] is applied.
     * The changes are driven by a listener set through [MotionLayout.setTransitionListener].
     * @param motionLayout motionlayout instance.
     * @param separator optional view whose alpha follows the transition state.
     * @param initialFontId initial font id of [textView].
     * @param finalFontId final font id of [textView].
     * @param textView [TextView] whose [TextView.setTypeface] will change with the key frame position.
     * */
    fun applyCollapsibleHeaderMotionLayoutKeyFrames(
        motionLayout: MotionLayout,
        separator: View? = null,
        textView: TextView,
        initialFontId: Int = R.font.barlow_extralight,
        finalFontId: Int = R.font.barlow_regular
    ) {
        // Both typefaces are resolved once, when the listener is created, not on every transition
        // callback.
        val transitionAdapter = object : TransitionAdapter() {
            private val initialTypeface = ResourcesCompat.getFont(textView.context, initialFontId)
            private val finalTypeface = ResourcesCompat.getFont(textView.context, finalFontId)

            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
            ) {
                updateTypeface()
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                updateTypeface()
            }

            private fun updateTypeface() {
                // Only the exact end state counts as collapsed. Any other progress, including 0,
                // restores the initial font and hides the separator.
                if (motionLayout.progress == 1.0f) {
                    separator?.alpha = 1.0f
                    textView.typeface = finalTypeface
                } else {
                    separator?.alpha = 0.0f
                    textView.typeface = initialTypeface
                }
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int,
                progress: Float,
            ) {
                // The end states 0 and 1 are left to the started and completed callbacks.
                // Mid-transition, the initial font is kept.
                if (progress != 0.0f && progress != 1.0f) {
                    textView.typeface = initialTypeface
                    separator?.alpha = if (progress == 1.0f) 1.0f else 0.0f
                }
            }
        }

        // This replaces any transition listener already set on the layout.
        motionLayout.setTransitionListener(transitionAdapter)
    }

    /**
     * applies a blur to text view
     *
     *@param blur [BlurMaskFilter.Blur] type of blur required
     * */
    fun TextView.applyBlurTextView(blur: BlurMaskFilter.Blur) {
        // BlurMaskFilter is not drawn on hardware-accelerated layers, so the view is switched to a
        // software layer first.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // The blur radius scales with the text, for example 40px text gives a 20px radius.
        paint.maskFilter = BlurMaskFilter(textSize / 2, blur)
    }

    /**
     * removes blur style applied on the [TextView]
     * */
    fun TextView.removeBlurTextView() {
        // The software layer is kept after the filter is cleared.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        paint.maskFilter = null
    }

    /** The same as [applyBlurTextView] on [textView], for callers that pass the view as an argument. */
    @JvmName("applyBlurTextViewOf")
    fun applyBlurTextView(textView: TextView, blur: BlurMaskFilter.Blur) = textView.applyBlurTextView(blur)

    /** The same as [removeBlurTextView] on [textView], for callers that pass the view as an argument. */
    @JvmName("removeBlurTextViewOf")
    fun removeBlurTextView(textView: TextView) = textView.removeBlurTextView()

    /**
     * View x and y include translation and are relative to the parent, so posX and posY must be in
     * the parent's coordinates. Right and bottom edges are exclusive.
     */
    fun isPositionInView(posX: Int, posY: Int, view:View):Boolean{
        val viewRect = Rect(
            view.x.toInt(),
            view.y.toInt(),
            (view.x + view.width).toInt(),
            (view.y + view.height).toInt()
        )
        return viewRect.contains(posX, posY)
    }

    /**
     * Sets [transitionListener] on [motionLayout] and adds a scroll listener to this [RecyclerView] that calls
     * [CustomTransitionAdapter.onForceUpdate] whenever the scroll state changes while the transition is at its start or end.
     * */
    fun RecyclerView.setTransitionListenerWithWorkaround(
        motionLayout: MotionLayout,
        transitionListener: CustomTransitionAdapter,
    ) {
        motionLayout.setTransitionListener(transitionListener)
        addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    val progress = motionLayout.progress
                    // A forced update is sent only while the transition rests at an end, with
                    // progress exactly 0 or 1.
                    if (progress == 0.0f || progress == 1.0f) {
                        transitionListener.onForceUpdate(progress)
                    }
                }
            }
        )
    }

    /**
     * Helper method to set visibility for single or multiple views at once.
     *
     * @param isVisible if true [View.VISIBLE], else depends on [isGone].
     * @param isGone if true [View.GONE], else [View.INVISIBLE] when not visible.
     * */
    fun toggleVisibility(
        views: Array<View>,
        isVisible: Boolean = true,
        isGone: Boolean = true,
    ) {
        // isVisible takes precedence, and isGone only matters when isVisible is false.
        val desiredVisibility = when {
            isVisible -> View.VISIBLE
            isGone -> View.GONE
            else -> View.INVISIBLE
        }
        views.forEach { view ->
            view.visibility = desiredVisibility
        }
    }
}
