/*
 * Holds one news entry as an id plus title, source, thumbnail, URL and creation-time strings. The
 * values are set either all at once through the six-argument constructor or one by one through
 * setters on an empty instance.
 */
package com.fenvoza.melon.sixtyqi.bean.dao;

public class News {
    /**
     * These fields are package-private, so classes in the same package can read and write them
     * directly, bypassing the accessors.
     */
    Long id;
    String title;
    String Source;
    String Thumb2;
    String Url;
    String CreatedTime;

    /**
     * Arguments map in order to id, title, Source, Thumb2, Url and CreatedTime. Swapping two
     * String arguments still compiles, because they share a type.
     */
    public News(Long id, String title, String source, String thumb2, String url, String createdTime) {
        this.id = id;
        this.title = title;
        this.Source = source;
        this.Thumb2 = thumb2;
        this.Url = url;
        this.CreatedTime = createdTime;
    }

    public News() {
    }


    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return this.Source;
    }

    public void setSource(String Source) {
        this.Source = Source;
    }

    public String getThumb2() {
        return this.Thumb2;
    }

    public void setThumb2(String Thumb2) {
        this.Thumb2 = Thumb2;
    }

    public String getUrl() {
        return this.Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getCreatedTime() {
        return this.CreatedTime;
    }

    public void setCreatedTime(String CreatedTime) {
        this.CreatedTime = CreatedTime;
    }


}
