package o;

import android.graphics.RectF;
import android.view.View;

import androidx.constraintlayout.motion.widget.Key;

import java.util.HashSet;

/**
 * Base class for keys that affect the position of widgets.
 */
public abstract class PositionKey extends Key {
  /**
   * Protected constant for subclasses; nothing in this class reads it.
   */
  protected static final float SELECTION_SLOPE = 20;

  /**
   * Stays UNSET until a subclass or caller assigns a mode.
   */
  public int mode = UNSET;

  /**
   * Computes the position attributes of the view between the start and end rectangles.
   */
  public abstract void positionAttributes(View view, RectF start, RectF end, float x,
                                          float y, String[] attribute, float[] value);

  /**
   * Determine if the point (x, y) intersects this key.
   */
  public abstract boolean intersects(int mode, int interpolation, RectF pathMotionArc, RectF start, float x, float y);

  /**
   * Position keys add no attribute names.
   */
  @Override
  public void getAttributeNames(HashSet<String> attributes) {
  }
}
