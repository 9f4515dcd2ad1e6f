/*
 * Supplies one lazily built OkHttpClient per process through a holder-class singleton. The client
 * answers auth challenges with TokenAuthenticator and runs three network interceptors in order:
 * the auth header, RequestInterceptor, then BASIC logging to AppLogger.
 */
package app.network;

import com.ai.pbp.logger.AppLogger;

import app.network.auth.AuthInterceptor;
import app.network.auth.TokenAuthenticator;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientFactory implements HttpClientProvider {

    private OkHttpClient client;

    public static HttpClientProvider getInstance() {
        return HttpClientFactory.Holder.INSTANCE;
    }

    @Override
    public OkHttpClient getClient() {
        if (client == null) {
            client = createClient();
        }
        return client;
    }

    protected OkHttpClient createClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> AppLogger.info("API", message));

        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Network interceptors run in the order they are added, so the logger sees each request
        // after the auth and request interceptors have changed it.
        builder.authenticator(new TokenAuthenticator());
        builder.addNetworkInterceptor(new AuthInterceptor());
        builder.addNetworkInterceptor(new RequestInterceptor());
        builder.addNetworkInterceptor(loggingInterceptor);
        // Connecting must succeed within 5 seconds, while reads and writes get 2 minutes each.
        builder.connectTimeout(5, TimeUnit.SECONDS);
        builder.writeTimeout(2, TimeUnit.MINUTES);
        builder.readTimeout(2, TimeUnit.MINUTES);

        return builder.build();
    }

    private HttpClientFactory() {
    }

    private static class Holder {

        private static final HttpClientFactory INSTANCE = new HttpClientFactory();
    }
}
