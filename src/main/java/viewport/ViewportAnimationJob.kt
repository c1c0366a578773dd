/*
 * On each animator frame it interpolates a point between the origin and target values, converts it
 * to pixels, hands it to centerViewPort and then notifies the owner.
 */
package viewport

import android.animation.ValueAnimator
import android.view.View
import com.github.mikephil.charting.jobs.AnimatedViewPortJob
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Moves the chart's view port from its current top-left corner ([xOrigin], [yOrigin]) to the target
 * corner ([xValue], [yValue]) over [duration] ms, as the chart library's animated move job does, and
 * calls [onUpdate] after every step so that the chart's owner can follow the moving view port (the
 * statement charts re-fit their Y axis to the values in view).
 */
class ViewportAnimationJob(
    viewPortHandler: ViewPortHandler,
    xValue: Float,
    yValue: Float,
    trans: Transformer,
    v: View,
    xOrigin: Float,
    yOrigin: Float,
    duration: Long,
    private val onUpdate: (() -> Unit)?
) : AnimatedViewPortJob(viewPortHandler, xValue, yValue, trans, v, xOrigin, yOrigin, duration) {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // phase comes from the base job's animator; with xOrigin 2, xValue 10 and phase 0.25 this
        // gives 2 + 8 × 0.25 = 4.
        pts[0] = xOrigin + (xValue - xOrigin) * phase
        pts[1] = yOrigin + (yValue - yOrigin) * phase
        // Converts pts from chart values to pixels in place, which centerViewPort needs, so this
        // step must come first.
        mTrans.pointValuesToPixel(pts)
        mViewPortHandler.centerViewPort(pts, view)
        // Runs after the move, so the callback sees the new view port; a null callback is skipped.
        onUpdate?.invoke()
    }
}
