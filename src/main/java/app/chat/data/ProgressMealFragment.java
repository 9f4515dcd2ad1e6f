/*
 * Holds one meal record from a GraphQL response as a tree of immutable value objects, and converts
 * that tree to and from Apollo's ResponseReader and ResponseWriter. ProgressMealFragmentMapper
 * reads the top-level fields in FIELDS order and hands each nested object to its own nested
 * mapper: Image, MealTypeExtended, NutritionFacts, and a list of Nutrient, where each Nutrient
 * holds a Measure and two nutrition-facts wrappers. marshaller() walks the same tree back out
 * through the same FIELDS entries. The nutrition-facts and meal-type wrappers keep only __typename
 * plus a Fragments holder, which delegates to NutritionFactsFragment or MealTypeFragment and is
 * read and written at the same level as the wrapper. Every value class compares by all of its
 * fields, and computes its hashCode and toString lazily, caching each in transient volatile fields
 * after the first call.
 */
package app.chat.data;

import com.ai.pbp.api.graphql.type.MeasurementUnitType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Immutable top-level value for one meal. Only __typename is required: the constructor rejects a
 * null typename, and every other field may be null when the response leaves it out.
 */
public class ProgressMealFragment {
    /**
     * Both marshaller() and ProgressMealFragmentMapper address these entries by position (0 is
     * __typename, 9 is nutrients), so inserting or reordering an entry shifts every later index in
     * both places. The fourth argument marks a field optional; only __typename passes false, which
     * matches the constructor's single null check.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("legacyId", "legacyId", null, true, Collections.emptyList()), ResponseField.forInt("groupOrder", "groupOrder", null, true, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forObject("image", "image", null, true, Collections.emptyList()), ResponseField.forBoolean("isCalorieTracked", "isCalorieTracked", null, true, Collections.emptyList()), ResponseField.forObject("mealTypeExtended", "mealTypeExtended", null, true, Collections.emptyList()), ResponseField.forObject("nutritionFacts", "nutritionFacts", null, true, Collections.emptyList()), ResponseField.forString("time", "time", null, true, Collections.emptyList()), ResponseField.forList("nutrients", "nutrients", null, true, Collections.emptyList())};
    /**
     * Filled by the first toString() call and reused afterwards. transient keeps the caches out of
     * Java serialization, and volatile makes a value written by one thread visible to the others.
     */
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    /**
     * A separate flag is needed rather than testing cachedHashCode for zero, because zero is a
     * legal hash and would otherwise be recomputed on every call.
     */
    private transient volatile boolean hashCodeComputed;
    /**
     * Boxed types let an absent response value be kept as null instead of collapsing to 0 or
     * false.
     */
    final Integer groupOrder;
    final Boolean isCalorieTracked;
    final String legacyId;
    final String typename;
    final String description;
    final Image image;
    final MealTypeExtended mealTypeExtended;
    final NutritionFacts nutritionFacts;
    final String time;
    /**
     * equals, hashCode and toString delegate to the list's own implementations, so element order
     * affects equality and the hash.
     */
    final List<Nutrient> nutrients;

    /**
     * Compares all ten fields in FIELDS order and returns false at the first mismatch, so later
     * fields are not examined once one differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof ProgressMealFragment)) {
            return false;
        }
        ProgressMealFragment progressMealFragment = (ProgressMealFragment) obj;

        // typename is dereferenced without a null test because the constructor guarantees it is
        // non-null.
        if (!this.typename.equals(progressMealFragment.typename)) {
            return false;
        }

        // Pattern used for each nullable field: both null passes, exactly one null fails,
        // otherwise the field's own equals decides. Two nulls therefore count as equal, and a null
        // never equals a value.
        if (this.legacyId == null) {
            if (progressMealFragment.legacyId != null) {
                return false;
            }
        } else if (!this.legacyId.equals(progressMealFragment.legacyId)) {
            return false;
        }

        if (this.groupOrder == null) {
            if (progressMealFragment.groupOrder != null) {
                return false;
            }
        } else if (!this.groupOrder.equals(progressMealFragment.groupOrder)) {
            return false;
        }

        if (this.description == null) {
            if (progressMealFragment.description != null) {
                return false;
            }
        } else if (!this.description.equals(progressMealFragment.description)) {
            return false;
        }

        // Nested objects compare through their own equals, which again compare field by field, so
        // equality is deep across the whole tree down to each Measure.
        if (this.image == null) {
            if (progressMealFragment.image != null) {
                return false;
            }
        } else if (!this.image.equals(progressMealFragment.image)) {
            return false;
        }

        if (this.isCalorieTracked == null) {
            if (progressMealFragment.isCalorieTracked != null) {
                return false;
            }
        } else if (!this.isCalorieTracked.equals(progressMealFragment.isCalorieTracked)) {
            return false;
        }

        if (this.mealTypeExtended == null) {
            if (progressMealFragment.mealTypeExtended != null) {
                return false;
            }
        } else if (!this.mealTypeExtended.equals(progressMealFragment.mealTypeExtended)) {
            return false;
        }

        if (this.nutritionFacts == null) {
            if (progressMealFragment.nutritionFacts != null) {
                return false;
            }
        } else if (!this.nutritionFacts.equals(progressMealFragment.nutritionFacts)) {
            return false;
        }

        if (this.time == null) {
            if (progressMealFragment.time != null) {
                return false;
            }
        } else if (!this.time.equals(progressMealFragment.time)) {
            return false;
        }

        // List equality compares size and then elements pairwise in order, each by
        // Nutrient.equals; an empty list and null are not equal here.
        if (this.nutrients == null) {
            if (progressMealFragment.nutrients != null) {
                return false;
            }
        } else if (!this.nutrients.equals(progressMealFragment.nutrients)) {
            return false;
        }

        // Reached only when all ten fields matched. hashCode folds the same ten fields, so equal
        // objects produce equal hashes.
        return true;
    }

    /**
     * Parameters follow FIELDS order, which lets the mapper pass its reads positionally. Adding a
     * field means changing FIELDS, this signature, the mapper call and the marshaller together.
     */
    public ProgressMealFragment(String typename, String legacyId, Integer groupOrder, String description, Image image, Boolean isCalorieTracked,
            MealTypeExtended mealTypeExtended, NutritionFacts nutritionFacts, String time, List<Nutrient> nutrients) {
        // Utils.checkNotNull throws a NullPointerException carrying this message, so a missing
        // __typename fails here rather than later in equals, hashCode or toString, which all
        // dereference typename.
        Utils.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        this.legacyId = legacyId;
        this.groupOrder = groupOrder;
        this.description = description;
        this.image = image;
        this.isCalorieTracked = isCalorieTracked;
        this.mealTypeExtended = mealTypeExtended;
        this.nutritionFacts = nutritionFacts;
        this.time = time;
        // The list reference is stored as given, not copied, so the caller and this object share
        // the same list.
        this.nutrients = nutrients;
    }

