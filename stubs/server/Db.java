/*
 * Part of the server stand-in (see StubServer): its state, in memory. A table is a list of rows;
 * a row is a map whose keys are the JSON names that the app's beans read. Each Routes class names
 * the tables it keeps and their keys at its top.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class Db {

    private static final Map<String, List<Map<String, Object>>> TABLES = new LinkedHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger(1);

    private Db() {
    }

    /** The rows of a table, made empty on first use. Callers synchronize on Db.class to change them. */
    public static synchronized List<Map<String, Object>> rows(String table) {
        return TABLES.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** Adds a row under a fresh numeric "id" and returns it. */
    public static synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        row.put("id", IDS.getAndIncrement());
        rows(table).add(row);
        return row;
    }

    /** The first row whose key holds the value (compared as text), or null. */
    public static synchronized Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : rows(table)) {
            if (row.get(key) != null && String.valueOf(row.get(key)).equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** Every row whose key holds the value (compared as text). */
    public static synchronized List<Map<String, Object>> where(String table, String key, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows(table)) {
            if (row.get(key) != null && String.valueOf(row.get(key)).equals(String.valueOf(value))) {
                found.add(row);
            }
        }
        return found;
    }

    public static synchronized boolean delete(String table, Object id) {
        return rows(table).removeIf(row -> String.valueOf(row.get("id")).equals(String.valueOf(id)));
    }

    /** A row's value as text, "" when it has none. */
    static String text(Map<String, Object> row, String key) {
        Object value = row.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** A row's value as a number, 0 when it holds none. */
    static double number(Map<String, Object> row, String key) {
        try {
            return Double.parseDouble(text(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A page of a list, pages counted from 1. */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            row.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return row;
    }

    /**
     * Table "users": id, mobile, pwd, name, token, typeid (1, 2 once he has a shop),
     * shopid (0 without a shop), avatar.
     * Registers a user and returns its row.
     */
    public static synchronized Map<String, Object> addUser(String mobile, String pwd, String name) {
        return insert("users", row("mobile", mobile, "pwd", pwd, "name", name, "token", "",
                "typeid", 1, "shopid", 0, "avatar", ""));
    }

    /** Gives the user a fresh session token and returns it. */
    public static synchronized String newToken(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.put("token", token);
        return token;
    }

    public static synchronized Map<String, Object> userByToken(String token) {
        return token == null || token.isEmpty() ? null : find("users", "token", token);
    }

    /** Empties every table; the start and each test begin from here. */
    public static synchronized void clear() {
        TABLES.clear();
    }

    /**
     * Fills the tables from the data file seed.json beside this file (under the working directory,
     * the project's root): the goods categories, the choices of the pickers, the banners and the
     * titled web pages, which no request of the app makes. A row's "children" become rows of the
     * same table under its id (parentid); "{server}" in a value stands for the server's address
     * (its port changes).
     */
    public static void seed() {
        try {
            String json = new String(Files.readAllBytes(new File("stubs/server/seed.json").toPath()), StandardCharsets.UTF_8)
                    .replace("{server}", StubServer.address());
            Map<String, List<Map<String, Object>>> tables = new Gson().fromJson(json,
                    new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
            for (Map.Entry<String, List<Map<String, Object>>> table : tables.entrySet()) {
                for (Map<String, Object> row : table.getValue()) {
                    Object children = row.remove("children");
                    // Gson reads every JSON number as a double; the app's keys hold whole numbers.
                    row.replaceAll((key, value) -> value instanceof Double ? (Object) ((Double) value).intValue() : value);
                    insert(table.getKey(), row);
                    if (children instanceof List) {
                        for (Object title : (List<?>) children) {
                            Map<String, Object> child = new LinkedHashMap<>(row);
                            child.remove("id");
                            child.put("title", title);
                            child.put("parentid", row.get("id"));
                            insert(table.getKey(), child);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
