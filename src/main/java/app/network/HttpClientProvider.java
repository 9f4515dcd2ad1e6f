/*
 * Abstracts where callers obtain the shared OkHttpClient from.
 */
package app.network;

import okhttp3.OkHttpClient;

public interface HttpClientProvider {

    OkHttpClient getClient();
}
