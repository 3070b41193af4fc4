/*
 * Represents a store as plain data: its id, its name, whether it is open for business, and its
 * delivery settings in a nested StoreSettingBean.
 */
package pro.calratra.model;

/**
 * 商家
 */
public class ShopBean {
    private int id;//商家id
    private String name;//名称
    /**
     * This is a primitive boolean, so a store whose flag was never set reads as closed.
     */
    private boolean onBusiness;//是否营业
    private StoreSettingBean setting;//配送设置

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOnBusiness() {
        return onBusiness;
    }

    public void setOnBusiness(boolean onBusiness) {
        this.onBusiness = onBusiness;
    }

    public StoreSettingBean getSetting() {
        return setting;
    }

    public void setSetting(StoreSettingBean setting) {
        this.setting = setting;
    }

    public ShopBean() {
    }
}
