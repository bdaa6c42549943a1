/*
 * Fetches a remote version descriptor, decides whether to offer an update, downloads the installer
 * package with a progress dialog and hands it to the system installer. checkVerison requests the
 * XML on an OkHttp background thread, stores the parsed result in the static mUpdataInfo and posts
 * an EventBus event saying whether an update is needed. showUpdataDialog filters on STATE and
 * verify(), then builds and shows the prompt; its confirm button calls downLoadApk, whose success
 * callback calls installApk. STATE is shared by every dialog listener and download callback.
 * setActivity must be called first, since most paths use permisActivtiy without a null check.
 */
package cn.js.hqyl.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import cn.js.hqyl.MyApp;
import cn.js.hqyl.http.DownloadUtil;
import cn.js.hqyl.http.HttpManager;
import cn.js.hqyl.http.ServerSetting;
import cn.js.hqyl.utils.EventBusUtil;
import cn.js.hqyl.vo.UpdataInfo;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VersionUpdateHelper {
	
	public static final String mainPage="main";
	
	public static final String aboutPage="about";
	
	public static final String loginPage="login";
    
    public static final String updateVersionDialog="updateVersionDialog";
    
    private Dialog mNextDialog;

	/**
	 * 下载安装包进度条
	 */
	private ProgressDialog mDownPd;

	/**
	 * Handle of the running download, kept so cancelDown, release and the progress dialog's cancel
	 * button can stop it. onDownloadFailed also reads it to tell a user cancel from an
	 * interruption.
	 */
	private Call mDownloadCall;
    
    /** 保存解析的XML信息  */
    public static UpdataInfo mUpdataInfo;
    
    /**
     * Preference file and keys holding the "never show" choice and the remote version it was
     * chosen for; read back in verify.
     */
    public static final String NERVERSHOW_TITLE="NEVERSHOW_OPTION";
    public static final String NERVERSHOW_KEY="neverShow";
    public static final String NERVERSHOW_VERISON_KEY="NEVERSHOW_VERSION";
    
    public static final String DOWNLOAD_VIEW_TITLE="DOWNLOAD_VIEW_TITLE";
    public static final String DOWNLOAD_VIEW_KEY="DOWNLOAD_VIEW";

    /**
     * Page that started the check, compared against mainPage and aboutPage in verify and
     * initUpdateDialog.
     */
    private String mFlag;
    private Activity permisActivtiy;
	
	public void setActivity(Activity activity){
		this.permisActivtiy = activity;
	}
///////////////////对话框状态////////////////
	/** 初始状态 */
	public static int STATE_INIT=0x00;
	/** 弹出更新对话框*/
	public static int STATE_UPDATE_SHOWING=0x01;
	/** 下载中状态*/
	public static int STATE_DOWNLOADING=0x02;
	/** 下载完成*/
	public static int STATE_FINISH=0x03;
	/** 终止状态**/
	public static int STATE_CANCEL=0x04;
	/** 因意外中断状态**/
	public static int STATE_PASUE=0x05;

	/** 拒绝存储权限*/
    public static int STATE_REFUSE_PERMISSION_ALWAYS=0x06;


    /**
     * While it is STATE_CANCEL or STATE_DOWNLOADING, downLoadApk does nothing until a dialog
     * listener resets it to STATE_INIT.
     */
    public int STATE =STATE_INIT;
	
	public VersionUpdateHelper() {
		super();
	}

	/**
	 * Nulling the handle makes repeated calls no-ops. A later failure callback then sees null and
	 * treats the stop as a user cancel.
	 */
	public void cancelDown(){
		if (mDownloadCall != null) {
			mDownloadCall.cancel();
			mDownloadCall=null;
		}
	}

	/**
	 * Because mDownPd becomes null, the next initProgressDialog builds a new progress dialog.
	 */
	public void release(){
		mNextDialog = null;
		mDownPd = null;
		if (mDownloadCall != null) {
			mDownloadCall.cancel();
			mDownloadCall=null;
		}
	 }
	
	/** 
     * 获取当前程序的包信息 
     */
    public static PackageInfo getPackageInfo(Context context){
        //获取包管理器
    	PackageManager pm = context.getPackageManager();
        //获取包信息
        try {
        	// Flag 0 asks only for basic package info; a lookup failure is logged and null is
        	// returned.
        	return pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        	e.printStackTrace();
        }
        return null;
    }

    public static String getAppVersionName(){
		return AppUtils.getAppVersionName();
    }
    
    /** 
     * 异步联网下载XML, 并且解析XML 
     */  
    public void checkVerison(String flag){  
    	// Without a network the check returns quietly, with no toast and no event.
    	if (! CheckNetwork.isNetworkAvailable(permisActivtiy)) {
    		return;
    	}

        // Stored before the request so the response callback and the later dialog know which page
        // asked.
        mFlag = flag;
		// The current time is appended as parameter v, so each request URL differs from the
		// previous one.
		HttpManager.getInstance()
				.get(ServerSetting.url("https://app-update.example/app/client/android_version.xml?v=" + new Date().getTime(), "https://app-update.example"))
				.enqueue(new Callback() {
					@Override
					public void onFailure(Call call, IOException e) {
						// OkHttp runs this callback off the UI thread, so the toast is posted
						// through the activity.
						permisActivtiy.runOnUiThread(new Runnable() {
							@Override public void run() {
								ToastUtils.showShort("网络异常");
							}
						});
					}

					@Override public void onResponse(Call call, Response response) throws IOException {
						// try-with-resources closes the response on every exit, including the
						// early return when parsing yields null.
						try (Response r = response) {
						if (response.isSuccessful()) {
							try {
								mUpdataInfo = UpdataInfoParser.getUpdataInfo(response.body().byteStream());
								if (mUpdataInfo == null) return;
								// If the remote version is newer than the installed one, the page
								// flag travels with the need-update event. An unsuccessful HTTP
								// status posts no event at all.
								if (CompareVersionUtils.isUpdate(mUpdataInfo.getVersion(), getAppVersionName())) {
									EventBusUtil.INSTANCE.post(new VersionNeedUpdateEvent(mUpdataInfo, mFlag));
								} else {
									EventBusUtil.INSTANCE.post(new VersionNewestEvent(mUpdataInfo.getDescription()));
								}
							} catch (Exception e) {
								// Parse or compare errors are only logged, so no event is posted.
								e.printStackTrace();
							}
						}
						}
					}
				});

    }

	/**
	 * 没有存储权限时显示的对话框
	 */
    public void showToSettingDialog(){
		final AlertDialog dialog=new AlertDialog.Builder(permisActivtiy)
				.setMessage("不开启存储权限将无法更新应用,是否去设置开启此权限？")
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// For a forced update this exits the process instead of only dismissing
						// the dialog.
						dissmissDialogAndExit((Dialog) dialog);
						STATE= STATE_INIT;
					}
				}).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						new ToPermissionSettingUtils(permisActivtiy).toPermissionSetting();
						STATE= STATE_INIT;;
					}
				})
				.create();
        dialog.show();
		// The listener is attached after show() but still fires on any later dismissal.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				STATE= STATE_INIT;;
			}
		});
    }

	private AlertDialog mUpdateDialog;

	public void showUpdataDialog(){
		// Stops a second prompt from stacking on an open prompt, a running download or a permanent
		// permission refusal.
		if (STATE== STATE_UPDATE_SHOWING||STATE ==STATE_DOWNLOADING||STATE ==STATE_REFUSE_PERMISSION_ALWAYS) {
			return;
		}
		if(!verify())return;
		initUpdateDialog();
		if (permisActivtiy != null && !permisActivtiy.isFinishing()) {
			if (mUpdateDialog!=null&&! mUpdateDialog.isShowing()) {
				mUpdateDialog.show();
			}
			// Set whenever the activity is alive, even if the dialog was already showing.
			STATE= STATE_UPDATE_SHOWING;
		}
	}

    private void initUpdateDialog(){
        if (mUpdataInfo!=null) {
            AlertDialog.Builder builder=new AlertDialog.Builder(permisActivtiy);
            builder.setTitle("版本升级");
            builder.setMessage(mUpdataInfo.getDescription());
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					downLoadApk();
				}
			});
			//强制性更新
			if(isUpdate(mUpdataInfo.getMinVersion(),getAppVersionName())){
				builder.setCancelable(false);
			}else{
				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						STATE= STATE_INIT;;
						dialog.dismiss();
					}
				});

                //只有在主页面显示不再提示
				if(mainPage.equals(mFlag)){
				// Saving the remote version lets verify show the prompt again once a version newer
				// than the declined one appears.
				builder.setNeutralButton("不再提示", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							STATE =STATE_INIT;
							ShareprefrenceUtils.saveBoolean(VersionUpdateHelper.NERVERSHOW_TITLE,VersionUpdateHelper.NERVERSHOW_KEY,true);
                            ShareprefrenceUtils.save(permisActivtiy, VersionUpdateHelper.NERVERSHOW_TITLE,VersionUpdateHelper.NERVERSHOW_VERISON_KEY,mUpdataInfo.getVersion());
						}
					});
					}
			}
            mUpdateDialog = builder.create();
            // Any dismissal, including the one after confirm, resets STATE to STATE_INIT.
            mUpdateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    STATE= STATE_INIT;;
                }
            });
        }
    }

    /*下载验证*/
    private boolean verify(){
		if (!CheckNetwork.checkNetworkState(permisActivtiy)){
		    return false;
		}
		// verify dereferences mUpdataInfo, so a descriptor must already have been parsed.
		boolean neverShow=ShareprefrenceUtils.getBoolean(permisActivtiy,NERVERSHOW_TITLE,NERVERSHOW_KEY);
		String neverShowVersion=ShareprefrenceUtils.get(permisActivtiy,NERVERSHOW_TITLE,NERVERSHOW_VERISON_KEY);
		boolean isUpdate=isUpdate(mUpdataInfo.getVersion(),getAppVersionName());
		boolean result=false;
		// Main page: show if "never show" is unset, otherwise only when the remote version is
		// newer than the stored one. About page: only when it is newer than the installed version.
		// Any other flag always passes.
		if(mainPage.equals(mFlag)){
		    if(!neverShow){
                result=true;
            }else{
				result=isUpdate(mUpdataInfo.getVersion(), neverShowVersion);
			}
        }else if(aboutPage.equals(mFlag)){
            if(isUpdate){
                result=true;
            }
        }else{
            result=true;
        }

        return result;
    }

    private void checkIsMobileState(){
    }

    private void dissmissDialogAndExit(Dialog dialog){
    	// An installed version below minVersion kills the process, so the user cannot continue
    	// with an unsupported build.
    	if(isUpdate(mUpdataInfo.getMinVersion(),getAppVersionName())){
    		android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
    	}else{
    		if (dialog!=null) {
    			dialog.dismiss();
    		}
    	}
    	
    }

	public void downLoadApk(){
		// Ignores repeat taps while a download runs or after a cancel.
		if(STATE ==STATE_CANCEL||STATE ==STATE_DOWNLOADING)return;
		//弹出进度条对话框
		initProgressDialog();

		if (mDownPd!= null && !mDownPd.isShowing()) {
			mDownPd.show();
		}
        /*删除该版本已有的安装包*/
		delApkFile();

		// Any existing package for this version is deleted first, so the download starts fresh.
		// The returned Call is kept for cancellation.
		mDownloadCall=DownloadUtil.get().downloadWithBroke(permisActivtiy, mUpdataInfo.getUrl(), mUpdataInfo.getVersion(), new DownloadUtil.OnDownloadWithBrokeListener() {
            @Override
            public void onDownloadSuccess(String path) {
				// An empty path is ignored, which leaves the progress dialog open.
				if(StringUtils.isEmpty(path)) return;
                File file=new File(path);
				installApk(file);
				STATE= STATE_FINISH;
				mDownPd.dismiss();

			}

			@Override
            public void onDownloadingFormat(int progress, String format) {
				// Progress is expected in 0–100 to match setMax(100).
				mDownPd.setProgress(progress);
				mDownPd.setProgressNumberFormat(format);
				STATE= STATE_DOWNLOADING;
			}

			@Override
			public void onDownloadFailed() {
				// A live, uncancelled call means the download was interrupted (STATE_PASUE). A
				// null or cancelled call means the user stopped it (STATE_CANCEL).
				if (mDownloadCall!=null&&!mDownloadCall.isCanceled()){
					STATE= STATE_PASUE;
				}else {
					STATE= STATE_CANCEL;
				}
				permisActivtiy.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The same test picks between the retry message and the cancel message.
						ToastUtils.showShort(mDownloadCall!=null&&!mDownloadCall.isCanceled()?"下载安装包失败，请检查网络后后重试!":"取消更新");
					}
				});
			}

			@Override public void onDownloadStart() {

			}
		});
	}

	private void delApkFile() {
		VersionUpdateBrokeHelper.getInstance(permisActivtiy).deleteApk(mUpdataInfo.getVersion());
	}

    /*升级进度条*/
	private void initProgressDialog() {
		// Built once and reused until release clears it.
		if(mDownPd==null&&permisActivtiy!=null){
			mDownPd = new ProgressDialog(permisActivtiy);
			mDownPd.setMax(100);
			mDownPd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			// Back and outside touches are disabled, so the cancel button is the only way out.
			mDownPd.setCancelable(false);
			mDownPd.setCanceledOnTouchOutside(false);
			mDownPd.setMessage("正在下载更新");
			mDownPd.setButton(DialogInterface.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					// The cancel button stops the download, marks STATE_CANCEL, then either exits
					// (forced update) or dismisses the dialog.
					mDownloadCall.cancel();
					STATE= STATE_CANCEL;
					dissmissDialogAndExit(mDownPd);
				}
			});
		}
	}
 
    /*安装apk文件 */
    protected void installApk(File file) {
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK and the read grant let the installer open the content URI from FileProvider.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        /* 通过FileProvider获取安装包的Uri */
		/*参数2需与清单文件中provider的android:authorities值一致*/
		Uri uri = FileProvider.getUriForFile(MyApp.instance,"cn.js.hqyl.fileprovider", file);
		intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The activity finishes right after the installer is launched.
        permisActivtiy.startActivity(intent);
		permisActivtiy.finish();
    }

   /**
    * Strips the dots and compares the results as integers; true only when the remote value is
    * exactly one higher. Example: local 1.2.9 → 129, remote 1.3.0 → 130, difference 1 → true.
    * Non-numeric versions fail parsing and give false.
    */
   private  boolean isUpdatePatch(){
	  boolean result=false;
	 try {
		  String patchVersion= AppUtils.getAppVersionName();
          String remoteVersion = mUpdataInfo.getVersion();
          if (remoteVersion!=null){
			 remoteVersion = remoteVersion.replace(".", "");
			 patchVersion = patchVersion.replace(".", "");
			 int versionPatchCode = Integer.parseInt(patchVersion);
			 int versionCode = Integer.parseInt(remoteVersion);
			 if (versionCode - versionPatchCode == 1){
				 result = true;
			 }
		 }
	 } catch (Exception e) {
		 e.printStackTrace();
	 }
	 return result;
   }

	/**
	 * 判断远程版本与本地版本大小
	 * @return  true远程版本号更改
	 */
	public boolean isUpdate(String remoteVersion,String localVersion){
		// Any exception from the comparison is treated as "no update".
		boolean isUpdate=false;
		try {
			isUpdate=CompareVersionUtils.isUpdate(remoteVersion,localVersion);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isUpdate;
	}

	/**
	 * 获取当前状态
	 */
	public int getState(){
		return STATE;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onDataAvalialbe(DataAvaliableEvent event){
		// Events that arrive after the activity is gone or finishing are ignored.
		if (permisActivtiy == null || permisActivtiy.isFinishing()) return;
		// The download restarts only when the event reports that data is available.
		if (event.isAvaliable) {
            downLoadApk();
		}
	}
}
