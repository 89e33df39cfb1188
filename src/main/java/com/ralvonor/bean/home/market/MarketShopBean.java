/*
 * Holds a market shop listing as four nested levels: an outer object with a status flag, info
 * string and a ResultsBean; that ResultsBean holds a list of DataBean shops; each shop holds its
 * own descriptive strings plus a list of ListBean goods. Values move only through setters and
 * getters, unchanged, with no validation, conversion or copying. Every reference field starts as
 * null and status as false, so walking from results to a shop's goods needs a null check at the
 * results, shop list and goods list levels. The goods ListBean here is a separate class from the
 * one in GoodsFGBean, so items from one cannot be passed where the other is expected, even though
 * most fields share names.
 */
package com.ralvonor.bean.home.market;

import java.util.List;

public class MarketShopBean {

    /**
     * Defaults to false, so an unset status reads the same as an explicit false.
     */
    private boolean status;
    private String info;
    /**
     * Null until setResults runs; callers must check it before reading the shop list.
     */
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

    /**
     * Static nested class, creatable without an outer MarketShopBean instance.
     */
    public static class ResultsBean {
        /**
         * The shop list, null until setData is called; an empty list is a distinct state from a
         * missing one.
         */
        private List<DataBean> data;

        /**
         * Stores the caller's list reference, so changes made to that list later are seen through
         * getData.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One shop entry; it carries its own goods list, so a single response can hold several
         * shops each with several goods.
         */
        public static class DataBean {

            /**
             * Nothing links this shopid to the shopid of the goods in this shop's list; setting
             * one never updates the other, so they can disagree.
             */
            private String shopid;
            private String shop;
            private String userid;
            private String img;
            private String city;
            private String address;
            private String main;
            private String info;
            private String operator;
            /**
             * Declared as Object, so it can hold a value of any type or null; callers must check
             * the runtime type before casting.
             */
            private Object cardid;
            private String flag;
            private String time;
            /**
             * Held as text rather than a number, so comparing or adding these values needs parsing
             * and handling of null or non-numeric text.
             */
            private String fans;
            private String goods;
            /**
             * Goods sold by this shop, null until setList is called.
             */
            private List<ListBean> list;

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public void setShop(String shop) {
                this.shop = shop;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setMain(String main) {
                this.main = main;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public void setCardid(Object cardid) {
                this.cardid = cardid;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setFans(String fans) {
                this.fans = fans;
            }

            public void setGoods(String goods) {
                this.goods = goods;
            }

            /**
             * Keeps the given list reference itself rather than a copy of it.
             */
            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public String getShopid() {
                return shopid;
            }

            public String getShop() {
                return shop;
            }

            public String getUserid() {
                return userid;
            }

            public String getImg() {
                return img;
            }

            public String getCity() {
                return city;
            }

            public String getAddress() {
                return address;
            }

            public String getMain() {
                return main;
            }

            public String getInfo() {
                return info;
            }

            public String getOperator() {
                return operator;
            }

            /**
             * Returns whatever object was stored, typed only as Object.
             */
            public Object getCardid() {
                return cardid;
            }

            public String getFlag() {
                return flag;
            }

            public String getTime() {
                return time;
            }

            public String getFans() {
                return fans;
            }

            public String getGoods() {
                return goods;
            }

            /**
             * May return null or an empty list; both mean no goods for this shop but must be
             * checked separately.
             */
            public List<ListBean> getList() {
                return list;
            }

            /**
             * One goods item inside a shop; unlike GoodsFGBean's item class it also has look and
             * flag fields, and all its fields are strings.
             */
            public static class ListBean {

                private String gid;
                private String type;
                private String field;
                private String cid;
                private String category;
                private String level;
                private String factory;
                private String number;
                private String source;
                private String shipping;
                private String mode;
                private String sending;
                /**
                 * Kept as a string, so a value is neither rounded nor checked; callers must parse
                 * it before any calculation.
                 */
                private String price;
                private String spec;
                private String content;
                private String sort;
                private String img;
                private String images;
                /**
                 * Text like every other field here, so any counting or ordering by it needs
                 * parsing first.
                 */
                private String look;
                /**
                 * A separate field from the enclosing shop's flag; setting one never changes the
                 * other.
                 */
                private String flag;
                private String time;
                /**
                 * Nothing keeps this equal to the enclosing DataBean's shopid; the two are stored
                 * independently.
                 */
                private String shopid;
                private String shopname;
                private String userid;
                private String title;
                private String show;

                /**
                 * Setters accept any value, null and empty strings included, and overwrite the
                 * previous one without checks.
                 */
                public void setGid(String gid) {
                    this.gid = gid;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUserid(String userid) {
                    this.userid = userid;
                }

                public void setShopid(String shopid) {
                    this.shopid = shopid;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setField(String field) {
                    this.field = field;
                }

                public void setCid(String cid) {
                    this.cid = cid;
                }

                public void setCategory(String category) {
                    this.category = category;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public void setFactory(String factory) {
                    this.factory = factory;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public void setShipping(String shipping) {
                    this.shipping = shipping;
                }

                public void setMode(String mode) {
                    this.mode = mode;
                }

                public void setSending(String sending) {
                    this.sending = sending;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setSpec(String spec) {
                    this.spec = spec;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setImages(String images) {
                    this.images = images;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public void setLook(String look) {
                    this.look = look;
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public void setShopname(String shopname) {
                    this.shopname = shopname;
                }

                public void setShow(String show) {
                    this.show = show;
                }

                /**
                 * Getters return the stored field as is, or null if its setter was never called.
                 */
                public String getGid() {
                    return gid;
                }

                public String getTitle() {
                    return title;
                }

                public String getUserid() {
                    return userid;
                }

                public String getShopid() {
                    return shopid;
                }

                public String getType() {
                    return type;
                }

                public String getField() {
                    return field;
                }

                public String getCid() {
                    return cid;
                }

                public String getCategory() {
                    return category;
                }

                public String getLevel() {
                    return level;
                }

                public String getFactory() {
                    return factory;
                }

                public String getNumber() {
                    return number;
                }

                public String getSource() {
                    return source;
                }

                public String getShipping() {
                    return shipping;
                }

                public String getMode() {
                    return mode;
                }

                public String getSending() {
                    return sending;
                }

                public String getPrice() {
                    return price;
                }

                public String getSpec() {
                    return spec;
                }

                public String getContent() {
                    return content;
                }

                public String getImg() {
                    return img;
                }

                public String getImages() {
                    return images;
                }

                public String getSort() {
                    return sort;
                }

                public String getLook() {
                    return look;
                }

                public String getFlag() {
                    return flag;
                }

                public String getTime() {
                    return time;
                }

                public String getShopname() {
                    return shopname;
                }

                public String getShow() {
                    return show;
                }
            }
        }
    }
}
