/*
 * Carries one page of the user's collection: status and info on the outer object, the list in
 * ResultsBean, and one ListBean per marked goods. Each row holds the same nine goods fields as
 * ShopGoodsSearchBean's row plus fid, so one row can both show the goods and name its own entry.
 * gid and fid are separate values and are not to be swapped for each other.
 */
package com.ralvonor.bean.user;

import java.util.List;

/**
 * A page of the user's collection (marked goods).
 */
public class CollectBean {

    /**
     * Defaults to false when never set, so an unfilled object reads as a failed answer.
     */
    private boolean status;
    private String info;
    /**
     * Null until set; check it and its list before reading rows.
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

        /**
         * One marked goods. fid is the mark's id, which the delete sends back.
         */
        public static class ListBean {

            /**
             * Both ids here are Strings, so a row is looked up by comparing them with equals, not
             * ==.
             */
            private String fid;
            private String gid;
            private String shopid;
            private String img;
            private String show;
            private String shipping;
            private String shopname;
            private String sending;
            private String mode;
            /**
             * price is text as well; it needs parsing before any arithmetic, and rows can't be
             * ordered by it numerically without that step.
             */
            private String price;

            public String getFid() {
                return fid;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            public String getGid() {
                return gid;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public String getShopid() {
                return shopid;
            }

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getShow() {
                return show;
            }

            public void setShow(String show) {
                this.show = show;
            }

            public String getShipping() {
                return shipping;
            }

            public void setShipping(String shipping) {
                this.shipping = shipping;
            }

            public String getShopname() {
                return shopname;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public String getSending() {
                return sending;
            }

            public void setSending(String sending) {
                this.sending = sending;
            }

            public String getMode() {
                return mode;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
