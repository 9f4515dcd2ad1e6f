/*
 * Rewrites each outgoing network request with the strategy chosen for its path and the access
 * token currently stored in UserSession, then continues the chain.
 */
package app.network.auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(

                TokenStrategyRouter.getInstance()
                        .select(chain.request())
                        .withToken(chain.request(), UserSession.getInstance().getAccessToken())
        );
    }
}
