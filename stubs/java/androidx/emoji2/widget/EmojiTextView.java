/*
 * Stand-in for androidx.emoji2.widget.EmojiTextView (androidx.emoji2:emoji2-views, not served by the
 * registry). The layouts and view bindings name it; AppCompatTextView (appcompat 1.6) already runs
 * its text through EmojiCompat, so the stand-in is that view under this name.
 */
package androidx.emoji2.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unlike the library class, which extends plain TextView, this stub extends AppCompatTextView.
 */
public class EmojiTextView extends AppCompatTextView {

    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
