/*
 * Hosts the Cocos2d-x game and runs vivo SDK ads and the real-name check around it. Static entry
 * points such as videoPlay or showBanner only post a message code to the shared handler. The
 * callback from initHandler maps each code to an instance method that builds, loads and shows one
 * kind of ad, on the thread that ran onCreate. onCreate sets up SDKWrapper and the handler, loads
 * the banner and float icon, prepares the native ad box and starts the real-name query, so the
 * static entry points need onCreate to have run first. Results reach the game script only through
 * toScript, and lifecycle and key callbacks are forwarded to SDKWrapper.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.game.shenlanprivacy.PrivacyPolicyActivity;
import com.calmeto.kbscgjyy.vivo.R;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Each ad kind keeps its latest instance in its own field, and the listeners read these fields
     * when they fire rather than holding local copies.
     */
    private VivoBannerAd mVivoBannerAd;
    private VivoInterstitialAd mVivoInterstitialAd;
    /**
     * Set by initVideoInstAd and read by showVideoInstAd, so those two must run in that order.
     */
    private AdParams videoAdParams;
    private VivoVideoAd mVivoVideoAd;
    /**
     * Banner container inside the newest strip; InitBanner replaces it on every rebuild, so banner
     * callbacks always act on the latest strip.
     */
    private RelativeLayout mRlBannerBottom;
    /**
     * Used only by the native ad log lines.
     */
    private static final String TAG = "InterstitialActivity";
    /**
     * Message codes for the handler; each must be distinct, since the switch in initHandler picks
     * the action by what alone.
     */
    private static final int VideoAD = 15;
    private static final int ShowBannerAd = 16;
    private static final int HideBannerAd = 17;
    private static final int ShowIcon = 18;
    private static final int HideIcon = 19;//隐藏Icon
    private static final int ShowVideoImg = 20;
    private static final int ShowYinSi = 21;//隐私协议
    private static final int NativeAD = 14;//进去显示原生广告
    /**
     * Static so the static entry points can reach it; it holds the handler from the most recent
     * initHandler call and is null before that.
     */
    private static Handler handler;
    private AdParams iconAdParams;
    /**
     * Set by initNewInstAd just before showNewInstAd reads it.
     */
    private AdParams imageAdParams;
    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    private UnifiedVivoInterstitialAd vivoVideoInterstitialAd;
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    /**
     * Last native view handed over by onAdReady; showNativeAD attaches it to container.
     */
    private VivoNativeExpressView nativeExpressView;
    private UnifiedVivoFloatIconAd vivoFloatIconAd;
    /**
     * Native ad host that initNativeAd finds; both showNativeAD and the native close callback
     * clear it.
     */
    private FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-root instance returns before any setup; onDestroy checks the same condition, so
        // SDKWrapper's destroy only runs where init ran.
        if (!this.isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().init(this);
        // Created before the ad setup below, so any message posted from here on has a handler to
        // receive it.
        initHandler();//创建Handler进行监听回调
        // Banner and icon ads load here. initNativeAd only builds the empty native container; it
        // is filled later, when a NativeAD message arrives.
        BannerAd();
        showNativeIcon();
        initNativeAd();//初始化原生广告
        fillRealName();//查询实名认证
    }



    public void initHandler(){
        // No Looper is passed, so the handler binds to the calling thread's looper; called from
        // onCreate, that is the main thread, where every view and ad call in the cases below then
        // runs.
        handler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                Log.e("handleMessage",message.what+"");

                // Codes with no case here are ignored.
                switch (message.what){
                    case VideoAD:
                        ShowVideo();
                        Log.e("VideoAD=====","VideoAD");
                        break;
                    case ShowBannerAd:
                        Log.e("ShowBannerAd=====","ShowBannerAd");
                        showBannerAd();
                        break;
                    case HideBannerAd:
                        Log.e("HideBannerAd=====","HideBannerAd");
                        hideBannerAd();
                        break;
                    case ShowIcon://显示原生ICON
                        showNativeIcon();
                        break;
                    case HideIcon://隐藏原生ICON
                        hideNativeIcon();
                        break;
                    case ShowVideoImg:
                        // initVideoInstAd must come first, because it builds the videoAdParams
                        // that showVideoInstAd hands to the new ad.
                        initVideoInstAd();
                        showVideoInstAd();
                        break;
                    case ShowYinSi:
                        showYinSiXieYi();
                        break;
                    case NativeAD:
                        LoadNativeAd();//加载原生广告
                        Log.e("AD=====","AD");
                        break;
                }
                // Returning false lets Handler also run its own handleMessage, which does nothing
                // in a plain Handler.
                return false;
            }
        });
    }
    //实名认证
    private void fillRealName() {
        // The callback reports a status code; each of 0 to 5 shows its own short toast, and any
        // other value shows nothing.
        VivoUnionSDK.fillRealNameInfo(AppActivity.this, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int status) {
                //查询实名结果
                switch (status) {
                    case 0:
                        Toast.makeText(AppActivity.this, "用户已实名制", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(AppActivity.this, "实名制成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(AppActivity.this, "实名制失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(AppActivity.this, "实名状态未知", Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        Toast.makeText(AppActivity.this, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                        break;
                    case 5:
                        Toast.makeText(AppActivity.this, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }
    //显示隐私协议
    public static void showYinSi() {
        Log.e("sun====", "=====yinsi");
        // Each entry point builds a fresh Message and only posts it; the real work happens later,
        // when the handler's thread takes the message.
        Message message = new Message();
        message.what = ShowYinSi;
        // sendMessage goes through the static handler, so this needs initHandler to have run.
        handler.sendMessage(message);

    }

    public void showYinSiXieYi() {
        Intent intent = new Intent(AppActivity.this, PrivacyPolicyActivity.class);
        startActivity(intent);
    }
//显示原生广告
    public static void showImage() {
        Log.e("sun====", "=====InsAD");
        Message message = new Message();
        message.what = NativeAD;
        handler.sendMessage(message);
    }

    /**
     * 开发激励视频依托handler去播方法
     */
    public static void videoPlay(){
        Log.e("test====", "=====videoPlay");

        Message message = new Message();
        message.what = VideoAD;
        handler.sendMessage(message);
    }
    /**
     * BannerAD 显示
     */
    public static void showBanner(){
        Log.e("test====", "=====showBanner");
        Message message = new Message();
        message.what = ShowBannerAd;
        handler.sendMessage(message);
    }
    /**
     * BannerAD 隐藏
     */
    public static void hideBanner(){
        Log.e("test====", "=====hideBanner" );
        Message message = new Message();
        message.what = HideBannerAd;
        handler.sendMessage(message);
    }
    /**
     * NativeIcon 显示
     */
    public static void showIcon(){
        Log.e("test====", "=====showIcon");
        Message message = new Message();
        message.what = ShowIcon;
        handler.sendMessage(message);
    }
    /**
     * NativeIcon 隐藏
     */
    public static void hideIcon(){
        Log.e("test====", "=====hideIcon" );
        Message message = new Message();
        message.what = HideIcon;
        handler.sendMessage(message);
    }
    /**
     * 视频插页
     */
    public static void onShowVideoImg(){
        Log.e("test====", "=====onShowVideoImg");
        Message message = new Message();
        message.what = ShowVideoImg;
        handler.sendMessage(message);
    }
    //视频插屏
public void initVideoInstAd() {
    // Only stores request parameters; nothing loads until showVideoInstAd uses videoAdParams.
    AdParams.Builder builder = new AdParams.Builder("b42fec2047b2416ea38519bbd5bf157c");
    BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
    builder.setBackUrlInfo(backUrlInfo);
    videoAdParams = builder.build();
}
    /**
     * 视屏插页
     */
    public void showVideoInstAd() {
        // Its own field, apart from showNewInstAd's, so each listener acts on its own interstitial.
        vivoVideoInterstitialAd = new UnifiedVivoInterstitialAd(this,videoAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady(boolean mediaView) {
                // Showing from onAdReady makes load and display a single step for callers of
                // onShowVideoImg.
                if (vivoVideoInterstitialAd != null) {
                    vivoVideoInterstitialAd.showVideoAd(AppActivity.this);
                }
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {

                Log.e("test====", "视频插屏" + vivoAdError.toString());

            }
        });
        // Media callbacks are attached before loadVideoAd so they cover this load; every one of
        // them is empty.
        vivoVideoInterstitialAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {

            }

            @Override
            public void onVideoCached() {

            }

        });
        // Starts the load; the result arrives through onAdReady or onAdFailed above.
        vivoVideoInterstitialAd.loadVideoAd();

    }

//显示普通插屏
    public void initNewInstAd(){
    //构造广告请求的参数
         imageAdParams = new AdParams.Builder("b42fec2047b2416ea38519bbd5bf157c")
                .build();
        // imageAdParams is set before showNewInstAd builds the ad with it; this is also the path
        // taken when a native ad fails.
        showNewInstAd();
    }
    /**
    * 普通插屏
    */
    public void showNewInstAd() {

        // Each call replaces vivoInterstitialAd, and onAdReady reads the field when it fires, so
        // it shows whichever ad the field holds at that moment.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(this, imageAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady(boolean mediaView) {
                vivoInterstitialAd.showAd();
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
                Log.e("cp====","=====cp"+vivoAdError.getMsg());

            }

        });
        //调用load方法加载插屏广告
        vivoInterstitialAd.loadAd();
    }
    /**
    *普通插屏-回调
    */
    public void ShowInsAD() {
        // Builds and loads an interstitial through the VivoInterstitialAd and IAdListener API,
        // apart from the unified ads above; it shows itself as soon as onAdReady fires.
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder("b42fec2047b2416ea38519bbd5bf157c");
        //设置详情页关闭时回跳url
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);
        mVivoInterstitialAd = new VivoInterstitialAd(this, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {

                if (mVivoInterstitialAd != null){
                    mVivoInterstitialAd.showAd();
                }

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.e("test====","普通插屏"+ vivoAdError.getErrorMsg()+"---"+vivoAdError.getErrorCode());

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShow() {
            }
        });
        //加载广告
        mVivoInterstitialAd.load();
    }
//视频
public void ShowVideo(){
    // Rewarded video request; the ad shows itself from onAdLoad once loading ends.
    VideoAdParams.Builder builder = new VideoAdParams.Builder("56e26b65c304404abfdefb54e0ca88ae");

    mVivoVideoAd = new VivoVideoAd(this, builder.build(), new VideoAdListener() {
        @Override
        public void onAdLoad() {
            if (mVivoVideoAd != null) {
                mVivoVideoAd.showAd(AppActivity.this);
            }

        }

        @Override
        public void onFrequency() {

        }

        @Override
        public void onRequestLimit() {

        }

        @Override
        public void onAdFailed(String msg) {

            Log.e("视频","视频onAdFailed==: "+msg );

        }

        @Override
        public void onVideoStart() {
        }

        @Override
        public void onVideoClose(int i) {
        }

        @Override
        public void onVideoCloseAfterComplete() {
            // The only call back into the game for the reward video: it runs when the video has
            // played through and is then closed.
            toScript("cc.videoPlaySuccess();");
        }

        @Override
        public void onVideoCompletion() {

        }

        @Override
        public void onVideoError(String msg) {
            Log.e("视频","视频onVideoError==: "+msg );

        }

        @Override
        public void onRewardVerify() {
        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onNetError(String msg) {
            Log.e("视频","视频onNetError==: "+msg );

        }
    });
    //加载广告
    mVivoVideoAd.loadAd();
}
    /**
     * Banner广告  展示
     */
    private void BannerAd() {
        //构造Banner广告
        InitBanner();
        // InitBanner ran just above, so mRlBannerBottom already points at the new strip when the
        // listener and addView below use it.
        BannerAdParams.Builder builder = new BannerAdParams.Builder("34dd0ec5f1cf428291212cc945c40293");
        mVivoBannerAd = new VivoBannerAd(this, builder.build(), new IAdListener() {

            @Override
            public void onAdReady() {
                // Makes the strip visible once an ad is ready, even if hideBanner set it GONE
                // earlier.
                mRlBannerBottom.setVisibility(View.VISIBLE);

            }

            // Closing destroys the banner and removes its strip; BannerAd then builds a new layout
            // and a new banner instance.
            @Override
            public void onAdClosed() {
                //广告刷新
                mVivoBannerAd.destroy();
                // Takes the view one level above mRlBannerBottom and removes it from its own
                // parent, so the old strip does not stay on screen beside the rebuilt one.
                View strip = (View) mRlBannerBottom.getParent();
                ((ViewGroup) strip.getParent()).removeView(strip);
                // The rebuild recurses only from this callback, once per close.
                BannerAd();
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
                Log.i("aa", "vivoAdError  " + vivoAdError.getErrorMsg() + "---" + vivoAdError.getErrorCode());

                Log.e("test====","banner"+ vivoAdError.getErrorMsg()+"---"+vivoAdError.getErrorCode());

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdShow() {

            }
        });
        //      获取adView
        View adView = mVivoBannerAd.getAdView();
        //将返回的adView添加到对应的容器中
        mRlBannerBottom.addView(adView);
    }

    public void showBannerAd() {
        // Only the container's visibility changes; the banner object is left as it is.
        mRlBannerBottom.setVisibility(View.VISIBLE);
    }

    public void hideBannerAd() {
        // GONE also gives up the container's layout space, unlike INVISIBLE.
        mRlBannerBottom.setVisibility(View.GONE);
    }

    public void InitBanner() {
        // Each call adds one more LinearLayout over the content; the banner close handler removes
        // the old one before calling again.
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The strip sits at the top-left.
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        frameLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // addContentView stacks this over the existing game view instead of replacing it.
        this.addContentView(linearLayout, frameLayoutParams);
        //加载布局模版
        View layout = getLayoutInflater().inflate(R.layout.activity_banner_bottom, null);
        linearLayout.addView(layout);
        //找到布局中的容器ViewGroup
        // Looked up in this layout, not the activity, so a rebuilt strip is found and not an older one.
        mRlBannerBottom = layout.findViewById(R.id.rl_banner_bottom);
    }

    /*
     * 原生广告实例化-显示
     * */
    public void initNativeAd() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The box spans the full screen width and 60 percent of the height, centered; on a 1080 by
        // 2340 display that is 1080 by 1404 pixels, with the cast dropping any fraction.
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(outMetrics.widthPixels, (int) (0.6 * outMetrics.heightPixels));
        frameLayoutParams.gravity = Gravity.CENTER;
        this.addContentView(linearLayout, frameLayoutParams);
        View layout = getLayoutInflater().inflate(R.layout.activity_native_express, null);
        linearLayout.addView(layout);
        // Looked up on the whole activity after the layout is attached; onCreate is where this
        // runs, once.
        container = findViewById(R.id.fl_container);
    }

    public void LoadNativeAd() {
        //构造广告请求的参数
        AdParams.Builder builder = new AdParams.Builder("7939e49c69554179871cc9139d926dd5");
        builder.setVideoPolicy(2);
        // Each load makes a new ad object and replaces nativeExpressAd; the view it delivers goes
        // into container through showNativeAD.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(AppActivity.this, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                Log.i(TAG, "onAdReady................");
                // A null view is ignored, and container stays as it was.
                if (vivoNativeExpressView != null) {
                    nativeExpressView = vivoNativeExpressView;
                    showNativeAD();
                }
            }

            @Override
            public void onAdFailed(VivoAdError adError) {
                Log.i(TAG, "onAdFailed................" + adError.getMsg() + "---" + adError.getCode());
                // On failure a plain interstitial is requested instead, so a NativeAD message
                // still tries to show some ad.
                initNewInstAd();//原生广告失败时改为显示普通插屏
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {

            }

            @Override
            public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                // Closing empties the centered box until the next NativeAD message fills it.
                container.removeAllViews();
            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {

            }
        });
        //调用load方法加载原生广告
        nativeExpressAd.loadAd();

    }

    private void showNativeAD() {
        if (nativeExpressView == null) {
            return;
        }
        // Of the media callbacks, only the error is acted on, and only by logging it.
        nativeExpressView.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.i(TAG, "onVideoError................" + vivoAdError.getMsg());

            }

            @Override
            public void onVideoCached() {

            }
        });
        // Clearing first keeps at most one ad view in container, and lets the same view be added
        // again without addView failing because it already has a parent.
        container.removeAllViews();
        container.addView(nativeExpressView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));

    }

    //展示 原生icon
    public void showNativeIcon() {
        // The previous icon ad is destroyed before the field is replaced, so only the newest
        // instance is kept.
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
        }

