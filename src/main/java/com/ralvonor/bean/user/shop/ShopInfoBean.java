/*
 * Carries one shop's card: status and info outside, then a single ResultsBean holding the shop's
 * fields, with no list. Both layers have a field named info: the outer one sits beside status, the
 * inner one among the shop's fields. getInfo() and getResults().getInfo() therefore return
 * different things.
 */
package com.ralvonor.bean.user.shop;

/**
 * A shop's card as the shop info request answers it: name, logo, main category, place, contact,
 * its counts of fans, goods and today's visits, and whether the asking user follows it ("1").
 */
public class ShopInfoBean {

    private boolean status;
    private String info;
    /**
     * Null until set; every read of the shop goes through it, so check it first.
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

        private String shopid;
        /**
         * userid is an int here while shopid is a String, and in FollowBean and UserTopBean userid
         * is a String; passing it between them needs String.valueOf or parsing.
         */
        private int userid;
        private String shop;
        private String img;
        private String main;
        private String city;
        private String address;
        private String info;
        private String operator;
        private String tel;
        /**
         * follow is a String, so the test is "1".equals(follow), not a number comparison; a follow
         * that was never set is null and then reads as not following without throwing.
         */
        private String follow;
        /**
         * fans, goods and visit are ints and read 0 when never set, so a missing count shows as
         * zero.
         */
        private int fans;
        private int goods;
        private int visit;

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getShop() {
            return shop;
        }

        public void setShop(String shop) {
            this.shop = shop;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getMain() {
            return main;
        }

        public void setMain(String main) {
            this.main = main;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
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

        public int getGoods() {
            return goods;
        }

        public void setGoods(int goods) {
            this.goods = goods;
        }

        public int getVisit() {
            return visit;
        }

        public void setVisit(int visit) {
            this.visit = visit;
        }
    }
}
