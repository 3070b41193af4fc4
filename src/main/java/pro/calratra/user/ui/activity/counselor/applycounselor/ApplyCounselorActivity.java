/*
 * Counselor application form, used for a new application or, when a data extra is present, for
 * editing an earlier one. In edit mode it prefills the fields, tags and images and marks the
 * agreement accepted. setType shows or hides the shop and unit rows by type. Image tiles set
 * pickFor and open Matisse, and onActivityResult stores the chosen Uri in the matching field and
 * previews it. submit validates in a fixed order, joins the tags with commas and calls the
 * presenter's apply or update method; those view callbacks and geterror hide the loader.
 */
package pro.calratra.user.ui.activity.counselor.applycounselor;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pro.calratra.model.AskCounselorInfo;
import pro.calratra.mvp.MVPBaseActivity;
import pro.calratra.net.ServerSetting;
import pro.calratra.ui.MyGridView;
import pro.calratra.user.R;
import pro.calratra.user.R2;
import pro.calratra.user.ui.activity.counselor.applycounselor.view.AddServicePopup;
import pro.calratra.utils.ARouterUtils;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.ImageUtils;
import pro.calratra.utils.LocationUtils;

/**
 * 申请成为顾问；带 data（AskCounselorInfo）时为修改申请资料。
 * Type 1 个人, 2 商家 (shop name + licence), 3 单位 (unit name + organisation code). Camera and
 * storage are granted by the callers before this screen opens.
 */
