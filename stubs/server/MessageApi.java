package server;

/**
 * Part of the backend stand-in (see NutritionServer): system notices and appraisal invitations (issue 15).
 */
class MessageApi {

    static void register(NutritionServer server) {
    }
}
