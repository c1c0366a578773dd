/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoViewAttacher (PhotoView 2.3.0 from JitPack, not
 * served by the registry, as in the app's fork: setTargetArea and setLockMatrix are the fork's). It
 * keeps the image fitted to the view (base matrix) times the user's zoom and pan (supplementary
 * matrix). A target area keeps the image covering that part of the view; a locked matrix takes no
 * more gestures.
 */
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Combines the image fitted to the view (base matrix) with the user's zoom and pan (supplementary
 * matrix), then shifts the result back over the target area or view before drawing. Unlike
 * PhotoView, whose attacher sets itself as the view's touch and layout-change listener, this stub
 * registers nothing, so touches reach onTouch and refits reach update only when a caller passes
 * them on.
 */
public class PhotoViewAttacher {

    private static final float DEFAULT_MAX_SCALE = 3.0f;
    private static final float DEFAULT_MID_SCALE = 1.75f;

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float minScale = 1.0f;
    private float maxScale = DEFAULT_MAX_SCALE;
    private Rect targetArea;
    private boolean locked;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float factor = detector.getScaleFactor();
                        if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                            return false;
                        }
                        scaleBy(factor, detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
        // Only scroll and double tap are handled here; PhotoView also flings the image after a
        // swipe.
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyChecked();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // Toggles between the middle zoom and the minimum, where PhotoView steps from
                // middle to maximum before going back to minimum.
                float target = scale < DEFAULT_MID_SCALE ? DEFAULT_MID_SCALE : minScale;
                scaleBy(target / scale, e.getX(), e.getY());
                return true;
            }
        });
    }

    public float getMinimumScale() {
        return minScale;
    }

    /** Sets the smallest zoom; a current zoom below it is raised to it. */
    public void setMinimumScale(float minimumScale) {
        minScale = minimumScale;
        // A minimum above the maximum raises the maximum here, where PhotoView throws
        // IllegalArgumentException unless minimum < middle < maximum.
        if (maxScale < minScale) {
            maxScale = minScale;
        }
        float scale = getScale();
        if (scale < minScale && scale > 0f) {
            suppMatrix.postScale(minScale / scale, minScale / scale,
                    imageView.getWidth() / 2f, imageView.getHeight() / 2f);
            applyChecked();
        }
    }

    /** The part of the view that the image must keep covering while it is zoomed and panned. */
    public void setTargetArea(Rect area) {
        targetArea = area == null ? null : new Rect(area);
        applyChecked();
    }

    /** Freezes the current zoom and pan: later gestures leave the image where it is. */
    public void setLockMatrix() {
        locked = true;
    }

    /** Refits the image to the view (new image or new size) and resets the zoom. */
    public void update() {
        Drawable d = imageView.getDrawable();
        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int vh = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, vw, vh);
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        suppMatrix.reset();
        if (minScale > 1.0f) {
            suppMatrix.postScale(minScale, minScale, vw / 2f, vh / 2f);
        }
        applyChecked();
    }

    boolean onTouch(MotionEvent event) {
        if (locked || imageView.getDrawable() == null) {
            return false;
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && imageView.getParent() != null) {
            imageView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    private float getScale() {
        suppMatrix.getValues(matrixValues);
        return (float) Math.sqrt(matrixValues[Matrix.MSCALE_X] * matrixValues[Matrix.MSCALE_X]
                + matrixValues[Matrix.MSKEW_Y] * matrixValues[Matrix.MSKEW_Y]);
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        float wanted = scale * factor;
        if (wanted > maxScale) {
            factor = maxScale / scale;
        } else if (wanted < minScale) {
            factor = minScale / scale;
        }
        suppMatrix.postScale(factor, factor, focusX, focusY);
        applyChecked();
    }

    private RectF displayRect(Matrix matrix) {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /** Moves the image back so that it covers the target area (or fills/centres in the view), then shows it. */
    private void applyChecked() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        RectF rect = displayRect(drawMatrix);
        if (rect != null) {
            RectF bounds;
            if (targetArea != null && !targetArea.isEmpty()) {
                bounds = new RectF(targetArea);
            } else {
                bounds = new RectF(0, 0, imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight(),
                        imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom());
            }
            float dx = shift(rect.left, rect.right, bounds.left, bounds.right);
            float dy = shift(rect.top, rect.bottom, bounds.top, bounds.bottom);
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
        }
        imageView.setImageMatrix(drawMatrix);
    }

    /** How far to move [start, end] so that it covers [min, max], or is centred on it when smaller. */
    private static float shift(float start, float end, float min, float max) {
        float size = end - start;
        if (size <= max - min) {
            return (min + max) / 2f - (start + end) / 2f;
        }
        if (start > min) {
            return min - start;
        }
        if (end < max) {
            return max - end;
        }
        return 0f;
    }
}
