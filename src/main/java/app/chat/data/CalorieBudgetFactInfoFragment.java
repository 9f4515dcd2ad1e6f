/*
 * Holds a calorie-budget fact as four values read from a GraphQL response: the __typename, an
 * integer difference, a status enum and an integer progress. The nested mapper reads these through
 * FIELDS in index order and builds an instance, and the constructor rejects a null type name or
 * status. marshaller() writes the same four values back through the same descriptors, with the
 * status as its raw string. All four fields are final, so equals, hashCode and toString depend
 * only on them, and the last two keep their first result.
 */
package app.chat.data;

import com.ai.pbp.api.graphql.type.ProgressNutritionFactStatus;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class CalorieBudgetFactInfoFragment {
    /**
     * Field descriptors shared by the mapper and the marshaller, which both address them by index:
     * 0 is __typename, 1 difference, 2 status and 3 progress. Reordering this array without
     * changing both users would read or write the wrong value. The false flag marks every field as
     * non-optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("difference", "difference", null, false, Collections.emptyList()), ResponseField.forString("status", "status", null, false, Collections.emptyList()), ResponseField.forInt("progress", "progress", null, false, Collections.emptyList())};
    // Lazily computed and cached results of hashCode() and toString()
    private transient volatile int $hashCode;
    private transient volatile String $toString;
    /**
     * Set only after $hashCode is stored, so a hash of zero still counts as computed; two threads
     * racing on the first call both compute the same value because every input is final.
     */
    private transient volatile boolean $hashCode$mutex;
    final int difference;
    final int progress;
    final ProgressNutritionFactStatus status;
    final String typename;

    public CalorieBudgetFactInfoFragment(String __typename, int difference, ProgressNutritionFactStatus status, int progress) {
        this.typename = (String) Utils.checkNotNull(__typename, "__typename == null");
        this.difference = difference;
        this.status = (ProgressNutritionFactStatus) Utils.checkNotNull(status, "status == null");
        this.progress = progress;
    }

    public int difference() {
        return this.difference;
    }

    public ProgressNutritionFactStatus status() {
        return this.status;
    }

    public int progress() {
        return this.progress;
    }

    /** The names the deserializers use. */
    public int getDifference() {
        return difference();
    }

    public ProgressNutritionFactStatus getStatus() {
        return status();
    }

    public int getProgress() {
        return progress();
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(CalorieBudgetFactInfoFragment.FIELDS[0], CalorieBudgetFactInfoFragment.this.typename);
                writer.writeInt(CalorieBudgetFactInfoFragment.FIELDS[1], Integer.valueOf(CalorieBudgetFactInfoFragment.this.difference));
                // The enum goes out as its raw string, the same form the mapper reads back and
                // passes to safeValueOf.
                writer.writeString(CalorieBudgetFactInfoFragment.FIELDS[2], CalorieBudgetFactInfoFragment.this.status.rawValue());
                writer.writeInt(CalorieBudgetFactInfoFragment.FIELDS[3], Integer.valueOf(CalorieBudgetFactInfoFragment.this.progress));
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CalorieBudgetFactInfoFragment)) {
            return false;
        }
        CalorieBudgetFactInfoFragment that = (CalorieBudgetFactInfoFragment) o;
        return this.typename.equals(that.typename) && this.difference == that.difference && this.status.equals(that.status) && this.progress == that.progress;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCode$mutex) {
            // Each field is folded in by XOR, then multiplied by 1000003, with int overflow
            // wrapping; for example, typename hash h, difference -50, status hash s and progress
            // 80 give ((((((h^1000003)*1000003)^-50)*1000003)^s)*1000003)^80.
            this.$hashCode = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.difference) * 1000003) ^ this.status.hashCode()) * 1000003) ^ this.progress;
            this.$hashCode$mutex = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "CalorieBudgetFactInfoFragment{__typename=" + this.typename + ", difference=" + this.difference + ", status=" + this.status + ", progress=" + this.progress + "}";
        }
        return this.$toString;
    }

    public static final class CalorieBudgetFactInfoFragmentMapper implements ResponseFieldMapper<CalorieBudgetFactInfoFragment> {
        @Override
        public CalorieBudgetFactInfoFragment map(ResponseReader responseReader) {
            ProgressNutritionFactStatus progressNutritionFactStatus;
            String __typename = responseReader.readString(CalorieBudgetFactInfoFragment.FIELDS[0]);
            // readInt returns a boxed Integer, so an absent difference makes intValue() throw
            // NullPointerException before any object is built.
            int difference = responseReader.readInt(CalorieBudgetFactInfoFragment.FIELDS[1]).intValue();
            String d = responseReader.readString(CalorieBudgetFactInfoFragment.FIELDS[2]);
            // An absent status string leaves the local null, and the constructor then rejects it
            // through checkNotNull, so a missing status fails the whole mapping.
            if (d != null) {
                progressNutritionFactStatus = ProgressNutritionFactStatus.safeValueOf(d);
            } else {
                progressNutritionFactStatus = null;
            }
            // Progress is read inside the last argument, after the three reads above, which keeps
            // the reads in FIELDS order.
            return new CalorieBudgetFactInfoFragment(__typename, difference, progressNutritionFactStatus, responseReader.readInt(CalorieBudgetFactInfoFragment.FIELDS[3]).intValue());
        }
    }
}
