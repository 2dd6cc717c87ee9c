/*
 * Wraps an AgentWeb web view that loads the url from its arguments and links the page to native
 * features. Page titles and the page's CashWithdrawal call are posted on RxBus for the hosting
 * activity, and a JSON message from the page opens a share sheet. Any download the page starts is
 * handed to ImageLoader to be saved as an image. A file request from the page stores the WebView's
 * callback and shows an image picker; the picked file is compressed with Tiny and its Uri is sent
 * back, or null on denial, cancel or failure. Back keys and pause, resume and destroy are
 * forwarded to AgentWeb.
 */
package com.caldalix.hhfx.ui.web;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldalix.hhfx.R;
import com.caldalix.hhfx.base.BaseFragment;
import com.caldalix.hhfx.bean.Passenger;
import com.caldalix.hhfx.bean.WebBean;
import com.caldalix.hhfx.common.ImageLoader;
import com.caldalix.hhfx.common.RxBus;
import com.caldalix.hhfx.common.RxSchedulers;
import com.caldalix.hhfx.common.utils.GetPicture;
import com.caldalix.hhfx.common.utils.JsonUtils;
import com.caldalix.hhfx.databinding.FragmentWebBinding;
import com.caldalix.hhfx.entity.ShareInfo;
import com.caldalix.hhfx.widget.PickImageBottomDialog;
import com.caldalix.hhfx.widget.ShareBottomSheetDialog;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.download.AgentWebDownloader;
import com.just.agentweb.download.DefaultDownloadImpl;
import com.just.agentweb.download.DownloadListenerAdapter;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;

import java.io.File;

public class WebFragment extends BaseFragment {

    private AgentWeb mAgentWeb;
    private FragmentWebBinding bind;
    private WebBean webBean;

    /**
     * Pending answer to a file request from onShowFileChooser. It is set there and cleared once
     * answered, so it is never called twice.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Pending answer for the older openFileChooser path. It follows the same rules as
     * mUploadCallbackAboveL, which is checked first wherever both are handled.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Path of the picked image. It is reset to null at the start of each file request so a stale
     * path is never compressed.
     */
    private String filePath;

