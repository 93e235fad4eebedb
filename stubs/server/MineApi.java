package server;

/**
 * Part of the backend stand-in (see NutritionServer): profile settings, swiper, phone change (issue 12).
 */
class MineApi {

    static void register(NutritionServer server) {
    }
}
