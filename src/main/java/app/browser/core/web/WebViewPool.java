/*
 * Keeps a fixed-size array of prebuilt LpWebView objects, each built on its own
 * MutableContextWrapper, so a caller can take a ready view and later hand it back. init sizes the
 * array and fills every slot, and obtain calls it with the default size if it never ran. obtain
 * takes the first filled slot under the lock, or builds a new view, and points the view's wrapper
 * at the caller's context. recycle resets the view, points its wrapper back at the application
 * context, and fills the first empty slot with a new view built on that wrapper.
 */
package app.browser.core.web;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.brilaria.lazyprofit.web.LpWebView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.module.core.support.StringDecoder;

/**
 * Pool of reusable WebView instances.
 */
public final class WebViewPool {
    
    /**
     * Pool slots, where a null entry is an empty slot; the array itself stays null until init
     * runs, which obtain checks.
     */
    public LpWebView[] views;
    /**
     * Array length and the bound of every scan; 1 is the size obtain uses when init was never
     * called.
     */
    public int poolSize = 1;
    /**
     * Empty array used only as the monitor object for obtain's scan of the slots.
     */
    public final byte[] lock = {};
    
    public static final class Companion {
        public Companion() {}
        
        public final WebViewPool getInstance() {
            return lazyInstance.getValue();
        }
    }
    
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    public static final Companion Companion = new Companion();
    
    /**
     * Built once, on the first getValue, through WebViewPoolFactory; SYNCHRONIZED mode makes
     * concurrent first calls share a single pool.
     */
    public static final Lazy<WebViewPool> lazyInstance = LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        WebViewPoolFactory.INSTANCE
    );
    
    /**
     * maxSize replaces poolSize before the array is allocated, because fillPool loops up to
     * poolSize; init(ctx, 3) leaves three ready views.
     */
    public final void init(Context appContext, int maxSize) {
        poolSize = maxSize;
        views = new LpWebView[maxSize];
        fillPool(appContext);
    }
    
    public final LpWebView obtain(Context context) {
        if (views == null) {
            initDefault(context);
        }
        
        synchronized (lock) {
            var foundView = (LpWebView) null;
            
            // Take the first pooled view and free its slot
            for (var i = 0; i < poolSize; i++) {
                if (views[i] != null) {
                    foundView = views[i];
                    views[i] = null;
                    break;
                }
            }
            
            // With the pool empty a new view is built instead of waiting, so obtain never returns
            // null.
            if (foundView == null) {
                foundView = createView(new MutableContextWrapper(context));
            }
            
            // Rebinds the wrapper so the view runs against the caller's context, not the one it
            // was built with.
            if (foundView.getContext() instanceof MutableContextWrapper) {
                var wrapper = (MutableContextWrapper) foundView.getContext();
                wrapper.setBaseContext(context);
            }
            
            return foundView;
        }
    }
    
    private void initDefault(Context context) {
        init(context, poolSize);
    }
    
    public final LpWebView createView(Context context) {
        var view = new LpWebView(context);
        view.setWebChromeClient(new WebChromeClient());
        view.setWebViewClient(new WebViewClient());
        return view;
    }
    
    public final void fillPool(Context context) {
        for (var i = 0; i < poolSize; i++) {
            views[i] = createView(new MutableContextWrapper(context));
        }
    }
    
    public final void recycle(LpWebView view) {
        view.reset();
        
        // The cast expects a view from obtain or fillPool, both of which wrap the context in a
        // MutableContextWrapper; pointing it at the application context lets go of the caller's
        // context.
        var wrapper = (MutableContextWrapper) view.getContext();
        wrapper.setBaseContext(view.getContext().getApplicationContext());
        
        // Put a fresh view into the first empty slot, reusing the wrapper
        for (var i = 0; i < poolSize; i++) {
            if (views[i] == null) {
                // When every slot is already filled the loop ends and nothing is stored.
                views[i] = createView(wrapper);
                break;
            }
        }
    }
}
