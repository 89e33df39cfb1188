/*
 * Part of the server stand-in (see StubServer): the routes of messages: notices, matches, friends.
 */
package server;

final class MsgRoutes {

    private MsgRoutes() {
    }

    static void register() {
    }
}
