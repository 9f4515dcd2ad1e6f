/*
 * Mirrors a nested response shape of data, user and current subscription, and exposes only the
 * subscription's model string.
 */
package com.ai.pbp.dto;

import java.io.Serializable;

public class UserResponse implements Serializable {
    Data data;

    public String getSubscriptionModel() {
        // Each level is checked in turn, so a response missing data, user or subscription returns
        // null instead of throwing.
        if (data != null && data.user != null && data.user.currentSubscription != null ) {
            return data.user.currentSubscription.model;
        }
        return null;
    }


    static class Data implements Serializable {
        User user;

        static class User implements Serializable {
            CurrentSubscription currentSubscription;

            static class CurrentSubscription implements Serializable {
                String model;

                Coach coach;

                static class Coach implements Serializable {
                    String name;
                    String avatar;
                }
            }
        }
    }
}
