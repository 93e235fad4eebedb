/*
 * Gson builds one day's view from three independent branches. stat holds what was eaten and
 * burned, biz_user holds the linked user, and guide holds the day's meals and sports. The nested
 * types are plain holders with no logic, so only their shape and JSON key names matter. Several
 * nested classes share simple names under different parents (DietDTO, ExerciseDTO, CompletedDTO,
 * CalorieDTO), so outside code must qualify them by their enclosing class. Numbers arrive in two
 * forms: sums as Double, and per-item weights, calories and durations as Strings that need parsing
 * before arithmetic.
 */
package com.telnono.nutrition.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One day of the guide (GET guide/data/{date}).
 */
public class GuideDataByDayRes {

    /**
     * What was eaten and burned, with the diet side set against its plan.
     */
    @SerializedName("stat")
    private StatDTO stat;
    /**
     * Null when the key is absent or null, so check before reading id, avatar or username.
     */
    @SerializedName("biz_user")
    private BizUserDTO bizUser;
    /**
     * The day's planned meals and sports, with progress ids for what was recorded.
     */
    @SerializedName("guide")
    private GuideDTO guide;

    public StatDTO getStat() {
        return stat;
    }

    public void setStat(StatDTO stat) {
        this.stat = stat;
    }

    public BizUserDTO getBizUser() {
        return bizUser;
    }

    public void setBizUser(BizUserDTO bizUser) {
        this.bizUser = bizUser;
    }

    public GuideDTO getGuide() {
        return guide;
    }

    public void setGuide(GuideDTO guide) {
        this.guide = guide;
    }

    /**
     * Null when the user has no nutritionist.
     */
    public static class BizUserDTO {

        /**
         * Boxed id; null if missing.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("username")
        private String username;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Totals only: diet has completed and plan sums, exercise has only a completed calorie sum.
     */
    public static class StatDTO {

        @SerializedName("diet")
        private DietDTO diet;
        @SerializedName("exercise")
        private ExerciseDTO exercise;

        /**
         * Returns null when diet is absent, as do the other getters of these holders; no defaults
         * are created.
         */
        public DietDTO getDiet() {
            return diet;
        }

        public void setDiet(DietDTO diet) {
            this.diet = diet;
        }

        public ExerciseDTO getExercise() {
            return exercise;
        }

        public void setExercise(ExerciseDTO exercise) {
            this.exercise = exercise;
        }

        /**
         * Pairs completed and plan sums of the same four nutrients, so each value can be compared
         * with its planned counterpart. For example, a completed calorie of 1200.0 against a plan
         * calorie of 1800.0 leaves 600.0.
         */
        public static class DietDTO {

            @SerializedName("completed")
            private CompletedDTO completed;
            /**
             * Typed PlanDTO, which inherits all four fields of CompletedDTO. Gson maps superclass
             * fields too, so plan is read from the same calorie, carbohydrate, protein and fat
             * keys.
             */
            @SerializedName("plan")
            private PlanDTO plan;

            public CompletedDTO getCompleted() {
                return completed;
            }

            public void setCompleted(CompletedDTO completed) {
                this.completed = completed;
            }

            public PlanDTO getPlan() {
                return plan;
            }

            public void setPlan(PlanDTO plan) {
                this.plan = plan;
            }

            /**
             * Each nutrient sits in its own wrapper object with one value, matching JSON of the
             * form {"calorie":{"value":...}}.
             */
            public static class CompletedDTO {

                /**
                 * Null if calorie is missing, so getCalorie().getValue() can throw
                 * NullPointerException; check each level.
                 */
                @SerializedName("calorie")
                private CalorieDTO calorie;
                @SerializedName("carbohydrate")
                private CarbohydrateDTO carbohydrate;
                @SerializedName("protein")
                private ProteinDTO protein;
                @SerializedName("fat")
                private FatDTO fat;

                public CalorieDTO getCalorie() {
                    return calorie;
                }

                public void setCalorie(CalorieDTO calorie) {
                    this.calorie = calorie;
                }

                public CarbohydrateDTO getCarbohydrate() {
                    return carbohydrate;
                }

                public void setCarbohydrate(CarbohydrateDTO carbohydrate) {
                    this.carbohydrate = carbohydrate;
                }

                public ProteinDTO getProtein() {
                    return protein;
                }

                public void setProtein(ProteinDTO protein) {
                    this.protein = protein;
                }

                public FatDTO getFat() {
                    return fat;
                }

                public void setFat(FatDTO fat) {
                    this.fat = fat;
                }

                /**
                 * value is a boxed Double, so a missing value stays null and fractional sums are
                 * kept.
                 */
                public static class CalorieDTO {

