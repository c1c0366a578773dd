/*
 * Binds the loan-details screen layout: it inflates the layout, finds seven child views by ID and
 * keeps them, with the root FrameLayout, in public final fields. inflate(LayoutInflater) calls the
 * three-argument inflate. That overload inflates without attaching, adds the view to the parent
 * itself when asked, and passes the view to bind. bind stops at the first child ID it cannot find
 * and throws a NullPointerException whose message joins a prefix from decodeString with that ID's
 * resource name. decodeString and decodeName use helpers found by reflection and cached in
 * ReflectiveLoader.methodCache. getRoot, inflate and bind also update the shared static counters
 * callStep and callState as they run.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectiveLoader;

/**
 * Implements ViewBinding so getRoot can return the inflated FrameLayout; instances come only from
 * bind, because the constructor is private.
 */
public final class ActivityLoanDetailsBinding implements ViewBinding {
  // Byte table used to build reflected method names.
  private static final byte[] NAME_TABLE = {};

  private static final int NAME_SEED;

  // Branch counters used by the string decoder.
  private static int decodeStep;

  /**
   * decodeString updates this together with decodeStep; every update is a sum taken modulo 128, so
   * with the initial values 0 and 1 both stay in 0..127.
   */
  private static int decodeState;

  // Branch counters used by the public entry points.
  private static int callStep;

  /**
   * getRoot, inflate and bind update this together with callStep; each update is a sum taken
   * modulo 128, so both stay in 0..127.
   */
  private static int callState;

  /**
   * decodeString first maps each char of this table through a reflected char helper, then indexes
   * the result with the encoded values.
   */
  private static char[] charTable;

  /**
   * decodeString passes this key through a reflected int helper, and the result is combined with
   * every char it looks up in the table.
   */
  private static int charKey;

  /**
   * Checked only when useByteSource is false; if both flags are false, decodeString reads from the
   * int array instead.
   */
  private static boolean useCharSource;

  /**
   * The static initializer sets this and useCharSource to true, and nothing here changes them, so
   * decodeString takes the byte path.
   */
  private static boolean useByteSource;

  /**
   * Holds the view given to bind, cast to FrameLayout; getRoot returns it.
   */
  private final FrameLayout rootView;

  /**
   * Each child field is non-null, because bind throws before it calls the constructor if any
   * lookup returns null.
   */
  public final ToastView actionToast;

  public final ImageView backButton;

  public final CardView cardView;

  public final RelativeLayout headerBar;

  public final TextView payLoanHeaderBarTitle;

  public final RecyclerView payLoanInfoList;

  public final Button payTermLoanButton;

  static {
    NAME_SEED = 189;
    decodeStep = 0;
    decodeState = 1;
    callStep = 0;
    callState = 1;
    charTable = new char[]{};
    charKey = -1831845812;
    useCharSource = true;
    useByteSource = true;
  }

  /**
   * Stores the root and the seven views as passed; only bind calls this, after every lookup has
   * succeeded.
   */
  private ActivityLoanDetailsBinding(FrameLayout rootView,
      ToastView actionToast, ImageView backButton, CardView cardView,
      RelativeLayout headerBar, TextView payLoanHeaderBarTitle,
      RecyclerView payLoanInfoList, Button payTermLoanButton) {
    this.rootView = rootView;
    this.actionToast = actionToast;
    this.backButton = backButton;
    this.cardView = cardView;
    this.headerBar = headerBar;
    this.payLoanHeaderBarTitle = payLoanHeaderBarTitle;
    this.payLoanInfoList = payLoanInfoList;
    this.payTermLoanButton = payTermLoanButton;
  }

  @Override
  public FrameLayout getRoot() {
    int unused = 2 % 2;
    // Advances the shared counters: callStep plus 33, modulo 128, becomes callState, then
    // callState plus 65, modulo 128, becomes callStep. For example, callStep 0 gives callState 33
    // and callStep 98.
    int step = callStep + 33;
    int state = callState = step % 128;
    int parity = step % 2;
    FrameLayout root = rootView;
    int next = state + 65;
    callStep = next % 128;
    int nextParity = next % 2;
    return root;
  }

  public static ActivityLoanDetailsBinding inflate(LayoutInflater inflater) {
    int unused = 2 % 2;
    int step = callStep + 27;
    callState = step % 128;
    int parity = step % 2;
    // Passes no parent and no attachment, so the caller must add the root view to a hierarchy.
    ActivityLoanDetailsBinding binding = inflate(inflater, null, false);
    int next = callStep + 29;
    callState = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return binding;
  }

