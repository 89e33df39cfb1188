/*
 * Holds the user tab's summary as status, info and results. results carries name, image,
 * signature, a follow text, fan and customer counts, and the account type id. Only getters and
 * setters are here, so every field reads exactly as it was set: strings null and numbers 0 until
 * then.
 */
package com.ralvonor.bean.pbbean;

/**
 * The logged-in user's summary for the user tab: profile, counts and account type.
 */
public class OwnerBean {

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

        private String name;
        private String img;
        private String signature;
        /**
         * Text, as UserFragment shows it straight.
         */
        private String follow;
        /**
         * fans and customer are int counts and read 0 when unset, while follow beside them is
         * text.
         */
        private int fans;
        /**
         * Shown as a number, so a view taking it as text needs String.valueOf, e.g. 5 gives "5".
         */
        private int customer;
        /**
         * 1 an ordinary user, 2 a shop owner.
         */
        private int typeid;

        /**
         * Returned as stored, so a missing name comes back null.
         */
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

        public String getFollow() {
            return follow;
        }

        public void setFollow(String follow) {
            this.follow = follow;
        }

        public int getFans() {
            return fans;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public int getCustomer() {
            return customer;
        }

        public void setCustomer(int customer) {
            this.customer = customer;
        }

        /**
         * Reads 0 when unset, which is neither of the two account types.
         */
        public int getTypeid() {
            return typeid;
        }

        public void setTypeid(int typeid) {
            this.typeid = typeid;
        }
    }
}
