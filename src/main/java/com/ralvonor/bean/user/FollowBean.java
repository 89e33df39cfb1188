/*
 * Carries one page of people, whichever of follows, fans or customers was asked for: status and
 * info outside, the list in ResultsBean, and one ListBean per person. Each row holds both a userid
 * and a shopid, plus the name, image and signature shown for that person.
 */
package com.ralvonor.bean.user;

import java.util.List;

/**
 * A page of follows, fans or customers; flag is 1 when the user follows that person, else 0.
 */
public class FollowBean {

    private boolean status;
    private String info;
    /**
     * Null until set; check it and its list before use.
     */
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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Both ids are Strings, so they are compared with equals, not ==.
             */
            private String userid;
            private String shopid;
            private String name;
            private String img;
            private String signature;
            /**
             * An int, so a row whose flag was never set reads 0, the same as not following; code
             * that changes it has to keep to 0 and 1 for that meaning to hold.
             */
            private int flag;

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

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }
        }
    }
}
