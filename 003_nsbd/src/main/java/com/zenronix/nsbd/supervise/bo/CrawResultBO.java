/*
 * Holds a crawl response as plain string fields, plus a nested item pairing a transaction number
 * with a task count.
 */
package com.zenronix.nsbd.supervise.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class CrawResultBO implements Serializable {

    private String transTime;

    private String data;

    private String appid;

    private String transDate;

    private String rspDesc;

    private String respCode;

    private String serialNo;

    @Data
    static public class CrawSkuItem implements Serializable{
        private String transactionNo;
        /**
         * A primitive int, so an unset count reads as zero.
         */
        private int taskNum;
    }
}
