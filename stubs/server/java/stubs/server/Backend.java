package stubs.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

/**
 * Part of the backend replacement (see BackendServer): the state it keeps in memory (members with
 * their passwords and tokens, profile, period and plan, subscription and access, coaches, chat,
 * diary, media) and the answers it computes from that state and each request. GraphQL root fields
 * are resolved here and projected onto the request's selection set by GraphQl.
 */
public final class Backend {

    /** Concrete types that stand in a union or interface: fragments on them are chosen by __typename. */
    private static final Set<String> UNION_MEMBERS = Set.of(
            "DateMessagePart", "BackwardCompatibilityPlainMessagePart", "PlainTextMessagePart", "LinkMessagePart",
            "RichTextMessagePart", "RichTextMessagePartMethodTypographicalEmphasis",
            "RichTextMessagePartMethodForegroundColor", "SystemMessageBanner", "SystemMessageNotification",
            "PlanChangePhaseSurvey", "PlanChangePhaseAcceptance", "PlanChangePhaseAccepted");

    private final Map<String, Object> seed;
    private final List<Map<String, Object>> users;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();
    volatile String baseUrl = "";

    /** One issued token pair. */
    private static final class Session {
        final Map<String, Object> user;
        final String accessToken = UUID.randomUUID().toString();
        final String refreshToken = UUID.randomUUID().toString();
        long expiresAt;

        Session(Map<String, Object> user, long lifetime) {
            this.user = user;
            this.expiresAt = Instant.now().getEpochSecond() + lifetime;
        }
    }

