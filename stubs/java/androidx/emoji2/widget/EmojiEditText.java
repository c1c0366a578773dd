/*
 * Stand-in for androidx.emoji2.widget.EmojiEditText (androidx.emoji2:emoji2-views, not served by the
 * registry). The layouts and view bindings name it; AppCompatEditText (appcompat 1.6) already runs
 * its input through EmojiCompat, so the stand-in is that view under this name.
 */
package androidx.emoji2.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Unlike the library class, which extends EditText, this stub extends AppCompatEditText and has no
 * setMaxEmojiCount or getMaxEmojiCount.
 */
public class EmojiEditText extends AppCompatEditText {

    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
