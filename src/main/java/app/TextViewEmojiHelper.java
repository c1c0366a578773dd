/*
 * Wraps an EmojiTextViewHelper for a single TextView and forwards enablement, input filters,
 * all-caps and transformation wrapping to it. applyAttributes reads the emojiCompatEnabled
 * attribute from the AppCompatTextView styleable, then turns emoji support on or off to match.
 */
package app;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public class TextViewEmojiHelper {
  private final EmojiTextViewHelper emojiHelper;
  
  private final TextView textView;
  
  public TextViewEmojiHelper(TextView textView) {
    this.textView = textView;
    this.emojiHelper = new EmojiTextViewHelper(textView, false);
  }
  
  public void applyAttributes(AttributeSet attributeSet, int defStyleAttr) {
    // Looks up attributes from the given XML set and defStyleAttr, with no fallback style
    // resource, which is what the 0 means.
    TypedArray typedArray = this.textView.getContext().obtainStyledAttributes(attributeSet, androidx.appcompat.R.styleable.AppCompatTextView, defStyleAttr, 0);
    boolean enabled;
    try {
      // An absent attribute leaves emoji support on. The TypedArray is recycled in finally so it
      // is released even if reading throws.
      if (typedArray.hasValue(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled)) {
        enabled = typedArray.getBoolean(androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled, true);
      } else {
        enabled = true;
      } 
    } finally {
      typedArray.recycle();
    } 
    setEmojiEnabled(enabled);
  }
  
  public void setEmojiEnabled(boolean enabled) {
    this.emojiHelper.setEnabled(enabled);
  }
  
  public boolean isEmojiEnabled() {
    return this.emojiHelper.isEnabled();
  }
  
  public InputFilter[] getEmojiFilters(InputFilter[] filters) {
    return this.emojiHelper.getFilters(filters);
  }
  
  public void setAllCaps(boolean allCaps) {
    this.emojiHelper.setAllCaps(allCaps);
  }
  
  public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
    return this.emojiHelper.wrapTransformationMethod(transformationMethod);
  }
}
