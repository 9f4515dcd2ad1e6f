/*
 * Models one media item from a GraphQL response as a tree of immutable values. The top type holds
 * an id, an optional caption, an author, a creation time and an optional set of sizes, and each
 * size wraps a photo-size fragment. Every type pairs a static $responseFields table with three
 * things: a constructor that rejects null for the fields the table marks required, a marshaller
 * that writes the fields back out, and a nested mapper that reads them from a ResponseReader.
 * MediaMapper is the entry point for reading and calls the child mappers through object-reader
 * callbacks. equals, hashCode and toString walk the same tree, and each instance caches its hash
 * and its string.
 */
package app.chat.data;

import com.ai.pbp.api.graphql.type.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

/**
 * Root value type, built either directly or by MediaMapper. No field is reassigned after
 * construction, which is what keeps the cached hash and string valid for the life of the instance.
 */
public class Media {
    /**
     * Field descriptors addressed by position 0 to 5. The marshaller and MediaMapper both index
     * into this array, so reordering entries means updating both. The boolean argument marks a
     * field optional; it is true only for caption and sizes, which are exactly the two fields the
     * constructor leaves unchecked.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("mediaId", "mediaId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("caption", "caption", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("createdAt", "createdAt", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("sizes", "sizes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Declared with CustomType.ID in the table, so it is written with writeCustom and read with
     * readCustomType rather than as a plain string.
     */
    final String mediaId;

    /**
     * Optional. It may be null, and equals, hashCode and the marshaller all handle that case.
     */
    final String caption;

    final Author author;

    final CreatedAt createdAt;

    /**
     * Optional. When null, the marshaller writes the field as absent and hashCode folds in 0 for
     * it.
     */
    final Sizes sizes;

    /**
     * Filled in lazily by toString. It is transient, so it is not serialized, and volatile, so a
     * value built in one thread is seen by the others. Concurrent first calls may each build it,
     * but they build identical text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored. hashCode tests this flag instead of comparing
     * $hashCode with 0, so a field mix whose hash really is 0 is still cached after the first
     * call.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Utils.checkNotNull throws, with the quoted message, if __typename, mediaId, author or
     * createdAt is null. caption and sizes are stored as given, including null.
     */
    public Media(String __typename, String mediaId, String caption, Author author, CreatedAt createdAt, Sizes sizes) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.mediaId = Utils.checkNotNull(mediaId, "mediaId == null");
        this.caption = caption;
        this.author = Utils.checkNotNull(author, "author == null");
        this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
        this.sizes = sizes;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public Author getAuthor() {
        return this.author;
    }

    public CreatedAt getCreatedAt() {
        return this.createdAt;
    }

    public Sizes getSizes() {
        return this.sizes;
    }

