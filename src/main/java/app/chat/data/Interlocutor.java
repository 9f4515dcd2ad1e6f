/*
 * Represents a response object with a required __typename and an optional first name, last name
 * and integer id. InterlocutorMapper reads the four fields in responseFields order into a new
 * instance, and marshaller writes them back in the same order, so both directions share one field
 * list. equals, hashCode and toString cover all four fields. The hash and the text are cached
 * after first use, since the fields are final.
 */
package app.chat.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class Interlocutor {
    /**
     * Positions matter: 0 is the required __typename, and 1 firstName, 2 lastName and 3 id carry
     * the optional flag. This is why id is held as a boxed Integer.
     */
    static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()),
            ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList()),
            ResponseField.forInt("id", "id", null, true, Collections.emptyList())
    };
    final String typename;
    final String firstName;
    final String lastName;
    final Integer id;
    private transient volatile String cachedString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public Interlocutor(String typename, String firstName, String lastName, Integer id) {
        // Only typename is checked for null. The other three accept null, and equals, hashCode and
        // toString each handle that.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.firstName = firstName;
        this.lastName = lastName;
        this.id = id;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public Integer getId() {
        return this.id;
    }

    public String getLastName() {
        return this.lastName;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(Interlocutor.responseFields[0], Interlocutor.this.typename);
                responseWriter.writeString(Interlocutor.responseFields[1], Interlocutor.this.firstName);
                responseWriter.writeString(Interlocutor.responseFields[2], Interlocutor.this.lastName);
                // writeInt takes the boxed id, so a null id is passed through unchanged.
                responseWriter.writeInt(Interlocutor.responseFields[3], Interlocutor.this.id);
            }
        };
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Interlocutor) {
            Interlocutor interlocutor = (Interlocutor) obj;
            // Fields are compared in the same order hashCode folds them in, and any mismatch
            // returns false at once. The id check decides the final result, with two null ids
            // counting as equal.
            if (!this.typename.equals(interlocutor.typename)) {
                return false;
            }
            String first = this.firstName;
            if (first == null) {
                if (interlocutor.firstName != null) {
                    return false;
                }
            } else if (!first.equals(interlocutor.firstName)) {
                return false;
            }
            String last = this.lastName;
            if (last == null) {
                if (interlocutor.lastName != null) {
                    return false;
                }
            } else if (!last.equals(interlocutor.lastName)) {
                return false;
            }
            Integer ownId = this.id;
            if (ownId == null) {
                if (interlocutor.id == null) {
                    return true;
                }
            } else if (ownId.equals(interlocutor.id)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Each later field is folded in as (acc ^ fieldHash) * 1000003, with null adding 0,
            // and id is xored last without a multiply. With both names and the id null, the result
            // is the typename seed multiplied by 1000003 twice.
            int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
            String first = this.firstName;
            // idHash starts at 0, so a null id leaves the accumulated hash unchanged.
            int idHash = 0;
            int withFirstName = (hashCode ^ (first == null ? 0 : first.hashCode())) * 1000003;
            String last = this.lastName;
            int withLastName = (withFirstName ^ (last == null ? 0 : last.hashCode())) * 1000003;
            Integer ownId = this.id;
            if (ownId != null) {
                idHash = ownId.hashCode();
            }
            this.cachedHashCode = withLastName ^ idHash;
            // The flag is written after the value, so a reader that sees true through this
            // volatile write also sees the stored hash.
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    public String toString() {
        if (this.cachedString == null) {
            this.cachedString = "Interlocutor{__typename=" + this.typename + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", id=" + this.id + "}";
        }
        return this.cachedString;
    }

    public static final class InterlocutorMapper implements ResponseFieldMapper<Interlocutor> {
        @Override
        public Interlocutor map(ResponseReader responseReader) {
            String typeName = responseReader.readString(Interlocutor.responseFields[0]);
            String firstName = responseReader.readString(Interlocutor.responseFields[1]);
            String lastName = responseReader.readString(Interlocutor.responseFields[2]);
            // readInt yields a boxed Integer, which may be null for this optional field, and it
            // goes to the constructor unchanged.
            Integer id = responseReader.readInt(Interlocutor.responseFields[3]);
            return new Interlocutor(typeName, firstName, lastName, id);
        }
    }
}
