package com.zenronix.nsbd.constant;

/**
 * 询价常量
 */
public class InquiryConstants {

    /**
     * 询价单状态（字典 INQUIRY_STATUS）
     */
    public static class InquiryStatus {
        /**
         * 草稿
         */
        public static final Integer INQUIRY_STATUS_DRAFT = 0;
        /**
         * 审批中
         */
        public static final Integer INQUIRY_STATUS_APPROVAL = 1;
        /**
         * 审批驳回
         */
        public static final Integer INQUIRY_STATUS_APPROVAL_REJECT = 2;
        /**
         * 待发布
         */
        public static final Integer INQUIRY_STATUS_TO_BE_PUBLISHED = 3;
        /**
         * 未开始（已发布，报价时间未到）
         */
        public static final Integer INQUIRY_STATUS_NOT_STARTED = 4;
        /**
         * 报价中
         */
        public static final Integer INQUIRY_STATUS_QUOTING = 5;
        /**
         * 待确认（报价结束）
         */
        public static final Integer INQUIRY_STATUS_TO_BE_CONFIRMED = 6;
        /**
         * 结果审批中
         */
        public static final Integer INQUIRY_STATUS_INQUIRY_RESULT_APPROVAL = 7;
        /**
         * 结果审批驳回
         */
        public static final Integer INQUIRY_STATUS_INQUIRY_RESULT_APPROVAL_REJECT = 8;
        /**
         * 结果待发布
         */
        public static final Integer INQUIRY_STATUS_RESULT_TO_BE_PUBLISHED = 9;
        /**
         * 已完成
         */
        public static final Integer INQUIRY_STATUS_COMPLETED = 10;
        /**
         * 已终止
         */
        public static final Integer INQUIRY_STATUS_INQUIRY_TERMINATED = 12;
    }

    /**
     * 报价状态：报价单的 quoteStatus 与邀请供应商的 isQuote
     */
    public static class QuoteStatus {
        /**
         * 报价单：已报价
         */
        public static final Integer INQUIRY_QUOTE_STATUS_QUOTED = 1;
        /**
         * 报价单：已撤回
         */
        public static final Integer INQUIRY_QUOTE_STATUS_TO_BE_CONFIRMED = 2;
        /**
         * 报价单：未报价（被新一轮报价替代，已失效）
         */
        public static final Integer INQUIRY_QUOTE_STATUS_UNQUOTED = 3;
        /**
         * 供应商：已报价
         */
        public static final Integer INQUIRY_SUPPLIER_QUOTE_STATUS_QUOTE = 0;
        /**
         * 供应商：未报价
         */
        public static final Integer INQUIRY_SUPPLIER_QUOTE_STATUS_UNQUOTE = 1;
        /**
         * 供应商：重新报价中
         */
        public static final Integer INQUIRY_SUPPLIER_QUOTE_STATUS_UNQUOTE_TWO = 2;
    }

    /**
     * 是否中选
     */
    public static class IsChosen {
        /**
         * 中选
         */
        public static final Integer IS_CHOSEN_YES = 0;
        /**
         * 未中选
         */
        public static final Integer IS_CHOSEN_NO = 1;
    }

    /**
     * 附件类型（附件表 objType；1 询价附件、2 终止附件，objId 均为询价单id）
     */
    public static class FileType {
        /**
         * 供应商报价附件，objId 为报价id
         */
        public static final Integer SUPPLIER_QUOTE_FILE_TYPE = 3;
        /**
         * 结果确认附件，objId 为询价单id
         */
        public static final Integer RESULT_CONFIRM_FILE_TYPE = 4;
    }

    /**
     * 供应商参与方式
     */
    public static class ParticipateMode {
        /**
         * 公开（报名）
         */
        public static final Integer PARTICIPATE_MODE_PUBLIC = 1;
        /**
         * 邀请
         */
        public static final Integer PARTICIPATE_MODE_INVITE = 2;
    }

    /**
     * 选供方模式（字典 INQUIRY_CHOOSE_SUPPLIER_MODE）
     */
    public static class ChooseSupplierMode {
        /**
         * 公开
         */
        public static final Integer CHOOSE_SUPPLIER_MODE_PUBLIC = 1;
        /**
         * 邀请
         */
        public static final Integer CHOOSE_SUPPLIER_MODE_INVITE = 2;
        /**
         * 公开+邀请
         */
        public static final Integer CHOOSE_SUPPLIER_MODE_PUBLIC_INVITE = 3;
    }

    /**
     * 选供方模式，用于展示文字（与 ChooseSupplierMode 同值）
     */
    public static class ChooseSupplierModeStr {
        /**
         * 公开
         */
        public static final Integer CHOOSE_SUPPLIER_MODE_PUBLIC = 1;
        /**
         * 邀请（指定）
         */
        public static final Integer CHOOSE_SUPPLIER_MODE_SPECIFIED = 2;
        /**
         * 公开+邀请
         */
        public static final Integer CHOOSE_SUPPLIER_MODE_PUBLIC_SPECIFIED = 3;
    }

    /**
     * 成交方式（字典 INQUIRY_DEAL_MODE），用于展示文字
     */
    public static class DealModeStr {
        /**
         * 总价成交
         */
        public static final Integer DEAL_MODE_TOTAL_PRICE = 1;
        /**
         * 单价成交
         */
        public static final Integer DEAL_MODE_UNIT_PRICE = 2;
    }

    /**
     * 采购形式（字典 INQUIRY_PURCHASE_FORM），用于展示文字
     */
    public static class PurchaseFormStr {
        /**
         * 协议采购
         */
        public static final Integer PURCHASE_FORM_AGREEMENT = 1;
        /**
         * 非协议（简易）采购
         */
        public static final Integer PURCHASE_FORM_SINGLE = 2;
    }

    /**
     * 审批流单据类型
     */
    public static class InquiryObjType {
        /**
         * 询价申请审批
         */
        public static final Integer INQUIRY_APPROVAL_OBJ_TYPE = 1;
        /**
         * 询价结果审批
         */
        public static final Integer INQUIRY_RESULT_APPROVAL_OBJ_TYPE = 2;
    }

    /**
     * 审批结果
     */
    public static class AuditResult {
        /**
         * 通过
         */
        public static final Integer APPROVAL_RESULT_PASS = 0;
        /**
         * 驳回
         */
        public static final Integer APPROVAL_RESULT_REJECT = 1;
    }

    /**
     * 协议品种
     */
    public static class AgreementVariety {
        /**
         * 物资类
         */
        public static final Integer AGREEMENT_VARIETY_MATERIAL = 1;
        /**
         * 工程类
         */
        public static final Integer AGREEMENT_VARIETY_ENGINEERING = 2;
        /**
         * 服务类
         */
        public static final Integer AGREEMENT_VARIETY_SERVICE = 3;
    }
}
