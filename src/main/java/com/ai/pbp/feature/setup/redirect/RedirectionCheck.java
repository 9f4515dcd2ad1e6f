package com.ai.pbp.feature.setup.redirect;

import androidx.annotation.StringRes;

import com.ai.pbp.feature.setup.Redirection;

import java.util.Map;

import io.reactivex.Single;

/**
 * One step of the login redirection: gets the redirection so far and the data the earlier steps
 * stored, and gives the redirection to go on with.
 */
public interface RedirectionCheck {

    Single<Redirection> check(Redirection prev, Map<Class<?>, Object> data);

    /** The message shown when this step fails; null leaves the common error label. */
    @StringRes
    default Integer mapError(Throwable t) {
        return null;
    }
}
