/*
 * Holds one coach as Gson reads it from the JSON keys availableForAssignment, id, name and photo,
 * with plain getters and setters for each. Identity rests only on id: equals and hashCode ignore
 * name, photo and availability, so two instances with the same id count as one coach in sets and
 * map keys.
 */
package com.ai.pbp.api.dto.nutrition;

import com.ai.pbp.api.deserializers.Required;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoachDTO implements Serializable {

    @SerializedName("availableForAssignment")
    @Required
    Boolean availableToAssign;

    @SerializedName("id")
    @Required
    String id;

    @SerializedName("name")
    @Required
    String name;

    @Required
    @SerializedName("photo")
    String photo;

    public CoachDTO() {
    }

    public CoachDTO(String id, String name, String photo, Boolean availableToAssign) {
        this.id = id;
        this.name = name;
        this.photo = photo;
        this.availableToAssign = availableToAssign;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a CoachDTO, even when the ids match.
        if (o == null || o.getClass() != CoachDTO.class) {
            return false;
        }

        final CoachDTO coach = (CoachDTO) o;
        return id.equals(coach.id);
    }

    @Override
    public int hashCode() {
        // Equal ids give equal hashes, as equals requires; id must parse as a decimal int or
        // Integer.parseInt throws NumberFormatException, so for example "7" hashes to 217.
        return Integer.parseInt(id) * 31;
    }

    public String firstName() {
        // Takes the text before the first space, so "Ann Lee" gives "Ann", while a name with no
        // space is returned whole.
        return this.name.indexOf(' ') > -1
                ? this.name.substring(0, this.name.indexOf(' '))
                : this.name;

    }

    public Boolean getAvailableToAssign() {
        return availableToAssign;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setAvailableToAssign(Boolean availableToAssign) {
        this.availableToAssign = availableToAssign;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

}
