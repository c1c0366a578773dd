/*
 * Binds the views of a loans-list layout to typed fields, with a RelativeLayout root holding a
 * button, an empty-state container and a RecyclerView. Both inflate overloads inflate without
 * attaching, add the root to the parent themselves if asked, then pass it to bind. bind looks up
 * each child by id and either builds the binding or throws a NullPointerException ending with the
 * missing view's resource name. The message prefix comes from decodeString, which maps a character
 * table and a shift through reflectively loaded methods kept in a shared cache, then reads its
 * input array back to front.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.ClassLoaderHelper;
import runtime.DecodeState;

public final class FragmentMyLoansListBinding implements ViewBinding {
  private static final byte[] NAME_KEY = {};

  private static char[] alphabet = new char[]{};

  /**
   * Passed to a reflectively loaded method whose int result is the shift subtracted from every
   * decoded character.
   */
  private static int keySeed = -1831845427;

  /**
   * Together with decodeFromBytes, picks which input array decodeString reads; decodeFromBytes is
   * tested first and wins when true.
   */
  private static boolean decodeFromChars = true;

  private static boolean decodeFromBytes = true;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSeeLoanOffers;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView loansList;

  /**
   * Holds the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout swipeRefreshLayout;

  private FragmentMyLoansListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSeeLoanOffers, @NonNull LinearLayout emptyContainer,
      @NonNull RecyclerView loansList, @NonNull RelativeLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.buttonSeeLoanOffers = buttonSeeLoanOffers;
    this.emptyContainer = emptyContainer;
    this.loansList = loansList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLoansListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the parent's layout params are not applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLoansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root view, not the parent, is returned; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_my_loans_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLoansListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.buttonSeeLoanOffers;
      Button buttonSeeLoanOffers = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeLoanOffers == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.loansList;
      RecyclerView loansList = ViewBindings.findChildViewById(rootView, id);
      if (loansList == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout swipeRefreshLayout = (RelativeLayout) rootView;

      return new FragmentMyLoansListBinding((RelativeLayout) rootView, buttonSeeLoanOffers,
          emptyContainer, loansList, swipeRefreshLayout);
    }
    // id still holds the first id whose lookup failed, because each step assigns id before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    Object[] decoded = new Object[1];
    decodeString(new byte[]{}, null, 127, null, decoded);
    throw new NullPointerException(((String) decoded[0]).intern().concat(missingId));
  }

  // Decodes an encoded string through a reflectively loaded alphabet and key; the result goes into out[0].
  private static void decodeString(byte[] byteData, int[] intData, int offset, char[] charData,
      Object[] out) {
    try {
      DecodeState state = new DecodeState();
      char[] alphabet = FragmentMyLoansListBinding.alphabet;
      // Only the local copy is replaced by the mapped table; the static alphabet field keeps its
      // values.
      if (alphabet != null) {
        int length = alphabet.length;
        char[] mapped = new char[length];
        for (int index = 0; index < length; index++) {
          char mappedChar;
          try {
            Object[] args = {(int) alphabet[index]};
            // The method is resolved once per cache key and reused on every later call.
            Object method = ClassLoaderHelper.methodCache.get(1383774819);
            if (method == null) {
              Class<?> type = (Class<?>) ClassLoaderHelper.loadClass((char) 54638, 15, 1248);
              Object[] name = new Object[1];
              decodeName(-1, (byte) 0, (byte) 0, name);
              method = type.getMethod((String) name[0], int.class);
              ClassLoaderHelper.methodCache.put(1383774819, method);
            }
            mappedChar = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          mapped[index] = mappedChar;
        }
        alphabet = mapped;
      }

      int keySeed = FragmentMyLoansListBinding.keySeed;
      int shift;
      try {
        Object[] args = {keySeed};
        Object method = ClassLoaderHelper.methodCache.get(-1364280498);
        if (method == null) {
          method = ((Class<?>) ClassLoaderHelper.loadClass((char) 62495, 99, 109591))
              .getMethod("", int.class);
          ClassLoaderHelper.methodCache.put(-1364280498, method);
        }
        shift = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      // Order of cases: bytes when decodeFromBytes is true, otherwise ints when decodeFromChars is
      // false, otherwise chars.
      if (decodeFromBytes) {
        state.length = byteData.length;
        char[] result = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
          // Output position i reads input position length-1-i, so for three bytes result[0] comes
          // from byteData[2]; with offset 127 a byte of -127 selects alphabet[0].
          result[state.index] =
              (char) (alphabet[byteData[state.length - 1 - state.index] + offset] - shift);
          // The loop has no increment of its own; it ends only once advance has moved state.index
          // up to state.length.
          advance(state);
        }
        out[0] = new String(result);
        return;
      }

      if (!decodeFromChars) {
        state.length = intData.length;
        char[] result = new char[state.length];
        for (state.index = 0; state.index < state.length; state.index++) {
          // Unlike the byte case, this case and the char case subtract offset from the input value
          // before indexing the table.
          result[state.index] =
              (char) (alphabet[intData[state.length - 1 - state.index] - offset] - shift);
        }
        out[0] = new String(result);
        return;
      }

      state.length = charData.length;
      char[] result = new char[state.length];
      state.index = 0;
      while (state.index < state.length) {
        result[state.index] =
            (char) (alphabet[charData[state.length - 1 - state.index] - offset] - shift);
        advance(state);
      }
      out[0] = new String(result);
    } catch (Throwable undeclared) {
      // Sends any Throwable, checked ones included, out of this method without a throws clause.
      throw rethrow(undeclared);
    }
  }

  // Moves the decode state to the next position through a reflectively loaded method.
  private static void advance(DecodeState state) throws Throwable {
    try {
      Object[] args = {state, state};
      Object method = ClassLoaderHelper.methodCache.get(-1557063294);
      if (method == null) {
        method = ((Class<?>) ClassLoaderHelper.loadClass((char) 0, 91, 26209))
            .getMethod("", Object.class, Object.class);
        ClassLoaderHelper.methodCache.put(-1557063294, method);
      }
      ((Method) method).invoke(null, args);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    }
  }

  // Builds a method name from NAME_KEY; the result goes into out[0].
  private static void decodeName(int start, byte seed, byte count, Object[] out) {
    byte[] key = NAME_KEY;
    // The result holds 1 - 2*count bytes, and the loop stops after writing index -2*count; with
    // count 0 it writes one byte, seed*2+107, and reads no key entry.
    int doubled = count * 2;
    int position = start + 4;
    int value = seed * 2 + 107;
    byte[] result = new byte[1 - doubled];
    int last = 0 - doubled;
    int index = 0;
    if (key == null) {
      value = position + value;
    }
    while (true) {
      // position is moved forward before each key read, so the first byte read is key[start+5].
      position++;
      result[index] = (byte) value;
      if (index == last) {
        // This constructor sets each char's high byte to 0, so each byte b becomes the char (b &
        // 0xff).
        out[0] = new String(result, 0);
        return;
      }
      index++;
      value = key[position] + value;
    }
  }

  /**
   * T is inferred as an unchecked type at the call site, so a checked Throwable passes without a
   * declaration; the return type lets callers write throw rethrow(...) as a statement.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
