/*
 * Turns one response object, a __typename string plus a non-null startedAt object, into immutable
 * Java values and writes it back through Apollo's ResponseReader and ResponseWriter.
 * PlanChangePhaseAcceptedMapper reads __typename, then passes the startedAt object to
 * PlanChangeAcceptedStartedAtMapper. That mapper reads its own __typename and lets
 * PlanChangeAcceptedFragmentsMapper build a DateTime from the same object. The marshaller() chain
 * writes the same shape back in the same field order. Each level rejects null parts at
 * construction and caches its toString and hashCode after the first call.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class PlanChangePhaseAccepted {

    /**
     * Descriptors in the order the mapper reads and the marshaller writes them: index 0 is the
     * __typename string and index 1 the startedAt object. The false argument marks both as not
     * optional. Reordering the array changes what each index-based read and write refers to.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections
            .emptyList()),
        ResponseField.forObject("startedAt", "startedAt", null, false, Collections
            .emptyList())
    };

    final String __typename;

    final PlanChangeAcceptedStartedAt startedAt;

    // Memoized computed values
    private transient volatile String toStringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    /**
     * Utils.checkNotNull makes a missing __typename or startedAt fail here with the given message.
     * Without it the failure would come later in equals, hashCode or marshalling, which
     * dereference both fields unchecked.
     */
    public PlanChangePhaseAccepted(String __typename,
                                   PlanChangeAcceptedStartedAt startedAt) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.startedAt = Utils.checkNotNull(startedAt, "startedAt == null");
    }

    /**
     * When the change was accepted.
     */
    public PlanChangeAcceptedStartedAt startedAt() {
        return startedAt;
    }

    /**
     * A new marshaller is made on each call. It captures this object's final fields, so running it
     * later still writes the values fixed at construction.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(responseFields[0], __typename);
                // The nested object is written through its own marshaller, which puts startedAt's
                // __typename and its fragment fields inside this field.
                writer.writeObject(responseFields[1], startedAt.marshaller());
            }
        };
    }

    @Override
    public String toString() {
        // The text is built on the first call only, and the fields are final, so the cached string
        // never goes stale. Two threads that race here may each build and store an equal string.
        if (toStringCache == null) {
            toStringCache = "PlanChangePhaseAccepted{"
                + "__typename=" + __typename + ", "
                + "startedAt=" + startedAt
                + "}";
        }
        return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        // The two fields compared are the same two that hashCode mixes, so equal objects get equal
        // hashes.
        if (o instanceof PlanChangePhaseAccepted) {
            PlanChangePhaseAccepted that = (PlanChangePhaseAccepted) o;
            return this.__typename.equals(that.__typename)
                && this.startedAt.equals(that.startedAt);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The separate flag lets a hash that happens to be 0 still count as computed.
        if (!hashCodeComputed) {
            // Each field is folded in by multiplying the running value by 1000003 and XORing in
            // the field's hash. Starting from 1, the first multiply gives 1000003, which is XORed
            // with the __typename hash. The next multiply wraps in int arithmetic before startedAt
            // is mixed in, so the order of fields affects the result.
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= startedAt.hashCode();
            // The cache is written before the flag, and both are volatile, so a thread that sees
            // the flag set also sees the stored hash.
            hashCodeCache = h;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    public static final class PlanChangePhaseAcceptedMapper implements ResponseFieldMapper<PlanChangePhaseAccepted> {
        final PlanChangeAcceptedStartedAt.PlanChangeAcceptedStartedAtMapper startedAtMapper = new PlanChangeAcceptedStartedAt.PlanChangeAcceptedStartedAtMapper();

        @Override
        public PlanChangePhaseAccepted map(ResponseReader reader) {
            final String __typename = reader.readString(responseFields[0]);
            // readObject steps into the startedAt object and hands the callback a reader scoped to
            // it, so the nested mapper sees that object's fields rather than this one's.
            final PlanChangeAcceptedStartedAt startedAt = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<PlanChangeAcceptedStartedAt>() {
                @Override
                public PlanChangeAcceptedStartedAt read(ResponseReader reader) {
                    return startedAtMapper.map(reader);
                }
            });
            return new PlanChangePhaseAccepted(__typename, startedAt);
        }
    }

    /**
     * Represents the startedAt object as its __typename plus a fragments holder whose DateTime is
     * read from this same object's fields, not from a child field.
     */
    public static class PlanChangeAcceptedStartedAt {

        static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections
                .emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections
                .emptyList())
        };

        final String __typename;

        private final PlanChangeAcceptedFragments fragments;

        // Memoized computed values
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        public PlanChangeAcceptedStartedAt(String __typename,
                                           PlanChangeAcceptedFragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public PlanChangeAcceptedFragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], __typename);
                    // The fragment fields go straight into the same writer, so they sit next to
                    // __typename in the startedAt object instead of under a nested key.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "StartedAt{"
                    + "__typename=" + __typename + ", "
                    + "fragments=" + fragments
                    + "}";
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PlanChangeAcceptedStartedAt) {
                PlanChangeAcceptedStartedAt that = (PlanChangeAcceptedStartedAt) o;
                return this.__typename.equals(that.__typename)
                    && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class PlanChangeAcceptedStartedAtMapper implements ResponseFieldMapper<PlanChangeAcceptedStartedAt> {
            final PlanChangeAcceptedFragments.PlanChangeAcceptedFragmentsMapper fragmentsMapper = new PlanChangeAcceptedFragments.PlanChangeAcceptedFragmentsMapper();

            @Override
            public PlanChangeAcceptedStartedAt map(ResponseReader reader) {
                final String __typename = reader.readString(responseFields[0]);
                // The fragments mapper gets this same reader, not a nested one, which is how the
                // DateTime is read from the startedAt object's own fields.
                final PlanChangeAcceptedFragments fragments = fragmentsMapper.map(reader);
                return new PlanChangeAcceptedStartedAt(__typename, fragments);
            }
        }

        /**
         * Holds the DateTime that the startedAt object is read as; the holder has no __typename of
         * its own.
         */
        public static class PlanChangeAcceptedFragments {

            final DateTime dateTime;

            // Memoized computed values
            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public PlanChangeAcceptedFragments(DateTime dateTime) {
                this.dateTime = Utils.checkNotNull(dateTime, "dateTime == null");
            }

            public DateTime dateTime() {
                return this.dateTime;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment emits the DateTime's fields at the writer's current level
                        // rather than opening a new object.
                        writer.writeFragment(dateTime.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{"
                        + "dateTime=" + dateTime
                        + "}";
                }
                return toStringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PlanChangeAcceptedFragments) {
                    PlanChangeAcceptedFragments that = (PlanChangeAcceptedFragments) o;
                    return this.dateTime.equals(that.dateTime);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= dateTime.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            public static final class PlanChangeAcceptedFragmentsMapper implements ResponseFieldMapper<PlanChangeAcceptedFragments> {
                /**
                 * A single fragment descriptor keyed on __typename with no conditions;
                 * readFragment uses it to read the DateTime from the current object.
                 */
                static final ResponseField[] responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final DateTime.DateTimeMapper dateTimeMapper = new DateTime.DateTimeMapper();

                @Override
                public PlanChangeAcceptedFragments map(ResponseReader reader) {
                    final DateTime dateTime = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<DateTime>() {
                        @Override
                        public DateTime read(ResponseReader reader) {
                            return dateTimeMapper.map(reader);
                        }
                    });
                    // If readFragment gives back null, the constructor's null check fails
                    // immediately instead of building an empty holder.
                    return new PlanChangeAcceptedFragments(dateTime);
                }
            }
        }
    }
}
