package app.graphql.operations;

import com.ai.pbp.api.graphql.type.MemberActionType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * One query operation with no variables. Each nested class mirrors one selection set in
 * QUERY_DOCUMENT and keeps its fields final. Its hash code and string form are cached after first
 * use.
 */
public final class LoginAccessCheckQuery implements com.apollographql.apollo.api.m {
    /**
     * The selections in this text must line up with the fields arrays of Data, User2, PeriodAlias,
     * Period, Onboarding and MemberAction. A field added or renamed here needs the matching entry,
     * constructor argument and mapper read.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.h.a("query loginAccessCheck {\n  onboarding {\n    __typename\n    showOnboarding\n  }\n  user {\n    __typename\n    id\n    email\n    firstName\n    periodAlias: period {\n      __typename\n      hasIntake\n      start\n    }\n    periods {\n      __typename\n      start\n      start\n    }\n  }\n  memberActions {\n    __typename\n    type\n    url\n  }\n}");
    public static final com.apollographql.apollo.api.l OPERATION_NAME = new com.apollographql.apollo.api.l() {
        @Override
        public String name() {
            // This must stay identical to the operation name written in QUERY_DOCUMENT ("query
            // loginAccessCheck").
            return "loginAccessCheck";
        }
    };
    /**
     * The query document declares no variables; f() returns this one field on every call.
     */
    private final com.apollographql.apollo.api.k.b_2 variables = com.apollographql.apollo.api.k.a_4;

