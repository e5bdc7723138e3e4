/*
 * Entity that HistoryDao reads and writes: readEntity builds rows through the two-argument
 * constructor, and the empty one lets callers set searchName before inserting.
 */
package com.fenvoza.melon.sixtyqi.bean.dao;

/**
 * One saved search, kept by greendao.HistoryDao in the HISTORY table. The id is null until the
 * row is inserted.
 */
public class History {
    private Long id;
    private String searchName;

    public History(Long id, String searchName) {
        this.id = id;
        this.searchName = searchName;
    }

    public History() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchName() {
        return this.searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
