/*
 * Each row's values are plain String fields with a getter and setter apiece, filled from the item
 * JSON and never parsed or checked here. Counts and scores stay text exactly as sent, so any key
 * missing from the JSON leaves its field null. The same class is reused for news, video, player
 * and match rows, and a row fills only the fields its kind carries. Callers must therefore expect
 * most fields to be null for any one row.
 */
package com.fenvoza.melon.sixtyqi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the news, video and score lists (the API's item JSON; fastjson fills it by setter name).
 * Serializable because list pages receive these lists through fragment arguments.
 */
public class NewsBean implements Serializable {

    private String id;
    private String title;
    private String img;
    /**
     * When a row is serialized into fragment arguments this list goes with it, so the list object
     * held here must itself be serializable or writing the Bundle fails.
     */
    private List<String> imgs;
    private String content;
    /**
     * The upper-case setters setYEARS and setHS decide which JSON keys fill these two fields, so
     * renaming either setter can leave them unfilled.
     */
    private String YEARS;
    private String HS;
    private String type;
    private String channel;
    private String playerName;
    private String zhudui;
    private String zhuduipc;
    private String kedui;
    private String keduipc;
    /**
     * Scores, goals and match counts are kept as text; a caller that compares or adds them must
     * parse them and cope with null or non-numeric values.
     */
    private String zhuduiscore;
    private String keduiscore;
    private String goals;
    private String winMatchCount;
    private String lostMatchCount;
    private String zongfen;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<String> getImgs() {
        // Returns the stored list itself, so a caller that changes it also changes this row.
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getYEARS() {
        return YEARS;
    }

    public void setYEARS(String YEARS) {
        this.YEARS = YEARS;
    }

    public String getHS() {
        return HS;
    }

    public void setHS(String HS) {
        this.HS = HS;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getZhudui() {
        return zhudui;
    }

    public void setZhudui(String zhudui) {
        this.zhudui = zhudui;
    }

    public String getZhuduipc() {
        return zhuduipc;
    }

    public void setZhuduipc(String zhuduipc) {
        this.zhuduipc = zhuduipc;
    }

    public String getKedui() {
        return kedui;
    }

    public void setKedui(String kedui) {
        this.kedui = kedui;
    }

    public String getKeduipc() {
        return keduipc;
    }

    public void setKeduipc(String keduipc) {
        this.keduipc = keduipc;
    }

    public String getZhuduiscore() {
        return zhuduiscore;
    }

    public void setZhuduiscore(String zhuduiscore) {
        this.zhuduiscore = zhuduiscore;
    }

    public String getKeduiscore() {
        return keduiscore;
    }

    public void setKeduiscore(String keduiscore) {
        this.keduiscore = keduiscore;
    }

    public String getGoals() {
        return goals;
    }

    public void setGoals(String goals) {
        this.goals = goals;
    }

    public String getWinMatchCount() {
        return winMatchCount;
    }

    public void setWinMatchCount(String winMatchCount) {
        this.winMatchCount = winMatchCount;
    }

    public String getLostMatchCount() {
        return lostMatchCount;
    }

    public void setLostMatchCount(String lostMatchCount) {
        this.lostMatchCount = lostMatchCount;
    }

    public String getZongfen() {
        return zongfen;
    }

    public void setZongfen(String zongfen) {
        this.zongfen = zongfen;
    }
}
