/*
 * Receiver for two-value offsets and positions and three-value rotations.
 */
package internal;

public interface TransformTarget {
    void setOffset(float f, float f2);

    void setPosition(float f, float f2);

    void setRotation(float f, float f2, float f3);
}
