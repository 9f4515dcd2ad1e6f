package app.graphql.operations;

import app.core.api.graphql.operations.fragment.SportActivityTypeFragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.l;
import com.apollographql.apollo.api.internal.g_2;
import com.apollographql.apollo.api.internal.h;
import com.apollographql.apollo.api.internal.j;
import com.apollographql.apollo.api.internal.k;
import com.apollographql.apollo.api.internal.l.c_2;
import com.apollographql.apollo.api.internal.m;
import com.apollographql.apollo.api.internal.o;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import okio.ByteString;

/**
 * Query with no variables. It fetches two lists of SportActivityKind items,
 * mostUsedSportActivityTypes and sportActivityTypes, each shaped by the SportActivityType
 * fragment.
 */
public final class SportActivityTypesQuery implements com.apollographql.apollo.api.m {
   /**
    * Both root fields select __typename plus the SportActivityType fragment. The nested classes
    * and mappers follow this shape, so a change here needs matching changes there.
    */
   public static final String QUERY_DOCUMENT = h.a("query SportActivityTypes {\n  mostUsedSportActivityTypes {\n    __typename\n    ...SportActivityType\n  }\n  sportActivityTypes {\n    __typename\n    ...SportActivityType\n  }\n}\nfragment SportActivityType on SportActivityKind {\n  __typename\n  icon {\n    __typename\n    url\n  }\n  id\n  isCustom\n  name\n}");
   public static final com.apollographql.apollo.api.l OPERATION_NAME = new l() {
      @Override
      public String name() {
         // Must match the operation name declared in QUERY_DOCUMENT.
         return "SportActivityTypes";
      }
   };
   /**
    * The query document declares no variables. f() returns this one field on every call.
    */
   private final com.apollographql.apollo.api.k.b_2 variables = com.apollographql.apollo.api.k.a_4;

   @Override
   public String b() {
      return "4248e5d75ed42d1b4025f45231b7d224476f1e5b62ecf202dc7426ce44021dc5";
   }

   @Override
   public String d() {
      return QUERY_DOCUMENT;
   }

   @Override
   public j<Data> c() {
      return new SportActivityTypesQuery.Data.Mapper();
   }

   @Override
   public l name() {
      return OPERATION_NAME;
   }

   @Override
   public Object e(com.apollographql.apollo.api.k.a data) {
      SportActivityTypesQuery.Data typedData = (SportActivityTypesQuery.Data) data;
      // e returns typedData itself, not the result of adapt, so an override of adapt that builds a
      // new object does not change what e returns. The cast throws ClassCastException for any
      // other k.a type.
      adapt(typedData);
      return typedData;
   }

   /**
    * Hook that returns its argument unchanged. Its return value is not used by e.
    */
   public SportActivityTypesQuery.Data adapt(SportActivityTypesQuery.Data data) {
      return data;
   }

   @Override
   public com.apollographql.apollo.api.k.b_2 f() {
      return this.variables;
   }

   @Override
   public ByteString a(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters adapters) {
      return g_2.a(this, autoPersist, withQueryDocument, adapters);
   }

   /**
    * One item of mostUsedSportActivityTypes: its __typename plus the SportActivityType fragment
    * data. Instances never equal a SportActivityType2 with the same content, because equals checks
    * for this class only.
    */
   public static class MostUsedSportActivityType {
      /**
       * The two entries are identical, and only FIELDS[0] is read or written.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())};
      final String typename;
      private final MostUsedSportActivityType.Fragments fragments;
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;

      public MostUsedSportActivityType(String typename, MostUsedSportActivityType.Fragments fragments) {
         this.typename = o.b(typename, "__typename == null");
         this.fragments = o.b(fragments, "fragments == null");
      }

      public MostUsedSportActivityType.Fragments getFragments() {
         return this.fragments;
      }

      public k marshaller() {
         return new k() {
            @Override
            public void a(m writer) {
               writer.e(MostUsedSportActivityType.FIELDS[0], MostUsedSportActivityType.this.typename);
               // The fragment marshaller gets the same writer, so its fields land in the same
               // object as __typename. __typename is written first.
               MostUsedSportActivityType.this.fragments.marshaller().a(writer);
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
            // Int arithmetic wraps. For typenameHash 1 and fragmentsHash 2: 1 ^ 1000003 = 1000002,
            // times 1000003 wraps to -722379962, and ^ 2 gives -722379964.
            this.cachedHashCode = (typenameHash ^ 1000003) * 1000003 ^ fragmentsHash;
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      @Override
      public String toString() {
         if(this.cachedToString == null) {
            this.cachedToString = "MostUsedSportActivityType{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
         }

         return this.cachedToString;
      }

      /**
       * One fragmentsMapper is created per Mapper and reused for every list item.
       */
      public static final class Mapper implements j<MostUsedSportActivityType> {
         final MostUsedSportActivityType.Fragments.FragmentsMapper fragmentsMapper = new MostUsedSportActivityType.Fragments.FragmentsMapper();

