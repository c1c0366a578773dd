/*
 * Arrays of Android framework attribute ids, in the form obtainStyledAttributes takes. Each id's
 * position in its array is the index its value has in the returned TypedArray, so changing the
 * order of entries changes those indexes.
 */
package o;

public final class TransitionStyleables {
    /**
     * Target and exclude filters: index 0 is targetClass and index 5 is excludeName.
     */
    public static final int[] TRANSITION_TARGET = {android.R.attr.targetClass, android.R.attr.targetId,
            android.R.attr.excludeId, android.R.attr.excludeClass, android.R.attr.targetName,
            android.R.attr.excludeName};
    public static final int[] TRANSITION_SCENE = {android.R.attr.fromScene, android.R.attr.toScene,
            android.R.attr.transition};
    public static final int[] TRANSITION_ANIMATION = {android.R.attr.interpolator, android.R.attr.duration,
            android.R.attr.startDelay, android.R.attr.matchOrder};
    public static final int[] TRANSITION_CLIP = {android.R.attr.resizeClip};
    public static final int[] TRANSITION_VISIBILITY = {android.R.attr.transitionVisibilityMode};
    public static final int[] TRANSITION_FADING = {android.R.attr.fadingMode};
    public static final int[] TRANSITION_REPARENT = {android.R.attr.reparent, android.R.attr.reparentWithOverlay};
    public static final int[] TRANSITION_SLIDE = {android.R.attr.slideEdge};
    public static final int[] TRANSITION_ORDERING = {android.R.attr.transitionOrdering};
    /**
     * Path-motion angle limits, read at indexes 0 to 2.
     */
    public static final int[] TRANSITION_PATH_MOTION = {android.R.attr.minimumHorizontalAngle,
            android.R.attr.minimumVerticalAngle, android.R.attr.maximumAngle};
    public static final int[] TRANSITION_PATTERN = {android.R.attr.patternPathData};
}
