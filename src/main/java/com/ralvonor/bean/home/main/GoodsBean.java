/*
 * Carries one page of a goods list as status, info and a results list of entries, with nothing but
 * getters and setters. Each entry keeps the goods id, shop id and name, image, show text,
 * shipping, sending, mode and price, all as text. The getters return the stored objects
 * themselves, so the list handed out is the bean's own, and adding to it or clearing it changes
 * this bean. Unset fields stay null, and status stays false.
 */
package com.ralvonor.bean.home.main;

import java.util.List;

/**
 * A page of the home tab's goods lists (new goods, passing-car sale): status, info and the list.
 */
public class GoodsBean {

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
         * Null until set; a page without entries may leave it so, so test before iterating.
         */
        private List<ListBean> list;

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One goods entry; every field is a String as the server sends it.
         */
        public static class ListBean {
            /**
             * gid and shopid are kept as text, so matching them against another id needs equals,
             * not ==.
             */
            private String gid;
            private String shopid;
            private String img;
            private String show;
            private String shipping;
            private String sending;
            private String mode;
            private String shopname;
            /**
             * Text, not a number, so any sum or sorting by price has to parse it first, and a
             * value that is not numeric fails there.
             */
            private String price;

            public void setGid(String gid) {
                this.gid = gid;
            }

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setShow(String show) {
                this.show = show;
            }

            public void setShipping(String shipping) {
                this.shipping = shipping;
            }

            public void setSending(String sending) {
                this.sending = sending;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getGid() {
                return gid;
            }

            public String getShopid() {
                return shopid;
            }

            public String getImg() {
                return img;
            }

            public String getShow() {
                return show;
            }

            public String getShipping() {
                return shipping;
            }

            public String getSending() {
                return sending;
            }

            public String getMode() {
                return mode;
            }

            public String getShopname() {
                return shopname;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