    public String legacyId() {
        return this.legacyId;
    }

    public Integer groupOrder() {
        return this.groupOrder;
    }

    public String description() {
        return this.description;
    }

    public Image image() {
        return this.image;
    }

    public MealTypeExtended mealTypeExtended() {
        return this.mealTypeExtended;
    }

    public NutritionFacts nutritionFacts() {
        return this.nutritionFacts;
    }

    public String time() {
        return this.time;
    }

    /**
     * Returns the stored list itself, the same instance that equals and hashCode read.
     */
    public List<Nutrient> nutrients() {
        return this.nutrients;
    }

    /**
     * Each call returns a new marshaller that reads this instance's fields only when marshal runs.
     * It writes every FIELDS entry in index order and passes null for absent values.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
            public void marshal(ResponseWriter writer) {
                // Each write pairs a FIELDS entry with the value of the same name. An index off by
                // one would write a value under another field's key with no compile error, as long
                // as the write type still matches.
                writer.writeString(ProgressMealFragment.FIELDS[0], ProgressMealFragment.this.typename);
                writer.writeString(ProgressMealFragment.FIELDS[1], ProgressMealFragment.this.legacyId);
                // groupOrder is an Integer, so a null passes straight through to writeInt and is
                // written as null.
                writer.writeInt(ProgressMealFragment.FIELDS[2], ProgressMealFragment.this.groupOrder);
                writer.writeString(ProgressMealFragment.FIELDS[3], ProgressMealFragment.this.description);
                // A null nested object is written as null instead of calling its marshaller. A
                // present object is written through its own marshaller, which recurses into that
                // object's fields.
                writer.writeObject(ProgressMealFragment.FIELDS[4], ProgressMealFragment.this.image != null ? ProgressMealFragment.this.image.marshaller() : null);
                writer.writeBoolean(ProgressMealFragment.FIELDS[5], ProgressMealFragment.this.isCalorieTracked);
                writer.writeObject(ProgressMealFragment.FIELDS[6], ProgressMealFragment.this.mealTypeExtended != null ? ProgressMealFragment.this.mealTypeExtended.marshaller() : null);
                writer.writeObject(ProgressMealFragment.FIELDS[7], ProgressMealFragment.this.nutritionFacts != null ? ProgressMealFragment.this.nutritionFacts.marshaller() : null);
                writer.writeString(ProgressMealFragment.FIELDS[8], ProgressMealFragment.this.time);
                // writeList receives the list together with a ListWriter callback that emits its
                // items one at a time.
                writer.writeList(ProgressMealFragment.FIELDS[9], ProgressMealFragment.this.nutrients, new ResponseWriter.ListWriter() {
                    @Override // com.apollographql.apollo.api.internal.ResponseWriter.ListWriter
                    public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                        // The list arrives raw, so each element is cast to Nutrient. A null
                        // element would throw on the marshaller() call.
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            // Each nutrient is written as an object through its own marshaller,
                            // which writes all twelve of its fields in turn.
                            listItemWriter.writeObject(((Nutrient) it.next()).marshaller());
                        }
                    }
                });
            }
        };
    }

    /**
     * The first call folds all ten fields into one int and caches it; later calls return the
     * cached value. All fields are final references, so the fields read are the same on every
     * call.
     */
    @Override // java.lang.Object
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Each step XORs in one field's hash and multiplies by 1000003, with overflow wrapping
            // silently in int arithmetic. The multiply between steps makes position matter, so
            // moving a value from one field to another usually changes the result.
            int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
            // A null field contributes 0 before the multiply, so a null and a value whose hash is
            // 0 mix in identically; equals still tells the two apart.
            hashCode = (hashCode ^ (this.legacyId == null ? 0 : this.legacyId.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.groupOrder == null ? 0 : this.groupOrder.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.description == null ? 0 : this.description.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.image == null ? 0 : this.image.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.isCalorieTracked == null ? 0 : this.isCalorieTracked.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.mealTypeExtended == null ? 0 : this.mealTypeExtended.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.nutritionFacts == null ? 0 : this.nutritionFacts.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.time == null ? 0 : this.time.hashCode())) * 1000003;
            // The last field is XORed in with no trailing multiply, the same closing step the
            // nested classes use.
            this.cachedHashCode = hashCode ^ (this.nutrients == null ? 0 : this.nutrients.hashCode());
            // The flag is set only after cachedHashCode is stored. Because both are volatile, a
            // thread that sees the flag true also sees the stored hash. Two threads racing on the
            // first call may both compute, but they store the same value.
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        // A null test on the cache works because the built string is never null. Concurrent first
        // calls may each build a string; they hold equal text, and the last write wins.
        if (this.cachedToString == null) {
            // Nested objects and the list are rendered through their own toString, which are
            // themselves cached, so the full tree is built only once per object.
            this.cachedToString = "ProgressMealFragment{__typename=" + this.typename + ", legacyId=" + this.legacyId + ", groupOrder=" + this.groupOrder + ", description=" + this.description + ", image=" + this.image + ", isCalorieTracked=" + this.isCalorieTracked + ", mealTypeExtended=" + this.mealTypeExtended + ", nutritionFacts=" + this.nutritionFacts + ", time=" + this.time + ", nutrients=" + this.nutrients + "}";
        }
        return this.cachedToString;
    }

    /**
     * Unit-and-amount pair inside a Nutrient. Unlike the other nested classes, all three of its
     * fields are required: the constructor rejects a null typename or unit, and value is a
     * primitive int.
     */
    public static class Measure {
        /**
         * None of the three entries is optional, matching the constructor's checks and the
         * mapper's unconditional intValue() call.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("unit", "unit", null, false, Collections.emptyList()), ResponseField.forInt("value", "value", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        final MeasurementUnitType unit;
        /**
         * A primitive int, so it can never be null; equals compares it with == and hashCode XORs
         * it in directly.
         */
        final int value;

        public Measure(String typename, MeasurementUnitType unit, int value) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            // Checked separately from typename so the exception message names the field that was
            // missing.
            Utils.checkNotNull(unit, "unit == null");
            this.unit = unit;
            this.value = value;
        }

        /**
         * Writes typename, unit and value in FIELDS order. No null handling is needed because the
         * constructor guarantees all three are present.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Measure.FIELDS[0], Measure.this.typename);
                    // The unit is written as its raw string from rawValue(), the same form the
                    // mapper later passes to MeasurementUnitType.safeValueOf.
                    writer.writeString(Measure.FIELDS[1], Measure.this.unit.rawValue());
                    // writeInt takes an Integer, so the primitive is boxed before writing.
                    writer.writeInt(Measure.FIELDS[2], Integer.valueOf(Measure.this.value));
                }
            };
        }

        public MeasurementUnitType getUnit() {
            return this.unit;
        }

        public int getValue() {
            return this.value;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Measure)) {
                return false;
            }
            Measure measure = (Measure) obj;
            // Short-circuits at the first mismatch. No null checks are needed because the
            // constructor guaranteed typename and unit, and value is primitive.
            return this.typename.equals(measure.typename) && this.unit.equals(measure.unit) && this.value == measure.value;
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same multiply-and-XOR fold as the outer class, over typename, unit and value.
                // value is XORed in last without a multiply, so two measures that differ only in a
                // value of 1 versus 2 get hashes whose XOR is 3.
                this.cachedHashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.unit.hashCode()) * 1000003) ^ this.value;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override // java.lang.Object
        public String toString() {
            if (this.cachedToString == null) {
                // Prints the unit through the enum's own toString, not through rawValue().
                this.cachedToString = "Measure{__typename=" + this.typename + ", unit=" + this.unit + ", value=" + this.value + "}";
            }
            return this.cachedToString;
        }

        /**
         * Rebuilds a Measure from the reader. It holds no state, so one instance can serve every
         * read.
         */
        public static final class MeasureMapper implements ResponseFieldMapper<Measure> {
            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public Measure map(ResponseReader reader) {
                String typename = reader.readString(Measure.FIELDS[0]);
                // Read as a plain string first, because the response carries the raw value rather
                // than the enum.
                String unit = reader.readString(Measure.FIELDS[1]);
                // The unit is converted with safeValueOf only when a string was read; a null is
                // passed on, and the constructor then throws. readInt returns an Integer, so
                // intValue() throws a NullPointerException when value is absent. Incomplete input
                // therefore fails here instead of producing a partial Measure.
                return new Measure(typename, unit != null ? MeasurementUnitType.safeValueOf(unit) : null, reader.readInt(Measure.FIELDS[2]).intValue());
            }
        }
    }

    /**
     * Wrapper whose only own field is __typename. The nutrition data itself sits in the
     * NutritionFactsFragment held by fragments, which is read from and written to the same
     * response object as the wrapper.
     */
    public static class SourceNutritionFacts {
        /**
         * The marshaller and mapper of this class address entry 0, the __typename string.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        /**
         * Required; the constructor rejects null, so every instance has a fragment to delegate to.
         */
        private final SourceNutritionFactsFragments fragments;

        public SourceNutritionFacts(String typename, SourceNutritionFactsFragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public SourceNutritionFactsFragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename and then lets the fragment holder write into the same writer. The
         * fragment's fields therefore appear beside __typename in one object rather than nested
         * under a separate key.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                public void marshal(ResponseWriter writer) {
                    writer.writeString(SourceNutritionFacts.FIELDS[0], SourceNutritionFacts.this.typename);
                    // A new fragment marshaller is created for each marshal call; it reads the
                    // held fragment at that point.
                    SourceNutritionFacts.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SourceNutritionFacts)) {
                return false;
            }
            SourceNutritionFacts sourceNutritionFacts = (SourceNutritionFacts) obj;
            // typename and fragments are both guaranteed non-null, so the comparison needs no null
            // handling.
            return this.typename.equals(sourceNutritionFacts.typename) && this.fragments.equals(sourceNutritionFacts.fragments);
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Folds typename once, then XORs in the holder's hash, which itself is the
                // fragment's hash XORed with 1000003.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override // java.lang.Object
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "SourceNutritionFacts{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        /**
         * Reads the wrapper from the same reader that the fragments mapper then continues on.
         */
        public static final class SourceNutritionFactsMapper implements ResponseFieldMapper<SourceNutritionFacts> {
            /**
             * Created once with this mapper and reused for every wrapper it reads.
             */
            final SourceNutritionFactsFragments.SourceNutritionFactsFragmentsMapper sourceNutritionFactsFragmentsFieldMapper = new SourceNutritionFactsFragments.SourceNutritionFactsFragmentsMapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public SourceNutritionFacts map(ResponseReader reader) {
                // Java evaluates arguments left to right, so __typename is read before the
                // fragments mapper runs on the same reader.
                return new SourceNutritionFacts(reader.readString(SourceNutritionFacts.FIELDS[0]), this.sourceNutritionFactsFragmentsFieldMapper.map(reader));
            }
        }

        /**
         * Holder for the single fragment spread on this type. It has no typename of its own; the
         * enclosing wrapper writes that.
         */
        public static class SourceNutritionFactsFragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final NutritionFactsFragment nutritionFactsFragment;

            public SourceNutritionFactsFragments(NutritionFactsFragment nutritionFactsFragment) {
                // A required fragment: construction fails with a NullPointerException when the
                // mapper produced none.
                Utils.checkNotNull(nutritionFactsFragment, "nutritionFactsFragment == null");
                this.nutritionFactsFragment = nutritionFactsFragment;
            }

            public NutritionFactsFragment nutritionFactsFragment() {
                return this.nutritionFactsFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                    public void marshal(ResponseWriter writer) {
                        // writeFragment receives the fragment's marshaller, which writes the
                        // fragment's fields into the current object.
                        writer.writeFragment(SourceNutritionFactsFragments.this.nutritionFactsFragment.marshaller());
                    }
                };
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof SourceNutritionFactsFragments) {
                    // Equality depends only on the held fragment, since the holder has no other
                    // field.
                    return this.nutritionFactsFragment.equals(((SourceNutritionFactsFragments) obj).nutritionFactsFragment);
                }
                return false;
            }

            @Override // java.lang.Object
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // With a single field, the hash is the fragment's hash XORed with 1000003; a
                    // fragment whose hash is 0 gives 1000003.
                    this.cachedHashCode = this.nutritionFactsFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override // java.lang.Object
            public String toString() {
                if (this.cachedToString == null) {
                    // The label Fragments is shared by every fragment holder in this class, so the
                    // enclosing wrapper's toString supplies the context.
                    this.cachedToString = "Fragments{nutritionFactsFragment=" + this.nutritionFactsFragment + "}";
                }
                return this.cachedToString;
            }

            /**
             * Reads the fragment holder from the reader that the wrapper's mapper passes in.
             */
            public static final class SourceNutritionFactsFragmentsMapper implements ResponseFieldMapper<SourceNutritionFactsFragments> {
                /**
                 * Fragment descriptor keyed on __typename, handed to readFragment.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once and reused for every fragment this mapper reads.
                 */
                final NutritionFactsFragment.NutritionFactsFragmentMapper nutritionFactsFragmentFieldMapper = new NutritionFactsFragment.NutritionFactsFragmentMapper();

                @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
                public SourceNutritionFactsFragments map(ResponseReader reader) {
                    // readFragment calls back with a reader, which the callback hands to
                    // NutritionFactsFragment's mapper. The result goes straight into the
                    // constructor, which rejects null.
                    return new SourceNutritionFactsFragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<NutritionFactsFragment>() {
                        @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                        public NutritionFactsFragment read(ResponseReader reader) {
                            return SourceNutritionFactsFragmentsMapper.this.nutritionFactsFragmentFieldMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Same shape and behavior as SourceNutritionFacts; a Nutrient keeps one of each. Because
     * equals tests instanceof against its own class, a MealNutritionFacts never equals a
     * SourceNutritionFacts even when both hold equal fragments.
     */
    public static class MealNutritionFacts {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        /**
         * Required, like the other wrappers' holders; the constructor rejects null.
         */
        private final MealNutritionFactsFragments fragments;

        public MealNutritionFacts(String typename, MealNutritionFactsFragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public MealNutritionFactsFragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MealNutritionFacts.FIELDS[0], MealNutritionFacts.this.typename);
                    // Delegates after writing __typename, so the fragment's fields land in the
                    // same object as the type name.
                    MealNutritionFacts.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MealNutritionFacts)) {
                return false;
            }
            MealNutritionFacts mealNutritionFacts = (MealNutritionFacts) obj;
            // Both fields are non-null by construction, so equals can call them directly.
            return this.typename.equals(mealNutritionFacts.typename) && this.fragments.equals(mealNutritionFacts.fragments);
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Computed once over typename and the holder; the holder's own hash is cached as
                // well.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override // java.lang.Object
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "NutritionFacts1{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static final class MealNutritionFactsMapper implements ResponseFieldMapper<MealNutritionFacts> {
            final MealNutritionFactsFragments.MealNutritionFactsFragmentsMapper mealNutritionFactsFragmentsFieldMapper = new MealNutritionFactsFragments.MealNutritionFactsFragmentsMapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public MealNutritionFacts map(ResponseReader reader) {
                // Reads __typename first, then the fragment from the same reader, in left-to-right
                // argument order.
                return new MealNutritionFacts(reader.readString(MealNutritionFacts.FIELDS[0]), this.mealNutritionFactsFragmentsFieldMapper.map(reader));
            }
        }

        /**
         * Holder for the fragment spread on the nutrient-level nutrition facts; it has no typename
         * of its own.
         */
        public static class MealNutritionFactsFragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final NutritionFactsFragment nutritionFactsFragment;

            public MealNutritionFactsFragments(NutritionFactsFragment nutritionFactsFragment) {
                // A missing fragment makes construction throw a NullPointerException.
                Utils.checkNotNull(nutritionFactsFragment, "nutritionFactsFragment == null");
                this.nutritionFactsFragment = nutritionFactsFragment;
            }

            public NutritionFactsFragment nutritionFactsFragment() {
                return this.nutritionFactsFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                    public void marshal(ResponseWriter writer) {
                        // Writes only the fragment; the __typename beside it comes from the
                        // enclosing MealNutritionFacts.
                        writer.writeFragment(MealNutritionFactsFragments.this.nutritionFactsFragment.marshaller());
                    }
                };
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof MealNutritionFactsFragments) {
                    return this.nutritionFactsFragment.equals(((MealNutritionFactsFragments) obj).nutritionFactsFragment);
                }
                return false;
            }

            @Override // java.lang.Object
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The fragment's hash XORed with 1000003, computed once and cached.
                    this.cachedHashCode = this.nutritionFactsFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override // java.lang.Object
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{nutritionFactsFragment=" + this.nutritionFactsFragment + "}";
                }
                return this.cachedToString;
            }

            public static final class MealNutritionFactsFragmentsMapper implements ResponseFieldMapper<MealNutritionFactsFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * One fragment mapper per holder mapper, reused for every read.
                 */
                final NutritionFactsFragment.NutritionFactsFragmentMapper nutritionFactsFragmentFieldMapper = new NutritionFactsFragment.NutritionFactsFragmentMapper();

                @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
                public MealNutritionFactsFragments map(ResponseReader reader) {
                    // The callback delegates to NutritionFactsFragment's mapper, and the result
                    // goes directly into the constructor, which rejects a null fragment.
                    return new MealNutritionFactsFragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<NutritionFactsFragment>() {
                        @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                        public NutritionFactsFragment read(ResponseReader reader) {
                            return MealNutritionFactsFragmentsMapper.this.nutritionFactsFragmentFieldMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * One entry of the meal's nutrient list, with twelve fields of which only __typename is
     * required. measure and the two nutrition-facts objects are nested values, and each may be
     * null.
     */
    public static class Nutrient {
        /**
         * Indices 0 to 11 follow the constructor's parameter order; entries 8 to 10 are objects
         * handed to nested mappers, and the rest are scalars.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("created", "created", null, true, Collections.emptyList()), ResponseField.forInt("day", "day", null, true, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forInt("id", "id", null, true, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forInt("sourceId", "sourceId", null, true, Collections.emptyList()), ResponseField.forInt("varietyId", "varietyId", null, true, Collections.emptyList()), ResponseField.forObject("measure", "measure", null, true, Collections.emptyList()), ResponseField.forObject("nutritionFacts", "nutritionFacts", null, true, Collections.emptyList()), ResponseField.forObject("sourceNutritionFacts", "sourceNutritionFacts", null, true, Collections.emptyList()), ResponseField.forString("type", "type", null, true, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        final String created;
        final Integer day;
        final String description;
        final Integer id;
        final String name;
        final Integer sourceId;
        final Integer varietyId;
        final Measure measure;
        final MealNutritionFacts nutritionFacts;
        /**
         * Kept alongside nutritionFacts as a separate field with its own wrapper type, so the two
         * are never mixed up by equals.
         */
        final SourceNutritionFacts sourceNutritionFacts;
        final String type;

        /**
         * Parameter order must match FIELDS because NutrientMapper passes its reads positionally.
         * measure2 and mealNutritionFacts are stored into the fields measure and nutritionFacts.
         */
        public Nutrient(String typename, String created, Integer day, String description, Integer id, String name, Integer sourceId, Integer varietyId, Measure measure2, MealNutritionFacts mealNutritionFacts, SourceNutritionFacts sourceNutritionFacts, String type) {
            // The only required field; everything else is stored as given, including null.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.created = created;
            this.day = day;
            this.description = description;
            this.id = id;
            this.name = name;
            this.sourceId = sourceId;
            this.varietyId = varietyId;
            this.measure = measure2;
            this.nutritionFacts = mealNutritionFacts;
            this.sourceNutritionFacts = sourceNutritionFacts;
            this.type = type;
        }

        public Integer getId() {
            return this.id;
        }

        /**
         * Writes all twelve entries in index order. The three nested objects are written through
         * their own marshallers, or as null when absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Nutrient.FIELDS[0], Nutrient.this.typename);
                    writer.writeString(Nutrient.FIELDS[1], Nutrient.this.created);
                    writer.writeInt(Nutrient.FIELDS[2], Nutrient.this.day);
                    writer.writeString(Nutrient.FIELDS[3], Nutrient.this.description);
                    writer.writeInt(Nutrient.FIELDS[4], Nutrient.this.id);
                    writer.writeString(Nutrient.FIELDS[5], Nutrient.this.name);
                    writer.writeInt(Nutrient.FIELDS[6], Nutrient.this.sourceId);
                    writer.writeInt(Nutrient.FIELDS[7], Nutrient.this.varietyId);
                    // A null nested object is written as null without creating a marshaller for
                    // it.
                    writer.writeObject(Nutrient.FIELDS[8], Nutrient.this.measure != null ? Nutrient.this.measure.marshaller() : null);
                    writer.writeObject(Nutrient.FIELDS[9], Nutrient.this.nutritionFacts != null ? Nutrient.this.nutritionFacts.marshaller() : null);
                    writer.writeObject(Nutrient.FIELDS[10], Nutrient.this.sourceNutritionFacts != null ? Nutrient.this.sourceNutritionFacts.marshaller() : null);
                    writer.writeString(Nutrient.FIELDS[11], Nutrient.this.type);
                }
            };
        }

        public Measure getMeasure() {
            return this.measure;
        }

        public String getName() {
            return this.name;
        }

        public MealNutritionFacts getNutritionFacts() {
            return this.nutritionFacts;
        }

        /**
         * Compares all twelve fields in FIELDS order and returns at the first mismatch.
         */
        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Nutrient)) {
                return false;
            }
            Nutrient nutrient = (Nutrient) obj;
            // typename is non-null by construction, so it is compared without a null test.
            if (!this.typename.equals(nutrient.typename)) {
                return false;
            }
            if (this.created == null) {
                if (nutrient.created != null) {
                    return false;
                }
            } else if (!this.created.equals(nutrient.created)) {
                return false;
            }
            if (this.day == null) {
                if (nutrient.day != null) {
                    return false;
                }
            } else if (!this.day.equals(nutrient.day)) {
                return false;
            }
            if (this.description == null) {
                if (nutrient.description != null) {
                    return false;
                }
            } else if (!this.description.equals(nutrient.description)) {
                return false;
            }
            if (this.id == null) {
                if (nutrient.id != null) {
                    return false;
                }
            } else if (!this.id.equals(nutrient.id)) {
                return false;
            }
            if (this.name == null) {
                if (nutrient.name != null) {
                    return false;
                }
            } else if (!this.name.equals(nutrient.name)) {
                return false;
            }
            if (this.sourceId == null) {
                if (nutrient.sourceId != null) {
                    return false;
                }
            } else if (!this.sourceId.equals(nutrient.sourceId)) {
                return false;
            }
            if (this.varietyId == null) {
                if (nutrient.varietyId != null) {
                    return false;
                }
            } else if (!this.varietyId.equals(nutrient.varietyId)) {
                return false;
            }
            // Measure equality requires the same typename, unit and value.
            if (this.measure == null) {
                if (nutrient.measure != null) {
                    return false;
                }
            } else if (!this.measure.equals(nutrient.measure)) {
                return false;
            }
            // Compares the nutrient-level wrappers by typename and fragment.
            if (this.nutritionFacts == null) {
                if (nutrient.nutritionFacts != null) {
                    return false;
                }
            } else if (!this.nutritionFacts.equals(nutrient.nutritionFacts)) {
                return false;
            }
            if (this.sourceNutritionFacts == null) {
                if (nutrient.sourceNutritionFacts != null) {
                    return false;
                }
            } else if (!this.sourceNutritionFacts.equals(nutrient.sourceNutritionFacts)) {
                return false;
            }
            if (this.type == null) {
                if (nutrient.type != null) {
                    return false;
                }
            } else if (!this.type.equals(nutrient.type)) {
                return false;
            }
            // Reached only when all twelve fields matched; hashCode uses the same twelve.
            return true;
        }

        public Integer getSourceId() {
            return this.sourceId;
        }

        public SourceNutritionFacts getSourceNutritionFacts() {
            return this.sourceNutritionFacts;
        }

        public String getType() {
            return this.type;
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The first eight fields are folded inline in FIELDS order, ending with a multiply
                // so that the next field can be XORed in.
                int hashCode = (((((((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.created == null ? 0 : this.created.hashCode())) * 1000003) ^ (this.day == null ? 0 : this.day.hashCode())) * 1000003) ^ (this.description == null ? 0 : this.description.hashCode())) * 1000003) ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003) ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003) ^ (this.sourceId == null ? 0 : this.sourceId.hashCode())) * 1000003) ^ (this.varietyId == null ? 0 : this.varietyId.hashCode())) * 1000003;
                // Hashes of the nested objects are taken separately, with 0 for a null.
                int hashCode2 = this.measure == null ? 0 : this.measure.hashCode();
                int hashCode3 = this.nutritionFacts == null ? 0 : this.nutritionFacts.hashCode();
                // hashCode3 ^ ((hashCode ^ hashCode2) * 1000003) equals ((hashCode ^ measure) *
                // 1000003) ^ nutritionFacts, because XOR is commutative, so the fold still runs
                // measure, nutritionFacts, sourceNutritionFacts, type in FIELDS order. type is
                // XORed in last with no trailing multiply.
                this.cachedHashCode = ((((hashCode3 ^ ((hashCode ^ hashCode2) * 1000003)) * 1000003) ^ (this.sourceNutritionFacts == null ? 0 : this.sourceNutritionFacts.hashCode())) * 1000003) ^ (this.type != null ? this.type.hashCode() : 0);
                // Set after the hash is stored, so a thread that sees the flag true also reads the
                // finished value.
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public Integer getVarietyId() {
            return this.varietyId;
        }

        @Override // java.lang.Object
        public String toString() {
            if (this.cachedToString == null) {
                // Nested objects render through their cached toString, so a long nutrient list is
                // rendered once per nutrient.
                this.cachedToString = "Nutrient{__typename=" + this.typename + ", created=" + this.created + ", day=" + this.day + ", description=" + this.description + ", id=" + this.id + ", name=" + this.name + ", sourceId=" + this.sourceId + ", varietyId=" + this.varietyId + ", measure=" + this.measure + ", nutritionFacts=" + this.nutritionFacts + ", sourceNutritionFacts=" + this.sourceNutritionFacts + ", type=" + this.type + "}";
            }
            return this.cachedToString;
        }

        /**
         * Holds one mapper per nested object type, created once and reused for every nutrient in a
         * list.
         */
        public static final class NutrientMapper implements ResponseFieldMapper<Nutrient> {
            final Measure.MeasureMapper measureFieldMapper = new Measure.MeasureMapper();
            final MealNutritionFacts.MealNutritionFactsMapper mealNutritionFactsFieldMapper = new MealNutritionFacts.MealNutritionFactsMapper();
            final SourceNutritionFacts.SourceNutritionFactsMapper sourceNutritionFactsFieldMapper = new SourceNutritionFacts.SourceNutritionFactsMapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public Nutrient map(ResponseReader reader) {
                // The constructor arguments are the reads in FIELDS order. Java evaluates them
                // left to right, so fields are read by index. The nested objects go through
                // readObject with a callback that delegates to the matching mapper.
                return new Nutrient(reader.readString(Nutrient.FIELDS[0]), reader.readString(Nutrient.FIELDS[1]), reader.readInt(Nutrient.FIELDS[2]), reader.readString(Nutrient.FIELDS[3]), reader.readInt(Nutrient.FIELDS[4]), reader.readString(Nutrient.FIELDS[5]), reader.readInt(Nutrient.FIELDS[6]), reader.readInt(Nutrient.FIELDS[7]), reader.readObject(Nutrient.FIELDS[8], new ResponseReader.ObjectReader<Measure>() {
                    @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                    public Measure read(ResponseReader reader) {
                        // Builds the Measure from the nested object's reader; a Measure with a
                        // missing unit or value throws.
                        return NutrientMapper.this.measureFieldMapper.map(reader);
                    }
                }), reader.readObject(Nutrient.FIELDS[9], new ResponseReader.ObjectReader<MealNutritionFacts>() {
                    @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                    public MealNutritionFacts read(ResponseReader reader) {
                        // Nutrient-level nutrition facts are read into MealNutritionFacts.
                        return NutrientMapper.this.mealNutritionFactsFieldMapper.map(reader);
                    }
                }), reader.readObject(Nutrient.FIELDS[10], new ResponseReader.ObjectReader<SourceNutritionFacts>() {
                    @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                    public SourceNutritionFacts read(ResponseReader reader) {
                        // Source nutrition facts are read into their own wrapper type, kept apart
                        // from the field before it.
                        return NutrientMapper.this.sourceNutritionFactsFieldMapper.map(reader);
                    }
                }), reader.readString(Nutrient.FIELDS[11]));
            }
        }
    }

    /**
     * The meal-level nutrition facts. It has the same wrapper shape as the two nutrient-level ones
     * and holds its values in a NutritionFactsFragment.
     */
    public static class NutritionFacts {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        /**
         * Required; the constructor rejects null, so marshal and equals can use it directly.
         */
        private final NutritionFactsFragments fragments;

        public NutritionFacts(String typename, NutritionFactsFragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public NutritionFactsFragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                public void marshal(ResponseWriter writer) {
                    writer.writeString(NutritionFacts.FIELDS[0], NutritionFacts.this.typename);
                    // The fragment writes into the same writer right after __typename, keeping
                    // both in one object.
                    NutritionFacts.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof NutritionFacts)) {
                return false;
            }
            NutritionFacts nutritionFacts = (NutritionFacts) obj;
            // Both fields are non-null by construction, so the comparison needs no null handling.
            return this.typename.equals(nutritionFacts.typename) && this.fragments.equals(nutritionFacts.fragments);
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // typename folded once, then the holder's cached hash XORed in.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override // java.lang.Object
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "NutritionFacts{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static final class NutritionFactsMapper implements ResponseFieldMapper<NutritionFacts> {
            final NutritionFactsFragments.NutritionFactsFragmentsMapper nutritionFactsFragmentsFieldMapper = new NutritionFactsFragments.NutritionFactsFragmentsMapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public NutritionFacts map(ResponseReader reader) {
                // Reads __typename, then the fragment from the same reader, in that order.
                return new NutritionFacts(reader.readString(NutritionFacts.FIELDS[0]), this.nutritionFactsFragmentsFieldMapper.map(reader));
            }
        }

        /**
         * Holder for the fragment spread on the meal-level nutrition facts.
         */
        public static class NutritionFactsFragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final NutritionFactsFragment nutritionFactsFragment;

            public NutritionFactsFragments(NutritionFactsFragment nutritionFactsFragment) {
                // Construction fails with a NullPointerException when no fragment was read.
                Utils.checkNotNull(nutritionFactsFragment, "nutritionFactsFragment == null");
                this.nutritionFactsFragment = nutritionFactsFragment;
            }

            public NutritionFactsFragment nutritionFactsFragment() {
                return this.nutritionFactsFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                    public void marshal(ResponseWriter writer) {
                        // Only the fragment's fields are written here; the enclosing wrapper has
                        // already written __typename.
                        writer.writeFragment(NutritionFactsFragments.this.nutritionFactsFragment.marshaller());
                    }
                };
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof NutritionFactsFragments) {
                    return this.nutritionFactsFragment.equals(((NutritionFactsFragments) obj).nutritionFactsFragment);
                }
                return false;
            }

            @Override // java.lang.Object
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Single-field hash: the fragment's hash XORed with 1000003.
                    this.cachedHashCode = this.nutritionFactsFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override // java.lang.Object
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{nutritionFactsFragment=" + this.nutritionFactsFragment + "}";
                }
                return this.cachedToString;
            }

            public static final class NutritionFactsFragmentsMapper implements ResponseFieldMapper<NutritionFactsFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once with this mapper and reused for every read.
                 */
                final NutritionFactsFragment.NutritionFactsFragmentMapper nutritionFactsFragmentFieldMapper = new NutritionFactsFragment.NutritionFactsFragmentMapper();

                @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
                public NutritionFactsFragments map(ResponseReader reader) {
                    // The callback hands the reader to NutritionFactsFragment's mapper, and the
                    // constructor rejects a null result.
                    return new NutritionFactsFragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<NutritionFactsFragment>() {
                        @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                        public NutritionFactsFragment read(ResponseReader reader) {
                            return NutritionFactsFragmentsMapper.this.nutritionFactsFragmentFieldMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Wraps the MealTypeFragment describing the meal's type. Its structure mirrors the
     * nutrition-facts wrappers, but its holder carries a MealTypeFragment instead.
     */
    public static class MealTypeExtended {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        /**
         * Required; construction fails if it is null.
         */
        private final MealTypeExtendedFragments fragments;

        public MealTypeExtended(String typename, MealTypeExtendedFragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public MealTypeExtendedFragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                public void marshal(ResponseWriter writer) {
                    writer.writeString(MealTypeExtended.FIELDS[0], MealTypeExtended.this.typename);
                    // The fragment's fields are written into the same object, right after
                    // __typename.
                    MealTypeExtended.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MealTypeExtended)) {
                return false;
            }
            MealTypeExtended mealTypeExtended = (MealTypeExtended) obj;
            // Equal only when both the typename and the held MealTypeFragment are equal.
            return this.typename.equals(mealTypeExtended.typename) && this.fragments.equals(mealTypeExtended.fragments);
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Computed once from typename and the holder's cached hash.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override // java.lang.Object
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "MealTypeExtended{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static final class MealTypeExtendedMapper implements ResponseFieldMapper<MealTypeExtended> {
            final MealTypeExtendedFragments.MealTypeExtendedFragmentsMapper mealTypeExtendedFragmentsFieldMapper = new MealTypeExtendedFragments.MealTypeExtendedFragmentsMapper();

            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public MealTypeExtended map(ResponseReader reader) {
                // Reads __typename before the fragment mapper reads from the same reader.
                return new MealTypeExtended(reader.readString(MealTypeExtended.FIELDS[0]), this.mealTypeExtendedFragmentsFieldMapper.map(reader));
            }
        }

        /**
         * Holder for the meal-type fragment spread; it has no typename of its own.
         */
        public static class MealTypeExtendedFragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final MealTypeFragment mealTypeFragment;

            public MealTypeExtendedFragments(MealTypeFragment mealTypeFragment) {
                // A missing meal-type fragment makes construction throw a NullPointerException.
                Utils.checkNotNull(mealTypeFragment, "mealTypeFragment == null");
                this.mealTypeFragment = mealTypeFragment;
            }

            public MealTypeFragment mealTypeFragment() {
                return this.mealTypeFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                    public void marshal(ResponseWriter writer) {
                        // Delegates writing to MealTypeFragment's marshaller, passed to
                        // writeFragment.
                        writer.writeFragment(MealTypeExtendedFragments.this.mealTypeFragment.marshaller());
                    }
                };
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof MealTypeExtendedFragments) {
                    return this.mealTypeFragment.equals(((MealTypeExtendedFragments) obj).mealTypeFragment);
                }
                return false;
            }

            @Override // java.lang.Object
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // For example, a fragment hash of 5 gives 5 ^ 1000003 = 1000006.
                    this.cachedHashCode = this.mealTypeFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override // java.lang.Object
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{mealTypeFragment=" + this.mealTypeFragment + "}";
                }
                return this.cachedToString;
            }

            public static final class MealTypeExtendedFragmentsMapper implements ResponseFieldMapper<MealTypeExtendedFragments> {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once with this mapper and reused for every read.
                 */
                final MealTypeFragment.MealTypeFragmentMapper mealTypeFragmentFieldMapper = new MealTypeFragment.MealTypeFragmentMapper();

                @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
                public MealTypeExtendedFragments map(ResponseReader reader) {
                    // The callback delegates to MealTypeFragment's mapper, and the constructor
                    // rejects a null fragment.
                    return new MealTypeExtendedFragments(reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<MealTypeFragment>() {
                        @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                        public MealTypeFragment read(ResponseReader reader) {
                            return MealTypeExtendedFragmentsMapper.this.mealTypeFragmentFieldMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Image variants as three optional strings, plus a required typename.
     */
    public static class Image {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("small", "small", null, true, Collections.emptyList()), ResponseField.forString("medium", "medium", null, true, Collections.emptyList()), ResponseField.forString("large", "large", null, true, Collections.emptyList())};
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        final String small;
        final String medium;
        final String large;

        /**
         * Only typename is checked; each size may be null independently of the others.
         */
        public Image(String typename, String small, String medium, String large) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.small = small;
            this.medium = medium;
            this.large = large;
        }

        public String getLarge() {
            return this.large;
        }

        /**
         * Writes the four strings in FIELDS order, with null sizes written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override // com.apollographql.apollo.api.internal.ResponseFieldMarshaller
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Image.FIELDS[0], Image.this.typename);
                    writer.writeString(Image.FIELDS[1], Image.this.small);
                    writer.writeString(Image.FIELDS[2], Image.this.medium);
                    writer.writeString(Image.FIELDS[3], Image.this.large);
                }
            };
        }

        public String getMedium() {
            return this.medium;
        }

        public String getSmall() {
            return this.small;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Image)) {
                return false;
            }
            Image image = (Image) obj;
            // typename is non-null by construction, so it is compared directly.
            if (!this.typename.equals(image.typename)) {
                return false;
            }
            if (this.small == null) {
                if (image.small != null) {
                    return false;
                }
            } else if (!this.small.equals(image.small)) {
                return false;
            }
            if (this.medium == null) {
                if (image.medium != null) {
                    return false;
                }
            } else if (!this.medium.equals(image.medium)) {
                return false;
            }
            // The last field returns its comparison directly instead of falling through to return
            // true. A null large matches only another null large.
            if (this.large != null) {
                return this.large.equals(image.large);
            }
            return image.large == null;
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Folds typename, small, medium and large in FIELDS order, with 0 for each null
                // size and no multiply after large.
                this.cachedHashCode = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.small == null ? 0 : this.small.hashCode())) * 1000003) ^ (this.medium == null ? 0 : this.medium.hashCode())) * 1000003) ^ (this.large != null ? this.large.hashCode() : 0);
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override // java.lang.Object
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Image{__typename=" + this.typename + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + "}";
            }
            return this.cachedToString;
        }

        public static final class ImageMapper implements ResponseFieldMapper<Image> {
            @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
            public Image map(ResponseReader reader) {
                // Four string reads in FIELDS order, matching the constructor's parameters; absent
                // sizes stay null.
                return new Image(reader.readString(Image.FIELDS[0]), reader.readString(Image.FIELDS[1]), reader.readString(Image.FIELDS[2]), reader.readString(Image.FIELDS[3]));
            }
        }
    }

    /**
     * Entry point that turns a reader positioned on a meal object into a ProgressMealFragment,
     * delegating each nested object to the mappers it holds.
     */
    public static final class ProgressMealFragmentMapper implements ResponseFieldMapper<ProgressMealFragment> {
        /**
         * Nested mappers are created once with this mapper and reused for every meal it reads.
         */
        final Image.ImageMapper imageFieldMapper = new Image.ImageMapper();
        final MealTypeExtended.MealTypeExtendedMapper mealTypeExtendedFieldMapper = new MealTypeExtended.MealTypeExtendedMapper();
        final NutritionFacts.NutritionFactsMapper nutritionFactsFieldMapper = new NutritionFacts.NutritionFactsMapper();
        /**
         * One nutrient mapper serves every item of the nutrients list.
         */
        final Nutrient.NutrientMapper nutrientFieldMapper = new Nutrient.NutrientMapper();

        @Override // com.apollographql.apollo.api.internal.ResponseFieldMapper
        public ProgressMealFragment map(ResponseReader reader) {
            // Arguments are evaluated left to right, so the reader sees FIELDS 0 through 9 in
            // order, which is also the constructor's parameter order. Scalars are read directly;
            // objects go through readObject with a callback to the matching nested mapper. A
            // missing __typename makes the constructor throw.
            return new ProgressMealFragment(reader.readString(ProgressMealFragment.FIELDS[0]), reader.readString(ProgressMealFragment.FIELDS[1]), reader.readInt(ProgressMealFragment.FIELDS[2]), reader.readString(ProgressMealFragment.FIELDS[3]), reader.readObject(ProgressMealFragment.FIELDS[4], new ResponseReader.ObjectReader<Image>() {
                @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                public Image read(ResponseReader reader) {
                    // Builds the Image from the nested object's reader; a missing typename inside
                    // it throws.
                    return ProgressMealFragmentMapper.this.imageFieldMapper.map(reader);
                }
            }), reader.readBoolean(ProgressMealFragment.FIELDS[5]), reader.readObject(ProgressMealFragment.FIELDS[6], new ResponseReader.ObjectReader<MealTypeExtended>() {
                @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                public MealTypeExtended read(ResponseReader reader) {
                    // The wrapper mapper reads __typename and then the meal-type fragment from
                    // this nested reader.
                    return ProgressMealFragmentMapper.this.mealTypeExtendedFieldMapper.map(reader);
                }
            }), reader.readObject(ProgressMealFragment.FIELDS[7], new ResponseReader.ObjectReader<NutritionFacts>() {
                @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                public NutritionFacts read(ResponseReader reader) {
                    // Meal-level nutrition facts, read into the NutritionFacts wrapper.
                    return ProgressMealFragmentMapper.this.nutritionFactsFieldMapper.map(reader);
                }
            }), reader.readString(ProgressMealFragment.FIELDS[8]), reader.readList(ProgressMealFragment.FIELDS[9], new ResponseReader.ListReader<Nutrient>() {
                @Override // com.apollographql.apollo.api.internal.ResponseReader.ListReader
                public Nutrient read(ResponseReader.ListItemReader listItemReader) {
                    // Each list item is read as an object and mapped with the shared nutrient
                    // mapper, so the resulting list keeps the response's item order.
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Nutrient>() {
                        @Override // com.apollographql.apollo.api.internal.ResponseReader.ObjectReader
                        public Nutrient read(ResponseReader reader) {
                            // The same mapper instance reads every element, building each Nutrient
                            // with its measure and nutrition facts.
                            return ProgressMealFragmentMapper.this.nutrientFieldMapper.map(reader);
                        }
                    });
                }
            }));
        }
    }
}
