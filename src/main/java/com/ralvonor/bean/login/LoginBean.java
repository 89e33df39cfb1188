/*
 * Keeps the session answer: status and info, then results with token, user id, name, type id,
 * mobile and shop id. Plain fields with getters and setters; nothing is checked or transformed on
 * the way in or out.
 */
package com.ralvonor.bean.login;

/**
 * Answer of log in, registration and code check: the session of the user.
 */
public class LoginBean {

    private boolean status;
    private String info;
    private ResultsBean results;

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setResults(ResultsBean results) {
        this.results = results;
    }

    public boolean getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public ResultsBean getResults() {
        return results;
    }

    public static class ResultsBean {

        /**
         * Stored as given; nothing here checks that it is present or well formed.
         */
        private String token;
        /**
         * userid and typeid are int, so an absent value reads as 0. shopid, a String, reads as
         * null, so a "no shop" test has to check for null, not zero.
         */
        private int userid;
        private String name;
        private int typeid;
        private String mobile;
        private String shopid;

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTypeid(int typeid) {
            this.typeid = typeid;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getToken() {
            return token;
        }

        public int getUserid() {
            return userid;
        }

        public String getName() {
            return name;
        }

        public int getTypeid() {
            return typeid;
        }

        public String getMobile() {
            return mobile;
        }

        public String getShopid() {
            return shopid;
        }
    }
}
