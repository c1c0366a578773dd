package app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.lang.reflect.Method;
import java.util.Set;

final class LockableResource<Z> implements Resource<Z>, FactoryPools.Poolable {
   private static final Pools.Pool<LockableResource<?>> POOL = FactoryPools.threadSafe(20, new LockableResource.ResourcePoolFactory());
   private boolean locked;
   private boolean recycled;
   private Resource<Z> resource;
   private final StateVerifier stateVerifier = StateVerifier.newInstance();

   LockableResource() {
   }

   static <Z> LockableResource<Z> obtain(Resource<Z> resource) {
      LockableResource lockable = Preconditions.checkNotNull(POOL.acquire());
      lockable.recycled = false;
      lockable.locked = true;
      lockable.resource = resource;
      return lockable;
   }

   final void unlock() {
      synchronized (this) {
         this.stateVerifier.throwIfRecycled();
         if (!this.locked) {
            throw new IllegalStateException("Already unlocked");
         }
         this.locked = false;
         if (this.recycled) {
            this.recycle();
         }
      }
   }

   @Override
   public final Class<Z> getResourceClass() {
      return this.resource.getResourceClass();
   }

   @Override
   public final Z get() {
      return this.resource.get();
   }

   @Override
   public final int getSize() {
      return this.resource.getSize();
   }

   // While locked, recycling is deferred until unlock() is called.
   @Override
   public final void recycle() {
      synchronized (this) {
         this.stateVerifier.throwIfRecycled();
         this.recycled = true;
         if (!this.locked) {
            this.resource.recycle();
            this.resource = null;
            POOL.release(this);
         }
      }
   }

   @Override
   public final StateVerifier getVerifier() {
      return this.stateVerifier;
   }

   // Creates pooled instances; its static helpers decode strings and resolve methods reflectively.
   static class ResourcePoolFactory implements FactoryPools.Factory<LockableResource<?>> {
      private static int[] keys;
      private static final byte[] methodNameData = {};
      private static final int methodNameSeed;
      private static int decodeCounter;
      private static int decodeSeed;
      private static final byte[] nameData;
      private static final int nameMask;
      private static int flowCounter;
      private static int flowSeed;
      private static int[] altKeys;

      static {
         methodNameSeed = 85;
         decodeCounter = 0;
         decodeSeed = 1;
         nameData = new byte[]{};
         nameMask = 186;
         flowCounter = 0;
         flowSeed = 1;
         initKeys();
         altKeys = new int[]{};
         int next = flowCounter + 85;
         flowSeed = next % 128;
         int unusedNext = next % 2;
      }

      @Override
      public LockableResource<?> create() {
         int unusedParity = 2 % 2;
         int next = flowSeed + 89;
         flowCounter = next % 128;
         int unusedNext = next % 2;
         LockableResource<?> receiver = newReceiver();
         int after = flowCounter + 43;
         flowSeed = after % 128;
         int unusedAfter = after % 2;
         return receiver;
      }

      private static LockableResource<?> newReceiver() {
         int unusedParity = 2 % 2;
         LockableResource<?> receiver = new LockableResource<>();
         int next = flowSeed + 121;
         flowCounter = next % 128;
         if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
         }
         return receiver;
      }