@Route(path = "/user/ApplyCounselorActivity")
public class ApplyCounselorActivity extends MVPBaseActivity<ApplyCounselorContract.View, ApplyCounselorPresenter>
        implements ApplyCounselorContract.View {

    @BindView(R2.id.topback)
    ImageView topback;
    @BindView(R2.id.top_title)
    TextView topTitle;
    @BindView(R2.id.top_right)
    TextView topRight;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_zhiye)
    EditText etZhiye;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.ll_address)
    LinearLayout llAddress;
    @BindView(R2.id.et_desc)
    EditText etDesc;
    @BindView(R2.id.grid_view)
    MyGridView gridView;
    @BindView(R2.id.tv_geren)
    TextView tvGeren;
    @BindView(R2.id.tv_shangjia)
    TextView tvShangjia;
    @BindView(R2.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R2.id.tv_stateinfo)
    TextView tvStateinfo;
    @BindView(R2.id.iv_shenfenzheng)
    ImageView ivShenfenzheng;
    @BindView(R2.id.ll_shenfenzheng)
    LinearLayout llShenfenzheng;
    @BindView(R2.id.iv_yingye)
    ImageView ivYingye;
    @BindView(R2.id.ll_yingye)
    LinearLayout llYingye;
    @BindView(R2.id.v_yingye)
    View vYingye;
    @BindView(R2.id.iv_zuzhi)
    ImageView ivZuzhi;
    @BindView(R2.id.ll_zuzhi)
    LinearLayout llZuzhi;
    @BindView(R2.id.v_zuzhi)
    View vZuzhi;
    @BindView(R2.id.et_shangjia)
    EditText etShangjia;
    @BindView(R2.id.ll_shangjia)
    LinearLayout llShangjia;
    @BindView(R2.id.v_shangjia)
    View vShangjia;
    @BindView(R2.id.et_danwei)
    EditText etDanwei;
    @BindView(R2.id.ll_danwei)
    LinearLayout llDanwei;
    @BindView(R2.id.v_danwei)
    View vDanwei;
    @BindView(R2.id.iv_touxaing)
    ImageView ivTouxaing;
    @BindView(R2.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R2.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R2.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R2.id.ll_select_xieyi)
    LinearLayout llSelectXieyi;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;

    /**
     * Matched in onActivityResult to recognise results from the Matisse picker.
     */
    private static final int REQUEST_CODE_CHOOSE = 121;

    /**
     * 修改时的原资料；null 为新申请
     */
    private AskCounselorInfo data;
    /**
     * Current type, 1, 2 or 3; it changes only through setType and is sent as its decimal string.
     */
    private int type = 1;
    /**
     * Agreement checkbox state; submit refuses to send while it is false.
     */
    private boolean selectXieyi = false;
    /**
     * Backing list of tagAdapter: the grid shows this list, so every change is followed by
     * notifyDataSetChanged.
     */
    private final List<String> tags = new ArrayList<>();
    private ArrayAdapter<String> tagAdapter;
    /**
     * 六张图：身份证、头像、营业执照、组织机构代码证、微信收款码、支付宝收款码；未选为 null（修改时保留原图）
     */
    private Uri IDCard, personImage, license, organCode, wx, zfb;
    /**
     * 正在选图的控件 id
     */
    private int pickFor;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_counselor;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        topTitle.setText("顾问申请");
        tagAdapter = new ArrayAdapter<>(this, R.layout.item_apply_tag, tags);
        gridView.setAdapter(tagAdapter);
        // 点标签删除
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a tag removes it at that position.
                tags.remove(position);
                tagAdapter.notifyDataSetChanged();
            }
        });
        // A null extra means a new application; otherwise this object supplies the form values,
        // the record id and the existing image URLs.
        data = getIntent().getParcelableExtra("data");
        if (data != null) {
            etName.setText(data.getName());
            etZhiye.setText(data.getProfession());
            tvAddress.setText(data.getAddress());
            etDesc.setText(data.getDescription());
            etShangjia.setText(data.getShopName());
            etDanwei.setText(data.getUnitName());
            if (!BaseUtility.isNull(data.getTag())) {
                // Stored tags are comma-separated; for example, "a,b" becomes two grid items.
                tags.addAll(Arrays.asList(data.getTag().split(",")));
            }
            // Existing images are shown from their URLs while the Uri fields stay null. Unchanged
            // images are therefore sent as null, and hasImage accepts the URL instead.
            ImageUtils.showImage(this, ivShenfenzheng, data.getIdentityCardUrl());
            ImageUtils.showImage(this, ivTouxaing, data.getHeadUrl());
            ImageUtils.showImage(this, ivYingye, data.getLicenseUrl());
            ImageUtils.showImage(this, ivZuzhi, data.getOrganizationUrl());
            ImageUtils.showImage(this, ivWeixin, data.getWxpayUrl());
            ImageUtils.showImage(this, ivZhifubao, data.getAlipayUrl());
            selectXieyi = true;
            BaseUtility.chanegeDrawableLeft(this, R.mipmap.hc_user_yixuan_icon, tvXieyi);
        }
        // Runs in both cases to set the tab selection and row visibility.
        setType(data == null ? 1 : data.getType());
    }

    @OnClick({R2.id.topback, R2.id.ll_address, R2.id.tv_geren, R2.id.tv_shangjia, R2.id.tv_danwei, R2.id.ll_shenfenzheng,
            R2.id.ll_yingye, R2.id.ll_zuzhi, R2.id.iv_weixin, R2.id.iv_zhifubao, R2.id.ll_select_xieyi, R2.id.tv_submit,
            R2.id.ll_touxiang, R2.id.tv_xieyicon, R2.id.btn_add_label})
    public void onclick(View view) {
        int id = view.getId();
        if (id == R.id.topback) {
            finish();
        } else if (id == R.id.ll_address) {
            // 所在地区取当前定位的城市
            LocationUtils.startLocation(getApplicationContext(), new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation != null && !isFinishing()) {
                        tvAddress.setText(aMapLocation.getProvince() + aMapLocation.getCity());
                    }
                }
            });
        } else if (id == R.id.tv_geren) {
            setType(1);
        } else if (id == R.id.tv_shangjia) {
            setType(2);
        } else if (id == R.id.tv_danwei) {
            setType(3);
        } else if (id == R.id.ll_shenfenzheng || id == R.id.ll_touxiang || id == R.id.ll_yingye || id == R.id.ll_zuzhi
                || id == R.id.iv_weixin || id == R.id.iv_zhifubao) {
            // pickFor tells onActivityResult which field and preview receive the picked image.
            pickFor = id;
            selectImage();
        } else if (id == R.id.ll_select_xieyi) {
            selectXieyi = !selectXieyi;
            BaseUtility.chanegeDrawableLeft(this, selectXieyi ? R.mipmap.hc_user_yixuan_icon : R.mipmap.hc_user_weixuan_icon, tvXieyi);
        } else if (id == R.id.tv_xieyicon) {
            Bundle bundle = new Bundle();
            bundle.putString("name", "顾问入驻协议");
            bundle.putString("url", ServerSetting.url("http://docs.example/doc/zcxy.html"));
            // ProtocolActivity reads these name and url extras.
            ARouterUtils.onpenActivity("/user/ProtocolActivity", bundle);
        } else if (id == R.id.btn_add_label) {
            AddServicePopup popup = new AddServicePopup(this);
            popup.setAddServiceListener(new AddServicePopup.AddServiceListener() {
                @Override
                public void getServiceName(String name) {
                    // Tags are appended as entered, with no duplicate check.
                    tags.add(name);
                    tagAdapter.notifyDataSetChanged();
                }
            });
            popup.showPopupWindow();
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    /**
     * 切换顾问类型：商家显示商家名称和营业执照，单位显示单位名称和组织机构代码证
     */
    private void setType(int type) {
        this.type = type;
        tvGeren.setSelected(type == 1);
        tvShangjia.setSelected(type == 2);
        tvDanwei.setSelected(type == 3);
        // Example: type 2 shows the shop name and licence rows, type 3 the unit name and
        // organisation code rows, and type 1 hides both. Any other value hides both and selects no
        // tab.
        int shop = type == 2 ? View.VISIBLE : View.GONE;
        int unit = type == 3 ? View.VISIBLE : View.GONE;
        llShangjia.setVisibility(shop);
        vShangjia.setVisibility(shop);
        llYingye.setVisibility(shop);
        vYingye.setVisibility(shop);
        llDanwei.setVisibility(unit);
        vDanwei.setVisibility(unit);
        llZuzhi.setVisibility(unit);
        vZuzhi.setVisibility(unit);
    }

    private void selectImage() {
        // Picks one image at a time, from the gallery or the camera; captured photos go through
        // the package's fileprovider authority. The result returns to onActivityResult under
        // REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .maxSelectable(1)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new PicassoEngine())
                .theme(R.style.Matisse_Dracula)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Other requests and cancelled picks are ignored.
        if (requestCode != REQUEST_CODE_CHOOSE || resultCode != RESULT_OK) {
            return;
        }
        // maxSelectable(1) makes the first Uri the only one.
        Uri uri = Matisse.obtainResult(intent).get(0);
        ImageView imageView;
        if (pickFor == R.id.ll_shenfenzheng) {
            IDCard = uri;
            imageView = ivShenfenzheng;
        } else if (pickFor == R.id.ll_touxiang) {
            personImage = uri;
            imageView = ivTouxaing;
        } else if (pickFor == R.id.ll_yingye) {
            license = uri;
            imageView = ivYingye;
        } else if (pickFor == R.id.ll_zuzhi) {
            organCode = uri;
            imageView = ivZuzhi;
        } else if (pickFor == R.id.iv_weixin) {
            wx = uri;
            imageView = ivWeixin;
        } else {
            zfb = uri;
            imageView = ivZhifubao;
        }
        // The local preview replaces any image loaded earlier from a URL.
        Glide.with(this).load(uri).into(imageView);
    }

    private void submit() {
        String name = etName.getText().toString().trim();
        String profession = etZhiye.getText().toString().trim();
        String address = tvAddress.getText().toString().trim();
        String desc = etDesc.getText().toString().trim();
        String shopName = etShangjia.getText().toString().trim();
        String unitName = etDanwei.getText().toString().trim();
        // Checks run in order and only the first failure is shown; for example, an empty name with
        // no tags shows just the name prompt. Shop and unit names and their documents are required
        // only for types 2 and 3, and the payment codes are never required.
        String missing = BaseUtility.isNull(name) ? "请输入姓名"
                : BaseUtility.isNull(profession) ? "请输入职业"
                : BaseUtility.isNull(address) ? "请选择所在地区"
                : type == 2 && BaseUtility.isNull(shopName) ? "请输入商家名称"
                : type == 3 && BaseUtility.isNull(unitName) ? "请输入单位名称"
                : tags.isEmpty() ? "请添加服务标签"
                : BaseUtility.isNull(desc) ? "请输入个人简介"
                : !hasImage(personImage, data == null ? null : data.getHeadUrl()) ? "请上传头像"
                : !hasImage(IDCard, data == null ? null : data.getIdentityCardUrl()) ? "请上传身份证照片"
                : type == 2 && !hasImage(license, data == null ? null : data.getLicenseUrl()) ? "请上传营业执照"
                : type == 3 && !hasImage(organCode, data == null ? null : data.getOrganizationUrl()) ? "请上传组织机构代码证"
                : !selectXieyi ? "请阅读并同意顾问入驻协议" : null;
        if (missing != null) {
            showToast(missing);
            return;
        }
        // Joins the tags without a leading comma, so ["a", "b"] gives "a,b"; validation has
        // already ensured at least one tag.
        StringBuilder tag = new StringBuilder();
        for (String t : tags) {
            tag.append(tag.length() == 0 ? "" : ",").append(t);
        }
        // The loader stays up until a presenter callback or geterror calls hide.
        loading("提交中");
        if (data == null) {
            // Unpicked images are sent as null, and the shop and unit names are sent whatever the
            // type.
            mPresenter.applyForConsultant(name, profession, address, tag.toString(), desc, String.valueOf(type),
                    IDCard, personImage, license, organCode, unitName, shopName, wx, zfb);
        } else {
            mPresenter.updateConsultantInfo(String.valueOf(data.getId()), name, profession, address, tag.toString(), desc,
                    String.valueOf(type), IDCard, personImage, license, organCode, unitName, shopName, wx, zfb);
        }
    }

    /**
     * 已选新图，或修改时已有原图
     */
    private boolean hasImage(Uri uri, String url) {
        // Example: with no new Uri and a URL that BaseUtility.isNull treats as empty, this returns
        // false; if either one is present it returns true.
        return uri != null || !BaseUtility.isNull(url);
    }

    @Override
    public void applyForConsultant() {
        // Success closes the form after the message.
        hide();
        showToast("提交成功，请等待审核");
        finish();
    }

    @Override
    public void updateConsultantInfo() {
        hide();
        showToast("修改成功，请等待审核");
        finish();
    }

    @Override
    public void geterror(String msg) {
        // The form stays open with its input, so the user can retry.
        super.geterror(msg);
        hide();
        showToast(msg);
    }
}
