/*
 * Models a link in a response: a required typename, index, name, url, label and auth flag, plus an
 * optional list of Method objects. LinkMapper reads the scalar fields, then reads each list item
 * as an object through Method.MethodMapper. That mapper reads the item's typename and hands the
 * same reader to Fragments.FragmentsMapper, which reads a typed fragment into a
 * TypographicalEmphasis2. marshaller runs the same chain in reverse, with each level writing its
 * own fields and delegating nested ones. Link, Method and Fragments each cache their hash and text
 * after first use.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class Link {
    /**
     * Positions are the contract shared with the mapper and the marshaller: 0 typename, 1 index, 2
     * name, 3 url, 4 label, 5 authRequired, 6 methods. Only methods carries the optional flag, and
     * index and authRequired are held as primitives.
     */
    static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("index", "index", null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.emptyList()),
            ResponseField.forString("url", "url", null, false, Collections.emptyList()),
            ResponseField.forString("label", "label", null, false, Collections.emptyList()),
            ResponseField.forBoolean("authRequired", "authRequired", null, false, Collections.emptyList()),
            ResponseField.forList("methods", "methods", null, true, Collections.emptyList())
    };
    final String typename;
    final int index;
    final String name;
    final String url;
    final String label;
    final boolean authRequired;
    final List<Method> methods;
    private transient volatile String cachedString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public Link(String typename, int index, String name, String url, String label, boolean authRequired, List<Method> methods) {
        // typename, name, url and label are rejected when null. index and authRequired are
        // primitives and methods may be null, so equals and hashCode treat only methods as
        // nullable.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.index = index;
        this.name = Utils.checkNotNull(name, "name == null");
        this.url = Utils.checkNotNull(url, "url == null");
        this.label = Utils.checkNotNull(label, "label == null");
        this.authRequired = authRequired;
        this.methods = methods;
    }

    public boolean isAuthRequired() {
        return this.authRequired;
    }

    public String getLabel() {
        return this.label;
    }

    public String getUrl() {
        return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(Link.responseFields[0], Link.this.typename);
                responseWriter.writeInt(Link.responseFields[1], Link.this.index);
                responseWriter.writeString(Link.responseFields[2], Link.this.name);
                responseWriter.writeString(Link.responseFields[3], Link.this.url);
                responseWriter.writeString(Link.responseFields[4], Link.this.label);
                responseWriter.writeBoolean(Link.responseFields[5], Link.this.authRequired);
                // The ListWriter writes every element as a nested object using that Method's own
                // marshaller, so each item's shape is defined in Method rather than here.
                responseWriter.writeList(Link.responseFields[6], Link.this.methods, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            listItemWriter.writeObject(((Method) it.next()).marshaller());
                        }
                    }
                });
            }
        };
    }

    public List<Method> getMethods() {
        return this.methods;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Link) {
            Link link = (Link) obj;
            // Every required field must match before methods is compared. List.equals compares
            // elements in order through Method.equals, so the same methods in a different order
            // make two links unequal.
            if (this.typename.equals(link.typename) && this.index == link.index && this.name.equals(link.name) && this.url.equals(link.url) && this.label.equals(link.label) && this.authRequired == link.authRequired) {
                List<Method> list = this.methods;
                if (list == null) {
                    if (link.methods == null) {
                        return true;
                    }
                } else if (list.equals(link.methods)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        if (!this.hashCodeComputed) {
            // The six required fields are folded in declaration order as (acc ^ fieldHash) *
            // 1000003. index contributes its own int value and authRequired contributes the
            // Boolean hash. methods is then xored in, adding 0 for null. List.hashCode is
            // order-sensitive, so this agrees with the ordered equality above.
            int hashCode = (((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.index) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.url.hashCode()) * 1000003) ^ this.label.hashCode()) * 1000003) ^ Boolean.valueOf(this.authRequired).hashCode()) * 1000003;
            List<Method> list = this.methods;
            this.cachedHashCode = hashCode ^ (list == null ? 0 : list.hashCode());
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    public String toString() {
        if (this.cachedString == null) {
            this.cachedString = "Link{__typename=" + this.typename + ", index=" + this.index + ", name=" + this.name + ", url=" + this.url + ", label=" + this.label + ", authRequired=" + this.authRequired + ", methods=" + this.methods + "}";
        }
        return this.cachedString;
    }

    public static class Method {
        /**
         * Both entries name __typename, and only index 0 is read and written. The fragment field
         * is described by FragmentsMapper.responseFields.
         */
        static final ResponseField[] responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Method(String typename, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // A Method always holds a Fragments object, even when the fragment inside it is null,
            // so marshaller, equals and hashCode dereference fragments without a check.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString(Method.responseFields[0], Method.this.typename);
                    // Fragment fields go into the same writer right after the typename, not into a
                    // nested object. This mirrors MethodMapper, which reads them from the same
                    // reader as the typename.
                    Method.this.fragments.marshaller().marshal(responseWriter);
                }
            };
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Method) {
                Method method = (Method) obj;
                return this.typename.equals(method.typename) && this.fragments.equals(method.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // With one field after typename, the hash is the seeded typename hash xored with
                // the Fragments hash, with no trailing multiply.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Method{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedString;
        }

        public static final class MethodMapper implements ResponseFieldMapper<Method> {
            /**
             * Each MethodMapper owns one FragmentsMapper, so mapping a whole list reuses the same
             * mapper objects for every item.
             */
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Method map(ResponseReader responseReader) {
                String typeName = responseReader.readString(Method.responseFields[0]);
                // The typename is read first, and then this same object's reader is passed to the
                // fragments mapper.
                return new Method(typeName, this.fragmentsMapper.map(responseReader));
            }
        }

        public static class Fragments {
            /**
             * This is null when no fragment was read for the object; the Fragments holder still
             * exists in that case.
             */
            final TypographicalEmphasis2 typographicalEmphasis;
            private transient volatile String cachedString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(TypographicalEmphasis2 typographicalEmphasis) {
                this.typographicalEmphasis = typographicalEmphasis;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter responseWriter) {
                        TypographicalEmphasis2 emphasis = Fragments.this.typographicalEmphasis;
                        // A null fragment writes nothing, so the marshalled method then carries
                        // only its typename.
                        if (emphasis != null) {
                            responseWriter.writeFragment(emphasis.marshaller());
                        }
                    }
                };
            }

            public TypographicalEmphasis2 getTypographicalEmphasis() {
                return this.typographicalEmphasis;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments fragments = (Fragments) obj;
                    TypographicalEmphasis2 emphasis = this.typographicalEmphasis;
                    if (emphasis == null) {
                        if (fragments.typographicalEmphasis == null) {
                            return true;
                        }
                    } else if (emphasis.equals(fragments.typographicalEmphasis)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    TypographicalEmphasis2 emphasis = this.typographicalEmphasis;
                    // Unlike the other hashes here, there is no seed and no multiply: the fragment
                    // hash is xored with 1000003, so a null fragment hashes to exactly 1000003.
                    this.cachedHashCode = (emphasis == null ? 0 : emphasis.hashCode()) ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{typographicalEmphasis=" + this.typographicalEmphasis + "}";
                }
                return this.cachedString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"RichTextMessagePartMethodTypographicalEmphasis"})}))
                };
                final TypographicalEmphasis2.TypographicalEmphasis2Mapper typographicalEmphasisMapper = new TypographicalEmphasis2.TypographicalEmphasis2Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // readFragment passes a reader to this ObjectReader, which delegates to the
                    // shared TypographicalEmphasis2 mapper. Whatever comes back, including null,
                    // becomes the Fragments content.
                    return new Fragments(responseReader.readFragment(responseFields[0], new ResponseReader.ObjectReader<TypographicalEmphasis2>() {
                        @Override
                        public TypographicalEmphasis2 read(ResponseReader reader) {
                            return FragmentsMapper.this.typographicalEmphasisMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    public static final class LinkMapper implements ResponseFieldMapper<Link> {
        /**
         * This mapper is created once per LinkMapper and shared by every list item it reads.
         */
        final Method.MethodMapper methodMapper = new Method.MethodMapper();

        @Override
        public Link map(ResponseReader responseReader) {
            String typeName = responseReader.readString(Link.responseFields[0]);
            // index and authRequired are declared required, and the boxed values the reader
            // returns are unboxed here into the primitives the constructor takes.
            int index = responseReader.readInt(Link.responseFields[1]);
            String name = responseReader.readString(Link.responseFields[2]);
            String url = responseReader.readString(Link.responseFields[3]);
            String label = responseReader.readString(Link.responseFields[4]);
            boolean authRequired = responseReader.readBoolean(Link.responseFields[5]);
            // Each list element is read as an object and mapped by the shared MethodMapper. The
            // resulting list may be null for this optional field and is handed to the constructor
            // as is.
            List<Method> methods = responseReader.readList(Link.responseFields[6], new ResponseReader.ListReader<Method>() {
                @Override
                public Method read(ResponseReader.ListItemReader reader) {
                    return (Method) reader.readObject(new ResponseReader.ObjectReader<Method>() {
                        @Override
                        public Method read(ResponseReader reader) {
                            return LinkMapper.this.methodMapper.map(reader);
                        }
                    });
                }
            });
            return new Link(typeName, index, name, url, label, authRequired, methods);
        }
    }
}
