/*
 * Binds the my-loans fragment layout to typed view fields. inflate builds the view tree, attaching
 * it to a parent if asked, and passes it to bind. bind looks up each required child by resource id
 * and, when all are found, creates the instance through the private constructor. getRoot and
 * getRootLayout return the root ConstraintLayout. If a child is missing, bind builds a message
 * with decodeString from the static tables, appends the missing id's resource name and throws
 * NullPointerException. The static counters are shared by every method, and each call advances
 * them.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import guard.DecodeState;
import guard.ReflectionCache;

public final class FragmentMyLoansBinding implements ViewBinding {
  // Counters that drive the branch flow of the string decoder
  private static int decodeCounter;

  private static int decodeResult = 1;

  // Counters that drive the branch flow of the binding methods
  private static int flowResult = 1;

  /**
   * Written only by inflate(LayoutInflater) and bind. The other methods read it and write
   * flowResult.
   */
  private static int flowCounter;

  /**
   * Character grid that decodeString maps entry by entry through a reflective call before
   * indexing. The decoder copies the mapped entries into a local array, so this static array is
   * never replaced.
   */
  private static char[] alphabet = {};

  /**
   * Passed through the same reflective call as the grid entries; the result is the grid width used
   * in every row and column calculation.
   */
  private static char gridKey = '\u67d9';

  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so the
   * layout's root must be one.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once built, because bind throws instead of constructing
   * when any lookup returns null.
   */
  public final ImageView emptyIcon;

  public final LinearLayout emptyViewGroup;

  public final ProgressBar loadingSpinner;

  public final TextView myLoansEmptyTitle;

  public final Button myLoansRetry;

  public final ViewPager pager;

  public final TabLayout tabLayout;

  public final View tabShadow;

  public final TextView title;

  public final ImageView toolbarLeftIcon;

  @Override
  public final View getRoot() {
    int i = 2 % 2;
    // Starting from zero, i1 is 81 and flowResult becomes 81. The parity value is computed but
    // does not affect the returned root.
    int i1 = flowCounter + 81;
    flowResult = i1 % 128;
    int i2 = i1 % 2;
    ConstraintLayout root = getRootLayout();
    int i3 = flowCounter + 119;
    flowResult = i3 % 128;
    int i4 = i3 % 2;
    return root;
  }

  /**
   * Only bind calls this, and only after all ten child lookups have returned non-null views.
   */
  private FragmentMyLoansBinding(ConstraintLayout rootView, ImageView emptyIcon,
      LinearLayout emptyViewGroup, ProgressBar loadingSpinner,
      TextView myLoansEmptyTitle, Button myLoansRetry, ViewPager pager,
      TabLayout tabLayout, View tabShadow, TextView title,
      ImageView toolbarLeftIcon) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyViewGroup = emptyViewGroup;
    this.loadingSpinner = loadingSpinner;
    this.myLoansEmptyTitle = myLoansEmptyTitle;
    this.myLoansRetry = myLoansRetry;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tabShadow = tabShadow;
    this.title = title;
    this.toolbarLeftIcon = toolbarLeftIcon;
  }

  public final ConstraintLayout getRootLayout() {
    int i = 2 % 2;
    int counter = FragmentMyLoansBinding.flowCounter;
    // counter keeps the original flowCounter, so the later step adds 23 to it rather than to i1.
    // From zero this gives 115 and then 23.
    int i1 = counter + 115;
    flowResult = i1 % 128;
    if (i1 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    ConstraintLayout rootView = this.rootView;
    counter += 23;
    flowResult = counter % 128;
    if (counter % 2 == 0) {
      int i2 = 82 / 0;
    }
    return rootView;
  }

  public static FragmentMyLoansBinding inflate(LayoutInflater inflater) {
    int i = 2 % 2;
    int i1 = flowResult + 55;
    flowCounter = i1 % 128;
    int i2 = i1 % 2;
    // Passes a null parent with attachToParent false, so the branch that calls addView is skipped
    // and the null parent is never used.
    FragmentMyLoansBinding binding = inflate(inflater, null, false);
    int i3 = flowCounter + 51;
    flowResult = i3 % 128;
    if (i3 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return binding;
  }

  public static FragmentMyLoansBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    int i = 2 % 2;
    int i1 = flowCounter + 15;
    flowResult = i1 % 128;
    View root;
    attach: {
      if (i1 % 2 == 0) {
        root = inflater.inflate(R.layout.fragment_my_loans, parent, true);
        if (!attachToParent) {
          break attach;
        }
      } else {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // so bind receives the right view.
        root = inflater.inflate(R.layout.fragment_my_loans, parent, false);
        if (!attachToParent) {
          break attach;
        }
      }
      // Attaching is done here with addView, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
      int i2 = flowCounter + 65;
      flowResult = i2 % 128;
      int i3 = i2 % 2;
    }
    // The view is bound after any attachment, so the binding wraps the same view that was added to
    // the parent.
    FragmentMyLoansBinding binding = bind(root);
    int i2 = flowCounter + 39;
    flowResult = i2 % 128;
    int i3 = i2 % 2;
    return binding;
  }

  public static FragmentMyLoansBinding bind(View rootView) {
    int i = 2 % 2;
    int i1 = flowResult + 47;
    flowCounter = i1 % 128;
    int id;
    // Each lookup stores its id before searching. When a lookup returns null, breaking out leaves
    // id naming that view for the message built after the block.
    missingId: {
      ImageView emptyIcon;
      if (i1 % 2 != 0) {
        id = R.id.emptyIcon;
        emptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        int i2 = 65 / 0;
        if (emptyIcon == null) {
          break missingId;
        }
      } else {
        id = R.id.emptyIcon;
        emptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (emptyIcon == null) {
          break missingId;
        }
      }

      id = R.id.emptyViewGroup;
      LinearLayout emptyViewGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyViewGroup == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // The counter updates between lookups change only static fields. The lookup order matches
      // the constructor's parameter order.
      int i3 = flowCounter + 47;
      flowResult = i3 % 128;
      int i4 = i3 % 2;

      id = R.id.myLoansEmptyTitle;
      TextView myLoansEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myLoansEmptyTitle == null) {
        break missingId;
      }

      id = R.id.myLoansRetry;
      Button myLoansRetry = (Button) ViewBindings.findChildViewById(rootView, id);
      if (myLoansRetry == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      int i5 = flowResult + 93;
      flowCounter = i5 % 128;
      TabLayout tabLayout;
      if (i5 % 2 != 0) {
        id = R.id.tabLayout;
        tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        int i6 = 92 / 0;
        if (tabLayout == null) {
          break missingId;
        }
      } else {
        id = R.id.tabLayout;
        tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
          break missingId;
        }
      }

      int i7 = flowCounter + 45;
      flowResult = i7 % 128;
      int i8 = i7 % 2;

      id = R.id.tabShadow;
      View tabShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabShadow == null) {
        break missingId;
      }

      int i9 = flowCounter + 73;
      flowResult = i9 % 128;
      int i10 = i9 % 2;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      int i11 = flowCounter + 17;
      flowResult = i11 % 128;
      ImageView toolbarLeftIcon;
      if (i11 % 2 == 0) {
        toolbarLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.toolbarLeftIcon);
        throw null;
      }

      id = R.id.toolbarLeftIcon;
      toolbarLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftIcon == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      FragmentMyLoansBinding binding = new FragmentMyLoansBinding((ConstraintLayout) rootView, emptyIcon,
          emptyViewGroup, loadingSpinner, myLoansEmptyTitle, myLoansRetry, pager, tabLayout, tabShadow,
          title, toolbarLeftIcon);
      int i12 = flowCounter + 45;
      flowResult = i12 % 128;
      if (i12 % 2 == 0) {
        int i13 = 61 / 0;
      }
      return binding;
    }
    // getResourceName returns the full package:type/entry form of the missing id, which becomes
    // the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    char[] encoded = {};
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    // offset is 32 minus the sign of the zoom controls timeout; for example, a positive timeout
    // gives 31.
    byte offset = (byte) (32 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
    // length subtracts the key repeat timeout shifted right by 16 bits. Any timeout below 65536
    // shifts to zero and leaves 31.
    int length = 31 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
    Object[] out = new Object[1];
    decodeString(encoded, offset, length, out);
    // The decoded prefix is interned, then the resource name is appended.
    String message = ((String) out[0]).intern().concat(missingId);
    throw new NullPointerException(message);
  }

  // Decodes an obfuscated string through a digraph table; the result is stored in out[0].
  private static void decodeString(char[] encoded, byte offset, int length, Object[] out) {
    try {
      int i1 = 2 % 2;
      // Holds the index of the current pair and its two characters. The row and column fields read
      // later in the loop come from this object after it has been passed to the reflective calls.
      DecodeState state = new DecodeState();
      char[] alphabet = FragmentMyLoansBinding.alphabet;
      Throwable e;
      failed: {
        // A null table skips the mapping and is indexed as it stands.
        if (alphabet != null) {
          int size = alphabet.length;
          char[] mapped = new char[size];
          for (int i2 = 0; i2 < size; i2++) {
            int i3 = decodeCounter + 95;
            decodeResult = i3 % 128;
            int i4 = i3 % 2;
            char c = alphabet[i2];
            char decoded;
            try {
              Object[] args = {(int) c};
              // The Method is stored under this key after its first lookup, so later characters
              // and calls reuse it. The lookup at 333 uses the same key, so whichever runs first
              // fills the entry.
              Object method = ReflectionCache.cache.get(-1045268735);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0, 0),
                    96 - (KeyEvent.getMaxKeyCode() >> 16),
                    91472 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                    .getMethod("", int.class);
                ReflectionCache.cache.put(-1045268735, method);
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              // Jumps to the shared handler after the labeled block, which rethrows the underlying
              // cause.
              e = e1;
              break failed;
            }
            mapped[i2] = decoded;
          }
          alphabet = mapped;
        }
        char c = gridKey;
        char gridWidth;
        try {
          Object[] args = {(int) c};
          Object method = ReflectionCache.cache.get(-1045268735);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                TextUtils.indexOf("", '0', 0, 0) + 97, 91472 - Color.blue(0))).getMethod("", int.class);
            ReflectionCache.cache.put(-1045268735, method);
          }
          gridWidth = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e1) {
          // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
          // Rethrowing the cause surfaces the original exception.
          Throwable cause = e1.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e1;
        }
        char[] result = new char[length];
        int end;
        // An odd length leaves the last character without a partner, so it is decoded on its own
        // by subtracting offset. For length 31, pairs cover indexes 0 to 29 and index 30 is
        // decoded here.
        if (length % 2 != 0) {
          int i3 = decodeResult + 41;
          decodeCounter = i3 % 128;
          int i4 = i3 % 2;
          end = length - 1;
          result[end] = (char) (encoded[end] - offset);
        } else {
          end = length;
        }
        // At least two characters are needed to form a pair; otherwise the loop is skipped.
        if (end > 1) {
          state.index = 0;
          while (state.index < end) {
            state.first = encoded[state.index];
            state.second = encoded[state.index + 1];
            // A pair of identical characters skips the grid and has offset subtracted from each
            // character.
            if (state.first == state.second) {
              int i3 = decodeCounter + 99;
              decodeResult = i3 % 128;
              int i4 = i3 % 2;
              result[state.index] = (char) (state.first - offset);
              result[state.index + 1] = (char) (state.second - offset);
            } else {
              int column;
              try {
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) gridWidth;
                args[10] = state;
                args[9] = state;
                args[8] = (int) gridWidth;
                args[7] = state;
                args[6] = state;
                args[5] = (int) gridWidth;
                args[4] = state;
                args[3] = state;
                args[2] = (int) gridWidth;
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.cache.get(-1449363889);
                if (method == null) {
                  char c1 = (char) TextUtils.indexOf("", "", 0, 0);
                  int i3 = TextUtils.indexOf("", "", 0) + 103;
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  method = ((Class) ReflectionCache.loadClass(c1, i3,
                      90302 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                      .getMethod("", Object.class, Object.class, int.class, Object.class,
                          Object.class, int.class, Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class);
                  ReflectionCache.cache.put(-1449363889, method);
                }
                // The returned column is compared with state.secondColumn to choose one of the
                // three grid cases below.
                column = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                Throwable cause = e1.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e1;
              }
              // Same-column case: the first index comes from another reflective call, and the
              // second is the linear cell secondRow * width + secondColumn.
              if (column == state.secondColumn) {
                int i3 = decodeResult + 13;
                decodeCounter = i3 % 128;
                int i4 = i3 % 2;
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) gridWidth;
                  args[8] = state;
                  args[7] = (int) gridWidth;
                  args[6] = (int) gridWidth;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) gridWidth;
                  args[2] = (int) gridWidth;
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.cache.get(-2055468986);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (54147
                        - View.resolveSizeAndState(0, 0, 0)),
                        103 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        ExpandableListView.getPackedPositionType(0L) + 125898))
                        .getMethod("", Object.class, Object.class, int.class, int.class,
                            Object.class, Object.class, int.class, int.class, Object.class,
                            int.class, Object.class);
                    ReflectionCache.cache.put(-2055468986, method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                  e = e1;
                  break failed;
                }
                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                result[state.index] = alphabet[firstIndex];
                result[state.index + 1] = alphabet[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                // Same-row case: each column moves one step left and wraps around. With width 8,
                // column 0 becomes (0 + 8 - 1) % 8 = 7 and column 3 becomes 2.
                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                result[state.index] = alphabet[firstIndex];
                result[state.index + 1] = alphabet[secondIndex];
              } else {
                // Different row and column: each character keeps its row and takes the other's
                // column. For cells (1,2) and (3,5) the indexes are 1 * w + 5 and 3 * w + 2.
                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                result[state.index] = alphabet[firstIndex];
                result[state.index + 1] = alphabet[secondIndex];
              }
            }
            // Moves to the next pair. end is always even here, so index + 1 never reaches end.
            state.index += 2;
          }
        }
        int i3 = decodeCounter + 19;
        decodeResult = i3 % 128;
        int i4 = i3 % 2;
        int n = 0;
        // Final XOR pass. On each step the counter's parity chooses both the constant and the
        // stride: one constant with a jump of 32, or the other with a step of 1.
        while (n < length) {
          int i6 = decodeCounter + 121;
          decodeResult = i6 % 128;
          if (i6 % 2 == 0) {
            result[n] ^= 0x5b77;
            n += 32;
            continue;
          }
          result[n] ^= 0x359a;
          n++;
        }
        // Only this path stores a result; every failing path throws instead.
        out[0] = new String(result);
        return;
      }
      // Reached only by a break out of the labeled block, so e is always set here.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable thrown) {
      // All throwables, checked ones included, pass through sneakyThrow, so the method needs no
      // throws clause.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Because of type erasure the cast to T is never checked, so any Throwable is rethrown
   * unchanged. The declared RuntimeException return type lets callers write throw in front of the
   * call.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
