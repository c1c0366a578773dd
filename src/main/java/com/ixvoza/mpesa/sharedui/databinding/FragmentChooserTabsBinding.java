/*
 * Binds the views of the fragment_chooser_tabs layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up six child views by id in a fixed order and
 * stores them in final fields. When a lookup returns null, bind stops at that id and throws a
 * NullPointerException whose message is a prefix from decodeString followed by the resource name.
 * decodeString resolves helper methods reflectively, caches them in ReflectiveLookup.methodCache,
 * rewrites character pairs through a table and then XORs every character with a fixed mask.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.CipherState;
import internal.ReflectiveLookup;

public final class FragmentChooserTabsBinding implements ViewBinding {
  /**
   * Substitution table; each decodeString call maps every entry through a reflective method before
   * reading it, and a null table is used without mapping.
   */
  private static char[] cipherTable = {};

  /**
   * Row length of the table once mapped; a cell at row r and column c sits at index r * width + c.
   */
  private static char cipherWidth = '\u67d9';

  /**
   * Exposed only through getRoot, unlike the public child-view fields.
   */
  private final ConstraintLayout rootLayout;

  public final ImageView backButton;

  public final FragmentContainerView fragmentContainer;

  public final AppCompatRadioButton leftOption;

  public final RadioGroup operationType;

  public final ProgressBar progressBar;

  public final AppCompatRadioButton rightOption;

  /**
   * Called only from bind after every lookup succeeds, so a binding built there holds no null
   * field.
   */
  private FragmentChooserTabsBinding(ConstraintLayout rootLayout,
      ImageView backButton, FragmentContainerView fragmentContainer,
      AppCompatRadioButton leftOption, RadioGroup operationType,
      ProgressBar progressBar, AppCompatRadioButton rightOption) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.fragmentContainer = fragmentContainer;
    this.leftOption = leftOption;
    this.operationType = operationType;
    this.progressBar = progressBar;
    this.rightOption = rightOption;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the root is left detached.
   */
  public static FragmentChooserTabsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChooserTabsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the view is added here, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_chooser_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChooserTabsBinding bind(View rootView) {
    int id;
    // Each break skips the return below and leaves id holding the first id that was not found,
    // which the message then names.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.leftOption;
      AppCompatRadioButton leftOption = ViewBindings.findChildViewById(rootView, id);
      if (leftOption == null) {
        break missingId;
      }

      id = R.id.operationType;
      RadioGroup operationType = ViewBindings.findChildViewById(rootView, id);
      if (operationType == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rightOption;
      AppCompatRadioButton rightOption = ViewBindings.findChildViewById(rootView, id);
      if (rightOption == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentChooserTabsBinding((ConstraintLayout) rootView, backButton,
          fragmentContainer, leftOption, operationType, progressBar, rightOption);
    }
    // getResourceName gives the full package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    Object[] decoded = new Object[1];
    // decodeString returns nothing and writes its string into decoded[0].
    decodeString(new char[] {}, (byte) (TextUtils.indexOf("", "") + 43),
        TextUtils.getCapsMode("", 0, 0) + 31, decoded);
    throw new NullPointerException(((String) decoded[0]).intern().concat(missingId));
  }

  // Decodes an obfuscated string: character pairs are substituted through a
  // reflectively resolved table, then every character is XOR-masked.
  private static void decodeString(char[] encoded, byte offset, int length, Object[] out) {
    // Any throwable from the body reaches sneakyThrow and is rethrown unchanged.
    try {
      CipherState state = new CipherState();
      char[] table = cipherTable;
      if (table != null) {
        int tableLength = table.length;
        char[] mapped = new char[tableLength];
        for (int i = 0; i < tableLength; i++) {
          char mappedChar;
          try {
            Object[] args = {(int) table[i]};
            // The same cache key serves the width lookup below, so whichever lookup runs first
            // resolves the method and the other reuses it.
            Object method = ReflectiveLookup.methodCache.get(-1045268735);
            if (method == null) {
              method = ((Class) ReflectiveLookup.resolveClass((char) View.MeasureSpec.getMode(0),
                  ExpandableListView.getPackedPositionType(0L) + 96,
                  91471 - ExpandableListView.getPackedPositionChild(0L)))
                  .getMethod("", int.class);
              ReflectiveLookup.methodCache.put(-1045268735, method);
            }
            // invoke receives a null target, so the resolved method must be static, and its result
            // is unboxed as a Character.
            mappedChar = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // causeOf unwraps the exception that reflection wraps around the method's own failure.
            throw causeOf(e);
          }
          mapped[i] = mappedChar;
        }
        table = mapped;
      }

      char width;
      try {
        Object[] args = {(int) cipherWidth};
        Object method = ReflectiveLookup.methodCache.get(-1045268735);
        if (method == null) {
          method = ((Class) ReflectiveLookup.resolveClass((char) (android.os.Process.myTid() >> 22),
              96 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
              91472 - ExpandableListView.getPackedPositionType(0L)))
              .getMethod("", int.class);
          ReflectiveLookup.methodCache.put(-1045268735, method);
        }
        width = (Character) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        throw causeOf(e);
      }

      // With an odd length the last char has no partner and only has offset subtracted; for length
      // 5, pairLength is 4, result[4] is encoded[4] - offset, and pairs (0,1) and (2,3) follow.
      char[] result = new char[length];
      int pairLength;
      if (length % 2 != 0) {
        pairLength = length - 1;
        result[pairLength] = (char) (encoded[pairLength] - offset);
      } else {
        pairLength = length;
      }
      if (pairLength > 1) {
        // The index is kept in state rather than a local because state is also passed to the
        // reflective calls.
        state.index = 0;
        while (state.index < pairLength) {
          state.first = encoded[state.index];
          state.second = encoded[state.index + 1];
          // Two equal chars are not looked up in the table; each one only has offset subtracted.
          if (state.first == state.second) {
            result[state.index] = (char) (state.first - offset);
            result[state.index + 1] = (char) (state.second - offset);
          } else {
            // The branches below read the row and column fields of state, which this method
            // assigns only in the same-row branch, so they take whatever values state already
            // holds after the reflective call.
            int position;
            try {
              Object[] args = new Object[13];
              args[12] = state;
              args[11] = (int) width;
              args[10] = state;
              args[9] = state;
              args[8] = (int) width;
              args[7] = state;
              args[6] = state;
              args[5] = (int) width;
              args[4] = state;
              args[3] = state;
              args[2] = (int) width;
              args[1] = state;
              args[0] = state;
              Object method = ReflectiveLookup.methodCache.get(-1449363889);
              if (method == null) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                method = ((Class) ReflectiveLookup.resolveClass((char) ((elapsedRealtimeNanos
                    < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 102,
                    90301 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                    .getMethod("", Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class);
                ReflectiveLookup.methodCache.put(-1449363889, method);
              }
              position = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              throw causeOf(e);
            }
            // When the returned position equals secondColumn, a second reflective call supplies
            // the index of the first char.
            if (position == state.secondColumn) {
              int firstIndex;
              try {
                Object[] args = new Object[11];
                args[10] = state;
                args[9] = (int) width;
                args[8] = state;
                args[7] = (int) width;
                args[6] = (int) width;
                args[5] = state;
                args[4] = state;
                args[3] = (int) width;
                args[2] = (int) width;
                args[1] = state;
                args[0] = state;
                Object method = ReflectiveLookup.methodCache.get(-2055468986);
                if (method == null) {
                  char classKey = (char) (TextUtils.lastIndexOf("", '0') + 54148);
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  method = ((Class) ReflectiveLookup.resolveClass(classKey,
                      (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                          + 103, 125898 - (ViewConfiguration.getEdgeSlop() >> 16)))
                      .getMethod("", Object.class, Object.class, int.class, int.class,
                          Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class);
                  ReflectiveLookup.methodCache.put(-2055468986, method);
                }
                firstIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                throw causeOf(e);
              }
              // Row-major index; with width 5, row 2 and column 3 give 2 * 5 + 3 = 13.
              int secondIndex = state.secondRow * width + state.secondColumn;
              result[state.index] = table[firstIndex];
              result[state.index + 1] = table[secondIndex];
            } else if (state.firstRow == state.secondRow) {
              state.firstColumn = (state.firstColumn + width - 1) % width;
              state.secondColumn = (state.secondColumn + width - 1) % width;
              int firstIndex = state.firstRow * width + state.firstColumn;
              int secondIndex = state.secondRow * width + state.secondColumn;
              result[state.index] = table[firstIndex];
              result[state.index + 1] = table[secondIndex];
            } else {
              int firstIndex = state.firstRow * width + state.secondColumn;
              int secondIndex = state.secondRow * width + state.firstColumn;
              result[state.index] = table[firstIndex];
              result[state.index + 1] = table[secondIndex];
            }
          }
          // Steps over the pair just written; pairLength is even, so index never passes the last
          // pair.
          state.index += 2;
        }
      }
      // The mask runs over all length chars, so it also covers the unpaired last char of an odd
      // length.
      for (int i = 0; i < length; i++) {
        result[i] ^= 0x359a;
      }
      out[0] = new String(result);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Unwraps the exception raised inside a reflective call.
  private static Throwable causeOf(Throwable e) {
    // Falls back to e itself when there is no cause, so the return value is never null.
    Throwable cause = e.getCause();
    if (cause != null) {
      return cause;
    }
    return e;
  }

  /**
   * The cast to T is erased and checks nothing, so any throwable, checked or not, leaves
   * unwrapped; the RuntimeException return type only lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
