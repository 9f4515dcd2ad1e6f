package app.rx;

import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.logger.AppLogger;
import com.apollographql.apollo.exception.ApolloNetworkException;

import io.reactivex.h;
import io.reactivex.l;
import io.reactivex.q;
import io.reactivex.r;

import rx.functions.Action0;
import rx.functions.Action1;

public class RxHelper {

    /**
     * The stack is captured here on the calling thread because the callable may run later, after
     * the caller's frames are gone.
     */
    public static <T> r<T> createSingle(ThrowingCallable<T> callable) {
        // stackTrace[3] is the frame of the caller
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        return r.c(emitter -> {
            try {
                T t = callable.call();
                // Null cannot be passed to onSuccess, so it is reported as an error that names the
                // location of the code that called createSingle.
                if (t == null) {
                    final NullPointerException e = new NullPointerException(
                            "Can not call onSuccess with null: " +
                                    stackTrace[3].getClassName() + ":" +
                                    stackTrace[3].getMethodName() + ":" +
                                    stackTrace[3].getLineNumber()
                    );
                    AppLogger.error2(e);
                    emitter.onError(e);
                } else {
                    emitter.onSuccess(t);
                }
            } catch (NullPointerException e) {
                AppLogger.error2(e);
                emitter.onError(e);
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    private static io.reactivex.a observeCompletable(io.reactivex.a completable, q scheduler) {
        return completable.f(scheduler).c(io.reactivex.w.b.a.a());
    }

    private static <T> h<T> observeMaybe(h<T> maybe, q scheduler) {
        return maybe.g(scheduler).c(io.reactivex.w.b.a.a());
    }

    private static <T> l<T> observeObservable(l<T> observable, q scheduler) {
        return observable.u(scheduler).j(io.reactivex.w.b.a.a());
    }

    private static <T> r<T> observeSingle(r<T> single, q scheduler) {
        return single.s(scheduler).n(io.reactivex.w.b.a.a());
    }

    private static <T> io.reactivex.disposables.b_2 doSubscribeCompletable(io.reactivex.a completable, final Action0 onCompleted,
                                                     final Action1<Throwable> onError) {
        return completable.d(onCompleted::call, onError::call);
    }

    private static <T> io.reactivex.disposables.b_2 doSubscribeMaybe(h<T> maybe, final Action1<T> onSuccess,
                                                  final Action1<Throwable> onError) {
        return maybe.d(onSuccess::call, onError::call);
    }

    private static <T> io.reactivex.disposables.b_2 doSubscribeObservable(l<T> observable, final Action1<T> onNext,
                                                       final Action1<Throwable> onError) {
        return observable.r(onNext::call, onError::call);
    }

    private static <T> io.reactivex.disposables.b_2 doSubscribeSingle(r<T> single, final Action1<T> onSuccess,
                                                   final Action1<Throwable> onError) {
        return single.q(onSuccess::call, onError::call);
    }

    public static io.reactivex.disposables.b_2 subscribeCompletable(io.reactivex.a completable, final Action0 onCompleted,
                                             final Action1<Throwable> onError) {
        return doSubscribeCompletable(observeCompletable(completable, io.reactivex.c0.a.b()), onCompleted, onError);
    }

    public static <T> io.reactivex.disposables.b_2 subscribeMaybe(h<T> maybe, final Action1<T> onSuccess,
                                               final Action1<Throwable> onError) {
        // The stack is captured at subscribe time so the error log can name the subscriber. Frame
        // 3 is the direct caller, and when that frame is in a BaseViewModel helper, frame 4 names
        // the code that called it.
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        return doSubscribeMaybe(observeMaybe(maybe, io.reactivex.c0.a.b()), onSuccess, e -> {
            StackTraceElement stackTraceElement = stackTrace[3];
            if (stackTraceElement.getClassName().contains(BaseViewModel.class.getSimpleName())) {
                stackTraceElement = stackTrace[4];
            }
            // This exception is built only so the log carries the location. onError still receives
            // the original error unchanged.
            final NullPointerException ne = new NullPointerException(
                    "called from: " +
                            stackTraceElement.getClassName() + ":" +
                            stackTraceElement.getMethodName() + ":" +
                            stackTraceElement.getLineNumber()
            );
            AppLogger.error2(ne);
            onError.call(e);
        });
    }

    public static <T> io.reactivex.disposables.b_2 subscribeObservable(l<T> observable, final Action1<T> onNext,
                                                    final Action1<Throwable> onError) {
        return doSubscribeObservable(observeObservable(observable, io.reactivex.c0.a.b()), onNext, onError);
    }

    public static <T> io.reactivex.disposables.b_2 subscribeSingle(r<T> single, final Action1<T> onSuccess,
                                                final Action1<Throwable> onError) {
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        return doSubscribeSingle(observeSingle(single, io.reactivex.c0.a.b()), onSuccess, (e) -> {
            // An ApolloNetworkException is forwarded without logging. Every other error is logged
            // inside a wrapper that keeps the original as its cause.
            if (!(e instanceof ApolloNetworkException)) {
                StackTraceElement stackTraceElement = stackTrace[3];
                if (stackTraceElement.getClassName().contains(BaseViewModel.class.getSimpleName())) {
                    stackTraceElement = stackTrace[4];
                }
                final RuntimeException ne = new RuntimeException(
                        "called from: " +
                                stackTraceElement.getClassName() + ":" +
                                stackTraceElement.getMethodName() + ":" +
                                stackTraceElement.getLineNumber(), e
                );
                AppLogger.error2(ne);
            }
            onError.call(e);
        });
    }

    /**
     * Works like Callable but may throw checked exceptions, and createSingle forwards them to the
     * emitter's onError.
     */
    public interface ThrowingCallable<R> {
        R call() throws Exception;
    }

    /**
     * The action runs through createSingle and subscribeSingle so its failures get the same
     * logging. It returns TRUE because a null result would be turned into an error.
     */
    public static io.reactivex.disposables.b_2 subscribeAction(Action0 action, Action1<Throwable> onError) {
        return subscribeSingle(
                createSingle(() -> {
                    action.call();
                    return Boolean.TRUE;
                }),
                value -> {/*do nothing*/},
                onError
        );
    }
}