      private static void decrypt(int charCount, int[] data, Object[] out) throws Throwable {
         int unusedParity = 2 % 2;
         BlockCipherState state = new BlockCipherState();
         char[] block = new char[4];
         char[] chars = new char[data.length * 2];
         int[] keyTable = keys;
         if (keyTable != null) {
            int length = keyTable.length;
            int[] mapped = new int[length];
            int step = decodeCounter + 1;
            decodeSeed = step % 128;
            if (step % 2 == 0) {
               int unusedQuotient = 3 / 5;
            }
            for (int index = 0; index < length; index++) {
               int key = keyTable[index];
               int intValue;
               try {
                  Object[] args = {key};
                  Object method = ClassResolver.methodCache.get(1475278742);
                  if (method == null) {
                     Class resolved = (Class) ClassResolver.loadClass((char) Color.green(0),
                           (android.os.Process.getThreadPriority(0) + 20 >> 6) + 28,
                           820 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                     byte first = (byte) (methodNameData[0] - 1);
                     byte second = first;
                     Object[] name = new Object[1];
                     decodeMethodName(first, second, second, name);
                     method = resolved.getMethod((String) name[0], int.class);
                     ClassResolver.methodCache.put(1475278742, method);
                  }
                  intValue = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               mapped[index] = intValue;
            }
            keyTable = mapped;
         }
         int length = keyTable.length;
         int[] roundKeys = new int[length];
         int[] source = keys;
         Throwable failure;
         fail: {
            if (source != null) {
               int sourceLength = source.length;
               int[] mapped = new int[sourceLength];
               int step = decodeCounter + 5;
               decodeSeed = step % 128;
               int unusedStep = step % 2;
               int index = 0;
               while (index < sourceLength) {
                  int key = source[index];
                  int intValue;
                  try {
                     Object[] args = {key};
                     Object method = ClassResolver.methodCache.get(1475278742);
                     if (method == null) {
                        Class resolved = (Class) ClassResolver.loadClass((char) (ViewConfiguration.getFadingEdgeLength()
                              >> 16), 28 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                              TextUtils.getOffsetBefore("", 0) + 820);
                        byte first = (byte) (methodNameData[0] - 1);
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, second, name);
                        method = resolved.getMethod((String) name[0], int.class);
                        ClassResolver.methodCache.put(1475278742, method);
                     }
                     intValue = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break fail;
                  }
                  mapped[index] = intValue;
                  index++;
                  int next = decodeSeed + 115;
                  decodeCounter = next % 128;
                  int unusedNext = next % 2;
               }
               source = mapped;
            }
            System.arraycopy(source, 0, roundKeys, 0, length);
            state.position = 0;
            blocks: while (true) {
               if (state.position < data.length) {
                  int step = decodeCounter + 1;
                  decodeSeed = step % 128;
                  int unusedStep = step % 2;
                  block[0] = (char) (data[state.position] >> 16);
                  block[1] = (char) data[state.position];
                  block[2] = (char) (data[state.position + 1] >> 16);
                  block[3] = (char) data[state.position + 1];
                  state.left = (block[0] << 16) + block[1];
                  state.right = (block[2] << 16) + block[3];
                  BlockCipherState.prepareKeys(roundKeys);
                  for (int roundIndex = 0; roundIndex < 16; roundIndex++) {
                     state.left ^= roundKeys[roundIndex];
                     int mixed = BlockCipherState.roundFunction(state.left);
                     int intValue;
                     try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(-1326162404);
                        if (method == null) {
                           method = ((Class) ClassResolver.loadClass((char) (TextUtils.indexOf("",
                                 '0', 0) + 46265), 68 - KeyEvent.getDeadChar(0, 0),
                                 TextUtils.getOffsetBefore("", 0) + 81858))
                                 .getMethod("", Object.class, int.class, Object.class, Object.class);
                           ClassResolver.methodCache.put(-1326162404, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break blocks;
                     }
                     state.left = state.right;
                     state.right = intValue;
                  }
                  int swap = state.left;
                  state.left = state.right;
                  state.right = swap;
                  state.right ^= roundKeys[16];
                  state.left ^= roundKeys[17];
                  int unusedLeft = state.left;
                  int unusedRight = state.right;
                  block[0] = (char) (state.left >>> 16);
                  block[1] = (char) state.left;
                  block[2] = (char) (state.right >>> 16);
                  block[3] = (char) state.right;
                  BlockCipherState.prepareKeys(roundKeys);
                  chars[state.position * 2] = block[0];
                  chars[state.position * 2 + 1] = block[1];
                  chars[state.position * 2 + 2] = block[2];
                  chars[state.position * 2 + 3] = block[3];
                  try {
                     Object[] args = {state, state};
                     Object method = ClassResolver.methodCache.get(952260705);
                     if (method == null) {
                        method = ((Class) ClassResolver.loadClass((char) (30923
                              - View.resolveSize(0, 0)), 52 - (ViewConfiguration.getEdgeSlop() >> 16),
                              58770 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                              .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(952260705, method);
                     }
                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable e) {
                     failure = e;
                     break;
                  }
               }
               out[0] = new String(chars, 0, charCount);
               return;
            }
         }
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      }

      private static void decryptAlt(int charCount, int[] data, Object[] out) throws Throwable {
         int unusedParity = 2 % 2;
         BlockCipherState state = new BlockCipherState();
         char[] block = new char[4];
         char[] chars = new char[data.length * 2];
         int[] keyTable = altKeys;
         Throwable failure;
         fail: {
            if (keyTable != null) {
               int length = keyTable.length;
               int[] mapped = new int[length];
               int index = 0;
               while (index < length) {
                  int step = decodeCounter + 25;
                  decodeSeed = step % 128;
                  if (step % 2 == 0) {
                     int key = keyTable[index];
                     int intValue;
                     try {
                        Object[] args = {key};
                        Object method = ClassResolver.methodCache.get(1475278742);
                        if (method == null) {
                           Class resolved = (Class) ClassResolver.loadClass((char) (ViewConfiguration.getLongPressTimeout()
                                 >> 16), 28 - TextUtils.indexOf("", ""), Color.rgb(0, 0, 0) + 16778036);
                           byte first = (byte) (methodNameData[0] - 1);
                           byte second = first;
                           Object[] name = new Object[1];
                           decodeMethodName(first, second, second, name);
                           method = resolved.getMethod((String) name[0], int.class);
                           ClassResolver.methodCache.put(1475278742, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break fail;
                     }
                     mapped[index] = intValue;
                     continue;
                  }
                  int key = keyTable[index];
                  int intValue;
                  try {
                     Object[] args = {key};
                     Object method = ClassResolver.methodCache.get(1475278742);
                     if (method == null) {
                        Class resolved = (Class) ClassResolver.loadClass((char) (TextUtils.lastIndexOf("",
                              '0', 0) + 1), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28,
                              ExpandableListView.getPackedPositionType(0L) + 820);
                        byte first = (byte) (methodNameData[0] - 1);
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, second, name);
                        method = resolved.getMethod((String) name[0], int.class);
                        ClassResolver.methodCache.put(1475278742, method);
                     }
                     intValue = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break fail;
                  }
                  mapped[index] = intValue;
                  index++;
               }
               keyTable = mapped;
            }
            int length = keyTable.length;
            int[] roundKeys = new int[length];
            int[] source = altKeys;
            if (source != null) {
               int sourceLength = source.length;
               int[] mapped = new int[sourceLength];
               int index = 0;
               while (index < sourceLength) {
                  int step = decodeCounter + 65;
                  decodeSeed = step % 128;
                  if (step % 2 == 0) {
                     int key = source[index];
                     int intValue;
                     try {
                        Object[] args = {key};
                        Object method = ClassResolver.methodCache.get(1475278742);
                        if (method == null) {
                           float distance = PointF.length(0.0F, 0.0F);
                           long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                           Class resolved = (Class) ClassResolver.loadClass((char) (distance
                                 > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                 28
                                 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                 Drawable.resolveOpacity(0, 0) + 820);
                           byte first = (byte) (methodNameData[0] - 1);
                           byte second = first;
                           Object[] name = new Object[1];
                           decodeMethodName(first, second, second, name);
                           method = resolved.getMethod((String) name[0], int.class);
                           ClassResolver.methodCache.put(1475278742, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break fail;
                     }
                     mapped[index] = intValue;
                     index >>= 1;
                  } else {
                     int key = source[index];
                     int intValue;
                     try {
                        Object[] args = {key};
                        Object method = ClassResolver.methodCache.get(1475278742);
                        if (method == null) {
                           Class resolved = (Class) ClassResolver.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                 >> 16), 28 - KeyEvent.keyCodeFromString(""),
                                 820 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                           byte first = (byte) (methodNameData[0] - 1);
                           byte second = first;
                           Object[] name = new Object[1];
                           decodeMethodName(first, second, second, name);
                           method = resolved.getMethod((String) name[0], int.class);
                           ClassResolver.methodCache.put(1475278742, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break fail;
                     }
                     mapped[index] = intValue;
                     index++;
                  }
                  int next = decodeCounter + 75;
                  decodeSeed = next % 128;
                  int unusedNext = next % 2;
               }
               source = mapped;
            }
            System.arraycopy(source, 0, roundKeys, 0, length);
            state.position = 0;
            blocks: while (true) {
               if (state.position < data.length) {
                  block[0] = (char) (data[state.position] >> 16);
                  block[1] = (char) data[state.position];
                  block[2] = (char) (data[state.position + 1] >> 16);
                  block[3] = (char) data[state.position + 1];
                  state.left = (block[0] << 16) + block[1];
                  state.right = (block[2] << 16) + block[3];
                  BlockCipherState.prepareKeys(roundKeys);
                  int roundIndex = 0;
                  while (roundIndex < 16) {
                     int step = decodeCounter + 97;
                     decodeSeed = step % 128;
                     if (step % 2 == 0) {
                        state.left ^= roundKeys[roundIndex];
                        int mixed = BlockCipherState.roundFunction(state.left);
                        int intValue;
                        try {
                           Object[] args = new Object[4];
                           args[3] = state;
                           args[2] = state;
                           args[1] = mixed;
                           args[0] = state;
                           Object method = ClassResolver.methodCache.get(-1326162404);
                           if (method == null) {
                              method = ((Class) ClassResolver.loadClass((char) (46264
                                    - (KeyEvent.getMaxKeyCode() >> 16)),
                                    TextUtils.getCapsMode("", 0, 0) + 68,
                                    View.combineMeasuredStates(0, 0) + 81858))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                              ClassResolver.methodCache.put(-1326162404, method);
                           }
                           intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           failure = e;
                           break blocks;
                        }
                        state.left = state.right;
                        state.right = intValue;
                        roundIndex += 109;
                     } else {
                        state.left ^= roundKeys[roundIndex];
                        int mixed = BlockCipherState.roundFunction(state.left);
                        int intValue;
                        try {
                           Object[] args = new Object[4];
                           args[3] = state;
                           args[2] = state;
                           args[1] = mixed;
                           args[0] = state;
                           Object method = ClassResolver.methodCache.get(-1326162404);
                           if (method == null) {
                              char key = (char) (TextUtils.indexOf("", "", 0) + 46264);
                              float maxVolume = AudioTrack.getMaxVolume();
                              method = ((Class) ClassResolver.loadClass(key,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 67,
                                    (android.os.Process.myPid() >> 22) + 81858))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                              ClassResolver.methodCache.put(-1326162404, method);
                           }
                           intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           failure = e;
                           break blocks;
                        }
                        state.left = state.right;
                        state.right = intValue;
                        roundIndex++;
                     }
                     int next = decodeSeed + 21;
                     decodeCounter = next % 128;
                     int unusedNext = next % 2;
                  }
                  int swap = state.left;
                  state.left = state.right;
                  state.right = swap;
                  state.right ^= roundKeys[16];
                  state.left ^= roundKeys[17];
                  int unusedLeft = state.left;
                  int unusedRight = state.right;
                  block[0] = (char) (state.left >>> 16);
                  block[1] = (char) state.left;
                  block[2] = (char) (state.right >>> 16);
                  block[3] = (char) state.right;
                  BlockCipherState.prepareKeys(roundKeys);
                  chars[state.position * 2] = block[0];
                  chars[state.position * 2 + 1] = block[1];
                  chars[state.position * 2 + 2] = block[2];
                  chars[state.position * 2 + 3] = block[3];
                  try {
                     Object[] args = {state, state};
                     Object method = ClassResolver.methodCache.get(952260705);
                     if (method == null) {
                        char key = (char) (30923 - View.getDefaultSize(0, 0));
                        float distance = PointF.length(0.0F, 0.0F);
                        method = ((Class) ClassResolver.loadClass(key,
                              (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 52,
                              TextUtils.getOffsetAfter("", 0) + 58770))
                              .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(952260705, method);
                     }
                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable e) {
                     failure = e;
                     break;
                  }
               }
               out[0] = new String(chars, 0, charCount);
               return;
            }
         }
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      }

      static void initKeys() {
         keys = new int[]{};
      }

      public static Object[] evaluate(Context context, int value, int extra) throws Throwable {
         int unusedParity = 2 % 2;
         int next = flowSeed + 75;
         int counter = next % 128;
         flowCounter = counter;
         if (next % 2 != 0) {
            throw null;
         }
         Throwable failure;
         fail: {
            if (context == null) {
               counter += 113;
               flowSeed = counter % 128;
               int unusedCounter = counter % 2;
               Object[] result = new Object[4];
               int[] firstSlot = (int[]) (result[0] = new int[1]);
               int[] secondSlot = (int[]) (result[1] = new int[1]);
               result[3] = new int[1];
               firstSlot[0] = value;
               secondSlot[0] = value;
               result[2] = null;
               int inverted = ~value;
               int mixed = -491665854 + (~(0xfae6f9e6 | inverted) | 0x22662184) * -828 + (inverted | 0xfae6f9e6) * -828
                     + 2096085212;
               int intValue;
               try {
                  Object[] args = new Object[3];
                  args[2] = mixed;
                  args[1] = 0;
                  args[0] = extra;
                  Object method = ClassResolver.methodCache.get(-1860831994);
                  if (method == null) {
                     Class resolved = (Class) ClassResolver.loadClass((char) (TextUtils.indexOf("",
                           '0') + 1), 26 - Color.alpha(0), 1510 - (ViewConfiguration.getScrollBarSize() >> 8));
                     byte methodLength = (byte) -nameData[15];
                     byte methodOffset = (byte) (nameMask & 0x6f);
                     Object[] methodName = new Object[1];
                     decodeName((byte) 53, methodLength, methodOffset, methodName);
                     method = resolved.getMethod((String) methodName[0], int.class, int.class, int.class);
                     ClassResolver.methodCache.put(-1860831994, method);
                  }
                  intValue = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break fail;
               }
               ((int[]) result[3])[0] = intValue;
               return result;
            }
            counter += 25;
            flowSeed = counter % 128;
            int unusedCounter = counter % 2;
            Object target;
            try {
               int classNameLength = 23 - Color.red(0);
               int[] encodedClassName = {};
               Object[] className = new Object[1];
               decrypt(classNameLength, encodedClassName, className);
               Class<?> resolved = Class.forName((String) className[0]);
               int methodNameLength = 18 - ExpandableListView.getPackedPositionGroup(0L);
               int[] encodedMethodName = {};
               Object[] methodName = new Object[1];
               decrypt(methodNameLength, encodedMethodName, methodName);
               target = resolved.getMethod((String) methodName[0], null).invoke(context, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            int ownerNameLength = 34 - TextUtils.indexOf("", "", 0, 0);
            int[] encodedOwnerName = {};
            Object[] ownerName = new Object[1];
            decrypt(ownerNameLength, encodedOwnerName, ownerName);
            Class<?> owner = Class.forName((String) ownerName[0]);
            int fieldNameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
            int[] encodedFieldName = {};
            Object[] fieldName = new Object[1];
            decrypt(fieldNameLength, encodedFieldName, fieldName);
            Object[] result;
            checked: {
               if ((owner.getField((String) fieldName[0]).getInt(target) & 2) != 0) {
                  int flow = flowSeed;
                  int step = flow + 99;
                  flowCounter = step % 128;
                  int flagged = step % 2 != 0 ? 0 : 1;
                  int nextStep = flow + 123;
                  flowCounter = nextStep % 128;
                  int unusedStep = nextStep % 2;
                  if (flagged != 0) {
                     flow += 47;
                     flowCounter = flow % 128;
                     int unusedFlow = flow % 2;
                     result = new Object[4];
                     int[] firstSlot = (int[]) (result[0] = new int[1]);
                     int[] secondSlot = (int[]) (result[1] = new int[1]);
                     result[3] = new int[1];
                     firstSlot[0] = value;
                     secondSlot[0] = value ^ 1;
                     result[2] = null;
                     int inverted = ~value;
                     int mixed = 1348748442 + ~(value | 0x1ff43c9e) * 216 + (0x1ff73dbf | inverted) * -216
                           + (~(0x1ff43c9e | inverted) | 0xfd58decc) * 216;
                     int intValue;
                     try {
                        Object[] args = new Object[3];
                        args[2] = mixed;
                        args[1] = 16;
                        args[0] = extra;
                        Object method = ClassResolver.methodCache.get(-1860831994);
                        if (method == null) {
                           char key = (char) Drawable.resolveOpacity(0, 0);
                           long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                           Class resolved = (Class) ClassResolver.loadClass(key,
                                 25
                                 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                 1510 - ExpandableListView.getPackedPositionType(0L));
                           byte methodLength = (byte) -nameData[15];
                           byte methodOffset = (byte) (nameMask & 0x6f);
                           Object[] methodName = new Object[1];
                           decodeName((byte) 53, methodLength, methodOffset, methodName);
                           method = resolved.getMethod((String) methodName[0], int.class, int.class, int.class);
                           ClassResolver.methodCache.put(-1860831994, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break fail;
                     }
                     ((int[]) result[3])[0] = intValue;
                     break checked;
                  }
               }
               result = new Object[4];
               int[] firstSlot = (int[]) (result[0] = new int[1]);
               int[] secondSlot = (int[]) (result[1] = new int[1]);
               result[3] = new int[1];
               firstSlot[0] = value;
               secondSlot[0] = value;
               result[2] = null;
               int mixed = (~(0xc770f282 | value) | 0x18010010) * -283 - 1503122150 + ~(0xdf71f292 | value) * 283;
               int intValue;
               try {
                  Object[] args = new Object[3];
                  args[2] = mixed;
                  args[1] = 0;
                  args[0] = extra;
                  Object method = ClassResolver.methodCache.get(-1860831994);
                  if (method == null) {
                     Class resolved = (Class) ClassResolver.loadClass((char) Drawable.resolveOpacity(0,
                           0), ExpandableListView.getPackedPositionType(0L) + 26,
                           (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1510);
                     byte methodLength = (byte) -nameData[15];
                     byte methodOffset = (byte) (nameMask & 0x6f);
                     Object[] methodName = new Object[1];
                     decodeName((byte) 53, methodLength, methodOffset, methodName);
                     method = resolved.getMethod((String) methodName[0], int.class, int.class, int.class);
                     ClassResolver.methodCache.put(-1860831994, method);
                  }
                  intValue = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  failure = e;
                  break fail;
               }
               ((int[]) result[3])[0] = intValue;
            }
            if (((int[]) result[1])[0] != value) {
               return result;
            }
            Set set;
            try {
               Object method = ClassResolver.methodCache.get(246212391);
               if (method == null) {
                  char key = (char) (View.getDefaultSize(0, 0) + 63273);
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class resolved = (Class) ClassResolver.loadClass(key,
                        51 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        Color.red(0) + 1134);
                  byte[] lookupTable = nameData;
                  byte lookupSeed = (byte) (lookupTable[5] - 1);
                  byte lookupOffset = lookupTable[29];
                  Object[] lookupName = new Object[1];
                  decodeName(lookupSeed, (byte) (lookupSeed | 6), lookupOffset, lookupName);
                  method = resolved.getMethod((String) lookupName[0], null);
                  ClassResolver.methodCache.put(246212391, method);
               }
               set = (Set) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
               failure = e;
               break fail;
            }
            Class holder = (Class) ClassResolver.loadClass((char) ((ViewConfiguration.getDoubleTapTimeout()
                  >> 16) + 63273), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 50,
                  (android.os.Process.myPid() >> 22) + 1134);
            byte[] table = nameData;
            byte seed = (byte) (table[31] + 1);
            byte length = (byte) -table[11];
            int mask = nameMask;
            Object[] name = new Object[1];
            decodeName(seed, length, (byte) (mask & 0x54), name);
            guarded: {
               if (!set.contains(holder.getField((String) name[0]).get(null))) {
                  int step = flowCounter + 51;
                  flowSeed = step % 128;
                  int unusedStep = step % 2;
                  char key = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 63273);
                  int width = 50 - ExpandableListView.getPackedPositionType(0L);
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class otherHolder = (Class) ClassResolver.loadClass(key, width,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1133);
                  byte otherSeed = (byte) (table[5] - 1);
                  byte otherLength = table[10];
                  byte otherOffset = table[17];
                  Object[] otherName = new Object[1];
                  decodeName(otherSeed, otherLength, otherOffset, otherName);
                  if (!set.contains(otherHolder.getField((String) otherName[0]).get(null))) {
                     break guarded;
                  }
               }
               if (Build.VERSION.SDK_INT == 30) {
                  Object[] sdkResult = new Object[4];
                  int[] sdkFirst = (int[]) (sdkResult[0] = new int[1]);
                  int[] sdkSecond = (int[]) (sdkResult[1] = new int[1]);
                  sdkResult[3] = new int[1];
                  sdkFirst[0] = value;
                  sdkSecond[0] = value;
                  sdkResult[2] = null;
                  int inverted = ~value;
                  int mixed = 162870500 + (0x3c4aa35e | inverted) * -757 + ~(0x3effa7ff | value) * 1514
                        + (~(value | 0xfd4afb5e) | (~(inverted | 0x1efd87f3) | 0x2002200c)) * 757;
                  int intValue;
                  try {
                     Object[] args = new Object[3];
                     args[2] = mixed;
                     args[1] = 0;
                     args[0] = extra;
                     Object method = ClassResolver.methodCache.get(-1860831994);
                     if (method == null) {
                        Class resolved = (Class) ClassResolver.loadClass((char) (ViewConfiguration.getEdgeSlop()
                              >> 16), View.combineMeasuredStates(0, 0) + 26,
                              1510 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte methodLength = (byte) -table[15];
                        Object[] methodName = new Object[1];
                        decodeName((byte) 53, methodLength, (byte) (mask & 0x6f), methodName);
                        method = resolved.getMethod((String) methodName[0], int.class, int.class, int.class);
                        ClassResolver.methodCache.put(-1860831994, method);
                     }
                     intValue = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break fail;
                  }
                  ((int[]) sdkResult[3])[0] = intValue;
                  return sdkResult;
               }
            }
            matched: {
               boolean equals;
               decided: {
                  lookupFailed: {
                     String longPropertyName;
                     Exception caught;
                     try {
                        if (Build.VERSION.SDK_INT <= 33) {
                           int propertyNameLength = 13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                           int[] encodedPropertyName = {};
                           Object[] propertyNameOut = new Object[1];
                           decrypt(propertyNameLength, encodedPropertyName, propertyNameOut);
                           String propertyName = (String) propertyNameOut[0];
                           Object property;
                           try {
                              Object[] args = {propertyName};
                              Object method = ClassResolver.methodCache.get(-1050373002);
                              if (method == null) {
                                 long elapsedRealtime = SystemClock.elapsedRealtime();
                                 Class resolved = (Class) ClassResolver.loadClass((char) (54234
                                       - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                       (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4,
                                       (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1232);
                                 byte methodSeed = (byte) -table[11];
                                 byte methodLength = (byte) (table[5] - 1);
                                 Object[] methodName = new Object[1];
                                 decodeName(methodSeed, methodLength, methodLength, methodName);
                                 method = resolved.getMethod((String) methodName[0], String.class);
                                 ClassResolver.methodCache.put(-1050373002, method);
                              }
                              property = ((Method) method).invoke(null, args);
                           } catch (Throwable e) {
                              Throwable cause = e.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw e;
                           }
                           int expectedLength = 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                           int[] encodedExpected = {1407417015, 579972100};
                           Object[] expected = new Object[1];
                           decryptAlt(expectedLength, encodedExpected, expected);
                           equals = property.equals(((String) expected[0]).intern());
                           break decided;
                        }
                        int longPropertyLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 28;
                        int[] encodedLongProperty = {};
                        Object[] longPropertyOut = new Object[1];
                        decrypt(longPropertyLength, encodedLongProperty, longPropertyOut);
                        longPropertyName = (String) longPropertyOut[0];
                     } catch (Exception e) {
                        caught = e;
                        break lookupFailed;
                     }
                     long longValue;
                     try {
                        Object[] args = {longPropertyName};
                        Object method = ClassResolver.methodCache.get(269442123);
                        if (method == null) {
                           Class resolved = (Class) ClassResolver.loadClass((char) (52567
                                 - ExpandableListView.getPackedPositionGroup(0L)),
                                 17 - (ViewConfiguration.getScrollBarSize() >> 8),
                                 1066 - View.combineMeasuredStates(0, 0));
                           byte methodSeed = (byte) -table[7];
                           byte methodLength = table[8];
                           Object[] methodName = new Object[1];
                           decodeName(methodSeed, methodLength, methodLength, methodName);
                           method = resolved.getMethod((String) methodName[0], String.class);
                           ClassResolver.methodCache.put(269442123, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        try {
                           Throwable cause = e.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw e;
                        } catch (Exception inner) {
                           caught = inner;
                           break lookupFailed;
                        }
                     }
                     long constant = 1370888213;
                     long allOnes = -1;
                     long invertedConstant = constant ^ allOnes;
                     long widened = value;
                     long invertedWidened = widened ^ allOnes;
                     long invertedResult = longValue ^ allOnes;
                     long combined = (constant | invertedResult | widened) ^ allOnes;
                     long mixedResult = 714 * constant + -712 * longValue
                           + -713 * ((invertedConstant | invertedWidened) ^ allOnes | (invertedConstant | longValue) ^ allOnes | combined)
                           + 1426 * combined + 713 * ((invertedResult | invertedWidened) ^ allOnes) + -1580919228;
                     int inverted = ~value;
                     int masked = ~(0x54d49c7a | inverted);
                     if (((int) (mixedResult >> 32) & (0x549020 | masked | ~(0xab2b6385 | value)) * -338 - 984571926
                           + (masked | ~(0xab7ff3a5 | value)) * 338 | (int) mixedResult & (~(0xdc47f17 | value) | 0x4a21a985) * 262
                           - 1294842967 + (~(inverted | 0xdc47f17) | 0x4a21a985) * 262) == 1) {
                        int step = flowCounter + 79;
                        flowSeed = step % 128;
                        equals = step % 2 != 0;
                        break decided;
                     }
                  }
                  break matched;
               }
               if (equals) {
                  int step = flowCounter + 23;
                  flowSeed = step % 128;
                  int unusedStep = step % 2;
                  Object[] matchResult = new Object[4];
                  int[] matchFirst = (int[]) (matchResult[0] = new int[1]);
                  int[] matchSecond = (int[]) (matchResult[1] = new int[1]);
                  matchResult[3] = new int[1];
                  matchFirst[0] = value;
                  matchSecond[0] = value ^ 0xa;
                  matchResult[2] = null;
                  int mixed = -1172193186 + (~(0xd29abfef | value) | ~(~value | 0xefe7db5a)) * -318
                        + (~(0x2d65d112 | value) | 0xc2820a48) * -318 + (~(0xd29a2eed | value) | 0x1018b5a7) * 318;
                  int intValue;
                  try {
                     Object[] args = new Object[3];
                     args[2] = mixed;
                     args[1] = 16;
                     args[0] = extra;
                     Object method = ClassResolver.methodCache.get(-1860831994);
                     if (method == null) {
                        Class resolved = (Class) ClassResolver.loadClass((char) (ViewConfiguration.getKeyRepeatDelay()
                              >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 26,
                              1510 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte methodLength = (byte) -table[15];
                        Object[] methodName = new Object[1];
                        decodeName((byte) 53, methodLength, (byte) (mask & 0x6f), methodName);
                        method = resolved.getMethod((String) methodName[0], int.class, int.class, int.class);
                        ClassResolver.methodCache.put(-1860831994, method);
                     }
                     intValue = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break fail;
                  }
                  ((int[]) matchResult[3])[0] = intValue;
                  return matchResult;
               }
            }
            Object[] fallback = new Object[4];
            int[] fallbackFirst = (int[]) (fallback[0] = new int[1]);
            int[] fallbackSecond = (int[]) (fallback[1] = new int[1]);
            fallback[3] = new int[1];
            fallbackFirst[0] = value;
            fallbackSecond[0] = value;
            fallback[2] = null;
            int fallbackInverted = ~value;
            int fallbackMasked = ~(value | 0xd087b3f);
            int fallbackMixed = -1351083318 + (~(0xffffdfd4 | fallbackInverted) | ~(0x1044a02b | value)) * 520
                  + (~(0xefbb5fd4 | fallbackInverted) | fallbackMasked) * -1040
                  + (fallbackMasked | (~(fallbackInverted | 0xf2f784c0) | 0x10448000)) * 520;
            int fallbackValue;
            try {
               Object[] args = new Object[3];
               args[2] = fallbackMixed;
               args[1] = 0;
               args[0] = extra;
               Object method = ClassResolver.methodCache.get(-1860831994);
               if (method == null) {
                  Class resolved = (Class) ClassResolver.loadClass((char) TextUtils.getOffsetBefore("",
                        0), (KeyEvent.getMaxKeyCode() >> 16) + 26,
                        (ViewConfiguration.getEdgeSlop() >> 16) + 1510);
                  byte methodLength = (byte) -nameData[15];
                  byte methodOffset = (byte) (nameMask & 0x6f);
                  Object[] methodName = new Object[1];
                  decodeName((byte) 53, methodLength, methodOffset, methodName);
                  method = resolved.getMethod((String) methodName[0], int.class, int.class, int.class);
                  ClassResolver.methodCache.put(-1860831994, method);
               }
               fallbackValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break fail;
            }
            ((int[]) fallback[3])[0] = fallbackValue;
            return fallback;
         }
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      }

      private static void decodeName(int seed, short length, short offset, Object[] out) {
         int value = 118 - seed;
         int index = 46 - offset;
         byte[] table = nameData;
         byte[] bytes = new byte[length + 1];
         int position = -1;
         if (table == null) {
            value = index + value + 1;
            index++;
            position = -1;
         }
         while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == length) {
               out[0] = new String(bytes, 0);
               return;
            }
            value = value + table[index] + 1;
            index++;
         }
      }

      private static void decodeMethodName(byte seed, short offset, int length, Object[] out) {
         int value = 99 - seed * 4;
         byte[] table = methodNameData;
         int scaled = length * 4;
         int index = 3 - offset * 2;
         byte[] bytes = new byte[1 - scaled];
         int last = 0 - scaled;
         int position;
         if (table == null) {
            position = 0;
            value += last;
         } else {
            position = 0;
         }
         while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
               out[0] = new String(bytes, 0);
               return;
            }
            position++;
            value += table[index];
         }
      }
   }
}
