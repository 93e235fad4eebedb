package com.telnono.nutrition.entity;

/**
 * 健康问卷(更多) 返回值
 */
class HealthQuestionnaireMoreRes {
}
