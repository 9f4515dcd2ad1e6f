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
import java.util.Locale;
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

    /** The pages the app opens in a web view or the browser; the survey's and the prolongation take the member's token from the URL, as the app hands it on. */
    private static final Set<String> PAGES = Set.of("/marketplace", "/payment", "/plan-change/survey", "/typeform/complete", "/subscription/prolong");

    private final Map<String, Object> seed;
    private final List<Map<String, Object>> users;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private final NutritionRest nutritionRest;
    volatile String baseUrl = "";
    volatile String tlsBaseUrl = "";
    private final Instant started = Instant.now().truncatedTo(ChronoUnit.SECONDS);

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
        this.nutritionRest = new NutritionRest(seed);
        for (Map<String, Object> user : users) {
            Map<String, Object> period = period(user);
            if (period != null && period.get("startDaysAgo") != null) {
                period.put("start", today().minusDays(((Number) period.get("startDaysAgo")).longValue()).toString());
            }
            for (Object m : list(user, "messages")) {
                ((Map<String, Object>) m).putIfAbsent("coachId", user.get("coachId"));
                // a coach's photo in the seed is a plain picture under its media id
                Object mediaId = ((Map<String, Object>) m).get("mediaId");
                if (mediaId != null) {
                    media.put(String.valueOf(mediaId), placeholderPng("/api/media/" + mediaId));
                }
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

    /** Refuses every refresh token issued so far, as after a password change elsewhere. */
    public synchronized void revokeRefreshTokens() {
        refreshTokens.clear();
    }

    /** The devices that the member with this e-mail registered for pushes (POST api/devices). */
    public synchronized List<Object> devices(String email) {
        for (Map<String, Object> user : users) {
            if (email.equals(user.get("email"))) {
                return new ArrayList<>(list(user, "devices"));
            }
        }
        return null;
    }

    // ---- routing -------------------------------------------------------------------------

    synchronized Reply answer(BackendServer.Request r) {
        if (r.path.equals("/index.json")) {
            return Reply.json(200, environments());
        }
        // Every path under these three prefixes gets 200 and a generated square, whether or not
        // anything in the state names that picture; a file server answers 404 for a file it does
        // not hold, so here an image URL that points nowhere still loads.
        if (r.path.startsWith("/coaches/") || r.path.startsWith("/meal-images/") || r.path.startsWith("/exercises/")) {
            return new Reply(200, "image/png", placeholderPng(r.path));
        }
        if (r.path.startsWith("/sport-activity-types-icons/")) {
            String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"48\" height=\"48\"><circle cx=\"24\" cy=\"24\" r=\"20\" fill=\"#"
                    + String.format("%06x", r.path.hashCode() & 0x7f7f7f) + "\"/></svg>";
            return new Reply(200, "image/svg+xml", svg.getBytes(StandardCharsets.UTF_8));
        }
        if (r.path.startsWith("/oauth/")) {
            return token(r);
        }
        if (PAGES.contains(r.path)) {
            return page(r);
        }
        if (r.path.equals("/intake")) {
            return intake(r);
        }
        if (r.path.equals("/measurements") && r.method.equals("GET")) {
            // the measurements notification's page: the app's web view opens it without the member's token
            return new Reply(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><title>Measurements</title></head><body>"
                    + "<h1>Measurements</h1><p>Enter this week's measurements and the front, side and back photos in the app's"
                    + " Measurements screen.</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        if (r.path.startsWith("/schedule-request/")) {
            // the training locations' schedule request links, opened in the app's web view
            Map<String, Object> location = findById(list(seed, "trainingLocations"), String.valueOf(r.query.get("location")));
            return html("<h1>" + (r.path.endsWith("/edit") ? "Schema wijzigen" : "Nieuw schema") + "</h1><p>Locatie: "
                    + (location == null ? "" : location.get("mobileName")) + "</p><p>Je coach maakt je schema binnen enkele dagen.</p>");
        }
        Session session = authorize(r.authorization);
        if (session == null) {
            // This 401 carries only the JSON body, since Reply has no header fields: HTTP requires
            // a WWW-Authenticate challenge on every 401, and bearer-token resources leave the
            // error code out when no token was sent at all, while here a missing, an unknown and
            // an expired token all get invalid_token alike.
            return Reply.json(401, Json.object("error", "invalid_token"));
        }
        Map<String, Object> user = session.user;
        if (r.path.equals("/graphql")) {
            if (r.method.equals("POST")) {
                Map<String, Object> body = Json.parseObject(r.bodyText());
                return graphql(user, (String) body.get("query"), (String) body.get("operationName"),
                        (Map<String, Object>) body.get("variables"));
            }
            // A GraphQL request by any method but POST is read as a GET that passes only the query
            // text; GraphQL over HTTP also takes operationName and variables as URL parameters on
            // a GET, and here these are dropped, so such a request runs with no variables and no
            // chosen operation.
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
        if (r.path.equals("/api/user/meal-types")) {
            // the member's pick (api/user/preferences) is the calorie method's; the hand-palm method has them all
            Map<String, Object> handPalm = new LinkedHashMap<>();
            for (String day : new String[]{"training", "nontraining"}) {
                handPalm.put(day, each(list(seed, "mealTypes"), t -> Json.object("id", t.get("id"), "name", t.get("name"))));
            }
            Map<String, Object> chosen = (Map<String, Object>) user.get("mealTypes");
            Map<String, Object> plans = new LinkedHashMap<>();
            for (String day : new String[]{"training", "nontraining"}) {
                List<Object> ids = chosen == null || chosen.get(day) == null ? null : (List<Object>) chosen.get(day);
                List<Object> types = new ArrayList<>();
                // in the order picked, a type picked twice kept twice
                for (Object t : ids == null ? list(seed, "mealTypes") : ids) {
                    Map<String, Object> type = ids == null ? (Map<String, Object>) t : findById(list(seed, "mealTypes"), String.valueOf(t));
                    types.add(Json.object("id", type.get("id"), "name", type.get("name")));
                }
                plans.put(day, types);
            }
            return Reply.json(200, Json.object("data", Json.object("calorie_meal_plan", plans, "handpalm_meal_plan", handPalm)));
        }
        if (r.path.equals("/api/user/preferences") && r.method.equals("POST")) {
            user.put("trainingInstructions", r.form.get("training_instructions"));
            user.put("nutritionMethod", r.form.get("nutrition_method"));
            List<Object> allergies = new ArrayList<>();
            Map<String, Object> mealTypes = Json.object("training", new ArrayList<>(), "nontraining", new ArrayList<>());
            for (Map.Entry<String, String> e : r.form.entrySet()) {
                if (e.getKey().contains("[allergies]")) {
                    allergies.add(e.getValue());
                } else if (e.getKey().contains("[pbp_user_mealtypes]")) {
                    String day = e.getKey().replaceAll(".*\\[pbp_user_mealtypes\\]\\[([^]]+)\\].*", "$1");
                    ((List<Object>) mealTypes.computeIfAbsent(day, k -> new ArrayList<>())).add(e.getValue());
                }
            }
            user.put("allergies", allergies);
            user.put("mealTypes", mealTypes);
            return Reply.json(200, Json.object("success", true));
        }
        if (r.path.equals("/api/user/personal-info") && r.method.equals("POST")) {
            for (String[] k : new String[][]{{"first_name", "firstName"}, {"last_name", "lastName"}, {"nationality", "nationality"},
                    {"address", "address"}, {"post_code", "postCode"}, {"city", "city"}, {"phone", "phone"}, {"email", "email"}}) {
                if (r.form.get(k[0]) != null) {
                    user.put(k[1], r.form.get(k[0]));
                }
            }
            user.put("birthDate", LocalDate.of(Integer.parseInt(r.form.get("birth_year")), Integer.parseInt(r.form.get("birth_month")),
                    Integer.parseInt(r.form.get("birth_day"))).toString());
            return Reply.json(200, Json.object("success", true));
        }
        if (r.path.equals("/api/subscription/payments")) {
            if (r.method.equals("POST")) {
                // The payment page answers unpaid: the payments are in progress until markPaid.
                String url = absolute("/payment?ids=" + String.join(",", r.form.values()));
                for (String id : r.form.values()) {
                    Map<String, Object> payment = findById(list(user, "payments"), id);
                    if (payment == null || Boolean.TRUE.equals(payment.get("paid"))) {
                        return Reply.json(400, Json.object("error", "no open payment " + id));
                    }
                    payment.put("inProgress", true);
                    payment.put("paymentUrl", url);
                }
                return Reply.json(200, Json.object("redirectUrl", url));
            }
            return Reply.json(200, Collections.singletonList(Json.object("subscription", Json.object(
                    "status", Boolean.TRUE.equals(user.get("paid")) ? 1 : 0, "payments", each(list(user, "payments"), p -> payment(user, p))))));
        }
        if (r.path.equals("/api/sync")) {
            return Reply.json(200, syncData(user));
        }
        if (r.path.equals("/api/measurements") && r.method.equals("POST")) {
            List<Object> measurements = list(user, "measurements");
            long week = ChronoUnit.DAYS.between(LocalDate.parse((String) period(user).get("start")), today()) / 7 + 1;
            Map<String, Object> m = Json.object("week", week, "absoluteWeek", week, "createdAt", iso(Instant.now()));
            for (String k : new String[]{"height", "weight", "shoulders", "waist", "breast", "legs"}) {
                String value = r.form.get(k);
                m.put(k, value == null || value.isBlank() ? null : Double.parseDouble(value.trim().replace(',', '.')));
            }
            for (String side : new String[]{"front", "side", "back"}) {
                byte[] photo = r.files.get("photo_" + side);
                if (photo != null) {
                    String id = String.valueOf(media.size() + 1);
                    media.put(id, photo);
                    m.put("photo" + Character.toUpperCase(side.charAt(0)) + side.substring(1), absolute("/api/media/" + id));
                }
            }
            // the week's measurement is the one sent last
            measurements.removeIf(old -> ((Number) ((Map<String, Object>) old).get("week")).longValue() == week);
            measurements.add(m);
            return Reply.json(200, Json.object("success", true));
        }
        if (r.path.equals("/api/challenges") && r.method.equals("POST")) {
            int habit = Integer.parseInt(r.form.get("habit_id"));
            // the member's text (sent as "username") on today's day of the period
            long day = ChronoUnit.DAYS.between(LocalDate.parse((String) period(user).get("start")), today()) + 1;
            byte[] image = r.files.get("image");
            String mediaId = image == null ? null : String.valueOf(media.size() + 1);
            if (image != null) {
                media.put(mediaId, image);
            }
            List<Object> done = list(user, "challenges");
            // a save on a day replaces that day's challenge; one sent without a picture keeps the day's picture
            for (Object c : done) {
                if (mediaId == null && ((Number) ((Map<String, Object>) c).get("day")).longValue() == day) {
                    mediaId = (String) ((Map<String, Object>) c).get("mediaId");
                }
            }
            done.removeIf(c -> ((Number) ((Map<String, Object>) c).get("day")).longValue() == day);
            done.add(Json.object("habitId", habit, "count", r.form.get("count"), "day", day, "text", r.form.get("username"),
                    "mediaId", mediaId));
            return Reply.json(200, Json.object("status", true, "challenge", Json.object("day", day,
                    "challenge", r.form.get("username"), "challenge_image", mediaId != null)));
        }
        if (r.path.equals("/api/challenges/image") && r.method.equals("GET")) {
            byte[] image = null;
            for (Object c : list(user, "challenges")) {
                image = ((Map<String, Object>) c).get("mediaId") == null ? image : media.get(((Map<String, Object>) c).get("mediaId"));
            }
            return image == null ? Reply.json(404, Json.object("error", "no challenge image"))
                    : new Reply(200, "image/png", scaled(image, Integer.parseInt(r.query.get("width")), Integer.parseInt(r.query.get("height"))));
        }
        if (r.path.startsWith("/api/media/") && r.method.equals("GET")) {
            byte[] file = media.get(r.path.substring("/api/media/".length()));
            return file == null ? Reply.json(404, Json.object("error", "no such media")) : new Reply(200, "image/jpeg", file);
        }
        Reply nutrition = nutritionRest.answer(user, r);
        if (nutrition != null) {
            return nutrition;
        }
        // HTTP answers 405 when a path exists but not for the request's method; here that case
        // also ends in this 404 once NutritionRest has given null, for example a GET on /api/media
        // or on /api/user/password.
        return Reply.json(404, Json.object("error", "no such path: " + r.method + " " + r.path));
    }

    private Session authorize(String header) {
        // The scheme must be exactly "Bearer" with one space after it; HTTP authentication scheme
        // names are case-insensitive, so a header such as "bearer abc" or "BEARER abc" counts here
        // as no token and gets 401.
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        Session s = sessions.get(header.substring("Bearer ".length()));
        return s == null || s.expiresAt <= Instant.now().getEpochSecond() ? null : s;
    }

    /** OAuth2 token endpoint: password and refresh_token grants. Any refusal is a 400, as OAuth2 answers. */
    private Reply token(BackendServer.Request r) {
        Map<String, String> f = r.form;
        // Client credentials are read only from the form body; OAuth2 requires a token endpoint to
        // accept them through HTTP Basic as well, and to answer 401 when a client that used the
        // Authorization header fails, while here a client sending Basic credentials always gets
        // 400 invalid_client.
        if (!seed.get("clientId").equals(f.get("client_id")) || !seed.get("clientSecret").equals(f.get("client_secret"))) {
            return Reply.json(400, Json.object("error", "invalid_client"));
        }
        Map<String, Object> user = null;
        if ("password".equals(f.get("grant_type"))) {
            // A missing parameter is a malformed request (RFC 6749 5.2), not a wrong password.
            if (f.getOrDefault("username", "").isEmpty() || f.getOrDefault("password", "").isEmpty()) {
                return Reply.json(400, Json.object("error", "invalid_request"));
            }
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
        // A missing or unknown grant_type also ends here and is answered invalid_grant, the same
        // as a wrong password or a spent refresh token; OAuth2 answers unsupported_grant_type for
        // a grant type the server does not support.
        if (user == null) {
            return Reply.json(400, Json.object("error", "invalid_grant"));
        }
        long lifetime = ((Number) seed.get("tokenLifetimeSeconds")).longValue();
        Session s = new Session(user, lifetime);
        sessions.put(s.accessToken, s);
        refreshTokens.put(s.refreshToken, s);
        // The token answer goes out with no headers of its own, whereas OAuth2 requires
        // Cache-Control no-store on any response that carries tokens.
        return Reply.json(200, Json.object("access_token", s.accessToken, "refresh_token", s.refreshToken,
                "expires_in", lifetime, "token_type", "bearer"));
    }

    /**
     * The intake page that a member without intake is sent to from the app (in the browser,
     * without the app's token): its form takes the member's e-mail and records the intake.
     */
    private Reply intake(BackendServer.Request r) {
        String done = "";
        if (r.method.equals("POST")) {
            for (Map<String, Object> user : users) {
                if (user.get("email").equals(r.form.get("email")) && period(user) != null) {
                    period(user).put("hasIntake", true);
                    done = "<p>Je intake is ontvangen.</p>";
                }
            }
        }
        String page = "<html><body><h1>Intake</h1>" + done + "<form method=\"post\" action=\"/intake\">"
                + "<input name=\"email\" type=\"email\"><button type=\"submit\">Versturen</button></form></body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private List<Object> environments() {
        List<Object> out = new ArrayList<>();
        out.add(Json.object("name", "LOCAL REPLACEMENT", "pbp_host", tlsBaseUrl.replaceFirst("^https?://", "")));
        return out;
    }

    // ---- GraphQL -------------------------------------------------------------------------

    private Reply graphql(Map<String, Object> user, String query, String operationName, Map<String, Object> variables) {
        try {
            GraphQl.Document doc = GraphQl.parse(query, operationName);
            // Any operation that is not a mutation, a subscription included, is resolved against
            // the query root and answered once as JSON; GraphQL gives subscriptions a root type of
            // their own and a stream of results.
            Map<String, Object> root = doc.operationType.equals("mutation") ? mutationRoot(user) : queryRoot(user);
            return Reply.json(200, Json.object("data", GraphQl.execute(doc, root, variables, UNION_MEMBERS)));
        } catch (RuntimeException e) {
            // Any RuntimeException, whether from parsing, from a cast in a resolver or from a
            // field that throws on purpose, replaces the whole answer with data null and a single
            // error holding only the message. A GraphQL server nulls only the failing field, or
            // its nearest nullable parent when the field is non-null, keeps every other field and
            // gives the error its path and locations. Nothing done to the state before the throw
            // is undone here.
            List<Object> errors = new ArrayList<>();
            errors.add(Json.object("message", e.getMessage()));
            return Reply.json(200, Json.object("data", null, "errors", errors));
        }
    }

    private Map<String, Object> queryRoot(Map<String, Object> user) {
        Map<String, Object> root = new LinkedHashMap<>();
        if (period(user) == null) {
            // a member without a subscription: no period, nothing to onboard, nothing to do
            root.put("user", typed("User", "id", user.get("id"), "email", user.get("email"), "firstName", user.get("firstName"),
                    "period", null, "currentPeriod", null, "periods", new ArrayList<>()));
            root.put("onboarding", typed("Onboarding", "showOnboarding", false));
            root.put("memberActions", new ArrayList<>());
            return root;
        }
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
        root.put("nextPossibleCoachChangeTry", typed("NextPossibleTry", "dateTime", user.get("nextCoachChange")));
        root.put("subscriptionModels", each(list(seed, "subscriptionModels"), m -> typed("SubscriptionModel",
                "name", m.get("name"), "headline", m.get("headline"), "description", m.get("description"))));
        root.put("chat", (GraphQl.Field) args -> chat(user, (String) args.get("before"), ((Number) args.get("limit")).intValue()));
        // @IfNotSync(dateTime): only what changed after the member's last sync; the seeded ones date from the state's start
        root.put("supplements", (GraphQl.Field) args -> each(list(seed, "supplements").stream().filter(s -> args.get("dateTime") == null
                || instant((String) args.get("dateTime")).isBefore(started)).collect(java.util.stream.Collectors.toList()),
                s -> typed("Supplement", "id", s.get("id"), "title", s.get("title"), "description", s.get("description"))));
        root.put("trainingMobileWarnings", each(list(user, "trainingWarnings"), w -> typed("TrainingMobileWarning",
                "label", w.get("label"), "link", typed("Link", "authRequired", w.get("authRequired"), "url", absolute((String) w.get("url"))))));
        root.put("availablePlans", each(list(seed, "plans"), this::plan));
        root.put("planChangeStatus", planChangeStatus(user));
        root.put("exercises", each(list(seed, "exercises"), e -> typed("MemberExercise", "id", e.get("id"), "title", e.get("title"),
                "description", e.get("description"), "video", absolute((String) e.get("video")), "youtubeId", e.get("youtubeId"),
                "isWorkout", e.get("isWorkout"), "workoutPlaces", e.get("workoutPlaces"))));
        root.put("weekPlan", weekPlan(user));
        root.put("trainingLocations", each(list(seed, "trainingLocations"), l -> typed("TrainingLocation", "id", l.get("id"),
                "mobileName", l.get("mobileName"), "isCurrent", l.get("id").equals(user.get("trainingLocation")),
                "isAvailableToSwitch", !l.get("id").equals(user.get("trainingLocation")),
                // the member's schedule is the one of the current location: a change is asked there, a new one elsewhere
                "hasFullyPersonalSchedule", l.get("id").equals(user.get("trainingLocation")),
                "newScheduleLink", l.get("id").equals(user.get("trainingLocation")) ? null : absolute("/schedule-request/new?location=" + l.get("id")),
                "editScheduleLink", l.get("id").equals(user.get("trainingLocation")) ? absolute("/schedule-request/edit?location=" + l.get("id")) : null)));
        root.put("questionnaireQuestions", each(list(seed, "questionnaire"), q -> typed("QuestionnaireQuestion", "id", q.get("id"),
                "question", q.get("question"), "answers", each((List<Object>) q.get("answers"), a -> typed("QuestionnaireAnswer",
                        "id", a.get("id"), "answer", a.get("answer"))))));
        root.put("myQuestionAnswers", each(list(user, "questionAnswers"), a -> typed("QuestionAnswer",
                "questionId", a.get("questionId"), "answerId", a.get("answerId"))));
        root.put("behaviourHabits", (GraphQl.Field) args -> each(list(seed, "habits"), h -> typed("BehaviourHabit", "id", h.get("id"),
                "num", h.get("num"), "title", h.get("title"), "dates", habitDates(user, (String) args.get("afterDate"),
                        list(seed, "habits").size(), 7, ((Number) h.get("num")).intValue()))));
        root.put("behaviourLessons", (GraphQl.Field) args -> {
            List<Object> out = new ArrayList<>();
            for (Object o : list(seed, "lessons")) {
                Map<String, Object> l = (Map<String, Object>) o;
                List<Object> dates = habitDates(user, (String) args.get("afterDate"), list(seed, "lessons").size(), 1, ((Number) l.get("num")).intValue());
                // a lesson takes its challenge on its own day only: the challenge is saved on today
                boolean today = dates.remove(today().toString());
                out.add(typed("BehaviourLesson", "num", l.get("num"), "title", l.get("title"), "description", l.get("description"),
                        "isEditable", false, "dates", dates));
                if (today) {
                    out.add(typed("BehaviourLesson", "num", l.get("num"), "title", l.get("title"), "description", l.get("description"),
                            "isEditable", true, "dates", List.of(today().toString())));
                }
            }
            return out;
        });
        root.put("sportActivityTypes", sportActivityTypes(user));
        root.put("mostUsedSportActivityTypes", mostUsedSportActivityTypes(user));
        root.put("sportActivities", (GraphQl.Field) args -> sportActivities(user, (Map<String, Object>) args.get("range")));
        root.put("calculateNutrients", (GraphQl.Field) this::calculateNutrients);
        root.put("nutritionProduct", (GraphQl.Field) args -> {
            for (Object p : list(seed, "products")) {
                if (args.get("barcode").equals(((Map<String, Object>) p).get("barcode"))) {
                    return product((Map<String, Object>) p);
                }
            }
            // the member's own products, with or without a barcode
            for (Object p : list(user, "customProducts")) {
                if (args.get("barcode").equals(((Map<String, Object>) p).get("barcode"))) {
                    Map<String, Object> out = product((Map<String, Object>) p);
                    out.put("id", typed("NutritionProductId", "personalProductId", ((Map<String, Object>) p).get("id"),
                            "publicProductId", null, "publicProductVarietyId", null));
                    return out;
                }
            }
            return null;
        });
        root.put("currentTrainingPhase", currentTrainingPhase(user));
        root.put("exercise", (GraphQl.Field) args -> exerciseProgression(user, ((Number) args.get("exerciseId")).intValue()));
        return root;
    }

    private Map<String, Object> mutationRoot(Map<String, Object> user) {
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("sendChatMessage", (GraphQl.Field) args -> {
            Object mediaId = args.get("attachmentMediaId");
            if (mediaId != null && !media.containsKey(String.valueOf(mediaId))) {
                throw new IllegalArgumentException("unknown media " + mediaId);
            }
            Map<String, Object> message = Json.object("uuid", UUID.randomUUID().toString(), "sent", // as the app parses it: seconds and a +hh:mm offset
                    java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx")),
                    "fromMember", true, "text", args.get("text"), "mediaId", mediaId, "coachId", user.get("coachId"));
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
            Object next = user.get("nextCoachChange");
            boolean allowed = next == null || instant((String) next).isBefore(Instant.now());
            if (known && allowed) {
                user.put("coachId", Long.parseLong(coachId));
                user.put("nextCoachChange", iso(Instant.now().plus(30, ChronoUnit.DAYS)));
            }
            String refusal = !known ? "Unknown coach" : !allowed ? "The coach can be changed again from " + next : null;
            return typed("ChangeCoachResult", "success", refusal == null, "messages", refusal == null ? Collections.emptyList()
                    : Collections.singletonList(refusal), "nextPossibleTry", user.get("nextCoachChange"));
        });
        root.put("addProductsToDiary", (GraphQl.Field) args -> addProductsToDiary(user, args));
        root.put("deletePersonalProduct", (GraphQl.Field) args -> nutritionRest.deletePersonalProduct(user, args.get("productId")));
        root.put("createCustomNutritionProduct", (GraphQl.Field) args -> createCustomProduct(user, (Map<String, Object>) args.get("product")));
        root.put("updateProgress", (GraphQl.Field) args -> {
            for (Object log : (List<Object>) args.get("progress")) {
                Map<String, Object> entry = (Map<String, Object>) log;
                // the day keeps what the upload does not carry
                Map<String, Object> day = (Map<String, Object>) ((Map<String, Object>) user.get("dailyLogs"))
                        .computeIfAbsent(day((String) entry.get("date")).toString(), d -> new LinkedHashMap<>());
                day.putAll(entry);
                // a session saved with its rating is a completed training: the day is trained
                if (entry.get("trainingRating") instanceof Number && ((Number) entry.get("trainingRating")).intValue() > 0) {
                    day.put("training", 1);
                }
            }
            return typed("Result", "success", true);
        });
        root.put("changeWeekPlan", (GraphQl.Field) args -> {
            Map<String, Object> plan = (Map<String, Object>) user.get("weekPlan");
            for (Map.Entry<String, Object> e : ((Map<String, Object>) args.get("weekPlan")).entrySet()) {
                if (e.getValue() != null) {
                    // The app sends a day's type in lower case; the plan answers it as the enum's name.
                    plan.put(e.getKey(), e.getValue().toString().toUpperCase(java.util.Locale.ROOT));
                }
            }
            user.put("weekPlanModified", Instant.now().toString());
            return typed("Result", "success", true, "messages", Collections.emptyList());
        });
        root.put("changeTrainingLocation", (GraphQl.Field) args -> {
            boolean known = list(seed, "trainingLocations").stream().anyMatch(l -> ((Map<String, Object>) l).get("id").equals(args.get("location")));
            if (known) {
                user.put("trainingLocation", args.get("location"));
            }
            return typed("Result", "success", known, "messages", known ? Collections.emptyList() : Collections.singletonList("Unknown location"));
        });
        root.put("saveQuestionnaire", (GraphQl.Field) args -> {
            List<Object> answers = list(user, "questionAnswers");
            for (Object a : (List<Object>) args.get("questions")) {
                Map<String, Object> answer = (Map<String, Object>) a;
                answers.removeIf(old -> ((Map<String, Object>) old).get("questionId").equals(String.valueOf(answer.get("questionId"))));
                answers.add(Json.object("questionId", String.valueOf(answer.get("questionId")), "answerId", String.valueOf(answer.get("answerId"))));
            }
            if (args.get("birthDate") != null) {
                user.put("birthDate", args.get("birthDate"));
            }
            return typed("Result", "success", true);
        });
        root.put("logSportActivity", (GraphQl.Field) args -> {
            Map<String, Object> activity = Json.object("id", String.valueOf(NutritionRest.nextId(user, "nextSportActivityId")),
                    "typeId", String.valueOf(args.get("activityTypeId")), "seconds", args.get("durationInSeconds"),
                    "exertion", args.get("exertionPercentage"), "note", args.get("note"), "occurredAt", args.get("occurredAt"));
            if (sportActivityType(user, (String) activity.get("typeId")) == null) {
                throw new IllegalArgumentException("unknown activity type " + activity.get("typeId"));
            }
            list(user, "sportActivities").add(activity);
            return typed("LogSportActivityPayload", "sportActivity", sportActivity(user, activity));
        });
        root.put("editSportActivity", (GraphQl.Field) args -> {
            Map<String, Object> activity = findById(list(user, "sportActivities"), String.valueOf(args.get("activityId")));
            if (args.get("newActivityTypeId") != null) {
                activity.put("typeId", String.valueOf(args.get("newActivityTypeId")));
            }
            if (args.get("newDurationInSeconds") != null) {
                activity.put("seconds", args.get("newDurationInSeconds"));
            }
            if (args.get("newExertionPercentage") != null) {
                activity.put("exertion", args.get("newExertionPercentage"));
            }
            if (args.containsKey("newNote")) {
                activity.put("note", args.get("newNote"));
            }
            return typed("EditSportActivityPayload", "sportActivity", sportActivity(user, activity));
        });
        root.put("deleteSportActivity", (GraphQl.Field) args -> typed("Result", "success",
                list(user, "sportActivities").removeIf(a -> ((Map<String, Object>) a).get("id").equals(String.valueOf(args.get("activityId"))))));
        root.put("addCustomSportActivityType", (GraphQl.Field) args -> {
            Map<String, Object> type = Json.object("id", "c" + NutritionRest.nextId(user, "nextSportActivityTypeId"), "name", args.get("name"),
                    "icon", "/sport-activity-types-icons/custom.svg", "isCustom", true);
            list(user, "customSportActivityTypes").add(type);
            return typed("AddCustomSportActivityTypePayload", "sportActivityType", sportActivityTypeObject(type));
        });
        root.put("deleteCustomSportActivityType", (GraphQl.Field) args -> typed("Result", "success",
                list(user, "customSportActivityTypes").removeIf(t -> ((Map<String, Object>) t).get("id").equals(String.valueOf(args.get("id"))))));
        root.put("requestPlanChange", (GraphQl.Field) args -> {
            Map<String, Object> plan = null;
            for (Object p : list(seed, "plans")) {
                if (((Number) ((Map<String, Object>) p).get("id")).longValue() == ((Number) args.get("newPlanId")).longValue()) {
                    plan = (Map<String, Object>) p;
                }
            }
            if (plan == null) {
                throw new IllegalArgumentException("unknown plan " + args.get("newPlanId"));
            }
            boolean survey = Boolean.TRUE.equals(plan.get("isSurveyRequiredToChangePlan"));
            user.put("planChange", Json.object("plan", plan, "startedAt", iso(Instant.now()), "phase", survey ? "SURVEY" : "ACCEPTED"));
            if (!survey) {
                period(user).put("plan", plan);
            }
            return typed("RequestPlanChangePayload", "status", planChangeStatus(user));
        });
        root.put("abortPlanChange", (GraphQl.Field) args -> {
            boolean running = user.get("planChange") != null;
            user.put("planChange", null);
            return typed("AbortPlanChangePayload", "status", running);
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
                "trainingLocation", typed("TrainingLocation", "placeName",
                        String.valueOf(user.get("trainingLocation")).toUpperCase(Locale.ROOT)),
                "measurements", each(list(user, "measurements"), this::measurement),
                "measurement", (GraphQl.Field) args -> {
                    for (Object m : list(user, "measurements")) {
                        if (((Number) ((Map<String, Object>) m).get("week")).longValue() == ((Number) args.get("week")).longValue()) {
                            return measurement((Map<String, Object>) m);
                        }
                    }
                    return null;
                });
    }

    private Map<String, Object> measurement(Map<String, Object> m) {
        Map<String, Object> out = typed("Measurement");
        out.putAll(m);
        // the seeded ones' moments in the form the results read
        out.put("createdAt", iso(instant((String) m.get("createdAt"))));
        return out;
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
                "plans", each(list(seed, "plans"), this::plan).stream().filter(p -> c.get("plans") == null
                        || ((List<Object>) c.get("plans")).stream().anyMatch(id -> String.valueOf(id).equals(String.valueOf(((Map<String, Object>) p).get("id")))))
                        .collect(java.util.stream.Collectors.toList())));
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

    /** The paid period's days, numbered from the period's first day, day 1 (as the Now row's day_number). */
    private List<Object> accessibleRanges(Map<String, Object> period) {
        LocalDate start = LocalDate.parse((String) period.get("start"));
        return Collections.singletonList(typed("PillarAccessibleRange", "absoluteDayStart", 1,
                "from", typed("DateTime", "iso8601", start.atStartOfDay().toInstant(ZoneOffset.UTC).toString()),
                "to", typed("DateTime", "iso8601", periodEnd(period).atStartOfDay().toInstant(ZoneOffset.UTC).toString())));
    }

    private List<Object> systemMessages(Map<String, Object> user) {
        return each(list(user, "systemMessages"), m -> typed("SystemMessageNotification",
                "label", m.get("label"), "url", absolute((String) m.get("url")), "authRequired", m.get("authRequired")));
    }

    /** One Progress per day of the range: the budget, what the diary holds that day, and the day's log. */
    private List<Object> progressCollection(Map<String, Object> user, Map<String, Object> range) {
        LocalDate from = day((String) range.get("from"));
        LocalDate to = range.get("to") == null ? from : day((String) range.get("to"));
        Map<String, Object> budget = (Map<String, Object>) user.get("calorieBudget");
        Map<String, Object> diary = (Map<String, Object>) user.get("diary");
        LocalDate start = LocalDate.parse((String) period(user).get("start"));
        List<Object> out = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            Map<String, Double> eaten = new LinkedHashMap<>();
            for (String fact : FACTS) {
                eaten.put(fact, 0.0);
            }
            List<Object> meals = new ArrayList<>();
            for (Object meal : list(diary, d.toString())) {
                meals.add(progressMeal(d, (Map<String, Object>) meal));
                for (Object n : (List<Object>) ((Map<String, Object>) meal).get("nutrients")) {
                    for (String fact : FACTS) {
                        eaten.put(fact, eaten.get(fact) + ((Number) ((Map<String, Object>) n).get(fact)).doubleValue());
                    }
                }
            }
            Map<String, Object> info = typed("ProgressCalorieBudgetInfo");
            for (String fact : FACTS) {
                double planned = ((Number) budget.get(fact)).doubleValue();
                double had = eaten.get(fact);
                long progress = planned == 0 ? 0 : Math.round(had * 100 / planned);
                info.put(fact, typed("ProgressCalorieBudgetFact", "difference", Math.round(had - planned),
                        "status", progress > 110 ? "ALERT" : progress > 100 ? "WARN" : "OK", "progress", progress));
            }
            long dayNumber = ChronoUnit.DAYS.between(start, d) + 1;
            List<Object> lessons = list(seed, "lessons");
            Map<String, Object> lesson = (Map<String, Object>) lessons.get((int) Math.floorMod(dayNumber - 1, (long) lessons.size()));
            Map<String, Object> log = (Map<String, Object>) ((Map<String, Object>) user.get("dailyLogs")).get(d.toString());
            Map<String, Object> l = log == null ? Collections.emptyMap() : log;
            Map<String, Object> challenge = null;
            for (Object c : list(user, "challenges")) {
                challenge = ((Number) ((Map<String, Object>) c).get("day")).longValue() == dayNumber ? (Map<String, Object>) c : challenge;
            }
            Map<String, Object> progress = typed("Progress", "day", dayNumber, "date", d.toString(),
                    "calorieBudget", facts(budget), "nutritionFacts", facts(eaten), "calorieBudgetInfo", info,
                    "isNutritionEditable", !d.isBefore(today()), "meals", meals,
                    "plannedMealTypes", typed("PlannedMealTypes", "calorieCount", plannedMealTypes(user, d), "handPalm", mealTypes()),
                    "memberAnswer", challenge == null ? null : typed("MemberAnswer", "content", challenge.get("text"),
                            "imageUrl", challenge.get("mediaId") == null ? null : absolute("/api/media/" + challenge.get("mediaId"))),
                    "stressLevel", l.get("emh"), "habit", null,
                    "ateAsRecommended", answer(l.get("food")), "ateAsRecommendedPercentage", l.get("foodPercent"),
                    "motivation", l.get("motivation"), "motivationReason", l.get("motivationReason"),
                    "missedLessonReason", l.get("lessonReason"), "missedTrainingReason", l.get("trainingReason"),
                    "heartRate", l.get("heartRate"), "didLesson", answer(l.get("lesson")),
                    "lessonTitle", lesson.get("title"), "lessonDescription", lesson.get("description"), "lessonOrdinalNumber", lesson.get("num"),
                    "legacySleep", l.get("sleep"), "sleepStart", l.get("sleepStart"), "sleepEnd", l.get("sleepEnd"),
                    "sleepHours", l.get("sleepHours"), "sleepQuality", l.get("sleepQuality"), "muscleStiffness", l.get("muscleStiffness"),
                    "supplemented", answer(l.get("supplements")), "water", l.get("water"), "trained", answer(l.get("training")),
                    "trainings", trainings(user, d, dayNumber, l));
            out.add(progress);
        }
        return out;
    }

    private static final String[] FACTS = {"calories", "carbs", "fats", "fibers", "protein"};

    private static Map<String, Object> facts(Map<String, ?> values) {
        Map<String, Object> out = typed("NutritionFacts");
        for (String fact : FACTS) {
            Object v = values.get(fact);
            out.put(fact, fact.equals("calories") && v != null ? (Object) Math.round(((Number) v).doubleValue()) : v);
        }
        return out;
    }

    /** A logged 1/2/0 as the app reads it back. */
    private static String answer(Object code) {
        if (!(code instanceof Number)) {
            return "unspecified";
        }
        int c = ((Number) code).intValue();
        return c == 1 ? "correct" : c == 2 ? "incorrect" : "unspecified";
    }

    /**
     * The day's workout: the exercises that the member's plan sets for the day (their format,
     * repeats, rest and suggested sets), then any other the log holds, each with the sets, note
     * and rating the log holds for it. Null on a day with neither.
     */
    private Map<String, Object> trainings(Map<String, Object> user, LocalDate d, long dayNumber, Map<String, Object> log) {
        Map<Integer, Map<String, Object>> plan = new LinkedHashMap<>();
        for (Object p : plannedExercises(user, d)) {
            plan.put(((Number) ((Map<String, Object>) p).get("exerciseId")).intValue(), (Map<String, Object>) p);
        }
        Map<Integer, Map<String, Object>> logged = new HashMap<>();
        for (Object e : log.get("exercises") == null ? Collections.emptyList() : (List<Object>) log.get("exercises")) {
            int n = ((Number) ((Map<String, Object>) e).get("exerciseN")).intValue();
            logged.put(n, (Map<String, Object>) e);
            plan.putIfAbsent(n, Collections.emptyMap());
        }
        if (plan.isEmpty()) {
            return null;
        }
        List<Object> exercises = new ArrayList<>();
        for (Map.Entry<Integer, Map<String, Object>> entry : plan.entrySet()) {
            int n = entry.getKey();
            Map<String, Object> planned = entry.getValue();
            Map<String, Object> x = logged.getOrDefault(n, Collections.emptyMap());
            Map<String, Object> exercise = findById(list(seed, "exercises"), String.valueOf(n));
            List<Object> sets = new ArrayList<>();
            List<Object> reps = x.get("repetitions") == null ? Collections.emptyList() : (List<Object>) x.get("repetitions");
            List<Object> weights = x.get("weights") == null ? Collections.emptyList() : (List<Object>) x.get("weights");
            for (int i = 0; i < Math.max(reps.size(), weights.size()); i++) {
                Object rep = i < reps.size() ? reps.get(i) : null;
                Object weight = i < weights.size() ? weights.get(i) : null;
                // the app sends every slot of its set form; one with neither repetitions nor weight was not done
                if (rep instanceof Number && ((Number) rep).doubleValue() > 0 || weight instanceof Number && ((Number) weight).doubleValue() > 0) {
                    sets.add(typed("ExerciseSet", "no", i + 1, "repetitions", rep, "weight", weight));
                }
            }
            List<Object> placeholders = planned.get("setsPlaceholders") == null ? Collections.emptyList() : (List<Object>) planned.get("setsPlaceholders");
            // the id names this exercise of this day; exerciseN names the exercise, as the app sends it back
            exercises.add(typed("TrainingExercise", "id", dayNumber * 100 + n, "exerciseId", n, "exerciseN", n,
                    "title", exercise == null ? null : exercise.get("title"), "description", exercise == null ? null : exercise.get("description"),
                    "counterRepetitions", true, "counterWeights", true, "format", planned.get("format"), "group", null, "image", null,
                    "note", typed("ExerciseNote", "body", x.get("note"), "previous", null),
                    "ratingExtended", typed("ExerciseRating", "rating", x.get("rate"), "previous", null),
                    "repeats", planned.get("repeats"), "repsSuffix", planned.get("repsSuffix"), "rest", planned.get("rest"),
                    "series", planned.get("series") != null ? planned.get("series") : sets.size(), "seriesSuffix", planned.get("seriesSuffix"),
                    "setName", null, "setsExtended", sets,
                    "setsPlaceholders", each(placeholders, p -> typed("ExerciseSet", "no", p.get("no"), "repetitions", p.get("repetitions"), "weight", p.get("weight")))));
        }
        return typed("Training", "day", dayNumber, "rating", log.get("trainingRating"), "exercises", exercises);
    }

    /** The exercises of the member's plan (seed.json's workoutPlans) on a day of the period that the week plan marks TRAINING. */
    private List<Object> plannedExercises(Map<String, Object> user, LocalDate d) {
        Map<String, Object> period = period(user);
        String weekday = d.getDayOfWeek().name().toLowerCase(java.util.Locale.ROOT) + "s";
        if (d.isBefore(LocalDate.parse((String) period.get("start"))) || d.isAfter(periodEnd(period))
                || !"TRAINING".equals(((Map<String, Object>) user.get("weekPlan")).get(weekday))) {
            return Collections.emptyList();
        }
        Object planId = ((Map<String, Object>) period.get("plan")).get("id");
        for (Object w : list(seed, "workoutPlans")) {
            if (planId.equals(((Map<String, Object>) w).get("planId"))) {
                return (List<Object>) ((Map<String, Object>) w).get("exercises");
            }
        }
        return Collections.emptyList();
    }

    private List<Object> mealTypes() {
        return each(list(seed, "mealTypes"), m -> typed("MealType", "id", m.get("id"), "name", m.get("name")));
    }

    /**
     * The member's meal types (api/user/preferences) for a training or rest day as the week plan
     * marks the day, in the order picked; the seed's without a pick.
     */
    private List<Object> plannedMealTypes(Map<String, Object> user, LocalDate d) {
        String weekday = d.getDayOfWeek().name().toLowerCase(java.util.Locale.ROOT) + "s";
        String day = "TRAINING".equals(((Map<String, Object>) user.get("weekPlan")).get(weekday)) ? "training" : "nontraining";
        Map<String, Object> chosen = (Map<String, Object>) user.get("mealTypes");
        List<Object> ids = chosen == null ? null : (List<Object>) chosen.get(day);
        if (ids == null || ids.isEmpty()) {
            return mealTypes();
        }
        List<Object> out = new ArrayList<>();
        for (Object id : ids) {
            Map<String, Object> m = findById(list(seed, "mealTypes"), String.valueOf(id));
            out.add(typed("MealType", "id", m.get("id"), "name", m.get("name")));
        }
        return out;
    }

    private Map<String, Object> progressMeal(LocalDate day, Map<String, Object> meal) {
        Map<String, Double> total = new LinkedHashMap<>();
        List<Object> nutrients = new ArrayList<>();
        for (Object o : (List<Object>) meal.get("nutrients")) {
            Map<String, Object> n = (Map<String, Object>) o;
            for (String fact : FACTS) {
                total.merge(fact, ((Number) n.get(fact)).doubleValue(), Double::sum);
            }
            nutrients.add(typed("ProgressMealNutrient", "id", n.get("id"), "name", n.get("name"), "created", n.get("created"),
                    "day", null, "description", null, "sourceId", n.get("sourceId"), "varietyId", n.get("varietyId"),
                    "type", String.valueOf(n.get("type")).toLowerCase(), // the app's IngredientType reads "product", "custom"
                    "measure", typed("Measure", "unit", n.get("unit"), "value", Math.round(((Number) n.get("amount")).doubleValue())),
                    "nutritionFacts", facts(n), "sourceNutritionFacts", facts((Map<String, Object>) n.get("per100"))));
        }
        for (String fact : FACTS) {
            total.putIfAbsent(fact, 0.0);
        }
        Map<String, Object> type = findById(list(seed, "mealTypes"), String.valueOf(meal.get("mealTypeId")));
        return typed("ProgressMeal", "legacyId", meal.get("id"), "groupOrder", meal.get("groupOrder"),
                "description", meal.get("description"), "image", null, "isCalorieTracked", true, "time", meal.get("time"),
                "mealTypeExtended", type == null ? null : typed("MealType", "id", type.get("id"), "name", type.get("name")),
                "nutritionFacts", facts(total), "nutrients", nutrients);
    }

    /** Adds products (public or the member's own) to a meal of the day, a new one unless mealId names one. */
    private Map<String, Object> addProductsToDiary(Map<String, Object> user, Map<String, Object> args) {
        LocalDate d = day((String) args.get("date"));
        Map<String, Object> mealInput = (Map<String, Object>) args.get("meal");
        List<Object> meals = list((Map<String, Object>) user.get("diary"), d.toString());
        Map<String, Object> meal = mealInput.get("mealId") == null ? null : findById(meals, String.valueOf(mealInput.get("mealId")));
        if (meal == null) {
            meal = nutritionRest.newMeal(user, d);
            meal.put("mealTypeId", mealInput.get("mealTypeId"));
            meal.put("groupOrder", mealInput.get("groupOrder"));
        }
        for (Object o : (List<Object>) args.get("ingredients")) {
            Map<String, Object> in = (Map<String, Object>) o;
            boolean custom = "CUSTOM".equals(in.get("type"));
            Map<String, Object> product = findById(custom ? list(user, "customProducts") : list(seed, "products"), String.valueOf(in.get("ingredientId")));
            if (product == null) {
                throw new IllegalArgumentException("unknown product " + in.get("ingredientId"));
            }
            Map<String, Object> per100 = (Map<String, Object>) product.get("per100");
            double amount = ((Number) in.get("amount")).doubleValue();
            Map<String, Object> nutrient = Json.object("id", NutritionRest.nextId(user, "nextNutrientId"), "name", product.get("name"),
                    "sourceId", product.get("id"), "varietyId", in.get("varietyId") == null ? null : Long.parseLong(String.valueOf(in.get("varietyId"))),
                    "type", in.get("type"), "amount", amount,
                    "unit", product.get("unit"), "created", Instant.now().toString(), "per100", per100);
            for (String fact : FACTS) {
                nutrient.put(fact, ((Number) per100.get(fact)).doubleValue() * amount / 100);
            }
            ((List<Object>) meal.get("nutrients")).add(nutrient);
        }
        return progressMeal(d, meal);
    }

    private Map<String, Object> createCustomProduct(Map<String, Object> user, Map<String, Object> in) {
        List<Object> products = list(user, "customProducts");
        // ids count on, so that one of a deleted product is not handed out again
        Map<String, Object> product = Json.object("id", NutritionRest.nextId(user, "nextCustomProductId"), "name", in.get("name"),
                "unit", in.get("unit") == null ? "G" : in.get("unit"), "barcode", in.get("barcode"),
                "portions", Collections.emptyList(),
                "per100", Json.object("calories", in.get("calories"), "carbs", in.get("carbohydrates"), "fats", in.get("fats"),
                        "fibers", in.get("fibers"), "protein", in.get("proteins")));
        products.add(product);
        Map<String, Object> out = product(product);
        out.put("id", typed("NutritionProductId", "personalProductId", product.get("id"), "publicProductId", null,
                "publicProductVarietyId", null));
        return out;
    }

    private List<Object> chat(Map<String, Object> user, String before, int limit) {
        List<Object> all = list(user, "messages");
        List<Object> out = new ArrayList<>();
        // "before" names a message by its uuid (the app pages from the oldest one it shows)
        for (Object o : all) {
            if (before != null && before.equals(((Map<String, Object>) o).get("uuid"))) {
                before = (String) ((Map<String, Object>) o).get("sent");
            }
        }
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
        Map<String, Object> c = coach(String.valueOf(m.get("coachId")));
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

    private Map<String, Object> planChangeStatus(Map<String, Object> user) {
        Map<String, Object> change = (Map<String, Object>) user.get("planChange");
        if (change == null) {
            return null;
        }
        Map<String, Object> plan = (Map<String, Object>) change.get("plan");
        Map<String, Object> startedAt = typed("DateTime", "iso8601", change.get("startedAt"));
        Map<String, Object> phase = "SURVEY".equals(change.get("phase"))
                ? typed("PlanChangePhaseSurvey", "startedAt", startedAt,
                        "link", typed("Link", "url", absolute("/plan-change/survey"), "authRequired", true))
                : "ACCEPTANCE".equals(change.get("phase"))
                ? typed("PlanChangePhaseAcceptance", "startedAt", startedAt, "isNutritionalAdviseFromCoachNeeded", false)
                : typed("PlanChangePhaseAccepted", "startedAt", startedAt);
        return typed("PlanChangeStatus", "plan", plan(plan), "currentChangeStartedAt", startedAt, "phase", phase);
    }

    private Map<String, Object> weekPlan(Map<String, Object> user) {
        List<Object> days = new ArrayList<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) user.get("weekPlan")).entrySet()) {
            // this week's days before the member's today are past: they keep their type
            java.time.DayOfWeek day = java.time.DayOfWeek.valueOf(e.getKey().substring(0, e.getKey().length() - 1).toUpperCase(java.util.Locale.ROOT));
            days.add(typed("WeekPlanDay", "dayOfWeek", e.getKey(), "type", e.getValue(), "canBeChangedToday", day.compareTo(today().getDayOfWeek()) >= 0));
        }
        Object modified = user.get("weekPlanModified") != null ? user.get("weekPlanModified")
                : LocalDate.parse((String) period(user).get("start")).atStartOfDay().toInstant(ZoneOffset.UTC).toString();
        return typed("WeekPlan", "days", days, "modified", typed("DateTime", "iso8601", modified));
    }

    /**
     * The days of the period, from the day of the app's last refresh (afterDate) through today,
     * whose item (habit or lesson) is number num: the items follow each other, each for its
     * daysEach days, and start again after the last of count.
     */
    private List<Object> habitDates(Map<String, Object> user, String afterDate, int count, int daysEach, int num) {
        List<Object> dates = new ArrayList<>();
        LocalDate start = LocalDate.parse((String) period(user).get("start"));
        LocalDate from = afterDate == null || day(afterDate).isBefore(start) ? start : day(afterDate);
        for (LocalDate d = from; !d.isAfter(today()); d = d.plusDays(1)) {
            long dayNumber = ChronoUnit.DAYS.between(start, d) + 1;
            if (Math.floorMod((dayNumber - 1) / daysEach, (long) count) + 1 == num) {
                dates.add(d.toString());
            }
        }
        return dates;
    }

    private List<Object> allSportActivityTypes(Map<String, Object> user) {
        List<Object> all = new ArrayList<>(list(seed, "sportActivityTypes"));
        all.addAll(list(user, "customSportActivityTypes"));
        return all;
    }

    private Map<String, Object> sportActivityType(Map<String, Object> user, String id) {
        return findById(allSportActivityTypes(user), id);
    }

    private Map<String, Object> sportActivityTypeObject(Map<String, Object> t) {
        return typed("SportActivityKind", "id", t.get("id"), "name", t.get("name"), "isCustom", Boolean.TRUE.equals(t.get("isCustom")),
                "icon", typed("Icon", "url", absolute((String) t.get("icon"))));
    }

    private List<Object> sportActivityTypes(Map<String, Object> user) {
        return each(allSportActivityTypes(user), this::sportActivityTypeObject);
    }

    /** The types the member logged, most often first. */
    private List<Object> mostUsedSportActivityTypes(Map<String, Object> user) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Object a : list(user, "sportActivities")) {
            counts.merge((String) ((Map<String, Object>) a).get("typeId"), 1, Integer::sum);
        }
        List<Object> out = new ArrayList<>();
        counts.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).forEach(e -> {
            Map<String, Object> t = sportActivityType(user, e.getKey());
            if (t != null) {
                out.add(sportActivityTypeObject(t));
            }
        });
        return out;
    }

    private List<Object> sportActivities(Map<String, Object> user, Map<String, Object> range) {
        LocalDate from = day((String) range.get("from"));
        LocalDate to = range.get("to") == null ? from : day((String) range.get("to"));
        List<Object> out = new ArrayList<>();
        for (Object a : list(user, "sportActivities")) {
            LocalDate d = day((String) ((Map<String, Object>) a).get("occurredAt"));
            if (!d.isBefore(from) && !d.isAfter(to)) {
                out.add(sportActivity(user, (Map<String, Object>) a));
            }
        }
        return out;
    }

    private Map<String, Object> sportActivity(Map<String, Object> user, Map<String, Object> a) {
        long seconds = ((Number) a.get("seconds")).longValue();
        return typed("SportActivity", "id", a.get("id"), "note", a.get("note"),
                "duration", typed("Duration", "minutesInTotal", seconds / 60, "secondsInTotal", seconds),
                "exertion", typed("Exertion", "percentage", a.get("exertion")),
                "type", sportActivityTypeObject(sportActivityType(user, (String) a.get("typeId"))));
    }

    /** The nutrients of an amount of a product given by its nutrients per 100. */
    private Map<String, Object> calculateNutrients(Map<String, Object> args) {
        double amount = ((Number) args.get("amount")).doubleValue();
        double factor = amount / 100;
        return typed("CalculatedNutrients", "measure", typed("Measure", "value", Math.round(amount)),
                "nutrients", typed("NutritionFacts", "calories", Math.round(((Number) args.get("calories")).doubleValue() * factor),
                        "carbs", ((Number) args.get("carbohydrates")).doubleValue() * factor,
                        "fats", ((Number) args.get("fats")).doubleValue() * factor,
                        "fibers", ((Number) args.get("fibers")).doubleValue() * factor,
                        "protein", ((Number) args.get("protein")).doubleValue() * factor));
    }

    private Map<String, Object> product(Map<String, Object> p) {
        Map<String, Object> per100 = (Map<String, Object>) p.get("per100");
        return typed("NutritionProduct", "id", typed("NutritionProductId", "personalProductId", null, "publicProductId", p.get("id"),
                        "publicProductVarietyId", null),
                "name", p.get("name"), "unit", p.get("unit"),
                "portions", each((List<Object>) p.get("portions"), x -> typed("Portion", "name", x.get("name"), "size", x.get("size"),
                        "isDefault", x.get("isDefault"))),
                "nutritionFacts", typed("NutritionFacts", "calories", per100.get("calories"), "carbs", per100.get("carbs"),
                        "fats", per100.get("fats"), "fibers", per100.get("fibers"), "protein", per100.get("protein")));
    }

    /** The four-week block of the period that holds today. */
    private Map<String, Object> currentTrainingPhase(Map<String, Object> user) {
        LocalDate start = LocalDate.parse((String) period(user).get("start"));
        long phase = Math.max(0, ChronoUnit.DAYS.between(start, today())) / 28;
        LocalDate from = start.plusWeeks(phase * 4);
        return typed("TrainingPhase", "id", phase + 1, "name", "Phase " + (phase + 1), "description", "Weeks " + (phase * 4 + 1) + " to " + (phase * 4 + 4),
                "startDate", typed("DateTime", "iso8601", iso(from.atStartOfDay(ZONE).toInstant())),
                "endDate", typed("DateTime", "iso8601", iso(from.plusWeeks(4).minusDays(1).atStartOfDay(ZONE).toInstant())));
    }

    /** What the member logged for one exercise, day by day. */
    private Map<String, Object> exerciseProgression(Map<String, Object> user, int exerciseId) {
        Map<String, Object> exercise = findById(list(seed, "exercises"), String.valueOf(exerciseId));
        if (exercise == null) {
            return null;
        }
        List<Object> progression = new ArrayList<>();
        Map<String, Object> logs = new java.util.TreeMap<>((Map<String, Object>) user.get("dailyLogs"));
        for (Map.Entry<String, Object> e : logs.entrySet()) {
            Map<String, Object> log = (Map<String, Object>) e.getValue();
            if (log.get("exercises") == null) {
                continue;
            }
            for (Object t : (List<Object>) trainings(user, LocalDate.parse(e.getKey()), 1, log).get("exercises")) {
                Map<String, Object> x = (Map<String, Object>) t;
                // the days on which the member logged the exercise: a set, a rating or a note
                if (((Number) x.get("exerciseId")).intValue() == exerciseId && (!((List<Object>) x.get("setsExtended")).isEmpty()
                        || ((Map<String, Object>) x.get("ratingExtended")).get("rating") != null || ((Map<String, Object>) x.get("note")).get("body") != null)) {
                    progression.add(typed("ExerciseProgress", "dateTime", typed("DateTime", "iso8601", e.getKey() + "T00:00:00Z"),
                            "description", exercise.get("title"), "ratingExtended", typed("ExerciseRating", "rating",
                                    ((Map<String, Object>) x.get("ratingExtended")).get("rating")),
                            "setsExtended", x.get("setsExtended"), "note", x.get("note")));
                }
            }
        }
        return typed("Exercise", "title", exercise.get("title"), "userProgression", progression);
    }

    /** The member and what the member still has to do, in the sync answer's shape (see app.parser.UserParser). */
    private Map<String, Object> syncData(Map<String, Object> user) {
        Map<String, Object> period = period(user);
        LocalDate start = LocalDate.parse((String) period.get("start"));
        LocalDate end = periodEnd(period);
        Map<String, Object> plan = (Map<String, Object>) period.get("plan");
        Map<String, Object> coach = coach(String.valueOf(user.get("coachId")));
        String gender = "FEMALE".equals(user.get("gender")) ? "V" : "M";
        List<Object> allergies = new ArrayList<>();
        for (Object a : list(user, "allergies")) {
            allergies.add(Long.parseLong(String.valueOf(a)));
        }
        long week = ChronoUnit.DAYS.between(start, today()) / 7 + 1;
        boolean measured = list(user, "measurements").stream().anyMatch(m -> ((Number) ((Map<String, Object>) m).get("week")).longValue() == week);
        long coachMessages = list(user, "messages").stream().filter(m -> !Boolean.TRUE.equals(((Map<String, Object>) m).get("fromMember"))).count();
        Map<String, Object> syncUser = Json.object("id", user.get("id"), "first_name", user.get("firstName"), "last_name", user.get("lastName"),
                "birthdate", user.get("birthDate") + " 00:00:00", "nutrition_method", user.get("nutritionMethod"),
                "status", Boolean.TRUE.equals(user.get("paid")) ? 1 : 0,
                "additional", Json.object("address", String.valueOf(user.getOrDefault("address", "")), "city", String.valueOf(user.getOrDefault("city", "")),
                        "email", user.get("email"), "nationality", user.get("nationality"), "phone", user.get("phone"),
                        "zipcode", String.valueOf(user.getOrDefault("postCode", "")), "instruction_gender", user.getOrDefault("trainingInstructions", gender),
                        "home_exercises", "0", "home_exercises_details", null, "period_index", 1, "period_count", 1),
                // the subscription's id (one a member, the app's stored row) stays when the plan changes
                "subscription", Json.object("id", user.get("id"), "name", plan.get("fullName"), "coach_name", coach.get("name"), "coach", coach.get("id"),
                        "end_in", Math.max(0, ChronoUnit.DAYS.between(today(), end)), "total_end_in", Math.max(0, ChronoUnit.DAYS.between(today(), end)),
                        "status", Boolean.TRUE.equals(user.get("paid")) ? 1 : 0, "end_date", end + " 23:59:59"),
                "allergies", allergies,
                "program", Json.object("start_day", start.atStartOfDay().toEpochSecond(ZoneOffset.UTC), "gender", gender));
        Map<String, Object> requirements = Json.object("messages", coachMessages, "need_measurement", measured ? 0 : 1,
                "need_payment", Boolean.TRUE.equals(user.get("paid")) ? 0 : 1,
                "need_coach_rating", list(user, "coachRatings").isEmpty() && Boolean.TRUE.equals(user.get("coachRatingDue")) ? 1 : 0);
        return Json.object("user", syncUser, "requirements", requirements, "now", now(user), "nutrition", nutritionTables(user),
                "training", trainingSchedule(user, gender));
    }

    /**
     * The member's training schedule, the sync answer's "training" (see
     * app.parser.SyncDataParser.readTraining): the plan's current phase, and for each training day
     * of the week plan, numbered 1, 2, ..., the plan's exercises (seed.json's workoutPlans).
     */
    private Map<String, Object> trainingSchedule(Map<String, Object> user, String gender) {
        Map<String, Object> plan = (Map<String, Object>) period(user).get("plan");
        Map<String, Object> phase = currentTrainingPhase(user);
        Map<String, Object> schedule = Json.object("id", plan.get("id"), "weeks", "4", "method", String.valueOf(plan.get("fullName")),
                "method_descr", "", "fase", phase.get("name"), "fase_descr", phase.get("description"),
                "modified", LocalDate.parse((String) period(user).get("start")).atStartOfDay(ZONE).toEpochSecond());
        List<Object> planned = Collections.emptyList();
        for (Object w : list(seed, "workoutPlans")) {
            if (plan.get("id").equals(((Map<String, Object>) w).get("planId"))) {
                planned = (List<Object>) ((Map<String, Object>) w).get("exercises");
            }
        }
        long trainings = ((Map<String, Object>) user.get("weekPlan")).values().stream().filter("TRAINING"::equals).count();
        List<Object> exercises = new ArrayList<>();
        for (int n = 1; n <= trainings; n++) {
            for (int i = 0; i < planned.size(); i++) {
                Map<String, Object> p = (Map<String, Object>) planned.get(i);
                Map<String, Object> exercise = findById(list(seed, "exercises"), String.valueOf(p.get("exerciseId")));
                exercises.add(Json.object("id", n * 100 + i + 1, "trainingday_n", n, "group_id", 1, "order_n", i + 1,
                        "exercise_id", p.get("exerciseId"), "custom_exercise", "", "setname", exercise.get("title"),
                        "format", p.get("format"), "reps", p.get("repeats"), "reps_suffix", p.get("repsSuffix"),
                        "series", p.get("series"), "series_suffix", p.get("seriesSuffix"), "rest", p.get("rest"), "gender", gender));
            }
        }
        return Json.object("schedule", schedule, "exercises", exercises);
    }

    /** The member's program day, the sync answer's "now" (see app.parser.SyncDataParser). */
    private Map<String, Object> now(Map<String, Object> user) {
        Map<String, Object> period = period(user);
        LocalDate start = LocalDate.parse((String) period.get("start"));
        return Json.object("current_date", today() + " 00:00:00", "day_number", ChronoUnit.DAYS.between(start, today()) + 1,
                "start_date", start + " 00:00:00", "weekday", today().getDayOfWeek().getValue(),
                "subscription_ends_in", ChronoUnit.DAYS.between(today(), periodEnd(period)), "nutrition_method", user.get("nutritionMethod"));
    }

    /**
     * The nutrition tables the app keeps, the sync answer's "nutrition" (see
     * app.storage.ServerDataSyncHandler.applyNutritionTable): the meal types, the allergies, the
     * product categories with their subcategories and products, the member's budget per day type
     * and each meal type's portions.
     */
    private Map<String, Object> nutritionTables(Map<String, Object> user) {
        List<Object> categories = new ArrayList<>();
        List<Object> subCategories = new ArrayList<>();
        List<Object> products = new ArrayList<>();
        for (Object c : list(seed, "productCategories")) {
            Map<String, Object> category = (Map<String, Object>) c;
            categories.add(Json.object("id", category.get("id"), "name", category.get("name"), "descr", category.get("descr")));
            for (Object sc : (List<Object>) category.get("subCategories")) {
                Map<String, Object> sub = (Map<String, Object>) sc;
                subCategories.add(Json.object("id", sub.get("id"), "n", sub.get("n"), "name", sub.get("name"), "nutrient_id", category.get("id")));
                for (Object p : (List<Object>) sub.get("products")) {
                    Map<String, Object> placed = (Map<String, Object>) p;
                    Map<String, Object> product = findById(list(seed, "products"), String.valueOf(placed.get("id")));
                    products.add(Json.object("id", product.get("id"), "name", product.get("name"), "allergies", placed.get("allergies"),
                            "has_description", product.get("description") != null, "level", placed.get("level"),
                            "nutrient_id", category.get("id"), "nutrient_sub_id", sub.get("id")));
                }
            }
        }
        List<Object> budgets = new ArrayList<>();
        for (String type : new String[]{"TRAINING", "NON_TRAINING"}) {
            Map<String, Object> budget = Json.object("type", type, "fruit", user.get("fruitPortions"));
            budget.putAll((Map<String, Object>) user.get("calorieBudget"));
            budgets.add(budget);
        }
        return Json.object("meal_types", each(list(seed, "mealTypes"), m -> Json.object("id", m.get("id"), "name", m.get("name"))),
                "allergies", each(list(seed, "allergies"), a -> Json.object("id", a.get("id"), "name", a.get("name"))),
                "product_categories", categories, "product_subcategories", subCategories, "products", products, "budgets", budgets,
                "nutrition_days", each(list(seed, "mealTypePortions"), p -> Json.object("meal_type_id", p.get("mealTypeId"),
                        "fats", p.get("fats"), "protein", p.get("protein"), "starches", p.get("starches"), "vegetables", p.get("vegetables"))));
    }

    /** A payment of one month of the period, in SubscriptionPaymentDTO's form. */
    private Map<String, Object> payment(Map<String, Object> user, Map<String, Object> p) {
        LocalDate start = LocalDate.parse((String) period(user).get("start")).plusWeeks(4 * (((Number) p.get("month")).longValue() - 1));
        boolean paid = Boolean.TRUE.equals(p.get("paid"));
        return Json.object("id", p.get("id"), "month_n", p.get("month"), "price", p.get("price"), "outstanding_amount", paid ? 0 : p.get("price"),
                "payed", paid, "payed_on", p.get("paidOn"), "is_in_progress", Boolean.TRUE.equals(p.get("inProgress")),
                "payment_url", p.get("paymentUrl"), "is_required", Boolean.TRUE.equals(p.get("required")),
                "start", start.toString(), "end", start.plusWeeks(4).minusDays(1).toString());
    }

    /** A member's state as the server keeps it, by user name. */
    public synchronized Map<String, Object> member(String username) {
        return users.stream().filter(u -> u.get("username").equals(username)).findFirst().orElse(null);
    }

    /** What the payment provider reports once a member paid: only a test calls it. */
    public synchronized void markPaid(String username, long paymentId) {
        for (Map<String, Object> u : users) {
            if (u.get("username").equals(username)) {
                Map<String, Object> payment = findById(list(u, "payments"), String.valueOf(paymentId));
                payment.put("paid", true);
                payment.put("inProgress", false);
                payment.put("paidOn", today().toString());
                u.put("paid", list(u, "payments").stream().noneMatch(p -> Boolean.TRUE.equals(((Map<String, Object>) p).get("required"))
                        && !Boolean.TRUE.equals(((Map<String, Object>) p).get("paid"))));
            }
        }
    }

    /** What the coach does once a survey's plan change waits for acceptance: completes the change; only a test calls it. */
    public synchronized void completePlanChange(String username) {
        Map<String, Object> change = (Map<String, Object>) member(username).get("planChange");
        if (change != null && "ACCEPTANCE".equals(change.get("phase"))) {
            change.put("phase", "ACCEPTED");
        }
    }

    /** A plain page for the web views: the shop, the payment and the prolongation (unpaid), the plan-change survey and its end. */
    private Reply page(BackendServer.Request r) {
        // the shop and the payment provider's page are open to anyone; the survey is the member's
        if (r.path.equals("/marketplace")) {
            return html("<h1>Marktplaats</h1><p>Producten en pakketten</p>");
        }
        if (r.path.equals("/payment")) {
            return html("<h1>Betaling</h1><p>Nog niet betaald</p>");
        }
        Session session = authorize(r.authorization != null ? r.authorization : "Bearer " + r.query.get("access_token"));
        if (session == null) {
            // As with the API's 401, this refusal goes out without a WWW-Authenticate header,
            // which HTTP requires on every 401.
            return new Reply(401, "text/html; charset=utf-8", "<html><body>Niet ingelogd</body></html>".getBytes(StandardCharsets.UTF_8));
        }
        Map<String, Object> user = session.user;
        String token = "access_token=" + session.accessToken;
        String body;
        if (r.path.equals("/subscription/prolong")) {
            // a payment: unpaid, and the period stays as it is
            body = "<h1>Abonnement verlengen</h1><p>Nog niet betaald</p>";
        } else if (r.path.equals("/plan-change/survey")) {
            Map<String, Object> change = (Map<String, Object>) user.get("planChange");
            body = change == null ? "<p>Geen planwissel</p>" : "<h1>Vragenlijst</h1><form method=\"post\" action=\"/typeform/complete?" + token
                    + "\"><label>Waarom wil je naar " + ((Map<String, Object>) change.get("plan")).get("name")
                    + "?</label><input name=\"reason\"><button type=\"submit\">Versturen</button></form>";
        } else {
            Map<String, Object> change = (Map<String, Object>) user.get("planChange");
            if (r.method.equals("POST") && change != null && "SURVEY".equals(change.get("phase"))) {
                change.put("phase", "ACCEPTANCE");
                change.put("reason", r.form.get("reason"));
                // the acceptance phase reads as a changed plan (the app's change_plan_acceptance_* texts)
                period(user).put("plan", change.get("plan"));
            }
            body = "<h1>Bedankt</h1>";
        }
        return html(body);
    }

    private static Reply html(String body) {
        return new Reply(200, "text/html; charset=utf-8", ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> findById(List<Object> items, String id) {
        for (Object item : items) {
            if (id.equals(String.valueOf(((Map<String, Object>) item).get("id")))) {
                return (Map<String, Object>) item;
            }
        }
        return null;
    }

    // ---- helpers -------------------------------------------------------------------------

    /** A small square of one colour, chosen from the path, for pictures the state only names. */
    private static byte[] placeholderPng(String path) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = path.hashCode() & 0x7f7f7f;
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The picture at the given size; bytes that are no picture ImageIO reads are given back as they are. */
    private static byte[] scaled(byte[] picture, int width, int height) {
        try {
            java.awt.image.BufferedImage in = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(picture));
            if (in == null || width <= 0 || height <= 0) {
                return picture;
            }
            java.awt.image.BufferedImage out = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = out.createGraphics();
            g.drawImage(in, 0, 0, width, height, null);
            g.dispose();
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(out, "png", bytes);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, Object> period(Map<String, Object> user) {
        return (Map<String, Object>) user.get("period");
    }

    private LocalDate periodEnd(Map<String, Object> period) {
        return LocalDate.parse((String) period.get("start")).plusWeeks(((Number) period.get("weeks")).longValue()).minusDays(1);
    }

    /** The members' zone, which the app sets as its own (BaseApp): their days begin at its midnight. */
    private static final java.time.ZoneId ZONE = java.time.ZoneId.of("Europe/Amsterdam");

    private static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    /** A day as the app sends it: yyyy-MM-dd, "now", or a moment with its offset (the member's day it falls on). */
    private static LocalDate day(String text) {
        if (text.equals("now")) {
            return today();
        }
        return text.matches(".*T.*([zZ]|[+-]\\d\\d:?\\d\\d)") ? instant(text).atZone(ZONE).toLocalDate() : LocalDate.parse(text.substring(0, 10));
    }

    /** A moment with its offset: Z, +hh:mm or +hhmm. */
    private static Instant instant(String text) {
        return java.time.OffsetDateTime.parse(text.replaceFirst("([+-]\\d\\d)(\\d\\d)$", "$1:$2")).toInstant();
    }

    /**
     * A moment as the app's readers parse it (DateUtils2.parseIso, and yyyy-MM-dd'T'kk:mm:ssZ in
     * ResultsViewModel and CoachPreferencesViewModel): whole seconds and a +hhmm offset.
     */
    static String iso(Instant moment) {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZONE).format(moment);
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
