package com.telnono.nutrition.entity;

/**
 * One page of my sports (GET sport/list): the same shape as the system sports.
 */
public class MineClientExerciseRes extends SystemClientExerciseRes {
}
