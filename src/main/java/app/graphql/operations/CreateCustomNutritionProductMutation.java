/*
 * Defines a GraphQL mutation that sends one product input as the $product variable and turns the
 * created product in the response into immutable value objects. A caller builds the operation with
 * a non-null input. The client library then asks it for the document, name, identifier and
 * variables, composes the request body, and parses the response through responseFieldMapper().
 * That mapper hands off to nested mappers for the product, its id, its nutrition facts and its
 * portions. Each value class keeps a RESPONSE_FIELDS table, and its mapper, its marshaller and its
 * constructor arguments all follow the table's order, so reading and writing walk the fields in
 * the same sequence.
 */
package app.graphql.operations;

import app.chat.data.NutritionFactsFragment;
import com.ai.pbp.api.graphql.type.ProductInput;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Declared both as the app's ApolloOperation and as the library Mutation, with Data used for both
 * the parsed and the wrapped result type, so wrapData() maps Data to Data.
 */
public final class CreateCustomNutritionProductMutation extends ApolloOperation<CreateCustomNutritionProductMutation.Data, CreateCustomNutritionProductMutation.Data, CreateCustomNutritionProductMutation.Variables> implements com.apollographql.apollo.api.Mutation<CreateCustomNutritionProductMutation.Data, CreateCustomNutritionProductMutation.Data, CreateCustomNutritionProductMutation.Variables> {
    /**
     * Minified once, at class load. The mutation's nutritionFacts selection spreads
     * NutritionFactsFragment, so the fragment definition must travel in the same document text.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateCustomNutritionProduct($product: CustomNutritionProductInput!) {\n  createCustomNutritionProduct(product: $product) {\n    __typename\n    id {\n      __typename\n      personalProductId\n      publicProductId\n      publicProductVarietyId\n    }\n    name\n    nutritionFacts {\n      __typename\n      ...NutritionFactsFragment\n    }\n    portions {\n      __typename\n      isDefault\n      name\n      size\n    }\n    unit\n  }\n}\nfragment NutritionFactsFragment on NutritionFacts {\n  __typename\n  calories\n  carbs\n  fats\n  fibers\n  protein\n}");
    /**
     * The returned name has to match the name after the mutation keyword in QUERY_DOCUMENT. The
     * instance is a static constant, so every instance of this operation returns the same name
     * object.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "CreateCustomNutritionProduct";
        }
    };
    /**
     * Set once in the constructor and never replaced; every call to variables() returns this same
     * object.
     */
    private final CreateCustomNutritionProductMutation.Variables variables;

    public CreateCustomNutritionProductMutation(ProductInput product) {
        // A null input fails here, which is why Variables and its marshaller can dereference
        // product without checking it.
        Utils.checkNotNull(product, "product == null");
        this.variables = new CreateCustomNutritionProductMutation.Variables(product);
    }

