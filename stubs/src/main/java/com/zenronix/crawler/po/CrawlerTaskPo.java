package com.zenronix.crawler.po;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Stand-in for the price crawler's task store, over the table crawler_task: one row per SKU of a
 * collection task.
 */
@Data
@TableName("crawler_task")
public class CrawlerTaskPo implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.AUTO)
    private Long id;

    /** 交易号（任务号） */
    private String transactionNo;

    /** 目标平台 */
    private String targetPlatform;

    /** 单品ID */
    private Long skuId;

    /** 采集链接 */
    private String url;

    private Date createTime;
}
