/*
 * Leaves requests untouched and reports no token; TokenStrategyRouter chooses it for oauth paths.
 */
package app.network.auth;

import okhttp3.Request;

public class NoopTokenStrategy implements TokenStrategy {
    @Override
    public String getToken(Request request) {
        return null;
    }

    @Override
    public Request withToken(Request request, String token) {
        return request;
    }
}
