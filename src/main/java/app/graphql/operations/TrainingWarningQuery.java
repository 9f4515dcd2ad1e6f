/*
 * Defines a GraphQL query with no parameters that fetches training warnings, each with a label and
 * an optional link carrying a URL and an authRequired flag. Parsing runs from the top down:
 * DataMapper reads the list, TrainingMobileWarningMapper reads each element, and LinkMapper reads
 * the nested link object. Marshalling walks the same FIELDS arrays in the same order to write the
 * objects back out. The link is the only nullable value in the tree, so the warning's marshaller,
 * equals and hashCode each branch on it, while the constructors reject null for every other
 * reference value.
 */
package app.graphql.operations;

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

public final class TrainingWarningQuery extends ApolloOperation<TrainingWarningQuery.Data, TrainingWarningQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements Query<TrainingWarningQuery.Data, TrainingWarningQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
  /**
   * The nested link selection is read by LinkMapper. Adding or removing a field at any level here
   * requires a matching change to the FIELDS array of the class that mirrors that level.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TrainingWarning {\n"
      + "  trainingMobileWarnings {\n"
      + "    __typename\n"
      + "    label\n"
      + "    link {\n"
      + "      __typename\n"
      + "      authRequired\n"
      + "      url\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TrainingWarning";
    }
  };

  /**
   * No variables are declared, so this shared empty instance serves every call.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Identifier passed to the request composer along with the document; the flags given to
    // composeRequestBody decide which of the two ends up in the body.
    return "48976eeaa6b01fb68ec0fe2c4aecadb7ea3c9cca8ee3e7ca87fde258f6c60a50";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The library composes the body. The scalar adapters matter only for custom scalars, and this
    // query has no variables that use them.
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
    // checkData is an identity hook, so the parsed Data is returned unchanged.
    return checkData(data);
  }

  public Data checkData(Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Required list; the constructor rejects null, though an empty list is accepted.
     */
    final List<TrainingMobileWarning> trainingMobileWarnings;

    /**
     * Caches for toString and hashCode. Transient keeps them out of serialised form, and volatile
     * makes a computed value visible to other threads; a race only repeats the same computation.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * One required list field, with the same response name and schema name.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("trainingMobileWarnings", "trainingMobileWarnings", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public Data(List<TrainingMobileWarning> trainingMobileWarnings) {
      this.trainingMobileWarnings = Utils.checkNotNull(trainingMobileWarnings, "trainingMobileWarnings == null");
    }

    public List<TrainingMobileWarning> getTrainingMobileWarnings() {
      return this.trainingMobileWarnings;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {

        @Override
        public void marshal(ResponseWriter writer) {
          // Each list element is written as an object through that element's own marshaller.
          writer.writeList(FIELDS[0], trainingMobileWarnings, new ResponseWriter.ListWriter() {

            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (TrainingMobileWarning warning : (List<TrainingMobileWarning>) list) {
                listItemWriter.writeObject(warning.marshaller());
              }
            }

          });
        }

      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Computed once; because the string is reused afterwards, later changes to the list do not
        // show in it.
        cachedToString = "Data{"
          + "trainingMobileWarnings=" + trainingMobileWarnings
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
        return this.trainingMobileWarnings.equals(that.trainingMobileWarnings);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with an empty list: List.hashCode() of an empty list is 1, so h becomes 1 *
      // 1000003 = 1000003 and then 1000003 ^ 1 = 1000002. The boolean flag lets a hash of 0 still
      // count as computed.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= trainingMobileWarnings.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every element of the list.
       */
      final TrainingMobileWarning.TrainingMobileWarningMapper trainingMobileWarningMapper = new TrainingMobileWarning.TrainingMobileWarningMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls back once per element. Each element is opened as an object and built by
        // trainingMobileWarningMapper, so the results keep the response order.
        final List<TrainingMobileWarning> trainingMobileWarnings = reader.readList(FIELDS[0], new ResponseReader.ListReader<TrainingMobileWarning>() {
          @Override
          public TrainingMobileWarning read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TrainingMobileWarning>() {
              @Override
              public TrainingMobileWarning read(ResponseReader reader) {
                return trainingMobileWarningMapper.map(reader);
              }
            });
          }
        });
        return new Data(trainingMobileWarnings);
      }
    }
  }

  public static class TrainingMobileWarning {
    final String __typename;

    final String label;

    final Link link;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only link is declared optional (true), which matches the constructor accepting a null link.
     * The marshaller and mapper use indices 0 to 2 directly.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("link", "link", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * __typename and label must be non-null, while link is stored as given and may be null.
     */
    public TrainingMobileWarning(String typename, String label, Link link) {
      this.__typename = Utils.checkNotNull(typename, "__typename == null");
      this.label = Utils.checkNotNull(label, "label == null");
      this.link = link;
    }

    public String getLabel() {
      return this.label;
    }

    public Link getLink() {
      return this.link;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], label);
          // A null link is written as null instead of calling a marshaller on it.
          writer.writeObject(FIELDS[2], link != null ? link.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // A null link shows as "link=null" through string concatenation, so no branch is needed
        // here.
        cachedToString = "TrainingMobileWarning{"
          + "__typename=" + __typename + ", "
          + "label=" + label + ", "
          + "link=" + link
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof TrainingMobileWarning) {
        TrainingMobileWarning that = (TrainingMobileWarning) other;
        // Links compare by value, and a null link equals only another null link. __typename takes
        // part in equality like the other fields.
        return this.__typename.equals(that.__typename)
         && this.label.equals(that.label)
         && (this.link == null ? that.link == null : this.link.equals(that.link));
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
        h ^= label.hashCode();
        h *= 1000003;
        // A null link contributes 0, so the final XOR leaves h as it was after the last
        // multiplication.
        h ^= (link == null) ? 0 : link.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class TrainingMobileWarningMapper implements ResponseFieldMapper<TrainingMobileWarning> {
      /**
       * One LinkMapper per warning mapper, reused for every warning in the list.
       */
      final Link.LinkMapper linkMapper = new Link.LinkMapper();

      @Override
      public TrainingMobileWarning map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String label = reader.readString(FIELDS[1]);
        // When the response carries no link this yields null, which the constructor accepts.
        final Link link = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Link>() {
          @Override
          public Link read(ResponseReader reader) {
            return linkMapper.map(reader);
          }
        });
        return new TrainingMobileWarning(typename, label, link);
      }
    }
  }

  public static class Link {
    final String __typename;

    /**
     * A primitive, so it cannot be null; its response field is declared required.
     */
    final boolean authRequired;

    final String url;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * authRequired is declared required, and its value is unboxed into the primitive field when
     * read, so this level depends on the server sending it.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("authRequired", "authRequired", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public Link(String typename, boolean authRequired, String url) {
      this.__typename = Utils.checkNotNull(typename, "__typename == null");
      // A primitive, so no null check applies here.
      this.authRequired = authRequired;
      this.url = Utils.checkNotNull(url, "url == null");
    }

    public boolean isAuthRequired() {
      return this.authRequired;
    }

    public String getUrl() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The primitive is boxed to pass it to writeBoolean.
          writer.writeBoolean(FIELDS[1], authRequired);
          writer.writeString(FIELDS[2], url);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Link{"
          + "__typename=" + __typename + ", "
          + "authRequired=" + authRequired + ", "
          + "url=" + url
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (other instanceof Link) {
        Link that = (Link) other;
        // authRequired is compared with == because it is a primitive; the two strings compare by
        // value.
        return this.__typename.equals(that.__typename)
         && this.authRequired == that.authRequired
         && this.url.equals(that.url);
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag changes the hash
        // even when the URL and type name match.
        h ^= Boolean.valueOf(authRequired).hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class LinkMapper implements ResponseFieldMapper<Link> {
      @Override
      public Link map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readBoolean returns a Boolean that is unboxed here, so a null value would throw
        // NullPointerException before the constructor is reached.
        final boolean authRequired = reader.readBoolean(FIELDS[1]);
        final String url = reader.readString(FIELDS[2]);
        return new Link(typename, authRequired, url);
      }
    }
  }
}
