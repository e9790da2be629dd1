// Stand-in for the image loader's request (see ImageLoader): into(imageView) shows a drawable resource at once,
// or decodes a local file, content/file URI or http(s) URL stream off the main thread and sets the bitmap on the
// main thread, unless the view was given another request meanwhile.
package imaging.loader.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageRequest {
    private static final ExecutorService DECODER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final int resId;
    private final String source;

    ImageRequest(Context context, int resId, String source) {
        this.context = context;
        this.resId = resId;
        this.source = source;
    }

    public void into(final ImageView view) {
        if (view == null) {
            return;
        }
        view.setTag(view.getId(), this);
        if (source == null) {
            if (resId != 0) {
                view.setImageResource(resId);
            }
            return;
        }
        if (TextUtils.isEmpty(source)) {
            return;
        }
        DECODER.execute(() -> {
            final Bitmap bitmap = decode();
            if (bitmap == null) {
                return;
            }
            MAIN.post(() -> {
                if (view.getTag(view.getId()) == ImageRequest.this) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    private Bitmap decode() {
        InputStream in = null;
        HttpURLConnection connection = null;
        try {
            Uri uri = Uri.parse(source);
            String scheme = uri.getScheme();
            if (scheme == null) {
                in = new FileInputStream(source);
            } else if (scheme.startsWith("http")) {
                connection = (HttpURLConnection) new URL(source).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                in = connection.getInputStream();
            } else {
                in = context.getContentResolver().openInputStream(uri);
            }
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception ignored) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
