/*
 * Binds the views of the statements screen layout to typed fields. inflate inflates
 * R.layout.activity_statements without attaching it, adds it to the parent when asked, and hands
 * the root to bind. bind looks up each child by id, wraps the two included layouts in their own
 * bindings and passes everything to the private constructor. If a lookup fails, bind builds a
 * message prefix with decryptString and throws a NullPointerException that names the missing id.
 * Static counters are shared by the methods and rewritten modulo 128 as they run, so each stays in
 * 0..127.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obsarix.shared.customviews.SearchView;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ClassResolver;

/**
 * Holds one final reference per bound view. The fields are only set in the constructor, so a
 * binding always reflects the view tree it was built from.
 */
public final class ActivityStatementsBinding implements ViewBinding {
  // Counters for the control-flow checks and keys for the string decoder.
  private static int pendingCounterA = 0;
  private static int pendingCounterB = 1;
  private static int stepCounter = 0;
  private static int phaseCounter = 1;
  /**
   * keyInt, keyLong and keyChar are read only in the last XOR step of decryptString. Changing any
   * of them changes every string that method produces.
   */
  private static int keyInt = 1392933310;
  private static long keyLong = -8026578649855563973L;
  private static char keyChar = '\u79be';

  @NonNull
  public final ExtendedFloatingActionButton exportStatementsFAB;

  @NonNull
  public final ImageView statementsBackButton;

  @NonNull
  public final Barrier statementsBarrier;

  /**
   * This is the same object as the root, because bind casts rootView itself rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout statementsContainer;

  @NonNull
  public final View statementsDropShadow;

  /**
   * This holds a binding for the included empty-results layout, not a raw view, so its own
   * children are reached through it.
   */
  @NonNull
  public final LayoutEmptyViewBinding statementsEmptySearchResultsView;

  @NonNull
  public final RecyclerView statementsList;

  @NonNull
  public final RecyclerView statementsListChips;

  /**
   * This is the binding of the included load-more layout, built by ItemLoadMoreBinding.bind on the
   * view found under statementsLoading.
   */
  @NonNull
  public final ItemLoadMoreBinding statementsLoading;

  @NonNull
  public final ImageView statementsSearchBackButton;

  @NonNull
  public final ImageView statementsSearchButton;

  @NonNull
  public final ConstraintLayout statementsSearchContainer;

  @NonNull
  public final SearchView statementsSearchInput;

  @NonNull
  public final SwipeRefreshLayout statementsSwipeToRefreshLayout;

  @NonNull
  public final TextView statementsTitle;

  @NonNull
  public final ToastView statementsToast;

  @NonNull
  public final ConstraintLayout statementsToolbarContainer;

