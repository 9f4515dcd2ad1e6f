/*
 * Describes one parameterless GraphQL query that fetches the onboarding flag, the signed-in user
 * with its aliased current period and its list of periods, and the member's actions, and maps the
 * JSON result onto immutable value classes. Each value class keeps a static ResponseField array
 * that its nested mapper reads by index and its marshaller writes by the same index, so reading
 * and writing stay symmetric. DataMapper is the entry point: it delegates to one mapper per child
 * object and rebuilds the tree bottom-up. The outer operation supplies the document, name,
 * identifier and mapper to the Apollo runtime, which composes the request body.
 */
package app.graphql.operations;

import com.ai.pbp.api.graphql.type.MemberActionType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * Query operation whose Data type is used both as the raw and the wrapped result, and whose
 * variables are always empty because the document takes no arguments.
 */
public final class LoginAccessCheckQuery extends ApolloOperation<LoginAccessCheckQuery.Data, LoginAccessCheckQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<LoginAccessCheckQuery.Data, LoginAccessCheckQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * Minified at class load so the text sent on the wire has its whitespace collapsed; the
     * response names declared in the ResponseField arrays below must match the selections here,
     * including the periodAlias alias on period.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query loginAccessCheck {\n  onboarding {\n    __typename\n    showOnboarding\n  }\n  user {\n    __typename\n    id\n    email\n    firstName\n    periodAlias: period {\n      __typename\n      hasIntake\n      start\n    }\n    periods {\n      __typename\n      start\n      start\n    }\n  }\n  memberActions {\n    __typename\n    type\n    url\n  }\n}");
    /**
     * Anonymous OperationName whose name matches the operation name written in QUERY_DOCUMENT;
     * name() returns this single shared instance.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "loginAccessCheck";
        }
    };
    /**
     * The query document declares no variables; variables() returns this one field on every call.
     */
    private final com.apollographql.apollo.api.Operation.Variables variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

    /**
     * Value object for the user selection; toString labels it "User" after the GraphQL field,
     * while the class name carries a 2 suffix.
     */
    public static class User2 {
        /**
         * Index order is a contract: the marshaller and UserMapper both address entries by
         * position 0 to 5, so inserting or reordering an entry shifts every later read and write.
         * Entry 4 uses response name periodAlias and field name period, mirroring the alias in the
         * query. Only __typename is marked non-optional (the fourth argument is the optional
         * flag).
         */
        final static ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, true, Collections.emptyList()), ResponseField.forString("email", "email", null, true, Collections.emptyList()), ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()), ResponseField.forObject("periodAlias", "period", null, true, Collections.emptyList()), ResponseField.forList("periods", "periods", null, true, Collections.emptyList())};
        final String email;
        final String firstName;
        final Integer id;
        final PeriodAlias periodAlias;
        final List<Period> periods;
        final String typename;
        /**
         * Lazily filled caches for toString and hashCode; volatile lets another thread see a value
         * once written, and a race only means two threads compute the same result from the same
         * final fields.
         */
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public User2(String __typename, Integer id, String email, String firstName, PeriodAlias periodAlias, List<Period> periods) {
            // The constructor rejects a null __typename, which lets equals and hashCode call
            // typename methods without a null guard; every other field may be null.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
            this.typename = __typename;
            this.id = id;
            this.email = email;
            this.firstName = firstName;
            this.periodAlias = periodAlias;
            this.periods = periods;
        }

        public String getEmail() {
            return this.email;
        }

        public String getFirstName() {
            return this.firstName;
        }

        public Integer getId() {
            return this.id;
        }

        /**
         * Returns a fresh marshaller that writes fields in the same order as the array, delegating
         * nested objects to their own marshallers.
         */
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeInt(fields[1], id);
                    writer.writeString(fields[2], email);
                    writer.writeString(fields[3], firstName);
                    ResponseField responseField = fields[4];
                    // A null periodAlias is passed through as a null marshaller so the optional
                    // object is written as null instead of dereferenced.
                    writer.writeObject(responseField, periodAlias != null ? periodAlias.marshaller() : null);
                    // Each list element is written through its own Period marshaller; the raw List
                    // parameter is cast back to List<Period>, which relies on periods holding only
                    // Period instances.
                    writer.writeList(fields[5], periods, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                            for (Period item : (List<Period>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public PeriodAlias getPeriodAlias() {
            return this.periodAlias;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User2) {
                User2 that = (User2) o;
                // Compares typename, id, email, firstName and periodAlias null-aware first;
                // periods is compared last, where two null lists count as equal but a null and a
                // non-null list do not.
                if (this.typename.equals(that.typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.email == null ? that.email == null : this.email.equals(that.email)) && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName)) && (this.periodAlias == null ? that.periodAlias == null : this.periodAlias.equals(that.periodAlias))) {
                    if (this.periods == null) {
                        if (that.periods == null) {
                            return true;
                        }
                    } else if (this.periods.equals(that.periods)) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and cached: each step multiplies by 1000003 and XORs in the next
            // field's hash, with null contributing 0, so the result depends on field order as well
            // as values. Integer overflow wraps silently, which is harmless for hashing.
            if (!this.hashCodeComputed) {
                int hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.id == null ? 0 : this.id.hashCode());
                hashCode = (hashCode * 1000003) ^ (this.email == null ? 0 : this.email.hashCode());
                hashCode = (hashCode * 1000003) ^ (this.firstName == null ? 0 : this.firstName.hashCode());
                hashCode = (hashCode * 1000003) ^ (this.periodAlias == null ? 0 : this.periodAlias.hashCode());
                hashCode = (hashCode * 1000003) ^ (this.periods == null ? 0 : this.periods.hashCode());
                this.cachedHashCode = hashCode;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on first call and reused; the nested objects and the list print through their
            // own toString.
            if (this.cachedString == null) {
                this.cachedString = "User{__typename=" + this.typename + ", id=" + this.id + ", email=" + this.email + ", firstName=" + this.firstName + ", periodAlias=" + this.periodAlias + ", periods=" + this.periods + "}";
            }
            return this.cachedString;
        }

        /**
         * Holds one mapper per nested object type and reuses them for every element, so a single
         * UserMapper serves the whole periods list.
         */
        public static final class UserMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<User2> {
            final PeriodAlias.PeriodAliasMapper periodAliasMapper = new PeriodAlias.PeriodAliasMapper();
            final Period.PeriodMapper periodMapper = new Period.PeriodMapper();

            @Override
            public User2 map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Reads follow the array order; __typename is required, so a missing value reaches
                // the constructor as null and fails its checkNotNull.
                String __typename = reader.readString(fields[0]);
                Integer id = reader.readInt(fields[1]);
                String email = reader.readString(fields[2]);
                String firstName = reader.readString(fields[3]);
                // The nested reader is invoked with a reader positioned on the period object and
                // hands off to PeriodAliasMapper for its three fields.
                PeriodAlias periodAlias = reader.readObject(fields[4], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<PeriodAlias>() {
                    @Override
                    public PeriodAlias read(com.apollographql.apollo.api.internal.ResponseReader objectReader) {
                        return UserMapper.this.periodAliasMapper.map(objectReader);
                    }
                });
                // Each list item is read as an object and mapped by the shared PeriodMapper; the
                // resulting raw List is passed into the constructor's List<Period> parameter
                // unchecked.
                List periods = reader.readList(fields[5], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<Period>() {
                    @Override
                    public Period read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Period>() {
                            @Override
                            public Period read(com.apollographql.apollo.api.internal.ResponseReader objectReader) {
                                return UserMapper.this.periodMapper.map(objectReader);
                            }
                        });
                    }
                });
                return new User2(__typename, id, email, firstName, periodAlias, periods);
            }
        }
    }

    /**
     * Value object for the onboarding selection, carrying only the showOnboarding flag beside its
     * typename.
     */
    public static class Onboarding {
        /**
         * Both entries are non-optional, matching the primitive boolean field that cannot hold
         * null.
         */
        final static ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("showOnboarding", "showOnboarding", null, false, Collections.emptyList())};
        final boolean showOnboarding;
        final String typename;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Onboarding(String __typename, boolean showOnboarding) {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
            this.typename = __typename;
            this.showOnboarding = showOnboarding;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeBoolean(fields[1], showOnboarding);
                }
            };
        }

        public boolean getShowOnboarding() {
            return this.showOnboarding;
        }

        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Onboarding) {
                Onboarding that = (Onboarding) o;
                // Equal only when both typename and the flag match; result starts true and is
                // cleared on any mismatch.
                if (!(this.typename.equals(that.typename) && this.showOnboarding == that.showOnboarding)) {
                    result = false;
                }
                return result;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Boolean.hashCode gives 1231 for true and 1237 for false, so two instances with
                // the same typename differ only in that final XOR term.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.showOnboarding).hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Onboarding{__typename=" + this.typename + ", showOnboarding=" + this.showOnboarding + "}";
            }
            return this.cachedString;
        }

        public static final class OnboardingMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Onboarding> {
            @Override
            public Onboarding map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // readBoolean yields an object that is unboxed into the primitive constructor
                // argument; a null value there would throw during unboxing before checkNotNull
                // runs.
                return new Onboarding(reader.readString(fields[0]), reader.readBoolean(fields[1]));
            }
        }
    }

    /**
     * Root of the result tree; all three top-level selections are optional and may be null.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Positions 0, 1 and 2 are used by DataMapper and the marshaller for onboarding, user and
         * memberActions respectively.
         */
        final static ResponseField[] fields = {ResponseField.forObject("onboarding", "onboarding", null, true, Collections.emptyList()), ResponseField.forObject("user", "user", null, true, Collections.emptyList()), ResponseField.forList("memberActions", "memberActions", null, true, Collections.emptyList())};
        final List<MemberAction> memberActions;
        final Onboarding onboarding;
        final User2 user;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Entry point returned by responseFieldMapper; it builds the three child mappers once per
         * DataMapper and reads the root selections in array order.
         */
        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            final Onboarding.OnboardingMapper onboardingMapper = new Onboarding.OnboardingMapper();
            final User2.UserMapper userMapper = new User2.UserMapper();
            final MemberAction.MemberActionMapper memberActionMapper = new MemberAction.MemberActionMapper();

            @Override
            public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                Onboarding onboarding = reader.readObject(fields[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Onboarding>() {
                    @Override
                    public Onboarding read(com.apollographql.apollo.api.internal.ResponseReader objectReader) {
                        return DataMapper.this.onboardingMapper.map(objectReader);
                    }
                });
                User2 user = reader.readObject(fields[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<User2>() {
                    @Override
                    public User2 read(com.apollographql.apollo.api.internal.ResponseReader objectReader) {
                        return DataMapper.this.userMapper.map(objectReader);
                    }
                });
                List memberActions = reader.readList(fields[2], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<MemberAction>() {
                    @Override
                    public MemberAction read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<MemberAction>() {
                            @Override
                            public MemberAction read(com.apollographql.apollo.api.internal.ResponseReader objectReader) {
                                return DataMapper.this.memberActionMapper.map(objectReader);
                            }
                        });
                    }
                });
                // Assembled after all children are mapped, so every nested object is complete
                // before the root exists.
                return new Data(onboarding, user, memberActions);
            }
        }

        public Data(Onboarding onboarding, User2 user, List<MemberAction> memberActions) {
            this.onboarding = onboarding;
            this.user = user;
            this.memberActions = memberActions;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    ResponseField responseField = fields[0];
                    // Optional children are written as null marshallers when absent, keeping the
                    // written shape aligned with the nullable declarations in fields.
                    writer.writeObject(responseField, onboarding != null ? onboarding.marshaller() : null);
                    responseField = fields[1];
                    writer.writeObject(responseField, user != null ? user.marshaller() : null);
                    writer.writeList(fields[2], memberActions, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                            for (MemberAction item : (List<MemberAction>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public Onboarding getOnboarding() {
            return this.onboarding;
        }

        public User2 getUser() {
            return this.user;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Nested null-aware checks on onboarding, then user, then memberActions; reaching
                // either inner return true requires all three to match, and any mismatch falls
                // through to false.
                if (this.onboarding == null ? that.onboarding == null : this.onboarding.equals(that.onboarding)) {
                    if (this.user == null ? that.user == null : this.user.equals(that.user)) {
                        if (this.memberActions == null) {
                            if (that.memberActions == null) {
                                return true;
                            }
                        } else if (this.memberActions.equals(that.memberActions)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same multiply-and-XOR scheme as the child classes, but applied as XOR then
                // multiply, so the constant 1000003 folds in before the first field instead of
                // after it.
                int hashCode = ((this.onboarding == null ? 0 : this.onboarding.hashCode()) ^ 1000003) * 1000003;
                hashCode = (hashCode ^ (this.user == null ? 0 : this.user.hashCode())) * 1000003;
                this.cachedHashCode = hashCode ^ (this.memberActions == null ? 0 : this.memberActions.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Data{onboarding=" + this.onboarding + ", user=" + this.user + ", memberActions=" + this.memberActions + "}";
            }
            return this.cachedString;
        }
    }

    /**
     * Value object for one member action; type holds a MemberActionType enum value rather than the
     * raw string.
     */
    public static class MemberAction {
        /**
         * type is declared as a string field because the enum travels as its raw text; marshaller
         * and mapper convert it at each end.
         */
        final static ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("type", "type", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList())};
        final String typename;
        final MemberActionType type;
        final String url;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public MemberAction(String __typename, MemberActionType type, String url) {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
            this.typename = __typename;
            // type must be non-null, so a response whose type cannot be read into an enum value
            // fails here during mapping.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(type, "type == null");
            this.type = type;
            this.url = url;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    // rawValue turns the enum back into the wire string, the reverse of
                    // safeValueOf in MemberActionMapper.
                    writer.writeString(fields[1], type.rawValue());
                    writer.writeString(fields[2], url);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MemberAction) {
                MemberAction that = (MemberAction) o;
                // typename and type must both match before url is compared; two null urls count as
                // equal.
                if (this.typename.equals(that.typename) && this.type.equals(that.type)) {
                    if (this.url == null ? that.url == null : this.url.equals(that.url)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Folds typename first, then type, then url, each step multiplying by 1000003; a
                // null url contributes 0 to the last XOR.
                int hashCode = ((this.type.hashCode() ^ ((this.typename.hashCode() ^ 1000003) * 1000003)) * 1000003) ^ (this.url == null ? 0 : this.url.hashCode());
                this.cachedHashCode = hashCode;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "MemberAction{__typename=" + this.typename + ", type=" + this.type + ", url=" + this.url + "}";
            }
            return this.cachedString;
        }

        public static final class MemberActionMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<MemberAction> {
            @Override
            public MemberAction map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                String __typename = reader.readString(fields[0]);
                String memberActionType = reader.readString(fields[1]);
                // A null raw string stays null instead of reaching safeValueOf, and is then
                // rejected by the constructor's checkNotNull on type.
                MemberActionType type = memberActionType != null ? MemberActionType.safeValueOf(memberActionType) : null;
                String url = reader.readString(fields[2]);
                return new MemberAction(__typename, type, url);
            }
        }
    }

    /**
     * Value object for one entry of the periods list, holding only its typename and optional start
     * text.
     */
    public static class Period {
        final static ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("start", "start", null, true, Collections.emptyList())};
        final String start;
        final String typename;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Period(String __typename, String start) {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
            this.typename = __typename;
            this.start = start;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeString(fields[1], start);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Period) {
                Period that = (Period) o;
                if (this.typename.equals(that.typename)) {
                    if (this.start == null) {
                        if (that.start == null) {
                            return true;
                        }
                    } else if (this.start.equals(that.start)) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // With a null start the XOR term is 0, so the hash reduces to the typename term
                // alone; two periods with the same typename and null starts therefore hash and
                // compare equal.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.start == null ? 0 : this.start.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Period{__typename=" + this.typename + ", start=" + this.start + "}";
            }
            return this.cachedString;
        }

        /**
         * Maps one list element; invoked once per item by UserMapper's list reader.
         */
        public static final class PeriodMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Period> {
            @Override
            public Period map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return new Period(reader.readString(fields[0]), reader.readString(fields[1]));
            }
        }
    }

    /**
     * Value object for the aliased period selection, carrying hasIntake and start in addition to
     * the typename.
     */
    public static class PeriodAlias {
        final static ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("hasIntake", "hasIntake", null, false, Collections.emptyList()), ResponseField.forString("start", "start", null, true, Collections.emptyList())};
        final boolean hasIntake;
        final String start;
        final String typename;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public PeriodAlias(String __typename, boolean hasIntake, String start) {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
            this.typename = __typename;
            this.hasIntake = hasIntake;
            this.start = start;
        }

        public boolean getHasIntake() {
            return this.hasIntake;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeString(fields[0], typename);
                    writer.writeBoolean(fields[1], hasIntake);
                    writer.writeString(fields[2], start);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PeriodAlias) {
                PeriodAlias that = (PeriodAlias) o;
                if (this.typename.equals(that.typename) && this.hasIntake == that.hasIntake) {
                    if (this.start == null) {
                        if (that.start == null) {
                            return true;
                        }
                    } else if (this.start.equals(that.start)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Folds typename and hasIntake first, multiplies once more, then XORs the start
                // hash, or 0 when start is null.
                int hashCode = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.hasIntake).hashCode()) * 1000003;
                this.cachedHashCode = hashCode ^ (this.start == null ? 0 : this.start.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "PeriodAlias{__typename=" + this.typename + ", hasIntake=" + this.hasIntake + ", start=" + this.start + "}";
            }
            return this.cachedString;
        }

        public static final class PeriodAliasMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<PeriodAlias> {
            @Override
            public PeriodAlias map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // hasIntake is unboxed into a primitive parameter, so a null value would fail
                // before the constructor's typename check.
                return new PeriodAlias(reader.readString(fields[0]), reader.readBoolean(fields[1]), reader.readString(fields[2]));
            }
        }
    }

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Passes the mapped result through normalizeData and returns the same instance, since Data
     * serves as both raw and wrapped type.
     */
    @Override
    public Data wrapData(Data data) {
        normalizeData(data);
        return data;
    }

    /**
     * Identity step: returns its argument unchanged and performs no transformation.
     */
    public Data normalizeData(Data data) {
        return data;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        // A new DataMapper, and with it new child mappers, is created on each call rather than
        // shared across calls.
        return new Data.DataMapper();
    }

    @Override
    public String operationId() {
        // Fixed identifier returned unchanged on every call; the runtime can send it in place of,
        // or alongside, the document text when request composition asks for it.
        return "bf6ce0e6a6ef62eec944422d89cf2135e0df6ccb03151752be7ea834d7c556de";
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the library composer, which uses the two flags to decide whether the
        // request body carries the query document, the operation identifier, or both, alongside
        // the empty variables.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }
}
