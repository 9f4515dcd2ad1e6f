/*
 * Describes the JSON answer received once mobile onboarding is done: the user's first name, the
 * current period (coach, training location, model) and the onboarding settings. Membership type
 * and model arrive as strings. Onboarding.membershipType() and Period.model() turn them into the
 * nested enums and map text they don't recognise to a default.
 */
package com.ai.pbp.api.dto.onboarding;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MobileOnboardingDoneResponse implements Serializable {

    public enum MembershipType {
        REJOINER, NEW_MEMBER, PROLONGER
    }

    static public class Onboarding implements Serializable {

        /**
         * Boxed, so an absent key leaves it null rather than false; daysBeforeStart below is a
         * primitive and stays 0 instead.
         */
        @SerializedName("showOnboarding")
        public Boolean showOnboarding;

        @SerializedName("daysBeforeStart")
        public int daysBeforeStart;

        @SerializedName("marketplaceURL")
        public String marketplaceURL;

        @SerializedName("membershipType")
        public String membershipType;

        /**
         * All-fields constructor for building an Onboarding directly; the no-argument one below
         * lets Gson create instances.
         */
        public Onboarding(Boolean showOnboarding, int daysBeforeStart, String marketplaceURL, String membershipType) {
            this.showOnboarding = showOnboarding;
            this.daysBeforeStart = daysBeforeStart;
            this.marketplaceURL = marketplaceURL;
            this.membershipType = membershipType;
        }

        public Onboarding() {

        }

        /**
         * Matching is exact and case-sensitive: "REJOINER" and "PROLONGER" map directly, while
         * "NEW_MEMBER", "rejoiner" and any other text all give NEW_MEMBER.
         */
        public MembershipType membershipType() {
            switch (membershipType) {
                case "REJOINER":
                    return MembershipType.REJOINER;
                case "PROLONGER":
                    return MembershipType.PROLONGER;
                default:
                    return MembershipType.NEW_MEMBER;
            }
        }
    }

    public enum Model {
        PREMIUM, ORIGINAL, PLUS
    }

    static public class Coach implements Serializable {

        @SerializedName("name")
        public String name;

    }

    static public class TrainingLocation implements Serializable {

        @SerializedName("placeName")
        public String placeName;

    }

    static public class Period implements Serializable {

        @SerializedName("coach")
        public Coach coach;

        @SerializedName("trainingLocation")
        public TrainingLocation trainingLocation;

        @SerializedName("model")
        public String model;

        /**
         * Lower-cases the text first, so "Premium" gives PREMIUM and "PLUS" gives PLUS. "original"
         * and any unknown value give ORIGINAL.
         */
        public Model model() {
            switch (model.toLowerCase()) {
                case "premium":
                    return Model.PREMIUM;
                case "plus":
                    return Model.PLUS;
                default:
                    return Model.ORIGINAL;
            }
        }
    }

    static public class User implements Serializable {

        @SerializedName("firstName")
        public String firstName;

        @SerializedName("period")
        public Period period;

    }


    @SerializedName("user")
    public User user;

    @SerializedName("onboarding")
    public Onboarding onboarding;
}