  /**
   * getRoot and getRootLayout both return this reference. It is the same ConstraintLayout that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded. No argument is
   * null here, which is what the NonNull annotations promise to callers.
   */
  private ActivityStatementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton exportStatementsFAB, @NonNull ImageView statementsBackButton,
      @NonNull Barrier statementsBarrier, @NonNull ConstraintLayout statementsContainer,
      @NonNull View statementsDropShadow, @NonNull LayoutEmptyViewBinding statementsEmptySearchResultsView,
      @NonNull RecyclerView statementsList, @NonNull RecyclerView statementsListChips,
      @NonNull ItemLoadMoreBinding statementsLoading, @NonNull ImageView statementsSearchBackButton,
      @NonNull ImageView statementsSearchButton, @NonNull ConstraintLayout statementsSearchContainer,
      @NonNull SearchView statementsSearchInput, @NonNull SwipeRefreshLayout statementsSwipeToRefreshLayout,
      @NonNull TextView statementsTitle, @NonNull ToastView statementsToast,
      @NonNull ConstraintLayout statementsToolbarContainer) {
    this.rootLayout = rootView;
    this.exportStatementsFAB = exportStatementsFAB;
    this.statementsBackButton = statementsBackButton;
    this.statementsBarrier = statementsBarrier;
    this.statementsContainer = statementsContainer;
    this.statementsDropShadow = statementsDropShadow;
    this.statementsEmptySearchResultsView = statementsEmptySearchResultsView;
    this.statementsList = statementsList;
    this.statementsListChips = statementsListChips;
    this.statementsLoading = statementsLoading;
    this.statementsSearchBackButton = statementsSearchBackButton;
    this.statementsSearchButton = statementsSearchButton;
    this.statementsSearchContainer = statementsSearchContainer;
    this.statementsSearchInput = statementsSearchInput;
    this.statementsSwipeToRefreshLayout = statementsSwipeToRefreshLayout;
    this.statementsTitle = statementsTitle;
    this.statementsToast = statementsToast;
    this.statementsToolbarContainer = statementsToolbarContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // getRoot returns the object from getRootLayout unchanged. The counter steps only touch the
    // shared statics.
    int counter = phaseCounter + 71;
    stepCounter = counter % 128;
    ConstraintLayout root = getRootLayout();
    counter = phaseCounter + 9;
    stepCounter = counter % 128;
    if (counter % 2 != 0) {
      int unused = 48 / 0;
    }
    return root;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    // stepCounter is assigned first and that new value is reused to derive phaseCounter. This
    // chains the two counters, and each update is taken modulo 128.
    int counter = phaseCounter + 31;
    int step = stepCounter = counter % 128;
    ConstraintLayout root = this.rootLayout;
    counter = step + 107;
    phaseCounter = counter % 128;
    if (counter % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return root;
  }

  @NonNull
  public static ActivityStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    int counter = stepCounter + 89;
    phaseCounter = counter % 128;
    return inflate(inflater, null, counter % 2 == 0);
  }

  @NonNull
  public static ActivityStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater can use parent for layout params without
    // attaching. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_statements, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
      int counter = phaseCounter + 69;
      stepCounter = counter % 128;
    }
    ActivityStatementsBinding binding = bind(root);
    int counter = phaseCounter + 23;
    stepCounter = counter % 128;
    return binding;
  }

  @NonNull
  public static ActivityStatementsBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. When a lookup fails, the break leaves the labeled block
    // with id pointing at the missing view, and the error path uses it.
    int id;
    missingId: {
      id = R.id.exportStatementsFAB;
      ExtendedFloatingActionButton exportStatementsFAB = ViewBindings.findChildViewById(rootView, id);
      if (exportStatementsFAB == null) {
        break missingId;
      }

      id = R.id.statementsBackButton;
      ImageView statementsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (statementsBackButton == null) {
        break missingId;
      }

      id = R.id.statementsBarrier;
      Barrier statementsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (statementsBarrier == null) {
        break missingId;
      }

      // The container is the root itself, so rootView must be a ConstraintLayout or this cast
      // throws a ClassCastException before any later lookup.
      ConstraintLayout statementsContainer = (ConstraintLayout) rootView;

      id = R.id.statementsDropShadow;
      View statementsDropShadow = ViewBindings.findChildViewById(rootView, id);
      if (statementsDropShadow == null) {
        break missingId;
      }

      int counter = stepCounter + 21;
      phaseCounter = counter % 128;
      id = R.id.statementsEmptySearchResultsView;
      View statementsEmptySearchResultsView = ViewBindings.findChildViewById(rootView, id);
      if (counter % 2 == 0) {
        int unused = 89 / 0;
      }
      if (statementsEmptySearchResultsView == null) {
        break missingId;
      }
      // This is bound only after the null check, because LayoutEmptyViewBinding.bind needs the
      // included layout's root view.
      LayoutEmptyViewBinding binding_statementsEmptySearchResultsView = LayoutEmptyViewBinding.bind(statementsEmptySearchResultsView);

      id = R.id.statementsList;
      RecyclerView statementsList = ViewBindings.findChildViewById(rootView, id);
      if (statementsList == null) {
        break missingId;
      }

      counter = stepCounter + 61;
      phaseCounter = counter % 128;

      id = R.id.statementsListChips;
      RecyclerView statementsListChips = ViewBindings.findChildViewById(rootView, id);
      if (statementsListChips == null) {
        break missingId;
      }

      id = R.id.statementsLoading;
      View statementsLoading = ViewBindings.findChildViewById(rootView, id);
      if (statementsLoading == null) {
        break missingId;
      }

      counter = phaseCounter + 1;
      stepCounter = counter % 128;
      if (counter % 2 != 0) {
        ItemLoadMoreBinding.bind(statementsLoading);
        ViewBindings.findChildViewById(rootView, R.id.statementsSearchBackButton);
        ((Object) null).hashCode();
        throw null;
      }
      ItemLoadMoreBinding binding_statementsLoading = ItemLoadMoreBinding.bind(statementsLoading);

      id = R.id.statementsSearchBackButton;
      ImageView statementsSearchBackButton = ViewBindings.findChildViewById(rootView, id);
      if (statementsSearchBackButton == null) {
        break missingId;
      }

      id = R.id.statementsSearchButton;
      ImageView statementsSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (statementsSearchButton == null) {
        break missingId;
      }

      id = R.id.statementsSearchContainer;
      ConstraintLayout statementsSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (statementsSearchContainer == null) {
        break missingId;
      }

      id = R.id.statementsSearchInput;
      SearchView statementsSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (statementsSearchInput == null) {
        break missingId;
      }

      counter = stepCounter + 17;
      phaseCounter = counter % 128;
      if (counter % 2 == 0) {
        ViewBindings.findChildViewById(rootView, R.id.statementsSwipeToRefreshLayout);
        ((Object) null).hashCode();
        throw null;
      }

      // The order of lookups decides which missing id is reported. If several are missing, only
      // the first in this sequence reaches the message.
      id = R.id.statementsSwipeToRefreshLayout;
      SwipeRefreshLayout statementsSwipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (statementsSwipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.statementsTitle;
      TextView statementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (statementsTitle == null) {
        break missingId;
      }

      id = R.id.statementsToast;
      ToastView statementsToast = ViewBindings.findChildViewById(rootView, id);
      if (statementsToast == null) {
        break missingId;
      }

      counter = phaseCounter + 27;
      stepCounter = counter % 128;

      id = R.id.statementsToolbarContainer;
      ConstraintLayout statementsToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (statementsToolbarContainer == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once, through the earlier cast, as
      // statementsContainer.
      return new ActivityStatementsBinding((ConstraintLayout) rootView, exportStatementsFAB,
          statementsBackButton, statementsBarrier, statementsContainer, statementsDropShadow,
          binding_statementsEmptySearchResultsView, statementsList, statementsListChips,
          binding_statementsLoading, statementsSearchBackButton, statementsSearchButton,
          statementsSearchContainer, statementsSearchInput, statementsSwipeToRefreshLayout,
          statementsTitle, statementsToast, statementsToolbarContainer);
    }
    // getResourceName gives the full "package:type/entry" name of the failing id. For example, a
    // missing list yields a name ending in "id/statementsList".
    String name = rootView.getResources().getResourceName(id);

    // The four arguments to decryptString combine fixed constants with ViewConfiguration values
    // shifted right by 16 bits. All four feed the key setup, so altering any one changes the
    // decoded prefix.
    char type = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8837);
    char[] key1 = {'\u52f9', '\ud586', '\u853b', '\u2622'};
    char[] key2 = {'\u9e85', '\uce99', '\u70f9', '\u502e'};
    int keyA = 1003849298 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);

    char[] keyData = {
            '\ua9f4', '\u579b', '\u6bd3', '\u2282', '\u5336', '\uaa57', '\u6ae3', '\u3231',
            '\ub545', '\u2684', '\u2560', '\u982e', '\u3043', '\u4e7a', '\u96c0', '\u884f',
            '\uaea7', '\u5bf0', '\u9b99', '\u2541', '\uede5', '\u1773', '\u0467', '\udf5c',
            '\u2841', '\u4b6a', '\u0f9e', '\u64cc', '\uc9c6', '\u5890', '\u8dcf'
    };

    Object[] array = new Object[1];
    // decryptString returns through array[0] instead of a return value. The cast below relies on
    // it always storing a String there or throwing.
    decryptString(type, key1, key2, keyA, keyData, array);

    // The message is the decoded prefix followed directly by the resource name, with no separator
    // added here.
    throw new NullPointerException(((String) array[0]).intern().concat(name));
  }

  /**
   * Works on copies of staticKeyData and initVector, so the caller's arrays are never modified.
   * The string is produced one char per element of encryptedData.
   */
  private static void decryptString(char key, char[] staticKeyData, char[] initVector, int length, char[] encryptedData, Object[] outputArray) {
    try {
      CipherState decryptState = new CipherState();
      char[] keyDataCopy = new char[staticKeyData.length];
      char[] initVectorCopy = new char[initVector.length];

      System.arraycopy(staticKeyData, 0, keyDataCopy, 0, keyDataCopy.length);
      System.arraycopy(initVector, 0, initVectorCopy, 0, initVectorCopy.length);

      // Only the first key char is mixed with key, and only initVectorCopy[2] is shifted by the
      // int argument named length. Every other slot starts as given.
      keyDataCopy[0] = (char) (keyDataCopy[0] ^ key);
      initVectorCopy[2] = (char) (initVectorCopy[2] + length);

      char[] plainText = new char[encryptedData.length];
      decryptState.index = 0;

      // decryptState.index drives the loop and is also read by the reflected calls through
      // decryptState. It must advance exactly once per pass, which happens after the output char
      // is written.
      while (decryptState.index < plainText.length) {
        int counter = pendingCounterB + 67;
        pendingCounterA = counter % 128;

        try {
          Object[] params1 = new Object[]{decryptState};
          // Each reflected Method is looked up once and cached in ClassResolver.methodCache under
          // a fixed int key. Later passes skip resolveClass and getMethod, and the resolve
          // arguments come from framework calls on constant inputs.
          Object method1 = ClassResolver.methodCache.get(1479094806);
          if (method1 == null) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            char classKey = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
            int classOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 64;
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            method1 = ((Class) ClassResolver.resolveClass(classKey, classOffset,
                (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 94648)).getMethod("j", Object.class);
            ClassResolver.methodCache.put(1479094806, method1);
          }
          // The Integer returned by j is used as an index into initVectorCopy, so it must stay
          // within that array's four slots.
          int index1 = (Integer) ((Method) method1).invoke(null, params1);

          Object[] params2 = new Object[]{decryptState};
          Object method2 = ClassResolver.methodCache.get(54284564);
          if (method2 == null) {
            method2 = ((Class) ClassResolver.resolveClass((char) (KeyEvent.getDeadChar(0, 0) + 10742),
                105 - TextUtils.indexOf("", "", 0, 0), 7039 - View.MeasureSpec.getSize(0))).getMethod("g", Object.class);
            ClassResolver.methodCache.put(54284564, method2);
          }
          int index2 = (Integer) ((Method) method2).invoke(null, params2);

          // The index modulo 4 cycles through the four key chars. For example, index 5 uses
          // keyDataCopy[1], and the char is scaled by 32718 before being passed to m.
          int offset = keyDataCopy[decryptState.index % 4] * 32718;
          char char1 = initVectorCopy[index1];

          Object[] params3 = new Object[]{decryptState, offset, (int) char1};
          Object method3 = ClassResolver.methodCache.get(-690698515);
          if (method3 == null) {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            method3 = ((Class) ClassResolver.resolveClass((char) (43236 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                TextUtils.getOffsetBefore("", 0) + 74, android.os.Process.getGidForName("") + 100226))
                .getMethod("m", Object.class, int.class, int.class);
            ClassResolver.methodCache.put(-690698515, method3);
          }
          ((Method) method3).invoke(null, params3);

          int offset2 = keyDataCopy[index2] * 32718;
          char char2 = initVectorCopy[index1];

          Object[] params4 = new Object[]{offset2, (int) char2};
          Object method4 = ClassResolver.methodCache.get(1275198598);
          if (method4 == null) {
            char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            method4 = ((Class) ClassResolver.resolveClass(classKey,
                (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 82,
                123742 - ExpandableListView.getPackedPositionChild(0L))).getMethod("n", int.class, int.class);
            ClassResolver.methodCache.put(1275198598, method4);
          }
          // n receives only plain ints and returns the char that replaces initVectorCopy[index2].
          // keyDataCopy[index2] is then taken from decryptState.currentChar, which m may have
          // updated.
          char returnedChar = (Character) ((Method) method4).invoke(null, params4);

          initVectorCopy[index2] = returnedChar;
          keyDataCopy[index2] = decryptState.currentChar;

          int outputIndex = decryptState.index;
          char encryptedChar = encryptedData[decryptState.index];
          // The output char is the updated key char XORed with the encrypted char and the three
          // static key fields. Each field is XORed with the same 64-bit constant, and the result
          // is narrowed back to char.
          plainText[outputIndex] = (char) (int) (keyDataCopy[index2] ^ encryptedChar
                  ^ (keyLong ^ 0xc0b5adc7530679beL)
                  ^ (int) (keyInt ^ 0xc0b5adc7530679beL)
                  ^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));
          decryptState.index++;

          counter = pendingCounterA + 89;
          pendingCounterB = counter % 128;
        } catch (Throwable e) {
          // Method.invoke wraps anything thrown by the target in InvocationTargetException.
          // Rethrowing the cause surfaces the original error instead of the wrapper.
          Throwable cause = e.getCause();
          if (cause != null) throw cause;
          else throw e;
        }
      }

      outputArray[0] = new String(plainText);
    } catch (Throwable t) {
      // rethrow never returns. Writing throw lets the compiler treat this path as ending the
      // method.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so checked throwables pass through without being
    // declared or wrapped.
    throw (T) thrown;
  }
}
