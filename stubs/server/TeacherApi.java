package server;

/**
 * Part of the backend stand-in (see NutritionServer): nutritionists, their home pages, feeds, articles, appraisals, likes, collection (issue 13).
 */
class TeacherApi {

    static void register(NutritionServer server) {
    }
}
