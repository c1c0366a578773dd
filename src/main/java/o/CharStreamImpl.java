/*
 * Reads characters from a fixed String by index. It supports stepping back one character, and
 * returning to a saved position that is not ahead of the current one.
 */
package o;

import org.bson.json.JsonParseException;

final class CharStreamImpl implements CharStream {
    private final String text;
    private int pos;
    private boolean eof;

    CharStreamImpl(String str) {
        this.text = str;
    }

    @Override
    public final int position() {
        return this.pos;
    }

    @Override
    public final int read() {
        if (this.eof) {
            // After -1 has been returned once, any further read throws until unread clears the end
            // flag.
            throw new JsonParseException("Trying to read past EOF.");
        } else if (this.pos >= this.text.length()) {
            this.eof = true;
            return -1;
        } else {
            String str = this.text;
            int i = this.pos;
            this.pos = i + 1;
            return str.charAt(i);
        }
    }

    @Override
    public final void unread(int read) {
        this.eof = false;
        // Steps back only if the previous character equals the given one; unread(-1) just clears
        // the end flag.
        if (read != -1 && this.text.charAt(this.pos - 1) == read) {
            this.pos--;
        }
    }

    @Override
    public final void ignore(int positionDelta) {
    }

    @Override
    public final int mark() {
        return this.pos;
    }

    @Override
    public final void reset(int mark) {
        // A mark is just a past position, so resetting can only move backwards.
        if (mark > this.pos) {
            throw new IllegalStateException("mark cannot reset ahead of position, only back");
        }
        this.pos = mark;
    }
}
