/*
 * Models one line of an order: how many units, the price charged per unit, and a nested GoodsBean
 * with the item's name, images, list price and discounted price. Both classes are plain data
 * holders filled through setters. Nothing here multiplies num by price or chooses between price
 * and discount, so any line total or displayed price is worked out by the caller.
 */
package pro.calratra.model;

/**
 * 订单里的一种商品
 */
public class OrderGoodsBean {
    private int num;//数量
    /**
     * This is separate from goods.price, so the unit price charged on this line and the item's own
     * list price can differ.
     */
    private double price;//单价
    private GoodsBean goods;//商品

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public OrderGoodsBean() {
    }

    /**
     * 商品
     */
    public static class GoodsBean {
        private String name;//名称
        private String img;//图片，多张以逗号分隔
        private double price;//原价
        private double discount;//折扣价，0 为无折扣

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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public GoodsBean() {
        }
    }
}