//构造ICON广告请求的参数
        AdParams.Builder builder = new AdParams.Builder("3bbee9cf942f417285d3107954b583e1");
        iconAdParams = builder.build();

        vivoFloatIconAd = new UnifiedVivoFloatIconAd(this,iconAdParams,new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdReady() {
                // The icon shows as soon as loading finishes, tied to this activity.
                vivoFloatIconAd.showAd(AppActivity.this);
            }
            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
                Log.e("test====","banner"+ vivoAdError.toString());
            }
        });
        vivoFloatIconAd.loadAd();
    }
    //移除 原生icon
    public void hideNativeIcon() {

        // destroy takes the icon away; a later ShowIcon builds a fresh instance, because
        // showNativeIcon always creates a new one.
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
        }

    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        // SDKWrapper gets the surface before it is returned to Cocos2dxActivity.
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView,this);

        return glSurfaceView;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every lifecycle callback below forwards to SDKWrapper, some after super and some before
        // it; keep each order as it is.
        SDKWrapper.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Mirrors onCreate's early return: a non-root instance never called SDKWrapper init, so it
        // skips SDKWrapper's destroy too.
        if (!this.isTaskRoot()) {
            return;
        }

        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        SDKWrapper.getInstance().onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();

        SDKWrapper.getInstance().onStop();
    }

    @Override
    public void onBackPressed() {
        // SDKWrapper sees the back press before the activity handles it.
        SDKWrapper.getInstance().onBackPressed();

        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);

        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();

        super.onStart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finish runs only if the exit dialog is confirmed, and the event still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Opens the vivo exit dialog; choosing cancel leaves the activity running.
            VivoUnionSDK.exit(this, new VivoExitCallback() {
                @Override
                public void onExitConfirm() {
                    finish();
                }

                @Override
                public void onExitCancel() {

                }
            });
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 返回键在抬起时弹出退出确认，并消费该事件
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only on ACTION_UP, so the dialog opens once per press, on release.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                VivoUnionSDK.exit(this, new VivoExitCallback() {
                    @Override
                    public void onExitConfirm() {
                        finish();
                    }

                    @Override
                    public void onExitCancel() {

                    }
                });
            }
            // Returning true without calling super means Activity passes no back event on to
            // onKeyDown or onBackPressed, and ACTION_DOWN is swallowed as well.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
    /**
     * 回调cocoscreater方法.
     *
     * @param script 格式 "jsCallback(" + v + ");"
     */
    public void toScript(String script){
        // Cocos2d-x runs its script engine on the GL thread, so the evaluation is posted there
        // instead of running on the caller's thread.
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // script is raw script text, e.g. "cc.videoPlaySuccess();". It must be a
                // complete statement.
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }

}
