package com.zenronix.nsbd.constant;

/**
 * 采购计划常量
 */
public class PlanConstants {

    /**
     * 采购计划状态
     */
    public static class PlanStates {
        /**
         * 待执行
         */
        public static final Integer PURCHASE_PLAN_TO_BE_EXECUTED = 1;
        /**
         * 已作废
         */
        public static final Integer PURCHASE_PLAN_CANCELLATION = 3;
    }

    /**
     * 采购计划对外状态（同步来的计划：新增，其他值为取消）
     */
    public static class PlanAbutmentState {
        /**
         * 计划新增
         */
        public static final Integer PURCHASE_PLAN_INSERT = 1;
    }

    /**
     * 采购计划临时表处理结果
     */
    public static class PlanDealResult {
        /**
         * 待处理
         */
        public static final Integer PURCHASE_PLAN_DEAL_RESULT_PENDING = 0;
        /**
         * 处理成功
         */
        public static final Integer PURCHASE_PLAN_DEAL_RESULT_SUCCESS = 1;
        /**
         * 处理失败
         */
        public static final Integer PURCHASE_PLAN_DEAL_RESULT_FAILURE_FAILURE = 2;
    }
}
