/*
 * Reads a token from a request and builds a request that carries one.
 */
package app.network.auth;

import okhttp3.Request;

public interface TokenStrategy {

    String getToken(Request request);

    Request withToken(Request request, String token);
}