    public static class User2 {
        /**
         * Marshaller and mapper read this array only by index (0 to 5), so its order must match
         * the writes and reads below. The "periodAlias" entry pairs the alias with the field
         * "period", mirroring "periodAlias: period" in QUERY_DOCUMENT.
         */
        final static ResponseField[] fields = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.e("id", "id", null, true, Collections.emptyList()), ResponseField.h("email", "email", null, true, Collections.emptyList()), ResponseField.h("firstName", "firstName", null, true, Collections.emptyList()), ResponseField.g("periodAlias", "period", null, true, Collections.emptyList()), ResponseField.f("periods", "periods", null, true, Collections.emptyList())};
        final String email;
        final String firstName;
        final Integer id;
        final PeriodAlias periodAlias;
        final List<Period> periods;
        final String typename;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public User2(String __typename, Integer id, String email, String firstName, PeriodAlias periodAlias, List<Period> periods) {
            com.apollographql.apollo.api.internal.o.b(__typename, "__typename == null");
            this.typename = __typename;
            this.id = id;
            this.email = email;
            this.firstName = firstName;
            this.periodAlias = periodAlias;
            // The list is kept as passed in, not copied. If the caller changes it after hashCode
            // or toString has run, the cached values no longer match the contents.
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

        public com.apollographql.apollo.api.internal.k marshaller() {
            return new com.apollographql.apollo.api.internal.k() {
                @Override
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e(fields[0], typename);
                    writer.a(fields[1], id);
                    writer.e(fields[2], email);
                    writer.e(fields[3], firstName);
                    ResponseField responseField = fields[4];
                    // A null periodAlias is passed as null rather than as a marshaller, so an
                    // absent nested object is written without calling into it.
                    writer.c(responseField, periodAlias != null ? periodAlias.marshaller() : null);
                    writer.h(fields[5], periods, new com.apollographql.apollo.api.internal.m.b_2() {
                        @Override
                        public void a(List items, com.apollographql.apollo.api.internal.m.a listItemWriter) {
                            // The unchecked cast matches the List<Period> that the field holds.
                            for (Period item : (List<Period>) items) {
                                listItemWriter.a(item.marshaller());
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
                // equals compares exactly the six fields that hashCode mixes in. A field added to
                // one must be added to the other, or equal objects could hash differently.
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
            if (!this.hashCodeComputed) {
                // Each step XORs in a field's hash (0 for null) and multiplies by 1000003, letting
                // int overflow wrap. For example, a Period with a null start hashes to (typename
                // hash ^ 1000003) * 1000003 and nothing more.
                int hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.id == null ? 0 : this.id.hashCode());
                hashCode = (hashCode * 1000003) ^ (this.email == null ? 0 : this.email.hashCode());
                hashCode = (hashCode * 1000003) ^ (this.firstName == null ? 0 : this.firstName.hashCode());
                hashCode = (hashCode * 1000003) ^ (this.periodAlias == null ? 0 : this.periodAlias.hashCode());
                hashCode = (hashCode * 1000003) ^ (this.periods == null ? 0 : this.periods.hashCode());
                // cachedHashCode is written before the volatile hashCodeComputed flag is set. A
                // thread that sees the flag as true then also sees the stored value. With the two
                // writes swapped, another thread could see true and return 0. Two threads racing
                // here just compute the same value twice.
                this.cachedHashCode = hashCode;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // cachedString is volatile. Two threads may each build the string, but they produce
            // the same text, and either result can be kept.
            if (this.cachedString == null) {
                // The label printed is "User", the GraphQL field name, not the Java class name
                // User2.
                this.cachedString = "User{__typename=" + this.typename + ", id=" + this.id + ", email=" + this.email + ", firstName=" + this.firstName + ", periodAlias=" + this.periodAlias + ", periods=" + this.periods + "}";
            }
            return this.cachedString;
        }

        public static final class UserMapper implements com.apollographql.apollo.api.internal.j<User2> {
            final PeriodAlias.PeriodAliasMapper periodAliasMapper = new PeriodAlias.PeriodAliasMapper();
            final Period.PeriodMapper periodMapper = new Period.PeriodMapper();

            @Override
            public User2 a(com.apollographql.apollo.api.internal.l reader) {
                // __typename is read first, matching fields[0], and handed to the constructor
                // check below.
                String __typename = reader.d(fields[0]);
                Integer id = reader.c(fields[1]);
                String email = reader.d(fields[2]);
                String firstName = reader.d(fields[3]);
                // Reads follow the order of the fields array: scalars first, then the nested
                // object, then the list.
                PeriodAlias periodAlias = reader.f(fields[4], new com.apollographql.apollo.api.internal.l.c_2<PeriodAlias>() {
                    @Override
                    public PeriodAlias a(com.apollographql.apollo.api.internal.l objectReader) {
                        return UserMapper.this.periodAliasMapper.a(objectReader);
                    }
                });
                // Each list item gets its own object reader and is built by the shared
                // periodMapper, so one mapper instance serves every element.
                List periods = reader.a(fields[5], new com.apollographql.apollo.api.internal.l.b_2<Period>() {
                    @Override
                    public Period a(com.apollographql.apollo.api.internal.l.a listItemReader) {
                        return listItemReader.a(new com.apollographql.apollo.api.internal.l.c_2<Period>() {
                            @Override
                            public Period a(com.apollographql.apollo.api.internal.l objectReader) {
                                return UserMapper.this.periodMapper.a(objectReader);
                            }
                        });
                    }
                });
                return new User2(__typename, id, email, firstName, periodAlias, periods);
            }
        }
    }

    /**
     * Holds the onboarding selection. showOnboarding is a primitive boolean, so it is never null
     * here.
     */
    public static class Onboarding {
        final static ResponseField[] fields = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("showOnboarding", "showOnboarding", null, false, Collections.emptyList())};
        final boolean showOnboarding;
        final String typename;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Onboarding(String __typename, boolean showOnboarding) {
            com.apollographql.apollo.api.internal.o.b(__typename, "__typename == null");
            this.typename = __typename;
            this.showOnboarding = showOnboarding;
        }

        public com.apollographql.apollo.api.internal.k marshaller() {
            return new com.apollographql.apollo.api.internal.k() {
                @Override
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e(fields[0], typename);
                    writer.d(fields[1], showOnboarding);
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
                // Both typename and showOnboarding must match. The flag is compared with ==, since
                // it is a primitive.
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

        public static final class OnboardingMapper implements com.apollographql.apollo.api.internal.j<Onboarding> {
            @Override
            public Onboarding a(com.apollographql.apollo.api.internal.l reader) {
                return new Onboarding(reader.d(fields[0]), reader.g(fields[1]));
            }
        }
    }

    /**
     * Root result of the query. Every top-level field may be null, and equals, hashCode and
     * toString handle null for each one.
     */
    public static class Data implements com.apollographql.apollo.api.k.a {
        final static ResponseField[] fields = {ResponseField.g("onboarding", "onboarding", null, true, Collections.emptyList()), ResponseField.g("user", "user", null, true, Collections.emptyList()), ResponseField.f("memberActions", "memberActions", null, true, Collections.emptyList())};
        final List<MemberAction> memberActions;
        final Onboarding onboarding;
        final User2 user;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public static final class DataMapper implements com.apollographql.apollo.api.internal.j<Data> {
            /**
             * The child mappers are created once per DataMapper and reused for every nested object
             * it reads.
             */
            final Onboarding.OnboardingMapper onboardingMapper = new Onboarding.OnboardingMapper();
            final User2.UserMapper userMapper = new User2.UserMapper();
            final MemberAction.MemberActionMapper memberActionMapper = new MemberAction.MemberActionMapper();

            @Override
            public Data a(com.apollographql.apollo.api.internal.l reader) {
                Onboarding onboarding = reader.f(fields[0], new com.apollographql.apollo.api.internal.l.c_2<Onboarding>() {
                    @Override
                    public Onboarding a(com.apollographql.apollo.api.internal.l objectReader) {
                        return DataMapper.this.onboardingMapper.a(objectReader);
                    }
                });
                User2 user = reader.f(fields[1], new com.apollographql.apollo.api.internal.l.c_2<User2>() {
                    @Override
                    public User2 a(com.apollographql.apollo.api.internal.l objectReader) {
                        return DataMapper.this.userMapper.a(objectReader);
                    }
                });
                List memberActions = reader.a(fields[2], new com.apollographql.apollo.api.internal.l.b_2<MemberAction>() {
                    @Override
                    public MemberAction a(com.apollographql.apollo.api.internal.l.a listItemReader) {
                        return listItemReader.a(new com.apollographql.apollo.api.internal.l.c_2<MemberAction>() {
                            @Override
                            public MemberAction a(com.apollographql.apollo.api.internal.l objectReader) {
                                return DataMapper.this.memberActionMapper.a(objectReader);
                            }
                        });
                    }
                });
                return new Data(onboarding, user, memberActions);
            }
        }

        public Data(Onboarding onboarding, User2 user, List<MemberAction> memberActions) {
            this.onboarding = onboarding;
            this.user = user;
            this.memberActions = memberActions;
        }

        @Override
        public com.apollographql.apollo.api.internal.k a() {
            return new com.apollographql.apollo.api.internal.k() {
                @Override
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    ResponseField responseField = fields[0];
                    // Each nullable child is written as null when absent, the same way as in
                    // User2.
                    writer.c(responseField, onboarding != null ? onboarding.marshaller() : null);
                    responseField = fields[1];
                    writer.c(responseField, user != null ? user.marshaller() : null);
                    writer.h(fields[2], memberActions, new com.apollographql.apollo.api.internal.m.b_2() {
                        @Override
                        public void a(List items, com.apollographql.apollo.api.internal.m.a listItemWriter) {
                            // Each item adds its own marshaller in list order, so the output keeps
                            // the list's order.
                            for (MemberAction item : (List<MemberAction>) items) {
                                listItemWriter.a(item.marshaller());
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
                // Here the XOR comes before each multiply, the reverse of the other classes. Any
                // fixed order works as long as equals compares the same three fields.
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
     * One entry of memberActions. typename and type go through the same constructor check, with
     * messages naming each field; url may be null.
     */
    public static class MemberAction {
        final static ResponseField[] fields = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("type", "type", null, false, Collections.emptyList()), ResponseField.h("url", "url", null, true, Collections.emptyList())};
        final String typename;
        final MemberActionType type;
        final String url;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public MemberAction(String __typename, MemberActionType type, String url) {
            com.apollographql.apollo.api.internal.o.b(__typename, "__typename == null");
            this.typename = __typename;
            com.apollographql.apollo.api.internal.o.b(type, "type == null");
            this.type = type;
            this.url = url;
        }

        public com.apollographql.apollo.api.internal.k marshaller() {
            return new com.apollographql.apollo.api.internal.k() {
                @Override
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e(fields[0], typename);
                    // type is written through rawValue(), the form MemberActionMapper reads back.
                    writer.e(fields[1], type.rawValue());
                    writer.e(fields[2], url);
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
                // typename's term is built first and then mixed with type's hash, so the result
                // depends on both fields and their order.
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

        public static final class MemberActionMapper implements com.apollographql.apollo.api.internal.j<MemberAction> {
            @Override
            public MemberAction a(com.apollographql.apollo.api.internal.l reader) {
                String __typename = reader.d(fields[0]);
                String memberActionType = reader.d(fields[1]);
                // The enum is sent as its raw string (see the marshaller) and read back through
                // safeValueOf. A null string stays null instead of reaching safeValueOf.
                MemberActionType type = memberActionType != null ? MemberActionType.safeValueOf(memberActionType) : null;
                String url = reader.d(fields[2]);
                return new MemberAction(__typename, type, url);
            }
        }
    }

    /**
     * One item of the periods list. Only typename and start are stored; equality and hashing use
     * both.
     */
    public static class Period {
        final static ResponseField[] fields = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.h("start", "start", null, true, Collections.emptyList())};
        final String start;
        final String typename;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Period(String __typename, String start) {
            com.apollographql.apollo.api.internal.o.b(__typename, "__typename == null");
            this.typename = __typename;
            this.start = start;
        }

        public com.apollographql.apollo.api.internal.k marshaller() {
            return new com.apollographql.apollo.api.internal.k() {
                @Override
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e(fields[0], typename);
                    writer.e(fields[1], start);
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

        public static final class PeriodMapper implements com.apollographql.apollo.api.internal.j<Period> {
            @Override
            public Period a(com.apollographql.apollo.api.internal.l reader) {
                return new Period(reader.d(fields[0]), reader.d(fields[1]));
            }
        }
    }

    /**
     * The period object as selected under the alias periodAlias. Unlike Period, it also carries
     * hasIntake.
     */
    public static class PeriodAlias {
        final static ResponseField[] fields = {ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("hasIntake", "hasIntake", null, false, Collections.emptyList()), ResponseField.h("start", "start", null, true, Collections.emptyList())};
        final boolean hasIntake;
        final String start;
        final String typename;
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public PeriodAlias(String __typename, boolean hasIntake, String start) {
            com.apollographql.apollo.api.internal.o.b(__typename, "__typename == null");
            this.typename = __typename;
            this.hasIntake = hasIntake;
            this.start = start;
        }

        public boolean getHasIntake() {
            return this.hasIntake;
        }

        public com.apollographql.apollo.api.internal.k marshaller() {
            return new com.apollographql.apollo.api.internal.k() {
                @Override
                public void a(com.apollographql.apollo.api.internal.m writer) {
                    writer.e(fields[0], typename);
                    writer.d(fields[1], hasIntake);
                    writer.e(fields[2], start);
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
                // hasIntake takes part in equality here, just as it feeds the second step of
                // hashCode.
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
                // Example: with a null start, this reduces to the value before the final XOR,
                // since null contributes 0.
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

        public static final class PeriodAliasMapper implements com.apollographql.apollo.api.internal.j<PeriodAlias> {
            @Override
            public PeriodAlias a(com.apollographql.apollo.api.internal.l reader) {
                return new PeriodAlias(reader.d(fields[0]), reader.g(fields[1]), reader.d(fields[2]));
            }
        }
    }

    @Override
    public com.apollographql.apollo.api.k.b_2 f() {
        return this.variables;
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object e(com.apollographql.apollo.api.k.a data) {
        // The result of normalizeData is thrown away and the same Data instance is returned. A
        // normalizeData that built a new object would change nothing here; only changes made in
        // place would show.
        Data wrapped = (Data) data;
        normalizeData(wrapped);
        return wrapped;
    }

    /**
     * The class is final, so this identity method cannot be overridden. It always returns its
     * argument unchanged.
     */
    public Data normalizeData(Data data) {
        return data;
    }

    @Override
    public com.apollographql.apollo.api.internal.j<Data> c() {
        return new Data.DataMapper();
    }

    @Override
    public String b() {
        return "bf6ce0e6a6ef62eec944422d89cf2135e0df6ccb03151752be7ea834d7c556de";
    }

    @Override
    public com.apollographql.apollo.api.l name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return com.apollographql.apollo.api.internal.g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }
}
