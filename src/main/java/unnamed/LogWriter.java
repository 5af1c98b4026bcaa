/*
 * Writer that turns written characters into debug log lines under the FragmentManager tag, logging
 * one line at each newline and on flush or close.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    public final void flushBuffer() {
        // An empty buffer logs nothing, so blank lines and repeated flushes produce no output.
        if (this.buffer.length() > 0) {
            Log.d("FragmentManager", this.buffer.toString());
            this.buffer.delete(0, this.buffer.length());
        }
    }

    @Override
    public final void close() {
        flushBuffer();
    }

    @Override
    public final void flush() {
        flushBuffer();
    }

    @Override
    public final void write(char[] chars, int offset, int count) {
        for (int index = 0; index < count; index++) {
            char c = chars[offset + index];
            if (c == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
