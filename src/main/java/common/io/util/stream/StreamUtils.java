package common.io.util.stream;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helpers.
 */
public class StreamUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void closeInput(Closeable input) {
        closeQuietly(input);
    }

    public static void closeOutput(Closeable output) {
        closeQuietly(output);
    }

    public static void closeReader(Closeable reader) {
        closeQuietly(reader);
    }

    public static void release(Closeable closeable) {
        closeQuietly(closeable);
    }

    // Reads until the buffer is full; a stream that ends first is an error (EOFException).
    public static void readFully(InputStream input, byte[] buffer) throws IOException {
        new DataInputStream(input).readFully(buffer);
    }
}
