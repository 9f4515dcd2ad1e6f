/*
 * Defines a GraphQL query that sends one barcode variable and turns the nutritionProduct answer
 * into nested, read-only value objects. The constructor wraps the barcode in Variables. The
 * valueMap and marshaller of Variables supply it to the request body that composeRequestBody
 * builds. On the response, responseFieldMapper reads the top-level field and hands each nested
 * object to the static read method of its class, which reads values by index from that class's
 * FIELDS array. Each marshaller writes the same fields back in the same index order, so a class's
 * FIELDS, read and marshaller must be changed together.
 */
package app.graphql.operations;

import app.chat.data.NutritionFactsFragment;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Looks a product up by the barcode the scanner read: its ids, name, unit, portions and nutrition
 * facts, the same selection that CreateCustomNutritionProduct answers with.
 */
public final class ScanByBarcodeQuery extends ApolloOperation<ScanByBarcodeQuery.Data, ScanByBarcodeQuery.Data, ScanByBarcodeQuery.Variables>
        implements Query<ScanByBarcodeQuery.Data, ScanByBarcodeQuery.Data, ScanByBarcodeQuery.Variables> {

    /**
     * The fragment definition is added after the query so the server receives both in one
     * document. The field names selected here must match the names in the FIELDS arrays below,
     * because the readers look values up by those names.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query ScanByBarcode($barcode: String!) {\n  nutritionProduct(barcode: $barcode) {\n    __typename\n"
                    + "    id {\n      __typename\n      personalProductId\n      publicProductId\n      publicProductVarietyId\n    }\n"
                    + "    name\n    nutritionFacts {\n      __typename\n      ...NutritionFactsFragment\n    }\n"
                    + "    portions {\n      __typename\n      isDefault\n      name\n      size\n    }\n    unit\n  }\n}\n"
                    + "fragment NutritionFactsFragment on NutritionFacts {\n  __typename\n  calories\n  carbs\n  fats\n  fibers\n  protein\n}");

    /**
     * A lambda works here because OperationName has the single method name(); name() returns this
     * constant.
     */
    private static final OperationName OPERATION_NAME = () -> "ScanByBarcode";

    private final Variables variables;

    /**
     * The document declares $barcode as String!, a required GraphQL variable, and this constructor
     * passes the value on unchanged.
     */
    public ScanByBarcodeQuery(String barcode) {
        this.variables = new Variables(barcode);
    }

    @Override
    public String operationId() {
        // Returns the operation name as the id, the same string that OPERATION_NAME yields.
        return "ScanByBarcode";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // The raw and wrapped data types are both Data, so wrapping hands back the same instance.
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Only the nutritionProduct field is read. The cast selects the ObjectReader overload for
        // the method reference. The field is declared nullable, so when the response holds null,
        // Data holds null too.
        return reader -> new Data(reader.readObject(Data.FIELDS[0], (ResponseReader.ObjectReader<NutritionProduct>) NutritionProduct::read));
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Apollo's composer builds the body from this operation's document, variables and name.
        // The two flags choose whether the full document text is sent and whether persisted-query
        // data is added.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static final class Variables extends Operation.Variables {
        private final String barcode;

        Variables(String barcode) {
            this.barcode = barcode;
        }

        @Override
        public Map<String, Object> valueMap() {
            // LinkedHashMap keeps the keys in insertion order. Wrapping it as unmodifiable stops
            // callers from changing the variables they read.
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("barcode", barcode);
            return Collections.unmodifiableMap(map);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            // Writes the same single key that valueMap exposes, so a new variable has to be added
            // in both places.
            return writer -> writer.writeString("barcode", barcode);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The argument map records that the field's barcode argument refers to the variable named
         * barcode, matching nutritionProduct(barcode: $barcode) in the document. The true marks
         * the field as nullable.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("nutritionProduct", "nutritionProduct",
                new UnmodifiableMapBuilder<String, Object>(1).put("barcode", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind", "Variable").put("variableName", "barcode").build()).build(), true, Collections.emptyList())};

        private final NutritionProduct nutritionProduct;

        public Data(NutritionProduct nutritionProduct) {
            this.nutritionProduct = nutritionProduct;
        }

        public NutritionProduct getNutritionProduct() {
            return nutritionProduct;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // A null product is written as a null object instead of calling its marshaller.
            return writer -> writer.writeObject(FIELDS[0], nutritionProduct == null ? null : nutritionProduct.marshaller());
        }
    }

    public static class NutritionProduct {
        /**
         * The index order is what read and marshaller rely on: 0 typename, 1 id, 2 name, 3
         * nutritionFacts, 4 portions, 5 unit. Only __typename is declared non-nullable.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("id", "id", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forObject("nutritionFacts", "nutritionFacts", null, true, Collections.emptyList()),
                ResponseField.forList("portions", "portions", null, true, Collections.emptyList()),
                ResponseField.forString("unit", "unit", null, true, Collections.emptyList())};

        private final String typename;
        private final Id id;
        private final String name;
        private final NutritionFacts nutritionFacts;
        private final List<Portion> portions;
        private final String unit;

        public NutritionProduct(String typename, Id id, String name, NutritionFacts nutritionFacts, List<Portion> portions, String unit) {
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.nutritionFacts = nutritionFacts;
            this.portions = portions;
            this.unit = unit;
        }

        static NutritionProduct read(ResponseReader reader) {
            // Values are read strictly by FIELDS index. Nested objects go to Id.read and
            // NutritionFacts.read. Portions are read as a list, with each element passed to
            // Portion.read.
            return new NutritionProduct(reader.readString(FIELDS[0]), reader.readObject(FIELDS[1], (ResponseReader.ObjectReader<Id>) Id::read),
                    reader.readString(FIELDS[2]), reader.readObject(FIELDS[3], (ResponseReader.ObjectReader<NutritionFacts>) NutritionFacts::read),
                    reader.readList(FIELDS[4], (ResponseReader.ListReader<Portion>) item -> item.readObject((ResponseReader.ObjectReader<Portion>) Portion::read)), reader.readString(FIELDS[5]));
        }

        public Id getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public NutritionFacts getNutritionFacts() {
            return nutritionFacts;
        }

        public List<Portion> getPortions() {
            return portions;
        }

        public String getUnit() {
            return unit;
        }

        ResponseFieldMarshaller marshaller() {
            return writer -> {
                // Fields are written in the same index order as read. Null nested objects become
                // null rather than having their marshallers called.
                writer.writeString(FIELDS[0], typename);
                writer.writeObject(FIELDS[1], id == null ? null : id.marshaller());
                writer.writeString(FIELDS[2], name);
                writer.writeObject(FIELDS[3], nutritionFacts == null ? null : nutritionFacts.marshaller());
                // Each portion is written through its own marshaller, in list order.
                writer.writeList(FIELDS[4], portions, (items, listWriter) -> {
                    for (Portion portion : items) {
                        listWriter.writeObject(portion.marshaller());
                    }
                });
                writer.writeString(FIELDS[5], unit);
            };
        }
    }

    public static class Id {
        /**
         * The three id numbers are all nullable Integers, so any of them may be absent. read
         * passes a missing value through as null rather than as zero.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("personalProductId", "personalProductId", null, true, Collections.emptyList()),
                ResponseField.forInt("publicProductId", "publicProductId", null, true, Collections.emptyList()),
                ResponseField.forInt("publicProductVarietyId", "publicProductVarietyId", null, true, Collections.emptyList())};

        private final String typename;
        private final Integer personalProductId;
        private final Integer publicProductId;
        private final Integer publicProductVarietyId;

        public Id(String typename, Integer personalProductId, Integer publicProductId, Integer publicProductVarietyId) {
            this.typename = typename;
            this.personalProductId = personalProductId;
            this.publicProductId = publicProductId;
            this.publicProductVarietyId = publicProductVarietyId;
        }

        static Id read(ResponseReader reader) {
            // Reads the values by index in the same order as the FIELDS array.
            return new Id(reader.readString(FIELDS[0]), reader.readInt(FIELDS[1]), reader.readInt(FIELDS[2]), reader.readInt(FIELDS[3]));
        }

        public Integer getPersonalProductId() {
            return personalProductId;
        }

        public Integer getPublicProductId() {
            return publicProductId;
        }

        public Integer getPublicProductVarietyId() {
            return publicProductVarietyId;
        }

        /**
         * Writes the four values in the FIELDS order, so a response written here reads back
         * through read unchanged.
         */
        ResponseFieldMarshaller marshaller() {
            return writer -> {
                writer.writeString(FIELDS[0], typename);
                writer.writeInt(FIELDS[1], personalProductId);
                writer.writeInt(FIELDS[2], publicProductId);
                writer.writeInt(FIELDS[3], publicProductVarietyId);
            };
        }
    }

    public static class Portion {
        /**
         * isDefault and size are boxed types because both fields are nullable. A missing value
         * stays null instead of becoming false or 0.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("isDefault", "isDefault", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forInt("size", "size", null, true, Collections.emptyList())};

        private final String typename;
        private final Boolean isDefault;
        private final String name;
        private final Integer size;

        public Portion(String typename, Boolean isDefault, String name, Integer size) {
            this.typename = typename;
            this.isDefault = isDefault;
            this.name = name;
            this.size = size;
        }

        static Portion read(ResponseReader reader) {
            // The constructor argument order follows FIELDS indices 0 to 3.
            return new Portion(reader.readString(FIELDS[0]), reader.readBoolean(FIELDS[1]), reader.readString(FIELDS[2]), reader.readInt(FIELDS[3]));
        }

        public Boolean getIsDefault() {
            return isDefault;
        }

        public String getName() {
            return name;
        }

        public Integer getSize() {
            return size;
        }

        ResponseFieldMarshaller marshaller() {
            return writer -> {
                writer.writeString(FIELDS[0], typename);
                writer.writeBoolean(FIELDS[1], isDefault);
                writer.writeString(FIELDS[2], name);
                writer.writeInt(FIELDS[3], size);
            };
        }
    }

    public static class NutritionFacts {
        /**
         * The second entry is a fragment field rather than a named value. The reader applies the
         * fragment's mapper to this same object, so the fragment's fields sit at the same level as
         * __typename, not under a key of their own.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        private final String typename;
        private final Fragments fragments;

        public NutritionFacts(String typename, Fragments fragments) {
            this.typename = typename;
            this.fragments = fragments;
        }

        static NutritionFacts read(ResponseReader reader) {
            // __typename is read first, as index 0, before the fragment mapper reads the rest of
            // the same object.
            String typename = reader.readString(FIELDS[0]);
            // NutritionFactsFragmentMapper parses the fragment's fields from the current object,
            // and the cast selects the ObjectReader overload. A new mapper is created on each
            // call.
            NutritionFactsFragment nutrients = reader.readFragment(FIELDS[1],
                    (ResponseReader.ObjectReader<NutritionFactsFragment>) new NutritionFactsFragment.NutritionFactsFragmentMapper()::map);
            // The parsed fragment is wrapped in Fragments, so callers reach the nutrients through
            // getFragments().getNutrients().
            return new NutritionFacts(typename, new Fragments(nutrients));
        }

        public Fragments getFragments() {
            return fragments;
        }

        ResponseFieldMarshaller marshaller() {
            return writer -> {
                writer.writeString(FIELDS[0], typename);
                // writeFragment writes the fragment's fields alongside __typename, which mirrors
                // how readFragment read them. The outer class can read the private nutrients field
                // of the nested Fragments class directly.
                writer.writeFragment(fragments.nutrients.marshaller());
            };
        }

        public static class Fragments {
            /**
             * Holds the NutritionFactsFragment parsed from this object's own fields by
             * NutritionFacts.read.
             */
            private final NutritionFactsFragment nutrients;

            public Fragments(NutritionFactsFragment nutrients) {
                this.nutrients = nutrients;
            }

            public NutritionFactsFragment getNutrients() {
                return nutrients;
            }
        }
    }
}
