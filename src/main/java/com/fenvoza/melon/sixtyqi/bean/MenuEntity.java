/*
 * A channel record whose childs list nests further channels, which is how a group holds its
 * channels. Only id, title, select and childs have setters; the other fields get their values only
 * from the JSON.
 */
package com.fenvoza.melon.sixtyqi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One channel of the assets "menulist" file (read with Gson, so the field names are the JSON
 * keys; "from" may be a number or a numeric string). Serializable because menu lists are kept
 * through MyApplication.saveObject.
 */
public class MenuEntity implements Serializable {
    private String id;
    private String title;
    /**
     * The name of a mipmap resource, resolved by name in MyAdapter.
     */
    private String res;
    private String num;
    private String tj_channel;
    private int from;
    private String banner_channel;
    private String zx_channel;
    /**
     * Whether the channel is chosen; false until setSelect is called.
     */
    private boolean select;
    /**
     * Saving through saveObject requires this list object to be Serializable as well as its
     * elements.
     */
    private List<MenuEntity> childs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRes() {
        return res;
    }

    public String getNum() {
        return num;
    }

    public String getTj_channel() {
        return tj_channel;
    }

    public int getFrom() {
        return from;
    }

    public String getBanner_channel() {
        return banner_channel;
    }

    public String getZx_channel() {
        return zx_channel;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<MenuEntity> getChilds() {
        return childs;
    }

    public void setChilds(List<MenuEntity> childs) {
        this.childs = childs;
    }
}
