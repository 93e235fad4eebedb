package server;

/**
 * Part of the backend stand-in (see NutritionServer): the health archive, tags, check-up reports (issue 14).
 */
class ArchiveApi {

    static void register(NutritionServer server) {
    }
}
