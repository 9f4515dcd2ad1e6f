package com.ai.pbp.feature.setup.redirect;

import com.ai.pbp.feature.setup.Redirection;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Single;

/**
 * Runs the checks one after the other on one shared data map. A refusal (no subscription, no
 * intake) ends the chain: the later checks cannot turn it into an entry.
 */
public final class RedirectionChain {

    /** The message of the check that failed in the last chain, or null. */
    public static Integer lastErrorLabel;

    private RedirectionChain() {
    }

    public static Single<Redirection> chain(List<RedirectionCheck> checks, Redirection initial) {
        lastErrorLabel = null;
        Map<Class<?>, Object> data = new ConcurrentHashMap<>();
        Single<Redirection> result = Single.just(initial);
        for (RedirectionCheck check : checks) {
            result = result.flatMap(prev -> isRefusal(prev)
                    ? Single.just(prev)
                    : check.check(prev, data).doOnError(e -> lastErrorLabel = check.mapError(e)));
        }
        return result;
    }

    private static boolean isRefusal(Redirection redirection) {
        return redirection == Redirection.NO_SUBSCRIPTION_INFO || redirection == Redirection.NO_LIFESTYLE_ID;
    }
}
