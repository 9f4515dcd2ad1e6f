package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.util.Collections;

import okio.ByteString;

/**
 * Query with no variables that reads user.currentPeriod.model. user and currentPeriod are both
 * optional, so model can be absent at either level above it, as well as null itself.
 */
public final class PeriodModelQuery implements com.apollographql.apollo.api.m {
    /**
     * This selection must line up with the RESPONSE_FIELDS of PeriodModelData, User2 and
     * CurrentPeriod.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.h.a("query periodModel {\n  user {\n    __typename\n    currentPeriod {\n      __typename\n      model\n    }\n  }\n}");
    public static final com.apollographql.apollo.api.l OPERATION_NAME = new com.apollographql.apollo.api.l() {
        @Override
        public String name() {
            // Lowercase, to match the operation name in QUERY_DOCUMENT exactly.
            return "periodModel";
        }
    };
    /**
     * Shared empty-variables value, because the document declares no variables.
     */
    private final com.apollographql.apollo.api.k.b_2 emptyVariables = com.apollographql.apollo.api.k.a_4;

    public static class CurrentPeriod {
        /**
         * Index 0 is __typename and index 1 is model. The marshaller and mapper read these
         * indexes, so reordering the array breaks both. model is optional.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("model", "model", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final String model;
        final String typename;

        /**
         * typename is treated as never null, since equals and hashCode dereference it without a
         * check. model may be null.
         */
        public CurrentPeriod(String str, String str2) {
            com.apollographql.apollo.api.internal.o.b(str, "__typename == null");
            this.typename = str;
            this.model = str2;
        }

        public com.apollographql.apollo.api.internal.k marshaller() {
            return new com.apollographql.apollo.api.internal.k() {
                @Override
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e(CurrentPeriod.RESPONSE_FIELDS[0], CurrentPeriod.this.typename);
                    writer.e(CurrentPeriod.RESPONSE_FIELDS[1], CurrentPeriod.this.model);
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
                return this.typename.equals(currentPeriod.typename) && (this.model == null ? currentPeriod.model == null : this.model.equals(currentPeriod.model));
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Worked case: a null model contributes 0, which leaves (typename.hashCode() ^
                // 1000003) * 1000003.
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

        public static final class CurrentPeriodMapper implements com.apollographql.apollo.api.internal.j<CurrentPeriod> {
            @Override
            public CurrentPeriod a(com.apollographql.apollo.api.internal.l responseReader) {
                // Reads the fields in array order, typename first and then model.
                return new CurrentPeriod(responseReader.d(CurrentPeriod.RESPONSE_FIELDS[0]), responseReader.d(CurrentPeriod.RESPONSE_FIELDS[1]));
            }
        }
    }

    public static class PeriodModelData implements com.apollographql.apollo.api.k.a {
        /**
         * user is optional, so this object may hold null.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.g("user", "user", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final User2 user;

        public PeriodModelData(User2 user) {
            this.user = user;
        }

        @Override
        public com.apollographql.apollo.api.internal.k a() {
            return new com.apollographql.apollo.api.internal.k() {
                @Override
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    ResponseField responseField = PeriodModelData.RESPONSE_FIELDS[0];
                    User2 user2 = PeriodModelData.this.user;
                    // A null user is written as an explicit null rather than being skipped.
                    writer.c(responseField, user2 != null ? user2.marshaller() : null);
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
                // Two objects whose users are both null count as equal.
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
                // With a null user this yields 1000003 ^ 0 = 1000003.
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

        public static final class PeriodModelDataMapper implements com.apollographql.apollo.api.internal.j<PeriodModelData> {
            /**
             * Built once per data mapper. The mappers chain from PeriodModelData to User2 to
             * CurrentPeriod.
             */
            final User2.UserMapper userMapper = new User2.UserMapper();

            @Override
            public PeriodModelData a(com.apollographql.apollo.api.internal.l responseReader) {
                return new PeriodModelData((User2) responseReader.f(PeriodModelData.RESPONSE_FIELDS[0], new com.apollographql.apollo.api.internal.l.c_2<User2>() {
                    @Override
                    public User2 a(com.apollographql.apollo.api.internal.l reader) {
                        return PeriodModelDataMapper.this.userMapper.a(reader);
                    }
                }));
            }
        }
    }

    public static class User2 {
        /**
         * Index 0 is __typename and index 1 is the nested currentPeriod object. Both the
         * marshaller and the mapper read by these indexes.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.g("currentPeriod", "currentPeriod", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final CurrentPeriod currentPeriod;
        final String typename;

        /**
         * typename is treated as never null, since equals and hashCode dereference it without a
         * check. currentPeriod may be null.
         */
        public User2(String str, CurrentPeriod currentPeriod) {
            com.apollographql.apollo.api.internal.o.b(str, "__typename == null");
            this.typename = str;
            this.currentPeriod = currentPeriod;
        }

        public CurrentPeriod getCurrentPeriod() {
            return this.currentPeriod;
        }

        public com.apollographql.apollo.api.internal.k marshaller() {
            return new com.apollographql.apollo.api.internal.k() {
                @Override
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e(User2.RESPONSE_FIELDS[0], User2.this.typename);
                    ResponseField responseField = User2.RESPONSE_FIELDS[1];
                    CurrentPeriod currentPeriod = User2.this.currentPeriod;
                    // A null currentPeriod is written as an explicit null.
                    writer.c(responseField, currentPeriod != null ? currentPeriod.marshaller() : null);
                }
            };
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof User2) {
                User2 user2 = (User2) obj;
                return this.typename.equals(user2.typename) && (this.currentPeriod == null ? user2.currentPeriod == null : this.currentPeriod.equals(user2.currentPeriod));
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.currentPeriod == null ? 0 : this.currentPeriod.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                // The label reads User, matching the field name in the document rather than the
                // class name.
                this.$toString = "User{__typename=" + this.typename + ", currentPeriod=" + this.currentPeriod + "}";
            }
            return this.$toString;
        }

