/*
 * Holds one byte array and rewrites it through chainable transforms: each replaces data with its
 * own output and returns this, so steps wrap one another in call order, e.g. new
 * ByteTransform(b).deflate().xorWithChecksum(h, k).getData(). Every step writes through in-memory
 * streams and passes any exception to handleError, after which data is still replaced by whatever
 * the buffer holds.
 */
package app.sdk.core.common.codec;

import common.io.util.stream.StreamUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public class ByteTransform {
    public byte[] data;

    public ByteTransform(byte[] data) {
        this.data = data;
    }

    public static void handleError(Throwable e) {
    }

    public byte[] getData() {
        return this.data;
    }

    public ByteTransform writeLengthPrefixed() {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        DataOutputStream stream = new DataOutputStream(bo);
        try {
            // writeShort keeps only the low 16 bits, so the 2-byte big-endian prefix wraps for
            // arrays over 65535 bytes: a length of 70000 is stored as 4464. The output is
            // data.length + 2 bytes.
            stream.writeShort(this.data.length & 0xFFFF);
            stream.write(this.data);
            stream.flush();
        } catch (Exception e) {
            handleError(e);
        } finally {
            StreamUtils.closeOutput(bo);
            StreamUtils.closeOutput(stream);
        }
        this.data = bo.toByteArray();
        return this;
    }


    public ByteTransform deflate() {
        // Level 9 with nowrap true emits raw deflate with no zlib header or trailer, which is the
        // format StreamInflater.inflate reads with Inflater(true).
        Deflater deflater = new Deflater(9, true);
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        DeflaterOutputStream stream = new DeflaterOutputStream(bo, deflater);
        try {
            stream.write(this.data);
        } catch (Exception e) {
            handleError(e);
        }
        try {
            // finish must run before toByteArray, or the last compressed block stays inside the
            // deflater and the output is cut short.
            stream.finish();
            stream.flush();
        } catch (IOException e) {
            handleError(e);
        } finally {
            StreamUtils.closeOutput(stream);
            StreamUtils.closeOutput(bo);
            // The Deflater was passed in explicitly, so closing the stream does not release its
            // native memory; end does that here.
            deflater.end();
        }
        this.data = bo.toByteArray();
        return this;
    }

    // Writes a header byte, the length, a CRC32 of the XORed data, then the XORed data.
    public ByteTransform xorWithChecksum(int header, int key) {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        DataOutputStream stream = new DataOutputStream(bo);
        try {
            // Only the low 8 bits of header are written, as a single byte.
            stream.write(header);
            int len = this.data.length;
            stream.writeInt(len);
            for (int i = 0; i < len; i++) {
                // The XOR overwrites data in place, which is the caller's constructor array when
                // this is the first step; only the key's low 8 bits matter, so a key of 0x1FF acts
                // like 0xFF.
                this.data[i] = (byte) (this.data[i] ^ key);
            }
            CRC32 cr = new CRC32();
            cr.update(this.data);
            // The CRC covers the XORed bytes, and the int cast keeps all 32 bits of its value. The
            // total output is len + 9 bytes.
            stream.writeInt((int) cr.getValue());
            stream.write(this.data);
            stream.flush();
        } catch (Exception e) {
            handleError(e);
        } finally {
            StreamUtils.closeOutput(bo);
            StreamUtils.closeOutput(stream);
        }
        this.data = bo.toByteArray();
        return this;
    }
}
