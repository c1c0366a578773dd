/*
 * A mutable holder of layout progress whose public fields callers read and write directly.
 * mRecycle starts true and both line fields start at zero.
 */
package internal;

public final class LayoutState {
    public int mAvailable;
    public int mCurrentPosition;
    public int mItemDirection;
    public boolean mInfinite;
    public boolean mRecycle = true;
    public int mStartLine = 0;
    public int mEndLine = 0;
    public int mLayoutDirection;
    public boolean mStopInFocusable;
    @Override
    public final String toString() {
        // Reports six fields and leaves out mInfinite, mRecycle and mStopInFocusable.
        return new StringBuilder("LayoutState{mAvailable=").append(this.mAvailable).append(", mCurrentPosition=").append(this.mCurrentPosition).append(", mItemDirection=").append(this.mItemDirection).append(", mLayoutDirection=").append(this.mLayoutDirection).append(", mStartLine=").append(this.mStartLine).append(", mEndLine=").append(this.mEndLine).append('}').toString();
    }
}
