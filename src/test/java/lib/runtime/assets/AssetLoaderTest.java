package lib.runtime.assets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// A downloaded data file (marker 2, version, length, CRC32, raw deflate) is loaded when it is newer than the
// bundled asset; one whose checksum does not match its contents loads nothing.
@RunWith(RobolectricTestRunner.class)
public class AssetLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final byte[] contents = "101010100,Beijing".getBytes(StandardCharsets.UTF_8);

    @Test
    public void aNewerFileLoads() throws Exception {
        write("cities.dat", contents, crc(contents));

        ByteBuffer loaded = AssetLoader.load(context, "cities.dat");

        assertArrayEquals(contents, loaded.array());
    }

    @Test
    public void aFileWithAWrongChecksumLoadsNothing() throws Exception {
        write("cities.dat", contents, crc(contents) ^ 1);

        assertNull(AssetLoader.load(context, "cities.dat"));
    }

    private static long crc(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        return crc.getValue();
    }

    private void write(String name, byte[] data, long crc) throws Exception {
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(packed, new Deflater(9, true))) {
            deflate.write(data);
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(context.getFileStreamPath(name)))) {
            out.write(2);
            out.writeInt(1);
            out.writeShort(data.length);
            out.writeShort((int) (crc >>> 16));
            out.writeShort((int) (crc & 0xffff));
            out.write(packed.toByteArray());
        }
    }
}