    /** An HTTP answer. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }
    }

    @SuppressWarnings("unchecked")
    private Backend(Map<String, Object> seed) {
        this.seed = seed;
        this.users = (List<Map<String, Object>>) seed.get("users");
        for (Map<String, Object> user : users) {
            Map<String, Object> period = period(user);
            if (period.get("startDaysAgo") != null) {
                period.put("start", today().minusDays(((Number) period.get("startDaysAgo")).longValue()).toString());
            }
        }
    }

    /** The state read from stubs/server/seed.json (looked up from the working directory upwards). */
    static Backend fromSeed() throws IOException {
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null && !Files.exists(dir.resolve("stubs/server/seed.json"))) {
            dir = dir.getParent();
        }
        if (dir == null) {
            throw new IOException("stubs/server/seed.json not found");
        }
        return new Backend(Json.parseObject(Files.readString(dir.resolve("stubs/server/seed.json"))));
    }

    /** Ends the lifetime of every access token issued so far; their refresh tokens stay good. */
    public synchronized void expireAccessTokens() {
        for (Session s : sessions.values()) {
            s.expiresAt = Instant.now().getEpochSecond() - 1;
        }
    }

    // ---- routing -------------------------------------------------------------------------

    synchronized Reply answer(BackendServer.Request r) {
        if (r.path.equals("/index.json")) {
            return Reply.json(200, environments());
        }
        if (r.path.startsWith("/oauth/")) {
            return token(r);
        }
        Session session = authorize(r.authorization);
        if (session == null) {
            return Reply.json(401, Json.object("error", "invalid_token"));
        }
        Map<String, Object> user = session.user;
        if (r.path.equals("/graphql")) {
            if (r.method.equals("POST")) {
                Map<String, Object> body = Json.parseObject(r.bodyText());
                return graphql(user, (String) body.get("query"), (String) body.get("operationName"),
                        (Map<String, Object>) body.get("variables"));
            }
            return graphql(user, r.query.get("query"), null, null);
        }
        if (r.path.equals("/api/media") && r.method.equals("POST")) {
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) {
                return Reply.json(400, Json.object("error", "file missing"));
            }
            String id = String.valueOf(media.size() + 1);
            media.put(id, file);
            return Reply.json(200, Json.object("id", id));
        }
        if (r.path.equals("/api/coach/rating")) {
            List<Object> ratings = list(user, "coachRatings");
            if (r.method.equals("POST")) {
                ratings.add(Json.object("rating", Long.parseLong(r.form.get("rating")), "comment", r.form.get("comment")));
                return Reply.json(200, Json.object("success", true));
            }
            return Reply.json(200, Json.object("is_required", ratings.isEmpty() && Boolean.TRUE.equals(user.get("coachRatingDue"))));
        }
        if (r.path.equals("/api/devices") && r.method.equals("POST")) {
            list(user, "devices").add(Json.object("registrationId", r.form.get("registration_id"), "deviceId", r.form.get("device_id")));
            return Reply.json(200, Json.object("success", true));
        }
        if (r.path.equals("/api/user/password") && r.method.equals("POST")) {
            if (!r.form.get("current_password").equals(user.get("password"))
                    || !r.form.get("new_password").equals(r.form.get("new_password_repeat"))) {
                return Reply.json(400, Json.object("success", false));
            }
            user.put("password", r.form.get("new_password"));
            return Reply.json(200, Json.object("success", true));
        }
        if (r.path.equals("/api/user/email") && r.method.equals("POST")) {
            if (!String.valueOf(r.form.get("password")).equals(user.get("password"))) {
                return Reply.json(400, Json.object("success", false));
            }
            user.put("email", r.form.get("email"));
            user.put("username", r.form.get("email"));
            return Reply.json(200, Json.object("success", true));
        }
        return Reply.json(404, Json.object("error", "no such path: " + r.method + " " + r.path));
    }

    private Session authorize(String header) {
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        Session s = sessions.get(header.substring("Bearer ".length()));
        return s == null || s.expiresAt <= Instant.now().getEpochSecond() ? null : s;
    }

    /** OAuth2 token endpoint: password and refresh_token grants. Any refusal is a 400, as OAuth2 answers. */
    private Reply token(BackendServer.Request r) {
        Map<String, String> f = r.form;
        if (!seed.get("clientId").equals(f.get("client_id")) || !seed.get("clientSecret").equals(f.get("client_secret"))) {
            return Reply.json(400, Json.object("error", "invalid_client"));
        }
        Map<String, Object> user = null;
        if ("password".equals(f.get("grant_type"))) {
            for (Map<String, Object> u : users) {
                if (u.get("username").equals(f.get("username")) && u.get("password").equals(f.get("password"))) {
                    user = u;
                }
            }
        } else if ("refresh_token".equals(f.get("grant_type"))) {
            Session old = refreshTokens.remove(String.valueOf(f.get("refresh_token")));
            if (old != null) {
                sessions.remove(old.accessToken);
                user = old.user;
            }
        }
        if (user == null) {
            return Reply.json(400, Json.object("error", "invalid_grant"));
        }
        long lifetime = ((Number) seed.get("tokenLifetimeSeconds")).longValue();
        Session s = new Session(user, lifetime);
        sessions.put(s.accessToken, s);
        refreshTokens.put(s.refreshToken, s);
        return Reply.json(200, Json.object("access_token", s.accessToken, "refresh_token", s.refreshToken,
                "expires_in", lifetime, "token_type", "bearer"));
    }

    private List<Object> environments() {
        List<Object> out = new ArrayList<>();
        out.add(Json.object("name", "LOCAL REPLACEMENT", "pbp_host", baseUrl.replaceFirst("^https?://", "")));
        return out;
    }

    // ---- GraphQL -------------------------------------------------------------------------

    private Reply graphql(Map<String, Object> user, String query, String operationName, Map<String, Object> variables) {
        try {
            GraphQl.Document doc = GraphQl.parse(query, operationName);
            Map<String, Object> root = doc.operationType.equals("mutation") ? mutationRoot(user) : queryRoot(user);
            return Reply.json(200, Json.object("data", GraphQl.execute(doc, root, variables, UNION_MEMBERS)));
        } catch (RuntimeException e) {
            List<Object> errors = new ArrayList<>();
            errors.add(Json.object("message", e.getMessage()));
            return Reply.json(200, Json.object("data", null, "errors", errors));
        }
    }

    private Map<String, Object> queryRoot(Map<String, Object> user) {
        Map<String, Object> root = new LinkedHashMap<>();
        Map<String, Object> period = period(user);
        root.put("user", userObject(user));
        root.put("onboarding", onboarding(user));
        root.put("memberActions", memberActions(user));
        root.put("pillarAccessibleRanges", typed("PillarAccessibleRanges",
                "progress", accessibleRanges(period), "nutrition", accessibleRanges(period)));
        root.put("systemMessages", systemMessages(user));
        root.put("progressCollection", (GraphQl.Field) args -> progressCollection(user, (Map<String, Object>) args.get("range")));
        root.put("marketPlace", typed("MarketPlace", "url", absolute((String) seed.get("marketPlaceUrl"))));
        root.put("router", typed("Router", "prolongation", typed("URL", "authRequired", true,
                "link", absolute((String) seed.get("prolongationUrl")))));
        root.put("coaches", coaches());
        root.put("nextPossibleCoachChangeTry", typed("NextPossibleTry", "dateTime",
                user.get("nextCoachChange") == null ? null : typed("DateTime", "iso8601", user.get("nextCoachChange"))));
        root.put("subscriptionModels", each(list(seed, "subscriptionModels"), m -> typed("SubscriptionModel",
                "name", m.get("name"), "headline", m.get("headline"), "description", m.get("description"))));
        root.put("chat", (GraphQl.Field) args -> chat(user, (String) args.get("before"), ((Number) args.get("limit")).intValue()));
        root.put("supplements", each(list(seed, "supplements"), s -> typed("Supplement",
                "id", s.get("id"), "title", s.get("title"), "description", s.get("description"))));
        root.put("trainingMobileWarnings", each(list(user, "trainingWarnings"), w -> typed("TrainingMobileWarning",
                "label", w.get("label"), "link", typed("Link", "authRequired", w.get("authRequired"), "url", absolute((String) w.get("url"))))));
        root.put("availablePlans", each(list(seed, "plans"), this::plan));
        return root;
    }

    private Map<String, Object> mutationRoot(Map<String, Object> user) {
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("sendChatMessage", (GraphQl.Field) args -> {
            Object mediaId = args.get("attachmentMediaId");
            if (mediaId != null && !media.containsKey(String.valueOf(mediaId))) {
                throw new IllegalArgumentException("unknown media " + mediaId);
            }
            Map<String, Object> message = Json.object("uuid", UUID.randomUUID().toString(), "sent", Instant.now().toString(),
                    "fromMember", true, "text", args.get("text"), "mediaId", mediaId);
            list(user, "messages").add(message);
            return typed("SendChatMessagePayload", "chatMessage", chatMessage(user, message));
        });
        root.put("doOnboarding", (GraphQl.Field) args -> {
            ((Map<String, Object>) user.get("onboarding")).put("showOnboarding", false);
            return typed("Result", "success", true, "messages", Collections.emptyList());
        });
        root.put("changeCoach", (GraphQl.Field) args -> {
            String coachId = String.valueOf(args.get("coachId"));
            boolean known = coaches().stream().anyMatch(c -> coachId.equals(String.valueOf(((Map<String, Object>) c).get("id"))));
            if (known) {
                user.put("coachId", coachId);
            }
            return typed("ChangeCoachResult", "success", known, "messages", known ? Collections.emptyList()
                    : Collections.singletonList("Unknown coach"), "nextPossibleTry", user.get("nextCoachChange"));
        });
        return root;
    }

    private Map<String, Object> userObject(Map<String, Object> user) {
        Map<String, Object> period = period(user);
        Map<String, Object> periodObject = periodObject(user, period);
        return typed("User", "id", user.get("id"), "email", user.get("email"), "firstName", user.get("firstName"),
                "lastName", user.get("lastName"), "birthDate", user.get("birthDate"),
                "nutritionMethod", user.get("nutritionMethod"),
                "period", periodObject, "currentPeriod", periodObject,
                "periods", Collections.singletonList(periodObject));
    }

    private Map<String, Object> periodObject(Map<String, Object> user, Map<String, Object> period) {
        Map<String, Object> coach = coach(String.valueOf(user.get("coachId")));
        return typed("Period", "start", period.get("start"), "hasIntake", period.get("hasIntake"),
                "model", period.get("model"), "code", typed("PeriodCode", "gender", user.get("gender")),
                "coach", coach, "plan", plan((Map<String, Object>) period.get("plan")),
                "calorieBudgets", Collections.singletonList(typed("CalorieBudget")),
                "trainingLocation", typed("TrainingLocation", "placeName", period.get("trainingLocation")));
    }

    private Map<String, Object> plan(Map<String, Object> p) {
        return typed("Plan", "id", p.get("id"), "name", p.get("name"), "fullName", p.get("fullName"),
                "description", p.get("description"), "isSurveyRequiredToChangePlan", p.get("isSurveyRequiredToChangePlan"));
    }

    private Map<String, Object> coach(String id) {
        for (Object c : coaches()) {
            if (id.equals(String.valueOf(((Map<String, Object>) c).get("id")))) {
                return (Map<String, Object>) c;
            }
        }
        return null;
    }

    private List<Object> coaches() {
        return each(list(seed, "coaches"), c -> typed("Coach", "id", c.get("id"), "name", c.get("name"),
                "photo", absolute((String) c.get("photo")), "availableForAssignment", c.get("availableForAssignment"),
                "plans", each(list(seed, "plans"), this::plan)));
    }

    private Map<String, Object> onboarding(Map<String, Object> user) {
        Map<String, Object> o = (Map<String, Object>) user.get("onboarding");
        LocalDate start = LocalDate.parse((String) period(user).get("start"));
        long daysBeforeStart = Math.max(0, ChronoUnit.DAYS.between(today(), start));
        return typed("Onboarding", "showOnboarding", o.get("showOnboarding"), "daysBeforeStart", daysBeforeStart,
                "marketplaceURL", absolute((String) seed.get("marketPlaceUrl")), "membershipType", o.get("membershipType"));
    }

    /** What the member still has to do before the app opens: the server decides from the member's state. */
    private List<Object> memberActions(Map<String, Object> user) {
        List<Object> out = new ArrayList<>();
        Map<String, Object> period = period(user);
        if (!Boolean.TRUE.equals(period.get("hasIntake"))) {
            out.add(typed("MemberAction", "type", "FILL_INTAKE", "url", absolute("/intake")));
        }
        if (!Boolean.TRUE.equals(user.get("paid"))) {
            out.add(typed("MemberAction", "type", "RETRY_PAYMENT", "url", absolute("/payment")));
        }
        if (periodEnd(period).isBefore(today())) {
            out.add(typed("MemberAction", "type", "PROLONG_SUBSCRIPTION", "url", absolute((String) seed.get("prolongationUrl"))));
        }
        return out;
    }

    /** The paid period's days, numbered from the period's first day. */
    private List<Object> accessibleRanges(Map<String, Object> period) {
        LocalDate start = LocalDate.parse((String) period.get("start"));
        return Collections.singletonList(typed("PillarAccessibleRange", "absoluteDayStart", 0,
                "from", typed("DateTime", "iso8601", start.atStartOfDay().toInstant(ZoneOffset.UTC).toString()),
                "to", typed("DateTime", "iso8601", periodEnd(period).atStartOfDay().toInstant(ZoneOffset.UTC).toString())));
    }

    private List<Object> systemMessages(Map<String, Object> user) {
        return each(list(user, "systemMessages"), m -> typed("SystemMessageNotification",
                "label", m.get("label"), "url", absolute((String) m.get("url")), "authRequired", m.get("authRequired")));
    }

    /** One Progress per day of the range: the budget, and what the diary holds that day. */
    private List<Object> progressCollection(Map<String, Object> user, Map<String, Object> range) {
        LocalDate from = day((String) range.get("from"));
        LocalDate to = range.get("to") == null ? from : day((String) range.get("to"));
        Map<String, Object> budget = (Map<String, Object>) user.get("calorieBudget");
        Map<String, Object> diary = (Map<String, Object>) user.get("diary");
        List<Object> out = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            Map<String, Double> eaten = new LinkedHashMap<>();
            for (String fact : new String[]{"calories", "carbs", "fats", "fibers", "protein"}) {
                eaten.put(fact, 0.0);
            }
            for (Object meal : list(diary, d.toString())) {
                for (Object n : (List<Object>) ((Map<String, Object>) meal).get("nutrients")) {
                    for (String fact : eaten.keySet()) {
                        eaten.put(fact, eaten.get(fact) + ((Number) ((Map<String, Object>) n).get(fact)).doubleValue());
                    }
                }
            }
            Map<String, Object> info = typed("ProgressCalorieBudgetInfo");
            Map<String, Object> facts = typed("NutritionFacts");
            Map<String, Object> budgetObject = typed("NutritionFacts");
            for (String fact : eaten.keySet()) {
                double planned = ((Number) budget.get(fact)).doubleValue();
                double had = eaten.get(fact);
                facts.put(fact, had);
                budgetObject.put(fact, planned);
                double progress = planned == 0 ? 0 : had * 100 / planned;
                info.put(fact, typed("ProgressCalorieBudgetFact", "difference", planned - had,
                        "status", progress > 110 ? "ALERT" : progress > 100 ? "WARN" : "OK", "progress", progress));
            }
            out.add(typed("Progress", "day", ChronoUnit.DAYS.between(LocalDate.parse((String) period(user).get("start")), d) + 1,
                    "date", d.toString(), "calorieBudget", budgetObject, "nutritionFacts", facts, "calorieBudgetInfo", info,
                    "isNutritionEditable", !d.isAfter(today())));
        }
        return out;
    }

    private List<Object> chat(Map<String, Object> user, String before, int limit) {
        List<Object> all = list(user, "messages");
        List<Object> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && out.size() < limit; i--) {
            Map<String, Object> m = (Map<String, Object>) all.get(i);
            if (before == null || ((String) m.get("sent")).compareTo(before) < 0) {
                out.add(0, chatMessage(user, m));
            }
        }
        return out;
    }

    private Map<String, Object> chatMessage(Map<String, Object> user, Map<String, Object> m) {
        Map<String, Object> member = typed("User", "id", user.get("id"), "firstName", user.get("firstName"), "lastName", user.get("lastName"));
        Map<String, Object> c = coach(String.valueOf(user.get("coachId")));
        Map<String, Object> coach = typed("User", "id", c.get("id"), "firstName", c.get("name"), "lastName", "");
        boolean fromMember = Boolean.TRUE.equals(m.get("fromMember"));
        List<Object> parts = new ArrayList<>();
        if (m.get("text") != null) {
            parts.add(typed("PlainTextMessagePart", "index", 0, "name", "text", "text", m.get("text")));
        }
        Map<String, Object> attachment = null;
        if (m.get("mediaId") != null) {
            Map<String, Object> size = typed("PhotoSize", "authRequired", true,
                    "size", typed("Size", "height", 600, "width", 800), "url", absolute("/api/media/" + m.get("mediaId")));
            attachment = typed("PhotoMedia", "mediaId", m.get("mediaId"), "caption", m.get("text"),
                    "author", typed("MediaAuthor", "isMyself", fromMember, "firstName", (fromMember ? member : coach).get("firstName"),
                            "lastName", (fromMember ? member : coach).get("lastName")),
                    "createdAt", typed("DateTime", "iso8601", m.get("sent")),
                    "sizes", typed("PhotoSizes", "large", size, "medium", size, "thumbnail", size));
        }
        return typed("ChatMessage", "uuid", m.get("uuid"), "sent", m.get("sent"),
                "from", fromMember ? member : coach, "to", fromMember ? coach : member,
                "parts", parts, "metadata", typed("MessageMetadata", "type", "DEFAULT"), "attachment", attachment);
    }

    // ---- helpers -------------------------------------------------------------------------

    private Map<String, Object> period(Map<String, Object> user) {
        return (Map<String, Object>) user.get("period");
    }

    private LocalDate periodEnd(Map<String, Object> period) {
        return LocalDate.parse((String) period.get("start")).plusWeeks(((Number) period.get("weeks")).longValue()).minusDays(1);
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneOffset.UTC);
    }

    /** A day as the app sends it: yyyy-MM-dd, an ISO date-time, or "now". */
    private static LocalDate day(String text) {
        return text.equals("now") ? today() : LocalDate.parse(text.substring(0, 10));
    }

    private String absolute(String path) {
        return path == null ? null : baseUrl + path;
    }

    private static Map<String, Object> typed(String typename, Object... keysAndValues) {
        Map<String, Object> out = Json.object("__typename", typename);
        out.putAll(Json.object(keysAndValues));
        return out;
    }

    private static List<Object> list(Map<String, Object> owner, String key) {
        Object value = owner.get(key);
        if (value == null) {
            value = new ArrayList<>();
            owner.put(key, value);
        }
        return (List<Object>) value;
    }

    private static List<Object> each(List<Object> items, Function<Map<String, Object>, Object> f) {
        List<Object> out = new ArrayList<>();
        for (Object item : items) {
            out.add(f.apply((Map<String, Object>) item));
        }
        return out;
    }
}
