/*
 * Turns one response object into immutable Java values and writes it back through Apollo's
 * ResponseReader and ResponseWriter. The object has a __typename string and two non-null nested
 * objects, startedAt and link. PlanChangePhaseSurveyMapper reads the three fields in descriptor
 * order and gives each nested object to its own mapper. Each of those mappers reads a __typename
 * and passes the same reader to a fragments mapper: startedAt yields a DateTime and link yields a
 * SurveyLink. The marshaller() chain writes the same shape back in the same order. Every level
 * rejects null parts at construction and caches toString and hashCode on first use.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class PlanChangePhaseSurvey {

    /**
     * Descriptors in the order the mapper reads and the marshaller writes them: index 0 is
     * __typename, index 1 startedAt and index 2 link. The false argument marks all three as not
     * optional. Both mapper and marshaller pick fields by index, so the array order must match
     * them.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections
            .emptyList()),
        ResponseField.forObject("startedAt", "startedAt", null, false, Collections
            .emptyList()),
        ResponseField.forObject("link", "link", null, false, Collections
            .emptyList())
    };

    final String __typename;

    final PlanChangeSurveyStartedAt startedAt;

    final PlanChangeSurveyLink link;

    // Memoized computed values
    private transient volatile String toStringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    /**
     * All three parts go through Utils.checkNotNull. This lets equals, hashCode, toString and the
     * marshaller dereference them without further checks.
     */
    public PlanChangePhaseSurvey(String __typename,
                                 PlanChangeSurveyStartedAt startedAt,
                                 PlanChangeSurveyLink link) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.startedAt = Utils.checkNotNull(startedAt, "startedAt == null");
        this.link = Utils.checkNotNull(link, "link == null");
    }

    /**
     * When the survey phase started.
     */
    public PlanChangeSurveyStartedAt startedAt() {
        return this.startedAt;
    }

    /**
     * A link to the survey.
     */
    public PlanChangeSurveyLink link() {
        return this.link;
    }

    /**
     * The returned marshaller captures the final fields, so it writes the values fixed at
     * construction no matter when it runs.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(responseFields[0], __typename);
                writer.writeObject(responseFields[1], startedAt.marshaller());
                // link is written after startedAt, through its own marshaller, which puts link's
                // __typename and its SurveyLink fields inside the link object.
                writer.writeObject(responseFields[2], link.marshaller());
            }
        };
    }

    @Override
    public String toString() {
        // Built once and reused because the fields never change. Two threads that race here may
        // each build and store an equal string.
        if (toStringCache == null) {
            toStringCache = "PlanChangePhaseSurvey{"
                + "__typename=" + __typename + ", "
                + "startedAt=" + startedAt + ", "
                + "link=" + link
                + "}";
        }
        return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. All three fields compared
        // here are also mixed into hashCode, so equal objects hash equally.
        if (o instanceof PlanChangePhaseSurvey) {
            PlanChangePhaseSurvey that = (PlanChangePhaseSurvey) o;
            return this.__typename.equals(that.__typename)
                && this.startedAt.equals(that.startedAt)
                && this.link.equals(that.link);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            // Three rounds of multiply by 1000003 then XOR the next field's hash. Starting at 1:
            // 1000003 XOR the __typename hash, then that times 1000003 (wrapping in int) XOR the
            // startedAt hash, then the same step for link. Swapping fields changes the result.
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= startedAt.hashCode();
            h *= 1000003;
            h ^= link.hashCode();
            // Storing the hash before setting the volatile flag means a thread that sees the flag
            // also sees the hash. The flag lets a real hash of 0 count as computed.
            hashCodeCache = h;
            hashCodeComputed = true;
        }
        return hashCodeCache;
    }

    /**
     * Its two nested mappers are created once per instance and reused for every object this mapper
     * reads.
     */
    public static final class PlanChangePhaseSurveyMapper implements ResponseFieldMapper<PlanChangePhaseSurvey> {

        final PlanChangeSurveyStartedAt.PlanChangeSurveyStartedAtMapper startedAtMapper = new PlanChangeSurveyStartedAt.PlanChangeSurveyStartedAtMapper();

        final PlanChangeSurveyLink.PlanChangeSurveyLinkMapper linkMapper = new PlanChangeSurveyLink.PlanChangeSurveyLinkMapper();

        @Override
        public PlanChangePhaseSurvey map(ResponseReader reader) {
            final String __typename = reader.readString(responseFields[0]);
            // readObject enters the startedAt object and gives the callback a reader scoped to it,
            // so its fields are not confused with this object's.
            final PlanChangeSurveyStartedAt startedAt = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<PlanChangeSurveyStartedAt>() {
                @Override
                public PlanChangeSurveyStartedAt read(ResponseReader reader) {
                    return startedAtMapper.map(reader);
                }
            });
            // link is read the same way from index 2, after startedAt, following the descriptor
            // order.
            final PlanChangeSurveyLink link = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<PlanChangeSurveyLink>() {
                @Override
                public PlanChangeSurveyLink read(ResponseReader reader) {
                    return linkMapper.map(reader);
                }
            });
            // A null from either readObject call makes this constructor throw rather than return a
            // partly filled phase.
            return new PlanChangePhaseSurvey(__typename, startedAt, link);
        }
    }

    /**
     * Represents the startedAt object as its __typename plus a fragments holder whose DateTime is
     * read from this same object's fields.
     */
    public static class PlanChangeSurveyStartedAt {

        /**
         * Index 0 describes the __typename string that this object reads and writes.
         */
        static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections
                .emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections
                .emptyList())
        };

        final String __typename;

        /**
         * Private, so callers reach the DateTime only through fragments().dateTime().
         */
        private final PlanChangeSurveyFragments fragments;

        // Memoized computed values
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        public PlanChangeSurveyStartedAt(String __typename,
                                         PlanChangeSurveyFragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public PlanChangeSurveyFragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], __typename);
                    // The fragment fields go into the same writer after __typename, at the
                    // startedAt object's level rather than under a nested key.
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
            if (o instanceof PlanChangeSurveyStartedAt) {
                PlanChangeSurveyStartedAt that = (PlanChangeSurveyStartedAt) o;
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

        public static final class PlanChangeSurveyStartedAtMapper implements ResponseFieldMapper<PlanChangeSurveyStartedAt> {
            final PlanChangeSurveyFragments.PlanChangeSurveyFragmentsMapper fragmentsMapper = new PlanChangeSurveyFragments.PlanChangeSurveyFragmentsMapper();

            @Override
            public PlanChangeSurveyStartedAt map(ResponseReader reader) {
                final String __typename = reader.readString(responseFields[0]);
                // Passing this reader unchanged lets the DateTime fragment read from the startedAt
                // object itself.
                final PlanChangeSurveyFragments fragments = fragmentsMapper.map(reader);
                return new PlanChangeSurveyStartedAt(__typename, fragments);
            }
        }

        /**
         * Holds the DateTime read from the startedAt object. It carries no __typename, so two
         * holders are equal exactly when their DateTime values are equal.
         */
        public static class PlanChangeSurveyFragments {

            final DateTime dateTime;

            // Memoized computed values
            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public PlanChangeSurveyFragments(DateTime dateTime) {
                this.dateTime = Utils.checkNotNull(dateTime, "dateTime == null");
            }

            public DateTime dateTime() {
                return this.dateTime;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment emits the DateTime's fields at the writer's current level.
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
                if (o instanceof PlanChangeSurveyFragments) {
                    PlanChangeSurveyFragments that = (PlanChangeSurveyFragments) o;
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

            public static final class PlanChangeSurveyFragmentsMapper implements ResponseFieldMapper<PlanChangeSurveyFragments> {
                /**
                 * One fragment descriptor keyed on __typename, with an empty condition list.
                 */
                static final ResponseField[] responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                final DateTime.DateTimeMapper dateTimeMapper = new DateTime.DateTimeMapper();

                @Override
                public PlanChangeSurveyFragments map(ResponseReader reader) {
                    // readFragment passes the current reader to the callback, so the DateTime
                    // mapper sees the startedAt object's fields.
                    final DateTime dateTime = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<DateTime>() {
                        @Override
                        public DateTime read(ResponseReader reader) {
                            return dateTimeMapper.map(reader);
                        }
                    });
                    // A null DateTime from readFragment is rejected by the constructor's null
                    // check.
                    return new PlanChangeSurveyFragments(dateTime);
                }
            }
        }
    }

    /**
     * Represents the link object in the same shape as startedAt, but its fragments holder carries
     * a SurveyLink instead of a DateTime.
     */
    public static class PlanChangeSurveyLink {

        static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections
                .emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections
                .emptyList())
        };

        final String __typename;

        private final PlanChangeSurveyLinkFragments fragments;

        // Memoized computed values
        private transient volatile String toStringCache;
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both parts are required. A reader that yields no SurveyLink fragment therefore fails
         * here, and no link without one is ever built.
         */
        public PlanChangeSurveyLink(String __typename,
                                    PlanChangeSurveyLinkFragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public PlanChangeSurveyLinkFragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], __typename);
                    // SurveyLink's fields are written into this link object next to its
                    // __typename, not nested under a separate key.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                // The short label makes nested output read as
                // PlanChangePhaseSurvey{__typename=..., startedAt=StartedAt{...},
                // link=Link{__typename=..., fragments=Fragments{surveyLink=...}}}.
                toStringCache = "Link{"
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
            if (o instanceof PlanChangeSurveyLink) {
                PlanChangeSurveyLink that = (PlanChangeSurveyLink) o;
                return this.__typename.equals(that.__typename)
                    && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Same multiply-and-XOR scheme as the outer class: (1000003 XOR the __typename
                // hash) times 1000003, XOR the fragments hash.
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

        public static final class PlanChangeSurveyLinkMapper implements ResponseFieldMapper<PlanChangeSurveyLink> {
            final PlanChangeSurveyLinkFragments.PlanChangeSurveyLinkFragmentsMapper fragmentsMapper = new PlanChangeSurveyLinkFragments.PlanChangeSurveyLinkFragmentsMapper();

            @Override
            public PlanChangeSurveyLink map(ResponseReader reader) {
                final String __typename = reader.readString(responseFields[0]);
                // The fragments mapper reads from this link object's reader, so SurveyLink is
                // built from the link object's own fields.
                final PlanChangeSurveyLinkFragments fragments = fragmentsMapper.map(reader);
                return new PlanChangeSurveyLink(__typename, fragments);
            }
        }

        /**
         * Holds the SurveyLink read from the link object; equality and hash depend on that value
         * alone.
         */
        public static class PlanChangeSurveyLinkFragments {

            final SurveyLink surveyLink;

            // Memoized computed values
            private transient volatile String toStringCache;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;

            public PlanChangeSurveyLinkFragments(SurveyLink surveyLink) {
                this.surveyLink = Utils.checkNotNull(surveyLink, "surveyLink == null");
            }

            public SurveyLink surveyLink() {
                return this.surveyLink;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment emits SurveyLink's fields at the current level, so they
                        // appear alongside the link's __typename.
                        writer.writeFragment(surveyLink.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache = "Fragments{"
                        + "surveyLink=" + surveyLink
                        + "}";
                }
                return toStringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PlanChangeSurveyLinkFragments) {
                    PlanChangeSurveyLinkFragments that = (PlanChangeSurveyLinkFragments) o;
                    return this.surveyLink.equals(that.surveyLink);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // With one field the result is (1 * 1000003) XOR the surveyLink hash, computed
                    // once and then reused.
                    h ^= surveyLink.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            public static final class PlanChangeSurveyLinkFragmentsMapper implements ResponseFieldMapper<PlanChangeSurveyLinkFragments> {
                /**
                 * A single fragment descriptor on __typename with no conditions, used by
                 * readFragment to read the SurveyLink.
                 */
                static final ResponseField[] responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * One SurveyLink mapper per fragments mapper, reused for each link object read.
                 */
                final SurveyLink.SurveyLinkMapper surveyLinkMapper = new SurveyLink.SurveyLinkMapper();

                @Override
                public PlanChangeSurveyLinkFragments map(ResponseReader reader) {
                    // readFragment passes the current reader to the callback, so SurveyLinkMapper
                    // reads the link object's own fields.
                    final SurveyLink surveyLink = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<SurveyLink>() {
                        @Override
                        public SurveyLink read(ResponseReader reader) {
                            return surveyLinkMapper.map(reader);
                        }
                    });
                    // If readFragment returned null, the constructor's null check throws here
                    // instead of building a holder without a SurveyLink.
                    return new PlanChangeSurveyLinkFragments(surveyLink);
                }
            }
        }
    }
}
