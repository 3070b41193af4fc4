/*
 * Plain holder with a getter and setter per field and no validation.
 */
package pro.calratra.model;

import java.util.Date;

/**
 * 收支明细
 */
public class AskPayInfo {
    private int id;
    /**
     * A plain int that reads 0 when unset; any other value is stored too.
     */
    private int type;//1收入 2支出
    private double amount;//金额
    private String title;//名称
    /**
     * The getter and setter pass the same Date object, so changing that object afterwards changes
     * this record.
     */
    private Date createTime;//时间

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public AskPayInfo() {
    }
}
