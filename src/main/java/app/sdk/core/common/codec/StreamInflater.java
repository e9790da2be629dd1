/*
 * Three static readers that turn an input stream into a byte array: inflate decompresses raw
 * deflate data as text, readAll copies bytes as they are, and gunzip decompresses gzip data. Each
 * returns null on any exception rather than throwing, so callers must check for null.
 */
package app.sdk.core.common.codec;

import app.module.core.support.StringDecoder;

import common.io.util.stream.StreamUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class StreamInflater {
   public static byte[] inflate(InputStream source) {
      InflaterInputStream inflaterStream = null;
      BufferedReader reader = null;

      try {
         // Inflater(true) expects raw deflate with no zlib wrapper, the format that
         // ByteTransform.deflate writes.
         inflaterStream = new InflaterInputStream(source, new Inflater(true));
         // The reader decodes with the platform default charset, and readLine drops line
         // terminators, so the joined text holds no line breaks.
         reader = new BufferedReader(new InputStreamReader(inflaterStream));
         StringBuilder builder = new StringBuilder();

         while(true) {
            String line = reader.readLine();
            if (line == null) {
               break;
            }

            builder.append(line);
         }

         // The text is re-encoded with a charset named by StringDecoder, so the result equals the
         // inflated bytes only when both charsets agree and the data held no line breaks.
         return builder.toString().getBytes(StringDecoder.decode(new byte[]{},
                 new byte[]{}));
      } catch (Exception e) {
         return null;
      } finally {
         StreamUtils.release(null);
         StreamUtils.closeInput(inflaterStream);
         StreamUtils.closeReader(reader);
      }
   }

   public static byte[] readAll(InputStream source) {
      ByteArrayOutputStream out = null;

      byte[] result;
      try {
         // available() only sets the starting capacity; the loop still reads until the stream
         // ends.
         out = new ByteArrayOutputStream(source.available());
         byte[] buffer = new byte[8000];

         while(true) {
            int read = source.read(buffer);
            // Stops at -1 and also on a zero-byte read; only out is closed afterwards, not source.
            if (read <= 0) {
               out.flush();
               result = out.toByteArray();
               break;
            }

            out.write(buffer, 0, read);
         }
      } catch (Exception e) {
         result = null;
      } finally {
         StreamUtils.release(null);
         StreamUtils.release(null);
         StreamUtils.closeOutput(out);
      }

      return result;
   }

   public static byte[] gunzip(InputStream source) {
      GZIPInputStream gzipStream = null;
      ByteArrayOutputStream out = null;

      byte[] result;
      try {
         // The GZIP header is read in the constructor, so input that is not gzip fails here and
         // the method returns null.
         gzipStream = new GZIPInputStream(source);
         out = new ByteArrayOutputStream(gzipStream.available());
         byte[] buffer = new byte[1024];

         while(true) {
            int read = gzipStream.read(buffer, 0, 1024);
            if (read == -1) {
               out.flush();
               result = out.toByteArray();
               break;
            }

            out.write(buffer, 0, read);
         }
      } catch (Exception e) {
         result = null;
      } finally {
         StreamUtils.closeInput(gzipStream);
         StreamUtils.closeOutput(out);
      }

      return result;
   }
}
