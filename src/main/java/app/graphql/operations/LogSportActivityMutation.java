/*
 * Sends a GraphQL mutation that logs a sport activity and turns the server's reply into a tree of
 * response objects. A caller creates an instance through the Builder or the constructor, and the
 * Variables object carries the five arguments. The note argument is left out entirely when it was
 * never set. On a reply, MutationDataMapper reads logSportActivity, its Mapper reads
 * sportActivity, and SportActivityMapper reads __typename before handing the same reader to the
 * SportActivity fragment mapper. Each response class computes its hashCode and toString on first
 * use and caches them in volatile fields.
 */
package app.graphql.operations;

import app.graphql.operations.fragment.SportActivity;
import com.ai.pbp.api.graphql.type.CustomType;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class LogSportActivityMutation extends ApolloOperation<LogSportActivityMutation.MutationData, LogSportActivityMutation.MutationData, LogSportActivityMutation.Variables> implements Mutation<LogSportActivityMutation.MutationData, LogSportActivityMutation.MutationData, LogSportActivityMutation.Variables> {
   /**
    * The document declares the variable as dateTime but binds it to the occurredAt argument. The
    * two fragment definitions are appended so the server can resolve the spreads used in the
    * selection.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation LogSportActivity($activityTypeId: ID!, $durationInSeconds: Int!, $exertionPercentage: Int!, $note: String, $dateTime: String!) {\n  logSportActivity(note: $note, activityTypeId: $activityTypeId, durationInSeconds: $durationInSeconds, exertionPercentage: $exertionPercentage, occurredAt: $dateTime) {\n    __typename\n    sportActivity {\n      __typename\n      ...SportActivity\n    }\n  }\n}\nfragment SportActivity on SportActivity {\n  __typename\n  duration {\n    __typename\n    minutesInTotal\n    secondsInTotal\n  }\n  exertion {\n    __typename\n    percentage\n  }\n  id\n  note\n  type {\n    __typename\n    ...SportActivityType\n  }\n}\nfragment SportActivityType on SportActivityKind {\n  __typename\n  icon {\n    __typename\n    url\n  }\n  id\n  isCustom\n  name\n}");

   /**
    * Single shared instance, returned by name() for every instance of this mutation.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public String name() {
         return "LogSportActivity";
      }
   };
   private final LogSportActivityMutation.Variables variables;

   /**
    * The note parameter must be an Input wrapper, never null itself; pass Input.absent() to leave
    * the note variable out of the request. The two int parameters are primitives, so only the
    * reference arguments need null checks.
    */
   public LogSportActivityMutation(String activityTypeId, int durationInSeconds, int exertionPercentage, Input<String> note, String dateTime) {
      Utils.checkNotNull(activityTypeId, "activityTypeId == null");
      Utils.checkNotNull(note, "note == null");
      Utils.checkNotNull(dateTime, "dateTime == null");
      this.variables = new LogSportActivityMutation.Variables(activityTypeId, durationInSeconds, exertionPercentage, note, dateTime);
   }

   public static LogSportActivityMutation.Builder builder() {
      return new LogSportActivityMutation.Builder();
   }

   @Override
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
      // Delegates to Apollo's composer. The two flags decide whether the request body carries the
      // full document, the persisted-query identifier, or both.
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   @Override
   public ResponseFieldMapper<LogSportActivityMutation.MutationData> responseFieldMapper() {
      return new LogSportActivityMutation.MutationData.MutationDataMapper();
   }

   @Override
   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   @Override
   public LogSportActivityMutation.MutationData wrapData(LogSportActivityMutation.MutationData data) {
      // Passes through validate, which returns its argument unchanged, so callers receive exactly
      // what the mapper built.
      return this.validate(data);
   }

   @Override
   public LogSportActivityMutation.Variables variables() {
      return this.variables;
   }

   @Override
   public OperationName name() {
      return OPERATION_NAME;
   }

   @Override
   public String operationId() {
      // Fixed identifier sent for this operation when queries are auto-persisted.
      return "0fffb5723fc5b03395096675ebdcd956ec792885d61122888c21d3a951ad90e7";
   }

   public LogSportActivityMutation.MutationData validate(LogSportActivityMutation.MutationData data) {
      return data;
   }

   /**
    * Only the two String fields are checked in build(). An unset durationInSeconds or
    * exertionPercentage is sent as its default of 0.
    */
   public static final class Builder {
      private int durationInSeconds;
      private int exertionPercentage;
      private Input<String> note;
      private String activityTypeId;
      private String dateTime;

      Builder() {
         // The note starts absent, so a builder that never calls setNote sends no note variable at
         // all.
         this.note = Input.absent();
      }

      public LogSportActivityMutation.Builder setActivityTypeId(String activityTypeId) {
         this.activityTypeId = activityTypeId;
         return this;
      }

      public LogSportActivityMutation build() {
         // Fails here rather than in the constructor, so a missing value is reported at the
         // builder call site.
         Utils.checkNotNull(this.activityTypeId, "activityTypeId == null");
         Utils.checkNotNull(this.dateTime, "dateTime == null");
         return new LogSportActivityMutation(this.activityTypeId, this.durationInSeconds, this.exertionPercentage, this.note, this.dateTime);
      }

      public LogSportActivityMutation.Builder setDateTime(String dateTime) {
         this.dateTime = dateTime;
         return this;
      }

      public LogSportActivityMutation.Builder setDurationInSeconds(int durationInSeconds) {
         this.durationInSeconds = durationInSeconds;
         return this;
      }

      public LogSportActivityMutation.Builder setExertionPercentage(int exertionPercentage) {
         this.exertionPercentage = exertionPercentage;
         return this;
      }

      public LogSportActivityMutation.Builder setNote(String note) {
         // fromNullable marks the input as defined even for null. As a result, setNote(null) sends
         // an explicit null note, which differs from never calling setNote.
         this.note = Input.fromNullable(note);
         return this;
      }
   }

   /**
    * Root of the mutation response, holding the single non-null logSportActivity object.
    */
   public static class MutationData implements Operation.Data {
      static final ResponseField[] FIELDS;
      final LogSportActivityMutation.LogSportActivity logSportActivity;
      /**
       * These caches start empty and are filled on the first toString or hashCode call. The fields
       * they are derived from are final, so the cached values never go stale.
       */
      private transient volatile String toStringCache;
      private transient volatile int hashCode;
      private transient volatile boolean hashCodeMemoized;

      static {
         // Arguments of logSportActivity, bound to the operation variables
         FIELDS = new ResponseField[]{ResponseField.forObject("logSportActivity", "logSportActivity", (new UnmodifiableMapBuilder<String, Object>(5)).put("note", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "note").build()).put("activityTypeId", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "activityTypeId").build()).put("durationInSeconds", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "durationInSeconds").build()).put("exertionPercentage", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "exertionPercentage").build()).put("occurredAt", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "dateTime").build()).build(), false, Collections.emptyList())};
      }

      /**
       * A null value means the reply lacked the object; the constructor throws instead of building
       * a partial result.
       */
      public MutationData(LogSportActivityMutation.LogSportActivity logSportActivity) {
         this.logSportActivity = (LogSportActivityMutation.LogSportActivity)Utils.checkNotNull(logSportActivity, "logSportActivity == null");
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               // Writes the nested object under the logSportActivity key using that object's own
               // marshaller.
               writer.writeObject(FIELDS[0], MutationData.this.logSportActivity.marshaller());
            }
         };
      }

      public LogSportActivityMutation.LogSportActivity logSportActivity() {
         return this.logSportActivity;
      }

      @Override
      public boolean equals(Object other) {
         if(other == this) {
            return true;
         } else if(!(other instanceof LogSportActivityMutation.MutationData)) {
            return false;
         } else {
            LogSportActivityMutation.MutationData that = (LogSportActivityMutation.MutationData)other;
            return this.logSportActivity.equals(that.logSportActivity);
         }
      }

      @Override
      public int hashCode() {
         if(!this.hashCodeMemoized) {
            int hash = 1;
            // Example: if logSportActivity hashes to 0, the result is 1 * 1000003 ^ 0 = 1000003.
            hash = hash * 1000003 ^ this.logSportActivity.hashCode();
            this.hashCode = hash;
            this.hashCodeMemoized = true;
         }

         return this.hashCode;
      }

      @Override
      public String toString() {
         if(this.toStringCache == null) {
            this.toStringCache = "Data{logSportActivity=" + this.logSportActivity + "}";
         }

         return this.toStringCache;
      }

      public static final class MutationDataMapper implements ResponseFieldMapper<LogSportActivityMutation.MutationData> {
         /**
          * A single child mapper is created per MutationDataMapper and reused on every map call.
          */
         final LogSportActivityMutation.LogSportActivity.Mapper logSportActivityFieldMapper = new LogSportActivityMutation.LogSportActivity.Mapper();

         public MutationDataMapper() {
         }

         @Override
         public LogSportActivityMutation.MutationData map(ResponseReader reader) {
            // readObject gives the callback a reader positioned inside the logSportActivity
            // object, so the child mapper sees only that object's fields.
            LogSportActivityMutation.LogSportActivity logSportActivity = (LogSportActivityMutation.LogSportActivity)reader.readObject(LogSportActivityMutation.MutationData.FIELDS[0], new ResponseReader.ObjectReader<LogSportActivityMutation.LogSportActivity>() {
               @Override
               public LogSportActivityMutation.LogSportActivity read(ResponseReader objectReader) {
                  return MutationDataMapper.this.logSportActivityFieldMapper.map(objectReader);
               }
            });
            return new LogSportActivityMutation.MutationData(logSportActivity);
         }
      }
   }

   public static class LogSportActivity {
      /**
       * The marshaller and the mapper both index this array: [0] is __typename and [1] is
       * sportActivity, and both entries take no arguments.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("sportActivity", "sportActivity", (Map)null, false, Collections.emptyList())};
      final String __typename;
      final LogSportActivityMutation.SportActivity2 sportActivity;
      private transient volatile String toStringCache;
      private transient volatile int hashCode;
      private transient volatile boolean hashCodeMemoized;

      public LogSportActivity(String typename, LogSportActivityMutation.SportActivity2 sportActivity) {
         this.__typename = (String)Utils.checkNotNull(typename, "__typename == null");
         this.sportActivity = (LogSportActivityMutation.SportActivity2)Utils.checkNotNull(sportActivity, "sportActivity == null");
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(LogSportActivity.FIELDS[0], LogSportActivity.this.__typename);
               writer.writeObject(LogSportActivity.FIELDS[1], LogSportActivity.this.sportActivity.marshaller());
            }
         };
      }

      public LogSportActivityMutation.SportActivity2 sportActivity() {
         return this.sportActivity;
      }

      @Override
      public boolean equals(Object other) {
         if(other == this) {
            return true;
         } else if(!(other instanceof LogSportActivityMutation.LogSportActivity)) {
            return false;
         } else {
            LogSportActivityMutation.LogSportActivity that = (LogSportActivityMutation.LogSportActivity)other;
            return this.__typename.equals(that.__typename) && this.sportActivity.equals(that.sportActivity);
         }
      }

      @Override
      public int hashCode() {
         if(!this.hashCodeMemoized) {
            int hash = 1;
            // The hash folds in __typename, multiplies, then XORs in sportActivity, with int
            // overflow wrapping silently. Example: with hashes t and s, the result is ((1000003 ^
            // t) * 1000003) ^ s.
            hash = (hash * 1000003 ^ this.__typename.hashCode()) * 1000003;
            hash ^= this.sportActivity.hashCode();
            this.hashCode = hash;
            this.hashCodeMemoized = true;
         }

         return this.hashCode;
      }

      @Override
      public String toString() {
         if(this.toStringCache == null) {
            this.toStringCache = "LogSportActivity{__typename=" + this.__typename + ", sportActivity=" + this.sportActivity + "}";
         }

         return this.toStringCache;
      }

      public static final class Mapper implements ResponseFieldMapper<LogSportActivityMutation.LogSportActivity> {
         final LogSportActivityMutation.SportActivity2.SportActivityMapper sportActivityFieldMapper = new LogSportActivityMutation.SportActivity2.SportActivityMapper();

         public Mapper() {
         }

         @Override
         public LogSportActivityMutation.LogSportActivity map(ResponseReader reader) {
            // Reads __typename first, then descends into sportActivity with a reader scoped to
            // that object.
            String typename = reader.readString(LogSportActivityMutation.LogSportActivity.FIELDS[0]);
            LogSportActivityMutation.SportActivity2 sportActivity = (LogSportActivityMutation.SportActivity2)reader.readObject(LogSportActivityMutation.LogSportActivity.FIELDS[1], new ResponseReader.ObjectReader<LogSportActivityMutation.SportActivity2>() {
               @Override
               public LogSportActivityMutation.SportActivity2 read(ResponseReader objectReader) {
                  return Mapper.this.sportActivityFieldMapper.map(objectReader);
               }
            });
            return new LogSportActivityMutation.LogSportActivity(typename, sportActivity);
         }
      }
   }

   /**
    * Wraps the sportActivity object: its own __typename plus a Fragments holder with the data
    * selected by the SportActivity fragment.
    */
   public static class SportActivity2 {
      /**
       * Only index 0 is read or written by this class's marshaller and mapper.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList())};
      final String typename;
      private final LogSportActivityMutation.SportActivity2.Fragments fragments;
      private transient volatile String toStringCache;
      private transient volatile int hashCache;
      private transient volatile boolean hashComputed;

      public SportActivity2(String typename, LogSportActivityMutation.SportActivity2.Fragments fragments) {
         Utils.checkNotNull(typename, "__typename == null");
         this.typename = (String)typename;
         Utils.checkNotNull(fragments, "fragments == null");
         this.fragments = (LogSportActivityMutation.SportActivity2.Fragments)fragments;
      }

      public LogSportActivityMutation.SportActivity2.Fragments getFragments() {
         return this.fragments;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(LogSportActivityMutation.SportActivity2.FIELDS[0], LogSportActivityMutation.SportActivity2.this.typename);
               // The fragment marshaller writes into the same writer, so fragment fields land at
               // this object's level rather than under a nested key.
               LogSportActivityMutation.SportActivity2.this.fragments.marshaller().marshal(writer);
            }
         };
      }

      @Override
      public boolean equals(Object other) {
         if(other == this) {
            return true;
         } else {
            boolean result;
            if(other instanceof LogSportActivityMutation.SportActivity2) {
               LogSportActivityMutation.SportActivity2 that = (LogSportActivityMutation.SportActivity2)other;
               // Equal only when both the typename and the fragment data match.
               result = this.typename.equals(that.typename) && this.fragments.equals(that.fragments)?true:false;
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
            hash = (hash * 1000003 ^ this.typename.hashCode()) * 1000003;
            hash ^= this.fragments.hashCode();
            this.hashCache = hash;
            this.hashComputed = true;
         }

         return this.hashCache;
      }

      @Override
      public String toString() {
         if(this.toStringCache == null) {
            this.toStringCache = "SportActivity{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
         }

         return this.toStringCache;
      }

      public static final class SportActivityMapper implements ResponseFieldMapper<LogSportActivityMutation.SportActivity2> {
         final LogSportActivityMutation.SportActivity2.Fragments.FragmentsMapper fragmentsMapper = new LogSportActivityMutation.SportActivity2.Fragments.FragmentsMapper();

         public SportActivityMapper() {
         }

         @Override
         public LogSportActivityMutation.SportActivity2 map(ResponseReader reader) {
            String typename = reader.readString(LogSportActivityMutation.SportActivity2.FIELDS[0]);
            // The fragments mapper receives this same reader, not a nested one, because fragment
            // fields sit in the same response object as __typename.
            LogSportActivityMutation.SportActivity2.Fragments fragments = this.fragmentsMapper.map(reader);
            return new LogSportActivityMutation.SportActivity2(typename, fragments);
         }
      }

      /**
       * Holds the data parsed through the SportActivity fragment for one sportActivity object.
       */
      public static class Fragments {
         final SportActivity sportActivity;
         private transient volatile String toStringCache;
         private transient volatile int hashCache;
         private transient volatile boolean hashComputed;

         public Fragments(SportActivity sportActivity) {
            Utils.checkNotNull(sportActivity, "sportActivity == null");
            this.sportActivity = (SportActivity)sportActivity;
         }

         public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               @Override
               public void marshal(ResponseWriter writer) {
                  // writeFragment merges the fragment's fields into the current object instead of
                  // nesting them.
                  writer.writeFragment(Fragments.this.sportActivity.marshaller());
               }
            };
         }

         public SportActivity getSportActivity() {
            return this.sportActivity;
         }

         @Override
         public boolean equals(Object other) {
            if(other == this) {
               return true;
            } else {
               boolean result;
               if(other instanceof LogSportActivityMutation.SportActivity2.Fragments) {
                  LogSportActivityMutation.SportActivity2.Fragments that = (LogSportActivityMutation.SportActivity2.Fragments)other;
                  result = this.sportActivity.equals(that.sportActivity);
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
               hash = hash * 1000003 ^ this.sportActivity.hashCode();
               this.hashCache = hash;
               this.hashComputed = true;
            }

            return this.hashCache;
         }

         @Override
         public String toString() {
            if(this.toStringCache == null) {
               this.toStringCache = "Fragments{sportActivity=" + this.sportActivity + "}";
            }

            return this.toStringCache;
         }

         public static final class FragmentsMapper implements ResponseFieldMapper<LogSportActivityMutation.SportActivity2.Fragments> {
            /**
             * This entry has no type conditions; it exists to drive readFragment below.
             */
            static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            /**
             * Mapper defined by the SportActivity fragment class and reused on every map call.
             */
            final SportActivity.SportActivityMapper sportActivityFieldMapper = new SportActivity.SportActivityMapper();

            public FragmentsMapper() {
            }

            @Override
            public LogSportActivityMutation.SportActivity2.Fragments map(ResponseReader reader) {
               // The SportActivity fragment is read from the same response object
               SportActivity sportActivity = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SportActivity>() {
                  @Override
                  public SportActivity read(ResponseReader fragmentReader) {
                     return FragmentsMapper.this.sportActivityFieldMapper.map(fragmentReader);
                  }
               });
               // The constructor rejects null, so a fragment that failed to read does not yield a
               // Fragments object.
               return new LogSportActivityMutation.SportActivity2.Fragments(sportActivity);
            }
         }
      }
   }

   /**
    * Keeps the same values twice: typed fields for the marshaller and an ordered map for
    * valueMap(). Both are filled once in the constructor.
    */
   public static final class Variables extends Operation.Variables {
      /**
       * Insertion order is activityTypeId, durationInSeconds, exertionPercentage, note (only if
       * defined), then dateTime.
       */
      private final transient Map<String, Object> variablesMap = new LinkedHashMap();
      private final String activityTypeId;
      private final int durationInSeconds;
      private final int exertionPercentage;
      private final Input<String> note;
      private final String dateTime;

      Variables(String activityTypeId, int durationInSeconds, int exertionPercentage, Input<String> note, String dateTime) {
         this.activityTypeId = activityTypeId;
         this.durationInSeconds = durationInSeconds;
         this.exertionPercentage = exertionPercentage;
         this.note = note;
         this.dateTime = dateTime;
         this.variablesMap.put("activityTypeId", activityTypeId);
         // The primitives are boxed because the map holds Objects.
         this.variablesMap.put("durationInSeconds", Integer.valueOf(durationInSeconds));
         this.variablesMap.put("exertionPercentage", Integer.valueOf(exertionPercentage));
         // An absent note leaves no key in the map. A note that is defined as null puts the key in
         // with a null value.
         if(note.defined) {
            this.variablesMap.put("note", note.value);
         }

         this.variablesMap.put("dateTime", dateTime);
      }

      @Override
      public InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
               // The ID goes through the custom scalar adapter registered for CustomType.ID rather
               // than being written as a plain string.
               writer.writeCustom("activityTypeId", CustomType.ID, Variables.this.activityTypeId);
               writer.writeInt("durationInSeconds", Variables.this.durationInSeconds);
               writer.writeInt("exertionPercentage", Variables.this.exertionPercentage);
               // Follows the same rule as the map, so the serialized variables and valueMap()
               // agree on whether note is present.
               if(Variables.this.note.defined) {
                  writer.writeString("note", (String)Variables.this.note.value);
               }

               writer.writeString("dateTime", Variables.this.dateTime);
            }
         };
      }

      @Override
      public Map<String, Object> valueMap() {
         // Returns a read-only view of the map, not a copy.
         return Collections.unmodifiableMap(this.variablesMap);
      }
   }
}
