/*
 * Carries one photo's id, thumbnail and large image URLs, large-image pixel size, creation time
 * and author label. An instance is built directly, from a chat Media, from a photo attachment DTO,
 * or from a Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, and the date travels as an ISO string through DateUtils2. Equality and hash use only id,
 * so two instances with different URLs but the same id are equal.
 */
package com.ai.pbp.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.ai.pbp.util.DateUtils2;

import app.chat.data.Media;
import app.chat.data.PhotoSize;

import java.util.Date;
import java.util.Objects;

public class MediaDTO implements Parcelable {

    public final String id;
    public final String thumbnailUrl;
    public final String largeUrl;
    public final int width;
    public final int height;
    public final Date createdAt;
    /**
     * The only mutable field; the direct constructor leaves it null, and it is written to the
     * Parcel last.
     */
    public String authorName;

    public MediaDTO(String id, String thumbnailUrl, String largeUrl, int width, int height, Date createdAt) {
        this.id = id;
        this.thumbnailUrl = thumbnailUrl;
        this.largeUrl = largeUrl;
        this.width = width;
        this.height = height;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class comparison, so an instance of a subclass is never equal to a MediaDTO.
        if (o == null || MediaDTO.class != o.getClass()) return false;
        MediaDTO mediaDTO = (MediaDTO) o;
        return Objects.equals(id, mediaDTO.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.thumbnailUrl);
        dest.writeString(this.largeUrl);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        // The date is sent as a string and parsed back with DateUtils2.parseIso in the Parcel
        // constructor, so the two calls must stay a matching pair.
        dest.writeString(DateUtils2.toIsoString(this.createdAt));
        dest.writeString(this.authorName);
    }

    /**
     * Follows chains of nested getters on Media; if any link in a chain returns null, the call on
     * it throws NullPointerException.
     */
    public MediaDTO(Media m) {
        this.id = m.getMediaId();

        this.thumbnailUrl = m.getSizes().getThumbnail().getFragments().getPhotoSize().url();
        // The label is the fixed text "Ik" when the author is the current user; otherwise it is
        // the first and last name joined by one space.
        this.authorName = m.getAuthor().isMyself() ? "Ik" : m.getAuthor().getFirstName() + " " + m.getAuthor().getLastName();

        // Width and height come from the large size, not from the thumbnail.
        PhotoSize large = m.getSizes().getLarge().getFragments().getPhotoSize();
        this.largeUrl = large.url();
        this.width = large.size().width();
        this.height = large.size().height();

        this.createdAt = DateUtils2.parseIso(m.getCreatedAt().getIso8601());

    }

    /**
     * Reads id, thumbnail URL, large URL, width, height, date string and author in that order,
     * which must match writeToParcel.
     */
    protected MediaDTO(Parcel in) {
        this.id = in.readString();
        this.thumbnailUrl = in.readString();
        this.largeUrl = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.createdAt = DateUtils2.parseIso(in.readString());
        this.authorName = in.readString();
    }

    public MediaDTO(AttachmentDTO.PhotoAttachmentDTO photoAttachmentDTO) {

        this.id = photoAttachmentDTO.id;
        // The URLs come from getSize lookups, while the dimensions below read the large field
        // directly.
        this.thumbnailUrl = photoAttachmentDTO.getSize(AttachmentDTO.PhotoSize.THUMBNAIL).url;
        this.largeUrl = photoAttachmentDTO.getSize(AttachmentDTO.PhotoSize.LARGE).url;
        this.width = photoAttachmentDTO.large.width;
        this.height = photoAttachmentDTO.large.height;

        this.createdAt = photoAttachmentDTO.date;
        this.authorName = photoAttachmentDTO.authorName;
    }

    /**
     * Android calls this to rebuild instances through the Parcel constructor and to allocate typed
     * arrays.
     */
    public static final Creator<MediaDTO> CREATOR = new Creator<MediaDTO>() {
        @Override
        public MediaDTO createFromParcel(Parcel source) {
            return new MediaDTO(source);
        }

        @Override
        public MediaDTO[] newArray(int size) {
            return new MediaDTO[size];
        }
    };
}
