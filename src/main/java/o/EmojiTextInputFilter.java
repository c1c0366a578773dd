/*
 * Runs text entered into a TextView through EmojiCompat so emoji are replaced as they are typed.
 * When EmojiCompat has loaded, filter returns the processed replacement for the inserted range.
 * While EmojiCompat is loading or not yet started, filter registers a ViewInitCallback and returns
 * the input unchanged. When loading finishes, the callback posts itself to the view's handler. If
 * this filter is still installed and the view is still attached, it then reprocesses the whole
 * text and restores the selection. The callback holds both the view and the filter through weak
 * references.
 */
package o;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class EmojiTextInputFilter implements InputFilter {
    /**
     * Created lazily the first time filter finds EmojiCompat not loaded, and reused on every later
     * registration, so this filter has at most one callback.
     */
    private EmojiCompat.InitCallback initCallback;
    private final TextView textView;

    // Reprocesses the view's text once EmojiCompat has finished loading.
    static final class ViewInitCallback extends EmojiCompat.InitCallback implements Runnable {
        /**
         * Weak references keep a pending callback from holding the view or the filter in memory
         * after they are discarded.
         */
        private final Reference<EmojiTextInputFilter> filterRef;
        private final Reference<TextView> viewRef;

        ViewInitCallback(TextView textView, EmojiTextInputFilter emojiInputFilter) {
            this.viewRef = new WeakReference(textView);
            this.filterRef = new WeakReference(emojiInputFilter);
        }

        @Override // androidx.emoji2.text.EmojiCompat.InitCallback
        public final void onInitialized() {
            super.onInitialized();
            TextView textView = this.viewRef.get();
            // If the view has already been collected, there is nothing to reprocess.
            if (textView == null) {
                return;
            }
            // A view with no handler is skipped; otherwise posting runs run() on the view's thread
            // rather than on the thread that finished loading.
            Handler handler = textView.getHandler();
            if (handler == null) {
                return;
            }
            handler.post(this);
        }

        @Override // java.lang.Runnable
        public final void run() {
            InputFilter inputFilter;
            TextView textView = this.viewRef.get();
            InputFilter[] filters = textView == null ? null : textView.getFilters();
            if (filters != null && (inputFilter = this.filterRef.get()) != null) {
                boolean z = false;
                // Checks by identity, so the reprocessing goes on only if this exact filter
                // instance is still among the view's filters.
                for (int i = 0; i < filters.length; i++) {
                    if (filters[i] == inputFilter) {
                        z = true;
                    }
                }
                if (z) {
                    if (textView.isAttachedToWindow()) {
                        CharSequence text = textView.getText();
                        CharSequence process = EmojiCompat.get().process(text);
                        // process returns the same object when it replaced nothing, and in that
                        // case setText and the selection handling are skipped.
                        if (text == process) {
                            return;
                        }
                        // The selection is read from the processed text before setText and
                        // reapplied to it afterwards, so the cursor position survives the text
                        // being replaced.
                        int selectionStart = Selection.getSelectionStart(process);
                        int selectionEnd = Selection.getSelectionEnd(process);
                        textView.setText(process);
                        // Only a Spannable can carry a selection, so other text types end here.
                        if (!(process instanceof Spannable)) {
                            return;
                        }
                        EmojiTextInputFilter.setSelectionRange((Spannable) process, selectionStart, selectionEnd);
                    }
                }
            }
        }
    }

    public EmojiTextInputFilter(TextView textView) {
        this.textView = textView;
    }

    /**
     * Either end may be negative, meaning it is absent. Both ends present gives a range, and one
     * end present places a cursor at that end. Neither present does nothing. Example: start 3 and
     * end -1 place the cursor at 3.
     */
    static void setSelectionRange(Spannable spannable, int start, int end) {
        if (start >= 0 && end >= 0) {
            Selection.setSelection(spannable, start, end);
        } else if (start >= 0) {
            Selection.setSelection(spannable, start);
        } else {
            if (end < 0) {
                return;
            }
            Selection.setSelection(spannable, end);
        }
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        // In the layout editor the text passes through unchanged.
        if (this.textView.isInEditMode()) {
            return charSequence;
        }
        int loadState = EmojiCompat.get().getLoadState();
        // In EmojiCompat, state 1 means loaded, 2 means failed, 0 means loading and 3 means not
        // started.
        if (loadState != 0) {
            if (loadState == 1) {
                // Processing is skipped when the source is null, or when the view's own text is
                // being set into an empty field. Otherwise only the inserted range start to end is
                // cut out and processed, and the result becomes the replacement.
                if (!((dend == 0 && dstart == 0 && dest.length() == 0 && charSequence == this.textView.getText()) || charSequence == null)) {
                    if (start != 0 || end != charSequence.length()) {
                        charSequence = charSequence.subSequence(start, end);
                    }
                    return EmojiCompat.get().process(charSequence, 0, charSequence.length());
                }
                return charSequence;
            }
            // A failed load returns the input unchanged. Only the loading and not-started states
            // fall through to registration.
            if (loadState != 3) {
                return charSequence;
            }
        }
        // Not loaded yet: wait for initialization and reprocess the text then.
        EmojiCompat emojiCompat = EmojiCompat.get();
        if (this.initCallback == null) {
            this.initCallback = new ViewInitCallback(this.textView, this);
        }
        // Registration happens on every such call, always with the same callback object.
        emojiCompat.registerInitCallback(this.initCallback);
        return charSequence;
    }
}
