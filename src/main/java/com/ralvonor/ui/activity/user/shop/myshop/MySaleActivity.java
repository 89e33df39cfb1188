/*
 * Lets the user publish a sale listing or edit an existing one. When the intent carries a
 * listBean, onCreate switches to edit mode: it fills every row from the listing and keeps its gid,
 * type and image string. Row taps start picker screens for a result, and onActivityResult writes
 * each chosen value back by request code. Confirmations arrive in doSomeThing, which builds a
 * MySalePresenter. getData collects the form into an AddneedBean, and getSuccess or getFaild
 * handle the outcome. Photos come through TakePhotoActivity via cropPic, and the "imglist" history
 * is cleared on entry and on exit.
 */
package com.ralvonor.ui.activity.user.shop.myshop;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.compress.CompressConfig;
import com.ralvonor.R;
import com.ralvonor.base.BaseFile;
import com.ralvonor.base.BaseMethod;
import com.ralvonor.base.Baseurl;
import com.ralvonor.base.easy.IObjectMoreView;
import com.ralvonor.bean.AddneedBean;
import com.ralvonor.bean.user.shop.GoodsManageBean;
import com.ralvonor.helper.dialog.ExitDialog;
import com.ralvonor.helper.dialog.IDialogDo;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.helper.pic.PhotoDialog;
import com.ralvonor.helper.popup.DropDownWarning;
import com.ralvonor.presenter.user.shop.MySalePresenter;
import com.ralvonor.ui.activity.home.HomeMarketCategoryActivity;
import com.ralvonor.ui.activity.pbactivity.SelectCityActivity;
import com.ralvonor.ui.activity.user.myag.MyAGTypeActivity;
import com.ralvonor.util.DialogUtil;
import com.ralvonor.util.LostFocus;
import com.ralvonor.util.ToastUtil;

import java.io.File;
import java.util.List;

/**
 * Acts as its own dialog callback, presenter view and photo item listener, passing this to each of
 * them.
 */
