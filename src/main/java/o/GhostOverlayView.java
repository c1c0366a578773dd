/*
 * Draws a host view inside this overlay while the host itself stays hidden from its own parent.
 * Attaching tags the host with this ghost, hides the host, and adds a pre-draw listener that keeps
 * redrawing the ghost. Detaching undoes each of those steps. setGhostParents stores a group and a
 * view whose view transition is ended on the next pre-draw, after which both references are
 * cleared. The host's ghost_view tag marks which ghost owns the host, and setVisibility changes
 * the host's visibility only when this ghost is that owner.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

public final class GhostOverlayView extends ViewGroup implements GhostHost {
    public final View host;
    /**
     * Applied to the canvas in onDraw before the host is drawn.
     */
    public Matrix matrix;
    public int layerFlags;
    ViewGroup parentGroup;
    View referenceView;
    /**
     * On each host pre-draw, this invalidates the ghost for the next animation frame. If parents
     * are set, it also ends their held view transition and clears them, so that step happens on a
     * single pre-draw.
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override // android.view.ViewTreeObserver.OnPreDrawListener
        public final boolean onPreDraw() {
            ViewCompat.postInvalidateOnAnimation(GhostOverlayView.this);
            if (GhostOverlayView.this.parentGroup != null && GhostOverlayView.this.referenceView != null) {
                GhostOverlayView.this.parentGroup.endViewTransition(GhostOverlayView.this.referenceView);
                ViewCompat.postInvalidateOnAnimation(GhostOverlayView.this.parentGroup);
                GhostOverlayView.this.parentGroup = null;
                GhostOverlayView.this.referenceView = null;
                return true;
            }
            return true;
        }
    };

    public GhostOverlayView(View view) {
        super(view.getContext());
        this.host = view;
        setWillNotDraw(false);
        setClipChildren(false);
        // Layer type 2 is View.LAYER_TYPE_HARDWARE.
        setLayerType(2, null);
    }

    /**
     * Gives the second view the first view's width and height while keeping its current left and
     * top.
     */
    public static void updateGhostBounds(View view, View view2) {
        TransitionViewUtils.setLeftTopRightBottom(view2, view2.getLeft(), view2.getTop(), view2.getLeft() + view.getWidth(), view2.getTop() + view.getHeight());
    }

    @Override // android.view.View
    public final void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // If the tag holds another ghost or none, this ghost no longer owns the host and leaves
        // the host's visibility alone.
        if (((GhostOverlayView) this.host.getTag(androidx.transition.R.id.ghost_view)) != this) {
            return;
        }
        // The host is hidden while its ghost is shown, and shown again otherwise.
        TransitionViewUtils.setTransitionVisibility(this.host, visibility == 0 ? 4 : 0);
    }

    @Override // android.view.View
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The tag is set first so that setVisibility calls that follow see this ghost as the
        // owner.
        this.host.setTag(androidx.transition.R.id.ghost_view, this);
        this.host.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
        TransitionViewUtils.setTransitionVisibility(this.host, 4);
        // Invalidating the parent makes it redraw without the host, which is now hidden.
        if (this.host.getParent() != null) {
            ((View) this.host.getParent()).invalidate();
        }
    }

    @Override // android.view.ViewGroup, android.view.View
    protected final void onDetachedFromWindow() {
        // Reverses onAttachedToWindow in turn: the listener is removed, the host is made visible,
        // and the tag is cleared.
        this.host.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        TransitionViewUtils.setTransitionVisibility(this.host, 0);
        this.host.setTag(androidx.transition.R.id.ghost_view, null);
        if (this.host.getParent() != null) {
            ((View) this.host.getParent()).invalidate();
        }
        super.onDetachedFromWindow();
    }

    @Override // android.view.View
    protected final void onDraw(Canvas canvas) {
        CanvasHelper.setReorderingEnabled(canvas, true);
        canvas.setMatrix(this.matrix);
        // The host is made visible only around invalidate and hidden again before drawChild. This
        // keeps it invisible in its own parent while this ghost draws it with the matrix.
        TransitionViewUtils.setTransitionVisibility(this.host, 0);
        this.host.invalidate();
        TransitionViewUtils.setTransitionVisibility(this.host, 4);
        drawChild(canvas, this.host, getDrawingTime());
        CanvasHelper.setReorderingEnabled(canvas, false);
    }

    /**
     * Left empty because the host is drawn directly in onDraw rather than laid out as a child.
     */
    @Override // android.view.ViewGroup, android.view.View
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override // o.GhostHost
    public final void setGhostParents(ViewGroup viewGroup, View view) {
        this.parentGroup = viewGroup;
        this.referenceView = view;
    }
}
