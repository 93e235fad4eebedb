package server;

/**
 * Part of the backend stand-in (see NutritionServer): questionnaires, food rankings, share info (issue 11).
 */
class DiscoveryApi {

    static void register(NutritionServer server) {
    }
}
