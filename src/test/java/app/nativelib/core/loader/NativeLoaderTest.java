package app.nativelib.core.loader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// A native library missing from the library path is copied out of the APK (its entry under the ABI folder),
// replacing an older copy; an APK without the entry gives no path, so the loader falls back to the system loader.
public class NativeLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void libraryIsCopiedOutOfTheApk() throws Exception {
        byte[] library = {0x7f, 'E', 'L', 'F', 1, 2, 3};
        File apk = folder.newFile("app.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry(NativeLoader.getLibraryDirName() + "libguard.so"));
            zip.write(library);
        }
        File dest = folder.newFile("libguard.so");
        Files.write(dest.toPath(), new byte[]{9, 9});

        assertEquals(dest.getPath(), NativeLoader.extractFromApk(apk.getPath(), dest.getPath(), "libguard.so"));
        assertArrayEquals(library, Files.readAllBytes(dest.toPath()));

        assertNull(NativeLoader.extractFromApk(apk.getPath(), folder.getRoot() + "/libother.so", "libother.so"));
    }
}
