/*
 * IOException subtype that carries only a message string.
 */
package o;

import java.io.IOException;

public final class ReaderException extends IOException {
  public ReaderException(String str) {
    super(str);
  }
}
