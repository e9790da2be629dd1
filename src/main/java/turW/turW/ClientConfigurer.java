/*
 * Adjusts a per-call OkHttp builder after ApiCall has applied its own settings.
 */
package turW.turW;

import okhttp3.OkHttpClient;

public interface ClientConfigurer
{
    void configure(OkHttpClient.Builder builder);
}
