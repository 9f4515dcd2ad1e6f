/*
 * Describes a chat attachment by id, date and author name, with a mutable file slot. create()
 * turns a chat Media into a PhotoAttachmentDTO that carries three PhotoSizeDTOs (large, medium and
 * thumbnail), each with a url, width and height read from the Media's size entries. Both photo
 * classes are Parcelable and must read fields in the exact order they write them. getSize picks a
 * size and falls back to large.
 */
package com.ai.pbp.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.ai.pbp.util.DateUtils2;

import app.chat.data.Media;

import java.io.File;
import java.util.Date;

public abstract class AttachmentDTO {
    public final Date date;
    public final String authorName;
    public final String id;
    /**
     * Not written to the parcel, so it comes back null after a parcel round trip.
     */
    public File file;

    public AttachmentDTO(String id, Date date, String authorName) {
        this.id = id;
        this.date = date;
        this.authorName = authorName;
    }

    public static AttachmentDTO create(app.chat.data.Media m) {
        // The date is parsed from the Media's ISO-8601 text. The author is "Ik" when the author is
        // the current user; otherwise first and last name are joined by a space, so first name A
        // and last name B give "A B".
        return new PhotoAttachmentDTO(m.getMediaId(), DateUtils2.parseIso(m.getCreatedAt().getIso8601()), m.getAuthor().isMyself() ? "Ik" : m.getAuthor().getFirstName() + " " + m.getAuthor().getLastName(),
                new PhotoSizeDTO(m, PhotoAttachmentDTO.PhotoSize.LARGE),
                new PhotoSizeDTO(m, PhotoAttachmentDTO.PhotoSize.MEDIUM),
                new PhotoSizeDTO(m, PhotoAttachmentDTO.PhotoSize.THUMBNAIL));
    }

    public enum PhotoSize {
        THUMBNAIL,
        LARGE,
        MEDIUM;
    }

    public static final class PhotoSizeDTO implements Parcelable {
        public final String url;
        public final int width;
        public final int height;

        public PhotoSizeDTO(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        /**
         * default sits on top of LARGE, so any size without its own case reads the large entry.
         * Each branch walks from sizes to the chosen size, its fragments, then the photo size. A
         * null size throws from the switch.
         */
        private static app.chat.data.PhotoSize sizeOf(app.chat.data.Media m, PhotoAttachmentDTO.PhotoSize size) {
            switch (size) {
                default:
                case LARGE:
                    return m.getSizes().getLarge().getFragments().getPhotoSize();
                case MEDIUM:
                    return m.getSizes().getMedium().getFragments().getPhotoSize();
                case THUMBNAIL:
                    return m.getSizes().getThumbnail().getFragments().getPhotoSize();
            }
        }

        /**
         * Despite the parameter name, any PhotoSize works here.
         */
        public PhotoSizeDTO(Media m, PhotoSize thumbnail) {
            this(sizeOf(m, thumbnail));
        }

        public PhotoSizeDTO(app.chat.data.PhotoSize size) {
            height = size.size().height();
            width = size.size().width();
            url = size.url();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeInt(this.width);
            dest.writeInt(this.height);
        }

        protected PhotoSizeDTO(Parcel in) {
            this.url = in.readString();
            this.width = in.readInt();
            this.height = in.readInt();
        }

        public static final Creator<PhotoSizeDTO> CREATOR = new Creator<PhotoSizeDTO>() {
            @Override
            public PhotoSizeDTO createFromParcel(Parcel source) {
                return new PhotoSizeDTO(source);
            }

            @Override
            public PhotoSizeDTO[] newArray(int size) {
                return new PhotoSizeDTO[size];
            }
        };
    }

    public static class PhotoAttachmentDTO extends AttachmentDTO implements Parcelable {

        public final PhotoSizeDTO medium;
        public final PhotoSizeDTO large;

        public final PhotoSizeDTO thumbnail;

        public PhotoAttachmentDTO(String id, Date date, String authorName, PhotoSizeDTO large, PhotoSizeDTO medium, PhotoSizeDTO thumbnail) {
            super(id, date, authorName);

            this.medium = medium;
            this.large = large;
            this.thumbnail = thumbnail;
        }

        /**
         * THUMBNAIL and MEDIUM return their own entry when it is non-null. A missing entry, or
         * LARGE, returns large. For example, getSize(MEDIUM) with medium null returns large, which
         * may itself be null.
         */
        public PhotoSizeDTO getSize(PhotoSize size) {
            switch (size) {
                case THUMBNAIL:
                    if (thumbnail != null) return thumbnail;
                    break;
                case MEDIUM:
                    if (medium != null) return medium;
                    break;
            }
            return large;
        }



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is id, date as ISO text, author name, then medium, large, thumbnail; the
            // Parcel constructor reads in the same order.
            dest.writeString(this.id);
            dest.writeString(DateUtils2.toIsoString(this.date));
            dest.writeString(this.authorName);
            dest.writeParcelable(this.medium, flags);
            dest.writeParcelable(this.large, flags);
            dest.writeParcelable(this.thumbnail, flags);
        }

        protected PhotoAttachmentDTO(Parcel in) {
            // Java evaluates arguments left to right, so the three reads take id, date and author
            // name in the order they were written.
            super(in.readString(), DateUtils2.parseIso(in.readString()), in.readString());
            // Each size is read with PhotoSizeDTO's class loader; a null written by
            // writeParcelable comes back as null.
            this.medium = in.readParcelable(PhotoSizeDTO.class.getClassLoader());
            this.large = in.readParcelable(PhotoSizeDTO.class.getClassLoader());
            this.thumbnail = in.readParcelable(PhotoSizeDTO.class.getClassLoader());
        }

        public static final Creator<PhotoAttachmentDTO> CREATOR = new Creator<PhotoAttachmentDTO>() {
            @Override
            public PhotoAttachmentDTO createFromParcel(Parcel source) {
                return new PhotoAttachmentDTO(source);
            }

            @Override
            public PhotoAttachmentDTO[] newArray(int size) {
                return new PhotoAttachmentDTO[size];
            }
        };
    }
}
