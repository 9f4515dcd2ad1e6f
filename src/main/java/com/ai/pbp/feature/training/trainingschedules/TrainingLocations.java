/*
 * Holds the current training location and one schedule entry each for gym, home and park.
 * TrainingSchedulesViewModel builds it from the locations query. The activity reads it to fill one
 * row per location and to decide whether to show the not-up-to-date notice.
 */
package com.ai.pbp.feature.training.trainingschedules;

class TrainingLocations {

    Location location;

    LocationSchedule gym;
    LocationSchedule home;
    LocationSchedule park;

    public TrainingLocations(Location location, LocationSchedule gym,
            LocationSchedule home, LocationSchedule park) {
        this.location = location;
        this.gym = gym;
        this.home = home;
        this.park = park;
    }

    /**
     * Matching ignores case, so "Gym" and "GYM" give GYM. Any other id gives null.
     */
    public static Location parseLocation(String s) {
        switch (s.toLowerCase()) {
            case "gym":
                return Location.GYM;
            case "park":
                return Location.PARK;
            case "home":
                return Location.HOME;
        }
        return null;
    }

    /**
     * True when any of the three locations is not available. All three entries must be non-null.
     */
    public boolean hasUnavailableLocation() {
        return !gym.available || !home.available || !park.available;
    }

    enum Location {
        GYM("gym"),
        PARK("park"),
        HOME("home");

        private String name;

        Location(String s) {
            name = s;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * changeText and newText are the edit and new-schedule links. available drives the warning
     * icon. enabled is the only mutable field: the activity sets it to false while a change
     * request runs and back to true if the request fails.
     */
    static class LocationSchedule {
        final Location location;
        final String name;
        final String changeText;
        final String newText;
        boolean enabled;
        final boolean available;

        LocationSchedule(Location location, String name, String changeText,
                String newText, boolean available, boolean enabled) {
            this.location = location;
            this.name = name;
            this.changeText = changeText;
            this.newText = newText;
            this.available = available;
            this.enabled = enabled;
        }

    }
}
