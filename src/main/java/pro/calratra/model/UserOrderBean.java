/*
 * Holds one order from the user's order list as delivered for display. It contains identifiers, a
 * numeric status, money amounts, timestamps, the payment method, a remark, rider contact details,
 * the store as a ShopBean and the ordered items as a list of OrderGoodsBean. It has no logic, so
 * any mapping of status or payTrade codes to text, and any total, is done by callers.
 */
package pro.calratra.model;

import java.util.List;

/**
 * 我的订单
 */
public class UserOrderBean {
    private int id;//订单id
    private String serialNumber;//订单号
    /**
     * Kept as a raw int; nothing here restricts it to the listed codes, so an unknown value is
     * stored as is.
     */
    private int status;//1待支付 2待配送 3配送中 4已完成 5已取消
    /**
     * Both this total and sendPrice are Strings, so they keep whatever formatting arrived and must
     * be parsed before any arithmetic.
     */
    private String price;//总价
    /**
     * Kept separately from goods and never recomputed here from the num values in that list.
     */
    private int total;//商品件数
    private String createdAt;//下单时间
    private String payTime;//支付时间
    private int payTrade;//支付方式:1支付宝 2微信
    private String remark;//备注
    private String sendPrice;//配送费
    private boolean discount;//是否满减
    private String driverName;//骑手
    private String driverPhone;//骑手电话
    private ShopBean store;//商家
    /**
     * The list is stored as given, not copied, so changes the caller makes to it after setGoods
     * are visible through getGoods.
     */
    private List<OrderGoodsBean> goods;//商品

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getPayTrade() {
        return payTrade;
    }

    public void setPayTrade(int payTrade) {
        this.payTrade = payTrade;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSendPrice() {
        return sendPrice;
    }

    public void setSendPrice(String sendPrice) {
        this.sendPrice = sendPrice;
    }

    public boolean isDiscount() {
        return discount;
    }

    public void setDiscount(boolean discount) {
        this.discount = discount;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public ShopBean getStore() {
        return store;
    }

    public void setStore(ShopBean store) {
        this.store = store;
    }

    public List<OrderGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<OrderGoodsBean> goods) {
        this.goods = goods;
    }

    public UserOrderBean() {
    }
}
