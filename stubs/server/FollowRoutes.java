/*
 * Part of the server stand-in (see StubServer): the routes of follows, customers, user detail.
 */
package server;

final class FollowRoutes {

    private FollowRoutes() {
    }

    static void register() {
    }
}
