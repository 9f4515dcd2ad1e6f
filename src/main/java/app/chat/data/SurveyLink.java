/*
 * Holds a survey link read from a GraphQL response: the __typename, a URL and a flag saying
 * whether authentication is required. SurveyLinkMapper reads the three values from FIELDS in index
 * order and passes them to the constructor, which rejects a null type name or URL. marshaller()
 * writes them back through the same descriptors. The fields are final, so hashCode and toString
 * are computed once and then cached.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class SurveyLink {
    /**
     * Index 0 is __typename, 1 url and 2 authRequired; the mapper and the marshaller both depend
     * on this order, and all three are marked non-optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, false, Collections.emptyList()), ResponseField.forBoolean("authRequired", "authRequired", null, false, Collections.emptyList())};
    // Lazily computed and cached results of hashCode() and toString()
    private transient volatile int $hashCode;
    private transient volatile String $toString;
    private transient volatile boolean $hashCode$mutex;
    final boolean authRequired;
    final String typename;
    final String url;

    public static final class SurveyLinkMapper implements ResponseFieldMapper<SurveyLink> {
        @Override
        public SurveyLink map(ResponseReader responseReader) {
            // Arguments evaluate left to right, so the reads follow FIELDS order; a missing
            // authRequired makes booleanValue() throw NullPointerException before the constructor
            // runs, and a missing url is rejected inside it.
            return new SurveyLink(responseReader.readString(SurveyLink.FIELDS[0]), responseReader.readString(SurveyLink.FIELDS[1]), responseReader.readBoolean(SurveyLink.FIELDS[2]).booleanValue());
        }
    }

    public SurveyLink(String __typename, String url, boolean authRequired) {
        this.typename = (String) Utils.checkNotNull(__typename, "__typename == null");
        this.url = (String) Utils.checkNotNull(url, "url == null");
        this.authRequired = authRequired;
    }

    public String url() {
        return this.url;
    }

    public boolean authRequired() {
        return this.authRequired;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(SurveyLink.FIELDS[0], SurveyLink.this.typename);
                writer.writeString(SurveyLink.FIELDS[1], SurveyLink.this.url);
                writer.writeBoolean(SurveyLink.FIELDS[2], Boolean.valueOf(SurveyLink.this.authRequired));
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SurveyLink)) {
            return false;
        }
        SurveyLink that = (SurveyLink) o;
        return this.typename.equals(that.typename) && this.url.equals(that.url) && this.authRequired == that.authRequired;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCode$mutex) {
            // The flag enters the mix through Boolean.hashCode, which is 1231 for true and 1237
            // for false, so two links that differ only in authRequired get different hashes.
            this.$hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.url.hashCode()) * 1000003) ^ Boolean.valueOf(this.authRequired).hashCode();
            this.$hashCode$mutex = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "SurveyLink{__typename=" + this.typename + ", url=" + this.url + ", authRequired=" + this.authRequired + "}";
        }
        return this.$toString;
    }
}