    /**
     * Returns a new marshaller on each call. The marshaller reads this instance's fields when
     * marshal runs, and it writes each nested object by handing the writer that child's own
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(Media.$responseFields[0], Media.this.__typename);
                // The cast is needed because writeCustom takes a CustomTypeField, and entry 1 was
                // built with forCustomType.
                writer.writeCustom((ResponseField.CustomTypeField) Media.$responseFields[1], Media.this.mediaId);
                writer.writeString(Media.$responseFields[2], Media.this.caption);
                writer.writeObject(Media.$responseFields[3], Media.this.author.marshaller());
                writer.writeObject(Media.$responseFields[4], Media.this.createdAt.marshaller());
                // A null sizes is passed to writeObject as a null marshaller. This writes the
                // optional field as absent instead of calling marshaller() on null.
                writer.writeObject(Media.$responseFields[5], (Media.this.sizes != null) ? Media.this.sizes.marshaller() : null);
            }
        };
    }

    @Override
    public String toString() {
        // The first call builds the string from every field, and nested objects contribute their
        // own cached toString. Later calls return the same String instance.
        if (this.$toString == null)
            this.$toString = "Media{__typename=" + this.__typename + ", mediaId=" + this.mediaId + ", caption=" + this.caption + ", author=" + this.author + ", createdAt=" + this.createdAt + ", sizes=" + this.sizes + "}";
        return this.$toString;
    }

    @Override
    public boolean equals(Object paramObject) {
        if (paramObject == this)
            return true;
        if (paramObject instanceof Media) {
            Media that = (Media)paramObject;
            // The required fields are compared directly because the constructor guarantees they
            // are non-null. caption and sizes use a null-on-both-sides test, so two media that
            // both lack sizes match on that field. The && chain stops at the first field that
            // differs.
            return (this.__typename.equals(that.__typename) && this.mediaId
                    .equals(that.mediaId) && ((this.caption == null) ? (that.caption == null) : this.caption
                    .equals(that.caption)) && this.author
                    .equals(that.author) && this.createdAt
                    .equals(that.createdAt) && ((this.sizes == null) ? (that.sizes == null) : this.sizes
                    .equals(that.sizes)));
        }
        // Reached both for null and for any object that is not a Media.
        return false;
    }

    @Override
    public int hashCode() {
        // Computed once and cached, the object is immutable.
        if (!this.$hashCodeMemoized) {
            // Each field is folded in the same way: multiply the running value by 1000003, then
            // XOR in the field's hash. An absent optional field contributes 0. The steps follow
            // the field order, so swapping two fields would change the result.
            int h = 1;
            // The int product overflows and wraps silently. For example, the second multiply turns
            // 1000003 * 1000003 = 1000006000009 into -721379959.
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.mediaId.hashCode();
            h *= 1000003;
            h ^= ((this.caption == null) ? 0 : this.caption.hashCode());
            h *= 1000003;
            h ^= this.author.hashCode();
            h *= 1000003;
            h ^= this.createdAt.hashCode();
            h *= 1000003;
            h ^= ((this.sizes == null) ? 0 : this.sizes.hashCode());
            // The hash is stored before the flag is set. Because both fields are volatile, a
            // thread that sees the flag as true also sees the stored hash rather than the default
            // 0.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * The author of the media: an isMyself flag plus first and last name. All four fields are
     * required by both the table and the constructor.
     */
    public static class Author {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isMyself", "isMyself", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("firstName", "firstName", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("lastName", "lastName", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * A primitive boolean, so it is always either true or false; equals compares it with ==.
         */
        final boolean isMyself;

        final String firstName;

        final String lastName;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Throws if __typename, firstName or lastName is null.
         */
        public Author(String __typename, boolean isMyself, String firstName, String lastName) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.isMyself = isMyself;
            this.firstName = Utils.checkNotNull(firstName, "firstName == null");
            this.lastName = Utils.checkNotNull(lastName, "lastName == null");
        }

        public boolean isMyself() {
            return this.isMyself;
        }

        public String getFirstName() {
            return this.firstName;
        }

        public String getLastName() {
            return this.lastName;
        }

