/*
 * Mirrors one circle response as nested holders: the outer object keeps status and info,
 * ResultsBean wraps the entry list, ListBean is one row and GoodsBean is its payload. All classes
 * are plain setters and getters with no logic, so any field missing from the data stays at its
 * default: false for status, 0 for t, and null for every object, String and list. Readers go from
 * outer to inner and have to check each level for null, since results, list, goods and images may
 * each be absent.
 */
package com.ralvonor.bean.circle;

import java.util.List;

/**
 * A page of the circle: status, info and the entries. An entry of t 1 is a post (ask-goods) of a
 * followed user, t 2 a goods of a followed user's shop; t is the list's view type.
 */
public class AllCircleBean {

    /**
     * Is false both when the server reports failure and when the field is missing, so the two
     * cases can't be told apart here.
     */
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
         * Is null when the data had no list, and an empty list when it had one with no entries;
         * loops must handle both.
         */
        private List<ListBean> list;

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * img and name are the poster's avatar and name (t 1) or the shop's logo (t 2).
         */
        public static class ListBean {
            /**
             * Defaults to 0 when absent, a value that is neither of the two kinds, so a switch on
             * t needs a fallback branch.
             */
            private int t;
            private String img;
            private String name;
            /**
             * One GoodsBean type serves both kinds, and only the fields the data supplied are set
             * while the rest stay null. Code for one kind must not read the other kind's fields
             * without a null check.
             */
            private GoodsBean goods;

            public void setT(int t) {
                this.t = t;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            public int getT() {
                return t;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            /**
             * The post (nid, show, time) or the goods (gid, shopid, shop and the rest).
             */
            public static class GoodsBean {
                private String nid;
                private String gid;
                private String shopid;
                private String shop;
                private String show;
                private String shipping;
                private String sending;
                private String type;
                /**
                 * price is kept as text, so it is shown as sent and needs parsing before any
                 * arithmetic.
                 */
                private String price;
                private String time;
                /**
                 * May be null or empty, so a row that shows a first picture has to check the size
                 * before calling get(0).
                 */
                private List<String> images;

                public void setNid(String nid) {
                    this.nid = nid;
                }

                public void setGid(String gid) {
                    this.gid = gid;
                }

                public void setShopid(String shopid) {
                    this.shopid = shopid;
                }

                public void setShop(String shop) {
                    this.shop = shop;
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

                public void setType(String type) {
                    this.type = type;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public void setImages(List<String> images) {
                    this.images = images;
                }

                public String getNid() {
                    return nid;
                }

                public String getGid() {
                    return gid;
                }

                public String getShopid() {
                    return shopid;
                }

                public String getShop() {
                    return shop;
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

                public String getType() {
                    return type;
                }

                public String getPrice() {
                    return price;
                }

                public String getTime() {
                    return time;
                }

                public List<String> getImages() {
                    return images;
                }
            }
        }
    }
}
