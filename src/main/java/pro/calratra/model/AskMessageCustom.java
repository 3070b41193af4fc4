/*
 * Holds the fields of one custom chat message as strings, with a getter and setter for each and no
 * parsing or checks.
 */
package pro.calratra.model;

/**
 * IM自定义消息内容
 */
public class AskMessageCustom {
    /**
     * type is a free string; nothing here restricts it to known values.
     */
    private String type;//消息类型
    private String goodsname;//商品名
    /**
     * Price and reward stay as text, so whatever format the sender used is kept and no number is
     * checked.
     */
    private String price;//价格
    private String nickname;//昵称
    private String profession;//职业
    private String reward;//打赏金额

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public AskMessageCustom() {
    }
}
