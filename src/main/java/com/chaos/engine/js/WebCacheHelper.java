package com.chaos.engine.js;

import app.module.core.support.StringDecoder;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebIconDatabase;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.io.File;

public class WebCacheHelper {
	public static void clearWebData(Context context){
		// 清除网址图标数据
		try {
			WebIconDatabase.getInstance().removeAllIcons();
		}catch (Exception e){}
		// 清除 WebStorage 存储数据
		try {
			WebStorage.getInstance().deleteAllData();
		}catch (Exception e){}
		// 清除本地缓存目录及应用目录下的指定子目录
		try {
			File cacheDir = context.getCacheDir();
			File parentFile = null;
			if (cacheDir != null && cacheDir.exists()){
				parentFile = cacheDir.getParentFile();
				deleteRecursively(cacheDir.getAbsolutePath());
			}
			if (parentFile != null && parentFile.exists()){
				File childDir = new File(parentFile,StringDecoder.decode(new byte[]{}, new byte[]{}));
				if (childDir.exists()){
					File targetDir = new File(childDir,StringDecoder.decode(new byte[]{}, new byte[]{}));
					if (targetDir.exists()){
						deleteRecursively(targetDir.getAbsolutePath());
					}
				}
			}
		}catch (Exception e){}
	}

	public static void loadUrlWithPrefix(WebView chaosView,String url){
		String builtUrl = buildPrefixedUrl(chaosView.getContext(), url);
		String name = StringDecoder.decode(new byte[]{}, new byte[]{});
		String prefix = name+builtUrl;
		chaosView.loadUrl(prefix);
	}

	public static void deleteRecursively(String path) {
		if (TextUtils.isEmpty(path)) return;
		File file = new File(path);
		if (!file.exists()) return;
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			for (File f : files) {
				deleteRecursively(f.getAbsolutePath());
			}
		}
		if (!file.isDirectory()){
			file.delete();
		}else {
			int length = file.listFiles().length;
		}
	}
	public static String buildPrefixedUrl(Context context, String rawUrl) {
		String e1 = StringDecoder.decode(new byte[]{}, new byte[]{});
		String e2 = StringDecoder.decode(new byte[]{}, new byte[]{});
		String e3 = StringDecoder.decode(new byte[]{}, new byte[]{});
		String e4 = StringDecoder.decode(new byte[]{}, new byte[]{});
		String prefix = e1 + e2 + rawUrl + e3 + e4;
		return prefix;
	}
}
