/*
 * Supplies a TextClassifier for a TextView. An explicitly set classifier wins; otherwise one is
 * looked up from the system service on every call. The result is not cached, and setting null
 * restores the lookup.
 */
package o;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.core.util.Preconditions;

public final class MediaBrowserCompatConnectionCallback {
  private TextClassifier textClassifier;
  private TextView textView;

  public final void setTextClassifier(final TextClassifier textClassifier) {
    this.textClassifier = textClassifier;
  }

  public final TextClassifier getTextClassifier() {
    final TextClassifier textClassifier = this.textClassifier;
    return textClassifier == null
        ? TextClassifierResolver.resolveTextClassifier(this.textView)
        : textClassifier;
  }

  public MediaBrowserCompatConnectionCallback(final TextView textView) {
    // A null TextView is rejected here with an exception, so later lookups can use it without
    // checks.
    this.textView = Preconditions.checkNotNull(textView);
  }

  static final class TextClassifierResolver {
    static TextClassifier resolveTextClassifier(final TextView textView) {
      final TextClassificationManager manager = textView.getContext()
          .getSystemService(TextClassificationManager.class);
      if (manager != null) {
        return manager.getTextClassifier();
      }
      // When the system service is unavailable, NO_OP is returned so callers always receive a
      // non-null classifier.
      return TextClassifier.NO_OP;
    }
  }
}
