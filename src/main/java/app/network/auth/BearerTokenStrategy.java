/*
 * Reads and writes a token carried in an Authorization header of the form Bearer, a space, then
 * the token.
 */
package app.network.auth;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class BearerTokenStrategy implements TokenStrategy {

    @Override
    public String getToken(Request request) {
        final String headerValue = request.header("Authorization");
        if (headerValue == null || headerValue.isEmpty()) {
            return null;
        }
        // The header is split at the first space only: "Bearer abc" gives abc, while "Basic abc"
        // and a bare "Bearer" give null.
        final String[] parts = headerValue.split(" ", 2);
        if (parts.length != 2) {
            return null;
        }
        if (!"Bearer".equals(parts[0])) {
            return null;
        }
        return parts[1];
    }

    @Override
    public Request withToken(Request request, String token) {

        final HttpUrl url = request.url()
                .newBuilder()
                .build();
        // header replaces any existing Authorization value, and a null token is formatted as the
        // text null.
        return request.newBuilder()
                .url(url)
                .header("Authorization", String.format("Bearer %s", token))
                .build();
    }
}
