/*
 * Hands out lazily created Retrofit service interfaces from one process-wide instance. Each getter
 * builds its own Retrofit on first use, and all of them share the OkHttpClient from
 * HttpClientFactory, a Gson converter, the RxCallAdapterFactory error mapping, a cached thread
 * pool for callbacks and a base URL read from AppConfig once at construction. fetchWithToken
 * stands apart: it obtains a fresh token through a WebViewModel and appends it to a URL.
 */
package app.network;

import android.net.Uri;

import com.ai.pbp.activities.WebViewActivity;
import com.ai.pbp.api.service.RetrofitNutritionService;
import com.ai.pbp.application.AppConfig;
import com.ai.pbp.retrofit.services.MediaService;
import com.ai.pbp.retrofit.services.RetrofitCommonService;
import com.ai.pbp.retrofit.services.RetrofitResultsService;
import com.ai.pbp.retrofit.services.RetrofitUserService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.functions.Action1;

public final class ServiceLocator implements ServiceProvider {

    private final Converter.Factory converterFactory;

    private final ExecutorService executor;

    private final HttpClientProvider client;

    private final String baseUrl;

    private RetrofitCommonService commonService;

    private RetrofitUserService userService;

    private RetrofitResultsService resultsService;

    private RetrofitNutritionService nutritionService;

    private MediaService mediaService;

    /**
     * On success the token is added as an access_token query parameter, so path?x=1 becomes
     * path?x=1&access_token=T for token T. The overridden showError forwards to fail, and any
     * throwable from parsing the URL or from success itself also goes to fail, so fail can run
     * after success was called.
     */
    public static void fetchWithToken(String url, Action1<Uri> success, Action1<Throwable> fail) {

        new WebViewActivity.WebViewModel() {
            @Override
            protected void showError(Throwable t) {
                fail.call(t);
            }
        }.refreshToken((String token) -> {
            try {
                Uri.Builder uri = Uri.parse(url).buildUpon();
                uri.appendQueryParameter("access_token", token);
                success.call(uri.build());
            } catch (Throwable e) {
                fail.call(e);
            }
        });
    }

    private <T> T createService(Class<T> serviceClass) {
        return buildRetrofit().create(serviceClass);
    }

    public static ServiceProvider getInstance() {
        return ServiceLocator.Holder.INSTANCE;
    }

    /**
     * Runs once per service class, because each getter caches the service it creates; the Retrofit
     * instances themselves are not kept.
     */
    private Retrofit buildRetrofit() {
        return new Retrofit.Builder()
                .client(client.getClient())
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .callbackExecutor(executor)
                .build();
    }

    private ServiceLocator() {

        converterFactory = GsonConverterFactory.create();
        executor = Executors.newCachedThreadPool();
        client = HttpClientFactory.getInstance();
        // The base URL is read only here, so a later change in AppConfig does not reach this
        // instance.
        baseUrl = AppConfig.instance.getBaseUrl();
    }

    @Override
    public RetrofitCommonService getCommonService() {
        // The first call creates and stores the service in one conditional assignment, and later
        // calls return the stored one.
        return commonService == null
                ? commonService = createService(RetrofitCommonService.class)
                : commonService;
    }

    @Override
    public RetrofitUserService getUserService() {
        return userService == null
                ? userService = createService(RetrofitUserService.class)
                : userService;
    }

    @Override
    public RetrofitResultsService getResultsService() {
        return resultsService == null
                ? resultsService = createService(RetrofitResultsService.class)
                : resultsService;
    }

    @Override
    public RetrofitNutritionService getNutritionService() {
        return nutritionService == null
                ? nutritionService = createService(RetrofitNutritionService.class)
                : nutritionService;
    }

    @Override
    public MediaService getMediaService() {
        return mediaService == null
                ? mediaService = createService(MediaService.class)
                : mediaService;
    }

    private static class Holder {
        private static final ServiceLocator INSTANCE = new ServiceLocator();
    }

}
