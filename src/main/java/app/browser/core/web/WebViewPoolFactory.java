/*
 * Supplies the zero-argument function that WebViewPool.lazyInstance runs once; each invoke returns
 * a new WebViewPool whose array is still unallocated.
 */
package app.browser.core.web;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Factory used to create a WebViewPool instance.
 */
public final class WebViewPoolFactory extends Lambda<WebViewPool> implements Function0<WebViewPool> {
    
    public static final WebViewPoolFactory INSTANCE = new WebViewPoolFactory();
    
    public WebViewPoolFactory() {
        super(0);
    }
    
    @Override
    public WebViewPool invoke() {
        return new WebViewPool();
    }
}
