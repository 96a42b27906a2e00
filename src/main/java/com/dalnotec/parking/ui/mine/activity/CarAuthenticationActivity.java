/*
 * Licence-plate authentication for the car passed in the start intent. Tapping the certificate
 * image opens SelectPhotoDialog; the presenter checks permissions and calls back takePhoto or
 * selectPhoto, and both paths leave the image in one cache file that the presenter uploads.
 * setUploadImageData keeps the returned URL and shows it, and submit is accepted only once that
 * URL is set; on success the screen posts RxBus event 16 and closes.
 */
package com.dalnotec.parking.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalnotec.parking.R;
import com.dalnotec.parking.component.RxBus;
import com.dalnotec.parking.model.bean.DataCarInfo;
import com.dalnotec.parking.model.bean.UploadImageBean;
import com.dalnotec.parking.ui.base.BaseActivity;
import com.dalnotec.parking.ui.dialog.SelectPhotoDialog;
import com.dalnotec.parking.ui.mine.contract.CarAuthenticationContract;
import com.dalnotec.parking.ui.mine.presenter.CarAuthenticationPresenter;
import com.dalnotec.parking.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 车牌认证: 上传行驶证照片后提交认证
 */
public class CarAuthenticationActivity extends BaseActivity<CarAuthenticationPresenter>
        implements CarAuthenticationContract.View {

    /**
     * Extra key under which start stores the serializable car info.
     */
    private static final String INTENT_KEY_CAR = "intent_key_car";
    private static final int REQUEST_TAKE_PICTURE = 1;
    private static final int REQUEST_SELECT_ALBUM = 2;
    /**
     * Authentication type value sent with every submission.
     */
    private static final int AUTHENTICATION_TYPE = 1;

    @BindView(R.id.tvCarNo)
    TextView tvCarNo;
    @BindView(R.id.ivCertificate)
    ImageView ivCertificate;

    private DataCarInfo carInfo;
    /**
     * One fixed cache file shared by camera output and copied album images.
     */
    private File photoFile;
    /**
     * Set by a completed upload; while empty, submit is refused.
     */
    private String imageUrl;

    public static void start(Context context, DataCarInfo carInfo) {
        Intent intent = new Intent(context, CarAuthenticationActivity.class);
        // DataCarInfo travels as Serializable; initEventAndData reads it back under the same key.
        intent.putExtra(INTENT_KEY_CAR, carInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_authentication;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        setTitle("车牌认证");
    }

    @Override
    protected void initEventAndData() {
        // Relies on the extra being present, which start always puts.
        carInfo = (DataCarInfo) getIntent().getSerializableExtra(INTENT_KEY_CAR);
        tvCarNo.setText(carInfo.getCarNo());
        // Each new photo overwrites this file, so only the latest image is uploaded.
        photoFile = new File(getCacheDir(), "certificate.jpg");
    }

    @OnClick({R.id.ivCertificate, R.id.btnSubmit})
    void onClick(View view) {
        if (view.getId() == R.id.ivCertificate) {
            new SelectPhotoDialog(this, new SelectPhotoDialog.OnSelectPhotoListener() {
                @Override
                public void onTakePicture() {
                    mPresenter.checkPermissions(new RxPermissions(CarAuthenticationActivity.this));
                }

                @Override
                public void onSelectAlbum() {
                    mPresenter.checkSelectPermissions(new RxPermissions(CarAuthenticationActivity.this));
                }
            }).show();
        } else if (TextUtils.isEmpty(imageUrl)) {
            ToastUtil.showMsg("请上传行驶证照片");
        } else {
            mPresenter.submitAuthentication(carInfo.getCarNo(), carInfo.getCarNoID(), imageUrl, AUTHENTICATION_TYPE);
        }
    }

    @Override
    public void takePhoto() {
        // The camera app gets a FileProvider content URI, authority packageName + ".fileprovider",
        // with write permission, and writes straight into photoFile.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_TAKE_PICTURE);
    }

    @Override
    public void selectPhoto() {
        // Picks from external image storage; the chosen URI comes back in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_SELECT_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Album picks are copied into photoFile; camera results have already written there.
        if (requestCode == REQUEST_SELECT_ALBUM && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(photoFile)) {
                byte[] buffer = new byte[8192];
                // Copies in 8192-byte chunks until read returns no more bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | NullPointerException e) {
                ToastUtil.showMsg("读取图片失败");
                return;
            }
        }
        // Uploads only when the file exists.
        if (photoFile.exists()) {
            mPresenter.uploadImage(photoFile);
        }
    }

    @Override
    public void setUploadImageData(UploadImageBean uploadImageBean) {
        // getList holds the uploaded image URL, used both for display and for submission.
        imageUrl = uploadImageBean.getList();
        Glide.with(this).load(imageUrl).into(ivCertificate);
    }

    @Override
    public void successSubmit() {
        ToastUtil.showMsg("提交成功");
        // Event 16 is posted on RxBus before the screen closes so other screens can react.
        RxBus.get().send(16);
        finish();
    }

    @Override
    public void requestOrderError() {
    }
}
