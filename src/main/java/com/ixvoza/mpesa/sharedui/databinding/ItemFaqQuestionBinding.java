/*
 * Binds the views of the FAQ question item layout. The inflate methods inflate the layout
 * detached, add it to the parent if asked, then pass the root to bind. bind looks up the icon,
 * separator and title children by id and wraps them with the root. If a child is missing, bind
 * builds a message prefix with decode and throws a NullPointerException that ends with the missing
 * id's resource name. decode maps a static character table through reflectively loaded methods
 * cached in ReflectionCache, and decodeName builds one of those method names. The static counters
 * below are advanced modulo 128 by getRoot, inflate, bind and decode.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.ReflectionCache;
import internal.DecodeState;

public final class ItemFaqQuestionBinding implements ViewBinding {
  private static final byte[] NAME_BYTES = {};
  private static final int NAME_SEED = 204;
  /**
   * decodeCounter and decodeSeed are advanced by decode only, while flowState and flowSeed are
   * advanced by getRoot, inflate and bind; each update takes a remainder modulo 128.
   */
  private static int decodeCounter = 0;
  private static int decodeSeed = 1;
  private static int flowState = 0;
  private static int flowSeed = 1;
  /**
   * decode maps this table into a local copy on every call, so the field itself is never replaced.
   */
  private static char[] charTable = new char[]{};
  /**
   * Passed to a reflectively loaded method in decode, whose result is subtracted from every output
   * character.
   */
  private static int charOffset = -1831845573;
  /**
   * decode tests useByteIndices first, so this flag is only consulted when useByteIndices is
   * false.
   */
  private static boolean useCharIndices = true;
  private static boolean useByteIndices = true;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after it has found all three children.
   */
  private ItemFaqQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    int step = flowSeed + 9;
    flowState = step % 128;
    if (step % 2 != 0) {
      int trap = 24 / 0;
    }
    return rootView;
  }

  @NonNull
  public static ItemFaqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    int step = flowState + 63;
    flowSeed = step % 128;
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    ItemFaqQuestionBinding binding = inflate(inflater, null, false);
    step = flowState + 37;
    flowSeed = step % 128;
    return binding;
  }

  @NonNull
  public static ItemFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int step = flowState + 89;
    flowSeed = step % 128;
    // Always inflates with attachToRoot false, so attaching is decided below; a non-null parent
    // still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.item_faq_question, parent, false);
    // A caller passing true must also pass a non-null parent, since it is used directly here.
    if (attachToParent) {
      step = flowState + 71;
      flowSeed = step % 128;
      parent.addView(root);
      step = flowState + 27;
      flowSeed = step % 128;
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqQuestionBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the failure path can name the child that was not
    // found.
    int id;
    // Any break out of this labelled block skips the constructor and goes to the exception at the
    // end.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      int step = flowState + 27;
      flowSeed = step % 128;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      ItemFaqQuestionBinding binding =
          new ItemFaqQuestionBinding((ConstraintLayout) rootView, icon, separator, title);
      step = flowSeed + 45;
      flowState = step % 128;
      if (step % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return binding;
    }
    // getResourceName returns the qualified form, such as "com.ixvoza.mpesa.sharedui:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    Object[] message = new Object[1];
    // TextUtils.getTrimmedLength("") is 0, so the offset passed is 127; message[0] receives the
    // text that is prepended to the resource name.
    decode(new byte[]{}, null, TextUtils.getTrimmedLength("") + 127, null, message);
    throw new NullPointerException(((String) message[0]).intern().concat(missingId));
  }

  // Rebuilds a string from the character table, read through the given indices in reverse order.
  private static void decode(byte[] byteIndices, int[] intIndices, int offset, char[] charIndices,
      Object[] out) {
    // Every failure, reflective or not, reaches the outer catch and is rethrown unchecked through
    // sneakyThrow.
    try {
      DecodeState state = new DecodeState();
      char[] table = charTable;
      Throwable error;
      failed: {
        if (table != null) {
          int step = decodeSeed + 101;
          decodeCounter = step % 128;
          int length = table.length;
          char[] mapped = new char[length];
          int index = 0;
          // Each table character is passed as an int to a cached method, and its Character result
          // takes the same position in the copy.
          while (index < length) {
            char c = table[index];
            char mappedChar;
            try {
              Object[] args = {(int) c};
              // The Method is resolved once under this key and reused by later calls, even across
              // separate decode calls.
              Object method = ReflectionCache.methodCache.get(1383774819);
              if (method == null) {
                char classKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 54638);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class loaded = (Class) ReflectionCache.loadClass(classKey,
                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 16,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1247);
                byte zero = (byte) 0;
                byte zeroCopy = zero;
                Object[] name = new Object[1];
                decodeName(zero, zeroCopy, zeroCopy, name);
                method = loaded.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(1383774819, method);
              }
              mappedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break failed;
            }
            mapped[index] = mappedChar;
            index++;
            step = decodeSeed + 21;
            decodeCounter = step % 128;
          }
          table = mapped;
        }
        // The shift is computed once per call and applied to every output character.
        int key = charOffset;
        int shift;
        try {
          Object[] args = {key};
          Object method = ReflectionCache.methodCache.get(-1364280498);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) (Drawable.resolveOpacity(0, 0) + 62495),
                Color.alpha(0) + 99, 109590 - MotionEvent.axisFromString("")))
                .getMethod("", int.class);
            ReflectionCache.methodCache.put(-1364280498, method);
          }
          shift = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break failed;
        }
        // Output runs in reverse: with three indices, chars[0] comes from byteIndices[2] and
        // chars[2] from byteIndices[0]. In this branch the offset is added to each index, whereas
        // the other two branches subtract it.
        if (useByteIndices) {
          state.length = byteIndices.length;
          char[] chars = new char[state.length];
          state.index = 0;
          while (state.index < state.length) {
            chars[state.index] =
                (char) (table[byteIndices[state.length - 1 - state.index] + offset] - shift);
            try {
              // This loop never increments state.index itself; the invoked method receives state
              // twice and must advance it for the loop to end.
              Object[] args = {state, state};
              Object method = ReflectionCache.methodCache.get(-1557063294);
              if (method == null) {
                char classKey = (char) View.combineMeasuredStates(0, 0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                method = ((Class) ReflectionCache.loadClass(classKey,
                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 90,
                    TextUtils.indexOf("", '0') + 26210)).getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-1557063294, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break failed;
            }
          }
          out[0] = new String(chars);
          return;
        }
        // Like the byte branch, this loop depends on the invoked method to advance state.index.
        if (useCharIndices) {
          state.length = charIndices.length;
          char[] chars = new char[state.length];
          state.index = 0;
          while (state.index < state.length) {
            chars[state.index] =
                (char) (table[charIndices[state.length - 1 - state.index] - offset] - shift);
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.methodCache.get(-1557063294);
              if (method == null) {
                float length = PointF.length(0.0F, 0.0F);
                method = ((Class) ReflectionCache.loadClass(
                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    91 - KeyEvent.normalizeMetaState(0),
                    android.os.Process.getGidForName("") + 26210))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-1557063294, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break failed;
            }
          }
          out[0] = new String(chars);
          return;
        }
        // Reached only when both flags are false; this is the only branch that advances the index
        // in place.
        state.length = intIndices.length;
        char[] chars = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
          int step = decodeCounter + 59;
          decodeSeed = step % 128;
          chars[state.index] =
              (char) (table[intIndices[state.length - 1 - state.index] - offset] - shift);
          state.index++;
        }
        out[0] = new String(chars);
        return;
      }
      // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
      // rethrown to surface the underlying error.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds a method name from the name bytes, one running difference per character.
  private static void decodeName(int seed, short length, short base, Object[] out) {
    // Each character after the first is the previous value minus the next source byte. With the
    // all-zero arguments used by decode, position starts at 4 and last at 0, so bytes has one
    // element and the loop returns before reading the source.
    int position = 4 - seed * 3;
    int last = length * 3;
    int value = base * 4 + 107;
    byte[] source = NAME_BYTES;
    byte[] bytes = new byte[last + 1];
    int index;
    // With no source array, the start value becomes last minus position and position moves forward
    // by one.
    if (source == null) {
      int next = position;
      next++;
      index = 0;
      value = -position + last;
      position = next;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) value;
      int next = index + 1;
      if (index == last) {
        // The hibyte constructor with 0 turns each byte into the char of its unsigned value.
        out[0] = new String(bytes, 0);
        return;
      }
      byte b = source[position];
      position++;
      index = next;
      value = -b + value;
    }
  }

  // Throws any Throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable propagates unchanged and
    // the method never returns; its return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
