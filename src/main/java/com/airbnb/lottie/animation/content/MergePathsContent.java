/*
 * Combines the paths of the contents that precede it into one Path according to the mode of a
 * MergePaths model. absorbContent takes the earlier PathContent items out of the caller's list
 * into pathContents, and setContents forwards to each of them. getPath resets resultPath and
 * either appends every path or reduces them with an android.graphics.Path.Op through applyPathOp.
 * The mode becomes a case number through the table in MergePathsContent$3, indexed by an Enum
 * method whose name decodeLookupString builds. The three Path fields are reused on every call, so
 * getPath hands out the same mutable Path each time.
 */
package com.airbnb.lottie.animation.content;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.content.MergePaths;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import common.IndexState;
import common.ReflectionHelper;

public class MergePathsContent implements PathContent, GreedyContent {

  /**
   * Source bytes for decodeLookupName, which subtracts them from a running value.
   */
  private static final byte[] lookupBytes = {};
  private static final int lookupSeed = 154;
  private static char[] lookupTable = new char[]{};

  /**
   * Scratch paths for applyPathOp, reset at the start of each call; firstPath takes entry 0 and
   * secondPath takes all other entries.
   */
  private final Path firstPath = new Path();
  private final Path secondPath = new Path();
  /**
   * Returned by getPath itself, so the next call clears and refills the object a caller already
   * holds.
   */
  private final Path resultPath = new Path();
  /**
   * Filled while walking backward, so index 0 is the path content closest before this merge and
   * later indices lie farther back.
   */
  private final List<PathContent> pathContents = new ArrayList<>();
  private final String name;
  private final MergePaths mergePaths;

  public MergePathsContent(MergePaths mergePaths) {
    name = mergePaths.getName();
    this.mergePaths = mergePaths;
  }

  @Override public void absorbContent(ListIterator<Content> contentsIterator) {
    // Move the iterator to before this content.
    while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) {
      // Do nothing
    }

