/*
 * Runs the feedback screen: the user types text, may attach photos from the camera or the gallery,
 * and submits. A tap on the camera icon builds and shows a PhotoDialog. onItemClick maps choices 1
 * and 2 to cropPic, which asks for storage permission when needed and starts TakePhoto with
 * compression, and takeSuccess hands each resulting path back to the dialog. getData packs the
 * text, the token and the joined image paths kept under the "imglist" key into an AddneedBean. The
 * submit button calls presenter.sendAdvise, and results arrive through getSuccess, getFaild and
 * the loading callbacks. Leaving with text in the box goes through ExitDialog, whose callback
 * finishes the screen.
 */
package com.ralvonor.ui.activity.user;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.ralvonor.helper.dialog.ExitDialog;
import com.ralvonor.helper.dialog.IDialogDo;
import com.ralvonor.helper.listener.MyItemClickListener;
import com.ralvonor.helper.pic.PhotoDialog;
import com.ralvonor.helper.popup.DropDownWarning;
import com.ralvonor.presenter.user.AdvisePresenter;
import com.ralvonor.util.DialogUtil;
import com.ralvonor.util.LostFocus;
import com.ralvonor.util.ToastUtil;

import java.io.File;
import java.util.List;

public class AdviseActivity extends TakePhotoActivity implements IObjectMoreView,
        MyItemClickListener,IDialogDo {
    private Context context;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_public_title)
    TextView tvPublicTitle;
    @Bind(R.id.et_advise_goods)
    EditText etAdviseGoods;
    @Bind(R.id.iv_advise_shop_camera)
    ImageView ivAdviseShopCamera;
    @Bind(R.id.btn_sure)
    Button btnSure;

    private AdvisePresenter presenter;
    /**
     * Created anew by init on each camera tap; takeSuccess uses it, so it is null until the camera
     * icon has been tapped once.
     */
    private PhotoDialog bigPhotoDialog;
    private ImageView imageView;
    @Bind(R.id.ll_pic)
    LinearLayout llPic;
    @Bind(R.id.rl_father)
    RelativeLayout rlFather;
    private DropDownWarning dropDownWarning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advise);
        // Binding must follow setContentView because the generated binder looks up views in the
        // inflated layout; the bound fields are null before this line.
        ButterKnife.bind(this);
        context = this;
        presenter = new AdvisePresenter(this);
        tvPublicTitle.setText("意见反馈");
        btnSure.setText("提交");
        //点击任意你位置失去焦点
        LostFocus.lostByViewGroup(context,rlFather);
        dropDownWarning=new DropDownWarning.Builder(getApplicationContext(),rlFather)
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the list under "imglist", the same key getData reads, so image paths from this
        // visit are not read again by a later one.
        BaseMethod.cleanHistory(context, "imglist");
    }

    @OnClick({R.id.iv_advise_shop_camera, R.id.btn_sure,R.id.ll_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_advise_shop_camera:
                //选取图片
                init();
                // init runs before every show, so each tap builds a new dialog and a new ImageView
                // instead of reusing the earlier ones.
                bigPhotoDialog.showDialog();
                break;
            case R.id.btn_sure:
                //提交
                presenter.sendAdvise(context);
                break;
            case R.id.ll_back:
                // With text entered the exit dialog asks first; an empty box closes the screen.
                if(!TextUtils.isEmpty(etAdviseGoods.getText().toString())){
                    new ExitDialog(this,"是否确认退出编辑？",1,this);
                }else {
                    finish();
                }
                break;

        }
    }

    /**
     * 初始化弹出框
     */
    private void init() {
        imageView = new ImageView(this);
        // The preview square's side is eight times margin_10; if that dimension resolved to 12 px,
        // the view would be 96 × 96 px, centered with 10 px margins left and right.
        int mar = (int) getResources().getDimension(R.dimen.margin_10);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                mar * 8, mar * 8);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(10, 0, 10, 0);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(layoutParams);
        // The upload address is Baseurl.upDataPic with "feedback" appended.
        String imgUrl = Baseurl.upDataPic+"feedback";
        View dialog_layout = LayoutInflater.from(context).inflate(
                R.layout.layout_select_pic, null);
        bigPhotoDialog = new PhotoDialog(this, imgUrl, dialog_layout,
                llPic, this);
    }


    @Override
    public AddneedBean getData() {
        AddneedBean bean = new AddneedBean();
        bean.setContent(etAdviseGoods.getText().toString());
        bean.setToken(BaseFile.loadToken(context));
        List<String> strings = BaseMethod.readHistory(context, "imglist");
        String img = "";
        // Joins the stored paths with "|": the loop appends every entry except the last with a
        // trailing bar, then the last entry is added bare, so ["a","b","c"] gives "a|b|c" and
        // ["a"] gives "a". An empty list leaves img as "" and skips the get that would otherwise
        // use index -1.
        if (strings.size() != 0) {
            for (int i = 0; i < strings.size(); i++) {
                if (i != strings.size() - 1) {
                    img += strings.get(i) + "|";
                }
            }
            img += strings.get(strings.size() - 1);
        }
        bean.setImg(img);
        return bean;
    }


    @Override
    public void getSuccess(int type, Object T) {
        finish();
        ToastUtil.showToast(context, "感谢您的宝贵意见~");
    }

    @Override
    public void getFaild(int type, Object T) {
        // Only failure type 2 shows the drop-down warning; any other type is ignored here.
        if (type == 2) {
            dropDownWarning.show("请您认真填写反馈意见~");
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
        super.takeSuccess(imagePath);
        // The parent handling runs first, then the path goes to the dialog built in init.
        bigPhotoDialog.doPhoto(imagePath);
    }



    @Override
    public void onItemClick(View view, int postion) {
        // Positions 1 (camera) and 2 (gallery) are passed straight to cropPic; any other value
        // does nothing.
        switch (postion) {
            case 1:
                this.cropPic(1);
                break;
            case 2:
                this.cropPic(2);
                break;
        }
    }


    // 拍照或选择生产图片 1 拍照  2 选择图片
    public void cropPic(int postion) {
        // Without the permission it is asked for first, with the pick as request code, and
        // onRequestPermissionsResult runs the pick once granted.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, postion);
            return;
        }
        // Each capture target gets a unique name from the current time in milliseconds, inside a
        // temp folder on external storage that is created if missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Uri imageUri = Uri.fromFile(file);
        // Compression limits are a max size of 50*1024 = 51200 and a pixel limit of 800. Only the
        // capture branch uses imageUri; the gallery pick ignores the file.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(50*1024).setMaxPixel(800).create();
        switch (postion) {
            //拍照
            case 1:
                getTakePhoto().onEnableCompress(config, true).onPickFromCapture(imageUri);
                break;
            // 图库
            case 2:
                getTakePhoto().onEnableCompress(config, true).onPickFromGallery();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant on the first result re-runs cropPic; an empty result array or a denial
        // leaves the photo unpicked.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cropPic(requestCode);
        }
    }

    @Override
    public void doSomeThing(int type) {
        // Called by the ExitDialog created with this activity. The type argument is not checked,
        // so any callback closes the screen.
        this.finish();
    }


    @Override
    public void onBackPressed() {
        // Same rule as the back button in the title bar: a prompt appears only while the text box
        // holds text.
        if(!TextUtils.isEmpty(etAdviseGoods.getText().toString())){
            new ExitDialog(this,"是否确认退出编辑？",1,this);
        }else {
            finish();
        }
    }
}
