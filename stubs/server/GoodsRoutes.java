/*
 * Part of the server stand-in (see StubServer): the routes of goods tab, goods detail, marks, sharing.
 */
package server;

final class GoodsRoutes {

    private GoodsRoutes() {
    }

    static void register() {
    }
}
