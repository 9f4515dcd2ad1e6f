package stubs.server;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the backend replacement (see BackendServer): the nutrition REST calls of
 * RetrofitNutritionService (meals of the diary and their ingredients and photos, product and recipe
 * search, most used products, favourite meals, product details), answered from Backend's state.
 */
@SuppressWarnings("unchecked")
final class NutritionRest {

    private static final String[] FACTS = {"calories", "carbs", "fats", "fibers", "protein"};
    private static final Pattern MEAL = Pattern.compile("/progress-meals/([^/]+)\\.json");
    private static final Pattern MEAL_IMAGE = Pattern.compile("/progress-meals/([^/]+)/images?\\.json");
    private static final Pattern INGREDIENTS = Pattern.compile("/progress-meals/ingredients/([^/]+)\\.json");
    private static final Pattern FAVORITE = Pattern.compile("/favorite-nutrients/([^/]+)\\.json");

    private final Map<String, Object> seed;

    NutritionRest(Map<String, Object> seed) {
        this.seed = seed;
    }

    /** The answer to a nutrition call, or null when the path is not one of them. */
    Backend.Reply answer(Map<String, Object> user, BackendServer.Request r) {
        Map<String, String> f = r.form;
        Matcher m;
        if (r.path.equals("/progress-meals.json") && r.method.equals("POST")) {
            Map<String, Object> meal = newMeal(user, LocalDate.parse(f.get("data[date]").substring(0, 10)));
            meal.put("mealTypeId", Long.parseLong(f.get("data[mealtype]")));
            meal.put("groupOrder", Long.parseLong(f.get("data[group_order]")));
            meal.put("time", f.get("data[time]"));
            meal.put("description", f.get("data[description]"));
            return Backend.Reply.json(200, mealJson(user, meal));
        }
        if ((m = INGREDIENTS.matcher(r.path)).matches()) {
            List<String> ids = Arrays.asList(m.group(1).split(","));
            if (r.method.equals("DELETE")) {
                for (Map<String, Object> meal : allMeals(user)) {
                    ((List<Object>) meal.get("nutrients")).removeIf(n -> ids.contains(String.valueOf(((Map<String, Object>) n).get("id"))));
                }
                return new Backend.Reply(204, "text/plain", new byte[0]);
            }
            for (Map<String, Object> meal : allMeals(user)) {
                for (Object o : (List<Object>) meal.get("nutrients")) {
                    Map<String, Object> n = (Map<String, Object>) o;
                    if (ids.get(0).equals(String.valueOf(n.get("id")))) {
                        for (String fact : FACTS) {
                            String key = "data[" + fact + "]";
                            if (f.get(key) != null) {
                                n.put(fact, Double.parseDouble(f.get(key)));
                            }
                        }
                        Double amount = amount(n, f.get("data[amount]"));
                        if (amount != null) {
                            n.put("amount", amount);
                        }
                        // data[meal]: the meal of the day the ingredient moves to
                        Map<String, Object> to = f.get("data[meal]") == null ? null : meal(user, f.get("data[meal]"));
                        if (to != null && to != meal) {
                            ((List<Object>) meal.get("nutrients")).remove(n);
                            ((List<Object>) to.get("nutrients")).add(n);
                        }
                        return Backend.Reply.json(200, ingredientJson(n));
                    }
                }
            }
            return Backend.Reply.json(404, Json.object("error", "no such ingredient"));
        }
        if ((m = MEAL_IMAGE.matcher(r.path)).matches()) {
            Map<String, Object> meal = meal(user, m.group(1));
            if (meal == null) {
                return Backend.Reply.json(404, Json.object("error", "no such meal"));
            }
            if (r.method.equals("DELETE")) {
                meal.remove("image");
                return new Backend.Reply(204, "text/plain", new byte[0]);
            }
            if (r.files.get("data[image]") == null) {
                return Backend.Reply.json(400, Json.object("error", "image missing"));
            }
            meal.put("image", "/meal-images/" + meal.get("id") + ".jpg");
            return Backend.Reply.json(200, mealJson(user, meal));
        }
        if ((m = MEAL.matcher(r.path)).matches()) {
            if (r.method.equals("DELETE")) {
                List<String> ids = Arrays.asList(m.group(1).split(","));
                for (Object day : ((Map<String, Object>) user.get("diary")).values()) {
                    ((List<Object>) day).removeIf(meal -> ids.contains(String.valueOf(((Map<String, Object>) meal).get("id"))));
                }
                return new Backend.Reply(204, "text/plain", new byte[0]);
            }
            Map<String, Object> meal = meal(user, m.group(1));
            if (meal == null) {
                return Backend.Reply.json(404, Json.object("error", "no such meal"));
            }
            meal.put("time", f.get("data[time]"));
            meal.put("description", f.get("data[description]"));
            meal.put("nutrients", ingredientsFromForm(user, f, "nutrients"));
            return Backend.Reply.json(200, mealJson(user, meal));
        }
        if (r.path.equals("/search-nutrients/products.json")) {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> p : page(matching(list(seed, "products"), r.query.get("name")), r.query)) {
                items.add(template(p));
            }
            return Backend.Reply.json(200, Json.object("items", items));
        }
        if (r.path.equals("/search-nutrients/recipes.json")) {
            List<Object> items = new ArrayList<>();
            String mealType = r.query.get("meal_type_id");
            // allergy[]: the allergies that the recipes are to be free of
            List<String> allergies = r.queryValues.getOrDefault("allergy[]", Collections.emptyList());
            List<Map<String, Object>> found = matching(list(seed, "recipes"), r.query.get("name"));
            found.removeIf(recipe -> mealType != null && !((List<Object>) recipe.get("mealTypes")).contains(Long.parseLong(mealType))
                    || ((List<Object>) recipe.get("allergy")).stream()
                    .anyMatch(a -> allergies.contains(String.valueOf(((Map<String, Object>) a).get("id")))));
            for (Map<String, Object> recipe : page(found, r.query)) {
                items.add(recipe(recipe));
            }
            return Backend.Reply.json(200, Json.object("items", items));
        }
        if (r.path.equals("/most-selected-nutrients/index.json")) {
            Map<String, Integer> counts = new HashMap<>();
            for (Map<String, Object> meal : allMeals(user)) {
                for (Object n : (List<Object>) meal.get("nutrients")) {
                    if ("PRODUCT".equalsIgnoreCase(String.valueOf(((Map<String, Object>) n).get("type")))) {
                        counts.merge(String.valueOf(((Map<String, Object>) n).get("sourceId")), 1, Integer::sum);
                    }
                }
            }
            List<Object> items = new ArrayList<>();
            counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
                Map<String, Object> p = byId(list(seed, "products"), e.getKey());
                if (p != null) {
                    items.add(Json.object("item", template(p)));
                }
            });
            return Backend.Reply.json(200, Json.object("items", items));
        }
        if (r.path.equals("/api/get_product_info")) {
            Map<String, Object> p = byId(list(seed, "products"), f.get("id"));
            return p == null ? Backend.Reply.json(404, Json.object("error", "no such product")) : Backend.Reply.json(200, product(p));
        }
        if (r.path.equals("/favorite-nutrients/index.json")) {
            List<Object> meals = new ArrayList<>();
            for (Map<String, Object> t : page(matching(list(user, "favorites"), r.query.get("name")), r.query)) {
                List<Object> nutrients = new ArrayList<>();
                for (Object n : (List<Object>) t.get("nutrients")) {
                    nutrients.add(ingredientJson((Map<String, Object>) n));
                }
                meals.add(Json.object("id", t.get("id"), "name", t.get("name"), "nutrients", nutrients));
            }
            return Backend.Reply.json(200, Json.object("meals", meals));
        }
        if (r.path.equals("/favorite-nutrients.json") && r.method.equals("POST")) {
            List<Object> nutrients = new ArrayList<>();
            for (Map.Entry<String, String> e : f.entrySet()) {
                if (e.getKey().startsWith("data[ingredients][")) {
                    for (Map<String, Object> meal : allMeals(user)) {
                        for (Object n : (List<Object>) meal.get("nutrients")) {
                            if (e.getValue().equals(String.valueOf(((Map<String, Object>) n).get("id")))) {
                                nutrients.add(new LinkedHashMap<>((Map<String, Object>) n));
                            }
                        }
                    }
                }
            }
            list(user, "favorites").add(Json.object("id", nextId(user, "nextFavoriteId"), "name", f.get("data[name]"), "nutrients", nutrients));
            return new Backend.Reply(201, "text/plain", new byte[0]);
        }
        if ((m = FAVORITE.matcher(r.path)).matches()) {
            Map<String, Object> t = byId(list(user, "favorites"), m.group(1));
            if (t == null) {
                return Backend.Reply.json(404, Json.object("error", "no such favourite"));
            }
            if (r.method.equals("DELETE")) {
                list(user, "favorites").remove(t);
            } else {
                t.put("name", f.get("data[name]"));
                t.put("nutrients", ingredientsFromForm(user, f, "ingredients"));
            }
            return new Backend.Reply(204, "text/plain", new byte[0]);
        }
        return null;
    }

    /** The GraphQL mutation the app sends as text to remove one of the member's own products. */
    Object deletePersonalProduct(Map<String, Object> user, Object productId) {
        boolean removed = list(user, "customProducts").removeIf(p -> String.valueOf(((Map<String, Object>) p).get("id"))
                .equals(String.valueOf(productId)));
        return Json.object("__typename", "Result", "success", removed,
                "messages", removed ? Collections.emptyList() : Collections.singletonList("No such product"));
    }

    Map<String, Object> newMeal(Map<String, Object> user, LocalDate day) {
        Map<String, Object> meal = Json.object("id", String.valueOf(nextId(user, "nextMealId")), "date", day.toString(),
                "nutrients", new ArrayList<>());
        list((Map<String, Object>) user.get("diary"), day.toString()).add(meal);
        return meal;
    }

    static long nextId(Map<String, Object> user, String counter) {
        long next = ((Number) user.getOrDefault(counter, 1L)).longValue();
        user.put(counter, next + 1);
        return next;
    }

    /** Ingredients as the app posts them: data[kind][i][name/type/fk/variety_id/calories/...]. */
    private List<Object> ingredientsFromForm(Map<String, Object> user, Map<String, String> f, String kind) {
        Map<Integer, Map<String, Object>> byIndex = new java.util.TreeMap<>();
        Pattern field = Pattern.compile("data\\[" + kind + "\\]\\[(\\d+)\\]\\[(\\w+)\\]");
        for (Map.Entry<String, String> e : f.entrySet()) {
            Matcher m = field.matcher(e.getKey());
            if (m.matches()) {
                byIndex.computeIfAbsent(Integer.parseInt(m.group(1)), i -> new LinkedHashMap<>()).put(m.group(2), e.getValue());
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> in : byIndex.values()) {
            Map<String, Object> product = in.get("fk") == null ? null : byId(list(seed, "products"), (String) in.get("fk"));
            Map<String, Object> n = Json.object("id", nextId(user, "nextNutrientId"), "name", in.get("name"),
                    "type", String.valueOf(in.get("type")).toUpperCase(), "sourceId", in.get("fk") == null ? null : Long.parseLong((String) in.get("fk")),
                    "varietyId", in.get("variety_id") == null ? null : Long.parseLong((String) in.get("variety_id")),
                    "unit", product == null ? "G" : product.get("unit"), "created", Instant.now().toString(),
                    "per100", product == null ? null : product.get("per100"));
            for (String fact : FACTS) {
                n.put(fact, in.get(fact) == null ? 0.0 : Double.parseDouble((String) in.get(fact)));
            }
            Double amount = amount(n, in.get("amount"));
            n.put("amount", amount == null ? 0.0 : amount);
            out.add(n);
        }
        return out;
    }

    /**
     * An ingredient's amount from what the app sent exactly: the amount if sent, else the first
     * decimal nutrient that its product has per 100 (the calories come as whole numbers, so they
     * are the last resort); null without its product's values.
     */
    private static Double amount(Map<String, Object> n, Object sent) {
        if (sent != null) {
            return Double.parseDouble(String.valueOf(sent));
        }
        Map<String, Object> per100 = (Map<String, Object>) n.get("per100");
        for (String fact : new String[]{"carbs", "protein", "fats", "fibers", "calories"}) {
            Object value = per100 == null ? null : per100.get(fact);
            double perGram = value == null ? 0 : ((Number) value).doubleValue() / 100;
            if (perGram != 0) {
                return ((Number) n.get(fact)).doubleValue() / perGram;
            }
        }
        return null;
    }

    private Map<String, Object> mealJson(Map<String, Object> user, Map<String, Object> meal) {
        List<Object> nutrients = new ArrayList<>();
        for (Object n : (List<Object>) meal.get("nutrients")) {
            nutrients.add(ingredientJson((Map<String, Object>) n));
        }
        Map<String, Object> type = byId(list(seed, "mealTypes"), String.valueOf(meal.get("mealTypeId")));
        LocalDate start = LocalDate.parse((String) ((Map<String, Object>) user.get("period")).get("start"));
        Object image = meal.get("image") == null ? null : Json.object("small", meal.get("image"), "medium", meal.get("image"), "large", meal.get("image"));
        return Json.object("id", meal.get("id"), "time", meal.get("time") == null ? "" : meal.get("time"),
                "day", java.time.temporal.ChronoUnit.DAYS.between(start, LocalDate.parse((String) meal.get("date"))) + 1,
                "group_order", meal.get("groupOrder") == null ? 0 : meal.get("groupOrder"), "description", meal.get("description"),
                "meal_type", type == null ? null : Json.object("id", type.get("id"), "name", type.get("name")),
                "image_browser_paths", image, "nutrients", nutrients);
    }

    private static Map<String, Object> ingredientJson(Map<String, Object> n) {
        return Json.object("id", n.get("id"), "fk", n.get("sourceId") == null ? 0 : n.get("sourceId"), "variety_id", n.get("varietyId"),
                "type", String.valueOf(n.get("type")).toLowerCase(), "name", n.get("name"),
                "unit", String.valueOf(n.get("unit")).toLowerCase(),
                "nutrients_set", facts(n), "source_nutrients_set", facts(n.get("per100") == null ? n : (Map<String, Object>) n.get("per100")));
    }

    private static Map<String, Object> facts(Map<String, Object> values) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String fact : FACTS) {
            Object v = values.get(fact);
            double d = v == null ? 0 : ((Number) v).doubleValue();
            out.put(fact, fact.equals("calories") ? (Object) Math.round(d) : (Object) d);
        }
        return out;
    }

    private static Map<String, Object> template(Map<String, Object> p) {
        Map<String, Object> per100 = (Map<String, Object>) p.get("per100");
        Map<String, Object> t = Json.object("id", p.get("id"), "name", p.get("name"), "type", "product", "variety_id", 0,
                "unit", String.valueOf(p.get("unit")).toLowerCase(), "product", product(p), "source_nutrients_set", facts(per100));
        t.putAll(facts(per100));
        return t;
    }

    /** A recipe with each ingredient's product in the product search's form. */
    private Map<String, Object> recipe(Map<String, Object> recipe) {
        Map<String, Object> out = new LinkedHashMap<>(recipe);
        List<Object> ingredients = new ArrayList<>();
        for (Object o : (List<Object>) recipe.get("ingredients")) {
            Map<String, Object> ingredient = (Map<String, Object>) o;
            Map<String, Object> p = byId(list(seed, "products"), String.valueOf(ingredient.get("productId")));
            ingredients.add(Json.object("amount", ingredient.get("amount"), "ingredient", ingredient.get("ingredient"),
                    "product", p == null ? null : template(p)));
        }
        out.put("ingredients", ingredients);
        return out;
    }

    private static Map<String, Object> product(Map<String, Object> p) {
        List<Object> portions = new ArrayList<>();
        for (Object o : (List<Object>) p.get("portions")) {
            Map<String, Object> portion = (Map<String, Object>) o;
            portions.add(Json.object("size", portion.get("size"), "default", portion.get("isDefault"), "name", portion.get("name")));
        }
        return Json.object("id", p.get("id"), "name", p.get("name"), "descr", p.get("description"),
                "unit", String.valueOf(p.get("unit")).toLowerCase(), "portions", portions);
    }

    private List<Map<String, Object>> allMeals(Map<String, Object> user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object day : ((Map<String, Object>) user.get("diary")).values()) {
            for (Object meal : (List<Object>) day) {
                out.add((Map<String, Object>) meal);
            }
        }
        return out;
    }

    private Map<String, Object> meal(Map<String, Object> user, String id) {
        for (Map<String, Object> meal : allMeals(user)) {
            if (id.equals(String.valueOf(meal.get("id")))) {
                return meal;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> matching(List<Object> items, String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : items) {
            Map<String, Object> item = (Map<String, Object>) o;
            if (name == null || String.valueOf(item.get("name")).toLowerCase().contains(name.toLowerCase())) {
                out.add(item);
            }
        }
        return out;
    }

    /** page counts from 1; limit is the page size. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> items, Map<String, String> query) {
        int limit = query.get("limit") == null ? items.size() : Integer.parseInt(query.get("limit"));
        int page = query.get("page") == null ? 1 : Math.max(1, Integer.parseInt(query.get("page")));
        int from = Math.min(items.size(), (page - 1) * limit);
        return items.subList(from, Math.min(items.size(), from + limit));
    }

    private static Map<String, Object> byId(List<Object> items, String id) {
        for (Object item : items) {
            if (String.valueOf(((Map<String, Object>) item).get("id")).equals(id)) {
                return (Map<String, Object>) item;
            }
        }
        return null;
    }

    private static List<Object> list(Map<String, Object> owner, String key) {
        Object value = owner.get(key);
        if (value == null) {
            value = new ArrayList<>();
            owner.put(key, value);
        }
        return (List<Object>) value;
    }
}
