/*
 * Persistence operations for channels and for the relation rows that pair a channel with a guide
 * catalog, implemented by UccChannelRepositoryImpl. deleteChannel clears both the channel row and
 * its relation rows, while the relation methods touch only the relation table.
 */
package com.zenronix.dyc.pro.ucc.channel.api;

import com.zenronix.dyc.pro.ucc.catalog.UccGuideCatalogDO;
import com.zenronix.dyc.pro.ucc.channel.UccChannelDO;
import com.zenronix.dyc.pro.ucc.channel.UccChannelSelectListPageReqDO;
import com.zenronix.dyc.pro.ucc.channel.UccChannelSelectListPageRspDO;

import java.util.List;

/**
 * 频道仓储
 */
public interface UccChannelRepository {

    void addChannel(UccChannelDO channelDO);

    void updateChannel(UccChannelDO channelDO);

    /**
     * 删除频道及其关联类目
     */
    void deleteChannel(Long channelId);

    UccChannelSelectListPageRspDO selectListPage(UccChannelSelectListPageReqDO reqDO);

    /**
     * 频道关联类目; catalogs already related to the channel are skipped.
     */
    void addChannelRelatedCategory(Long channelId, List<Long> catalogIds);

    /**
     * Removes only relations that match this channel and one of the listed catalog ids; the
     * channel row stays.
     */
    void deleteChannelRelatedCategory(Long channelId, List<Long> catalogIds);

    /**
     * 频道关联的类目, in view order
     */
    List<UccGuideCatalogDO> selectCatalogByChannel(Long channelId);
}