public class MySaleActivity extends TakePhotoActivity implements IDialogDo, IObjectMoreView, MyItemClickListener {
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.ll_pic)
    LinearLayout llPic;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.hs_mysale)
    HorizontalScrollView hsMysale;
    @Bind(R.id.tv_goods_type)
    TextView tvGoodsType;
    @Bind(R.id.rl_goods_type)
    RelativeLayout rlGoodsType;
    @Bind(R.id.tv_title)
    EditText tvTitle;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.rl_type)
    RelativeLayout rlType;
    @Bind(R.id.tv_factory_num)
    EditText tvFactoryNum;
    @Bind(R.id.rl_factory_num)
    RelativeLayout rlFactoryNum;
    @Bind(R.id.tv_exit_city)
    TextView tvExitCity;
    @Bind(R.id.rl_exit_city)
    RelativeLayout rlExitCity;
    @Bind(R.id.tv_exit_time)
    TextView tvExitTime;
    @Bind(R.id.rl_exit_time)
    RelativeLayout rlExitTime;
    @Bind(R.id.tv_prucity_city)
    EditText tvPrucityCity;
    @Bind(R.id.tv_mysale_price)
    EditText tvMysalePrice;
    @Bind(R.id.tv_number)
    EditText tvNumber;
    @Bind(R.id.tv_price)
    EditText tvPrice;
    @Bind(R.id.rl_price)
    RelativeLayout rlPrice;
    @Bind(R.id.tv_level)
    TextView tvLevel;
    @Bind(R.id.rl_level)
    RelativeLayout rlLevel;
    @Bind(R.id.tv_info)
    EditText tvInfo;
    @Bind(R.id.tv_someone)
    TextView tvSomeone;
    @Bind(R.id.tv_now)
    TextView tvNow;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.rl_father)
    LinearLayout rlFather;
    @Bind(R.id.tv_upload)
    TextView tvUpload;
    @Bind(R.id.sv_mysale)
    ScrollView svMysale;
    /**
     * header becomes "edit" only after the save button. nid and images come from listBean and stay
     * empty for a new listing. sourcetype is set from listBean's field or from the goods type
     * picker.
     */
    private String cityname = "",header="",nid="",images="",sourcetype="";
    /**
     * addType is the listing type sent with the bean: 2 after the tv_someone confirmation, and 1
     * after tv_now or by default.
     */
    private int type = 1, addType = 1;//type:1 判断是否选择过类别
    private Context context;
    private DropDownWarning dropDownWarning;
    private PhotoDialog bigPhotoDialog;
    private MySalePresenter presenter;
    /**
     * Non-null only in edit mode; getData checks it to choose which image string to send.
     */
    private GoodsManageBean.ResultsBean.ListBean listBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sale);
        ButterKnife.bind(this);
        context = this;
        // Must come after ButterKnife.bind, because the warning needs rlFather as its anchor.
        dropDownWarning = new DropDownWarning.Builder(getApplicationContext(), rlFather).build();
        LostFocus.lostByViewGroup(this, rlFather);
        // Clearing the "imglist" history first means getData joins only pictures added during this
        // visit.
        BaseMethod.cleanHistory(context, "imglist");
        BaseFile.cleanImg(context);
        listBean = (GoodsManageBean.ResultsBean.ListBean) getIntent().getSerializableExtra("listBean");
        if (listBean != null) {
            // Edit mode shows the save button and hides the picture strip, the bottom publish bar
            // and the upload label.
            tvSave.setVisibility(View.VISIBLE);
            hsMysale.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            tvUpload.setVisibility(View.GONE);
            tvGoodsType.setText(listBean.getCategory());
            tvType.setText(listBean.getMode());
            tvFactoryNum.setText(listBean.getFactory());
            // A field value of "1" maps to "国产"; any other value maps to "进口".
            if(listBean.getField().equals("1")){
                sourcetype="国产";
            }else {
                sourcetype="进口";
            }
            tvTitle.setText(listBean.getTitle());
            tvPrucityCity.setText(listBean.getSource());
            tvExitCity.setText(listBean.getShipping());
            tvExitTime.setText(listBean.getSending());
            tvMysalePrice.setText(listBean.getPrice());
            tvPrice.setText(listBean.getSpec());
            tvLevel.setText(listBean.getLevel());
            tvInfo.setText(listBean.getContent());
            tvNumber.setText(listBean.getNumber());
            // type feeds the shipping-time query in onClick, so it is taken from the listing
            // instead of staying at 1.
            type = listBean.getType();
            nid = listBean.getGid();
            images = listBean.getImages();
        }
    }

    @Override
    protected void onDestroy() {
        BaseMethod.cleanHistory(context, "imglist");
        BaseMethod.deleteAllFiles(BaseMethod.icoFile);
        super.onDestroy();
    }

    /**
     * Runs on each tap of ivPic, so a fresh dialog with a newly inflated layout replaces the
     * previous one. The upload url carries "goods" and a 720 by 1080 size.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_select_pic, null);
        String url = Baseurl.upDataPic + "goods&width=720&height=1080";
        bigPhotoDialog = new PhotoDialog(this, url, view, llPic, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker, or one that returns no data, changes nothing. Codes 4, 6, 7, 8 and
        // 22 match the requests onClick starts.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 4:
                    tvGoodsType.setText(data.getStringExtra("title"));
                    sourcetype=data.getStringExtra("sourcetype");
                    break;
                case 5:
                    tvFactoryNum.setText(data.getStringExtra("title"));

                    break;
                case 6:
                    tvType.setText(data.getStringExtra("title"));
                    // The chosen title sets type: "零售" gives 1, "过车" gives 2 and "整柜" gives 3. Any
                    // other title is still shown, but type keeps its old value.
                    if (data.getStringExtra("title").equals("零售")) {
                        type = 1;
                    } else if (data.getStringExtra("title").equals("过车")) {
                        type = 2;
                    } else if (data.getStringExtra("title").equals("整柜")) {
                        type = 3;
                    }
                    break;
                case 7:
                    cityname = data.getStringExtra("cityname");
                    tvExitCity.setText(cityname);
                    break;
                case 8:
                    tvExitTime.setText(data.getStringExtra("title"));
                    break;
                case 22:
                    // "主营产品" clears the level row instead of being shown as the level.
                    if(data.getStringExtra("title").equals("主营产品")){
                        tvLevel.setText("");
                    }else{
                        tvLevel.setText(data.getStringExtra("title"));
                    }

                    break;
                default:
                    break;
            }

        }
        // super runs for every result, including those this switch ignores, so TakePhotoActivity
        // still receives its camera and gallery results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.ll_back, R.id.rl_level, R.id.iv_pic, R.id.tv_someone, R.id.tv_now, R.id.rl_type, R.id.rl_exit_city, R.id.rl_exit_time, R.id.tv_save, R.id.rl_goods_type})
    public void onClick(View view) {
        // The intent defaults to MyAGTypeActivity. The rl_level case retargets it, and the city
        // case builds its own intent.
        Intent intent = new Intent();
        intent.setClass(this, MyAGTypeActivity.class);
        switch (view.getId()) {
            case R.id.rl_level:
                intent.putExtra("name", "ag");
                intent.setClass(this, HomeMarketCategoryActivity.class);
                startActivityForResult(intent, 22);
                break;
            case R.id.iv_pic:
                init();
                bigPhotoDialog.showDialog();
                break;
            case R.id.tv_save:
                // Save marks the request as an edit and sends at once. The publish buttons leave
                // header empty and ask for confirmation first.
                header="edit";
                presenter = new MySalePresenter(this);
                presenter.sendData(context);
                break;
            case R.id.rl_type:
                intent.putExtra("title", "选择类别");
                intent.putExtra("name", "类别");
                // head is the path the picker loads its list from. It is fixed here, while the
                // shipping-time path below depends on type.
                intent.putExtra("head", "/goods/mode?typeid=2");
                startActivityForResult(intent, 6);
                break;
            case R.id.rl_goods_type:
                intent.putExtra("title", "选择品类");
                intent.putExtra("name", "品类");
                intent.putExtra("head", "/goods/category");
                intent.putExtra("mTAG", "MySale");
                startActivityForResult(intent, 4);
                break;
            case R.id.rl_exit_city:
                Intent intent11 = new Intent();
                intent11.putExtra("mTAG", "MySaleActivity");
                intent11.setClass(this, SelectCityActivity.class);
                startActivityForResult(intent11, 7);
                break;
            case R.id.rl_exit_time:
                // With type 3, for example, the picker loads "/goods/interval?typeid=3". A type of
                // 0 shows a toast and opens nothing.
                if (type == 0) {
                    ToastUtil.showToast(context, "请先选择类别");
                } else {
                    intent.putExtra("title", "选择出货时间");
                    intent.putExtra("name", "出货时间");
                    intent.putExtra("head", "/goods/interval?typeid=" + type);
                    startActivityForResult(intent, 8);
                }
                break;
            case R.id.tv_someone:
                // The code given to ExitDialog, 2 here and 3 for tv_now, is the one doSomeThing
                // switches on.
                new ExitDialog(this, "是否确认发布？", 2, this);
                break;
            case R.id.tv_now:
                new ExitDialog(this, "是否确认发布？", 3, this);
                break;
            case R.id.ll_back:
                new ExitDialog(this, "是确认退出编辑吗？", 1, this);
                break;
            default:
                break;
        }
    }

    /**
     * 重写返回键
     */
    @Override
    public void onBackPressed() {
        new ExitDialog(this, "是否确认退出编辑？", 1, this);
    }

    /**
     * Code 1 closes the screen. Codes 2 and 3 set addType before sending, so the bean built next
     * carries that type.
     */
    @Override
    public void doSomeThing(int type) {
        switch (type) {
            case 1:
                finish();
                break;
            case 2:
                addType=2;
                presenter = new MySalePresenter(this);
                presenter.sendData(context);
                break;
            case 3:
                addType=1;
                presenter = new MySalePresenter(this);
                presenter.sendData(context);
                break;
            default:
                break;
        }
    }

    @Override
    public AddneedBean getData() {
        // Every text is read exactly as shown and nothing is validated here. getFaild shows the
        // warning when the failure type is 1.
        AddneedBean bean = new AddneedBean();
        bean.setCategory(tvGoodsType.getText().toString());
        bean.setContent(tvInfo.getText().toString());
        bean.setFactory(tvFactoryNum.getText().toString());
        bean.setLevel(tvLevel.getText().toString());
        bean.setMode(tvType.getText().toString());
        bean.setSending(tvExitTime.getText().toString());
        bean.setShipping(tvExitCity.getText().toString());
        bean.setShopid(BaseFile.loadShopId(context));
        bean.setSource(tvPrucityCity.getText().toString());
        // The spec row tvPrice goes into space, while the price comes from tvMysalePrice.
        bean.setSpace(tvPrice.getText().toString());
        bean.setTitle(tvTitle.getText().toString());
        bean.setType(""+addType);
        bean.setPrice(""+tvMysalePrice.getText().toString());
        bean.setToken(BaseFile.loadToken(context));
        bean.setSourcetype(sourcetype);
        bean.setNumber(tvNumber.getText().toString());
        //添加图片
        List<String> list = BaseMethod.readHistory(context, "imglist");
        // The loop adds every path except the last with a trailing "|", and the last path is
        // appended after the loop. ["a","b","c"] gives "a|b|c", a single path gives just that
        // path, and an empty list gives "".
        String imgPath = "";
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i != list.size() - 1) {
                    imgPath += list.get(i) + "|";
                }
            }
            imgPath += list.get(list.size() - 1);
        }
        // In edit mode the listing's original images string is sent and imgPath is dropped.
        if(listBean!=null){
            bean.setImg(images);
        }else {
            bean.setImg(imgPath);
        }
        bean.setHeader(header);
        bean.setNid(nid);
        return bean;
    }

    /**
     * Any success, whatever its type, opens the finish screen and closes this one.
     */
    @Override
    public void getSuccess(int type, Object T) {
        startActivity(new Intent(this, MySaleFinishActivity.class));
        finish();

    }

    @Override
    public void getFaild(int type, Object T) {
        // Only type 1 is reported, as a drop-down warning; other failures show nothing.
        switch (type) {
            case 1:
                dropDownWarning.show("请将必填信息填写完整");
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        DialogUtil.showpdialog(context);
    }

    @Override
    public void hideLoading() {
        DialogUtil.closedialog();
    }

    @Override
    public void noConnet() {
        ToastUtil.showErro(context);
    }

    @Override
    public void isConnect() {

    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(String msg) {
        super.takeFail(msg);
    }

    @Override
    public void takeSuccess(String imagePath) {
        // bigPhotoDialog is already set, because init runs before the dialog that starts any pick.
        super.takeSuccess(imagePath);
        bigPhotoDialog.doPhoto(imagePath);
    }

    @Override
    public void onItemClick(View view, int postion) {
        // Position 1 captures with the camera and position 2 picks from the gallery; any other
        // position does nothing.
        switch (postion) {
            case 1:
                cropPic(1);
                break;
            case 2:
                cropPic(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode is the pick position cropPic passed in, so a grant resumes that same pick.
        // Only the first result is checked, and a denial does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cropPic(requestCode);
        }
    }

    public void cropPic(int position) {
        // The permission request is asynchronous: it carries the pick as request code, and
        // onRequestPermissionsResult runs the pick once the permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, position);
            return;
        }
        // The millisecond timestamp names the capture file under temp on external storage, and the
        // folder is created if absent.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        // 50 * 1024 caps compressed images at 51200 bytes, with a pixel limit of 800.
        CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
        switch (position) {
            case 1:
                getTakePhoto().onEnableCompress(compressConfig, true).onPickFromCapture(imageUri);//拍照
                break;
            case 2:
                // The gallery pick does not use imageUri; only the camera case writes to that
                // file.
                getTakePhoto().onEnableCompress(compressConfig, true).onPickFromGallery();//选择照片
                break;
        }
    }
}