         @Override
         public MostUsedSportActivityType a(com.apollographql.apollo.api.internal.l reader) {
            String typename = reader.d(MostUsedSportActivityType.FIELDS[0]);
            // The fragment is read from the same reader as __typename, because its fields sit on
            // the same response object, not under a nested key.
            MostUsedSportActivityType.Fragments fragments = this.fragmentsMapper.a(reader);

            return new MostUsedSportActivityType(typename, fragments);
         }
      }

      /**
       * Holds the fragment data of one item. equals, hashCode and toString use only
       * sportActivityType.
       */
      public static class Fragments {
         final SportActivityTypeFragment sportActivityType;
         private transient volatile String cachedToString;
         private transient volatile int cachedHashCode;
         private transient volatile boolean hashCodeComputed;

         public Fragments(SportActivityTypeFragment sportActivityType) {
            this.sportActivityType = o.b(sportActivityType, "sportActivityType == null");
         }

         public k marshaller() {
            return new k() {
               @Override
               public void a(m writer) {
                  writer.f(Fragments.this.sportActivityType.marshaller());
               }
            };
         }

         public SportActivityTypeFragment getSportActivityType() {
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
               // For fragmentHash 5: 1000003 ^ 5 = 1000006.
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

         public static final class FragmentsMapper implements j<MostUsedSportActivityType.Fragments> {
            static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.d("__typename", "__typename", Collections.emptyList())};
            final SportActivityTypeFragment.SportActivityTypeMapper sportActivityTypeMapper = new SportActivityTypeFragment.SportActivityTypeMapper();

            @Override
            public MostUsedSportActivityType.Fragments a(com.apollographql.apollo.api.internal.l reader) {
               // The fragment reader is keyed on the __typename entry and gets the same reader the
               // item mapper used.
               SportActivityTypeFragment sportActivityType = (SportActivityTypeFragment)reader.e(FIELDS[0], new c_2<SportActivityTypeFragment>() {
                  @Override
                  public SportActivityTypeFragment a(com.apollographql.apollo.api.internal.l reader) {
                     return FragmentsMapper.this.sportActivityTypeMapper.a(reader);
                  }
               });

               return new MostUsedSportActivityType.Fragments(sportActivityType);
            }
         }
      }
   }

   /**
    * Root result. Both lists are stored in the order the response gives.
    */
   public static class Data implements com.apollographql.apollo.api.k.a {
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.f("mostUsedSportActivityTypes", "mostUsedSportActivityTypes", null, false, Collections.emptyList()), ResponseField.f("sportActivityTypes", "sportActivityTypes", null, false, Collections.emptyList())};
      final List<MostUsedSportActivityType> mostUsedSportActivityTypes;
      final List<SportActivityType2> sportActivityTypes;
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;

      public Data(List<MostUsedSportActivityType> mostUsedSportActivityTypes, List<SportActivityType2> sportActivityTypes) {
         this.mostUsedSportActivityTypes = o.b(mostUsedSportActivityTypes, "mostUsedSportActivityTypes == null");
         this.sportActivityTypes = o.b(sportActivityTypes, "sportActivityTypes == null");
      }

