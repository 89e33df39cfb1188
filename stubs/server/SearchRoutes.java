/*
 * Part of the server stand-in (see StubServer): the routes of search and cities. The goods search
 * is the goods list of GoodsRoutes with its "search" word.
 * Tables: "shops" (kept by ShopRoutes; read here) and "cities" (id, title, hot (0/1)), filled from
 * the data file cities.txt beside this file (a name per line, "hot" after it for a hot city) when
 * it is empty.
 */
package server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SearchRoutes {

    private static final int PAGE_SIZE = 10;

    private SearchRoutes() {
    }

    static void register() {
        StubServer.route("/search/shop", r -> {
            String word = r.get("search");
            String city = r.get("city");
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (Db.class) {
                for (Map<String, Object> shop : Db.rows("shops")) {
                    if (String.valueOf(shop.get("name")).contains(word)
                            && (city.isEmpty() || "全国".equals(city) || String.valueOf(shop.get("city")).contains(city))) {
                        found.add(Db.row("shopid", shop.get("id"), "shop", shop.get("name"),
                                "city", shop.get("city"), "address", shop.get("address")));
                    }
                }
            }
            List<Map<String, Object>> page = Db.page(found, r.getInt("page", 1), PAGE_SIZE);
            return page.isEmpty() ? StubServer.fail("数据为空") : StubServer.ok("搜索成功", Db.row("list", page));
        });
        StubServer.route("/city/list", r -> {
            List<Map<String, Object>> hot = new ArrayList<>();
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (Db.class) {
                if (Db.rows("cities").isEmpty()) {
                    loadCities();
                }
                for (Map<String, Object> city : Db.rows("cities")) {
                    if (Integer.valueOf(1).equals(city.get("hot"))) {
                        hot.add(Db.row("title", city.get("title")));
                    }
                    list.add(Db.row("title", city.get("title")));
                }
            }
            return StubServer.ok("获取成功", Db.row("hot", hot, "list", list));
        });
    }

    /** Reads cities.txt under the working directory (the project's root). */
    private static void loadCities() throws IOException {
        List<String> lines = Files.readAllLines(new File("stubs/server/cities.txt").toPath(), StandardCharsets.UTF_8);
        for (String line : lines) {
            String[] parts = line.trim().split("\\s+");
            if (!parts[0].isEmpty()) {
                Db.insert("cities", Db.row("title", parts[0], "hot", parts.length > 1 && "hot".equals(parts[1]) ? 1 : 0));
            }
        }
    }
}
