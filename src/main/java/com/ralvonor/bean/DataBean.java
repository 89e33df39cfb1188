/*
 * Carries the inputs of one request as thirty-nine fields, each with a plain getter and setter.
 * The three int fields (userid, page, type) start at 0 and the thirty-six String fields start at
 * null, so a getter returns those defaults for anything the screen did not set. Nothing here
 * validates, trims or links fields to one another.
 */
package com.ralvonor.bean;

/**
 * Request parameters that a screen hands its presenter through getData(); each biz reads the
 * fields its request needs. Unset fields stay at their Java defaults.
 */
public class DataBean {

    /**
     * Because userid is an int, an unset id and an id of 0 look the same to a reader; getUserid()
     * returns 0 in both cases.
     */
    private int userid;
    /**
     * A bean built without setPage reads page 0, so the caller decides whether numbering starts at
     * 0 or 1 and sets it accordingly.
     */
    private int page;
    private int type;
    private String user;
    private String token;
    /**
     * pwd, repwd and oldpwd are stored exactly as given. The bean never compares pwd with repwd,
     * so any match check runs outside it.
     */
    private String pwd;
    private String repwd;
    private String oldpwd;
    private String phone;
    private String msg;
    private String header;
    private String shopid;
    private String search;
    private String field;
    private String goodstype;
    private String shipping;
    private String sending;
    private String category;
    private String price;
    private String px;
    /**
     * city and cityname are separate fields, so setting one leaves the other null; a reader that
     * needs both must have both set.
     */
    private String city;
    private String cityname;
    private String time;
    private String mode;
    private String nid;
    private String rid;
    private String gid;
    private String fid;
    /**
     * mid holds one id, and mids is a single String as well, so several ids must already be
     * joined, for example into "1,2" as BaseMethod.listToString builds from ["1","2"].
     */
    private String mid;
    private String mids;
    private String cardid;
    private String title;
    private String name;
    private String address;
    private String info;
    private String operator;
    /**
     * img and imgs are independent Strings; imgs, like mids, can only carry many values once they
     * are joined into one.
     */
    private String img;
    private String imgs;
    private String sex;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getPage() {
        return page;
    }

    /**
     * Accepts any int, including negatives; no bound is kept here.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * Returns null when no token was set, and Java string concatenation turns that null into the
     * text "null" if a query is built from it without a check.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getRepwd() {
        return repwd;
    }

    public void setRepwd(String repwd) {
        this.repwd = repwd;
    }

    public String getOldpwd() {
        return oldpwd;
    }

    public void setOldpwd(String oldpwd) {
        this.oldpwd = oldpwd;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getGoodstype() {
        return goodstype;
    }

    public void setGoodstype(String goodstype) {
        this.goodstype = goodstype;
    }

    public String getShipping() {
        return shipping;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public String getSending() {
        return sending;
    }

    public void setSending(String sending) {
        this.sending = sending;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPx() {
        return px;
    }

    public void setPx(String px) {
        this.px = px;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMids() {
        return mids;
    }

    public void setMids(String mids) {
        this.mids = mids;
    }

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