    @Override
    public String operationId() {
        // A fixed string that this class does not derive from QUERY_DOCUMENT, so editing the
        // document text leaves this value unchanged.
        return "82fcadbed65564ba166f08f801676385aeafb4107a2a489adb708e9f7a3237d7";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public CreateCustomNutritionProductMutation.Variables variables() {
        return this.variables;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this operation and the three settings to the library composer unchanged; the
        // composer decides how the two flags shape the body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Data wrapData(Data data) {
        // Every parsed result passes through postProcess(), so overriding behaviour there changes
        // what callers receive.
        return postProcess(data);
    }

    /**
     * Returns the parsed data as is; every response passed to wrapData() goes through here.
     */
    public CreateCustomNutritionProductMutation.Data postProcess(CreateCustomNutritionProductMutation.Data data) {
        return data;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<CreateCustomNutritionProductMutation.Data> responseFieldMapper() {
        // Returns a new DataMapper on each call, so each parse gets a fresh chain of nested mapper
        // instances.
        return new CreateCustomNutritionProductMutation.Data.DataMapper();
    }

    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final ProductInput product;
        /**
         * Transient, so Java serialization skips this map. LinkedHashMap keeps keys in the order
         * the constructor adds them; here that is the single "product" key.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(ProductInput product) {
            this.product = product;
            // The key must equal the variable name $product declared in QUERY_DOCUMENT, because
            // variables are matched by that name.
            this.valueMap.put("product", product);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the live map in a read-only view on each call, so callers can read the
            // variables but cannot add or remove any.
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the input under the same "product" key that valueMap() exposes.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The input's own marshaller writes the nested input fields inside the object
                    // opened for this key.
                    writer.writeObject("product", Variables.this.product.marshaller());
                }
            };
        }
    }

    /**
     * Root of the parsed response. It holds the single createCustomNutritionProduct object, which
     * the field definition marks as required.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        static final ResponseField[] RESPONSE_FIELDS;
        final CreateCustomNutritionProduct createCustomNutritionProduct;
        /**
         * These caches depend on every data field being final, so the cached string and hash never
         * go stale. hashCodeComputed is written after cachedHashCode, and both are volatile, so a
         * thread that sees the flag set also sees the stored hash.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        static {
            // Describes the one root field and its argument. The argument map {product: {kind:
            // Variable, variableName: product}} tells the library that the field's product
            // argument takes the value of the $product variable rather than a literal.
            ResponseField[] fields = new ResponseField[1];
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "product");
            arguments.put("product", variable.build());
            // The false argument marks the field as not optional. Together with the constructor's
            // null check, a response that lacks this object cannot produce a Data.
            fields[0] = ResponseField.forObject("createCustomNutritionProduct", "createCustomNutritionProduct", arguments.build(), false, Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        public Data(CreateCustomNutritionProduct createCustomNutritionProduct) {
            Utils.checkNotNull(createCustomNutritionProduct, "createCustomNutritionProduct == null");
            this.createCustomNutritionProduct = createCustomNutritionProduct;
        }

        public CreateCustomNutritionProduct getCreateCustomNutritionProduct() {
            return this.createCustomNutritionProduct;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the nested object under the same ResponseField that DataMapper reads,
                    // so a written Data can be read back through the mapper.
                    writer.writeObject(Data.RESPONSE_FIELDS[0], Data.this.createCustomNutritionProduct.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built on first use. Two threads may both build it, but both produce the same string
            // from the same final fields.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{createCustomNutritionProduct=" + this.createCustomNutritionProduct + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Uses instanceof, so a subclass instance holding an equal product also compares
            // equal.
            if (o instanceof Data) {
                return this.createCustomNutritionProduct.equals(((Data) o).createCustomNutritionProduct);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // 1 * 1000003 is simply 1000003, so the hash is that constant XOR the product's
                // hash; a product hash of 0, for example, yields 1000003.
                this.cachedHashCode = (1 * 1000003) ^ this.createCustomNutritionProduct.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper and reused for the root object.
             */
            final CreateCustomNutritionProduct.CreateCustomNutritionProductMapper createCustomNutritionProductMapper = new CreateCustomNutritionProduct.CreateCustomNutritionProductMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject hands a reader scoped to the createCustomNutritionProduct object to
                // the anonymous ObjectReader, which forwards it to the nested mapper.
                return new Data(reader.readObject(Data.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CreateCustomNutritionProduct>() {
                    @Override
                    public CreateCustomNutritionProduct read(ResponseReader reader) {
                        return DataMapper.this.createCustomNutritionProductMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * The created product as the server returns it; every field except __typename may be null.
     */
    public static class CreateCustomNutritionProduct {
        /**
         * This order is the contract for marshaller(), the mapper and the constructor: 0
         * __typename (required), then 1 id, 2 name, 3 nutritionFacts, 4 portions and 5 unit (all
         * optional). Reordering entries without changing those three makes them read or write the
         * wrong field.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("id", "id", null, true, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forObject("nutritionFacts", "nutritionFacts", null, true, Collections.emptyList()), ResponseField.forList("portions", "portions", null, true, Collections.emptyList()), ResponseField.forString("unit", "unit", null, true, Collections.emptyList())};
        final String name;
        final NutritionFacts nutritionFacts;
        final List<Portion> portions;
        final String typename;
        final String unit;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final Id id;

        /**
         * Only typename is checked, which matches the optional flags in RESPONSE_FIELDS; every
         * other argument may be null. The portions list is stored by reference, as given.
         */
        public CreateCustomNutritionProduct(String typename, Id id, String name, NutritionFacts nutritionFacts, List<Portion> portions, String unit) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.nutritionFacts = nutritionFacts;
            this.portions = portions;
            this.unit = unit;
        }

        public String getName() {
            return this.name;
        }

        public Id getId() {
            return this.id;
        }

        public NutritionFacts getNutritionFacts() {
            return this.nutritionFacts;
        }

        public String getUnit() {
            return this.unit;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(CreateCustomNutritionProduct.RESPONSE_FIELDS[0], CreateCustomNutritionProduct.this.typename);
                    // A null id is written as the field with a null marshaller instead of being
                    // dereferenced; nutritionFacts on the following lines works the same way.
                    ResponseField responseField = CreateCustomNutritionProduct.RESPONSE_FIELDS[1];
                    Id id = CreateCustomNutritionProduct.this.id;
                    ResponseFieldMarshaller idMarshaller = id != null ? id.marshaller() : null;
                    writer.writeObject(responseField, idMarshaller);
                    writer.writeString(CreateCustomNutritionProduct.RESPONSE_FIELDS[2], CreateCustomNutritionProduct.this.name);
                    writer.writeObject(CreateCustomNutritionProduct.RESPONSE_FIELDS[3], CreateCustomNutritionProduct.this.nutritionFacts != null ? CreateCustomNutritionProduct.this.nutritionFacts.marshaller() : null);
                    // Each element is written as an object through its own Portion marshaller, in
                    // list order.
                    writer.writeList(CreateCustomNutritionProduct.RESPONSE_FIELDS[4], CreateCustomNutritionProduct.this.portions, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = items.iterator();
                            while (it.hasNext()) {
                                listItemWriter.writeObject(((Portion) it.next()).marshaller());
                            }
                        }
                    });
                    writer.writeString(CreateCustomNutritionProduct.RESPONSE_FIELDS[5], CreateCustomNutritionProduct.this.unit);
                }
            };
        }

        @Override
        public String toString() {
            // The string is built once from final fields and reused on later calls; nested objects
            // contribute their own cached toString() output.
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("CreateCustomNutritionProduct{");
                sb.append("__typename=");
                sb.append(this.typename);
                sb.append(", ");
                sb.append("id=");
                sb.append(this.id);
                sb.append(", ");
                sb.append("name=");
                sb.append(this.name);
                sb.append(", ");
                sb.append("nutritionFacts=");
                sb.append(this.nutritionFacts);
                sb.append(", ");
                sb.append("portions=");
                sb.append(this.portions);
                sb.append(", ");
                sb.append("unit=");
                sb.append(this.unit);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateCustomNutritionProduct) {
                CreateCustomNutritionProduct that = (CreateCustomNutritionProduct) o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null. Every other field is compared null-aware, so two nulls count as equal.
                return this.typename.equals(that.typename) && (this.id != null ? this.id.equals(that.id) : that.id == null) && (this.name != null ? this.name.equals(that.name) : that.name == null) && (this.nutritionFacts != null ? this.nutritionFacts.equals(that.nutritionFacts) : that.nutritionFacts == null) && (this.portions != null ? this.portions.equals(that.portions) : that.portions == null) && (this.unit != null ? this.unit.equals(that.unit) : that.unit == null);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the fields in RESPONSE_FIELDS order. Each step XORs the running value with one
            // field's hash (0 for null) and multiplies by 1000003, and int overflow wraps. For a
            // typename hash t with every other field null, the result is (t ^ 1000003) *
            // 1000003^5, taken as an int.
            if (!this.hashCodeComputed) {
                int h1 = 1 * 1000003;
                int h2 = (this.typename.hashCode() ^ h1) * 1000003;
                int h3 = (h2 ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003;
                int h4 = (h3 ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003;
                int h5 = (h4 ^ (this.nutritionFacts == null ? 0 : this.nutritionFacts.hashCode())) * 1000003;
                int h6 = (h5 ^ (this.portions == null ? 0 : this.portions.hashCode())) * 1000003;
                this.cachedHashCode = h6 ^ (this.unit == null ? 0 : this.unit.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Holds one instance of each child mapper and reuses it for every object this mapper
         * reads, including each portion in the list.
         */
        public static final class CreateCustomNutritionProductMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CreateCustomNutritionProduct> {
            final Id.IdMapper idMapper = new Id.IdMapper();
            final NutritionFacts.NutritionFactsMapper nutritionFactsMapper = new NutritionFacts.NutritionFactsMapper();
            final Portion.PortionMapper portionMapper = new Portion.PortionMapper();

            @Override
            public CreateCustomNutritionProduct map(ResponseReader reader) {
                // Reads indexes 0 to 5 of RESPONSE_FIELDS in order and passes the values straight
                // to the constructor, whose parameter order matches.
                return new CreateCustomNutritionProduct(reader.readString(CreateCustomNutritionProduct.RESPONSE_FIELDS[0]), reader.readObject(CreateCustomNutritionProduct.RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<Id>() {
                    @Override
                    public Id read(ResponseReader reader) {
                        return CreateCustomNutritionProductMapper.this.idMapper.map(reader);
                    }
                }), reader.readString(CreateCustomNutritionProduct.RESPONSE_FIELDS[2]), reader.readObject(CreateCustomNutritionProduct.RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<NutritionFacts>() {
                    @Override
                    public NutritionFacts read(ResponseReader reader) {
                        return CreateCustomNutritionProductMapper.this.nutritionFactsMapper.map(reader);
                    }
                }), reader.readList(CreateCustomNutritionProduct.RESPONSE_FIELDS[4], new ResponseReader.ListReader<Portion>() {
                    @Override
                    public Portion read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Portion>() {
                            @Override
                            public Portion read(ResponseReader reader) {
                                return CreateCustomNutritionProductMapper.this.portionMapper.map(reader);
                            }
                        });
                    }
                }), reader.readString(CreateCustomNutritionProduct.RESPONSE_FIELDS[5]));
            }
        }
    }

    /**
     * The nutrition facts selection. Its data comes from the NutritionFactsFragment spread; the
     * only field read here directly is __typename.
     */
    public static class NutritionFacts {
        /**
         * marshaller() and the mapper use index 0 only.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private final Fragments fragments;
        final String typename;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Groups the fragment data spread into this selection. The fragment's fields sit in the
         * same response object as __typename, not in a nested one.
         */
        public static class Fragments {
            final NutritionFactsFragment nutritionFactsFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public Fragments(NutritionFactsFragment nutritionFactsFragment) {
                // A missing fragment fails here rather than leaving a Fragments that later
                // dereferences null.
                Utils.checkNotNull(nutritionFactsFragment, "nutritionFactsFragment == null");
                this.nutritionFactsFragment = nutritionFactsFragment;
            }

            public NutritionFactsFragment getNutritionFactsFragment() {
                return this.nutritionFactsFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment adds the fragment's fields to the current object, which
                        // matches how the mapper reads them from the same reader.
                        writer.writeFragment(Fragments.this.nutritionFactsFragment.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{nutritionFactsFragment=" + this.nutritionFactsFragment + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.nutritionFactsFragment.equals(((Fragments) o).nutritionFactsFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = (1 * 1000003) ^ this.nutritionFactsFragment.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class FragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename; the mapper reads the fragment through it
                 * from the enclosing object's reader.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final NutritionFactsFragment.NutritionFactsFragmentMapper nutritionFactsFragmentMapper = new NutritionFactsFragment.NutritionFactsFragmentMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // NutritionFactsFragmentMapper builds the fragment from the same object that
                    // holds __typename.
                    NutritionFactsFragment nutritionFactsFragment = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<NutritionFactsFragment>() {
                        @Override
                        public NutritionFactsFragment read(ResponseReader reader) {
                            return FragmentsMapper.this.nutritionFactsFragmentMapper.map(reader);
                        }
                    });
                    // A null result from readFragment reaches the constructor's check and fails
                    // here.
                    return new Fragments(nutritionFactsFragment);
                }
            }
        }

        /**
         * Both arguments are required, so the fragment data is always present on a constructed
         * NutritionFacts.
         */
        public NutritionFacts(String typename, Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(NutritionFacts.RESPONSE_FIELDS[0], NutritionFacts.this.typename);
                    // Writes __typename first, then lets the fragments marshaller add the fragment
                    // fields to the same writer. No nested object is opened, which mirrors the
                    // mapper passing its own reader down.
                    NutritionFacts.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "NutritionFacts{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof NutritionFacts) {
                NutritionFacts that = (NutritionFacts) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Multiplication binds tighter than XOR, so this computes ((1000003 ^ typename
                // hash) * 1000003) ^ fragments hash, the same fold the larger classes use.
                this.cachedHashCode = ((1 * 1000003) ^ this.typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class NutritionFactsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<NutritionFacts> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public NutritionFacts map(ResponseReader reader) {
                // After reading __typename, the same reader is handed to FragmentsMapper, because
                // the fragment fields sit beside __typename in one object.
                return new NutritionFacts(reader.readString(NutritionFacts.RESPONSE_FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }
    }

    /**
     * Composite identifier: three optional integer ids, in any null combination, plus the required
     * __typename.
     */
    public static class Id {
        /**
         * Index order: 0 __typename, 1 personalProductId, 2 publicProductId, 3
         * publicProductVarietyId. The marshaller and the mapper use these indexes in that same
         * order.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("personalProductId", "personalProductId", null, true, Collections.emptyList()), ResponseField.forInt("publicProductId", "publicProductId", null, true, Collections.emptyList()), ResponseField.forInt("publicProductVarietyId", "publicProductVarietyId", null, true, Collections.emptyList())};
        final Integer personalProductId;
        final Integer publicProductId;
        final Integer publicProductVarietyId;
        final String typename;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Id(String typename, Integer personalProductId, Integer publicProductId, Integer publicProductVarietyId) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.personalProductId = personalProductId;
            this.publicProductId = publicProductId;
            this.publicProductVarietyId = publicProductVarietyId;
        }

        public Integer getPersonalProductId() {
            return this.personalProductId;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Id.RESPONSE_FIELDS[0], Id.this.typename);
                    // writeInt receives the Integer as it is, so a null id is written as a null
                    // value.
                    writer.writeInt(Id.RESPONSE_FIELDS[1], Id.this.personalProductId);
                    writer.writeInt(Id.RESPONSE_FIELDS[2], Id.this.publicProductId);
                    writer.writeInt(Id.RESPONSE_FIELDS[3], Id.this.publicProductVarietyId);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Id{__typename=" + this.typename + ", personalProductId=" + this.personalProductId + ", publicProductId=" + this.publicProductId + ", publicProductVarietyId=" + this.publicProductVarietyId + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Id) {
                Id that = (Id) o;
                // Each id is compared null-aware, so an Id with only personalProductId set equals
                // another Id only if the other two ids are also null in both.
                return this.typename.equals(that.typename) && (this.personalProductId != null ? this.personalProductId.equals(that.personalProductId) : that.personalProductId == null) && (this.publicProductId != null ? this.publicProductId.equals(that.publicProductId) : that.publicProductId == null) && (this.publicProductVarietyId != null ? this.publicProductVarietyId.equals(that.publicProductVarietyId) : that.publicProductVarietyId == null);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same fold as the product's hash. For a typename hash t with all three ids null, the
            // result is (t ^ 1000003) * 1000003^3, taken as an int.
            if (!this.hashCodeComputed) {
                int h1 = 1 * 1000003;
                int h2 = (this.typename.hashCode() ^ h1) * 1000003;
                int h3 = (h2 ^ (this.personalProductId == null ? 0 : this.personalProductId.hashCode())) * 1000003;
                int h4 = (h3 ^ (this.publicProductId == null ? 0 : this.publicProductId.hashCode())) * 1000003;
                this.cachedHashCode = h4 ^ (this.publicProductVarietyId == null ? 0 : this.publicProductVarietyId.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class IdMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Id> {
            @Override
            public Id map(ResponseReader reader) {
                // Reads indexes 0 to 3 in order; readInt yields an Integer that may be null, which
                // the constructor accepts for every id.
                return new Id(reader.readString(Id.RESPONSE_FIELDS[0]), reader.readInt(Id.RESPONSE_FIELDS[1]), reader.readInt(Id.RESPONSE_FIELDS[2]), reader.readInt(Id.RESPONSE_FIELDS[3]));
            }
        }
    }

    /**
     * One serving option of the product: an optional isDefault flag, an optional name and an
     * optional integer size, plus the required __typename.
     */
    public static class Portion {
        /**
         * Index order: 0 __typename, 1 isDefault, 2 name, 3 size; the marshaller, the mapper and
         * the constructor follow it.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("isDefault", "isDefault", null, true, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forInt("size", "size", null, true, Collections.emptyList())};
        final Boolean isDefault;
        final String name;
        final Integer size;
        final String typename;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Portion(String typename, Boolean isDefault, String name, Integer size) {
            // Only typename is checked, so a portion can carry no flag, name or size at all.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.isDefault = isDefault;
            this.name = name;
            this.size = size;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Portion.RESPONSE_FIELDS[0], Portion.this.typename);
                    // Null isDefault and size are passed through unchanged and written as null
                    // values.
                    writer.writeBoolean(Portion.RESPONSE_FIELDS[1], Portion.this.isDefault);
                    writer.writeString(Portion.RESPONSE_FIELDS[2], Portion.this.name);
                    writer.writeInt(Portion.RESPONSE_FIELDS[3], Portion.this.size);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Portion{");
                sb.append("__typename=");
                sb.append(this.typename);
                sb.append(", ");
                sb.append("isDefault=");
                sb.append(this.isDefault);
                sb.append(", ");
                sb.append("name=");
                sb.append(this.name);
                sb.append(", ");
                sb.append("size=");
                sb.append(this.size);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Portion) {
                Portion that = (Portion) o;
                // Null-aware for every optional field; __typename is compared directly because it
                // is never null.
                return this.typename.equals(that.typename) && (this.isDefault != null ? this.isDefault.equals(that.isDefault) : that.isDefault == null) && (this.name != null ? this.name.equals(that.name) : that.name == null) && (this.size != null ? this.size.equals(that.size) : that.size == null);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For example, with typename hash t, isDefault TRUE (Boolean hash 1231) and null name
            // and size, the result is ((((t ^ 1000003) * 1000003) ^ 1231) * 1000003) * 1000003,
            // with int overflow wrapping.
            if (!this.hashCodeComputed) {
                int h1 = 1 * 1000003;
                int h2 = (this.typename.hashCode() ^ h1) * 1000003;
                int h3 = (h2 ^ (this.isDefault == null ? 0 : this.isDefault.hashCode())) * 1000003;
                int h4 = (h3 ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003;
                this.cachedHashCode = h4 ^ (this.size == null ? 0 : this.size.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class PortionMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Portion> {
            @Override
            public Portion map(ResponseReader reader) {
                // Reads indexes 0 to 3 in order, and the values go straight into the constructor
                // in the same order.
                return new Portion(reader.readString(Portion.RESPONSE_FIELDS[0]), reader.readBoolean(Portion.RESPONSE_FIELDS[1]), reader.readString(Portion.RESPONSE_FIELDS[2]), reader.readInt(Portion.RESPONSE_FIELDS[3]));
            }
        }
    }
}
