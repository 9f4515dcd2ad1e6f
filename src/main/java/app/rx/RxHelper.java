/*
 * Runs RxJava 2 sources on the io scheduler and delivers their results on the Android main thread
 * to RxJava 1 style Action0/Action1 callbacks. Each public subscribe method passes its source
 * through a private observe step that sets both schedulers. It then goes through a private
 * doSubscribe step that adapts the callbacks and returns the Disposable the caller keeps for
 * cancelling. The Single and Maybe variants capture the calling stack at subscribe time, so an
 * error arriving later on another thread can be logged with the caller's class, method and line.
 */
package app.rx;

import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.logger.AppLogger;
import com.apollographql.apollo.exception.ApolloNetworkException;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import rx.functions.Action0;
import rx.functions.Action1;

public class RxHelper {

    public static <T> Single<T> createSingle(ThrowingCallable<T> callable) {
        // stackTrace[3] is the frame of the caller
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // The trace is taken before Single.create, on the caller's thread, because the lambda
        // later runs on the subscribing thread where the caller's frame is gone.
        return Single.create(emitter -> {
            try {
                T t = callable.call();
                // RxJava 2 rejects onSuccess(null), so a null result becomes an NPE error naming
                // the caller, for example "Can not call onSuccess with null: SomeClass:load:42".
                if (t == null) {
                    final NullPointerException e = new NullPointerException(
                            "Can not call onSuccess with null: " +
                                    stackTrace[3].getClassName() + ":" +
                                    stackTrace[3].getMethodName() + ":" +
                                    stackTrace[3].getLineNumber()
                    );
                    AppLogger.error(e);
                    emitter.onError(e);
                } else {
                    emitter.onSuccess(t);
                }
            } catch (NullPointerException e) {
                AppLogger.error(e);
                emitter.onError(e);
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * subscribeOn sets where the source runs, and observeOn moves every emission and terminal
     * event to the main thread, so the callbacks may touch views.
     */
    private static io.reactivex.Completable observeCompletable(io.reactivex.Completable completable, Scheduler scheduler) {
        return completable.subscribeOn(scheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    private static <T> Maybe<T> observeMaybe(Maybe<T> maybe, Scheduler scheduler) {
        return maybe.subscribeOn(scheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    private static <T> Observable<T> observeObservable(Observable<T> observable, Scheduler scheduler) {
        return observable.subscribeOn(scheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    private static <T> Single<T> observeSingle(Single<T> single, Scheduler scheduler) {
        return single.subscribeOn(scheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Method references adapt the RxJava 1 action interfaces to the RxJava 2 consumers that
     * subscribe expects.
     */
    private static <T> io.reactivex.disposables.Disposable doSubscribeCompletable(io.reactivex.Completable completable, final Action0 onCompleted,
                                                     final Action1<Throwable> onError) {
        return completable.subscribe(onCompleted::call, onError::call);
    }

    private static <T> io.reactivex.disposables.Disposable doSubscribeMaybe(Maybe<T> maybe, final Action1<T> onSuccess,
                                                  final Action1<Throwable> onError) {
        return maybe.subscribe(onSuccess::call, onError::call);
    }

    private static <T> io.reactivex.disposables.Disposable doSubscribeObservable(Observable<T> observable, final Action1<T> onNext,
                                                       final Action1<Throwable> onError) {
        return observable.subscribe(onNext::call, onError::call);
    }

    private static <T> io.reactivex.disposables.Disposable doSubscribeSingle(Single<T> single, final Action1<T> onSuccess,
                                                   final Action1<Throwable> onError) {
        return single.subscribe(onSuccess::call, onError::call);
    }

    public static io.reactivex.disposables.Disposable subscribeCompletable(io.reactivex.Completable completable, final Action0 onCompleted,
                                             final Action1<Throwable> onError) {
        return doSubscribeCompletable(observeCompletable(completable, io.reactivex.schedulers.Schedulers.io()), onCompleted, onError);
    }

    public static <T> io.reactivex.disposables.Disposable subscribeMaybe(Maybe<T> maybe, final Action1<T> onSuccess,
                                               final Action1<Throwable> onError) {
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        return doSubscribeMaybe(observeMaybe(maybe, io.reactivex.schedulers.Schedulers.io()), onSuccess, e -> {
            // Frame 3 is the code that called subscribeMaybe. When that frame's class name
            // contains the BaseViewModel simple name, frame 4 is used instead, so the log points
            // one level further out.
            StackTraceElement stackTraceElement = stackTrace[3];
            if (stackTraceElement.getClassName().contains(BaseViewModel.class.getSimpleName())) {
                stackTraceElement = stackTrace[4];
            }
            // The logged NPE records only the subscription site and is not the actual failure;
            // onError still receives the original error e.
            final NullPointerException ne = new NullPointerException(
                    "called from: " +
                            stackTraceElement.getClassName() + ":" +
                            stackTraceElement.getMethodName() + ":" +
                            stackTraceElement.getLineNumber()
            );
            AppLogger.error(ne);
            onError.call(e);
        });
    }

    public static <T> io.reactivex.disposables.Disposable subscribeObservable(Observable<T> observable, final Action1<T> onNext,
                                                    final Action1<Throwable> onError) {
        return doSubscribeObservable(observeObservable(observable, io.reactivex.schedulers.Schedulers.io()), onNext, onError);
    }

    public static <T> io.reactivex.disposables.Disposable subscribeSingle(Single<T> single, final Action1<T> onSuccess,
                                                final Action1<Throwable> onError) {
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        return doSubscribeSingle(observeSingle(single, io.reactivex.schedulers.Schedulers.io()), onSuccess, (e) -> {
            // ApolloNetworkException errors go straight to onError without logging. Every other
            // error is logged inside a RuntimeException whose cause is the original, so the log
            // holds both the subscription site and the real stack.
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
                AppLogger.error(ne);
            }
            onError.call(e);
        });
    }

    /**
     * Lets createSingle accept code that throws checked exceptions, which then arrive at the
     * Single's onError.
     */
    public interface ThrowingCallable<R> {
        R call() throws Exception;
    }

    /**
     * Runs the action on the io scheduler and returns Boolean.TRUE, because createSingle turns a
     * null result into an error. Both stack traces taken for this call see subscribeAction as
     * frame 3, so the logged locations name this method rather than its caller.
     */
    public static io.reactivex.disposables.Disposable subscribeAction(Action0 action, Action1<Throwable> onError) {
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
