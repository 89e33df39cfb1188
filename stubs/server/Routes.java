/*
 * Part of the server stand-in (see StubServer): registers the routes of every area of the app.
 */
package server;

final class Routes {

    private Routes() {
    }

    static void registerAll() {
        MainRoutes.register();
        LoginRoutes.register();
        HomeRoutes.register();
        GoodsRoutes.register();
        SearchRoutes.register();
        ShopRoutes.register();
        UserRoutes.register();
        FollowRoutes.register();
        AgRoutes.register();
        MsgRoutes.register();
        CircleRoutes.register();
    }
}
