package lib.runtime.assets;

import app.module.core.support.StringDecoder;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import app.sdk.core.util.StringIntLruCache;

public class AssetLoader {

	public static FileResolver resolver;
	static {
		StringDecoder.decode(new byte[0], new byte[0]);
		new StringIntLruCache(1024);
	}

	public static void setResolver(FileResolver resolver) {
		AssetLoader.resolver = resolver;
	}

	public static java.nio.ByteBuffer load(Context context, java.lang.String name) {
		InputStream inputStream = open(context, name);
		if (inputStream != null) {
			ByteBuffer res = decompress(inputStream);
			common.io.util.stream.StreamUtils.closeQuietly(inputStream);
			return res;
		}
		return null;
	}

	// Header: marker byte 2 followed by an int version
	public static int readVersion(InputStream inputStream) {
		try {
			return inputStream.read() == 2 ? new DataInputStream(inputStream).readInt() : -1;
		} catch (Exception e) {}
		return -1;
	}

	// Layout: length, CRC32 as two unsigned shorts, then raw deflate data
	public static ByteBuffer decompress(final InputStream inputStream) {
		InflaterInputStream decompressInputStream = null;
		try {
			DataInputStream dataInputStream = new DataInputStream(inputStream);
			int length = dataInputStream.readUnsignedShort();
			long crc = (long)dataInputStream.readUnsignedShort() << 16 | dataInputStream.readUnsignedShort();
			byte[] buf = new byte[length];
			common.io.util.stream.StreamUtils.readFully(decompressInputStream = new InflaterInputStream(inputStream, new Inflater(true)), buf);
			CRC32 calculator = new CRC32();
			calculator.update(buf);
			if (calculator.getValue() != crc) {
				return null;
			}
			return ByteBuffer.wrap(buf);
		} catch (Exception e) {
			return null;
		} finally {
			common.io.util.stream.StreamUtils.closeQuietly(decompressInputStream);
		}
	}

	// The file copy wins only when its version is newer than the asset's
	public static java.io.InputStream open(Context context, java.lang.String name) {
		InputStream assetInputStream = null;
		int assetVersion = 0;
		try {
			assetInputStream = context.getAssets().open(name);
			assetVersion = readVersion(assetInputStream);
		} catch (Exception e) {}
		File file = resolver != null ? resolver.resolve(context, name) : context.getFileStreamPath(name);
		if (file != null && file.isFile()) {
			try {
				InputStream fileInputStream = new FileInputStream(file);
				if (readVersion(fileInputStream) > assetVersion) {
					common.io.util.stream.StreamUtils.closeQuietly(assetInputStream);
					return fileInputStream;
				}
				common.io.util.stream.StreamUtils.closeQuietly(fileInputStream);
			} catch (Exception e) {}
		}
		return assetInputStream;
	}

	public interface FileResolver {
		File resolve(Context context, String name);
	}
}
