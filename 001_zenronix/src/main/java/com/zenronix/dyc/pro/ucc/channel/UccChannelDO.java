/*
 * Carries one channel between the repository and its callers as a Lombok @Data bean, so accessors,
 * equals and hashCode are generated. Each dictionary-coded field (channelStatus, type,
 * relatedType) has a matching Str field that fastjson writes under a Desc name.
 * UccChannelRepositoryImpl.selectListPage fills sceneNames from the UCC_CHANNEL_SCENE dictionary
 * and then hands its rows to the dictionary translation. sceneIds is a list here, while
 * UccChannelRepositoryImpl stores it as one comma-joined column and splits it back when reading.
 */
package com.zenronix.dyc.pro.ucc.channel;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.dyc.base.core.dictionary.annotation.DictField;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 频道DO, with the dictionary texts the list shows.
 */
@Data
public class UccChannelDO implements Serializable {

    private static final long serialVersionUID = 5164097212398834620L;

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
    @DictField(busiCenter = "UCC", pCode = "UCC_CHANNEL_STATUS")
    private Integer channelStatus;

    /**
     * 频道状态描述（shown as channelStatusDesc）
     */
    @JSONField(name = "channelStatusDesc")
    private String channelStatusStr;

    /**
     * 排序优先级
     */
    private Integer viewOrder;

    /**
     * 类型：1样式 2内容类型
     */
    @DictField(busiCenter = "UCC", pCode = "UCC_CHANNEL_TYPE")
    private Integer type;

    /**
     * 类型描述（shown as typeDesc）
     */
    @JSONField(name = "typeDesc")
    private String typeStr;

    /**
     * 关联目录类型：1类目 2指导价
     */
    @DictField(busiCenter = "UCC", pCode = "UCC_CHANNEL_RELATED_TYPE")
    private Integer relatedType;

    /**
     * 关联目录类型描述（shown as relatedTypeDesc）
     */
    @JSONField(name = "relatedTypeDesc")
    private String relatedTypeStr;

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

    private Long createCompanyId;

    private String createCompanyName;

    private Long createOrgId;

    private String createOrgName;

    private Long createUserId;

    private String createUserName;

    private Date createTime;

    private Long updateCompanyId;

    private String updateCompanyName;

    private Long updateOrgId;

    private String updateOrgName;

    private Long updateUserId;

    private String updateUserName;

    private Date updateTime;
}
