/*
 * Holds the result of a search by phone: status and info, then results with the found user's id,
 * shop id, name, image, signature and friend state. Each of these is kept as a string, and only
 * getters and setters touch them.
 */
package com.ralvonor.bean.pbbean.msg;

/**
 * The user found by phone; flag "false" (not added), "1" (request waiting) or "2" (added).
 */
public class AddFriendBean {

    private boolean status;
    private String info;
    private ResultsBean results;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public ResultsBean getResults() {
        return results;
    }

    public void setResults(ResultsBean results) {
        this.results = results;
    }

    public static class ResultsBean {

        /**
         * Text here, while LoginBean holds userid as int, so comparing the two needs a conversion,
         * e.g. String.valueOf(42) gives "42".
         */
        private String userid;
        private String shopid;
        private String name;
        private String img;
        private String signature;
        /**
         * Text even for "false", so test it with equals against "false", "1" or "2", never as a
         * boolean.
         */
        private String flag;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getFlag() {
            return flag;
        }

        /**
         * Set "1" after sending a request so the bean shows it waiting, without fetching it again.
         */
        public void setFlag(String flag) {
            this.flag = flag;
        }
    }
}
