package com.ohaotian.plugin.db;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;

/**
 * Stand-in for the maker's id sequence: unique long ids, handed on to MyBatis-Plus's
 * snowflake generator.
 */
public class Sequence {

    private static final Sequence INSTANCE = new Sequence();

    public static Sequence getInstance() {
        return INSTANCE;
    }

    public long nextId() {
        return IdWorker.getId();
    }
}
