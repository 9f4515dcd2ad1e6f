/*
 * Diary items wrapped in ValueHolder, with the kind derived from the wrapped value's type.
 * Equality for an entry checks the kind first and then delegates to the value. Base values compare
 * by date only, and attachment values compare by label and date.
 */
package com.ai.pbp.viewmodel.diary;

import com.ai.pbp.dto.AttachmentDTO;
import com.ai.pbp.viewmodel.ValueHolder;

import app.chat.data.Message;
import app.chat.data.Metadata;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class DiaryEntry<T extends DiaryEntry.DiaryEntryBase> extends ValueHolder<T> {

    public int refCount = 0;

    // Kind: 2 for a pending attachment entry, 1 for an attachment entry, 3 otherwise
    public DiaryEntry(T value) {
        // The kind is computed once here; replacing the value later with setValue does not change
        // it.
        super(value, value instanceof DiaryEntryWithAttachment ?
                (((DiaryEntryWithAttachment)value).pending ? 2 : 1) :
                3);
    }

    public static class DiaryEntryWithAttachment extends DiaryEntryBase {
        public final List<Message> entries;
        public final Metadata details;
        public final AttachmentDTO attachment;
        public final boolean pending;
        public final String note;
        /**
         * Not final and set only by the seven-argument constructor, so entries built with the
         * other constructor stay null.
         */
        public String label;

        public DiaryEntryWithAttachment(List<Message> entries, Metadata details, String note, Date date, boolean pending, AttachmentDTO attachment) {
            super(date);
            this.entries = entries;
            this.details = details;
            this.note = note;
            this.pending = pending;
            this.attachment = attachment;
        }

        public DiaryEntryWithAttachment(String label, List<Message> list, Metadata details, String note, Date date, boolean pending, AttachmentDTO attachment) {
            this(list, details, note, date, pending, attachment);
            this.label = label;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || DiaryEntryWithAttachment.class != o.getClass()) return false;
            DiaryEntryWithAttachment that = (DiaryEntryWithAttachment) o;
            // Two attachment entries match only when both have labels; unlabeled entries equal
            // nothing but themselves. hashCode uses the label alone, which stays consistent with
            // this, since equal entries share a label.
            if (label != null && that.label != null) {
                return label.equals(that.label) && date.equals(that.date);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return Objects.hash(label);
        }
    }

    public static class DiaryEntryBase {
        public Date date;

        public DiaryEntryBase(Date date) {
            this.date = date;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Exact class comparison keeps a base entry from ever equaling an attachment entry
            // with the same date.
            if (o == null || getClass() != o.getClass()) return false;
            DiaryEntryBase that = (DiaryEntryBase) o;
            // Assumes date is non-null; a null date on this object throws NullPointerException.
            return date.equals(that.date);
        }

        @Override
        public int hashCode() {
            return Objects.hash(date);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check; subclasses of DiaryEntry are never equal to it.
        if (o == null || DiaryEntry.class != o.getClass()) return false;
        DiaryEntry<?> that = (DiaryEntry<?>) o;
        if (that == null) return false;
        if (getKind() != that.getKind()) return false;
        // For example, a pending and a non-pending attachment entry with the same label and date
        // differ, because their kinds (2 vs 1) differ before the values are compared.
        return getValue().equals(that.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getKind(), getValue());
    }
}
