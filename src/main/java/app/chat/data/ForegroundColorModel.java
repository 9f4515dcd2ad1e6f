/*
 * Holds a response object with a required __typename and an optional ForegroundColor enum, and
 * converts it in both directions. ForegroundColorMapper reads the two fields listed in
 * responseFields and builds an instance, and marshaller writes the same two fields back through a
 * ResponseWriter. equals and hashCode cover both fields. The hash and the text are computed on
 * first use and then cached, which stays accurate because both data fields are final.
 */
package app.chat.data;

import com.ai.pbp.api.graphql.type.ForegroundColor;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class ForegroundColorModel {
    /**
     * The mapper and the marshaller address fields by position: 0 is the required __typename and 1
     * is the optional colorType. Reordering this array changes what each of them reads and writes.
     */
    static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("colorType", "colorType", null, true, Collections.emptyList())
    };

    /**
     * This flag is set only after cachedHashCode is stored. Because both are volatile, a thread
     * that sees true also sees the hash, and a race only recomputes the same value.
     */
    private transient volatile boolean hashCodeComputed;
    private transient volatile int cachedHashCode;
    private transient volatile String cachedString;

    final String typename;

    final ForegroundColor colorType;

    public ForegroundColorModel(String typename, ForegroundColor colorType) {
        // A null typename is rejected here, so equals and hashCode dereference it without a check.
        // colorType may stay null.
        String checkedTypename = (String) Utils.checkNotNull(typename, "__typename == null");
        this.typename = checkedTypename;
        this.colorType = colorType;
    }

    public ForegroundColor getColorType() {
        return this.colorType;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(ForegroundColorModel.responseFields[0], ForegroundColorModel.this.typename);
                ResponseField responseField = ForegroundColorModel.responseFields[1];
                ForegroundColor colorType = ForegroundColorModel.this.colorType;
                // The enum is written as its raw string, and a null colorType is written as null
                // rather than dereferenced.
                responseWriter.writeString(responseField, colorType != null ? colorType.rawValue() : null);
            }
        };
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ForegroundColorModel) {
            ForegroundColorModel foregroundColorModel = (ForegroundColorModel) obj;
            if (!this.typename.equals(foregroundColorModel.typename)) {
                return false;
            }
            ForegroundColor foregroundColor = this.colorType;
            if (foregroundColor == null) {
                if (foregroundColorModel.colorType == null) {
                    return true;
                }
            } else if (foregroundColor.equals(foregroundColorModel.colorType)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        if (!this.hashCodeComputed) {
            // The typename seed uses the xor-then-multiply-by-1000003 pattern, and int overflow
            // wraps. For a typename hash of 1, (1 ^ 1000003) = 1000002, which times 1000003 wraps
            // to -722379962. A null colorType then xors in 0 and leaves that value.
            int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
            ForegroundColor foregroundColor = this.colorType;
            this.cachedHashCode = hashCode ^ (foregroundColor == null ? 0 : foregroundColor.hashCode());
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    public String toString() {
        if (this.cachedString == null) {
            this.cachedString = "ForegroundColor{__typename=" + this.typename + ", colorType=" + this.colorType + "}";
        }
        return this.cachedString;
    }

    public static final class ForegroundColorMapper implements ResponseFieldMapper<ForegroundColorModel> {
        @Override
        public ForegroundColorModel map(ResponseReader responseReader) {
            String typename = responseReader.readString(ForegroundColorModel.responseFields[0]);
            String colorTypeValue = responseReader.readString(ForegroundColorModel.responseFields[1]);
            // safeValueOf converts the raw string back to the enum only when it is present, so a
            // missing colorType stays null.
            return new ForegroundColorModel(typename, colorTypeValue != null ? ForegroundColor.safeValueOf(colorTypeValue) : null);
        }
    }
}
