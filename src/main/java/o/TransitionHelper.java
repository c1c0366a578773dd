package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * This class provides utility methods related to Transition.
 */
public final class TransitionHelper {
    /**
     * Both flags are constant true, so the branches they guard always run.
     */
    private static final boolean enabled = true;

    private static final boolean moveToOverlay = true;

    // From API 28 the snapshot is recorded into a Picture, otherwise drawn into a Bitmap
    private static final boolean usePicture = Build.VERSION.SDK_INT >= 28;

    /**
     * TypeEvaluator to animate between 2 Matrices.
     */
    public static final class MatrixEvaluator implements TypeEvaluator<Matrix> {
        // Reuse arrays to avoid allocation on each interpolation.
        final float[] startValues = new float[9];
        final float[] endValues = new float[9];
        final Matrix tempMatrix = new Matrix();

        /**
         * The same Matrix is returned on every call, so a caller keeping a result must copy it
         * first. Each entry is interpolated linearly: with fraction 0.25, a start of 0 and an end
         * of 8 give 2.
         */
        @Override
        public final Matrix evaluate(float fraction, Matrix startValue, Matrix endValue) {
            startValue.getValues(startValues);
            endValue.getValues(endValues);
            for (int i = 0; i < 9; i++) {
                endValues[i] = startValues[i] + fraction * (endValues[i] - startValues[i]);
            }
            tempMatrix.setValues(endValues);
            return tempMatrix;
        }
    }

    /**
     * Returns an ImageView laid out at the view's bounds in sceneRoot coordinates. If no bitmap is
     * made (zero size, or both views detached), the ImageView is still sized but empty.
     */
    public static View createSnapshot(ViewGroup sceneRoot, View view, View matrixParent) {
        // Set matrix to represent the translation in the parent view hierarchy
        Matrix transformMatrix = new Matrix();
        // Subtracting the parent's scroll offset places the content where it appears on screen.
        transformMatrix.setTranslate(-matrixParent.getScrollX(), -matrixParent.getScrollY());

        // Apply transformation matrix of the parent view hierarchy to capture the visual
        // The final matrix is the combination of its hierarchical transform matrix and the one
        // given by the caller.
        ViewMatrixUtils.transformMatrixToGlobal(view, transformMatrix);
        ViewMatrixUtils.transformMatrixToLocal(sceneRoot, transformMatrix);

        // Get the new size of the visual bounds
        RectF bounds = new RectF(0, 0, view.getWidth(), view.getHeight());
        transformMatrix.mapRect(bounds);
        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        int right = Math.round(bounds.right);
        int bottom = Math.round(bounds.bottom);

        // Make the snapshot view in sceneRoot's coordinates
        ImageView snapshot = new ImageView(view.getContext());
        snapshot.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Create bitmap of the view its bounds of sceneRoot view system
        Bitmap bitmap = null;

        // a detached view is temporarily inserted into the scene root's overlay
        boolean viewIsDetached = false;
        boolean sceneRootIsAttachedToWindow = false;
        if (enabled) {
            viewIsDetached = !view.isAttachedToWindow();
            sceneRootIsAttachedToWindow =
                    (sceneRoot != null) && sceneRoot.isAttachedToWindow();
        }
        boolean createBitmap = true;
        ViewGroup parent = null;
        int index = 0;
        // A detached view is briefly added to the attached sceneRoot's overlay so it can be drawn.
        // If sceneRoot is detached too, no bitmap is made.
        if (moveToOverlay && viewIsDetached) {
            if (sceneRootIsAttachedToWindow) {
                parent = (ViewGroup) view.getParent();
                index = parent.indexOfChild(view);
                sceneRoot.getOverlay().add(view);
            } else {
                createBitmap = false;
            }
        }

        if (createBitmap) {
            int widthSize = Math.round(bounds.width());
            int heightSize = Math.round(bounds.height());
            if (widthSize > 0 && heightSize > 0) {
                // Caps the bitmap at 1024*1024 pixels and keeps the aspect ratio. For example,
                // 2048x1024 gives a scale of 0.5 and a 1024x512 bitmap.
                float scale = Math.min(1f, ((float) (1024 * 1024)) / (widthSize * heightSize));
                int widthSpec = Math.round(widthSize * scale);
                int heightSpec = Math.round(heightSize * scale);

                // The bounds' top-left is moved to the origin before scaling, so drawing starts at
                // (0,0) of the bitmap.
                transformMatrix.postTranslate(-bounds.left, -bounds.top);
                transformMatrix.postScale(scale, scale);

                if (usePicture) {
                    Picture picture = new Picture();
                    Canvas canvas = picture.beginRecording(widthSpec, heightSpec);
                    canvas.concat(transformMatrix);
                    view.draw(canvas);
                    picture.endRecording();
                    // Bitmap.createBitmap(Picture) is only available from API 28, which is why
                    // usePicture is tied to that level.
                    bitmap = Bitmap.createBitmap(picture);
                } else {
                    bitmap = Bitmap.createBitmap(widthSpec, heightSpec, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.concat(transformMatrix);
                    view.draw(canvas);
                }
            }
        }

        // Restore the view
        if (createBitmap && moveToOverlay && viewIsDetached) {
            sceneRoot.getOverlay().remove(view);
            parent.addView(view, index);
        }

        if (bitmap != null) {
            snapshot.setImageBitmap(bitmap);
        }
        // Sized to the unscaled bounds. CENTER_CROP stretches a reduced bitmap back up to fill
        // them.
        snapshot.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY));
        snapshot.layout(left, top, right, bottom);
        return snapshot;
    }

    /**
     * If one animator is null, the other is returned, and null is returned when both are.
     * Otherwise both play together.
     */
    public static Animator mergeAnimators(Animator animator1, Animator animator2) {
        if (animator1 == null) {
            return animator2;
        } else if (animator2 == null) {
            return animator1;
        } else {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(animator1, animator2);
            return set;
        }
    }
}
