/*
 * Defines a GraphQL query with no parameters that fetches the list of supplements, each with its
 * type name, description, id and title, and turns the JSON response into immutable Java objects.
 * The Apollo runtime builds the request through composeRequestBody. It parses the reply with the
 * mapper from responseFieldMapper: DataMapper reads the supplements list and hands each element to
 * SupplementMapper. The marshaller methods walk the same FIELDS arrays the other way to write the
 * objects back out, so each FIELDS index must stay aligned between its mapper and its marshaller.
 */
package app.graphql.operations;

import com.ai.pbp.api.graphql.type.CustomType;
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
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

public final class FirstSyncQuery extends ApolloOperation<FirstSyncQuery.Data, FirstSyncQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements Query<FirstSyncQuery.Data, FirstSyncQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
  /**
   * Minified once when the class loads. The field selection here must match the FIELDS arrays
   * below, because the mappers read the response by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query FirstSync {\n"
      + "  supplements {\n"
      + "    __typename\n"
      + "    description\n"
      + "    id\n"
      + "    title\n"
      + "  }\n"
      + "}"
  );

  /**
   * Shared constant instance whose name matches the operation name written after "query" in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FirstSync";
    }
  };

  /**
   * The query declares no variables, so variables() returns this shared empty instance on every
   * call.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Identifier handed to the request composer along with the document; the flags passed to
    // composeRequestBody decide which of the two the body carries.
    return "4c51b206ee5fd230bdae840087e54a029789acf2c95810bb81740d9dabfe43d7";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates entirely to the library: autoPersistQueries and withQueryDocument choose what goes
    // into the body, and scalarTypeAdapters would serialise custom scalars among the variables, of
    // which this query has none.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Response data passes through checkData, a public hook that returns its argument unchanged.
    return checkData(data);
  }

  public Data checkData(Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Required list; the constructor rejects null, but an empty list is accepted.
     */
    final List<Supplement> supplements;

    /**
     * Lazily built caches for toString and hashCode. They are transient so they stay out of
     * serialised form, and volatile so a value written by one thread is visible to others; a race
     * only means two threads compute the same value.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Single entry, the "supplements" list, with optional set to false so the field is treated as
     * required.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("supplements", "supplements", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public Data(List<Supplement> supplements) {
      this.supplements = Utils.checkNotNull(supplements, "supplements == null");
    }

    public List<Supplement> getSupplements() {
      return this.supplements;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under FIELDS[0]. The callback receives the raw list and delegates each
          // element to that element's own marshaller.
          writer.writeList(FIELDS[0], supplements, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Supplement supplement : (List<Supplement>) list) {
                listItemWriter.writeObject(supplement.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and then reused, so the text reflects the list contents as they
      // were at that moment.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "supplements=" + supplements
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof Data) {
        Data that = (Data) other;
        return this.supplements.equals(that.supplements);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // hashCodeComputed is kept apart from cachedHashCode so that a computed hash of 0 still
      // counts as done. Example with an empty list: List.hashCode() of an empty list is 1, so h =
      // 1 * 1000003 = 1000003, then 1000003 ^ 1 = 1000002.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= supplements.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One SupplementMapper is created per DataMapper and reused for every list element.
       */
      final Supplement.SupplementMapper supplementMapper = new Supplement.SupplementMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls back once per element. Each element is opened as a nested object and
        // built by supplementMapper, so the resulting list keeps the response order.
        final List<Supplement> supplements = reader.readList(FIELDS[0], new ResponseReader.ListReader<Supplement>() {
          @Override
          public Supplement read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Supplement>() {
              @Override
              public Supplement read(ResponseReader reader) {
                return supplementMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null list with its own message.
        return new Data(supplements);
      }
    }
  }

  public static class Supplement {
    final String __typename;

    final String description;

    final String id;

    final String title;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Order matters: the marshaller and SupplementMapper reach these by index 0 to 3. Index 2 must
     * stay a custom-type field, because both sides cast it to ResponseField.CustomTypeField.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * All four values are required; a null fails here with a message naming the field.
     */
    public Supplement(String typename, String description, String id, String title) {
      this.__typename = Utils.checkNotNull(typename, "__typename == null");
      this.description = Utils.checkNotNull(description, "description == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public String getDescription() {
      return this.description;
    }

    public String getId() {
      return this.id;
    }

    public String getTitle() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], description);
          // The cast relies on FIELDS[2] having been built with forCustomType. The id is held as a
          // plain String and written as the ID custom scalar.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], id);
          writer.writeString(FIELDS[3], title);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Supplement{"
          + "__typename=" + __typename + ", "
          + "description=" + description + ", "
          + "id=" + id + ", "
          + "title=" + title
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof Supplement) {
        Supplement that = (Supplement) other;
        // Every field, __typename included, takes part, so two supplements with the same id but
        // different titles are not equal.
        return this.__typename.equals(that.__typename)
         && this.description.equals(that.description)
         && this.id.equals(that.id)
         && this.title.equals(that.title);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme as Data.hashCode, folding the four fields in
      // declaration order. The multiplication before each field means swapping two values changes
      // the result.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class SupplementMapper implements ResponseFieldMapper<Supplement> {
      @Override
      public Supplement map(ResponseReader reader) {
        // Reads in FIELDS order, and the result of readCustomType is taken as a String. A missing
        // required value reaches the constructor as null and fails there.
        final String typename = reader.readString(FIELDS[0]);
        final String description = reader.readString(FIELDS[1]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final String title = reader.readString(FIELDS[3]);
        return new Supplement(typename, description, id, title);
      }
    }
  }
}
