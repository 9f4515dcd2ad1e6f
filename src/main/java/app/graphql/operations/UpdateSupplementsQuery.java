/*
 * Queries the list of supplements, passing a single dateTime variable to the @IfNotSync directive
 * on the supplements field. A caller constructs the query with that dateTime, and QueryVariables
 * serializes it. On a reply, QueryDataMapper reads the supplements list and builds one Supplement
 * per element through SupplementMapper. Each of the four values in a Supplement is required to be
 * non-null, and the response classes cache hashCode and toString after first use.
 */
package app.graphql.operations;

import com.ai.pbp.api.graphql.type.CustomType;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public final class UpdateSupplementsQuery extends ApolloOperation<UpdateSupplementsQuery.QueryData, UpdateSupplementsQuery.QueryData, UpdateSupplementsQuery.QueryVariables> implements Query<UpdateSupplementsQuery.QueryData, UpdateSupplementsQuery.QueryData, UpdateSupplementsQuery.QueryVariables> {
   /**
    * dateTime is only a directive argument; the supplements field itself takes no arguments.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query UpdateSupplements($dateTime: String!) {\n  supplements @IfNotSync(dateTime: $dateTime) {\n    __typename\n    description\n    id\n    title\n  }\n}");

   public static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public String name() {
         return "UpdateSupplements";
      }
   };
   private final UpdateSupplementsQuery.QueryVariables variables;

   /**
    * Built directly, with no builder; dateTime is the only input and must be non-null.
    */
   public UpdateSupplementsQuery(String dateTime) {
      Utils.checkNotNull(dateTime, "dateTime == null");
      this.variables = new UpdateSupplementsQuery.QueryVariables(dateTime);
   }

   @Override
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   @Override
   public ResponseFieldMapper<UpdateSupplementsQuery.QueryData> responseFieldMapper() {
      return new UpdateSupplementsQuery.QueryData.QueryDataMapper();
   }

   @Override
   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   @Override
   public UpdateSupplementsQuery.QueryData wrapData(UpdateSupplementsQuery.QueryData data) {
      return this.validate(data);
   }

   @Override
   public UpdateSupplementsQuery.QueryVariables variables() {
      return this.variables;
   }

   @Override
   public OperationName name() {
      return OPERATION_NAME;
   }

   @Override
   public String operationId() {
      // Fixed identifier sent for this operation when queries are auto-persisted.
      return "8ec1a5ce14df16491aa13d15a8ac18227decd38e704d5f2b1708883e331b2ed8";
   }

   /**
    * Identity pass-through used by wrapData, so mapped data reaches callers unchanged.
    */
   public UpdateSupplementsQuery.QueryData validate(UpdateSupplementsQuery.QueryData data) {
      return data;
   }

   public static class QueryData implements Operation.Data {
      static final ResponseField[] FIELDS;
      final List<UpdateSupplementsQuery.Supplement> supplements;
      private transient volatile String toStringCache;
      private transient volatile int hashCache;
      private transient volatile boolean hashComputed;

      static {
         // The field takes no arguments (null map), and the false flag marks the list as
         // non-optional.
         FIELDS = new ResponseField[]{ResponseField.forList("supplements", "supplements", (Map)null, false, Collections.emptyList())};
      }

      public QueryData(List<UpdateSupplementsQuery.Supplement> supplements) {
         Utils.checkNotNull(supplements, "supplements == null");
         // The list is stored as given, without copying.
         this.supplements = (List)supplements;
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               // The ListWriter receives the same supplements list and emits each element as a
               // nested object.
               writer.writeList(QueryData.FIELDS[0], QueryData.this.supplements, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {

                     for(Supplement supplement : (List<Supplement>) items) {
                        listItemWriter.writeObject(supplement.marshaller());
                     }

                  }
               });
            }
         };
      }

      public List<UpdateSupplementsQuery.Supplement> getSupplements() {
         return this.supplements;
      }

      @Override
      public boolean equals(Object other) {
         if(other == this) {
            return true;
         } else if(!(other instanceof UpdateSupplementsQuery.QueryData)) {
            return false;
         } else {
            UpdateSupplementsQuery.QueryData that = (UpdateSupplementsQuery.QueryData)other;
            return this.supplements.equals(that.supplements);
         }
      }

      @Override
      public int hashCode() {
         if(!this.hashComputed) {
            int hash = 1;
            // List.hashCode combines its elements in order, so equal lists in the same order give
            // equal hashes.
            hash = hash * 1000003 ^ this.supplements.hashCode();
            this.hashCache = hash;
            this.hashComputed = true;
         }

         return this.hashCache;
      }

      @Override
      public String toString() {
         if(this.toStringCache == null) {
            this.toStringCache = "Data{supplements=" + this.supplements + "}";
         }

         return this.toStringCache;
      }

      public static final class QueryDataMapper implements ResponseFieldMapper<UpdateSupplementsQuery.QueryData> {
         final UpdateSupplementsQuery.Supplement.SupplementMapper supplementFieldMapper = new UpdateSupplementsQuery.Supplement.SupplementMapper();

         public QueryDataMapper() {
         }

         @Override
         public UpdateSupplementsQuery.QueryData map(ResponseReader reader) {
            // Each list item is read as an object through a fresh nested reader, which is then
            // passed to the shared SupplementMapper.
            List supplements = reader.readList(QueryData.FIELDS[0], new ResponseReader.ListReader<Supplement>() {
               @Override
               public Supplement read(ResponseReader.ListItemReader listItemReader) {
                  return (Supplement)listItemReader.readObject(new ResponseReader.ObjectReader<Supplement>() {
                     @Override
                     public Supplement read(ResponseReader itemReader) {
                        return QueryDataMapper.this.supplementFieldMapper.map(itemReader);
                     }
                  });
               }
            });
            // A missing list makes the constructor throw rather than yield an empty result.
            return new UpdateSupplementsQuery.QueryData(supplements);
         }
      }
   }

   /**
    * Carries the single dateTime variable, both as a typed field and as an entry in an ordered
    * map.
    */
   public static final class QueryVariables extends Operation.Variables {
      private final transient Map<String, Object> valueMap = new LinkedHashMap();
      private final String dateTime;

      QueryVariables(String dateTime) {
         this.dateTime = dateTime;
         this.valueMap.put("dateTime", dateTime);
      }

      @Override
      public InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
               // Written as a plain String, matching the String! type declared in the document.
               writer.writeString("dateTime", QueryVariables.this.dateTime);
            }
         };
      }

      @Override
      public Map<String, Object> valueMap() {
         return Collections.unmodifiableMap(this.valueMap);
      }
   }

   /**
    * One supplement entry; each of its four values must be non-null, or the constructor throws.
    */
   public static class Supplement {
      static final ResponseField[] FIELDS;
      final String typename;
      final String description;
      final String id;
      final String title;
      private transient volatile String toStringCache;
      private transient volatile int hashCache;
      private transient volatile boolean hashComputed;

      static {
         // Indexes 0 to 3 are __typename, description, id and title, the order the marshaller and
         // the mapper rely on. id is read and written through the ID custom scalar adapter.
         FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("description", "description", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, false, Collections.emptyList())};
      }

      public Supplement(String typename, String description, String id, String title) {
         this.typename = (String)Utils.checkNotNull(typename, "__typename == null");
         this.description = (String)Utils.checkNotNull(description, "description == null");
         this.id = (String)Utils.checkNotNull(id, "id == null");
         this.title = (String)Utils.checkNotNull(title, "title == null");
      }

      public String getDescription() {
         return this.description;
      }

      public String getId() {
         return this.id;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(Supplement.FIELDS[0], Supplement.this.typename);
               writer.writeString(Supplement.FIELDS[1], Supplement.this.description);
               // The cast is needed because writeCustom requires the CustomTypeField subtype
               // created by forCustomType.
               writer.writeCustom((ResponseField.CustomTypeField)Supplement.FIELDS[2], Supplement.this.id);
               writer.writeString(Supplement.FIELDS[3], Supplement.this.title);
            }
         };
      }

      public String getTitle() {
         return this.title;
      }

      @Override
      public boolean equals(Object other) {
         if(other == this) {
            return true;
         } else {
            boolean result;
            if(other instanceof UpdateSupplementsQuery.Supplement) {
               UpdateSupplementsQuery.Supplement that = (UpdateSupplementsQuery.Supplement)other;
               result = this.typename.equals(that.typename) && this.description.equals(that.description) && this.id.equals(that.id) && this.title.equals(that.title)?true:false;
            } else {
               result = false;
            }

            return result;
         }
      }

      @Override
      public int hashCode() {
         if(!this.hashComputed) {
            int hash = 1;
            // The hash folds in each value in declaration order, multiplying by 1000003 between
            // steps. Example: with hashes a, b, c and d, the result is ((((1000003 ^ a) * 1000003
            // ^ b) * 1000003 ^ c) * 1000003) ^ d, with int overflow wrapping.
            hash = (hash * 1000003 ^ this.typename.hashCode()) * 1000003;
            hash = (hash ^ this.description.hashCode()) * 1000003;
            hash = (hash ^ this.id.hashCode()) * 1000003;
            hash ^= this.title.hashCode();
            this.hashCache = hash;
            this.hashComputed = true;
         }

         return this.hashCache;
      }

      @Override
      public String toString() {
         if(this.toStringCache == null) {
            this.toStringCache = "Supplement{__typename=" + this.typename + ", description=" + this.description + ", id=" + this.id + ", title=" + this.title + "}";
         }

         return this.toStringCache;
      }

      public static final class SupplementMapper implements ResponseFieldMapper<UpdateSupplementsQuery.Supplement> {
         public SupplementMapper() {
         }

         @Override
         public UpdateSupplementsQuery.Supplement map(ResponseReader reader) {
            String typename = reader.readString(UpdateSupplementsQuery.Supplement.FIELDS[0]);
            String description = reader.readString(UpdateSupplementsQuery.Supplement.FIELDS[1]);
            // The ID adapter's result is cast to String, since this class stores id as a String.
            String id = (String)reader.readCustomType((ResponseField.CustomTypeField)UpdateSupplementsQuery.Supplement.FIELDS[2]);
            String title = reader.readString(UpdateSupplementsQuery.Supplement.FIELDS[3]);
            return new UpdateSupplementsQuery.Supplement(typename, description, id, title);
         }
      }
   }
}