    protected PermissionInterceptor mPermissionInterceptor = new PermissionInterceptor() {
        @Override
        public boolean intercept(String url, String[] permissions, String action) {
            // Returning false leaves permission requests to AgentWeb's own handling.
            return false;
        }
    };
    protected DownloadListenerAdapter mDownloadListenerAdapter = new DownloadListenerAdapter() {
        @Override
        public boolean onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, AgentWebDownloader.Extra extra) {
            // Every download the page starts is treated as an image and saved; the outcome is
            // reported only by a toast.
            ImageLoader.saveImage(url, _mActivity, new ImageLoader.SaveListener() {
                @Override
                public void onResult(int resultCode, String path) {
                    if (resultCode == ImageLoader.RESULT_OK) {
                        ToastUtils.showShort("图片已保存到：" + path);
                    } else {
                        ToastUtils.showShort("图片保存失败");
                    }
                }
            });
            // True tells AgentWeb the download was handled here, so its default download does not
            // run.
            return true;
        }
    };

    public static WebFragment newInstance(String url) {

        Bundle args = new Bundle();
        WebFragment fragment = new WebFragment();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webBean = new WebBean();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // 页面路由
            webBean.setUrl(bundle.getString("url"));
        } else {
            // A missing bundle loads an empty url rather than passing null to go().
            webBean.setUrl("");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater,R.layout.fragment_web, container,false);
        return bind.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here because the builder needs bind.flContent, which exists once onCreateView has
        // returned.
        init();
    }

    private void init() {
        // getSettings() swaps in the download handling, and webChromeClient supplies titles, new
        // windows and file choosing. Both must exist before createAgentWeb, which field
        // initialisers guarantee.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(bind.flContent, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ContextCompat.getColor(_mActivity,R.color.colorPrimary))
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setPermissionInterceptor(mPermissionInterceptor)
                .setAgentWebWebSettings(getSettings())
                .setWebChromeClient(webChromeClient)
                .createAgentWeb()
                .ready()
                .go(webBean.getUrl());

        WebViewJavaScriptInterface webViewJavaScriptInterface = new WebViewJavaScriptInterface();
        // The same object is exposed under both names, so page script can call postMessage and
        // CashWithdrawal through either Share or Withdrawal.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Share", webViewJavaScriptInterface);
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Withdrawal", webViewJavaScriptInterface);
    }

    public IAgentWebSettings getSettings() {
        return new AbsAgentWebSettings() {
            // Set by bindAgentWebSupport so that setDownloader can pass on this AgentWeb's
            // permission interceptor.
            private AgentWeb mAgentWeb;

            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
                this.mAgentWeb = agentWeb;
            }

            @Override
            public WebListenerManager setDownloader(WebView webView, DownloadListener downloader) {
                // Replaces the given downloader with DefaultDownloadImpl, using
                // mDownloadListenerAdapter for both listener roles. The cast requires the WebView
                // to have been built with an Activity context.
                return super.setDownloader(webView,
                        DefaultDownloadImpl.create((Activity) webView.getContext(), webView,
                                mDownloadListenerAdapter, mDownloadListenerAdapter,
                                mAgentWeb.getPermissionInterceptor()));
            }
        };
    }

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Empty titles are skipped so the toolbar keeps its current title; other titles reach
            // WebActivity through RxBus.
            if (!TextUtils.isEmpty(title)) {
                // 接收页面发送的网页标题
                Passenger psg = new Passenger();
                psg.setMsg("change_web_title");
                psg.setData(title);
                RxBus.get().post(psg);
            }
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Hands back the same WebView as the new window, so window.open or target=_blank links
            // load in place rather than in a second view.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

        // Not an override: older WebView versions find and call this method by its name for file
        // inputs. onShowFileChooser below is the public route.
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            filePath = null;
            showSheet();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mUploadCallbackAboveL = filePathCallback;
            filePath = null;
            showSheet();
            // Returning true tells the WebView that the callback will be answered later, which
            // setUploadNull or tinyPic does.
            return true;
        }
    };

    public class WebViewJavaScriptInterface {
        /**
         * Called by page script on a WebView background thread, not the main thread. The msg must
         * be JSON that parses into ShareInfo.
         */
        @JavascriptInterface
        public void postMessage(String msg) {
            LogUtils.d("---postMessage--->" + msg);
            toShareDialog(msg);
        }

        @JavascriptInterface
        public void CashWithdrawal() {
            // WebActivity finishes when it receives this exact string.
            RxBus.get().post("finish_web_activity");
        }

        private void toShareDialog(String jsonStr) {
            // The dialog is shown in onNext. A parse that throws, or one that returns null (which
            // RxJava 2 rejects inside map), ends in onError with a toast instead.
            Observable.just(jsonStr)
                    .compose(RxSchedulers.io_main())
                    .map(new Function<String, ShareInfo>() {
                        @Override
                        public ShareInfo apply(String s) {
                            return (ShareInfo) JsonUtils.fromJson(s, ShareInfo.class);
                        }
                    })
                    .subscribe(new DefaultObserver<ShareInfo>() {
                        @Override
                        public void onNext(ShareInfo info) {
                            // 分享弹窗
                            new ShareBottomSheetDialog(_mActivity, info).show();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showLong("分享信息异常");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }


    private void showSheet() {
        // Handles the picker result. OK stores the path and compresses it. DENIED and any other
        // result answer the page with null, and DENIED also names the refused permission: storage
        // for the album, camera otherwise.
        PickImageBottomDialog dialog = new PickImageBottomDialog(_mActivity, new GetPicture.GetPictureCallback() {
            @Override
            public void callBack(int type, int result, String filePath) {
                if (result == GetPicture.OK) {
                    WebFragment.this.filePath = filePath;
                    tinyPic();
                } else if (result == GetPicture.DENIED) {
                    setUploadNull();
                    String permissionTip = getString(R.string.permission_tip);
                    if (type == GetPicture.TYPE_ALBUM) {
                        ToastUtils.showLong(String.format(permissionTip, "存储"));
                    } else {
                        ToastUtils.showLong(String.format(permissionTip, "相机"));
                    }
                } else {
                    setUploadNull();
                    ToastUtils.showShort("获取资源失败");
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                setUploadNull();// 取消选择也回复网页
            }
        });
        dialog.show();
    }

    private void setUploadNull() {
        // Only the pending callback is answered, the newer one first. Clearing it afterwards keeps
        // a later result from calling it a second time.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true when AgentWeb consumed the key, for example by going back in page history;
        // WebActivity finishes on false.
        return mAgentWeb.handleKeyEvent(keyCode, event);
    }

    /**
     * 压缩所选图片，并把结果回传给网页
     */
    private void tinyPic() {
        // With no path only a toast is shown, and the pending callback stays set.
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showShort("图片路径为空");
        } else {
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(filePath).asFile().withOptions(options).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    LogUtils.d(outfile + "----------outfile");
                    // An empty or null outfile yields a null Uri. A successful compression with a
                    // non-empty output path answers the newer callback with a one-element Uri
                    // array; a failed one answers null and shows a toast.
                    Uri outUri = TextUtils.isEmpty(outfile) ? null : Uri.fromFile(new File(outfile));
                    if (mUploadCallbackAboveL != null) {
                        if (outUri != null) {
                            mUploadCallbackAboveL.onReceiveValue(new Uri[]{outUri});
                        } else {
                            mUploadCallbackAboveL.onReceiveValue(null);
                            ToastUtils.showShort("获取照片路径失败");
                        }
                        mUploadCallbackAboveL = null;
                    } else if (mUploadMessage != null) {
                        if (outUri != null) {
                            mUploadMessage.onReceiveValue(outUri);
                        } else {
                            mUploadMessage.onReceiveValue(null);
                            ToastUtils.showShort("获取照片路径失败");
                        }
                        mUploadMessage = null;
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {
        // mAgentWeb is null until init() runs in onActivityCreated, so each forwarding call is
        // guarded.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();

        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (mAgentWeb != null) {
            // Tied to the view's destruction rather than the fragment's, since the web view lives
            // inside this fragment's view hierarchy.
            mAgentWeb.getWebLifeCycle().onDestroy();

        }
        super.onDestroyView();
    }
}
