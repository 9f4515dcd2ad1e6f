/*
 * Tests RedirectionChain.chain, which takes checks in order plus a starting Redirection and gives
 * a Single of the final one. Each check gets the previous result and a class-keyed map shared
 * along the chain. The static lastErrorLabel holds what a failed check's mapError returned and is
 * cleared by a later successful chain.
 */
package com.ai.pbp.feature.setup.redirect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ai.pbp.feature.setup.Redirection;

import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

import io.reactivex.Single;

/**
 * The order rules of the login checks: later checks see what earlier ones stored, a refusal is
 * final, and a failing check names the message the login screen shows.
 */
public class RedirectionChainTest {

    private static RedirectionCheck returning(Redirection redirection) {
        // A check that ignores what came before and always answers the given redirection, so only
        // the chain decides what survives.
        return (prev, data) -> Single.just(redirection);
    }

    @Test
    public void laterChecksReadWhatEarlierOnesStored() {
        // The shared map is keyed by class: store puts a String and passes the previous result on,
        // and read changes the result only if it sees that String.
        RedirectionCheck store = (prev, data) -> {
            data.put(String.class, "stored");
            return Single.just(prev);
        };
        RedirectionCheck read = (prev, data) ->
                Single.just("stored".equals(data.get(String.class)) ? Redirection.ONBOARDING : prev);

        assertEquals(Redirection.ONBOARDING,
                RedirectionChain.chain(Arrays.asList(store, read), Redirection.DASHBOARD).blockingGet());
    }

    @Test
    public void aRefusalCannotBeTurnedIntoAnEntryByALaterCheck() {
        // The first check refuses, and ONBOARDING and DASHBOARD after it would otherwise replace
        // that, yet NO_SUBSCRIPTION_INFO comes out.
        Redirection result = RedirectionChain.chain(Arrays.asList(
                returning(Redirection.NO_SUBSCRIPTION_INFO),
                returning(Redirection.ONBOARDING),
                returning(Redirection.DASHBOARD)), Redirection.DASHBOARD).blockingGet();

        assertEquals(Redirection.NO_SUBSCRIPTION_INFO, result);
    }

    @Test
    public void aFailingCheckLeavesItsMessageAndStopsTheChain() {
        RedirectionCheck failing = new RedirectionCheck() {
            @Override
            public Single<Redirection> check(Redirection prev, Map<Class<?>, Object> data) {
                return Single.error(new IllegalStateException("refused"));
            }

            @Override
            public Integer mapError(Throwable t) {
                // Any distinct number would do here; the chain must copy it into lastErrorLabel.
                return 42;
            }
        };
        RedirectionCheck never = (prev, data) -> {
            fail("a check after a failed one ran");
            return Single.just(prev);
        };

        try {
            RedirectionChain.chain(Arrays.asList(failing, never), Redirection.DASHBOARD).blockingGet();
            fail("the chain did not fail");
        } catch (IllegalStateException expected) {
            assertEquals(Integer.valueOf(42), RedirectionChain.lastErrorLabel);
        }

        // lastErrorLabel is static and outlives a chain, so the next successful run must reset it
        // to null.
        RedirectionChain.chain(Arrays.asList(returning(Redirection.DASHBOARD)), Redirection.DASHBOARD).blockingGet();
        assertNull(RedirectionChain.lastErrorLabel);
    }
}
