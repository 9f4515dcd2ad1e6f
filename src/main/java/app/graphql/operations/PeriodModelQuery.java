/*
 * Runs a GraphQL query with no variables that reads the current user's current period and that
 * period's model string. The response is a three-level tree: PeriodModelData holds a nullable
 * User2, which holds a nullable CurrentPeriod. Each level has a mapper that builds it from a
 * ResponseReader and a marshaller that writes it back out. The mappers nest the same way
 * (PeriodModelDataMapper owns a UserMapper, which owns a CurrentPeriodMapper), so reading starts
 * at responseFieldMapper and descends one object at a time. Each RESPONSE_FIELDS array is
 * addressed by position, so the arrays, constructors and mappers must agree on order.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.util.Collections;

import okio.ByteString;

public final class PeriodModelQuery extends ApolloOperation<PeriodModelQuery.PeriodModelData, PeriodModelQuery.PeriodModelData, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<PeriodModelQuery.PeriodModelData, PeriodModelQuery.PeriodModelData, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * Whitespace is collapsed once, when the class loads. The query takes no arguments and selects
     * user.currentPeriod.model, plus __typename at each object level.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query periodModel {\n  user {\n    __typename\n    currentPeriod {\n      __typename\n      model\n    }\n  }\n}");
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "periodModel";
        }
    };
    /**
     * The library's shared empty variables, returned by variables() because the query declares
     * none.
     */
    private final com.apollographql.apollo.api.Operation.Variables emptyVariables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

    public static class CurrentPeriod {
        /**
         * Index 0 is the required __typename and index 1 is the nullable model; the marshaller and
         * mapper both rely on these positions.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("model", "model", null, true, Collections.emptyList())};
        /**
         * Filled on the first toString or hashCode call. Both data fields are final, so the cached
         * values never go stale, and a separate flag marks the hash as computed because 0 is a
         * possible hash value.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final String model;
        final String typename;

        public CurrentPeriod(String typename, String model) {
            // A missing __typename stops construction here, which lets equals and hashCode use
            // typename without null checks.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.model = model;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString(CurrentPeriod.RESPONSE_FIELDS[0], CurrentPeriod.this.typename);
                    writer.writeString(CurrentPeriod.RESPONSE_FIELDS[1], CurrentPeriod.this.model);
                }
            };
        }

        public String getModel() {
            return this.model;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof CurrentPeriod) {
                CurrentPeriod currentPeriod = (CurrentPeriod) obj;
                // typename is compared directly, while model may be null on either side.
                return this.typename.equals(currentPeriod.typename) && (this.model == null ? currentPeriod.model == null : this.model.equals(currentPeriod.model));
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For example, with model null the result is (typename.hashCode() ^ 1000003) *
                // 1000003; int overflow during the multiply wraps, which is acceptable for
                // hashing.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.model == null ? 0 : this.model.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CurrentPeriod{__typename=" + this.typename + ", model=" + this.model + "}";
            }
            return this.$toString;
        }

        public static final class CurrentPeriodMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CurrentPeriod> {
            @Override
            public CurrentPeriod map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // Reads __typename and then model, passing them in the constructor's parameter
                // order.
                return new CurrentPeriod(responseReader.readString(CurrentPeriod.RESPONSE_FIELDS[0]), responseReader.readString(CurrentPeriod.RESPONSE_FIELDS[1]));
            }
        }
    }

    public static class PeriodModelData implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The single user field is marked nullable by the true flag, and the marshaller below
         * writes null when user is absent.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forObject("user", "user", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final User2 user;

        public PeriodModelData(User2 user) {
            this.user = user;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    ResponseField responseField = PeriodModelData.RESPONSE_FIELDS[0];
                    User2 user2 = PeriodModelData.this.user;
                    // A null user is written as a null object, and marshaller() is not called on
                    // it.
                    writer.writeObject(responseField, user2 != null ? user2.marshaller() : null);
                }
            };
        }

        public User2 getUser() {
            return this.user;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof PeriodModelData) {
                PeriodModelData periodModelData = (PeriodModelData) obj;
                User2 user2 = this.user;
                User2 user22 = periodModelData.user;
                // Two instances are equal when both users are null, or when User2.equals says the
                // users match.
                if (user2 == null) {
                    if (user22 == null) {
                        return true;
                    }
                } else if (user2.equals(user22)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                User2 user2 = this.user;
                // With no user the hash is 1000003 ^ 0 = 1000003.
                this.$hashCode = 1000003 ^ (user2 == null ? 0 : user2.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{user=" + this.user + "}";
            }
            return this.$toString;
        }

        public static final class PeriodModelDataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<PeriodModelData> {
            /**
             * Each mapper instance keeps one UserMapper and reuses it for every read of the user
             * object.
             */
            final User2.UserMapper userMapper = new User2.UserMapper();

            @Override
            public PeriodModelData map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // readObject passes the nested user object to the ObjectReader, which delegates to
                // UserMapper, which in turn descends into currentPeriod.
                return new PeriodModelData((User2) responseReader.readObject(PeriodModelData.RESPONSE_FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<User2>() {
                    @Override
                    public User2 read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                        return PeriodModelDataMapper.this.userMapper.map(reader);
                    }
                }));
            }
        }
    }

    public static class User2 {
        /**
         * Index 0 is the required __typename and index 1 is the nullable currentPeriod object; the
         * marshaller and UserMapper both depend on this order.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("currentPeriod", "currentPeriod", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final CurrentPeriod currentPeriod;
        final String typename;

        public User2(String typename, CurrentPeriod currentPeriod) {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.currentPeriod = currentPeriod;
        }

        public CurrentPeriod getCurrentPeriod() {
            return this.currentPeriod;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString(User2.RESPONSE_FIELDS[0], User2.this.typename);
                    ResponseField responseField = User2.RESPONSE_FIELDS[1];
                    CurrentPeriod currentPeriod = User2.this.currentPeriod;
                    // Writes null when currentPeriod is absent; otherwise the nested CurrentPeriod
                    // marshaller writes its two fields.
                    writer.writeObject(responseField, currentPeriod != null ? currentPeriod.marshaller() : null);
                }
            };
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof User2) {
                User2 user2 = (User2) obj;
                // Compares typename directly and currentPeriod null-safely through
                // CurrentPeriod.equals, so equality covers the whole subtree.
                return this.typename.equals(user2.typename) && (this.currentPeriod == null ? user2.currentPeriod == null : this.currentPeriod.equals(user2.currentPeriod));
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Combines typename with the nested CurrentPeriod hash, which that object computes
                // once and caches itself.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.currentPeriod == null ? 0 : this.currentPeriod.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                // The nested text comes from CurrentPeriod.toString, or from the word null when no
                // period is present.
                this.$toString = "User{__typename=" + this.typename + ", currentPeriod=" + this.currentPeriod + "}";
            }
            return this.$toString;
        }

        public static final class UserMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<User2> {
            final CurrentPeriod.CurrentPeriodMapper currentPeriodMapper = new CurrentPeriod.CurrentPeriodMapper();

            @Override
            public User2 map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // Reads __typename first, then hands the currentPeriod object to
                // CurrentPeriodMapper through an ObjectReader.
                return new User2(responseReader.readString(User2.RESPONSE_FIELDS[0]), (CurrentPeriod) responseReader.readObject(User2.RESPONSE_FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CurrentPeriod>() {
                    @Override
                    public CurrentPeriod read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                        return UserMapper.this.currentPeriodMapper.map(reader);
                    }
                }));
            }
        }
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
        // Delegates to the library's composer. autoPersistQueries and withQueryDocument decide
        // whether the request carries the persisted-query id, the query text, or both.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
    }

    @Override
    public String operationId() {
        // A fixed identifier that the library sends when persisted queries are in use.
        return "88d7fe2c2d297fd9f1bae2949260674999909d18596ce2a3b0f3da3efa4267ff";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        // Always the shared empty variables, so the request carries no variable values.
        return this.emptyVariables;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<PeriodModelData> responseFieldMapper() {
        return new PeriodModelData.PeriodModelDataMapper();
    }

    public PeriodModelData wrapData(PeriodModelData data) {
        // Returns the data unchanged, because the data and result types are the same here.
        return data;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }
}
