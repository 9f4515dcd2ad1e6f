/*
 * Holds a person's name, contact, address, nationality and birth date as read from JSON, with
 * every field marked @Required. Setters return this so calls chain, and getNullObject uses that to
 * build a placeholder. The fields are package-private, and the Parcel wrapper in the same package
 * reads and writes them directly in a fixed order. Renaming, adding or retyping a field means
 * changing both write and read there in step.
 */
package com.ai.pbp.dto.preferences;

import com.ai.pbp.api.deserializers.Required;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class PersonalInfoPreferenceDTO implements Serializable {

    @Required
    @SerializedName("first_name")
    String firstName;

    @Required
    @SerializedName("last_name")
    String lastName;

    @Required
    @SerializedName("address")
    String address;

    @Required
    @SerializedName("phone_number")
    String phoneNumber;

    @Required
    @SerializedName("nationality")
    String nationality;

    @Required
    @SerializedName("city")
    String city;

    @Required
    @SerializedName("postcode")
    String postCode;

    /**
     * The only non-string field; the Parcel wrapper writes it as a serializable value rather than
     * a string.
     */
    @Required
    @SerializedName("birth_date")
    Date birthDate;

    @Required
    @SerializedName("email")
    String email;

    /**
     * Builds an instance whose strings are all empty rather than null and whose birth date is the
     * moment of the call, so every getter on it returns non-null.
     */
    public static PersonalInfoPreferenceDTO getNullObject() {
        return new PersonalInfoPreferenceDTO()
                .setAddress("")
                .setBirthDate(new Date())
                .setCity("")
                .setEmail("")
                .setFirstName("")
                .setLastName("")
                .setNationality("")
                .setPhoneNumber("")
                .setPostCode("");
    }

    public String getAddress() { return address; }

    public Date getBirthDate() {
        return birthDate;
    }

    public String getCity() {
        return city;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostCode() {
        return postCode;
    }

    /**
     * Each setter returns this so calls can chain, as getNullObject does.
     */
    public PersonalInfoPreferenceDTO setAddress(String address) {
        this.address = address;
        return this;
    }

    public PersonalInfoPreferenceDTO setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
        return this;
    }

    public PersonalInfoPreferenceDTO setCity(String city) {
        this.city = city;
        return this;
    }

    public PersonalInfoPreferenceDTO setEmail(String email) {
        this.email = email;
        return this;
    }

    public PersonalInfoPreferenceDTO setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public PersonalInfoPreferenceDTO setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PersonalInfoPreferenceDTO setNationality(String nationality) {
        this.nationality = nationality;
        return this;
    }

    public PersonalInfoPreferenceDTO setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public PersonalInfoPreferenceDTO setPostCode(String postCode) {
        this.postCode = postCode;
        return this;
    }
}