  public static ActivityLoanDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    int unused = 2 % 2;
    int step = callStep + 115;
    callState = step % 128;
    int parity = step % 2;
    // attachToParent is not forwarded here. Passing false makes inflate return the layout's own
    // root instead of the parent, and bind needs that root to cast it to FrameLayout.
    View root = inflater.inflate(R.layout.activity_loan_details, parent, false);
    if (attachToParent) {
      int attachStep = callState + 29;
      callStep = attachStep % 128;
      int attachParity = attachStep % 2;
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
      int afterStep = callState + 111;
      callStep = afterStep % 128;
      int afterParity = afterStep % 2;
    }
    // bind runs after any attach, so the binding wraps the same view that was added to the parent.
    return bind(root);
  }

  public static ActivityLoanDetailsBinding bind(View rootView) {
    int unused = 2 % 2;
    // Holds the ID of the lookup in progress, so after a failed lookup it names the missing view
    // in the error.
    int id;
    // A break out of this labelled block means the current id was not found; on success the block
    // returns, so the code after it runs only for a missing view.
    missingId: {
      // The lookups run in a fixed order, and the first null ends the search, so only the first
      // missing ID is reported.
      id = R.id.actionToast;
      ToastView actionToast = ViewBindings.findChildViewById(rootView, id);
      if (actionToast == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      // These counter updates between lookups do not change which views are found.
      int cardStep = callState + 75;
      callStep = cardStep % 128;
      int cardParity = cardStep % 2;

      id = R.id.headerBar;
      RelativeLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      int headerStep = callStep + 51;
      callState = headerStep % 128;
      int headerParity = headerStep % 2;

      id = R.id.payLoanHeaderBarTitle;
      TextView payLoanHeaderBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (payLoanHeaderBarTitle == null) {
        break missingId;
      }
      int titleStep = callState + 47;
      callStep = titleStep % 128;
      int titleParity = titleStep % 2;

      id = R.id.payLoanInfoList;
      RecyclerView payLoanInfoList = ViewBindings.findChildViewById(rootView, id);
      if (payLoanInfoList == null) {
        break missingId;
      }

      id = R.id.payTermLoanButton;
      Button payTermLoanButton = ViewBindings.findChildViewById(rootView, id);
      if (payTermLoanButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      ActivityLoanDetailsBinding binding = new ActivityLoanDetailsBinding((FrameLayout) rootView,
          actionToast, backButton, cardView, headerBar, payLoanHeaderBarTitle, payLoanInfoList,
          payTermLoanButton);
      int doneStep = callState + 85;
      callStep = doneStep % 128;
      int doneParity = doneStep % 2;
      return binding;
    }
    // getResourceName gives the full package:type/entry name of the missing ID, which becomes the
    // end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    byte[] encoded = {};
    // The long-press timeout is shifted right by 16 and subtracted from 127; any timeout below
    // 65536 ms shifts to 0, which gives an offset of 127.
    int offset = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
    Object[] decoded = new Object[1];
    // Passing null for the int and char sources means this call depends on decodeString taking its
    // byte path. The text comes back in decoded[0].
    decodeString(encoded, null, offset, null, decoded);
    throw new NullPointerException(((String) decoded[0]).intern().concat(missingId));
  }

  // Decodes an encoded string through reflectively loaded helpers; the result goes to out[0].
  private static void decodeString(byte[] encodedBytes, int[] encodedInts, int offset,
      char[] encodedChars, Object[] out) {
    // The outer catch rethrows every throwable through sneakyThrow, including the cause unwrapped
    // from a failed reflective call, without declaring it.
    try {
      int unused = 2 % 2;
      // The cursor holds the length and index of the current pass; the reflected advance helper
      // receives it as both of its arguments.
      DecodeCursor cursor = new DecodeCursor();
      char[] table = charTable;
      Throwable failure;
      failed: {
        // When charTable is non-null, each char goes through a reflected helper, and the converted
        // copy replaces table for the lookups below; charTable itself is not changed.
        if (table != null) {
          int length = table.length;
          char[] converted = new char[length];
          int index = 0;
          while (index < length) {
            int step = decodeStep + 15;
            decodeState = step % 128;
            if (step % 2 == 0) {
              char value = table[index];
              char result;
              try {
                Object[] args = {(int) value};
                // The helper Method is cached under a fixed key, so the class load and the name
                // decoding run only on the first cache miss.
                Object method = ReflectiveLoader.methodCache.get(1383774819);
                if (method == null) {
                  Class type = (Class) ReflectiveLoader.loadClass(
                      (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 54638),
                      15 - (android.os.Process.myTid() >> 22),
                      TextUtils.getCapsMode("", 0, 0) + 1248);
                  byte seed = (byte) 0;
                  byte factor = seed;
                  Object[] name = new Object[1];
                  // decodeName gets seed 0, factor 0 and start -1, and writes the method name into
                  // name[0].
                  decodeName(seed, factor, (byte) (factor - 1), name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectiveLoader.methodCache.put(1383774819, method);
                }
                // The table char is boxed as an int argument, and the helper's Character result is
                // unboxed into the converted table.
                result = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                // Recording the throwable and leaving the labelled block leads to the rethrow at
                // the end, which prefers a wrapped cause.
                failure = t;
                break failed;
              }
              converted[index] = result;
              continue;
            }
            char value = table[index];
            char result;
            try {
              Object[] args = {(int) value};
              Object method = ReflectiveLoader.methodCache.get(1383774819);
              if (method == null) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float complexToFloat = TypedValue.complexToFloat(0);
                // Each sign test reduces a platform value to -1, 0 or 1 before adding it to a
                // base; for example, a positive elapsed CPU time adds 1 to the first argument.
                Class type = (Class) ReflectiveLoader.loadClass(
                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 54637),
                    16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    1248 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                byte seed = (byte) 0;
                byte factor = seed;
                Object[] name = new Object[1];
                decodeName(seed, factor, (byte) (factor - 1), name);
                method = type.getMethod((String) name[0], int.class);
                ReflectiveLoader.methodCache.put(1383774819, method);
              }
              result = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break failed;
            }
            converted[index] = result;
            // This branch moves index to the next table char.
            index++;
          }
          table = converted;
        }
        // charKey goes through a second reflected helper with its own cache key; its integer
        // result, keyValue, is applied to every char looked up below.
        int key = charKey;
        int keyValue;
        try {
          Object[] args = {key};
          Object method = ReflectiveLoader.methodCache.get(-1364280498);
          if (method == null) {
            float length = PointF.length(0.0F, 0.0F);
            char first = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 62495);
            int second = KeyEvent.getDeadChar(0, 0) + 99;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            method = ((Class) ReflectiveLoader.loadClass(first, second,
                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 109590))
                .getMethod("", int.class);
            ReflectiveLoader.methodCache.put(-1364280498, method);
          }
          keyValue = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
          failure = t;
          break failed;
        }
        // When useByteSource is set, this branch either returns the decoded string or leaves
        // through a failure, so the later sources are never reached.
        if (useByteSource) {
          int step = decodeState + 39;
          decodeStep = step % 128;
          char[] decoded;
          // Both branches size decoded to the input length; they differ only in the index where
          // decoding starts.
          if (step % 2 != 0) {
            cursor.length = encodedBytes.length;
            decoded = new char[cursor.length];
            cursor.index = 1;
          } else {
            cursor.length = encodedBytes.length;
            decoded = new char[cursor.length];
            cursor.index = 0;
          }
          while (true) {
            // The loop does not change cursor.index itself, so it reaches this exit only if the
            // reflected helper advances the cursor.
            if (cursor.index >= cursor.length) {
              out[0] = new String(decoded);
              return;
            }
            int loopStep = decodeStep + 115;
            decodeState = loopStep % 128;
            if (loopStep % 2 == 0) {
              decoded[cursor.index] = (char) (table[encodedBytes[cursor.length << 1 << cursor.index]
                  >>> offset] >> keyValue);
              try {
                Object[] args = {cursor, cursor};
                Object method = ReflectiveLoader.methodCache.get(-1557063294);
                if (method == null) {
                  char first = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                  int second = Color.rgb(0, 0, 0) + 16777307;
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  method = ((Class) ReflectiveLoader.loadClass(first, second,
                      (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                          + 26209)).getMethod("", Object.class, Object.class);
                  ReflectiveLoader.methodCache.put(-1557063294, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable t) {
                // A reflective call wraps the helper's own exception, so the cause is rethrown
                // when there is one.
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
            }
            // Reading from the end reverses the input: with length 3, index 0 reads the byte at
            // position 2. That byte plus offset indexes table, and keyValue is subtracted from the
            // char found.
            decoded[cursor.index] = (char) (table[encodedBytes[cursor.length - 1 - cursor.index]
                + offset] - keyValue);
            try {
              Object[] args = {cursor, cursor};
              Object method = ReflectiveLoader.methodCache.get(-1557063294);
              if (method == null) {
                method = ((Class) ReflectiveLoader.loadClass((char) View.MeasureSpec.getSize(0),
                    91 - TextUtils.indexOf("", "", 0, 0), 26209 - TextUtils.getTrimmedLength("")))
                    .getMethod("", Object.class, Object.class);
                ReflectiveLoader.methodCache.put(-1557063294, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break failed;
            }
          }
        }
        // Used only when the byte path is off; encodedChars must then be non-null, since its
        // length is read at once.
        if (useCharSource) {
          cursor.length = encodedChars.length;
          char[] decoded = new char[cursor.length];
          cursor.index = 0;
          while (cursor.index < cursor.length) {
            int step = decodeState + 39;
            decodeStep = step % 128;
            if (step % 2 != 0) {
              decoded[cursor.index] = (char) (table[encodedChars[(cursor.length + 1) / cursor.index]
                  % offset] >>> keyValue);
              try {
                Object[] args = {cursor, cursor};
                Object method = ReflectiveLoader.methodCache.get(-1557063294);
                if (method == null) {
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  char first = (char) ((packedPositionForChild < 0L ? -1
                      : packedPositionForChild == 0L ? 0 : 1) + 1);
                  int second = 91 - Drawable.resolveOpacity(0, 0);
                  long uptimeMillis = SystemClock.uptimeMillis();
                  method = ((Class) ReflectiveLoader.loadClass(first, second,
                      26210 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                      .getMethod("", Object.class, Object.class);
                  ReflectiveLoader.methodCache.put(-1557063294, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break failed;
              }
            } else {
              // Mirrors the byte path, except that offset is subtracted from the encoded char
              // before it indexes table.
              decoded[cursor.index] = (char) (table[encodedChars[cursor.length - 1 - cursor.index]
                  - offset] - keyValue);
              try {
                Object[] args = {cursor, cursor};
                Object method = ReflectiveLoader.methodCache.get(-1557063294);
                if (method == null) {
                  method = ((Class) ReflectiveLoader.loadClass(
                      (char) (TextUtils.lastIndexOf("", '0') + 1),
                      (android.os.Process.myPid() >> 22) + 91, Color.alpha(0) + 26209))
                      .getMethod("", Object.class, Object.class);
                  ReflectiveLoader.methodCache.put(-1557063294, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break failed;
              }
            }
          }
          out[0] = new String(decoded);
          return;
        }
        // Fallback when neither flag is set. encodedInts is read from its end, and unlike the
        // other paths this loop advances cursor.index itself instead of calling the reflected
        // helper.
        cursor.length = encodedInts.length;
        char[] decoded = new char[cursor.length];
        cursor.index = 0;
        while (cursor.index < cursor.length) {
          int step = decodeStep + 21;
          decodeState = step % 128;
          int parity = step % 2;
          decoded[cursor.index] = (char) (table[encodedInts[cursor.length - 1 - cursor.index]
              - offset] - keyValue);
          cursor.index++;
          int next = decodeStep + 35;
          decodeState = next % 128;
          if (next % 2 == 0) {
            int remainder = 4 % 3;
          }
        }
        out[0] = new String(decoded);
        return;
      }
      // Reached only by a break out of the labelled block, with failure set by one of the catch
      // clauses above.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds a reflected method name from NAME_TABLE; the result goes to out[0].
  private static void decodeName(byte seed, byte factor, short start, Object[] out) {
    // Builds an array of 1 - 4*factor bytes. The first byte is 107 - 2*seed, and each later byte
    // subtracts the next NAME_TABLE entry, starting just past start + 4, from a running value.
    // With the factor of 0 used here, the array has one byte, and the loop stops after writing it,
    // before NAME_TABLE is read.
    int position = start + 4;
    byte[] nameTable = NAME_TABLE;
    int value = 107 - seed * 2;
    int scaled = factor * 4;
    byte[] bytes = new byte[1 - scaled];
    int last = 0 - scaled;
    int index;
    // With a null table, the first value becomes last minus position in place of the seed-based
    // value.
    if (nameTable == null) {
      value = last + -position;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      bytes[index] = (byte) value;
      int next = index + 1;
      if (index == last) {
        // The String(byte[], int) constructor uses 0 as each char's high byte, so each byte
        // becomes a char in 0..255.
        out[0] = new String(bytes, 0);
        return;
      }
      value += -nameTable[position];
      index = next;
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as-is; the RuntimeException
    // return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
