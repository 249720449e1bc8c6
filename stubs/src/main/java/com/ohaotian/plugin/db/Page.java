package com.ohaotian.plugin.db;

/**
 * Stand-in for the maker's page parameter. It is a MyBatis-Plus page, so a mapper method that
 * takes it is paged by the pagination interceptor, which also fills the totals.
 */
public class Page<T> extends com.baomidou.mybatisplus.extension.plugins.pagination.Page<T> {

    private static final long serialVersionUID = 1L;

    public Page() {
        super(1, 10);
    }

    public Page(int pageNo, int pageSize) {
        super(pageNo, pageSize);
    }

    public int getPageNo() {
        return (int) getCurrent();
    }

    public void setPageNo(int pageNo) {
        setCurrent(pageNo);
    }

    public int getPageSize() {
        return (int) getSize();
    }

    public void setPageSize(int pageSize) {
        setSize(pageSize);
    }

    public int getTotalCount() {
        return (int) getTotal();
    }

    public int getTotalPages() {
        return (int) getPages();
    }
}
