package com.telnono.nutrition.entity;

/**
 * One page of system foods (GET food/list): the same shape as my foods.
 */
public class SystemClientFoodRes extends MineClientFoodRes {
}
