/*
 * Holds a two-level tree of string records: a top object with a TYP string and a list of ListsBean
 * groups, each group carrying a groups label and a list of DatailsBean rows. Every type here is a
 * mutable holder with paired getters and setters and no logic. Nothing validates, defaults or
 * copies: each field stays null until it is set, and lists are stored by reference. All three
 * types implement Serializable, so an instance can be written out whole as long as the List
 * implementations put into it are serializable too.
 */
package com.fenvoza.melon.sixtyqi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialized identity is computed from the class shape.
 * Adding, removing or renaming fields changes it and makes previously written instances
 * unreadable.
 */
public class JFSCBean implements Serializable{

    /**
     * Under JavaBeans naming, getTYP/setTYP map to a property called TYP, because a name whose
     * first two letters are capitals keeps its case.
     */
    private String TYP;
    /**
     * Kept exactly as passed in. A null list stays null and stays distinct from an empty one, so
     * callers iterating getLists() must check for it.
     */
    private List<ListsBean> lists;

    public String getTYP() {
        return TYP;
    }

    public void setTYP(String TYP) {
        this.TYP = TYP;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * A static nested class, so it holds no reference to an enclosing JFSCBean. It can be created
     * on its own through its no-argument constructor, as reflection-based mappers do.
     */
    public static class ListsBean implements Serializable{

        private String groups;
        /**
         * Follows the same by-reference rule as lists: null and empty stay distinct.
         */
        private List<DatailsBean> datails;

        public String getGroups() {
            return groups;
        }

        public void setGroups(String groups) {
            this.groups = groups;
        }

        public List<DatailsBean> getDatails() {
            return datails;
        }

        public void setDatails(List<DatailsBean> datails) {
            this.datails = datails;
        }

        /**
         * A flat row in which every value is text, including those whose names suggest counts or
         * scores. Any arithmetic or sorting must parse the value first and handle null or
         * non-numeric text.
         */
        public static class DatailsBean implements Serializable{

            private String team;
            private String logo;
            /**
             * The field is capitalized but its accessors are getWins/setWins. A mapper that binds
             * by field name sees Wins, while one that binds through accessors sees wins, so
             * renaming either side can break binding.
             */
            private String Wins;
            private String lose;
            private String sl;
            private String sc;
            private String player;
            /**
             * getYEARS keeps the property name YEARS under the two-capitals rule, unlike Wins.
             */
            private String YEARS;
            private String HS;
            private String zhudui;
            private String kedui;
            private String winMatchCount;
            private String lostMatchCount;
            private String goals;
            private String zhuduipc;
            private String keduipc;
            private String zhuduiscore;
            private String keduiscore;
            private String changci;
            private String shijian;
            private String winteam;
            private String winteampc;
            private String playerName;
            private String playerNamePc;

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

            public String getZhudui() {
                return zhudui;
            }

            public void setZhudui(String zhudui) {
                this.zhudui = zhudui;
            }

            public String getKedui() {
                return kedui;
            }

            public void setKedui(String kedui) {
                this.kedui = kedui;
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

            public String getGoals() {
                return goals;
            }

            public void setGoals(String goals) {
                this.goals = goals;
            }

            public String getZhuduipc() {
                return zhuduipc;
            }

            public void setZhuduipc(String zhuduipc) {
                this.zhuduipc = zhuduipc;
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

            public String getChangci() {
                return changci;
            }

            public void setChangci(String changci) {
                this.changci = changci;
            }

            public String getShijian() {
                return shijian;
            }

            public void setShijian(String shijian) {
                this.shijian = shijian;
            }

            public String getWinteam() {
                return winteam;
            }

            public void setWinteam(String winteam) {
                this.winteam = winteam;
            }

            public String getWinteampc() {
                return winteampc;
            }

            public void setWinteampc(String winteampc) {
                this.winteampc = winteampc;
            }

            public String getPlayerName() {
                return playerName;
            }

            public void setPlayerName(String playerName) {
                this.playerName = playerName;
            }

            public String getPlayerNamePc() {
                return playerNamePc;
            }

            public void setPlayerNamePc(String playerNamePc) {
                this.playerNamePc = playerNamePc;
            }

            public String getTeam() {
                return team;
            }

            public void setTeam(String team) {
                this.team = team;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getWins() {
                return Wins;
            }

            public void setWins(String Wins) {
                this.Wins = Wins;
            }

            public String getLose() {
                return lose;
            }

            public void setLose(String lose) {
                this.lose = lose;
            }

            public String getSl() {
                return sl;
            }

            public void setSl(String sl) {
                this.sl = sl;
            }

            public String getSc() {
                return sc;
            }

            public void setSc(String sc) {
                this.sc = sc;
            }

            public String getPlayer() {
                return player;
            }

            public void setPlayer(String player) {
                this.player = player;
            }
        }
    }
}