        public static final class UserMapper implements com.apollographql.apollo.api.internal.j<User2> {
            final CurrentPeriod.CurrentPeriodMapper currentPeriodMapper = new CurrentPeriod.CurrentPeriodMapper();

            @Override
            public User2 a(com.apollographql.apollo.api.internal.l responseReader) {
                return new User2(responseReader.d(User2.RESPONSE_FIELDS[0]), (CurrentPeriod) responseReader.f(User2.RESPONSE_FIELDS[1], new com.apollographql.apollo.api.internal.l.c_2<CurrentPeriod>() {
                    @Override
                    public CurrentPeriod a(com.apollographql.apollo.api.internal.l reader) {
                        // One CurrentPeriodMapper per UserMapper, reused for every nested object
                        // it reads.
                        return UserMapper.this.currentPeriodMapper.a(reader);
                    }
                }));
            }
        }
    }

    @Override
    public ByteString a(boolean z, boolean z1, ScalarTypeAdapters adapters) {
        return com.apollographql.apollo.api.internal.g_2.a(this, z, z1, adapters);
    }

    @Override
    public String b() {
        return "88d7fe2c2d297fd9f1bae2949260674999909d18596ce2a3b0f3da3efa4267ff";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public com.apollographql.apollo.api.k.b_2 f() {
        return this.emptyVariables;
    }

    @Override
    public com.apollographql.apollo.api.internal.j<PeriodModelData> c() {
        // A fresh mapper is returned per call.
        return new PeriodModelData.PeriodModelDataMapper();
    }

    // Untyped entry point that forwards to wrapData.
    @Override
    public Object e(com.apollographql.apollo.api.k.a data) {
        // Any other Data type fails here with ClassCastException.
        PeriodModelData periodModelData = (PeriodModelData) data;
        wrapData(periodModelData);
        return periodModelData;
    }

    public PeriodModelData wrapData(PeriodModelData data) {
        return data;
    }

    @Override
    public com.apollographql.apollo.api.l name() {
        return OPERATION_NAME;
    }
}
