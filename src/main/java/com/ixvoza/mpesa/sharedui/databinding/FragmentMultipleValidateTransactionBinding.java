/*
 * Binds the views of the fragment_multiple_validate_transaction layout to typed fields. The
 * inflate overloads build the view hierarchy, bind looks up each required child by id and passes
 * them all to the private constructor, and getRoot returns the top ConstraintLayout. Each method
 * also moves the shared static counters flowState and flowStep, which hold a running value modulo
 * 128 whose parity selects a branch in a few places. When bind cannot find a child, it builds its
 * error message from a prefix that decodeString produces out of encodedChars through helper
 * methods loaded by reflection, followed by the missing view's resource name.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.home.ui.views.QuickActionsLayout;
import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.obsarix.shared.pinpad.ui.PinPadFormLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import guard.CallState;
import guard.ReflectionHelper;

@SuppressWarnings("unchecked")
public final class FragmentMultipleValidateTransactionBinding implements ViewBinding {
  // Control-flow counters; they carry no data.
  private static int decodeState;
  private static int decodeStep = 1;
  private static int flowState;
  private static int flowStep = 1;

  /**
   * Characters that decodeString reads, starting at the offset it is given and running for the
   * requested length.
   */
  private static char[] encodedChars = {};
  /**
   * Passed, with each character and its index, to the second reflective helper in decodeString;
   * nothing in this class changes it.
   */
  private static long decodeKey = -1945854816745547084L;

  /**
   * The view that bind received, held as the layout root and returned by getRootLayout and
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final View fadingEdge;

  @NonNull
  public final HeaderBarWithPicture headerbar;

  @NonNull
  public final PinPadFormLayout pinPadContainer;

  @NonNull
  public final QuickActionsLayout quickActions;

  @NonNull
  public final RecyclerView recipientsList;

  /**
   * Only bind calls this, and only after every child lookup has returned a view, so none of the
   * arguments is null.
   */
  private FragmentMultipleValidateTransactionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button continueButton, @NonNull ConstraintLayout detailsContainer,
      @NonNull View fadingEdge, @NonNull HeaderBarWithPicture headerbar,
      @NonNull PinPadFormLayout pinPadContainer, @NonNull QuickActionsLayout quickActions,
      @NonNull RecyclerView recipientsList) {
    this.rootLayout = rootLayout;
    this.continueButton = continueButton;
    this.detailsContainer = detailsContainer;
    this.fadingEdge = fadingEdge;
    this.headerbar = headerbar;
    this.pinPadContainer = pinPadContainer;
    this.quickActions = quickActions;
    this.recipientsList = recipientsList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Meets the ViewBinding contract by returning getRootLayout's result; the counter updates
    // around the call do not touch the returned view.
    int parity = 2 % 2;
    int next = flowState + 105;
    flowStep = next % 128;
    int nextParity = next % 2;
    ConstraintLayout root = getRootLayout();
    int after = flowState + 121;
    flowStep = after % 128;
    int afterParity = after % 2;
    return root;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    int parity = 2 % 2;
    int step = FragmentMultipleValidateTransactionBinding.flowStep;
    int next = step + 53;
    flowState = next % 128;
    // Both branches assign the same field, so the counter parity only decides which path runs, not
    // which view is returned.
    ConstraintLayout root;
    if (next % 2 != 0) {
      root = this.rootLayout;
      int trap = 37 / 0;
    } else {
      root = this.rootLayout;
    }
    step += 119;
    flowState = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return root;
  }

  @NonNull
  public static FragmentMultipleValidateTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with no parent, so the inflated view is not added
    // to any container.
    int parity = 2 % 2;
    int next = flowState + 95;
    flowStep = next % 128;
    FragmentMultipleValidateTransactionBinding binding = inflate(inflater, null, next % 2 == 0);
    int after = flowState + 75;
    flowStep = after % 128;
    int afterParity = after % 2;
    return binding;
  }

  // Decodes a string from encodedChars through reflectively loaded helpers.
  private static void decodeString(int offset, int length, char key, Object[] out) {
    try {
      int parity = 2 % 2;
      // CallState carries the loop index so that a reflective helper can advance it; each of the
      // two loops resets it to zero before starting.
      CallState state = new CallState();
      // The first pass stores one long per source character: one helper widens the char, and a
      // second combines that value with the index, decodeKey and key.
      long[] decoded = new long[length];
      state.index = 0;
      while (state.index < length) {
        int step = decodeStep + 57;
        decodeState = step % 128;
        int stepParity = step % 2;
        int position = state.index;
        char encoded = encodedChars[offset + state.index];
        long widened;
        try {
          Object[] args = {(int) encoded};
          // Each Method is cached in ReflectionHelper.methodCache under a fixed int key, so the
          // class load and getMethod lookup run only when the cache has no entry yet.
          Object method = ReflectionHelper.methodCache.get(-557190452);
          if (method == null) {
            method = ((Class) ReflectionHelper.loadClass((char) View.resolveSizeAndState(0,
                0, 0), Color.red(0) + 55, 61221 - TextUtils.indexOf("", ""))).getMethod("", int.class);
            ReflectionHelper.methodCache.put(-557190452, method);
          }
          widened = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Reflective invoke wraps a helper's exception in InvocationTargetException; rethrowing
          // the cause surfaces the helper's own exception, while a reflection failure with no
          // cause is rethrown as it is.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        long index = state.index;
        long keyValue = FragmentMultipleValidateTransactionBinding.decodeKey;
        long decodedValue;
        try {
          Object[] args = new Object[4];
          args[3] = (int) key;
          args[2] = keyValue;
          args[1] = index;
          args[0] = widened;
          Object method = ReflectionHelper.methodCache.get(-1442191299);
          if (method == null) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            method = ((Class) ReflectionHelper.loadClass((char) ((complexToFraction
                > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 7715),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 53,
                77927 - KeyEvent.normalizeMetaState(0)))
                .getMethod("", long.class, long.class, long.class, int.class);
            ReflectionHelper.methodCache.put(-1442191299, method);
          }
          decodedValue = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        decoded[position] = decodedValue;
        try {
          // Nothing else in this loop changes state.index, so the loop ends only because this call
          // advances it.
          Object[] args = {state, state};
          Object method = ReflectionHelper.methodCache.get(-1013946521);
          if (method == null) {
            method = ((Class) ReflectionHelper.loadClass((char) (View.combineMeasuredStates(0,
                0) + 33201), ExpandableListView.getPackedPositionChild(0L) + 72,
                61957 - android.os.Process.getGidForName("")))
                .getMethod("", Object.class, Object.class);
            ReflectionHelper.methodCache.put(-1013946521, method);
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
      // The second pass narrows each decoded long to a char, keeping its low 16 bits; for example
      // 0x10041 becomes 0x0041.
      char[] chars = new char[length];
      state.index = 0;
      while (state.index < length) {
        int step = decodeState + 9;
        decodeStep = step % 128;
        int stepParity = step % 2;
        chars[state.index] = (char) (int) decoded[state.index];
        try {
          Object[] args = {state, state};
          Object method = ReflectionHelper.methodCache.get(-1013946521);
          if (method == null) {
            method = ((Class) ReflectionHelper.loadClass((char) (33201
                - Drawable.resolveOpacity(0, 0)), 71 - KeyEvent.keyCodeFromString(""),
                (KeyEvent.getMaxKeyCode() >> 16) + 61958)).getMethod("", Object.class, Object.class);
            ReflectionHelper.methodCache.put(-1013946521, method);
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
      // The method returns void, so the result goes back through out[0] and callers pass a
      // one-element array.
      out[0] = new String(chars);
    } catch (Throwable thrown) {
      // Any throwable from the steps above is rethrown unchanged through sneakyThrow, so the
      // method declares no checked exceptions.
      throw sneakyThrow(thrown);
    }
  }

  @NonNull
  public static FragmentMultipleValidateTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int parity = 2 % 2;
    int next = flowStep + 119;
    flowState = next % 128;
    int nextParity = next % 2;
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view; the view is added separately below, and bind then works on this root in either case.
    View view = inflater.inflate(R.layout.fragment_multiple_validate_transaction, parent, false);
    if (attachToParent) {
      int attach = flowStep + 85;
      flowState = attach % 128;
      int attachParity = attach % 2;
      // Callers that pass attachToParent as true must also pass a non-null parent.
      parent.addView(view);
    }
    FragmentMultipleValidateTransactionBinding binding = bind(view);
    int after = flowState + 11;
    flowStep = after % 128;
    int afterParity = after % 2;
    return binding;
  }

  @NonNull
  public static FragmentMultipleValidateTransactionBinding bind(@NonNull View view) {
    int parity = 2 % 2;
    // id always holds the id of the most recent lookup, so when a lookup returns null the error
    // path below reports that view's id.
    int id = R.id.continueButton;
    Button continueButton = (Button) ViewBindings.findChildViewById(view, id);
    // A null from any lookup breaks out of this labelled block; reaching the code after it means a
    // required child was missing.
    missingView: {
      if (continueButton != null) {
        int next = flowState + 9;
        flowStep = next % 128;
        ConstraintLayout detailsContainer;
        if (next % 2 == 0) {
          id = R.id.detailsContainer;
          detailsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
          int trap = 51 / 0;
          if (detailsContainer == null) {
            break missingView;
          }
        } else {
          id = R.id.detailsContainer;
          detailsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
          if (detailsContainer == null) {
            break missingView;
          }
        }
        int afterDetails = flowState + 107;
        flowStep = afterDetails % 128;
        int afterDetailsParity = afterDetails % 2;
        id = R.id.fadingEdge;
        View fadingEdge = ViewBindings.findChildViewById(view, id);
        if (fadingEdge != null) {
          id = R.id.headerbar;
          HeaderBarWithPicture headerbar = (HeaderBarWithPicture) ViewBindings.findChildViewById(view, id);
          if (headerbar != null) {
            id = R.id.pinPadContainer;
            PinPadFormLayout pinPadContainer = (PinPadFormLayout) ViewBindings.findChildViewById(view, id);
            if (pinPadContainer != null) {
              int afterPinPad = flowStep + 35;
              flowState = afterPinPad % 128;
              int afterPinPadParity = afterPinPad % 2;
              id = R.id.quickActions;
              QuickActionsLayout quickActions = (QuickActionsLayout) ViewBindings.findChildViewById(view, id);
              if (quickActions != null) {
                id = R.id.recipientsList;
                RecyclerView recipientsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recipientsList != null) {
                  // The view passed in is cast to ConstraintLayout rather than looked up by id, so
                  // a root of any other type throws ClassCastException here.
                  ConstraintLayout rootLayout = (ConstraintLayout) view;
                  FragmentMultipleValidateTransactionBinding binding = new FragmentMultipleValidateTransactionBinding(
                      rootLayout, continueButton, detailsContainer, fadingEdge, headerbar, pinPadContainer,
                      quickActions, recipientsList);
                  int done = flowStep + 29;
                  flowState = done % 128;
                  int doneParity = done % 2;
                  return binding;
                }
              }
            }
          }
        }
      }
    }
    // getResourceName returns the package:type/entry form of the missing id, for example a name
    // ending in id/headerbar.
    String resourceName = view.getResources().getResourceName(id);
    // offset and length select the slice of encodedChars that holds the message prefix;
    // makeMeasureSpec(0, 0) is 0, so length is 31.
    int offset = ViewConfiguration.getDoubleTapTimeout() >> 16;
    int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 31;
    char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
    Object[] result = new Object[1];
    // Decodes the message prefix for a missing view
    decodeString(offset, length, key, result);
    // intern gives the pooled instance of the decoded prefix, and the missing view's resource name
    // is appended after it.
    String message = ((String) result[0]).intern().concat(resourceName);
    // bind throws here rather than returning null, so any binding it does return has every field
    // set.
    throw new NullPointerException(message);
  }

  /**
   * The cast to the inferred type T is unchecked, so a checked Throwable passes through without a
   * throws clause. The RuntimeException return type only lets callers write throw
   * sneakyThrow(...); no value is ever returned.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
