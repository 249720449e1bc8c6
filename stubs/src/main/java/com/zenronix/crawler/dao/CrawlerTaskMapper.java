package com.zenronix.crawler.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.zenronix.crawler.po.CrawlerTaskPo;

/**
 * Stand-in for the price crawler's task store, over the table crawler_task.
 */
public interface CrawlerTaskMapper extends BaseMapper<CrawlerTaskPo> {
}
