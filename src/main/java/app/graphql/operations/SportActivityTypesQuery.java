/*
 * Defines a GraphQL query with no variables that fetches two lists of sport activity kinds, a
 * most-used list and a full list, and turns the JSON response into immutable value objects and
 * back. A caller gets the document, name and request body from the operation, then hands the
 * response to the mapper from responseFieldMapper(). Data.Mapper reads each list in order and
 * passes every item to a nested Mapper, which reads __typename and then hands the same reader to a
 * FragmentsMapper for the shared fragment fields. The marshallers walk the same tree in the same
 * order to write a response back out. Every value class caches its hash code and string on first
 * use.
 */
package app.graphql.operations;


import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import okio.ByteString;

/**
 * Data is both the raw and the wrapped result type, and the variables type is the library's plain
 * Variables, since the query takes no arguments.
 */
public final class SportActivityTypesQuery extends ApolloOperation<SportActivityTypesQuery.Data, SportActivityTypesQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<SportActivityTypesQuery.Data, SportActivityTypesQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
   /**
    * Minified once when the class loads. Both root fields spread the same fragment, which is why
    * MostUsedSportActivityType and SportActivityType2 below have the same shape and mapping code.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query SportActivityTypes {\n  mostUsedSportActivityTypes {\n    __typename\n    ...SportActivityType\n  }\n  sportActivityTypes {\n    __typename\n    ...SportActivityType\n  }\n}\nfragment SportActivityType on SportActivityKind {\n  __typename\n  icon {\n    __typename\n    url\n  }\n  id\n  isCustom\n  name\n}");
   /**
    * One shared instance, returned by name(). Its string matches the operation name declared in
    * QUERY_DOCUMENT.
    */
   public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new OperationName() {
      @Override
      public String name() {
         return "SportActivityTypes";
      }
   };
   /**
    * The query document declares no variables. variables() returns this one field on every call.
    */
   private final com.apollographql.apollo.api.Operation.Variables variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

   @Override
   public String operationId() {
      return "4248e5d75ed42d1b4025f45231b7d224476f1e5b62ecf202dc7426ce44021dc5";
   }

   @Override
   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   @Override
   public ResponseFieldMapper<Data> responseFieldMapper() {
      // A fresh mapper is built on each call, and it creates its own nested mappers, so no mapper
      // state is shared between parses.
      return new SportActivityTypesQuery.Data.Mapper();
   }

   @Override
   public OperationName name() {
      return OPERATION_NAME;
   }

   @Override
   public Data wrapData(Data data) {
      // wrapData returns data itself, not the result of adapt, so an override of adapt that builds
      // a new object does not change what wrapData returns.
      adapt(data);
      return data;
   }

   /**
    * Hook that returns its argument unchanged. Its return value is not used by wrapData.
    */
   public SportActivityTypesQuery.Data adapt(SportActivityTypesQuery.Data data) {
      return data;
   }

   @Override
   public com.apollographql.apollo.api.Operation.Variables variables() {
      return this.variables;
   }

   @Override
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
      // The library composer builds the request body from this operation. The two flags and the
      // scalar adapters are passed through unchanged.
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
   }

   /**
    * One item of mostUsedSportActivityTypes: the item's __typename plus the fragment object read
    * from the same JSON object.
    */
   public static class MostUsedSportActivityType {
      /**
       * The mapper and the marshaller both use FIELDS[0] to read and write __typename.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      final String typename;
      private final MostUsedSportActivityType.Fragments fragments;
      /**
       * Lazy caches for toString and hashCode. They are transient so they are not serialized, and
       * volatile so that a value stored by one thread is seen by others.
       */
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;

      public MostUsedSportActivityType(String typename, MostUsedSportActivityType.Fragments fragments) {
         // Both arguments must be non-null; Utils.checkNotNull fails with the given message
         // otherwise, so a response missing __typename cannot produce an instance.
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      public MostUsedSportActivityType.Fragments getFragments() {
         return this.fragments;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               // __typename is written first and the fragment fields go into the same writer,
               // matching the order in which Mapper reads them.
               writer.writeString(MostUsedSportActivityType.FIELDS[0], MostUsedSportActivityType.this.typename);
               MostUsedSportActivityType.this.fragments.marshaller().marshal(writer);
            }
         };
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof MostUsedSportActivityType) {
               MostUsedSportActivityType that = (MostUsedSportActivityType)o;
               // Equality is by value: same __typename and equal fragment objects, regardless of
               // identity.
               return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         int typenameHash;
         // Computed once and cached
         if(!hashCodeComputed) {
            typenameHash = this.typename.hashCode();
            int fragmentsHash = this.fragments.hashCode();
            // Int arithmetic wraps. With both part hashes 0 this gives 1000003 * 1000003 =
            // 1000006000009, which wraps to -721379959.
            this.cachedHashCode = (typenameHash ^ 1000003) * 1000003 ^ fragmentsHash;
            // The hash is stored before the flag, so a thread that reads the flag as true through
            // the volatile write also sees the stored hash.
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      @Override
      public String toString() {
         // Two threads may both build the string at once. They produce equal strings, so whichever
         // write wins is correct.
         if(this.cachedToString == null) {
            this.cachedToString = "MostUsedSportActivityType{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
         }

         return this.cachedToString;
      }

      public static final class Mapper implements ResponseFieldMapper<MostUsedSportActivityType> {
         final MostUsedSportActivityType.Fragments.FragmentsMapper fragmentsMapper = new MostUsedSportActivityType.Fragments.FragmentsMapper();

         @Override
         public MostUsedSportActivityType map(com.apollographql.apollo.api.internal.ResponseReader reader) {
            // Reads __typename first, then the fragment fields from the same reader, since the
            // fragment's fields sit in the same JSON object as __typename.
            String typename = reader.readString(MostUsedSportActivityType.FIELDS[0]);
            MostUsedSportActivityType.Fragments fragments = this.fragmentsMapper.map(reader);

            return new MostUsedSportActivityType(typename, fragments);
         }
      }

      /**
       * Holds the single fragment object spread into this item. The fragment type is the class in
       * the fragment package, not the nested SportActivityType2 of this file.
       */
      public static class Fragments {
         final app.graphql.operations.fragment.SportActivityType2 sportActivityType;
         private transient volatile String cachedToString;
         private transient volatile int cachedHashCode;
         private transient volatile boolean hashCodeComputed;

         public Fragments(app.graphql.operations.fragment.SportActivityType2 sportActivityType) {
            this.sportActivityType = Utils.checkNotNull(sportActivityType, "sportActivityType == null");
         }

         public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               @Override
               public void marshal(ResponseWriter writer) {
                  // writeFragment lets the fragment's own marshaller write its fields at the
                  // current object level instead of under a new key.
                  writer.writeFragment(Fragments.this.sportActivityType.marshaller());
               }
            };
         }

         public app.graphql.operations.fragment.SportActivityType2 getSportActivityType() {
            return this.sportActivityType;
         }

         @Override
         public boolean equals(Object o) {
            if (o == this) {
               return true;
            } else {
               if (o instanceof Fragments) {
                  MostUsedSportActivityType.Fragments that = (MostUsedSportActivityType.Fragments)o;
                  return this.sportActivityType.equals(that.sportActivityType);
               } else {
                  return false;
               }
            }
         }

         @Override
         public int hashCode() {
            if(!hashCodeComputed) {
               int fragmentHash = this.sportActivityType.hashCode();
               // Only one component is hashed, so the hash is the fragment hash XOR 1000003; a
               // fragment hash of 0 gives 1000003.
               this.cachedHashCode = 1000003 ^ fragmentHash;
               this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
         }

         @Override
         public String toString() {
            if(this.cachedToString == null) {
               this.cachedToString = "Fragments{sportActivityType=" + this.sportActivityType + "}";
            }

            return this.cachedToString;
         }

         public static final class FragmentsMapper implements ResponseFieldMapper<MostUsedSportActivityType.Fragments> {
            /**
             * A fragment field keyed on __typename with an empty condition list, used only to tell
             * readFragment where the fragment data comes from.
             */
            static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            final app.graphql.operations.fragment.SportActivityType2.SportActivityTypeMapper sportActivityTypeMapper = new app.graphql.operations.fragment.SportActivityType2.SportActivityTypeMapper();

            @Override
            public MostUsedSportActivityType.Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
               // readFragment calls back with a reader over the same object, and the fragment
               // package's mapper builds the fragment from it.
               app.graphql.operations.fragment.SportActivityType2 sportActivityType = (app.graphql.operations.fragment.SportActivityType2)reader.readFragment(FIELDS[0], new ObjectReader<app.graphql.operations.fragment.SportActivityType2>() {
                  @Override
                  public app.graphql.operations.fragment.SportActivityType2 read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                     return FragmentsMapper.this.sportActivityTypeMapper.map(reader);
                  }
               });

               return new MostUsedSportActivityType.Fragments(sportActivityType);
            }
         }
      }
   }

   /**
    * Root of the response: the two lists named in QUERY_DOCUMENT, in that order.
    */
   public static class Data implements com.apollographql.apollo.api.Operation.Data {
      /**
       * Index 0 is mostUsedSportActivityTypes and index 1 is sportActivityTypes; the mapper and
       * the marshaller both depend on this order.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forList("mostUsedSportActivityTypes", "mostUsedSportActivityTypes", null, false, Collections.emptyList()), ResponseField.forList("sportActivityTypes", "sportActivityTypes", null, false, Collections.emptyList())};
      final List<MostUsedSportActivityType> mostUsedSportActivityTypes;
      /**
       * Unqualified SportActivityType2 here means the nested class of this file. The fragment
       * class of the same simple name is always written fully qualified.
       */
      final List<SportActivityType2> sportActivityTypes;
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;

      public Data(List<MostUsedSportActivityType> mostUsedSportActivityTypes, List<SportActivityType2> sportActivityTypes) {
         this.mostUsedSportActivityTypes = Utils.checkNotNull(mostUsedSportActivityTypes, "mostUsedSportActivityTypes == null");
         this.sportActivityTypes = Utils.checkNotNull(sportActivityTypes, "sportActivityTypes == null");
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               // Each list item writes itself through its own marshaller. The raw List and the
               // cast depend on the list holding only MostUsedSportActivityType objects.
               writer.writeList(Data.FIELDS[0], Data.this.mostUsedSportActivityTypes, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                     Iterator iterator = items.iterator();

                     while(iterator.hasNext()) {
                        MostUsedSportActivityType item = (MostUsedSportActivityType)iterator.next();
                        listItemWriter.writeObject(item.marshaller());
                     }

                  }
               });
               // Same pattern for the full list, whose items are the nested SportActivityType2
               // objects.
               writer.writeList(Data.FIELDS[1], Data.this.sportActivityTypes, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                     Iterator iterator = items.iterator();

                     while(iterator.hasNext()) {
                        SportActivityType2 item = (SportActivityType2)iterator.next();
                        listItemWriter.writeObject(item.marshaller());
                     }

                  }
               });
            }
         };
      }

      public List<MostUsedSportActivityType> getMostUsedSportActivityTypes() {
         return this.mostUsedSportActivityTypes;
      }

      public List<SportActivityType2> getSportActivityTypes() {
         return this.sportActivityTypes;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof SportActivityTypesQuery.Data) {
               SportActivityTypesQuery.Data that = (SportActivityTypesQuery.Data)o;
               // List.equals compares element by element in order, so the same items in a
               // different order are not equal.
               return this.mostUsedSportActivityTypes.equals(that.mostUsedSportActivityTypes) && this.sportActivityTypes.equals(that.sportActivityTypes);
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         int mostUsedHash;
         // Computed once and cached
         if(!hashCodeComputed) {
            mostUsedHash = this.mostUsedSportActivityTypes.hashCode();
            int allTypesHash = this.sportActivityTypes.hashCode();
            // Same combining formula as the item classes. For example, two empty lists, each with
            // hash 1, give (1 ^ 1000003) * 1000003 ^ 1.
            this.cachedHashCode = (mostUsedHash ^ 1000003) * 1000003 ^ allTypesHash;
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      @Override
      public String toString() {
         if(this.cachedToString == null) {
            this.cachedToString = "Data{mostUsedSportActivityTypes=" + this.mostUsedSportActivityTypes + ", sportActivityTypes=" + this.sportActivityTypes + "}";
         }

         return this.cachedToString;
      }

      public static final class Mapper implements ResponseFieldMapper<SportActivityTypesQuery.Data> {
         /**
          * One mapper per list is created with this Mapper and reused for every item of that list.
          */
         final MostUsedSportActivityType.Mapper mostUsedSportActivityTypesMapper = new MostUsedSportActivityType.Mapper();
         final SportActivityType2.Mapper sportActivityTypesMapper = new SportActivityType2.Mapper();

         @Override
         public SportActivityTypesQuery.Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
            // readList calls the ListReader once per element. Each element is read as an object
            // and handed to the item mapper.
            List<MostUsedSportActivityType> mostUsedSportActivityTypes = reader.readList(SportActivityTypesQuery.Data.FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<MostUsedSportActivityType>() {
               @Override
               public MostUsedSportActivityType read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
                  return (MostUsedSportActivityType)listItemReader.readObject(new ObjectReader<MostUsedSportActivityType>() {
                     @Override
                     public MostUsedSportActivityType read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                        return Mapper.this.mostUsedSportActivityTypesMapper.map(reader);
                     }
                  });
               }
            });
            List<SportActivityType2> sportActivityTypes = reader.readList(SportActivityTypesQuery.Data.FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<SportActivityType2>() {
               @Override
               public SportActivityType2 read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
                  return (SportActivityType2)listItemReader.readObject(new ObjectReader<SportActivityType2>() {
                     @Override
                     public SportActivityType2 read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                        return Mapper.this.sportActivityTypesMapper.map(reader);
                     }
                  });
               }
            });

            // If the reader yields null for either list, the Data constructor's checkNotNull fails
            // instead of returning a partial result.
            return new SportActivityTypesQuery.Data(mostUsedSportActivityTypes, sportActivityTypes);
         }
      }
   }

   /**
    * One item of sportActivityTypes. It has the same structure and mapping as
    * MostUsedSportActivityType and differs only in which list holds it.
    */
   public static class SportActivityType2 {
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      final String typename;
      private final SportActivityType2.Fragments fragments;
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;

      public SportActivityType2(String typename, SportActivityType2.Fragments fragments) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      public SportActivityType2.Fragments getFragments() {
         return this.fragments;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               // As in MostUsedSportActivityType, __typename is written before the fragment fields
               // so that writing mirrors reading.
               writer.writeString(SportActivityType2.FIELDS[0], SportActivityType2.this.typename);
               SportActivityType2.this.fragments.marshaller().marshal(writer);
            }
         };
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof SportActivityType2) {
               SportActivityType2 that = (SportActivityType2)o;
               return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         int typenameHash;
         // Computed once and cached
         if(!hashCodeComputed) {
            typenameHash = this.typename.hashCode();
            int fragmentsHash = this.fragments.hashCode();
            this.cachedHashCode = (typenameHash ^ 1000003) * 1000003 ^ fragmentsHash;
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      @Override
      public String toString() {
         if(this.cachedToString == null) {
            // The printed label is "SportActivityType", not the class name, which matters when
            // searching logs.
            this.cachedToString = "SportActivityType{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
         }

         return this.cachedToString;
      }

      public static final class Mapper implements ResponseFieldMapper<SportActivityType2> {
         final SportActivityType2.Fragments.FragmentsMapper fragmentsMapper = new SportActivityType2.Fragments.FragmentsMapper();

         @Override
         public SportActivityType2 map(com.apollographql.apollo.api.internal.ResponseReader reader) {
            // __typename first, then the fragment fields from the same reader, the same order the
            // marshaller writes them in.
            String typename = reader.readString(SportActivityType2.FIELDS[0]);
            SportActivityType2.Fragments fragments = this.fragmentsMapper.map(reader);

            return new SportActivityType2(typename, fragments);
         }
      }

      /**
       * Wrapper for the fragment object spread into a SportActivityType2 item, built only by its
       * FragmentsMapper or a caller passing a non-null fragment.
       */
      public static class Fragments {
         final app.graphql.operations.fragment.SportActivityType2 sportActivityType;
         private transient volatile String cachedToString;
         private transient volatile int cachedHashCode;
         private transient volatile boolean hashCodeComputed;

         public Fragments(app.graphql.operations.fragment.SportActivityType2 sportActivityType) {
            this.sportActivityType = (app.graphql.operations.fragment.SportActivityType2) Utils.checkNotNull(sportActivityType, "sportActivityType == null");
         }

         public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
               @Override
               public void marshal(ResponseWriter writer) {
                  writer.writeFragment(Fragments.this.sportActivityType.marshaller());
               }
            };
         }

         public app.graphql.operations.fragment.SportActivityType2 getSportActivityType() {
            return this.sportActivityType;
         }

         @Override
         public boolean equals(Object o) {
            if (o == this) {
               return true;
            } else {
               if (o instanceof Fragments) {
                  SportActivityType2.Fragments that = (SportActivityType2.Fragments)o;
                  return this.sportActivityType.equals(that.sportActivityType);
               } else {
                  return false;
               }
            }
         }

         @Override
         public int hashCode() {
            if(!hashCodeComputed) {
               int fragmentHash = this.sportActivityType.hashCode();
               // The hash is the fragment hash XOR 1000003, computed once and guarded by
               // hashCodeComputed.
               this.cachedHashCode = 1000003 ^ fragmentHash;
               this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
         }

         @Override
         public String toString() {
            if(this.cachedToString == null) {
               this.cachedToString = "Fragments{sportActivityType=" + this.sportActivityType + "}";
            }

            return this.cachedToString;
         }

         public static final class FragmentsMapper implements ResponseFieldMapper<SportActivityType2.Fragments> {
            /**
             * Same fragment field definition as in MostUsedSportActivityType.Fragments, kept per
             * class so each mapper is self-contained.
             */
            static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            final app.graphql.operations.fragment.SportActivityType2.SportActivityTypeMapper sportActivityTypeMapper = new app.graphql.operations.fragment.SportActivityType2.SportActivityTypeMapper();

            @Override
            public SportActivityType2.Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
               // The ObjectReader defers to the fragment package's mapper, which reads the
               // fragment's own fields from the same object.
               app.graphql.operations.fragment.SportActivityType2 sportActivityType = (app.graphql.operations.fragment.SportActivityType2) reader.readFragment(FIELDS[0], new ObjectReader<app.graphql.operations.fragment.SportActivityType2>() {
                  @Override
                  public app.graphql.operations.fragment.SportActivityType2 read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                     return FragmentsMapper.this.sportActivityTypeMapper.map(reader);
                  }
               });

               // The constructor rejects a null fragment, so a missing fragment fails here rather
               // than later in getSportActivityType callers.
               return new SportActivityType2.Fragments(sportActivityType);
            }
         }
      }
   }
}
