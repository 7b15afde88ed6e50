/*
 * Hosts the main screen: a bottom tab bar whose presses swap fragments inside one FrameLayout,
 * plus a first-run agreement dialog and a self-update flow. onCreate binds the views and posts the
 * update-status request. When a token is stored, it also fetches a live-room signature. The home
 * tab first appears only when the update-status reply arrives, because that reply sets checkType,
 * which picks the home fragment. Updates run up() → showDownLoadDialog() → downloadAPK() on a
 * worker thread → mUpdateProgressHandler → installAPK(), and onActivityResult re-enters installAPK
 * after the install-permission screen.
 */
package com.torrirel.rongdulive;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdulive.fragment.AnchorShopFragment;
import com.torrirel.rongdulive.fragment.EarnMoneyFragment;
import com.torrirel.rongdulive.fragment.HomeFragment;
import com.torrirel.rongdulive.fragment.MineFragment;
import com.torrirel.rongdulive.fragment.SelectedFragment;
import com.torrirel.rongdulive.fragment.ShenheHomeFragment;
import com.torrirel.rongdulive.fragment.ShopFragment;
import com.torrirel.rongdulive.fragment.ShopMineFragment;
import com.torrirel.rongdulive.http.HttpResponse;
import com.torrirel.rongdulive.http.HttpUtil;
import com.torrirel.rongdulive.liveroom.MLVBLiveRoom;
import com.torrirel.rongdulive.model.AppUpdateModel;
import com.torrirel.rongdulive.model.HeadModel;
import com.torrirel.rongdulive.model.LiveSignModel;
import com.torrirel.rongdulive.utils.IntentManager;
import com.torrirel.rongdulive.utils.LoadLiveSignUtils;
import com.torrirel.rongdulive.utils.XToast;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class MainActivity extends BaseActivity {

    @BindView(R.id.home_iv)
    ImageView homeIv;
    @BindView(R.id.home_layout)
    RelativeLayout homeLayout;
    @BindView(R.id.selected_iv)
    ImageView selectedIv;
    @BindView(R.id.selected_tv)
    TextView selectedTv;
    @BindView(R.id.selected_layout)
    RelativeLayout selectedLayout;
    @BindView(R.id.money_iv)
    ImageView moneyIv;
    @BindView(R.id.earn_money_tv)
    TextView earnMoneyTv;
    @BindView(R.id.earn_money_layout)
    RelativeLayout earnMoneyLayout;
    @BindView(R.id.shop_iv)
    ImageView shopIv;
    @BindView(R.id.shop_tv)
    TextView shopTv;
    @BindView(R.id.shop_layout)
    RelativeLayout shopLayout;
    @BindView(R.id.mine_iv)
    ImageView mineIv;
    @BindView(R.id.mine)
    TextView mine;
    @BindView(R.id.mine_layout)
    RelativeLayout mineLayout;

    /**
     * Captured in onCreate. Every showFragment call begins its transaction from it, so
     * showFragment cannot run before onCreate.
     */
    private FragmentManager manager;
    /**
     * One cached instance per fragment. Null means not yet added. After the first add, a fragment
     * is only hidden or shown, so it keeps its state across tab switches.
     */
    private HomeFragment homeFragment;
    private SelectedFragment selectedFragment;
    private EarnMoneyFragment earnMoneyFragment;
    private ShopFragment shopFragment;
    private MineFragment mineFragment;
    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * Reassigned on every showFragment call and committed at its end.
     */
    private FragmentTransaction transaction;
    /**
     * Set from the update-status reply. When it equals "1", the home tab uses ShenheHomeFragment
     * instead of HomeFragment. It stays null until that reply arrives.
     */
    private String checkType;
    private ShenheHomeFragment shenheHomeFragment;
    /**
     * Shared instance obtained in onCreate. loadLiveLoginSign later initializes it with the
     * fetched signature.
     */
    private MLVBLiveRoom liveRoom;
    /**
     * This and anchorShopFragment are reached both from role branches of the shop tab and from the
     * to_mine_shop and qiehuan_btn ids, so whichever path creates one, the other path reuses it.
     */
    private ShopMineFragment shopMineFragment;
    private AnchorShopFragment anchorShopFragment;
    /**
     * Plain accessor pair for the public tab_id; nothing in this class reads the value itself.
     */
    public String getTab_id() {
        return tab_id;
    }

    public void setTab_id(String tab_id) {
        this.tab_id = tab_id;
    }

    public String tab_id;
    /**
     * Time in ms of the last back press that showed the exit toast. It starts at 0, so the first
     * press always shows the toast.
     */
    private long mExitTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        manager = getSupportFragmentManager();
        // The callback of this request is what first calls showFragment(R.id.home), so the frame
        // stays empty until it answers, unless onResume acts on a flag extra.
        getVersionCode();
        liveRoom = MLVBLiveRoom.sharedInstance(this);
        // The live-room signature is requested only for a user with a non-empty stored token.
        if (!TextUtils.isEmpty(MyApplication.getInstance.getToken())){
            loadLiveLoginSign();
        }
        // The agreement dialog is built on every launch but shown only while the stored isFirstIn
        // is missing or true.
        initPhotoDialog();
        SharedPreferences preferences = getSharedPreferences("first_pref_xieyi",
                MODE_PRIVATE);
        //取得相应的值，如果没有该值，说明还未写入，用true作为默认值
        boolean isFirstIn = preferences.getBoolean("isFirstIn", true);
        if(isFirstIn){
            mPicChsDialog.show();
        }
    }
    private Dialog mPicChsDialog;
    /**
     * Builds the centered agreement dialog at full display width. Both links open the same
     * agreement activity, with "1" or "2" as the argument. Agreeing stores isFirstIn=false so
     * later launches skip the dialog. Declining dismisses it and finishes the activity without
     * storing anything, so the dialog returns on the next launch.
     */
    private void initPhotoDialog() {
        mPicChsDialog = new Dialog(this, R.style.floag_dialog);
        mPicChsDialog.setContentView(R.layout.dialog_xieyi);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Window dlgwin = mPicChsDialog.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        dlgwin.setGravity(Gravity.CENTER);
        // Display.getWidth gives the screen width in pixels, so the dialog window spans the whole
        // display.
        lp.width = display.getWidth();
        mPicChsDialog.getWindow().setAttributes(lp);

        TextView user_xieyi = (TextView) mPicChsDialog.findViewById(R.id.user_xieyi);
        TextView user_yinsi = (TextView) mPicChsDialog.findViewById(R.id.user_yinsi);
        TextView ok_btn = (TextView) mPicChsDialog.findViewById(R.id.ok_btn);
        TextView no_btn = (TextView) mPicChsDialog.findViewById(R.id.no_btn);
        user_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.goUserXieyiActivity(MainActivity.this, "1");
            }
        });
        user_yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.goUserXieyiActivity(MainActivity.this,"2");
            }
        });
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferences1 = getSharedPreferences("first_pref_xieyi",
                        MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences1.edit();
                editor.putBoolean("isFirstIn", false);
                // commit writes synchronously, so the flag is saved before the dialog closes.
                editor.commit();
                mPicChsDialog.dismiss();
            }
        });
        no_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPicChsDialog.dismiss();
                finish();
            }
        });
    }
    /**
     * Posts a HeadModel with page "1" to the update-status endpoint. Nothing is returned; all work
     * happens in the callback.
     */
    public void getVersionCode() {
        HeadModel headerModel = new HeadModel();
        headerModel.setPage("1");
        HttpUtil.doPost(Constants.Url.UPDATE_APP_STATUS, headerModel, new HttpResponse(this,AppUpdateModel.class) {
            @Override
            public void onResult(Object result) {
                AppUpdateModel model = (AppUpdateModel)result;
                AppUpdateModel.UpdateAppInfoVoBean updateAppInfoVo = model.getUpdateAppInfoVo();
                String downloadAppUrl = updateAppInfoVo.getDownloadAppUrl();
                // checkType must be stored before showFragment(R.id.home) runs, or the home case
                // would read the old value.
                checkType = model.getCheckType();
                showFragment(R.id.home);
                String updateType = updateAppInfoVo.getUpdateType();
                // An empty update type or "0" means no prompt. Any other value, such as "1" or
                // "2", opens the update dialog with that type.
                if (!TextUtils.isEmpty(updateType)){
                    if (!updateType.equals("0")){
                        up(downloadAppUrl,updateType);
                    }
                }
            }
        });
    }
    private Dialog dialog;
    /**
     * Shows the update prompt unless one is already showing. The dialog is created only on the
     * first call and reused afterwards. Back presses and outside touches are disabled, so only the
     * ok or no buttons can act on it.
     */
    public void up(final String downloadAppUrl, final String type) {
        View contentView = View.inflate(MainActivity.this, R.layout.update_layout, null);
        if (dialog == null || !dialog.isShowing()) {      // 单例模式可保证只有一个更新版本提示框
            if (dialog == null) {
                dialog = new AlertDialog.Builder(MainActivity.this).setView(contentView).create();
            }
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            TextView ok = (TextView) contentView.findViewById(R.id.ok);
            TextView no = (TextView) contentView.findViewById(R.id.no);
            TextView msg = (TextView) contentView.findViewById(R.id.msg);
            dialog.show();
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ok hands the URL to the progress dialog and download, then closes the
                    // prompt.
                    showDownLoadDialog(downloadAppUrl);
                    dialog.dismiss();
                    dialog.cancel();
                }
            });
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For a type other than "1" or "2", the no button does nothing and the prompt
                    // stays open.
                    if ("2".equals(type)) { // 强制更新
                        MyApplication.getInstance.finishActivity();      // 退出应用

                    } else if ("1".equals(type)) {      // 不强制更新
                        dialog.dismiss();
                        dialog.cancel();
                    }
                }
            });

        }
    }
    /**
     * The download loop keeps reading while this stays false.
     */
    private boolean mIsCancel = false;
    /**
     * Percent written by the worker thread and read by the handler on DOWN_UPDATE. For example,
     * 512000 of 1024000 bytes gives (512000f / 1024000) * 100 = 50.
     */
    private int mProgress;
    /**
     * Message codes for mUpdateProgressHandler: a progress tick versus a finished download.
     */
    private static final int DOWN_UPDATE = 0x0001;
    private static final int DOWN_OVER = 0x0002;
    /**
     * File name of the package inside mSavePath. installAPK rebuilds the same path from these two
     * fields.
     */
    private String mVersion_name = "huobobo.apk";
    /**
     * Assigned on the worker thread only when external storage is mounted, and read by installAPK.
     */
    private String mSavePath;

    private AlertDialog mDownLoadDialog;
    private ProgressBar progressBar;
    private TextView download_status;
    /**
     * Creates the progress dialog on first use and reuses it afterwards, so progressBar and
     * download_status always point into that one view. It then starts the download. The dialog is
     * not cancelable, so it closes only through DOWN_OVER or the failure path.
     */
    private void showDownLoadDialog(String url_adrr) {
        if (mDownLoadDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_download_progress, null);
            TextView title= (TextView) view.findViewById(R.id.title);
            download_status= (TextView) view.findViewById(R.id.download_status);
            title.setText("下载中请稍候");
            download_status.setText("正在下载");
            progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
            mDownLoadDialog = new AlertDialog.Builder(this)
                      .setView(view)
                      .setCancelable(false)
                      .create();
        }
        mDownLoadDialog.show();
        downloadAPK(url_adrr);
    }

    /**
     * Streams the package to external storage on a new thread in 1 KB reads. After every read it
     * sends DOWN_UPDATE so the bar is redrawn on the handler's thread, and it sends DOWN_OVER once
     * read returns -1. If storage is not mounted, nothing is downloaded and no message is sent.
     */
    private void downloadAPK(final String url_addr) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try{
                    // 判断SD卡是否存在，并且是否具有读写权限
                    if (Environment.getExternalStorageState().equals(
                              Environment.MEDIA_MOUNTED)) {
                        // 获得存储卡的路径
                        String sdpath = Environment.getExternalStorageDirectory() + "/";
                        // The folder sits directly under the external storage root, so the
                        // single-level mkdir below is enough to create it.
                        mSavePath = sdpath + "huobobo";
                        File dir = new File(mSavePath);
                        if (!dir.exists()) {
                            // 创建文件夹
                            dir.mkdir();
                        }

                        conn = (HttpURLConnection) (new URL(url_addr))
                                  .openConnection();
                        conn.connect();
                        is = conn.getInputStream();
                        // Length from the response header. The progress percentage below is
                        // computed against it.
                        int length = conn.getContentLength();
                        File apkFile = new File(mSavePath, mVersion_name);
                        fos = new FileOutputStream(apkFile);
                        int count = 0;
                        byte[] buffer = new byte[1024];
                        while (!mIsCancel) {
                            // read returns the number of bytes filled, or -1 at end of stream.
                            int numread = is.read(buffer);
                            count += numread;
                            // 计算进度条的当前位置
                            mProgress = (int) (((float) count / length) * 100);

                            // 更新进度条
                            mUpdateProgressHandler.sendEmptyMessage(DOWN_UPDATE);

                            // At end of stream, DOWN_OVER passes control to the handler for
                            // installation, and the loop stops before any write.
                            if (numread < 0) {
                                // 下载完了
                                mUpdateProgressHandler.sendEmptyMessage(DOWN_OVER);
                                break;
                            }
                            // Only the numread bytes actually filled are written, so a short final
                            // read does not append leftover buffer contents.
                            fos.write(buffer, 0, numread);
                        }
                    }

                } catch (Exception e) {
                    // Any failure is printed, the progress dialog is closed and a toast is shown.
                    e.printStackTrace();
                    // post runs the dismissal and toast on the handler's thread, because views
                    // cannot be touched from this worker thread.
                    mUpdateProgressHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mDownLoadDialog.dismiss();
                            XToast.showToast(MainActivity.this, "下载失败");
                        }
                    });
                } finally {
                    // Runs on both success and failure. Each close is wrapped, so one failure does
                    // not skip the next, and the connection is released last.
                    closeQuietly(fos);
                    closeQuietly(is);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Returns at once for null. Otherwise it closes the stream, printing and swallowing any
     * IOException so callers in finally blocks continue.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 实现消息传递更新进度条
     */
    @SuppressLint("HandlerLeak")
    private Handler mUpdateProgressHandler = new Handler() {


        // The handler was created with the activity on the main thread, so view updates here are
        // allowed. DOWN_OVER dismisses the progress dialog before installAPK launches the
        // installer.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 更新进度
                case DOWN_UPDATE:
                    progressBar.setProgress(mProgress);
                    break;
                // 下载完成
                case DOWN_OVER:
                    mDownLoadDialog.dismiss();
                    installAPK();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 下载完成安装apk
     */
    private void installAPK() {
        // Rebuilds the download path and returns quietly if no file is there, for example when
        // storage was not mounted.
        File apkFile = new File(mSavePath, mVersion_name);
        if (!apkFile.exists()) {
            return;
        }
        // Installation continues only when the package name and signatures match this app.
        // Otherwise the file is deleted so it cannot be offered again.
        if (!isSignedLikeThisApp(apkFile)) {
            apkFile.delete();
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);

        if (apkFile != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    //authority须与AndroidManifest中FileProvider的android:authorities值一致
                    Uri apkUri = FileProvider.getUriForFile(this, "com.torrirel.rongdulive.fileprovider", apkFile);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // From Android O, if the app may not request installs, the unknown-sources
                    // settings screen opens with request code 100, and onActivityResult then calls
                    // installAPK again. The installer intent below is still started in this pass.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
                        if (!hasInstallPermission){
                            toInstallPermissionSettingIntent();
                        }
                    }
                } else {
                    intent.setDataAndType(Uri.fromFile(apkFile),
                            "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // The installer is started only if some activity resolves the intent, which avoids
                // an ActivityNotFoundException.
                if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    startActivity(intent);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reads the archive's package name and signature array and compares them with the installed
     * copy of this app. It returns false for an unparsable file, a different package name, missing
     * signatures on either side, or any difference in content or order, since Arrays.equals
     * compares element by element.
     */
    private boolean isSignedLikeThisApp(File apkFile) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName) || archive.signatures == null) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens this app's own page in the unknown-sources settings. Request code 100 is the one
     * onActivityResult checks.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void toInstallPermissionSettingIntent() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return with code 100 retries installAPK. Any other result leaves the
        // downloaded file in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                installAPK();
            }
        }
    }

    /**
     * Fetches the user id and signature for the live service. It then initializes the shared
     * liveRoom with them, plus the nickname and avatar from the app's shared data and two empty
     * strings.
     */
    private void loadLiveLoginSign() {
        HeadModel headModel = new HeadModel();
        headModel.setPage(1);
        HttpUtil.doPost(Constants.Url.LIVE_LOGIN_SIGN, headModel, new HttpResponse(this, LiveSignModel.class) {
            @Override
            public void onResult(Object result) {
                LiveSignModel model = (LiveSignModel) result;
                String userId = model.getUserId();
                String userSig = model.getUserSig();
                LoadLiveSignUtils.internalInitializeLiveRoom1(MainActivity.this, liveRoom, userId, userSig, MyApplication.getInstance.getGetShareData().getNickName(), MyApplication.getInstance.getGetShareData().getHeadImg(),
                        "", "");
            }
        });
    }
    /**
     * The body is empty and super is not called, so this persistable variant saves no state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }
    /**
     * setIntent replaces the stored intent so the following onResume reads the new flag extra
     * rather than the launch one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A "flag" of "1" selects the selected tab and its icons. Any other non-empty flag shows
        // home without touching the icons. A missing or empty flag leaves the current tab as it
        // is.
        String flag = getIntent().getStringExtra("flag");
        if (!TextUtils.isEmpty(flag)){
            if (flag.equals("1")){
                homeIv.setBackground(getResources().getDrawable(R.drawable.tab_home_no));
                selectedIv.setBackground(getResources().getDrawable(R.drawable.tab_selected_yes));
                moneyIv.setBackground(getResources().getDrawable(R.drawable.tab_zhuan_no));
                shopIv.setBackground(getResources().getDrawable(R.drawable.tab_shop_no));
                mineIv.setBackground(getResources().getDrawable(R.drawable.tab_mine_no));
                showFragment(R.id.selected_tv);
            }else{
                showFragment(R.id.home);
            }
        }
    }

    /**
     * Hides every fragment created so far, then adds the target on first use (under a tag) or
     * shows it, and always commits. An id that matches no case leaves every fragment hidden. The
     * shop and mine cases without a token open login and finish this activity, but the transaction
     * still commits with everything hidden.
     */
    public void showFragment(int args){
        transaction = manager.beginTransaction();
        hideFragment(transaction);
        switch (args){
            case R.id.home:
                // Before the update-status reply, checkType is null, so HomeFragment is used.
                if (!TextUtils.isEmpty(checkType) && checkType.equals("1")){
                    if (shenheHomeFragment == null){
                        shenheHomeFragment = new ShenheHomeFragment();
                        transaction.add(R.id.frameLayout,shenheHomeFragment,"shenhe_home");
                    }else{
                        transaction.show(shenheHomeFragment);
                    }
                }else{
                    if (homeFragment == null){
                        homeFragment = new HomeFragment();
                        transaction.add(R.id.frameLayout,homeFragment,"home");
                    }else{
                        transaction.show(homeFragment);
                    }
                }
                break;
            case R.id.selected_tv:
                if (selectedFragment == null){
                    selectedFragment = new SelectedFragment();
                    transaction.add(R.id.frameLayout,selectedFragment,"selected");
                }else{
                    transaction.show(selectedFragment);
                }
                break;
            case R.id.earn_money_tv:
                if (earnMoneyFragment == null){
                    earnMoneyFragment = new EarnMoneyFragment();
                    transaction.add(R.id.frameLayout,earnMoneyFragment,"earn_money");
                }else{
                    transaction.show(earnMoneyFragment);
                }
                break;
            case R.id.shop_tv:
                if (TextUtils.isEmpty(MyApplication.getInstance.getToken())){
                    IntentManager.goAppLoginActivity(MainActivity.this);
                    finish();
                    break;
                }
                String appRoleId = MyApplication.getInstance.getGetShareData().getAppRoleId();
                // Role id "20" selects AnchorShopFragment, "30" selects ShopMineFragment, and any
                // other non-empty id selects ShopFragment. An empty role id leaves all fragments
                // hidden.
                if (!TextUtils.isEmpty(appRoleId)){
                    if (appRoleId.equals("20")){
                        //主播
                        if (anchorShopFragment == null){
                            anchorShopFragment = new AnchorShopFragment();
                            transaction.add(R.id.frameLayout,anchorShopFragment,"shop_two");
                        }else{
                            transaction.show(anchorShopFragment);
                        }
                    }else if (appRoleId.equals("30")){
                        //商家
                        if (shopMineFragment == null){
                            shopMineFragment = new ShopMineFragment();
                            transaction.add(R.id.frameLayout,shopMineFragment,"shop_three");
                        }else{
                            transaction.show(shopMineFragment);
                        }
                    }else{
                        //粉丝
                        if (shopFragment == null){
                            shopFragment = new ShopFragment();
                            transaction.add(R.id.frameLayout,shopFragment,"shop_one");
                        }else{
                            transaction.show(shopFragment);
                        }
                    }
                }
                break;
            case R.id.mine:
                if (TextUtils.isEmpty(MyApplication.getInstance.getToken())){
                    IntentManager.goAppLoginActivity(MainActivity.this);
                    finish();
                    break;
                } else {
                    if (mineFragment == null){
                        mineFragment = new MineFragment();
                        transaction.add(R.id.frameLayout,mineFragment,"mine");
                    }else{
                        transaction.show(mineFragment);
                    }
                }
                break;
            // to_mine_shop and qiehuan_btn switch between ShopMineFragment and AnchorShopFragment
            // with the 3D reversal animators. setCustomAnimations affects only operations added
            // after it, so the add or show is animated but the hides queued earlier are not.
            case R.id.to_mine_shop:
                if (shopMineFragment == null){
                    shopMineFragment = new ShopMineFragment();
                    transaction.setCustomAnimations(R.animator.fragment_3d_reversal_enter, R.animator.fragment_3d_reversal_exit,
                            R.animator.fragment_second_3d_reversal_enter,R.animator.fragment_second_3d_reversal_exit);
                    transaction.add(R.id.frameLayout,shopMineFragment,"shop_three");
                }else{
                    transaction.setCustomAnimations(R.animator.fragment_3d_reversal_enter, R.animator.fragment_3d_reversal_exit,
                            R.animator.fragment_second_3d_reversal_enter,R.animator.fragment_second_3d_reversal_exit);
                    transaction.show(shopMineFragment);
                }
                break;
            case R.id.qiehuan_btn:
                if (anchorShopFragment == null) {
                    anchorShopFragment = new AnchorShopFragment();
                    transaction.setCustomAnimations(R.animator.fragment_3d_reversal_enter, R.animator.fragment_3d_reversal_exit,
                            R.animator.fragment_second_3d_reversal_enter, R.animator.fragment_second_3d_reversal_exit);
                    transaction.add(R.id.frameLayout, anchorShopFragment, "shop_two");
                } else {
                    transaction.setCustomAnimations(R.animator.fragment_3d_reversal_enter, R.animator.fragment_3d_reversal_exit,
                            R.animator.fragment_second_3d_reversal_enter, R.animator.fragment_second_3d_reversal_exit);
                    transaction.show(anchorShopFragment);
                }
                break;
        }
        transaction.commit();
    }

    /**
     * Queues a hide for each non-null cached fragment, including the one about to be shown. A
     * later show in the same transaction then makes that one visible again.
     */
    private void hideFragment(FragmentTransaction ft){
        if (homeFragment != null){
            ft.hide(homeFragment);
        }
        if (shenheHomeFragment != null){
            ft.hide(shenheHomeFragment);
        }
        if (selectedFragment != null){
            ft.hide(selectedFragment);
        }
        if (earnMoneyFragment != null){
            ft.hide(earnMoneyFragment);
        }
        if (shopFragment != null){
            ft.hide(shopFragment);
        }
        if (mineFragment != null){
            ft.hide(mineFragment);
        }
        if (shopMineFragment != null){
            ft.hide(shopMineFragment);
        }
        if (anchorShopFragment != null){
            ft.hide(anchorShopFragment);
        }
    }

    /**
     * Each tab press sets its own icon to the yes drawable and the other four to no, then calls
     * showFragment with the id that tab's case handles. For shop or mine without a token, the
     * icons change even though the activity then finishes.
     */
    @OnClick({R.id.home_layout, R.id.mine_layout, R.id.shop_layout, R.id.selected_layout, R.id.earn_money_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_layout:
                homeIv.setBackground(getResources().getDrawable(R.drawable.tab_home_yes));
                selectedIv.setBackground(getResources().getDrawable(R.drawable.tab_selected_no));
                moneyIv.setBackground(getResources().getDrawable(R.drawable.tab_zhuan_no));
                shopIv.setBackground(getResources().getDrawable(R.drawable.tab_shop_no));
                mineIv.setBackground(getResources().getDrawable(R.drawable.tab_mine_no));
                showFragment(R.id.home);
                break;
            case R.id.mine_layout:
                homeIv.setBackground(getResources().getDrawable(R.drawable.tab_home_no));
                selectedIv.setBackground(getResources().getDrawable(R.drawable.tab_selected_no));
                moneyIv.setBackground(getResources().getDrawable(R.drawable.tab_zhuan_no));
                shopIv.setBackground(getResources().getDrawable(R.drawable.tab_shop_no));
                mineIv.setBackground(getResources().getDrawable(R.drawable.tab_mine_yes));
                showFragment(R.id.mine);
                break;
            case R.id.shop_layout:
                homeIv.setBackground(getResources().getDrawable(R.drawable.tab_home_no));
                selectedIv.setBackground(getResources().getDrawable(R.drawable.tab_selected_no));
                moneyIv.setBackground(getResources().getDrawable(R.drawable.tab_zhuan_no));
                shopIv.setBackground(getResources().getDrawable(R.drawable.tab_shop_yes));
                mineIv.setBackground(getResources().getDrawable(R.drawable.tab_mine_no));
                showFragment(R.id.shop_tv);
                break;
            case R.id.selected_layout:
                homeIv.setBackground(getResources().getDrawable(R.drawable.tab_home_no));
                selectedIv.setBackground(getResources().getDrawable(R.drawable.tab_selected_yes));
                moneyIv.setBackground(getResources().getDrawable(R.drawable.tab_zhuan_no));
                shopIv.setBackground(getResources().getDrawable(R.drawable.tab_shop_no));
                mineIv.setBackground(getResources().getDrawable(R.drawable.tab_mine_no));
                showFragment(R.id.selected_tv);
                break;
            case R.id.earn_money_layout:
                homeIv.setBackground(getResources().getDrawable(R.drawable.tab_home_no));
                selectedIv.setBackground(getResources().getDrawable(R.drawable.tab_selected_no));
                moneyIv.setBackground(getResources().getDrawable(R.drawable.tab_zhuan_yes));
                shopIv.setBackground(getResources().getDrawable(R.drawable.tab_shop_no));
                mineIv.setBackground(getResources().getDrawable(R.drawable.tab_mine_no));
                showFragment(R.id.earn_money_tv);
                break;
        }
    }

    /**
     * Only the first, non-repeated back event is handled here. Two presses within 2000 ms finish
     * the activity. For example, presses at 10000 and 11500 finish, while presses at 10000 and
     * 12500 only show the toast again and reset mExitTime.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                XToast.showToast(MainActivity.this, "再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
