/*
 * Holds one subscription payment period as Gson maps it from JSON, each field bound to its key
 * through SerializedName. The fields are package-private so the Parcelable wrapper in this package
 * reads and writes them directly, bypassing the accessors. Getters and setters only return or
 * store values and do no validation.
 */
package com.ai.pbp.dto.preferences;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class SubscriptionPaymentDTO implements Serializable {

    @SerializedName("id")
    long id;

    @SerializedName("month_n")
    int month;

    @SerializedName("outstanding_amount")
    double outstandingAmount;

    /**
     * The JSON key is spelled payed_on, and the paid flag below uses payed; renaming either key
     * breaks the mapping.
     */
    @SerializedName("payed_on")
    Date paidDate;

    @SerializedName("price")
    double price;

    @SerializedName("payed")
    boolean paid;

    /**
     * Filled from the is_in_progress key; the wrapper writes it as a 1 or 0 int.
     */
    @SerializedName("is_in_progress")
    boolean progress;

    @SerializedName("payment_url")
    String paymentURL;

    @SerializedName("start")
    Date periodStart;

    @SerializedName("is_required")
    boolean required;

    @SerializedName("end")
    Date periodEnd;

    /**
     * The wrapper's read calls this no-argument constructor before it fills the fields one by one.
     */
    public SubscriptionPaymentDTO() {
    }

    public long getId() {
        return id;
    }

    public int getMonth() {
        return month;
    }

    public double getOutstandingAmount() {
        return outstandingAmount;
    }

    /**
     * Returns the stored Date itself, and Date is mutable, so changing the result changes this
     * DTO.
     */
    public Date getPaidDate() {
        return paidDate;
    }

    public String getPaymentURL() {
        return paymentURL;
    }

    public Date getPeriodEnd() {
        return periodEnd;
    }

    public Date getPeriodStart() {
        return periodStart;
    }

    public double getPrice() {
        return price;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean isProgress() {
        return progress;
    }

    public boolean isRequired() {
        return required;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public void setMonth(final int month) {
        this.month = month;
    }

    public void setOutstandingAmount(final double outstandingAmount) {
        this.outstandingAmount = outstandingAmount;
    }

    public void setPaid(final boolean paid) {
        this.paid = paid;
    }

    public void setPaidDate(final Date paidDate) {
        this.paidDate = paidDate;
    }

    public void setPaymentURL(final String paymentURL) {
        this.paymentURL = paymentURL;
    }

    public void setPeriodEnd(final Date periodEnd) {
        this.periodEnd = periodEnd;
    }

    public void setPeriodStart(final Date periodStart) {
        this.periodStart = periodStart;
    }

    public void setPrice(final double price) {
        this.price = price;
    }

    public void setProgress(final boolean progress) {
        this.progress = progress;
    }

    public void setRequired(final boolean required) {
        this.required = required;
    }

}
