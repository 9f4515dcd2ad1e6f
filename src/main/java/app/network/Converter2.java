package app.network;

import app.holder.Singleton;

import okhttp3.ResponseBody;

public interface Converter2<Input, Output> {

    boolean begin = computeBegin();

    static boolean computeBegin() {
        Converter2<Object, Object> identity = o -> o;
        return true;
    }

    /**
     * Ignores the response body and always yields Singleton.INSTANCE.
     */
    Converter2<ResponseBody, Object> IDENTITY = body -> Singleton.INSTANCE;

    Output convert(Input value) throws Exception;
}
