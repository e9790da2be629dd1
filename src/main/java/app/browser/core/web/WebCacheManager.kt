/*
 * Serves WebView resource requests from local data. The data is either a file downloaded once into
 * an app cache directory and named by the MD5 hex of its URL, or a raw resource or file path
 * configured beforehand through the two setters. interceptRequest first derives a MIME type
 * through getMimeType, which relies on getFileExtension and Android's MimeTypeMap. That type,
 * together with the configured source, chooses between the download-cache branch and the
 * local-source branch. The resource id and file path live in the singleton and apply to every
 * later interception until changed, while configureWebView and getAppCachePath set up the
 * WebView's own settings and cache directory apart from interception.
 */
package app.browser.core.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView

import sdk.common.core.http.ApiClient
import app.module.core.support.StringDecoder

import app.browser.core.web.cache.CacheStorage

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.util.Locale

import kotlinx.coroutines.runBlocking

import okio.ByteString.Companion.encodeUtf8

object WebCacheManager {
    val fallback = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * -1 marks that no raw resource is configured; interceptRequest tests it before filePath.
     */
    private var resourceId: Int = -1
    /**
     * An empty string means no file path is configured.
     */
    private var filePath: String = ""
    fun setResourceId(resourceId: Int) {
        this.resourceId = resourceId
    }

    fun setFilePath(path: String) {
        this.filePath = path
    }

