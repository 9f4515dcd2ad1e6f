/*
 * Defines a GraphQL query with no variables that fetches router.prolongation and reads the
 * prolongation's fields through the URLFragment fragment into an UrlFragment object. DataMapper,
 * RouterMapper and ProlongationMapper each descend one JSON object. FragmentsMapper instead reuses
 * the prolongation's reader, so the fragment is read from that same object and not from a nested
 * one. Only the top-level router may be null; once a router is present, its prolongation and the
 * fragment are required, and the constructors throw when they are missing. Marshallers replay the
 * same structure and write the fragment's fields straight into the prolongation object.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.util.Collections;

import app.chat.data.UrlFragment;
import okio.ByteString;

public final class ProlongationUrlQuery extends ApolloOperation<ProlongationUrlQuery.Data, ProlongationUrlQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<ProlongationUrlQuery.Data, ProlongationUrlQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
  /**
   * The fragment definition is appended to the query text so that ...URLFragment can be expanded;
   * the fragment's selections therefore arrive directly on the prolongation object.
   */
  public static final String queryDocument = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query ProlongationUrl {\n"
      + "  router {\n"
      + "    __typename\n"
      + "    prolongation {\n"
      + "      __typename\n"
      + "      ...URLFragment\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment URLFragment on URL {\n"
      + "  __typename\n"
      + "  authRequired\n"
      + "  link\n"
      + "}");

  /**
   * Fixed name returned by name(); it matches the operation name in queryDocument.
   */
  public static final com.apollographql.apollo.api.OperationName operationName = new com.apollographql.apollo.api.OperationName() {
    @Override public String name() {
      return "ProlongationUrl";
    }
  };

  /**
   * The query has no arguments, so the library's shared empty variables object is used.
   */
  private final com.apollographql.apollo.api.Operation.Variables variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

  /**
   * Constant identifier that the composer can send for persisted queries; it belongs to this exact
   * queryDocument, so the two must be changed together.
   */
  @Override public String operationId() {
    return "d83103b8332a33b8a8c595890fb6fc1e138ee141d90d62b15c64f0396dd254e5";
  }

  /**
   * The two flags decide whether the request carries operationId, the minified query text, or
   * both.
   */
  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters
      scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Each call returns a new DataMapper, which in turn owns a RouterMapper for the nested level.
   */
  @Override public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override public String queryDocument() {
    return queryDocument;
  }

  /**
   * Data is both the raw type and the wrapped type, so adapt returns it unchanged.
   */
  @Override public Data wrapData(Data dataSource) {
    return adapt(dataSource);
  }

  @Override public com.apollographql.apollo.api.Operation.Variables variables() {
    return variables;
  }

  @Override public com.apollographql.apollo.api.OperationName name() {
    return operationName;
  }

  public Data adapt(Data data) {
    return data;
  }

  /**
   * Root of the response; router is optional, so Data may hold null, and callers must check
   * getRouter before going deeper.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    static final ResponseField[] fields = {
      ResponseField.forObject("router", "router", null, true, Collections.emptyList())
    };

    final Router router;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Router router) {
      this.router = router;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null router is written as null; otherwise the router writes its own fields.
          writer.writeObject(fields[0], router != null ? router.marshaller() : null);
        }
      };
    }

    public Router getRouter() {
      return this.router;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "router=" + router
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware because router is optional; two Data objects that both lack a router are
        // equal.
        return ((this.router == null) ? (that.router == null) : this.router.equals(that.router));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With router null, h = 1 × 1000003 ^ 0 = 1000003 for every empty Data.
        h *= 1000003;
        h ^= (router == null) ? 0 : router.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      final Router.RouterMapper routerMapper = new Router.RouterMapper();

      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Enters the router object and delegates to the RouterMapper held in routerMapper.
        final Router router = reader.readObject(fields[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Router>() {
          @Override
          public Router read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return routerMapper.map(reader);
          }
        });
        return new Data(router);
      }
    }
  }

  /**
   * Unlike the outer level, prolongation is declared non-optional (false), so a Router never
   * exists without one.
   */
  public static class Router {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("prolongation", "prolongation", null, false, Collections.emptyList())
    };

    final String typename;

    final Prolongation prolongation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Router(String typename, Prolongation prolongation) {
      // Throws a NullPointerException when __typename was missing from the router object.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      // Rejects a missing prolongation, which lets the marshaller, equals and hashCode call
      // prolongation directly without a guard.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(prolongation, "prolongation == null");
      this.prolongation = prolongation;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // No null guard is needed here because the constructor guarantees prolongation is
          // present.
          writer.writeObject(fields[1], prolongation.marshaller());
        }
      };
    }

    public Prolongation getProlongation() {
      return this.prolongation;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Router{"
          + "__typename=" + typename + ", "
          + "prolongation=" + prolongation
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Router) {
        Router that = (Router) o;
        // Both fields are non-null by construction, so each is compared with a plain equals.
        return ((this.typename.equals(that.typename))) && ((this.prolongation.equals(that.prolongation)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Both terms are always non-null, so the hash is ((1000003 ^ typename.hashCode()) ×
        // 1000003) ^ prolongation.hashCode().
        h ^= prolongation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RouterMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Router> {
      final Prolongation.ProlongationMapper prolongationMapper = new Prolongation.ProlongationMapper();

      @Override
      public Router map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Scopes the reader to the prolongation object; a null result makes the Router constructor
        // throw.
        final Prolongation prolongation = reader.readObject(fields[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Prolongation>() {
          @Override
          public Prolongation read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return prolongationMapper.map(reader);
          }
        });
        return new Router(typename, prolongation);
      }
    }
  }

  /**
   * Holds the prolongation object's __typename plus the URLFragment selection, which is kept in a
   * separate Fragments holder rather than in plain fields.
   */
  public static class Prolongation {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Prolongation(String typename, Fragments fragments) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      // FragmentsMapper either returns a Fragments or throws, so this check only matters when a
      // caller constructs Prolongation directly with null.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public Fragments getFragments() {
      return this.fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment's fields are marshalled into the same writer right after __typename, not
          // as a nested object, which mirrors how they were read.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Prolongation{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Prolongation) {
        Prolongation that = (Prolongation) o;
        // Equality covers typename and the fragment holder, both of which are guaranteed non-null.
        return ((this.typename.equals(that.typename))) && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ProlongationMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Prolongation> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Prolongation map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // __typename is read first, from the same object that the fragment is about to read.
        final String typename = reader.readString(fields[0]);
        // Passes this same reader to FragmentsMapper instead of calling readObject, so the
        // fragment's fields come from the prolongation object itself.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Prolongation(typename, fragments);
      }
    }

    /**
     * Wraps the parsed UrlFragment; the constructor requires it to be non-null, so getUrlFragment
     * never returns null.
     */
    public static class Fragments {
      final UrlFragment urlFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(UrlFragment urlFragment) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(urlFragment, "uRLFragment == null");
        this.urlFragment = urlFragment;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields into the current
            // object.
            writer.writeFragment(urlFragment.marshaller());
          }
        };
      }

      public UrlFragment getUrlFragment() {
        return this.urlFragment;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "uRLFragment=" + urlFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // The only field is the fragment, compared with its own equals.
          return ((this.urlFragment.equals(that.urlFragment)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field there is no second multiply: the hash is 1000003 ^
          // urlFragment.hashCode().
          h ^= urlFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename that readFragment reads from the current object;
         * the empty list attaches no conditions to it.
         */
        static final ResponseField[] fields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per FragmentsMapper and reused for every fragment it reads.
         */
        final UrlFragment.UrlFragmentMapper urlFragmentMapper = new UrlFragment.UrlFragmentMapper();

        @Override
        public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // A null result from readFragment reaches the Fragments constructor, which throws.
          UrlFragment urlFragment = reader.readFragment(fields[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<UrlFragment>() {
            @Override
            public UrlFragment read(com.apollographql.apollo.api.internal.ResponseReader reader) {
              return urlFragmentMapper.map(reader);
            }
          });

          return new Fragments(urlFragment);
        }
      }
    }
  }
}
