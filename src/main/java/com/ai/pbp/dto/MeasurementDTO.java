/*
 * One body measurement entry: week numbers, height, weight, breast, shoulders, waist and legs
 * values, a creation time text, and photo references for front, side and back. It is filled either
 * by Gson through the JSON names and the empty constructor, or from a chat MeasurementFragment.
 * The getters and setters do no checks or conversions. Being Serializable lets it sit inside the
 * Serializable response wrappers.
 */
package com.ai.pbp.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MeasurementDTO implements Serializable {

    @SerializedName("absoluteWeek")
    private int absoluteWeek;
    @SerializedName("breast")
    private float breast;
    /**
     * Held as text; nothing here parses it into a date.
     */
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("height")
    private float height;
    @SerializedName("legs")
    private float legs;
    /**
     * The photo values are kept as strings, exactly as received.
     */
    @SerializedName("photoBack")
    private String photoBack;
    @SerializedName("photoFront")
    private String photoFront;
    @SerializedName("photoSide")
    private String photoSide;
    @SerializedName("shoulders")
    private float shoulders;
    @SerializedName("waist")
    private float waist;
    @SerializedName("week")
    private int week;
    @SerializedName("weight")
    private float weight;


    public int getAbsoluteWeek() {
        return absoluteWeek;
    }

    public float getBreast() {
        return breast;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public float getHeight() {
        return height;
    }

    public float getLegs() {
        return legs;
    }

    public String getPhotoBack() {
        return photoBack;
    }

    public String getPhotoFront() {
        return photoFront;
    }

    public String getPhotoSide() {
        return photoSide;
    }

    public float getShoulders() {
        return shoulders;
    }

    public float getWaist() {
        return waist;
    }

    public int getWeek() {
        return week;
    }

    public float getWeight() {
        return weight;
    }

    public void setAbsoluteWeek(int absoluteWeek) {
        this.absoluteWeek = absoluteWeek;
    }

    public void setBreast(float breast) {
        this.breast = breast;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setLegs(float legs) {
        this.legs = legs;
    }

    public void setPhotoBack(String photoBack) {
        this.photoBack = photoBack;
    }

    public void setPhotoFront(String photoFront) {
        this.photoFront = photoFront;
    }

    public void setPhotoSide(String photoSide) {
        this.photoSide = photoSide;
    }

    public void setShoulders(float shoulders) {
        this.shoulders = shoulders;
    }

    public void setWaist(float waist) {
        this.waist = waist;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }



    /**
     * Leaves numbers at 0 and strings null until Gson or the setters fill them.
     */
    public MeasurementDTO() {
    }

    public MeasurementDTO(app.chat.data.MeasurementFragment fragment) {
        this.week = fragment.week();
        this.absoluteWeek = fragment.absoluteWeek();
        // floatValue() is called on each of these six values, so any null one throws
        // NullPointerException, and a wider value type is narrowed to float precision.
        this.height = fragment.height().floatValue();
        this.weight = fragment.weight().floatValue();
        this.shoulders = fragment.shoulders().floatValue();
        this.waist = fragment.waist().floatValue();
        this.breast = fragment.breast().floatValue();
        this.legs = fragment.legs().floatValue();
        // The strings are copied as references, nulls included.
        this.createdAt = fragment.createdAt();
        this.photoFront = fragment.photoFront();
        this.photoSide = fragment.photoSide();
        this.photoBack = fragment.photoBack();
    }
}
