/*
 * Binds the views of the overdraw dashboard layout to typed fields so callers reach each child
 * without repeated lookups. inflate creates the layout, optionally attaches it to a parent, and
 * passes the root to bind. bind looks up each required child by id and constructs the binding only
 * if every lookup succeeds. When a child is absent, bind turns the failing id into its resource
 * name and throws a NullPointerException whose message prefix comes from decrypt. decrypt and
 * decodeName reach helper methods through reflection and cache the resolved Method objects in
 * ClassResolver.methodCache under fixed integer keys; rethrowCause and sneakyThrow unwrap
 * reflective failures and rethrow them unchecked.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.obsarix.shared.customviews.MotionTextView;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import protection.CipherState;
import protection.ClassResolver;

/**
 * Holds one final reference per bound child plus the root. The constructor is private, so
 * instances come only from bind, after every child has been found.
 */
public final class ActivityOverdrawDashboardBinding implements ViewBinding {
  // Table read by decodeName when building reflective method names.
  private static final byte[] NAME_BYTES = {};

  // Key schedule used by decrypt.
  private static int[] cipherKey = {};

  /**
   * The layout's root, returned by getRoot. bind casts the view it receives to FrameLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToastView actionToast;

  @NonNull
  public final ImageView balanceWarning;

  @NonNull
  public final View contentBackground;

  @NonNull
  public final MotionTextView headerOverdrawBalance;

  @NonNull
  public final LinearLayout headerOverdrawLimitContainer;

  @NonNull
  public final MotionTextView headerOverdrawLimitLabel;

  @NonNull
  public final MotionTextView headerOverdrawLimitValue;

  @NonNull
  public final ProgressBar headerOverdrawProgress;

  @NonNull
  public final LinearLayout headerOverdrawTakenContainer;

  @NonNull
  public final MotionTextView headerOverdrawTakenLabel;

  @NonNull
  public final MotionTextView headerOverdrawTakenValue;

  @NonNull
  public final MotionTextView headerOverdrawTitle;

  @NonNull
  public final Guideline headerSeparator;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final FrameLayout noDataContainer;

  @NonNull
  public final TextView noDataInfo;

  @NonNull
  public final CardView overdrawCard;

  @NonNull
  public final CustomCircleImageView overdrawCardCalendarIcon;

  @NonNull
  public final TextView overdrawCardDueAmountLabel;

  @NonNull
  public final TextView overdrawCardDueAmountText;

  @NonNull
  public final TextView overdrawCardDueDateLabel;

  @NonNull
  public final TextView overdrawCardDueDateText;

  @NonNull
  public final Guideline overdrawCardGuideline;

  @NonNull
  public final ConstraintLayout overdrawCardInfo;

  @NonNull
  public final Guideline progressSectionGuide;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView transactionsList;

  private ActivityOverdrawDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull ToastView actionToast, @NonNull ImageView balanceWarning,
      @NonNull View contentBackground, @NonNull MotionTextView headerOverdrawBalance,
      @NonNull LinearLayout headerOverdrawLimitContainer,
      @NonNull MotionTextView headerOverdrawLimitLabel,
      @NonNull MotionTextView headerOverdrawLimitValue, @NonNull ProgressBar headerOverdrawProgress,
      @NonNull LinearLayout headerOverdrawTakenContainer,
      @NonNull MotionTextView headerOverdrawTakenLabel,
      @NonNull MotionTextView headerOverdrawTakenValue,
      @NonNull MotionTextView headerOverdrawTitle, @NonNull Guideline headerSeparator,
      @NonNull MotionLayout motionLayout, @NonNull FrameLayout noDataContainer,
      @NonNull TextView noDataInfo, @NonNull CardView overdrawCard,
      @NonNull CustomCircleImageView overdrawCardCalendarIcon,
      @NonNull TextView overdrawCardDueAmountLabel, @NonNull TextView overdrawCardDueAmountText,
      @NonNull TextView overdrawCardDueDateLabel, @NonNull TextView overdrawCardDueDateText,
      @NonNull Guideline overdrawCardGuideline, @NonNull ConstraintLayout overdrawCardInfo,
      @NonNull Guideline progressSectionGuide, @NonNull ImageView refreshButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull RecyclerView transactionsList) {
    this.rootView = rootView;
    this.actionToast = actionToast;
    this.balanceWarning = balanceWarning;
    this.contentBackground = contentBackground;
    this.headerOverdrawBalance = headerOverdrawBalance;
    this.headerOverdrawLimitContainer = headerOverdrawLimitContainer;
    this.headerOverdrawLimitLabel = headerOverdrawLimitLabel;
    this.headerOverdrawLimitValue = headerOverdrawLimitValue;
    this.headerOverdrawProgress = headerOverdrawProgress;
    this.headerOverdrawTakenContainer = headerOverdrawTakenContainer;
    this.headerOverdrawTakenLabel = headerOverdrawTakenLabel;
    this.headerOverdrawTakenValue = headerOverdrawTakenValue;
    this.headerOverdrawTitle = headerOverdrawTitle;
    this.headerSeparator = headerSeparator;
    this.motionLayout = motionLayout;
    this.noDataContainer = noDataContainer;
    this.noDataInfo = noDataInfo;
    this.overdrawCard = overdrawCard;
    this.overdrawCardCalendarIcon = overdrawCardCalendarIcon;
    this.overdrawCardDueAmountLabel = overdrawCardDueAmountLabel;
    this.overdrawCardDueAmountText = overdrawCardDueAmountText;
    this.overdrawCardDueDateLabel = overdrawCardDueDateLabel;
    this.overdrawCardDueDateText = overdrawCardDueDateText;
    this.overdrawCardGuideline = overdrawCardGuideline;
    this.overdrawCardInfo = overdrawCardInfo;
    this.progressSectionGuide = progressSectionGuide;
    this.refreshButton = refreshButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.transactionsList = transactionsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, so callers can put it into a window or
    // parent themselves.
    return rootView;
  }

  @NonNull
  public static ActivityOverdrawDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout parameters from a
    // container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverdrawDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent then only
    // supplies layout parameters, and inflate returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_overdraw_dashboard, parent, false);
    // The attach is done separately after inflation, so a true attachToParent needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverdrawDashboardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the first
    // child that was not found; later ids are then never checked.
    int id;
    // Every lookup that returns null breaks out of this block. Only falling through to the return
    // constructs the binding, so one missing child fails the whole bind.
    missingId: {
      id = R.id.actionToast;
      // Lookups run in alphabetical order of id name beneath rootView. The result is typed by the
      // assignment, so a view of another class under this id fails with ClassCastException, not
      // null.
      ToastView actionToast = ViewBindings.findChildViewById(rootView, id);
      if (actionToast == null) {
        break missingId;
      }

      id = R.id.balanceWarning;
      ImageView balanceWarning = ViewBindings.findChildViewById(rootView, id);
      if (balanceWarning == null) {
        break missingId;
      }

      id = R.id.contentBackground;
      View contentBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentBackground == null) {
        break missingId;
      }

      id = R.id.headerOverdrawBalance;
      MotionTextView headerOverdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (headerOverdrawBalance == null) {
        break missingId;
      }

      id = R.id.headerOverdrawLimitContainer;
      LinearLayout headerOverdrawLimitContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerOverdrawLimitContainer == null) {
        break missingId;
      }

      id = R.id.headerOverdrawLimitLabel;
      MotionTextView headerOverdrawLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerOverdrawLimitLabel == null) {
        break missingId;
      }

      id = R.id.headerOverdrawLimitValue;
      MotionTextView headerOverdrawLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (headerOverdrawLimitValue == null) {
        break missingId;
      }

      id = R.id.headerOverdrawProgress;
      ProgressBar headerOverdrawProgress = ViewBindings.findChildViewById(rootView, id);
      if (headerOverdrawProgress == null) {
        break missingId;
      }

      id = R.id.headerOverdrawTakenContainer;
      LinearLayout headerOverdrawTakenContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerOverdrawTakenContainer == null) {
        break missingId;
      }

      id = R.id.headerOverdrawTakenLabel;
      MotionTextView headerOverdrawTakenLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerOverdrawTakenLabel == null) {
        break missingId;
      }

      id = R.id.headerOverdrawTakenValue;
      MotionTextView headerOverdrawTakenValue = ViewBindings.findChildViewById(rootView, id);
      if (headerOverdrawTakenValue == null) {
        break missingId;
      }

      id = R.id.headerOverdrawTitle;
      MotionTextView headerOverdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerOverdrawTitle == null) {
        break missingId;
      }

      id = R.id.headerSeparator;
      Guideline headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.noDataContainer;
      FrameLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.noDataInfo;
      TextView noDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (noDataInfo == null) {
        break missingId;
      }

      id = R.id.overdrawCard;
      CardView overdrawCard = ViewBindings.findChildViewById(rootView, id);
      if (overdrawCard == null) {
        break missingId;
      }

      id = R.id.overdrawCardCalendarIcon;
      CustomCircleImageView overdrawCardCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (overdrawCardCalendarIcon == null) {
        break missingId;
      }

      id = R.id.overdrawCardDueAmountLabel;
      TextView overdrawCardDueAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (overdrawCardDueAmountLabel == null) {
        break missingId;
      }

      id = R.id.overdrawCardDueAmountText;
      TextView overdrawCardDueAmountText = ViewBindings.findChildViewById(rootView, id);
      if (overdrawCardDueAmountText == null) {
        break missingId;
      }

      id = R.id.overdrawCardDueDateLabel;
      TextView overdrawCardDueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (overdrawCardDueDateLabel == null) {
        break missingId;
      }

      id = R.id.overdrawCardDueDateText;
      TextView overdrawCardDueDateText = ViewBindings.findChildViewById(rootView, id);
      if (overdrawCardDueDateText == null) {
        break missingId;
      }

      id = R.id.overdrawCardGuideline;
      Guideline overdrawCardGuideline = ViewBindings.findChildViewById(rootView, id);
      if (overdrawCardGuideline == null) {
        break missingId;
      }

      id = R.id.overdrawCardInfo;
      ConstraintLayout overdrawCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (overdrawCardInfo == null) {
        break missingId;
      }

      id = R.id.progressSectionGuide;
      Guideline progressSectionGuide = ViewBindings.findChildViewById(rootView, id);
      if (progressSectionGuide == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transactionsList;
      RecyclerView transactionsList = ViewBindings.findChildViewById(rootView, id);
      if (transactionsList == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. The cast requires rootView to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new ActivityOverdrawDashboardBinding((FrameLayout) rootView, actionToast,
          balanceWarning, contentBackground, headerOverdrawBalance, headerOverdrawLimitContainer,
          headerOverdrawLimitLabel, headerOverdrawLimitValue, headerOverdrawProgress,
          headerOverdrawTakenContainer, headerOverdrawTakenLabel, headerOverdrawTakenValue,
          headerOverdrawTitle, headerSeparator, motionLayout, noDataContainer, noDataInfo,
          overdrawCard, overdrawCardCalendarIcon, overdrawCardDueAmountLabel,
          overdrawCardDueAmountText, overdrawCardDueDateLabel, overdrawCardDueDateText,
          overdrawCardGuideline, overdrawCardInfo, progressSectionGuide, refreshButton,
          swipeRefreshLayout, toolbar, transactionsList);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // missing id for the message, and throws Resources.NotFoundException for an id these resources
    // do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // One-slot out parameter; decrypt writes its result string into message[0].
    Object[] message = new Object[1];
    // Gravity.getAbsoluteGravity(0, 0) returns 0 because no gravity bits are set, so the length
    // passed is 31.
    decrypt(Gravity.getAbsoluteGravity(0, 0) + 31, new int[] {}, message);
    // The decrypted prefix is interned, and the resource name is appended to it to form the
    // exception message.
    throw new NullPointerException(((String) message[0]).intern().concat(missingId));
  }

  // Decrypts pairs of packed ints into a string of the given length, stored in out[0].
  private static void decrypt(int length, int[] data, Object[] out) {
    // Shared state for the rounds: the pair index and the left and right halves. The reflective
    // helpers receive this same object as arguments and work on it.
    CipherState state = new CipherState();
    // Scratch for one pair, since each int splits into its high and low 16-bit halves.
    char[] block = new char[4];
    // Two chars per int, so the buffer holds data.length * 2 chars; only the first length of them
    // reach the final String.
    char[] chars = new char[data.length * 2];
    int[] key = cipherKey;
    // First pass maps each word of cipherKey through a static int-to-int method found by
    // reflection into a new array. cipherKey itself is left unchanged.
    if (key != null) {
      int keyLength = key.length;
      int[] mapped = new int[keyLength];
      for (int i = 0; i < keyLength; i++) {
        int word = key[i];
        int value;
        try {
          // The Method is resolved once and cached, so later words and later calls skip class
          // loading and name decoding.
          Object method = ClassResolver.methodCache.get(1475278742);
          if (method == null) {
            char first = (char) KeyEvent.keyCodeFromString("");
            int second = 27 - TextUtils.indexOf("", '0', 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Class<?> type = (Class<?>) ClassResolver.loadClass(first, second,
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 819);
            Object[] name = new Object[1];
            decodeName((short) 0, 0, (byte) 0, name);
            method = type.getMethod((String) name[0], int.class);
            ClassResolver.methodCache.put(1475278742, method);
          }
          // invoke with a null target works only for a static method, and the cast to Integer
          // unboxes the returned value.
          value = (Integer) ((Method) method).invoke(null, word);
        } catch (Throwable failure) {
          // Method.invoke wraps a failure thrown by the target in InvocationTargetException;
          // rethrowCause throws the underlying cause instead.
          throw rethrowCause(failure);
        }
        mapped[i] = value;
      }
      key = mapped;
    }
    // The schedule is sized from the mapped key of the first pass.
    int keyLength = key.length;
    int[] schedule = new int[keyLength];
    int[] source = cipherKey;
    // Second pass repeats the same mapping over cipherKey to produce the words copied into the
    // schedule. Both passes use cache key 1475278742, so whichever resolves first stores the
    // Method the other reuses.
    if (source != null) {
      int sourceLength = source.length;
      int[] mapped = new int[sourceLength];
      for (int i = 0; i < sourceLength; i++) {
        int word = source[i];
        int value;
        try {
          Object method = ClassResolver.methodCache.get(1475278742);
          if (method == null) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Thread priorities span -20 to 19, so priority + 20 lies in 0..39. Addition binds
            // tighter than the shift, and shifting that range right by 6 gives 0, so the third
            // argument is 820.
            Class<?> type = (Class<?>) ClassResolver.loadClass((char) (1
                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                ExpandableListView.getPackedPositionType(0L) + 28,
                820 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            Object[] name = new Object[1];
            decodeName((short) 0, 0, (byte) 0, name);
            method = type.getMethod((String) name[0], int.class);
            ClassResolver.methodCache.put(1475278742, method);
          }
          value = (Integer) ((Method) method).invoke(null, word);
        } catch (Throwable failure) {
          throw rethrowCause(failure);
        }
        mapped[i] = value;
      }
      source = mapped;
    }
    // Copies keyLength mapped words into schedule. The rounds read schedule[0] through
    // schedule[17], so eighteen entries are used per pair.
    System.arraycopy(source, 0, schedule, 0, keyLength);
    // Starts at the first pair; the reflective helper at the end of each step moves the index on.
    state.index = 0;
    // Each step decodes two ints into four chars through sixteen Feistel rounds.
    while (state.index < data.length) {
      // The char casts keep only the low 16 bits, so the sign fill from the arithmetic >> is
      // discarded.
      block[0] = (char) (data[state.index] >> 16);
      block[1] = (char) data[state.index];
      block[2] = (char) (data[state.index + 1] >> 16);
      block[3] = (char) data[state.index + 1];
      // Because chars are unsigned, high << 16 plus low rebuilds each int bit for bit.
      state.left = (block[0] << 16) + block[1];
      state.right = (block[2] << 16) + block[3];
      // toggleKey is applied to the schedule twice for each pair: once before the rounds and once
      // after the output chars are formed.
      CipherState.toggleKey(schedule);
      for (int round = 0; round < 16; round++) {
        // Each round XORs left with its round key and passes it through roundFunction. The
        // reflective helper then gives the new right half, and the old right becomes left.
        state.left ^= schedule[round];
        int mixed = CipherState.roundFunction(state.left);
        int next;
        try {
          Object method = ClassResolver.methodCache.get(-1326162404);
          if (method == null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            char first = (char) (46265 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            int second = 67 - TextUtils.lastIndexOf("", '0', 0, 0);
            long threadMillis = SystemClock.currentThreadTimeMillis();
            method = ((Class<?>) ClassResolver.loadClass(first, second,
                (threadMillis < -1L ? -1 : threadMillis == -1L ? 0 : 1) + 81857))
                .getMethod("", Object.class, int.class, Object.class, Object.class);
            ClassResolver.methodCache.put(-1326162404, method);
          }
          // The helper receives the state object in three argument positions plus the mixed value,
          // and its int result becomes the new right half.
          next = (Integer) ((Method) method).invoke(null, state, mixed, state, state);
        } catch (Throwable failure) {
          throw rethrowCause(failure);
        }
        state.left = state.right;
        state.right = next;
      }
      // Undoes the half swap of the last round, then XORs in the two entries left after the
      // sixteen round keys, 16 and 17.
      int swap = state.left;
      state.left = state.right;
      state.right = swap;
      state.right ^= schedule[16];
      state.left ^= schedule[17];
      // Splits the two output halves back into four 16-bit chars.
      block[0] = (char) (state.left >>> 16);
      block[1] = (char) state.left;
      block[2] = (char) (state.right >>> 16);
      block[3] = (char) state.right;
      CipherState.toggleKey(schedule);
      // Writes four chars at index * 2. With the index moving one pair (two ints) per step, index
      // 0 fills chars 0 to 3 and index 2 fills chars 4 to 7.
      chars[state.index * 2] = block[0];
      chars[state.index * 2 + 1] = block[1];
      chars[state.index * 2 + 2] = block[2];
      chars[state.index * 2 + 3] = block[3];
      try {
        // Cached under its own key, separate from the key-mapping and round helpers.
        Object method = ClassResolver.methodCache.get(952260705);
        if (method == null) {
          method = ((Class<?>) ClassResolver.loadClass(
              (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 30923),
              (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 52,
              58770 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
              .getMethod("", Object.class, Object.class);
          ClassResolver.methodCache.put(952260705, method);
        }
        // Advances state.index to the next pair.
        ((Method) method).invoke(null, state, state);
      } catch (Throwable failure) {
        throw rethrowCause(failure);
      }
    }
    // Keeps the first length chars and drops any tail left in the last block.
    out[0] = new String(chars, 0, length);
  }

  // Builds a method name from NAME_BYTES, stored in out[0].
  private static void decodeName(short count, int offset, byte start, Object[] out) {
    // Both result size and loop end come from count. Count 0 gives a one-byte result and last 0,
    // so the loop writes current once and returns without reading the table. Count -1 gives scaled
    // -4, a five-byte result and last 4.
    int scaled = count * 4;
    int position = 3 - start * 3;
    byte[] table = NAME_BYTES;
    // The first byte value is offset * 3 + 99.
    int current = offset * 3 + 99;
    byte[] result = new byte[1 - scaled];
    int last = 0 - scaled;
    int index = 0;
    // With a null table the start value is negated and shifted by last; otherwise current stays as
    // computed.
    if (table == null) {
      current = -current + last;
    }
    while (true) {
      // Each byte is the running value. The next one is the previous value minus the table byte at
      // position, so the table holds successive differences.
      result[index] = (byte) current;
      position++;
      // The check follows the write, so index last is filled before returning; result has last + 1
      // slots.
      if (index == last) {
        // The String(byte[], int) constructor makes each char from one byte with the given high
        // byte, here 0.
        out[0] = new String(result, 0);
        return;
      }
      byte next = table[position];
      index++;
      current = -next + current;
    }
  }

  // Rethrows the cause of a reflective failure, or the failure itself.
  private static RuntimeException rethrowCause(Throwable failure) {
    // Prefers the cause, which for Method.invoke is the exception the target method itself threw.
    // Both branches throw, so this method never returns normally. Its RuntimeException return type
    // lets callers write throw rethrowCause(...).
    Throwable cause = failure.getCause();
    if (cause != null) {
      throw sneakyThrow(cause);
    }
    throw sneakyThrow(failure);
  }

  /**
   * The cast to the erased type parameter T is unchecked. Any Throwable, checked ones included, is
   * therefore rethrown without wrapping and without a throws clause at the call sites.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