      @Override
      public k a() {
         return new k() {
            @Override
            public void a(m writer) {
               writer.h(Data.FIELDS[0], Data.this.mostUsedSportActivityTypes, new m.b_2() {
                  @Override
                  public void a(List items, com.apollographql.apollo.api.internal.m.a listItemWriter) {
                     Iterator iterator = items.iterator();

                     while(iterator.hasNext()) {
                        MostUsedSportActivityType item = (MostUsedSportActivityType)iterator.next();
                        listItemWriter.a(item.marshaller());
                     }

                  }
               });
               writer.h(Data.FIELDS[1], Data.this.sportActivityTypes, new m.b_2() {
                  @Override
                  public void a(List items, com.apollographql.apollo.api.internal.m.a listItemWriter) {
                     Iterator iterator = items.iterator();

                     while(iterator.hasNext()) {
                        SportActivityType2 item = (SportActivityType2)iterator.next();
                        listItemWriter.a(item.marshaller());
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
               // List.equals compares element by element in order, so the same items in another
               // order are not equal.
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
            // List.hashCode depends on the current elements. The cached value, like the cached
            // toString, goes stale if either list is changed after the first call.
            mostUsedHash = this.mostUsedSportActivityTypes.hashCode();
            int allTypesHash = this.sportActivityTypes.hashCode();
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

      public static final class Mapper implements j<SportActivityTypesQuery.Data> {
         final MostUsedSportActivityType.Mapper mostUsedSportActivityTypesMapper = new MostUsedSportActivityType.Mapper();
         final SportActivityType2.Mapper sportActivityTypesMapper = new SportActivityType2.Mapper();

         @Override
         public SportActivityTypesQuery.Data a(com.apollographql.apollo.api.internal.l reader) {
            // Each list element is mapped as a nested object by the item Mapper. The resulting
            // list keeps response order.
            List<MostUsedSportActivityType> mostUsedSportActivityTypes = reader.a(SportActivityTypesQuery.Data.FIELDS[0], new com.apollographql.apollo.api.internal.l.b_2<MostUsedSportActivityType>() {
               @Override
               public MostUsedSportActivityType a(com.apollographql.apollo.api.internal.l.a listItemReader) {
                  return (MostUsedSportActivityType)listItemReader.a(new c_2<MostUsedSportActivityType>() {
                     @Override
                     public MostUsedSportActivityType a(com.apollographql.apollo.api.internal.l reader) {
                        return Mapper.this.mostUsedSportActivityTypesMapper.a(reader);
                     }
                  });
               }
            });
            // Read after mostUsedSportActivityTypes, matching the order of FIELDS.
            List<SportActivityType2> sportActivityTypes = reader.a(SportActivityTypesQuery.Data.FIELDS[1], new com.apollographql.apollo.api.internal.l.b_2<SportActivityType2>() {
               @Override
               public SportActivityType2 a(com.apollographql.apollo.api.internal.l.a listItemReader) {
                  return (SportActivityType2)listItemReader.a(new c_2<SportActivityType2>() {
                     @Override
                     public SportActivityType2 a(com.apollographql.apollo.api.internal.l reader) {
                        return Mapper.this.sportActivityTypesMapper.a(reader);
                     }
                  });
               }
            });

            return new SportActivityTypesQuery.Data(mostUsedSportActivityTypes, sportActivityTypes);
         }
      }
   }

   /**
    * Item of sportActivityTypes. It has the same shape and rules as MostUsedSportActivityType but
    * is a separate type, so equals never matches across the two.
    */
   public static class SportActivityType2 {
      static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("__typename", "__typename", null, false, Collections.emptyList())};
      final String typename;
      private final SportActivityType2.Fragments fragments;
      private transient volatile String cachedToString;
      private transient volatile int cachedHashCode;
      private transient volatile boolean hashCodeComputed;

      public SportActivityType2(String typename, SportActivityType2.Fragments fragments) {
         this.typename = o.b(typename, "__typename == null");
         this.fragments = o.b(fragments, "fragments == null");
      }

      public SportActivityType2.Fragments getFragments() {
         return this.fragments;
      }

      public k marshaller() {
         return new k() {
            @Override
            public void a(m writer) {
               writer.e(SportActivityType2.FIELDS[0], SportActivityType2.this.typename);
               SportActivityType2.this.fragments.marshaller().a(writer);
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
            // Same formula as MostUsedSportActivityType: typenameHash 1 and fragmentsHash 2 give
            // -722379964.
            this.cachedHashCode = (typenameHash ^ 1000003) * 1000003 ^ fragmentsHash;
            this.hashCodeComputed = true;
         }

         return this.cachedHashCode;
      }

      @Override
      public String toString() {
         if(this.cachedToString == null) {
            this.cachedToString = "SportActivityType{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
         }

         return this.cachedToString;
      }

      public static final class Mapper implements j<SportActivityType2> {
         final SportActivityType2.Fragments.FragmentsMapper fragmentsMapper = new SportActivityType2.Fragments.FragmentsMapper();

         @Override
         public SportActivityType2 a(com.apollographql.apollo.api.internal.l reader) {
            // __typename and the fragment fields come from the same response object.
            String typename = reader.d(SportActivityType2.FIELDS[0]);
            SportActivityType2.Fragments fragments = this.fragmentsMapper.a(reader);

            return new SportActivityType2(typename, fragments);
         }
      }

      public static class Fragments {
         final SportActivityTypeFragment sportActivityType;
         private transient volatile String cachedToString;
         private transient volatile int cachedHashCode;
         private transient volatile boolean hashCodeComputed;

         public Fragments(SportActivityTypeFragment sportActivityType) {
            this.sportActivityType = (SportActivityTypeFragment) o.b(sportActivityType, "sportActivityType == null");
         }

         public k marshaller() {
            return new k() {
               @Override
               public void a(m writer) {
                  writer.f(Fragments.this.sportActivityType.marshaller());
               }
            };
         }

         public SportActivityTypeFragment getSportActivityType() {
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
               // Same as the other Fragments class: fragmentHash 5 gives 1000006.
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

         public static final class FragmentsMapper implements j<SportActivityType2.Fragments> {
            static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.d("__typename", "__typename", Collections.emptyList())};
            final SportActivityTypeFragment.SportActivityTypeMapper sportActivityTypeMapper = new SportActivityTypeFragment.SportActivityTypeMapper();

            @Override
            public SportActivityType2.Fragments a(com.apollographql.apollo.api.internal.l reader) {
               // Keyed on the __typename entry, with the same reader as the enclosing item.
               SportActivityTypeFragment sportActivityType = (SportActivityTypeFragment) reader.e(FIELDS[0], new c_2<SportActivityTypeFragment>() {
                  @Override
                  public SportActivityTypeFragment a(com.apollographql.apollo.api.internal.l reader) {
                     return FragmentsMapper.this.sportActivityTypeMapper.a(reader);
                  }
               });

               return new SportActivityType2.Fragments(sportActivityType);
            }
         }
      }
   }
}
