/*
 * Models one sport activity from a GraphQL response as an immutable tree: the activity carries a
 * required Duration, an optional Exertion, an ID, an optional note and a required Type, and Type
 * wraps a Fragments holder around a SportActivityType2. Reading runs top-down: SportActivityMapper
 * reads each field in FIELDS order and hands each nested object to the matching child mapper.
 * TypeMapper gives its own reader to the fragment mapper instead of opening a nested object. Each
 * marshaller mirrors its mapper, writing the same descriptors and delegating to child marshallers,
 * and every class caches hashCode and toString on first use.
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

public class SportActivity {
    /**
     * Descriptors by index: 0 __typename, 1 duration, 2 exertion, 3 id, 4 note, 5 type, and both
     * the mapper and the marshaller rely on this order. Only exertion and note are flagged
     * optional, which matches the two constructor arguments that are not null-checked. The id is a
     * custom ID scalar that is read and written as a String.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("duration", "duration", null, false, Collections.emptyList()), ResponseField.forObject("exertion", "exertion", null, true, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("note", "note", null, true, Collections.emptyList()), ResponseField.forObject("type", "type", null, false, Collections.emptyList())};
    // Lazily computed and cached results of hashCode() and toString()
    private transient volatile int $hashCode;
    private transient volatile String $toString;
    /**
     * Set only after $hashCode is assigned, so a hash of zero still counts as cached; since every
     * input is final, concurrent first calls store the same value.
     */
    private transient volatile boolean $hashCode$mutex;
    final Duration duration;
    final Exertion exertion;
    final String id;
    final String note;
    final String typename;
    final Type type;

    public static final class SportActivityMapper implements ResponseFieldMapper<SportActivity> {
        /**
         * One mapper per nested type, created with the outer mapper and reused for every activity
         * it maps.
         */
        final Duration.DurationMapper durationMapper = new Duration.DurationMapper();
        final Exertion.ExertionMapper exertionMapper = new Exertion.ExertionMapper();
        final Type.TypeMapper typeMapper = new Type.TypeMapper();

        @Override
        public SportActivity map(ResponseReader responseReader) {
            // Constructor arguments evaluate left to right, so fields are read in FIELDS order;
            // each object field opens a nested reader that the matching child mapper consumes.
            return new SportActivity(responseReader.readString(FIELDS[0]), (Duration) responseReader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Duration>() {
                @Override
                public Duration read(ResponseReader reader) {
                    return SportActivityMapper.this.durationMapper.map(reader);
                }
            }), (Exertion) responseReader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Exertion>() {
                @Override
                public Exertion read(ResponseReader reader) {
                    return SportActivityMapper.this.exertionMapper.map(reader);
                }
            }), (String) responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]), responseReader.readString(FIELDS[4]), (Type) responseReader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Type>() {
                @Override
                public Type read(ResponseReader reader) {
                    return SportActivityMapper.this.typeMapper.map(reader);
                }
            }));
        }
    }

    public static class Duration {
        /**
         * Index 0 is __typename, 1 minutesInTotal and 2 secondsInTotal, and both totals are
         * required ints.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("minutesInTotal", "minutesInTotal", null, false, Collections.emptyList()), ResponseField.forInt("secondsInTotal", "secondsInTotal", null, false, Collections.emptyList())};
        // Lazily computed and cached results of hashCode() and toString()
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        private transient volatile boolean $hashCode$mutex;
        /**
         * Both totals are stored as read, with no check that they describe the same length of
         * time.
         */
        final int minutesInTotal;
        final int secondsInTotal;
        final String typename;

        public static final class DurationMapper implements ResponseFieldMapper<Duration> {
            @Override
            public Duration map(ResponseReader responseReader) {
                // A missing total makes intValue() throw NullPointerException during mapping.
                return new Duration(responseReader.readString(FIELDS[0]), responseReader.readInt(FIELDS[1]).intValue(), responseReader.readInt(FIELDS[2]).intValue());
            }
        }

        public Duration(String __typename, int minutesInTotal, int secondsInTotal) {
            this.typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.minutesInTotal = minutesInTotal;
            this.secondsInTotal = secondsInTotal;
        }

        public int minutesInTotal() {
            return this.minutesInTotal;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Duration.FIELDS[0], Duration.this.typename);
                    writer.writeInt(Duration.FIELDS[1], Integer.valueOf(Duration.this.minutesInTotal));
                    writer.writeInt(Duration.FIELDS[2], Integer.valueOf(Duration.this.secondsInTotal));
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Duration)) {
                return false;
            }
            Duration that = (Duration) o;
            // All three fields must match; for example, 90 minutes with 5400 seconds is not equal
            // to 90 minutes with 5401 seconds.
            if (!(this.typename.equals(that.typename) && this.minutesInTotal == that.minutesInTotal && this.secondsInTotal == that.secondsInTotal)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode$mutex) {
                // For typename hash h, 30 minutes and 1800 seconds the result is
                // ((((h^1000003)*1000003)^30)*1000003)^1800, with int overflow wrapping.
                this.$hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.minutesInTotal) * 1000003) ^ this.secondsInTotal;
                this.$hashCode$mutex = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Duration{__typename=" + this.typename + ", minutesInTotal=" + this.minutesInTotal + ", secondsInTotal=" + this.secondsInTotal + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Optional on SportActivity. When present, its percentage is required and stored without any
     * range check.
     */
    public static class Exertion {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("percentage", "percentage", null, false, Collections.emptyList())};
        // Lazily computed and cached results of hashCode() and toString()
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        private transient volatile boolean $hashCode$mutex;
        final int percentage;
        final String typename;

        public static final class ExertionMapper implements ResponseFieldMapper<Exertion> {
            @Override
            public Exertion map(ResponseReader responseReader) {
                // The percentage is read as a boxed Integer and unwrapped, so an absent value
                // throws here rather than reaching the constructor.
                return new Exertion(responseReader.readString(FIELDS[0]), responseReader.readInt(FIELDS[1]).intValue());
            }
        }

        public Exertion(String __typename, int percentage) {
            this.typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.percentage = percentage;
        }

        public int percentage() {
            return this.percentage;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Exertion.FIELDS[0], Exertion.this.typename);
                    writer.writeInt(Exertion.FIELDS[1], Integer.valueOf(Exertion.this.percentage));
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Exertion)) {
                return false;
            }
            Exertion that = (Exertion) o;
            if (!(this.typename.equals(that.typename) && this.percentage == that.percentage)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode$mutex) {
                // Same mixing as the other classes, in a single step: ((h ^ 1000003) * 1000003) ^
                // percentage.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.percentage;
                this.$hashCode$mutex = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Exertion{__typename=" + this.typename + ", percentage=" + this.percentage + "}";
            }
            return this.$toString;
        }
    }

    public static class Type {
        /**
         * The mapper and marshaller in this class address only index 0, and the fragment is read
         * through the descriptor held by FragmentsMapper.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        // Lazily computed and cached results of hashCode() and toString()
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        private transient volatile boolean $hashCode$mutex;
        /**
         * Never null after construction, because the constructor checks it; it carries the
         * fragment data read at this object's level.
         */
        private final Fragments fragments;
        final String typename;

        public static class Fragments {
            // Lazily computed and cached results of hashCode() and toString()
            private transient volatile int $hashCode;
            private transient volatile String $toString;
            private transient volatile boolean $hashCode$mutex;
            /**
             * Required: the constructor rejects null, so a Type cannot be built unless the
             * fragment is produced.
             */
            final SportActivityType2 sportActivityType;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment descriptor keyed on __typename, with no conditions, used by
                 * readFragment to obtain SportActivityType2.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final SportActivityType2.SportActivityTypeMapper sportActivityTypeMapper = new SportActivityType2.SportActivityTypeMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // The fragment is read from the reader TypeMapper passes in, which is the same
                    // one Type's __typename came from.
                    return new Fragments((SportActivityType2) responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SportActivityType2>() {
                        @Override
                        public SportActivityType2 read(ResponseReader reader) {
                            return FragmentsMapper.this.sportActivityTypeMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(SportActivityType2 sportActivityType) {
                this.sportActivityType = (SportActivityType2) Utils.checkNotNull(sportActivityType, "sportActivityType == null");
            }

            public SportActivityType2 sportActivityType() {
                return this.sportActivityType;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fragment is written into the writer passed in, with no descriptor of
                        // its own, mirroring the read at the same level.
                        writer.writeFragment(Fragments.this.sportActivityType.marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                return this.sportActivityType.equals(((Fragments) o).sportActivityType);
            }

            @Override
            public int hashCode() {
                if (!this.$hashCode$mutex) {
                    // Single-field form of the shared mixing: the fragment's hash XOR 1000003.
                    this.$hashCode = this.sportActivityType.hashCode() ^ 1000003;
                    this.$hashCode$mutex = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{sportActivityType=" + this.sportActivityType + "}";
                }
                return this.$toString;
            }
        }

        public static final class TypeMapper implements ResponseFieldMapper<Type> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Type map(ResponseReader responseReader) {
                // The __typename is read before the fragment mapper consumes the same reader, so
                // both come from one response object.
                return new Type(responseReader.readString(FIELDS[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public Type(String __typename, Fragments fragments) {
            this.typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Type.FIELDS[0], Type.this.typename);
                    // Fragments are marshalled into this same writer rather than through
                    // writeObject, mirroring TypeMapper, which read them from the same reader.
                    Type.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Type)) {
                return false;
            }
            Type that = (Type) o;
            if (!(this.typename.equals(that.typename) && this.fragments.equals(that.fragments))) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode$mutex) {
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode$mutex = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Type{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    public SportActivity(String __typename, Duration duration, Exertion exertion, String id, String note, Type type) {
        this.typename = (String) Utils.checkNotNull(__typename, "__typename == null");
        this.duration = (Duration) Utils.checkNotNull(duration, "duration == null");
        // Exertion and note may be null; every other argument goes through checkNotNull and fails
        // on null with its own message.
        this.exertion = exertion;
        this.id = (String) Utils.checkNotNull(id, "id == null");
        this.note = note;
        this.type = (Type) Utils.checkNotNull(type, "type == null");
    }

    public Duration duration() {
        return this.duration;
    }

    public Exertion exertion() {
        return this.exertion;
    }

    public String id() {
        return this.id;
    }

    public String note() {
        return this.note;
    }

    public Type type() {
        return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(SportActivity.FIELDS[0], SportActivity.this.typename);
                writer.writeObject(SportActivity.FIELDS[1], SportActivity.this.duration.marshaller());
                // A null exertion is written with a null marshaller, so marshaller() is never
                // called on null.
                writer.writeObject(SportActivity.FIELDS[2], SportActivity.this.exertion != null ? SportActivity.this.exertion.marshaller() : null);
                // The ID goes through the custom-scalar path keyed by FIELDS[3], the same
                // descriptor the mapper uses when reading.
                writer.writeCustom((ResponseField.CustomTypeField) SportActivity.FIELDS[3], SportActivity.this.id);
                writer.writeString(SportActivity.FIELDS[4], SportActivity.this.note);
                writer.writeObject(SportActivity.FIELDS[5], SportActivity.this.type.marshaller());
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof SportActivity)) {
            return false;
        }
        SportActivity that = (SportActivity) o;
        // Exertion and note compare null-safely: two nulls match, while one null and one value do
        // not. The other fields are non-null by construction, so they are compared directly.
        if (!(this.typename.equals(that.typename) && this.duration.equals(that.duration) && (this.exertion != null ? this.exertion.equals(that.exertion) : that.exertion == null) && this.id.equals(that.id) && (this.note != null ? this.note.equals(that.note) : that.note == null) && this.type.equals(that.type))) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCode$mutex) {
            // Six fields are folded by XOR, then multiplied by 1000003; a null exertion or note
            // contributes 0, which is consistent with equals treating two nulls as equal.
            this.$hashCode = ((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.duration.hashCode()) * 1000003) ^ (this.exertion == null ? 0 : this.exertion.hashCode())) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.note == null ? 0 : this.note.hashCode())) * 1000003) ^ this.type.hashCode();
            this.$hashCode$mutex = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            // Nested objects print through their own cached toString, so the first call here also
            // fills their caches; a null exertion or note prints as null.
            this.$toString = "SportActivity{__typename=" + this.typename + ", duration=" + this.duration + ", exertion=" + this.exertion + ", id=" + this.id + ", note=" + this.note + ", type=" + this.type + "}";
        }
        return this.$toString;
    }
}
