/*
 * Input stream wrapper that reads straight from source and adds every byte actually delivered or
 * skipped to the public count, so callers can see how far the stream has been consumed.
 */
package app.sdk.core.common.codec;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends FilterInputStream {
   public long count = 0L;
   public InputStream source;

   public CountingInputStream(InputStream source) {
      super(source);
      this.source = source;
   }

   public int read() throws IOException {
      int value = this.source.read();
      // End of stream (-1) is not counted.
      if (value != -1) {
         ++this.count;
      }
      return value;
   }

   /**
    * Reads source directly rather than through super, whose read(byte[]) would call the overridden
    * three-argument read and count the same bytes twice.
    */
   public int read(byte[] buffer) throws IOException {
      int read = this.source.read(buffer);
      if (read > 0) {
         this.count += (long)read;
      }
      return read;
   }

   public int read(byte[] buffer, int offset, int length) throws IOException {
      int read = this.source.read(buffer, offset, length);
      if (read > 0) {
         this.count += (long)read;
      }
      return read;
   }

   public long skip(long n) throws IOException {
      n = this.source.skip(n);
      this.count += n;
      return n;
   }
}
