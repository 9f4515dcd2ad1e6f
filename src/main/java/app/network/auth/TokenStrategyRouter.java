/*
 * Chooses a token strategy from the first path segment of a request URL, through one shared
 * instance that holds one strategy of each kind.
 */
package app.network.auth;

import java.util.List;

import okhttp3.Request;

public class TokenStrategyRouter {

    private final TokenStrategy bearerStrategy;

    private final TokenStrategy noopStrategy;

    public static TokenStrategyRouter getInstance() {
        return Holder.INSTANCE;
    }

    TokenStrategy select(Request request) {
        final List<String> segments = request.url().encodedPathSegments();
        // For example, /api/users and /secured/x get bearer and /oauth/token gets no-op, while any
        // other first segment, or no segments, falls back to bearer.
        if (!segments.isEmpty()) {
            final String segment = segments.get(0);
            if ("api".equals(segment) || "secured".equals(segment)) {
                return bearerStrategy;
            } else if ("oauth".equals(segment)) {
                return noopStrategy;
            }
        }
        return bearerStrategy;
    }

    private TokenStrategyRouter() {

        bearerStrategy = new BearerTokenStrategy();

        noopStrategy = new NoopTokenStrategy();
    }

    private static class Holder {

        private static final TokenStrategyRouter INSTANCE = new TokenStrategyRouter();
    }
}
