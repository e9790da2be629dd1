/*
 * Collects written bytes in a list of arrays that grows as needed, so a write never copies bytes
 * already stored; only toByteArray joins them into one array. Both write methods put bytes at
 * count minus filledBytes inside the current array. When that array is full they call
 * ensureCapacity, which appends an array at least double the size of the previous one. All of this
 * state is shared under the instance lock.
 */
package sdk.common.io.stream.buffer;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChunkedByteBuffer extends OutputStream {
    public static final byte[] EMPTY;

    static {
        EMPTY = new byte[0];
    }

    public final List<byte[]> buffers;
    public int count;
    /**
     * Combined length of the arrays before currentBuffer, so count minus this is the next write
     * position inside currentBuffer.
     */
    public int filledBytes;
    public int index;
    public byte[] currentBuffer;

    public ChunkedByteBuffer() {
        this(1024);
    }

    public ChunkedByteBuffer(int initialSize) {
        this.buffers = new ArrayList<>();
        if (initialSize < 0) {
            throw new IllegalArgumentException("Negative initial size: " + initialSize);
        }
        synchronized (this) {
            // With no array yet, this first call allocates exactly initialSize bytes; a size of 0
            // gives an empty array, and the first write then allocates a 1-byte one.
            ensureCapacity(initialSize);
        }
    }

    @Override
    public void close() {
    }

    @Override
    public synchronized void write(int b) {
        int inBufferPos = this.count - this.filledBytes;
        // The current array is full, so move to a new one and put the byte at its start.
        if (inBufferPos == this.currentBuffer.length) {
            ensureCapacity(this.count + 1);
            inBufferPos = 0;
        }
        this.currentBuffer[inBufferPos] = (byte) b;
        this.count++;
    }

    public synchronized byte[] toByteArray() {
        int remaining = this.count;
        if (remaining == 0) {
            return EMPTY;
        }
        byte[] newbuf = new byte[remaining];
        int pos = 0;
        Iterator it = this.buffers.iterator();
        while (it.hasNext()) {
            byte[] buf = (byte[]) it.next();
            // Every array before the last is full, so each is copied whole and only the last is
            // cut to the bytes left.
            int c = Math.min(buf.length, remaining);
            System.arraycopy(buf, 0, newbuf, pos, c);
            pos += c;
            remaining -= c;
            if (remaining == 0) {
                break;
            }
        }
        return newbuf;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // The off + len < 0 test catches int overflow when both values are large.
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        } else if (len != 0) {
            synchronized (this) {
                int newcount = this.count + len;
                int remaining = len;
                int inBufferPos = this.count - this.filledBytes;
                while (remaining > 0) {
                    // Copies as much as fits here; with 1000 of 1024 bytes used and len 100, 24
                    // bytes go here and 76 go into the next array.
                    int c = Math.min(remaining, this.currentBuffer.length - inBufferPos);
                    System.arraycopy(b, (off + len) - remaining, this.currentBuffer, inBufferPos, c);
                    remaining -= c;
                    // A new array is requested only while bytes remain, so a write that exactly
                    // fills an array leaves the move to the next write.
                    if (remaining > 0) {
                        ensureCapacity(newcount);
                        inBufferPos = 0;
                    }
                }
                this.count = newcount;
            }
        }
    }

    @Override
    @Deprecated
    public String toString() {
        // Decodes with the platform default charset, so the text depends on the device setting.
        return new String(toByteArray(), Charset.defaultCharset());
    }

    // Moves on to the next buffer, reusing an already allocated one or adding a larger one.
    public final void ensureCapacity(int minCapacity) {
        if (this.index < this.buffers.size() - 1) {
            this.filledBytes += this.currentBuffer.length;
            int i = this.index + 1;
            this.index = i;
            this.currentBuffer = (byte[]) this.buffers.get(i);
            return;
        }
        if (this.currentBuffer == null) {
            this.filledBytes = 0;
        } else {
            // The new array is double the current one or large enough for what is still needed:
            // with a 1024-byte first array and minCapacity 1025, max(2048, 1025) gives 2048.
            minCapacity = Math.max(this.currentBuffer.length << 1, minCapacity - this.filledBytes);
            this.filledBytes += this.currentBuffer.length;
        }
        this.index++;
        this.currentBuffer = new byte[minCapacity];
        this.buffers.add(this.currentBuffer);
    }
}