    // Absorb every path content that comes before this one.
    while (contentsIterator.hasPrevious()) {
      // Only PathContent items are taken; anything else stays in the caller's list where it was.
      Content content = contentsIterator.previous();
      if (content instanceof PathContent) {
        pathContents.add((PathContent) content);
        // Removal via the iterator keeps it valid while walking and means an absorbed content no
        // longer appears in the caller's list.
        contentsIterator.remove();
      }
    }
  }

  @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    // Every absorbed content receives the same before and after lists that this merge received.
    for (int i = 0; i < pathContents.size(); i++) {
      pathContents.get(i).setContents(contentsBefore, contentsAfter);
    }
  }

  @Override public Path getPath() {
    try {
      // Reset comes first so a hidden merge returns an empty path rather than the previous result.
      resultPath.reset();

      if (mergePaths.isHidden()) {
        return resultPath;
      }

      int[] modeTable = MergePathsContent$3.$SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode;
      MergePaths.MergePathsMode mode = mergePaths.getMode();
      int modeIndex;
      // The mode's position in the switch table is looked up through a decoded method name.
      try {
        int[] params = {};
        byte[] mask = {1, 1, 0, 1, 1, 1, 1};
        Object[] out = new Object[1];
        decodeLookupString(false, params, mask, out);
        // The Integer from the named Enum method indexes modeTable, and the value found there
        // selects the switch case.
        modeIndex = (Integer) Enum.class.getMethod((String) out[0], null).invoke(mode, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Case numbers follow the table: 1 MERGE, 2 ADD, 3 SUBTRACT, 4 INTERSECT, 5
      // EXCLUDE_INTERSECTIONS; a 0 slot falls to default and yields an empty path.
      switch (modeTable[modeIndex]) {
        case 1:
          // Merge simply appends each path with no boolean operation, so overlaps remain as
          // separate contours.
          for (int i = 0; i < pathContents.size(); i++) {
            resultPath.addPath(pathContents.get(i).getPath());
          }
          break;
        case 2:
          applyPathOp(Path.Op.UNION);
          break;
        case 3:
          // Path.op computes secondPath minus firstPath for REVERSE_DIFFERENCE; with contents [A,
          // B, C] the result is B and C added together, minus A.
          applyPathOp(Path.Op.REVERSE_DIFFERENCE);
          break;
        case 4:
          applyPathOp(Path.Op.INTERSECT);
          break;
        case 5:
          applyPathOp(Path.Op.XOR);
          break;
        default:
          break;
      }

      return resultPath;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override public String getName() {
    return name;
  }

  /**
   * Requires at least one absorbed content, since entry 0 is read unconditionally.
   */
  private void applyPathOp(Path.Op op) {
    secondPath.reset();
    firstPath.reset();

    // The remaining paths are collected in reverse order and combined with the first one.
    for (int i = pathContents.size() - 1; i > 0; i--) {
      PathContent content = pathContents.get(i);
      if (content instanceof ContentGroup) {
        ContentGroup contentGroup = (ContentGroup) content;
        // A group contributes each of its inner paths, placed by the group's matrix, rather than a
        // single path.
        List<PathContent> groupPaths = contentGroup.getPathList();
        for (int j = groupPaths.size() - 1; j >= 0; j--) {
          Path path = groupPaths.get(j).getPath();
          // The group's transform matrix, or the identity when it has no transform.
          path.transform(contentGroup.getTransformationMatrix());
          secondPath.addPath(path);
        }
      } else {
        secondPath.addPath(content.getPath());
      }
    }
    PathContent content = pathContents.get(0);
    if (content instanceof ContentGroup) {
      ContentGroup contentGroup = (ContentGroup) content;
      List<PathContent> paths = contentGroup.getPathList();
      for (int j = 0; j < paths.size(); j++) {
        Path path = paths.get(j).getPath();
        // The group's transform matrix, or the identity when it has no transform.
        path.transform(contentGroup.getTransformationMatrix());
        firstPath.addPath(path);
      }
    } else {
      // Path.set copies the content's path into firstPath, replacing whatever it held.
      firstPath.set(content.getPath());
    }
    // The op writes into resultPath, which getPath then returns.
    resultPath.op(firstPath, secondPath, op);
  }

  // Decodes a string from the lookup table; helper methods are resolved reflectively and cached.
  private static void decodeLookupString(boolean reverse, int[] params, byte[] mask, Object[] out) {
    // Params supplies offset, length, shift and rotation in that order. The steps run in this
    // order: transform the table, slice length chars from offset, rewrite each char through one of
    // two helpers chosen by mask, rotate, optionally reverse, then subtract shift from every char.
    try {
      IndexState state = new IndexState();
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] table = lookupTable;
      Throwable failure;
      decode: {
        if (table != null) {
          int tableLength = table.length;
          char[] decodedTable = new char[tableLength];
          for (int i = 0; i < tableLength; i++) {
            char c = table[i];
            char decoded;
            try {
              Object[] args = {(int) c};
              Object method = ReflectionHelper.methodCache.get(1548644703);
              if (method == null) {
                method = ((Class) ReflectionHelper.findClass((char) (android.os.Process.getThreadPriority(0)
                    + 20 >> 6), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 39,
                    ExpandableListView.getPackedPositionChild(0L) + 59892))
                    .getMethod("", int.class);
                ReflectionHelper.methodCache.put(1548644703, method);
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decode;
            }
            decodedTable[i] = decoded;
          }
          table = decodedTable;
        }
        char[] chars = new char[length];
        // Requires offset + length within the table, or arraycopy throws.
        System.arraycopy(table, offset, chars, 0, length);
        if (mask != null) {
          char[] masked = new char[length];
          state.index = 0;
          char previous = '\0';
          while (state.index < length) {
            // Mask is indexed by char position and must hold at least length entries. A 1 routes
            // that char to the first helper and any other value to the second; both receive the
            // current char and the previous output char.
            if (mask[state.index] == 1) {
              int position = state.index;
              char current = chars[state.index];
              char decoded;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionHelper.methodCache.get(-1736663975);
                if (method == null) {
                  Class helperClass = (Class) ReflectionHelper.findClass((char) KeyEvent.normalizeMetaState(0),
                      Drawable.resolveOpacity(0, 0) + 4, 1284 - AndroidCharacter.getMirror('0'));
                  byte seed = (byte) 0;
                  byte seedCopy = seed;
                  Object[] nameOut = new Object[1];
                  decodeLookupName(seed, seedCopy, seedCopy, nameOut);
                  method = helperClass.getMethod((String) nameOut[0], int.class, int.class);
                  ReflectionHelper.methodCache.put(-1736663975, method);
                }
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decode;
              }
              masked[position] = decoded;
            } else {
              int position = state.index;
              char current = chars[state.index];
              char decoded;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionHelper.methodCache.get(-178555178);
                if (method == null) {
                  method = ((Class) ReflectionHelper.findClass((char) (25607
                      - (ViewConfiguration.getTapTimeout() >> 16)),
                      80 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                      32347 - TextUtils.indexOf("", ""))).getMethod("", int.class, int.class);
                  ReflectionHelper.methodCache.put(-178555178, method);
                }
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decode;
              }
              masked[position] = decoded;
            }
            // Each output char feeds the next char's helper call, so the chars must be produced
            // strictly left to right.
            previous = masked[state.index];
            // Advances the shared index state.
            try {
              Object[] args = {state, state};
              Object method = ReflectionHelper.methodCache.get(1457873240);
              if (method == null) {
                method = ((Class) ReflectionHelper.findClass((char) (-1
                    - TextUtils.lastIndexOf("", '0')), 87 - TextUtils.getCapsMode("", 0, 0),
                    TextUtils.indexOf("", "", 0, 0) + 110293))
                    .getMethod("", Object.class, Object.class);
                ReflectionHelper.methodCache.put(1457873240, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decode;
            }
          }
          chars = masked;
        }
        // Moves the first rotation chars to the end. For example, length 5 and rotation 2 give
        // split 3, so abcde becomes cdeab.
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
          char[] reversed = new char[length];
          state.index = 0;
          while (state.index < length) {
            reversed[state.index] = chars[length - state.index - 1];
            state.index++;
          }
          chars = reversed;
        }
        if (shift > 0) {
          state.index = 0;
          while (state.index < length) {
            // params[2] is the same value as shift.
            chars[state.index] = (char) (chars[state.index] - params[2]);
            state.index++;
          }
        }
        out[0] = new String(chars);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Builds lengthSeed*3 + 1 bytes. The first byte is startSeed*4 + 112, and each later byte
   * subtracts data[position] from the running value, with position starting at 4 - seed*3. For
   * example, lengthSeed 1 gives 4 bytes, which read three data entries.
   */
  private static void decodeLookupName(byte seed, short lengthSeed, short startSeed, Object[] out) {
    byte[] data = lookupBytes;
    int value = 4 - seed * 3;
    int length = lengthSeed * 3 + 1;
    int start = startSeed * 4 + 112;
    byte[] result = new byte[length];
    fill: {
      int position;
      int step;
      int written;
      if (data == null) {
        position = value;
        step = length;
        written = 0;
      } else {
        int index = 0;
        position = value;
        value = start;
        written = index + 1;
        result[index] = (byte) value;
        // A one-byte result ends here without reading data.
        if (written == length) {
          break fill;
        }
        step = data[position];
      }
      while (true) {
        value += -step;
        position++;
        int index = written;
        written = index + 1;
        result[index] = (byte) value;
        if (written == length) {
          break;
        }
        step = data[position];
      }
    }
    // The hibyte String constructor maps each byte to a char from 0 to 255.
    out[0] = new String(result, 0);
  }

  /**
   * Erasure makes the cast to T unchecked, so any Throwable, checked or not, is thrown without a
   * throws clause on the caller.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