                    @SerializedName("value")
                    private Double value;

                    public Double getValue() {
                        return value;
                    }

                    public void setValue(Double value) {
                        this.value = value;
                    }
                }

                /**
                 * Same single-value shape as CalorieDTO, kept as a distinct type.
                 */
                public static class CarbohydrateDTO {

                    @SerializedName("value")
                    private Double value;

                    public Double getValue() {
                        return value;
                    }

                    public void setValue(Double value) {
                        this.value = value;
                    }
                }

                /**
                 * Separate wrapper for the protein sum, with the same structure as the other
                 * three.
                 */
                public static class ProteinDTO {

                    @SerializedName("value")
                    private Double value;

                    public Double getValue() {
                        return value;
                    }

                    public void setValue(Double value) {
                        this.value = value;
                    }
                }

                /**
                 * Wrapper for the fat sum; like its siblings, it holds one nullable Double.
                 */
                public static class FatDTO {

                    @SerializedName("value")
                    private Double value;

                    public Double getValue() {
                        return value;
                    }

                    public void setValue(Double value) {
                        this.value = value;
                    }
                }
            }

            /** The plan's sums, in the same shape as what was eaten. */
            public static class PlanDTO extends CompletedDTO {
            }
        }

        /**
         * Has only completed; this class has no plan branch for exercise.
         */
        public static class ExerciseDTO {

            /**
             * This CompletedDTO is StatDTO.ExerciseDTO.CompletedDTO, not the diet class of the
             * same simple name.
             */
            @SerializedName("completed")
            private CompletedDTO completed;

            public CompletedDTO getCompleted() {
                return completed;
            }

            public void setCompleted(CompletedDTO completed) {
                this.completed = completed;
            }

            /**
             * Carries only a calorie sum, unlike the four nutrients on the diet side.
             */
            public static class CompletedDTO {

                @SerializedName("calorie")
                private CalorieDTO calorie;

                public CalorieDTO getCalorie() {
                    return calorie;
                }

                public void setCalorie(CalorieDTO calorie) {
                    this.calorie = calorie;
                }

                /**
                 * Its own CalorieDTO, separate from the diet CalorieDTO despite the identical
                 * shape.
                 */
                public static class CalorieDTO {

                    @SerializedName("value")
                    private Double value;

                    public Double getValue() {
                        return value;
                    }

                    public void setValue(Double value) {
                        this.value = value;
                    }
                }
            }
        }
    }

    /**
     * Planned content of the day, split into diet and exercise, each with proposal text and a
     * content list.
     */
    public static class GuideDTO {

        @SerializedName("diet")
        private DietDTO diet;
        @SerializedName("exercise")
        private ExerciseDTO exercise;

        public DietDTO getDiet() {
            return diet;
        }

        public void setDiet(DietDTO diet) {
            this.diet = diet;
        }

        public ExerciseDTO getExercise() {
            return exercise;
        }

        public void setExercise(ExerciseDTO exercise) {
            this.exercise = exercise;
        }

        /**
         * Diet part of the guide: a guideline name, proposal text and per-meal content.
         */
        public static class DietDTO {

            /**
             * Wrapped in an object that holds just a name.
             */
            @SerializedName("guideline")
            private GuidelineDTO guideline;
            /**
             * Free text as sent.
             */
            @SerializedName("proposal")
            private String proposal;
            /**
             * One entry per meal. Gson keeps the JSON array order and gives null when content is
             * missing.
             */
            @SerializedName("content")
            private List<ContentDTO> content;

            public GuidelineDTO getGuideline() {
                return guideline;
            }

            public void setGuideline(GuidelineDTO guideline) {
                this.guideline = guideline;
            }

            public String getProposal() {
                return proposal;
            }

            public void setProposal(String proposal) {
                this.proposal = proposal;
            }

            public List<ContentDTO> getContent() {
                return content;
            }

            public void setContent(List<ContentDTO> content) {
                this.content = content;
            }

            /**
             * Holds only the guideline's name.
             */
            public static class GuidelineDTO {

                @SerializedName("name")
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * type is breakfast, lunch, supper or extra.
             */
            public static class ContentDTO {

                /**
                 * Meal key as a plain String, so compare it with equals, not ==.
                 */
                @SerializedName("type")
                private String type;
                /**
                 * Picture for the whole meal, separate from each food's pictureUrl.
                 */
                @SerializedName("picture_url")
                private String pictureUrl;
                /**
                 * A String, not a number, so parse it before arithmetic: Double.parseDouble("350")
                 * gives 350.0, while a null value throws NullPointerException.
                 */
                @SerializedName("completed_calorie")
                private String completedCalorie;
                /**
                 * Foods listed for this meal, planned and recorded alike.
                 */
                @SerializedName("foods")
                private List<FoodsDTO> foods;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getPictureUrl() {
                    return pictureUrl;
                }

