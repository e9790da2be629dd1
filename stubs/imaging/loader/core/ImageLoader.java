// Stand-in for the image loading library the code names imaging.loader (no registry serves it under this
// name): with(context).load(...) makes an ImageRequest, into(imageView) shows a drawable resource at once and
// decodes a local file, content/file URI or http(s) URL stream in the background, then sets the bitmap.
package imaging.loader.core;

import android.content.Context;

public final class ImageLoader {
    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageRequest load(int resId) {
        return new ImageRequest(context, resId, null);
    }

    public ImageRequest load(String source) {
        return new ImageRequest(context, 0, source);
    }
}
