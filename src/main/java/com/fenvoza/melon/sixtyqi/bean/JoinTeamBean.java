/*
 * Holds a team name, a team logo string and a list of DetailsBean rows. Each row repeats Team and
 * TeamLogo alongside Player, TYPE and Player_img strings. Both types are getter/setter holders
 * with no logic, and every field stays null until set.
 */
package com.fenvoza.melon.sixtyqi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its nested DetailsBean, this outer class does not implement Serializable, so it cannot go
 * through Java serialization even though its rows can.
 */
public class JoinTeamBean {

    private String Team;
    private String TeamLogo;
    /**
     * Stored by reference; a null list stays null.
     */
    private List<DetailsBean> Details;

    public String getTeam() {
        return Team;
    }

    public void setTeam(String Team) {
        this.Team = Team;
    }

    public String getTeamLogo() {
        return TeamLogo;
    }

    public void setTeamLogo(String TeamLogo) {
        this.TeamLogo = TeamLogo;
    }

    public List<DetailsBean> getDetails() {
        return Details;
    }

    public void setDetails(List<DetailsBean> Details) {
        this.Details = Details;
    }

    public static class DetailsBean implements Serializable {

        private String Team;
        private String TeamLogo;
        private String Player;
        private String TYPE;
        private String Player_img;

        public String getPlayer_img() {
            return Player_img;
        }

        public void setPlayer_img(String Player_img) {
            this.Player_img = Player_img;
        }

        public String getTeam() {
            return Team;
        }

        public void setTeam(String Team) {
            this.Team = Team;
        }

        public String getTeamLogo() {
            return TeamLogo;
        }

        public void setTeamLogo(String TeamLogo) {
            this.TeamLogo = TeamLogo;
        }

        public String getPlayer() {
            return Player;
        }

        public void setPlayer(String Player) {
            this.Player = Player;
        }

        public String getTYPE() {
            return TYPE;
        }

        public void setTYPE(String TYPE) {
            this.TYPE = TYPE;
        }
    }
}