                public void setPictureUrl(String pictureUrl) {
                    this.pictureUrl = pictureUrl;
                }

                public String getCompletedCalorie() {
                    return completedCalorie;
                }

                public void setCompletedCalorie(String completedCalorie) {
                    this.completedCalorie = completedCalorie;
                }

                public List<FoodsDTO> getFoods() {
                    return foods;
                }

                public void setFoods(List<FoodsDTO> foods) {
                    this.foods = foods;
                }

                /**
                 * weight and completed_weight are integer strings. progress_id <= 0 means planned only.
                 */
                public static class FoodsDTO {

                    /**
                     * Boxed id of the food; null if missing.
                     */
                    @SerializedName("id")
                    private Integer id;
                    /**
                     * Boxed, so a missing key gives null, and unboxing it in a comparison with 0
                     * throws NullPointerException; check for null first.
                     */
                    @SerializedName("progress_id")
                    private Integer progressId;
                    /**
                     * Integer flag kept as sent; no constant here names its values.
                     */
                    @SerializedName("is_custom")
                    private Integer isCustom;
                    @SerializedName("name")
                    private String name;
                    /**
                     * The food's own picture, distinct from the meal's pictureUrl.
                     */
                    @SerializedName("picture_url")
                    private String pictureUrl;
                    /**
                     * Reference calorie as a String; parse it before any arithmetic.
                     */
                    @SerializedName("datum_calorie")
                    private String datumCalorie;
                    /**
                     * Planned weight. Integer.parseInt("150") gives 150, and a null or non-integer
                     * string throws NumberFormatException.
                     */
                    @SerializedName("weight")
                    private String weight;
                    /**
                     * Recorded weight. After parsing both, 150 planned and 100 completed leaves 50
                     * still open.
                     */
                    @SerializedName("completed_weight")
                    private String completedWeight;
                    /**
                     * Unit text kept as sent next to the two weight strings.
                     */
                    @SerializedName("weight_unit")
                    private String weightUnit;
                    /**
                     * Per-food nutrient values, each identified by field_name rather than by an
                     * id.
                     */
                    @SerializedName("attrs")
                    private List<AttrsDTO> attrs;

                    public Integer getId() {
                        return id;
                    }

                    public void setId(Integer id) {
                        this.id = id;
                    }

                    /**
                     * Returns the boxed value as stored, which may be null.
                     */
                    public Integer getProgressId() {
                        return progressId;
                    }

                    public void setProgressId(Integer progressId) {
                        this.progressId = progressId;
                    }

                    public Integer getIsCustom() {
                        return isCustom;
                    }

                    public void setIsCustom(Integer isCustom) {
                        this.isCustom = isCustom;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getPictureUrl() {
                        return pictureUrl;
                    }

                    public void setPictureUrl(String pictureUrl) {
                        this.pictureUrl = pictureUrl;
                    }

                    public String getDatumCalorie() {
                        return datumCalorie;
                    }

                    public void setDatumCalorie(String datumCalorie) {
                        this.datumCalorie = datumCalorie;
                    }

                    public String getWeight() {
                        return weight;
                    }

                    public void setWeight(String weight) {
                        this.weight = weight;
                    }

                    public String getCompletedWeight() {
                        return completedWeight;
                    }

                    public void setCompletedWeight(String completedWeight) {
                        this.completedWeight = completedWeight;
                    }

                    public String getWeightUnit() {
                        return weightUnit;
                    }

                    public void setWeightUnit(String weightUnit) {
                        this.weightUnit = weightUnit;
                    }

                    public List<AttrsDTO> getAttrs() {
                        return attrs;
                    }

                    public void setAttrs(List<AttrsDTO> attrs) {
                        this.attrs = attrs;
                    }

                    /**
                     * Unlike ClientFoodDetailRes.AttrsDTO, value here is a boxed Double, so no
                     * parsing is needed, but null is still possible.
                     */
                    public static class AttrsDTO {

                        /**
                         * Key naming the nutrient, matched as a plain string.
                         */
                        @SerializedName("field_name")
                        private String fieldName;
                        @SerializedName("value")
                        private Double value;

                        public String getFieldName() {
                            return fieldName;
                        }

                        public void setFieldName(String fieldName) {
                            this.fieldName = fieldName;
                        }

                        /**
                         * Returns null when the JSON value was null or missing.
                         */
                        public Double getValue() {
                            return value;
                        }

                        public void setValue(Double value) {
                            this.value = value;
                        }
                    }
                }
            }
        }

