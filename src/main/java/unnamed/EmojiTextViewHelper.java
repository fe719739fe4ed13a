/*
 * Connects a TextView to emoji handling through a SessionHost built for that view. Every public
 * method casts the host's impl to EmojiFilterHelper and delegates to it, so impl must be of that
 * type. Otherwise each call throws ClassCastException. loadAttributes reads the view's styled
 * attributes first and then feeds the result to setEnabledInternal.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextViewHelper {

  public final TextView textView;
  public final SessionHost emojiHelper;

  public EmojiTextViewHelper(TextView textView) {
    this.textView = textView;
    this.emojiHelper = new SessionHost(textView);
  }

  public final InputFilter[] processFilters(InputFilter[] inputFilterArr) {
    return ((EmojiFilterHelper) this.emojiHelper.impl).getFilters(inputFilterArr);
  }

  /**
   * Reads emojiCompatEnabled from the AppCompatTextView styleable, using defStyleAttr i and no
   * default style resource. A missing attribute counts as enabled. The TypedArray is recycled in
   * finally before the flag is applied, so it is released even if a read throws.
   */
  public final void loadAttributes(AttributeSet attributeSet, int i) {
    boolean z;
    TextView textView = this.textView;
    TypedArray obtainStyledAttributes =
        textView.getContext().obtainStyledAttributes(attributeSet, AppCompatStyleable.AppCompatTextView, i, 0);
    try {
      if (obtainStyledAttributes.hasValue(AppCompatStyleable.AppCompatTextView_emojiCompatEnabled)) {
        z = obtainStyledAttributes.getBoolean(AppCompatStyleable.AppCompatTextView_emojiCompatEnabled, true);
      } else {
        z = true;
      }
    } finally {
      obtainStyledAttributes.recycle();
    }
    setEnabledInternal(z);
  }

  public final void setEnabled(boolean z) {
    ((EmojiFilterHelper) this.emojiHelper.impl).setEnabled(z);
  }

  public final void setEnabledInternal(boolean z) {
    ((EmojiFilterHelper) this.emojiHelper.impl).setEnabledInternal(z);
  }
}
