/*
 * Maps a GraphQL sport activity type, with its nested icon, between a response and an immutable
 * Java object, and writes it back out. SportActivityTypeMapper reads the five fields through a
 * ResponseReader and hands the icon sub-object to an Icon2.IconMapper. The constructor then
 * rejects null references. marshaller() reverses the read, writing the same FIELDS entries and
 * nesting the icon's own marshaller. equals, hashCode and toString cover every field, and the
 * latter two cache their first result in volatile fields.
 */
package app.graphql.operations.fragment;

import com.ai.pbp.api.graphql.type.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

/**
 * Immutable sport activity type, also used as the fragment inside SportActivity2.Type. The mapper
 * and the marshaller address FIELDS by index: 0 typename, 1 icon, 2 id, 3 isCustom, 4 name.
 */
public class SportActivityType2 {
    /**
     * Index 2 must remain the forCustomType entry, since both reading and writing cast it to
     * ResponseField.CustomTypeField.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("icon", "icon", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forBoolean("isCustom", "isCustom", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList())};
    // Lazily computed and cached results of hashCode() and toString()
    private transient volatile int $hashCode;
    private transient volatile String $toString;
    /**
     * Marks the hash as computed, so a hash that works out to 0 is still cached instead of being
     * recomputed on every call, as a zero check on $hashCode would cause.
     */
    private transient volatile boolean $hashCode$mutex;
    /**
     * All value fields are final and set only in the constructor, so the cached hash and string
     * stay consistent with the object for its whole life.
     */
    final Icon2 icon;
    final String id;
    final boolean isCustom;
    final String name;
    final String typename;

    /**
     * Its only state is iconMapper, so one instance can map any number of responses.
     */
    public static final class SportActivityTypeMapper implements ResponseFieldMapper<SportActivityType2> {
        /**
         * Created once per type mapper and reused for every icon it decodes.
         */
        final Icon2.IconMapper iconMapper = new Icon2.IconMapper();

        @Override
        public SportActivityType2 map(ResponseReader responseReader) {
            // Arguments follow FIELDS order. booleanValue() throws NullPointerException if
            // isCustom is missing. A null typename, icon, id or name fails later, in the
            // constructor.
            return new SportActivityType2(responseReader.readString(FIELDS[0]), (Icon2) responseReader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Icon2>() {
                @Override
                public Icon2 read(ResponseReader reader) {
                    // Qualified with the outer mapper so that the anonymous reader uses the
                    // mapper's shared iconMapper rather than building a new one per read.
                    return SportActivityTypeMapper.this.iconMapper.map(reader);
                }
            }), (String) responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]), responseReader.readBoolean(FIELDS[3]).booleanValue(), responseReader.readString(FIELDS[4]));
        }
    }

    /**
     * Holds a typename and a required url, stored exactly as received.
     */
    public static class Icon2 {
        /**
         * The false argument marks both fields as not optional, matching the non-null checks in
         * the constructor.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, false, Collections.emptyList())};
        // Lazily computed and cached results of hashCode() and toString()
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        private transient volatile boolean $hashCode$mutex;
        final String typename;
        final String url;

        public static final class IconMapper implements ResponseFieldMapper<Icon2> {
            @Override
            public Icon2 map(ResponseReader responseReader) {
                // If the response lacks a value, readString gives the constructor a null and the
                // constructor throws a NullPointerException naming the missing field.
                return new Icon2(responseReader.readString(FIELDS[0]), responseReader.readString(FIELDS[1]));
            }
        }

        public Icon2(String __typename, String url) {
            this.typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.url = (String) Utils.checkNotNull(url, "url == null");
        }

        public String url() {
            return this.url;
        }

        public ResponseFieldMarshaller marshaller() {
            // Each call returns a new marshaller bound to this instance; it writes the two fields
            // in FIELDS order.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Icon2.FIELDS[0], Icon2.this.typename);
                    writer.writeString(Icon2.FIELDS[1], Icon2.this.url);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Icon2)) {
                return false;
            }
            Icon2 that = (Icon2) o;
            // Plain field-by-field equals without null guards, which the constructor's non-null
            // checks make possible.
            if (!(this.typename.equals(that.typename) && this.url.equals(that.url))) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            // If two threads race here, both compute the same value from final fields, so the only
            // cost is duplicate work.
            if (!this.$hashCode$mutex) {
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.url.hashCode();
                this.$hashCode$mutex = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // For typename "Icon" and url "u" this yields "Icon{__typename=Icon, url=u}".
                this.$toString = "Icon{__typename=" + this.typename + ", url=" + this.url + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Every reference field is required. isCustom is a primitive and cannot be null.
     */
    public SportActivityType2(String __typename, Icon2 icon, String id, boolean isCustom, String name) {
        this.typename = (String) Utils.checkNotNull(__typename, "__typename == null");
        // The non-null icon lets marshaller, equals, hashCode and toString call methods on it
        // without checks.
        this.icon = (Icon2) Utils.checkNotNull(icon, "icon == null");
        this.id = (String) Utils.checkNotNull(id, "id == null");
        this.isCustom = isCustom;
        this.name = (String) Utils.checkNotNull(name, "name == null");
    }

    public Icon2 icon() {
        return this.icon;
    }

    public String id() {
        return this.id;
    }

    public boolean isCustom() {
        return this.isCustom;
    }

    public String name() {
        return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(SportActivityType2.FIELDS[0], SportActivityType2.this.typename);
                // Nests the icon by passing its marshaller, which writes the icon's typename and
                // url inside this object.
                writer.writeObject(SportActivityType2.FIELDS[1], SportActivityType2.this.icon.marshaller());
                // The id passes through the adapter for CustomType.ID. The cast holds only while
                // FIELDS[2] stays the forCustomType entry.
                writer.writeCustom((ResponseField.CustomTypeField) SportActivityType2.FIELDS[2], SportActivityType2.this.id);
                // The primitive is boxed because writeBoolean takes a Boolean.
                writer.writeBoolean(SportActivityType2.FIELDS[3], Boolean.valueOf(SportActivityType2.this.isCustom));
                writer.writeString(SportActivityType2.FIELDS[4], SportActivityType2.this.name);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof SportActivityType2)) {
            return false;
        }
        SportActivityType2 that = (SportActivityType2) o;
        // The icon is compared through Icon2.equals, so two types holding separate but equal icons
        // compare as equal.
        if (!(this.typename.equals(that.typename) && this.icon.equals(that.icon) && this.id.equals(that.id) && this.isCustom == that.isCustom && this.name.equals(that.name))) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCode$mutex) {
            // A five-field fold. isCustom enters through Boolean.hashCode(), which gives 1231 for
            // true and 1237 for false rather than 1 and 0.
            this.$hashCode = ((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.icon.hashCode()) * 1000003) ^ this.id.hashCode()) * 1000003) ^ Boolean.valueOf(this.isCustom).hashCode()) * 1000003) ^ this.name.hashCode();
            this.$hashCode$mutex = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            // Embeds Icon2.toString, giving for example "SportActivityType{__typename=T,
            // icon=Icon{__typename=Icon, url=u}, id=7, isCustom=false, name=Run}".
            this.$toString = "SportActivityType{__typename=" + this.typename + ", icon=" + this.icon + ", id=" + this.id + ", isCustom=" + this.isCustom + ", name=" + this.name + "}";
        }
        return this.$toString;
    }
}
