/*
 * Lets Retrofit return RxJava 2 types while turning HTTP error responses into the app's own
 * exception types. get asks the stock RxJava2CallAdapterFactory for an adapter and wraps it, and
 * the wrapper adapts the call through that delegate before routing errors through mapError.
 */
package app.network;

import com.ai.pbp.exception.Http4xxException;
import com.ai.pbp.exception.Http5xxException;
import com.ai.pbp.exception.HttpResponseException;
import com.ai.pbp.util.HttpCodes;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;

public class RxCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory adapter;

    private RxCallAdapterFactory(RxJava2CallAdapterFactory adapter) {
        this.adapter = adapter;
    }

    /**
     * Only HttpException is rewritten, by status class: a code HttpCodes.isClientError accepts
     * becomes Http4xxException, one isServerError accepts becomes Http5xxException, and any other
     * code becomes HttpResponseException, each wrapping the original. Network failures and other
     * throwables pass through unchanged.
     */
    private static Throwable mapError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            final HttpException _throwable = (HttpException) throwable;
            final int code = _throwable.code();
            if (HttpCodes.isClientError(code)) {
                return new Http4xxException(_throwable);
            } else if (HttpCodes.isServerError(code)) {
                return new Http5xxException(_throwable);
            } else {
                return new HttpResponseException(_throwable);
            }
        }
        return throwable;
    }

    public static RxCallAdapterFactory create() {
        return new RxCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A null delegate means the stock factory cannot handle this return type, and returning
        // null lets Retrofit try the next registered factory.
        final CallAdapter<?, ?> delegate = adapter.get(type, annotations, retrofit);
        if (delegate == null) {
            return null;
        }
        return new RxCallAdapter(delegate);
    }

    private static class RxCallAdapter<R> implements CallAdapter<R, Object> {

        private final CallAdapter<R, Object> delegate;

        public RxCallAdapter(CallAdapter<R, Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object adapt(Call<R> call) {
            // The delegate's result must be either an Observable or a Single. Both branches replace a failure
            // with the output of mapError.
            final Object rx = delegate.adapt(call);
            if (rx instanceof Observable) {
                final Observable res = (Observable) rx;
                return res.onErrorResumeNext((Function<Throwable, ObservableSource>) throwable -> Observable.error(mapError(throwable)));
            } else {
                // Any other reactive type, such as Flowable, Maybe or Completable, fails this cast
                // with a ClassCastException.
                Single res = (Single) rx;
                return res.onErrorResumeNext((Function<Throwable, SingleSource>) throwable -> Single.error(mapError(throwable)));
            }
        }

        @Override
        public Type responseType() {
            // Reporting the delegate's body type lets Retrofit pick the converter for the
            // unwrapped response type.
            return delegate.responseType();
        }
    }
}
