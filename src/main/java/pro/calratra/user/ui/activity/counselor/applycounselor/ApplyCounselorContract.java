package pro.calratra.user.ui.activity.counselor.applycounselor;

import android.net.Uri;

import pro.calratra.mvp.BasePresenter;
import pro.calratra.mvp.BaseView;

/**
 * Groups the view and presenter interfaces for applying as a counselor or editing counselor info.
 */
public class ApplyCounselorContract {

    interface View extends BaseView {

        /**
         * Called only after the apply request succeeds; failures are passed to geterror instead.
         */
        void applyForConsultant();

        /**
         * Called only after the update request succeeds; failures go to geterror.
         */
        void updateConsultantInfo();
    }

    /**
     * The six Uri arguments are uploaded in the order IDCard, personImage, license, organCode,
     * wxNumber, zfbNumber, and each result is matched to its field by that position.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 申请成为顾问
         *
         * @param name        姓名
         * @param profession  职业
         * @param address     地址
         * @param tag         标签
         * @param desc        简介
         * @param type        类型
         * @param IDCard      身份证照
         * @param personImage 个人形象
         * @param license     营业执照照
         * @param organCode   组织机构代码证照
         * @param companyName 公司名称
         * @param shopName    商铺名称
         * @param wxNumber    微信证照
         * @param zfbNumber   支付宝证照
         */
        void applyForConsultant(String name, String profession, String address, String tag, String desc, String type,
                                Uri IDCard, Uri personImage, Uri license, Uri organCode, String companyName, String shopName,
                                Uri wxNumber, Uri zfbNumber);

        /**
         * 修改顾问信息
         *
         * @param name        姓名
         * @param profession  职业
         * @param address     地址
         * @param tag         标签
         * @param desc        简介
         * @param type        类型
         * @param IDCard      身份证照
         * @param personImage 个人形象
         * @param license     营业执照照
         * @param organCode   组织机构代码证照
         * @param companyName 公司名称
         * @param shopName    商铺名称
         * @param wxNumber    微信证照
         * @param zfbNumber   支付宝证照
         */
        void updateConsultantInfo(String id, String name, String profession, String address, String tag, String desc, String type,
                                  Uri IDCard, Uri personImage, Uri license, Uri organCode, String companyName, String shopName,
                                  Uri wxNumber, Uri zfbNumber);
    }
}
