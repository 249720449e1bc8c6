/*
 * Holds one channel record for transfer between layers: its identity, status, type and linked
 * catalog kind, plus audit fields for who created and last updated it. Each coded field (status,
 * type, related type) sits beside a separate description string, and nothing here keeps the two in
 * step. Scene ids and scene names are likewise two independent lists, with no check that their
 * lengths or order match.
 */
package com.zenronix.dyc.pro.ucc.channel.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class DycProUccChannelBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the class shape
     * stays compatible.
     */
    private static final long serialVersionUID = 3273289767706963418L;

    /**
     * 频道id
     */
    private Long channelId;
    /**
     * 频道编码
     */
    private String channelCode;
    /**
     * 频道名称
     */
    private String channelName;
    /**
     * 频道状态：0待启用 1启用 2停用 3已删除
     */
    private Integer channelStatus;
    /**
     * 频道状态描述
     */
    private String channelStatusDesc;
    /**
     * 查看排序
     */
    private Integer viewOrder;
    /**
     * 类型：1样式 2内容类型
     */
    private Integer type;
    /**
     * 类型描述
     */
    private String typeDesc;
    /**
     * 关联目录类型：1类目 2指导价
     */
    private Integer relatedType;
    /**
     * 关联目录类型描述
     */
    private String relatedTypeDesc;
    /**
     * 备注
     */
    private String remark;
    /**
     * 场景ID集合，1标准；2平台运营；3经营一体；4供应商
     */
    private List<Integer> sceneIds;
    /**
     * 场景名称集合
     */
    private List<String> sceneNames;

    /**
     * 创建人id
     */
    private Long createUserId;
    /**
     * 创建人
     */
    private String createUserName;
    /**
     * 创建单位id
     */
    private Long createOrgId;
    /**
     * 创建单位
     */
    private String createOrgName;
    /**
     * 创建公司id
     */
    private Long createCompanyId;
    /**
     * 创建公司
     */
    private String createCompanyName;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 更新人ID
     */
    private Long updateUserId;
    /**
     * 更新人名称
     */
    private String updateUserName;
    /**
     * 修改日期
     */
    private Date updateTime;

}
