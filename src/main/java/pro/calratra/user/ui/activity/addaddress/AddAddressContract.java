/*
 * MVP contract for the address form: presenter requests for add, update, delete and name-to-area
 * lookup, each paired with a view callback of the same name that reports success.
 */
package pro.calratra.user.ui.activity.addaddress;

import pro.calratra.model.AllAreaBean;
import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

public class AddAddressContract {
    interface View extends BaseView {
        void addUserAddress();

        void updateUserAddress();

        void deleteAddress();

        void getAreaByName(AllAreaBean areas);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * All ids and coordinates travel as strings; the activity converts numbers by joining them
         * with "".
         */
        void addUserAddress(String address, String area, String city, String lat, String lng, String name, String phone, String province);

        /**
         * addressid identifies the address being replaced; the other arguments match
         * addUserAddress.
         */
        void updateUserAddress(String addressid, String address, String area, String city, String lat, String lng, String name, String phone, String province);

        void deleteAddress(String addressid);
        /**
         * Takes names, and the result arrives through View.getAreaByName as an AllAreaBean holding
         * province, city and area.
         */
        void getAreaByName(String provinceName, String cityName, String zone);

    }
}
