/*
 * Part of the server stand-in (see StubServer): the routes of posts (AG).
 */
package server;

final class AgRoutes {

    private AgRoutes() {
    }

    static void register() {
    }
}
