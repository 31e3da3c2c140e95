/*
 * Extends the response envelope with paging counters: page count, current page index, page size,
 * total record count and a has_more flag. Each starts at zero or false and changes only through
 * its setter.
 */
package com.home.time.mvp.model.remote.resp;

public class PageResp<T> extends BaseResp<T> {

    protected int page_count;

    protected int page_index;

    protected int page_size;

    protected int record_count;

    protected boolean has_more;

    public PageResp() {
    }

    /**
     * Passes code 0 to the parent, so isSuccess returns false for a response built this way.
     */
    public PageResp(String msg) {
        super(0, msg);
    }

    public int getPage_count() {
        return page_count;
    }

    public int getPage_index() {
        return page_index;
    }

    public int getPage_size() {
        return page_size;
    }

    public int getRecord_count() {
        return record_count;
    }

    public boolean has_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setRecord_count(int record_count) {
        this.record_count = record_count;
    }

}