        /**
         * Exercise part of the guide: proposal text and content groups of sports, with no
         * guideline object.
         */
        public static class ExerciseDTO {

            /**
             * Exercise advice text, separate from the diet proposal.
             */
            @SerializedName("proposal")
            private String proposal;
            /**
             * Null when content is missing; otherwise one group per array entry, in JSON order.
             */
            @SerializedName("content")
            private List<ContentDTO> content;

            public String getProposal() {
                return proposal;
            }

            public void setProposal(String proposal) {
                this.proposal = proposal;
            }

            public List<ContentDTO> getContent() {
                return content;
            }

            public void setContent(List<ContentDTO> content) {
                this.content = content;
            }

            /**
             * Unlike the diet ContentDTO, this group has no type; it holds a picture and a sports
             * list.
             */
            public static class ContentDTO {

                /**
                 * Group picture, separate from each sport's pictureUrl.
                 */
                @SerializedName("picture_url")
                private String pictureUrl;
                /**
                 * Sports planned or recorded for this group.
                 */
                @SerializedName("sports")
                private List<SportsDTO> sports;

                public String getPictureUrl() {
                    return pictureUrl;
                }

                public void setPictureUrl(String pictureUrl) {
                    this.pictureUrl = pictureUrl;
                }

                public List<SportsDTO> getSports() {
                    return sports;
                }

                public void setSports(List<SportsDTO> sports) {
                    this.sports = sports;
                }

                /**
                 * datum_calorie, duration and completed_duration are integer strings. progress_id <= 0 means planned only.
                 */
                public static class SportsDTO {

                    /**
                     * Boxed id of the sport; null when missing.
                     */
                    @SerializedName("id")
                    private Integer id;
                    @SerializedName("progress_id")
                    private Integer progressId;
                    /**
                     * Integer flag as sent, nullable like the other boxed fields.
                     */
                    @SerializedName("is_custom")
                    private Integer isCustom;
                    @SerializedName("name")
                    private String name;
                    /**
                     * The sport's own picture, distinct from the group picture.
                     */
                    @SerializedName("picture_url")
                    private String pictureUrl;
                    /**
                     * Reference calorie text; parse it before use.
                     */
                    @SerializedName("datum_calorie")
                    private String datumCalorie;
                    /**
                     * Also a String; this class does not tie calorie to datumCalorie or duration.
                     */
                    @SerializedName("calorie")
                    private String calorie;
                    /**
                     * Planned duration. After parsing, a duration of 30 and a completedDuration of
                     * 20 leave 10 unrecorded.
                     */
                    @SerializedName("duration")
                    private String duration;
                    /**
                     * Recorded duration as a string, parsed the same way as duration.
                     */
                    @SerializedName("completed_duration")
                    private String completedDuration;
                    /**
                     * Unit string attached to calorie values, kept as sent.
                     */
                    @SerializedName("calorie_unit")
                    private String calorieUnit;
                    /**
                     * A second unit string, kept apart from calorieUnit; this class does not say
                     * which value it applies to.
                     */
                    @SerializedName("unit")
                    private String unit;

                    public Integer getId() {
                        return id;
                    }

                    public void setId(Integer id) {
                        this.id = id;
                    }

                    public Integer getProgressId() {
                        return progressId;
                    }

                    public void setProgressId(Integer progressId) {
                        this.progressId = progressId;
                    }

                    public Integer getIsCustom() {
                        return isCustom;
                    }

                    public void setIsCustom(Integer isCustom) {
                        this.isCustom = isCustom;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getPictureUrl() {
                        return pictureUrl;
                    }

                    public void setPictureUrl(String pictureUrl) {
                        this.pictureUrl = pictureUrl;
                    }

                    public String getDatumCalorie() {
                        return datumCalorie;
                    }

                    public void setDatumCalorie(String datumCalorie) {
                        this.datumCalorie = datumCalorie;
                    }

                    public String getCalorie() {
                        return calorie;
                    }

                    public void setCalorie(String calorie) {
                        this.calorie = calorie;
                    }

                    public String getDuration() {
                        return duration;
                    }

                    public void setDuration(String duration) {
                        this.duration = duration;
                    }

                    public String getCompletedDuration() {
                        return completedDuration;
                    }

                    public void setCompletedDuration(String completedDuration) {
                        this.completedDuration = completedDuration;
                    }

                    public String getCalorieUnit() {
                        return calorieUnit;
                    }

                    public void setCalorieUnit(String calorieUnit) {
                        this.calorieUnit = calorieUnit;
                    }

                    public String getUnit() {
                        return unit;
                    }

                    public void setUnit(String unit) {
                        this.unit = unit;
                    }
                }
            }
        }
    }
}
