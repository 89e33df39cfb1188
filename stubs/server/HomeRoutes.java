/*
 * Part of the server stand-in (see StubServer): the routes of home tab, new goods, market.
 *
 * Tables kept here:
 *   "banners"  id, type (1 home top pager, 2 home second pager, 3 market pager, 4 the home tab's
 *              three shortcut pictures in the order market, ask-goods, sale), img, url (a web page),
 *              shopid, gid (a goods of that shop; shopid alone: the shop). Listed in id order.
 * Reads "goods" (GoodsRoutes' keys, with mode), "shops" (ShopRoutes' keys), "follows" (targettype
 * "shop": a shop's fans).
 * The new goods lists filter and order the goods as GoodsRoutes' list does: shipping (a city; empty
 * or 全国: all), field, sending, category, search (in the title), px/order. "recommend" is every
 * goods, its type a mode (零售/过车/整柜); "temai" is the goods of mode 过车. The home tab sends
 * "car" for both lists' type: it names the 过车 list, not a mode, so it filters nothing.
 * Market shops: city (empty or 全国: all), category (the shop's main category), order "fans" (most
 * fans first; else newest), 10 a page, each with its count of fans and goods and its 3 newest goods.
 */
package server;

import static server.Db.number;
import static server.Db.text;
import static server.GoodsRoutes.matches;
import static server.GoodsRoutes.mode;
import static server.GoodsRoutes.order;
import static server.GoodsRoutes.pics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class HomeRoutes {

    private static final int SHOP_PAGE_SIZE = 10;
    private static final int SHOP_GOODS = 3;

    private HomeRoutes() {
    }

    static void register() {
        StubServer.route("/ad/banner", HomeRoutes::banners);
        StubServer.route("/goods/recommend", r -> goods(r, r.get("type"), false));
        StubServer.route("/goods/temai", r -> goods(r, r.get("typeid"), true));
        StubServer.route("/market/shop", HomeRoutes::shops);
    }

    private static Object banners(StubServer.Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (Db.class) {
            for (Map<String, Object> row : Db.where("banners", "type", r.get("type"))) {
                list.add(Db.row("img", text(row, "img"), "url", text(row, "url"),
                        "shopid", text(row, "shopid"), "gid", text(row, "gid")));
            }
        }
        return list.isEmpty() ? StubServer.fail("广告为空") : StubServer.ok("", Db.row("list", list));
    }

    private static Object goods(StubServer.Request r, String type, boolean temai) {
        String mode = temai ? "过车" : "car".equals(type) ? "" : type;
        String shipping = r.get("shipping");
        String search = r.get("search");
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (Db.class) {
            for (Map<String, Object> row : Db.rows("goods")) {
                if (!shipping.isEmpty() && !"全国".equals(shipping) && !sameCity(text(row, "shipping"), shipping)) {
                    continue;
                }
                if (!search.isEmpty() && !text(row, "title").contains(search)) {
                    continue;
                }
                if (matches(mode(row), mode) && matches(text(row, "field"), r.get("field"))
                        && matches(text(row, "sending"), r.get("sending")) && matches(text(row, "category"), r.get("category"))) {
                    found.add(row);
                }
            }
            found.sort(order(r.get("px"), r.get("order")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : Db.page(found, r.getInt("page", 1), r.getInt("pagesize", 14))) {
                Map<String, Object> shop = Db.find("shops", "id", row.get("shopid"));
                List<String> pics = pics(row);
                list.add(Db.row("gid", text(row, "id"), "shopid", text(row, "shopid"),
                        "img", pics.isEmpty() ? "" : pics.get(0), "show", text(row, "title"),
                        "shipping", text(row, "shipping"), "sending", text(row, "sending"), "mode", mode(row),
                        "shopname", shop == null ? "" : text(shop, "name"), "price", text(row, "price")));
            }
            return list.isEmpty() ? StubServer.fail("数据为空") : StubServer.ok("", Db.row("list", list));
        }
    }

    private static Object shops(StubServer.Request r) {
        String city = r.get("city");
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (Db.class) {
            for (Map<String, Object> shop : Db.rows("shops")) {
                if ((city.isEmpty() || "全国".equals(city) || sameCity(text(shop, "city"), city))
                        && matches(text(shop, "main"), r.get("category"))) {
                    found.add(shop);
                }
            }
            Comparator<Map<String, Object>> newest = Comparator.comparingDouble(shop -> -number(shop, "time"));
            found.sort("fans".equals(r.get("order"))
                    ? Comparator.<Map<String, Object>>comparingInt(shop -> -fans(shop)).thenComparing(newest) : newest);
            List<Map<String, Object>> data = new ArrayList<>();
            for (Map<String, Object> shop : Db.page(found, r.getInt("page", 1), SHOP_PAGE_SIZE)) {
                List<Map<String, Object>> goods = Db.where("goods", "shopid", shop.get("id"));
                goods.sort(Comparator.comparingDouble(row -> -number(row, "time")));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> row : goods.subList(0, Math.min(SHOP_GOODS, goods.size()))) {
                    List<String> pics = pics(row);
                    list.add(Db.row("gid", text(row, "id"), "shopid", text(row, "shopid"),
                            "img", pics.isEmpty() ? "" : pics.get(0), "show", text(row, "title"),
                            "title", text(row, "title"), "price", text(row, "price")));
                }
                data.add(Db.row("shopid", text(shop, "id"), "shop", text(shop, "name"), "userid", text(shop, "userid"),
                        "img", text(shop, "logo"), "city", text(shop, "city"), "address", text(shop, "address"),
                        "main", text(shop, "main"), "info", text(shop, "intro"), "operator", text(shop, "operator"),
                        "time", text(shop, "time"), "fans", String.valueOf(fans(shop)),
                        "goods", String.valueOf(goods.size()), "list", list));
            }
            return data.isEmpty() ? StubServer.fail("数据为空") : StubServer.ok("", Db.row("data", data));
        }
    }

    private static int fans(Map<String, Object> shop) {
        int fans = 0;
        for (Map<String, Object> follow : Db.where("follows", "targettype", "shop")) {
            fans += text(follow, "targetid").equals(text(shop, "id")) ? 1 : 0;
        }
        return fans;
    }

    private static boolean sameCity(String city, String wanted) {
        return !city.isEmpty() && (city.contains(wanted) || wanted.contains(city));
    }
}
