/*
 * Carries a response object with a required __typename, an optional integer id and an optional
 * name. MealTypeFragmentMapper reads the three fields in responseFields order into a new instance,
 * and marshaller writes them back in the same order. equals and hashCode compare and combine the
 * same three fields, and the hash and text are cached after first use because the fields are
 * final.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class MealTypeFragment {
    /**
     * Positions 0, 1 and 2 are shared by the mapper and the marshaller, and only __typename is
     * declared required.
     */
    static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };
    final String typename;
    final Integer id;
    final String name;
    private transient volatile String cachedString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public MealTypeFragment(String typename, Integer id, String name) {
        // Only typename is null-checked; id and name may both be null.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(MealTypeFragment.responseFields[0], MealTypeFragment.this.typename);
                responseWriter.writeInt(MealTypeFragment.responseFields[1], MealTypeFragment.this.id);
                responseWriter.writeString(MealTypeFragment.responseFields[2], MealTypeFragment.this.name);
            }
        };
    }

    public String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MealTypeFragment) {
            MealTypeFragment mealTypeFragment = (MealTypeFragment) obj;
            // Returns false on the first differing field. The name check alone decides a true
            // result, with two null names counting as equal.
            if (!this.typename.equals(mealTypeFragment.typename)) {
                return false;
            }
            Integer ownId = this.id;
            if (ownId == null) {
                if (mealTypeFragment.id != null) {
                    return false;
                }
            } else if (!ownId.equals(mealTypeFragment.id)) {
                return false;
            }
            String ownName = this.name;
            if (ownName == null) {
                if (mealTypeFragment.name == null) {
                    return true;
                }
            } else if (ownName.equals(mealTypeFragment.name)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        if (!this.hashCodeComputed) {
            int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
            Integer ownId = this.id;
            // id and then name are folded in after the typename seed as (acc ^ hash) * 1000003,
            // with name xored last without a multiply and nulls adding 0. With id and name both
            // null, the result is the seed times 1000003.
            int withId = (hashCode ^ (ownId == null ? 0 : ownId.hashCode())) * 1000003;
            String ownName = this.name;
            this.cachedHashCode = withId ^ (ownName == null ? 0 : ownName.hashCode());
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    public String toString() {
        if (this.cachedString == null) {
            this.cachedString = "MealTypeFragment{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + "}";
        }
        return this.cachedString;
    }

    public static final class MealTypeFragmentMapper implements ResponseFieldMapper<MealTypeFragment> {
        @Override
        public MealTypeFragment map(ResponseReader responseReader) {
            // Java evaluates arguments left to right, so the three reads run in array order before
            // the constructor rejects a null typename.
            return new MealTypeFragment(responseReader.readString(MealTypeFragment.responseFields[0]), responseReader.readInt(MealTypeFragment.responseFields[1]), responseReader.readString(MealTypeFragment.responseFields[2]));
        }
    }
}