    /**
     * Returns a response backed by a cached download or a local source, or null when neither
     * yields one; failures are printed rather than thrown to the caller.
     */
    fun interceptRequest(context: Context, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url.toString()
        val mimeType = getMimeType(url)

        var cacheFile: String
        // Because && binds tighter than ||, the cache branch runs when no local source is set at
        // all, or when the MIME type differs from both decoded constants; for example resourceId 5
        // with a MIME type equal to either constant skips to the local branch.
        if (resourceId == -1 && filePath.isEmpty() ||
            mimeType != StringDecoder.decode(byteArrayOf(), byteArrayOf()) &&
            mimeType != StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) {
            // Downloaded resources are cached under a name derived from the MD5 of their URL
            cacheFile =
                CacheStorage.getCacheFile(
                    context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url.encodeUtf8().md5().hex()
            val file = File(cacheFile)
            // The network is used only on a cache miss; an existing file is reused as is, whatever
            // its age.
            if (!file.exists() || !file.isFile) {
                // runBlocking holds the calling thread until the download finishes or fails, so
                // the checks below see the completed file.
                runBlocking {
                    try {
                        // The page's original request headers are forwarded with the download.
                        val headers: Map<String, String> = request.requestHeaders
                        ApiClient.download(url, headers, file)
                    } catch (e: Exception) {
                        fallback
                        file.deleteOnExit()
                        e.printStackTrace()
                    }
                }
            }

            // A zero-length file, a failed download, or a MIME type equal to the decoded constant
            // all fall through to null instead of a response.
            if (mimeType != StringDecoder.decode(byteArrayOf(), byteArrayOf()) &&
                file.exists() && file.isFile && file.length() > 0
            ) {
                val contentType = mimeType + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mimeType + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The stream is handed to the response still open, because the response body is
                // read from it after this method returns.
                val inputStream = BufferedInputStream(FileInputStream(file))
                val response = WebResourceResponse(
                    mimeType, StringDecoder.decode(byteArrayOf(), byteArrayOf()), inputStream
                )

                // The response carries exactly one header, built from decoded constants.
                val header = mapOf(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                response.responseHeaders = header
                return response
            }
            return null
        }

        cacheFile = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + filePath + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceId
        try {

            // A configured resource id takes priority over filePath, so with resourceId 7 and a
            // path both set only the raw resource is opened.
            val inputStream = when {
                resourceId != -1 -> {
                    // An id that does not name a raw resource throws, and the catch below turns
                    // that into a null result; a missing file at filePath ends the same way.
                    context.resources.openRawResource(resourceId)
                }

                filePath.isNotEmpty() -> {
                    File(filePath).inputStream()
                }

                else -> null
            }

            if (inputStream != null) {
                val contentType = mimeType + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mimeType + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val response = WebResourceResponse(
                    mimeType, StringDecoder.decode(byteArrayOf(), byteArrayOf()), inputStream
                )
                val header = mapOf(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                response.responseHeaders = header

                return response
            }
        } catch (e: Exception) {
            e.printStackTrace()
            cacheFile = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
        }
        return null
    }

    /**
     * Compares the URL's extension for exact, case-sensitive equality against eighteen decoded
     * constants.
     */
    fun isCacheable(request: WebResourceRequest): Boolean {

        val url = request.url.toString()
        val fileExtension = getFileExtension(url)
        return  fileExtension == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                fileExtension == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                fileExtension == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                fileExtension == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                fileExtension == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                fileExtension == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                fileExtension == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                fileExtension == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                fileExtension == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                fileExtension == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                fileExtension == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                fileExtension == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                fileExtension == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                fileExtension == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                fileExtension == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                fileExtension == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                fileExtension == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                fileExtension == StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Returns the URL's extension as reported by MimeTypeMap, or an empty string for a blank
     * input, an input equal to the decoded constant, or any exception.
     */
    fun getFileExtension(fullName: String): String {
        return try {
            if (!fullName.isNullOrBlank() && fullName != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                 // This return leaves the function directly, skipping the empty-string result
                 // after the if.
                 return MimeTypeMap.getFileExtensionFromUrl(fullName)
            }
            ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Sets up a WebView with JavaScript, DOM storage and a database enabled, zoom disabled and
     * text scaled at a fixed 100 percent.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView(context: Context, webView: WebView) {
        webView.setBackgroundColor(Color.TRANSPARENT)

        webView.settings.apply {
            //mix content
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            webView.overScrollMode = View.OVER_SCROLL_NEVER
            webView.isNestedScrollingEnabled = false
            this.useWideViewPort = true
            this.loadWithOverviewMode = true
            this.setSupportZoom(false)
            this@apply.builtInZoomControls = false
            this@apply.displayZoomControls = false
            this@apply.textZoom = 100
            this@apply.savePassword = false
            // File access is allowed, but the two settings after the next one stop pages loaded
            // from file URLs from reaching other files or other origins.
            this@apply.allowFileAccess = true
            this@apply.setGeolocationEnabled(false)
            // Together with multiple-window support below, this lets scripts request new windows,
            // which the WebView hands to its chrome client instead of loading in place.
            this@apply.javaScriptCanOpenWindowsAutomatically = true
            this@apply.allowFileAccessFromFileURLs = false
            this@apply.allowUniversalAccessFromFileURLs = false
            // 支持多窗口
            this@apply.setSupportMultipleWindows(true)
            // 自动加载图片
            this@apply.loadsImagesAutomatically = true
            //设置默认的文本编码名称
            this@apply.defaultTextEncodingName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            //加载布局
            this@apply.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            domStorageEnabled = true
            databaseEnabled = true
            //mix content
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            //cache
            cacheMode = WebSettings.LOAD_DEFAULT // 默认缓存模式
            // 启用应用缓存
            this.setAppCacheEnabled(true)
            // 设置应用缓存路径
            val appCachePath = getAppCachePath(context)
            // The cache directory is created before its path is passed to setAppCachePath.
            val cacheDir = File(appCachePath)
            if (!cacheDir.exists() && !cacheDir.isDirectory) {
                cacheDir.mkdirs()
            }
            this.setAppCachePath(appCachePath)
        }
    }

    /**
     * Delegates to CacheStorage with a decoded directory name; configureWebView uses the result as
     * the app cache location.
     */
    fun getAppCachePath(context: Context): String {
        return CacheStorage.getCacheFile(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Returns the MIME type for a URL's extension, with one extension mapped directly to a decoded
     * value before any lookup, and a decoded default when MimeTypeMap has no entry or an error
     * occurs.
     */
    fun getMimeType(fileName: String): String {

        try {
            val extension = getFileExtension(fileName)

            if (!extension.isNullOrBlank() && extension != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                if (extension == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                    return StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                val description = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + extension +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + fileName +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        (MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(extension.lowercase(Locale.ROOT))
                            ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Lowercasing with Locale.ROOT makes a URL ending in .PNG look up png regardless
                // of the device locale.
                return MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension.lowercase(Locale.ROOT))
                    ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached for a blank extension, an extension equal to the decoded constant, or after a
        // caught exception.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