        /**
         * Writes the four fields in table order. The primitive flag is boxed because writeBoolean
         * takes an object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Media.Author.$responseFields[0], Media.Author.this.__typename);
                    writer.writeBoolean(Media.Author.$responseFields[1], Boolean.valueOf(Media.Author.this.isMyself));
                    writer.writeString(Media.Author.$responseFields[2], Media.Author.this.firstName);
                    writer.writeString(Media.Author.$responseFields[3], Media.Author.this.lastName);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Author{__typename=" + this.__typename + ", isMyself=" + this.isMyself + ", firstName=" + this.firstName + ", lastName=" + this.lastName + "}";
            return this.$toString;
        }

        @Override
        public boolean equals(Object paramObject) {
            if (paramObject == this)
                return true;
            if (paramObject instanceof Author) {
                Author that = (Author)paramObject;
                // Every Author field is required, so none of these comparisons needs a null guard.
                return (this.__typename
                        .equals(that.__typename) && this.isMyself == that.isMyself && this.firstName
                        .equals(that.firstName) && this.lastName
                        .equals(that.lastName));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same multiply-and-XOR scheme as Media.hashCode, over four fields.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // Boolean.hashCode gives 1231 for true and 1237 for false. Two authors that differ
                // only in isMyself therefore XOR different values into the same running hash at
                // this step, and their final hashes differ.
                h ^= Boolean.valueOf(this.isMyself).hashCode();
                h *= 1000003;
                h ^= this.firstName.hashCode();
                h *= 1000003;
                h ^= this.lastName.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds no state, so MediaMapper keeps one instance and reuses it on every map call.
         */
        public static final class AuthorMapper implements ResponseFieldMapper<Author> {
            @Override
            public Media.Author map(ResponseReader reader) {
                String __typename = reader.readString(Media.Author.$responseFields[0]);
                boolean isMyself = reader.readBoolean(Media.Author.$responseFields[1]);
                String firstName = reader.readString(Media.Author.$responseFields[2]);
                String lastName = reader.readString(Media.Author.$responseFields[3]);
                // The constructor rejects any null string read above, so a response missing a
                // required author field fails here with a NullPointerException-style check
                // message.
                return new Media.Author(__typename, isMyself, firstName, lastName);
            }
        }
    }

    /**
     * Wraps the creation time as the iso8601 string exactly as received. Nothing here parses or
     * validates its format.
     */
    public static class CreatedAt {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("iso8601", "iso8601", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String iso8601;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both fields are required; a null for either throws from checkNotNull.
         */
        public CreatedAt(String __typename, String iso8601) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.iso8601 = Utils.checkNotNull(iso8601, "iso8601 == null");
        }

        public String getIso8601() {
            return this.iso8601;
        }

        /**
         * Writes __typename and then iso8601, using table entries 0 and 1.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Media.CreatedAt.$responseFields[0], Media.CreatedAt.this.__typename);
                    writer.writeString(Media.CreatedAt.$responseFields[1], Media.CreatedAt.this.iso8601);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "CreatedAt{__typename=" + this.__typename + ", iso8601=" + this.iso8601 + "}";
            return this.$toString;
        }

        @Override
        public boolean equals(Object paramObject) {
            if (paramObject == this)
                return true;
            if (paramObject instanceof CreatedAt) {
                CreatedAt that = (CreatedAt)paramObject;
                return (this.__typename
                        .equals(that.__typename) && this.iso8601
                        .equals(that.iso8601));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With two field hashes a and b, the result is ((1 * 1000003) ^ a) * 1000003 ^ b.
                // The order matters: exchanging a and b generally gives a different value.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.iso8601.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds no state. It reads both strings and lets the constructor reject either one if it
         * is null.
         */
        public static final class CreatedAtMapper implements ResponseFieldMapper<CreatedAt> {
            @Override
            public Media.CreatedAt map(ResponseReader reader) {
                String __typename = reader.readString(Media.CreatedAt.$responseFields[0]);
                String iso8601 = reader.readString(Media.CreatedAt.$responseFields[1]);
                return new Media.CreatedAt(__typename, iso8601);
            }
        }
    }

    /**
     * An optional set of renditions. Only __typename is required; large, medium and thumbnail may
     * each be absent independently of the others.
     */
    public static class Sizes {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("large", "large", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("medium", "medium", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("thumbnail", "thumbnail", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final Large large;

        final Medium medium;

        final Thumbnail thumbnail;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. Any or all of the three renditions may be null.
         */
        public Sizes(String __typename, Large large, Medium medium, Thumbnail thumbnail) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.large = large;
            this.medium = medium;
            this.thumbnail = thumbnail;
        }

        public Large getLarge() {
            return this.large;
        }

        public Medium getMedium() {
            return this.medium;
        }

        public Thumbnail getThumbnail() {
            return this.thumbnail;
        }

        /**
         * Each size is written as a nested object through its own marshaller. An absent size is
         * written as a null marshaller so the writer records the optional field as absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Media.Sizes.$responseFields[0], Media.Sizes.this.__typename);
                    writer.writeObject(Media.Sizes.$responseFields[1], (Media.Sizes.this.large != null) ? Media.Sizes.this.large.marshaller() : null);
                    writer.writeObject(Media.Sizes.$responseFields[2], (Media.Sizes.this.medium != null) ? Media.Sizes.this.medium.marshaller() : null);
                    writer.writeObject(Media.Sizes.$responseFields[3], (Media.Sizes.this.thumbnail != null) ? Media.Sizes.this.thumbnail.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Sizes{__typename=" + this.__typename + ", large=" + this.large + ", medium=" + this.medium + ", thumbnail=" + this.thumbnail + "}";
            return this.$toString;
        }

        @Override
        public boolean equals(Object paramObject) {
            if (paramObject == this)
                return true;
            if (paramObject instanceof Sizes) {
                Sizes that = (Sizes)paramObject;
                // Every rendition uses the null-on-both-sides test. A Sizes holding only a
                // thumbnail therefore equals another that holds an equal thumbnail and no large or
                // medium.
                return (this.__typename
                        .equals(that.__typename) && ((this.large == null) ? (that.large == null) : this.large
                        .equals(that.large)) && ((this.medium == null) ? (that.medium == null) : this.medium
                        .equals(that.medium)) && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail
                        .equals(that.thumbnail)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // An absent rendition contributes 0 at its step. Which slot is empty still changes
                // the result, because the steps after it keep multiplying.
                h ^= ((this.large == null) ? 0 : this.large.hashCode());
                h *= 1000003;
                h ^= ((this.medium == null) ? 0 : this.medium.hashCode());
                h *= 1000003;
                h ^= ((this.thumbnail == null) ? 0 : this.thumbnail.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Creates one child mapper per size, once per SizesMapper. Each readObject callback
         * delegates to the matching child mapper, and the constructor accepts a null for any size.
         */
        public static final class SizesMapper implements ResponseFieldMapper<Sizes> {
            final Media.Large.LargeMapper largeFieldMapper = new Media.Large.LargeMapper();

            final Media.Medium.MediumMapper mediumFieldMapper = new Media.Medium.MediumMapper();

            final Media.Thumbnail.ThumbnailMapper thumbnailFieldMapper = new Media.Thumbnail.ThumbnailMapper();

            @Override
            public Media.Sizes map(ResponseReader reader) {
                String __typename = reader.readString(Media.Sizes.$responseFields[0]);
                // The anonymous ObjectReader is called with a reader positioned on the nested
                // large object. It forwards that reader to largeFieldMapper; medium and thumbnail
                // below follow the same pattern.
                Media.Large large = reader.readObject(Media.Sizes.$responseFields[1], new ResponseReader.ObjectReader<Media.Large>() {
                    @Override
                    public Media.Large read(ResponseReader reader) {
                        return Media.Sizes.SizesMapper.this.largeFieldMapper.map(reader);
                    }
                });
                Media.Medium medium = reader.readObject(Media.Sizes.$responseFields[2], new ResponseReader.ObjectReader<Media.Medium>() {
                    @Override
                    public Media.Medium read(ResponseReader reader) {
                        return Media.Sizes.SizesMapper.this.mediumFieldMapper.map(reader);
                    }
                });
                Media.Thumbnail thumbnail = reader.readObject(Media.Sizes.$responseFields[3], new ResponseReader.ObjectReader<Media.Thumbnail>() {
                    @Override
                    public Media.Thumbnail read(ResponseReader reader) {
                        return Media.Sizes.SizesMapper.this.thumbnailFieldMapper.map(reader);
                    }
                });
                return new Media.Sizes(__typename, large, medium, thumbnail);
            }
        }
    }

    /**
     * One rendition: a __typename plus a Fragments holder that carries the PhotoSize data. Large
     * and Medium below have the same structure, field for field.
     */
    public static class Thumbnail {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        private final Thumbnail.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required; a Thumbnail never exists without its fragment holder.
         */
        public Thumbnail(String __typename, Thumbnail.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Thumbnail.Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename and then lets the fragment holder write into the same writer.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Media.Thumbnail.$responseFields[0], Media.Thumbnail.this.__typename);
                    // The fragment's fields are written inline beside __typename, not as a nested
                    // object. This mirrors ThumbnailMapper, which passes the same reader to the
                    // fragments mapper.
                    Media.Thumbnail.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Thumbnail{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            return this.$toString;
        }

        @Override
        public boolean equals(Object paramObject) {
            if (paramObject == this)
                return true;
            if (paramObject instanceof Thumbnail) {
                Thumbnail that = (Thumbnail)paramObject;
                // Equality requires both the typename and the wrapped fragment to match. Because
                // fragments is never null, no null guard is needed.
                return (this.__typename
                        .equals(that.__typename) && this.fragments
                        .equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds the PhotoSize fragment for a thumbnail. Its equality and hash depend only on that
         * fragment.
         */
        public static class Fragments {
            final PhotoSize photoSize;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            /**
             * Throws if photoSize is null, so a Fragments always holds a fragment.
             */
            public Fragments(PhotoSize photoSize) {
                this.photoSize = Utils.checkNotNull(photoSize, "photoSize == null");
            }

            public PhotoSize getPhotoSize() {
                return this.photoSize;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment takes only a marshaller and no field descriptor, which
                        // puts the fragment's fields into the enclosing object being written.
                        writer.writeFragment(Media.Thumbnail.Fragments.this.photoSize.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{photoSize=" + this.photoSize + "}";
                return this.$toString;
            }

            @Override
            public boolean equals(Object paramObject) {
                if (paramObject == this)
                    return true;
                if (paramObject instanceof Fragments) {
                    Fragments that = (Fragments)paramObject;
                    return this.photoSize.equals(that.photoSize);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // With a single field, the hash is 1000003 ^ photoSize.hashCode(), so equal
                    // fragments always produce equal hashes.
                    int h = 1;
                    h *= 1000003;
                    h ^= this.photoSize.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Reads the fragment through a forFragment descriptor keyed on __typename, using a
             * PhotoSize mapper it creates once and reuses.
             */
            public static final class ThumbnailFragmentsMapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final PhotoSize.PhotoSizeMapper photoSizeFieldMapper = new PhotoSize.PhotoSizeMapper();

                // The photo size fragment is read from the same response object.
                @Override
                public Media.Thumbnail.Fragments map(ResponseReader reader) {
                    // The callback forwards the reader to photoSizeFieldMapper. The result goes
                    // straight to the constructor, which throws if it is null.
                    PhotoSize photoSize = reader.readFragment(ThumbnailFragmentsMapper.$responseFields[0], new ResponseReader.ObjectReader<PhotoSize>() {
                        @Override
                        public PhotoSize read(ResponseReader reader) {
                            return Media.Thumbnail.Fragments.ThumbnailFragmentsMapper.this.photoSizeFieldMapper.map(reader);
                        }
                    });
                    return new Media.Thumbnail.Fragments(photoSize);
                }
            }
        }

        /**
         * Reads __typename first, then hands the same reader, not a nested one, to the fragments
         * mapper.
         */
        public static final class ThumbnailMapper implements ResponseFieldMapper<Thumbnail> {
            final Media.Thumbnail.Fragments.ThumbnailFragmentsMapper thumbnailFragmentsMapper = new Media.Thumbnail.Fragments.ThumbnailFragmentsMapper();

            @Override
            public Media.Thumbnail map(ResponseReader reader) {
                String __typename = reader.readString(Media.Thumbnail.$responseFields[0]);
                // The fragments mapper is created once per ThumbnailMapper, so each
                // ThumbnailMapper has its own chain of fragment and PhotoSize mappers.
                Media.Thumbnail.Fragments fragments = this.thumbnailFragmentsMapper.map(reader);
                return new Media.Thumbnail(__typename, fragments);
            }
        }
    }

    /**
     * The large rendition. It has the same shape, null rules and read and write path as Thumbnail.
     */
    public static class Large {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        private final Large.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required; checkNotNull throws for either one if it is null.
         */
        public Large(String __typename, Large.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Large.Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Media.Large.$responseFields[0], Media.Large.this.__typename);
                    // The fragment is written into the same writer right after __typename, so its
                    // fields appear inline in the large object.
                    Media.Large.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Large{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            return this.$toString;
        }

        @Override
        public boolean equals(Object paramObject) {
            if (paramObject == this)
                return true;
            if (paramObject instanceof Large) {
                Large that = (Large)paramObject;
                return (this.__typename
                        .equals(that.__typename) && this.fragments
                        .equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same multiply-and-XOR fold over __typename and the fragment holder as the
            // other types.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds the PhotoSize fragment for the large rendition. Equality and hash depend on that
         * fragment alone.
         */
        public static class Fragments {
            final PhotoSize photoSize;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(PhotoSize photoSize) {
                this.photoSize = Utils.checkNotNull(photoSize, "photoSize == null");
            }

            public PhotoSize getPhotoSize() {
                return this.photoSize;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Writes the fragment's fields into the enclosing large object rather than
                        // under a separate field.
                        writer.writeFragment(Media.Large.Fragments.this.photoSize.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{photoSize=" + this.photoSize + "}";
                return this.$toString;
            }

            @Override
            public boolean equals(Object paramObject) {
                if (paramObject == this)
                    return true;
                if (paramObject instanceof Fragments) {
                    Fragments that = (Fragments)paramObject;
                    return this.photoSize.equals(that.photoSize);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.photoSize.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Reads the fragment keyed on __typename and delegates the contents to a PhotoSize
             * mapper created once per instance.
             */
            public static final class LargeFragmentsMapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final PhotoSize.PhotoSizeMapper photoSizeFieldMapper = new PhotoSize.PhotoSizeMapper();

                @Override
                public Media.Large.Fragments map(ResponseReader reader) {
                    // The callback delegates to photoSizeFieldMapper; a null result makes the
                    // Fragments constructor throw.
                    PhotoSize photoSize = reader.readFragment(LargeFragmentsMapper.$responseFields[0], new ResponseReader.ObjectReader<PhotoSize>() {
                        @Override
                        public PhotoSize read(ResponseReader reader) {
                            return Media.Large.Fragments.LargeFragmentsMapper.this.photoSizeFieldMapper.map(reader);
                        }
                    });
                    return new Media.Large.Fragments(photoSize);
                }
            }
        }

        /**
         * Reads __typename, then maps the fragment from the same reader before building the Large.
         */
        public static final class LargeMapper implements ResponseFieldMapper<Large> {
            final Media.Large.Fragments.LargeFragmentsMapper largeFragmentsMapper = new Media.Large.Fragments.LargeFragmentsMapper();

            @Override
            public Media.Large map(ResponseReader reader) {
                String __typename = reader.readString(Media.Large.$responseFields[0]);
                // Passing the same reader lets the fragment mapper see the fields that sit beside
                // __typename in the large object.
                Media.Large.Fragments fragments = this.largeFragmentsMapper.map(reader);
                return new Media.Large(__typename, fragments);
            }
        }
    }

    /**
     * The medium rendition. It mirrors Thumbnail and Large in fields, null rules and mapping.
     */
    public static class Medium {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        private final Medium.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename or a null fragments holder.
         */
        public Medium(String __typename, Medium.Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Medium.Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Media.Medium.$responseFields[0], Media.Medium.this.__typename);
                    // The fragment's fields follow __typename in the same writer, matching how
                    // MediumMapper reads them back.
                    Media.Medium.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString = "Medium{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            return this.$toString;
        }

        @Override
        public boolean equals(Object paramObject) {
            if (paramObject == this)
                return true;
            if (paramObject instanceof Medium) {
                Medium that = (Medium)paramObject;
                return (this.__typename
                        .equals(that.__typename) && this.fragments
                        .equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds __typename and then the fragment holder into the hash, in that order.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds the PhotoSize fragment for the medium rendition; its identity is that fragment
         * alone.
         */
        public static class Fragments {
            final PhotoSize photoSize;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(PhotoSize photoSize) {
                this.photoSize = Utils.checkNotNull(photoSize, "photoSize == null");
            }

            public PhotoSize getPhotoSize() {
                return this.photoSize;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Emits the fragment inline through writeFragment rather than as a nested
                        // object.
                        writer.writeFragment(Media.Medium.Fragments.this.photoSize.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{photoSize=" + this.photoSize + "}";
                return this.$toString;
            }

            @Override
            public boolean equals(Object paramObject) {
                if (paramObject == this)
                    return true;
                if (paramObject instanceof Fragments) {
                    Fragments that = (Fragments)paramObject;
                    return this.photoSize.equals(that.photoSize);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.photoSize.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Reads the medium fragment through a forFragment descriptor on __typename and
             * delegates its contents to the PhotoSize mapper.
             */
            public static final class MediumFragmentsMapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final PhotoSize.PhotoSizeMapper photoSizeFieldMapper = new PhotoSize.PhotoSizeMapper();

                @Override
                public Media.Medium.Fragments map(ResponseReader reader) {
                    // Whatever photoSizeFieldMapper returns is required: the Fragments constructor
                    // throws if it is null.
                    PhotoSize photoSize = reader.readFragment(MediumFragmentsMapper.$responseFields[0], new ResponseReader.ObjectReader<PhotoSize>() {
                        @Override
                        public PhotoSize read(ResponseReader reader) {
                            return Media.Medium.Fragments.MediumFragmentsMapper.this.photoSizeFieldMapper.map(reader);
                        }
                    });
                    return new Media.Medium.Fragments(photoSize);
                }
            }
        }

        /**
         * Reads __typename, then delegates to the fragments mapper on the same reader.
         */
        public static final class MediumMapper implements ResponseFieldMapper<Medium> {
            final Media.Medium.Fragments.MediumFragmentsMapper mediumFragmentsMapper = new Media.Medium.Fragments.MediumFragmentsMapper();

            @Override
            public Media.Medium map(ResponseReader reader) {
                String __typename = reader.readString(Media.Medium.$responseFields[0]);
                // The fragments mapper sees the same object as this mapper, because the fragment's
                // fields are inline.
                Media.Medium.Fragments fragments = this.mediumFragmentsMapper.map(reader);
                return new Media.Medium(__typename, fragments);
            }
        }
    }

    /**
     * The entry point for reading a Media. It reads the scalar fields directly, reads each nested
     * object through a callback that delegates to a child mapper held in a field, and finally
     * builds the value, leaving the constructor to enforce the required fields.
     */
    public static final class MediaMapper implements ResponseFieldMapper<Media> {
        final Media.Author.AuthorMapper authorFieldMapper = new Media.Author.AuthorMapper();

        final Media.CreatedAt.CreatedAtMapper createdAtFieldMapper = new Media.CreatedAt.CreatedAtMapper();

        final Media.Sizes.SizesMapper sizesFieldMapper = new Media.Sizes.SizesMapper();

        @Override
        public Media map(ResponseReader reader) {
            String __typename = reader.readString(Media.$responseFields[0]);
            // readCustomType goes through the adapter registered for CustomType.ID. The cast
            // assumes that adapter yields a String for this field.
            String mediaId = (String)reader.readCustomType((ResponseField.CustomTypeField)Media.$responseFields[1]);
            String caption = reader.readString(Media.$responseFields[2]);
            // The reader passes the callback a reader scoped to the nested author object, and the
            // callback forwards it to the shared AuthorMapper.
            Media.Author author = reader.readObject(Media.$responseFields[3], new ResponseReader.ObjectReader<Media.Author>() {
                @Override
                public Media.Author read(ResponseReader reader) {
                    return Media.MediaMapper.this.authorFieldMapper.map(reader);
                }
            });
            Media.CreatedAt createdAt = reader.readObject(Media.$responseFields[4], new ResponseReader.ObjectReader<Media.CreatedAt>() {
                @Override
                public Media.CreatedAt read(ResponseReader reader) {
                    return Media.MediaMapper.this.createdAtFieldMapper.map(reader);
                }
            });
            // sizes is optional, so this read may produce null; the Media constructor accepts
            // that, and SizesMapper runs only for a present object.
            Media.Sizes sizes = reader.readObject(Media.$responseFields[5], new ResponseReader.ObjectReader<Media.Sizes>() {
                @Override
                public Media.Sizes read(ResponseReader reader) {
                    return Media.MediaMapper.this.sizesFieldMapper.map(reader);
                }
            });
            // Building the Media last means any null required field is caught here by
            // checkNotNull, after every nested object has been read.
            return new Media(__typename, mediaId, caption, author, createdAt, sizes);
        }
    }
}
