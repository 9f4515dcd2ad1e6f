/*
 * Declares a one-method conversion contract from an input to an output that may throw, plus a
 * converter constant that ignores the response body and yields Singleton.INSTANCE.
 */
package app.network;

import app.holder.Singleton;

import okhttp3.ResponseBody;

public interface Converter2<Input, Output> {

    boolean begin = computeBegin();

    static boolean computeBegin() {
        Converter2<Object, Object> identity = o -> o;
        return true;
    }

    Converter2<ResponseBody, Object> IDENTITY = body -> Singleton.INSTANCE;

    /**
     * The name the settings screens use for IDENTITY.
     */
    Converter2<ResponseBody, Object> DEFAULT = IDENTITY;

    Output convert(Input value) throws Exception;
}
